// coil.request.ImageRequest.Builder under another name.
package p;

import android.content.Context;

import request.ImageRequestBuilder;

public final class LoadRequestBuilder extends ImageRequestBuilder {
    public LoadRequestBuilder(Context context) {
        // Passes the context straight to ImageRequestBuilder; this subclass adds no settings of
        // its own.
        super(context);
    }
}
