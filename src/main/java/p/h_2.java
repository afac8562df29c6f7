// coil.request.ImageRequest: holds the built request that the loader enqueues.
package p;

import coil.request.ImageRequest;

public class h_2 {
    public final ImageRequest request;

    public h_2(ImageRequest request) {
        this.request = request;
    }
}
