// coil.ImageLoader.Builder: new f(context).a() is ImageLoader.Builder(context).build().
package g;

import android.content.Context;

import coil.ImageLoader;

public final class f {
    public final ImageLoader.Builder builder;

    public f(Context context) {
        builder = new ImageLoader.Builder(context);
    }

    /**
     * Each call builds a new coil ImageLoader from the same builder and wraps it in m_2.
     */
    public g_2 a() {
        return new m_2(builder.build());
    }
}
