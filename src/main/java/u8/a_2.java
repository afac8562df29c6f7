// kotlin.properties.ReadOnlyProperty under its obfuscated name: the name is a subtype.
package u8;

import kotlin.properties.ReadOnlyProperty;

public interface a_2 extends ReadOnlyProperty<Object, Object> {
}
