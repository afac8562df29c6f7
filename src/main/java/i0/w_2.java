// Glide's ModelLoaderFactory (build, here f; teardown, here i): Glide is not on the class path, so the interface is written here.
package i0;

public interface w_2 {
    v_2 f(d0_2 multiFactory);

    void i();
}
