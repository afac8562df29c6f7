// Glide's BitmapPool (trimMemory a, put b, get c, getDirty e): Glide is not on the class path, so the interface is written here.
package o0;

import android.graphics.Bitmap;

public interface b {
    void a(int level);

    void b(Bitmap bitmap);

    Bitmap c(int width, int height, Bitmap.Config config);

    Bitmap e(int width, int height, Bitmap.Config config);
}
