// Glide's UnitModelLoader: the model loader that hands the model back as it is; a is its one instance.
package i0;

public final class h0_2 implements v_2 {
    public static final h0_2 a = new h0_2();
}
