// coil.ImageLoader under the name the app gives it; every loader name the files declare is one of its supertypes.
package g;

public interface g_2 extends loader.ImageLoadRequester, PictureLoader, app.loader.ImageLoader, image.ImageLoaderApi {
}
