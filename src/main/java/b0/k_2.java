// Glide's Options (com.bumptech.glide.load.Options): Glide is not on the class path; only the type is used here.
package b0;

public final class k_2 {
}
