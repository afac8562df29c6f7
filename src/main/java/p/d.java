// The one-method interface a_2 answers with j() = true; its library type is not on the class path.
package p;

public interface d {
    boolean j();
}
