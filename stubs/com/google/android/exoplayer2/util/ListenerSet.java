// Stand-in for ExoPlayer's ListenerSet (com.google.android.exoplayer2.util), of which the app
// names only the static message hand-on b(set, message); it holds no listeners, so no message is
// handled here.
package com.google.android.exoplayer2.util;

import android.os.Message;

public final class ListenerSet<T> {
    public static boolean b(ListenerSet<?> set, Message message) {
        return false;
    }
}
