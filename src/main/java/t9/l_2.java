// OkHttp's Platform (okhttp3.internal.platform.Platform): a = Platform.get(), j = log with the default level (log$default).
package t9;

import okhttp3.internal.platform.Platform;

public final class l_2 {
    public static final Platform a = Platform.get();

    // Bit 2 of defaults means level was not given (Platform.INFO), bit 4 that no Throwable was given.
    public static void j(Platform platform, String message, int level, int defaults) {
        platform.log(message, (defaults & 2) != 0 ? Platform.INFO : level, null);
    }
}
