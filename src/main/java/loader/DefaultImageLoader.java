// coil.ImageLoader.enqueue under another name; g.m_2 is the one implementation.
package loader;

public interface DefaultImageLoader extends ImageLoadRequester {
}
