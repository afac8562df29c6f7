// coil.ImageLoader under another name (a supertype of g.g_2); the files only cast it to loader.ImageLoadRequester.
package image;

public interface ImageLoaderApi {
}
