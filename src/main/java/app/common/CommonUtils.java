package app.common;

import java.util.Locale;
import java.util.Objects;

/**
 * Small helpers of the explorer rows.
 */
public final class CommonUtils {

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * A byte count in the largest unit that keeps it at or above 1, with two decimals above bytes:
     * 512 gives "512B", 1536 gives "1.50KB", 3 GiB gives "3.00GB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024L) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
