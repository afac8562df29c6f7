// kotlin.LazyThreadSafetyMode under its obfuscated name: h0_2.X hands each constant on to the library constant of the same name.
package e8;

public enum f {
    SYNCHRONIZED,
    NONE
}
