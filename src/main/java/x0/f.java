// The one-method interface a_2 answers with a no-op shutdown(); its library type is not on the class path.
package x0;

public interface f {
    void shutdown();
}
