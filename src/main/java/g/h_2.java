// coil.ImageLoaderFactory: an application that builds its own image loader.
package g;

import coil.ImageLoaderFactory;

public interface h_2 extends ImageLoaderFactory {
}
