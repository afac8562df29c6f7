// Glide's Resource (com.bumptech.glide.load.engine.Resource): Glide is not on the class path; only the type is used here.
package e0;

public interface j0_2 {
}
