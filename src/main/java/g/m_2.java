// coil.RealImageLoader: holds the coil.ImageLoader that g.f builds and hands each request to its enqueue.
package g;

import coil.ImageLoader;
import coil.request.Disposable;

import loader.DefaultImageLoader;
import p.h_2;

public final class m_2 implements g_2, DefaultImageLoader {
    public final ImageLoader loader;

    public m_2(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public Disposable enqueue(h_2 request) {
        return loader.enqueue(request.request);
    }

    @Override
    public Disposable load(h_2 request) {
        return loader.enqueue(request.request);
    }

    @Override
    public Disposable b(h_2 request) {
        return loader.enqueue(request.request);
    }
}
