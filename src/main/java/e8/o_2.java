// kotlin.Unit under its obfuscated name: a is Unit.INSTANCE.
package e8;

import kotlin.Unit;

public final class o_2 {
    public static final Unit a = Unit.INSTANCE;
}
