/*
 * Starts a media scan of one path as soon as it is built. The constructor connects, and
 * onMediaScannerConnected then scans the target's absolute path with a null MIME type.
 * onScanCompleted disconnects and then invokes the callback, so the callback runs once the scan
 * ends.
 */
package app.files;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import callback.ConfirmCallback;

import java.io.File;

public final class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection connection;
    public final File target;
    public final ConfirmCallback callback;

    public SingleMediaScanner(Context context, File file, ConfirmCallback confirmCallback) {
        this.target = file;
        this.callback = confirmCallback;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        File file = this.target;
        StringBuilder sb = new StringBuilder("onMediaScannerConnected start to scan ");
        sb.append(file);
        Log.d("SingleMediaScanner", sb.toString());
        this.connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        this.connection.disconnect();
        this.callback.invoke();
    }
}
