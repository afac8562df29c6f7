// A marker type of a_2's: no member of its own is implemented by a_2.
package r9;

public interface d0_2 {
}
