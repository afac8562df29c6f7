package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the modified time of explorer rows and the details sheet, for example
 * "2024-03-01 09:05".
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
