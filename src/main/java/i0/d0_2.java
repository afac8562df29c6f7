// Glide's MultiModelLoaderFactory: Glide is not on the class path; only the type is used here.
package i0;

public final class d0_2 {
}
