// coil.request.ImageRequest.Builder under its short name (c = data, b = target, a = build).
package p;

import android.content.Context;

import request.ImageRequestBuilder;

public final class f extends ImageRequestBuilder {
    public f(Context context) {
        super(context);
    }
}
