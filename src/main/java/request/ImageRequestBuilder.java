// coil.request.ImageRequest.Builder: data(...), target(ImageView), build().
package request;

import android.content.Context;
import android.widget.ImageView;

/**
 * Wraps Coil's builder. Callers set the data through a public field and the target through target,
 * into or b, then call build or a to get an ImageRequest.
 */
public class ImageRequestBuilder {
    public final coil.request.ImageRequest.Builder builder;

    // The files set the data under one of four names: data, source, resource or c.
    public Object data;
    public Object source;
    public Object resource;
    public Object c;

    public ImageRequestBuilder(Context context) {
        builder = new coil.request.ImageRequest.Builder(context);
    }

    public ImageRequestBuilder target(ImageView view) {
        builder.target(view);
        return this;
    }

    /**
     * Same as target.
     */
    public ImageRequestBuilder into(ImageView view) {
        return target(view);
    }

    /**
     * Same as target.
     */
    public ImageRequestBuilder b(ImageView view) {
        return target(view);
    }

    public ImageRequest build() {
        // Uses the first non-null of data, source, resource and c, in that order. For example,
        // with source and c both set, source is used. If all four are null, null goes to Coil.
        return new ImageRequest(builder.data(data != null ? data : source != null ? source : resource != null ? resource : c).build());
    }

    /**
     * Same as build.
     */
    public ImageRequest a() {
        return build();
    }
}
