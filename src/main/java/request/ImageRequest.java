// coil.request.ImageRequest as ImageRequestBuilder builds it; also a LoadRequest and a p.h_2.
package request;

public class ImageRequest extends LoadRequest {
    public ImageRequest(coil.request.ImageRequest request) {
        super(request);
    }
}
