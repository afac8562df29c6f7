package app.util;

/** The hash step data classes' hashCode takes for an int field. */
public final class DataClassHelper {

    /** (result + the value's hash) * multiplier. */
    public static int hashField(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
