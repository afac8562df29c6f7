// Glide's ModelLoader (com.bumptech.glide.load.model.ModelLoader): Glide is not on the class path; only the type is used here.
package i0;

public interface v_2 {
}
