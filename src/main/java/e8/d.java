// kotlin.KotlinNullPointerException under its obfuscated name: the name is a subtype.
package e8;

public class d extends kotlin.KotlinNullPointerException {
    public d() {
    }

    public d(String message) {
        super(message);
    }
}
