// The type of ab.a_2.configuration; nothing in the app sets or reads that field, so it has no members.
package i;

public final class m_2 {
}
