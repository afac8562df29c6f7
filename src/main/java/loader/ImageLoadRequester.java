// coil.ImageLoader.enqueue(ImageRequest), under the three names the files call it by.
package loader;

import coil.request.Disposable;

import p.h_2;

public interface ImageLoadRequester {
    Disposable enqueue(h_2 request);

    Disposable load(h_2 request);

    Disposable b(h_2 request);
}
