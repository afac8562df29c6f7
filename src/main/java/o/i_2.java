// Glide's FactoryPools.Resetter (reset, here g): Glide is not on the class path, so the one-method interface is written here.
package o;

public interface i_2 {
    void g(Object object);
}
