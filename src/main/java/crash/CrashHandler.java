/*
 * Logs the exception, writes the thread name and stack trace to a new file, then passes the
 * exception on; a failed write is only logged and does not stop the hand-off.
 */
package crash;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The default uncaught-exception handler: writes the stack trace to files/crash/crash-<time>.txt,
 * then hands the exception to the handler that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Application application;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Application application) {
        this.application = application;
        // The default handler when this object was built; null when none was set.
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), throwable);
        File dir = new File(application.getFilesDir(), "crash");
        // If the directory neither exists nor can be made, no file is written, but the exception
        // is still passed on.
        if (dir.isDirectory() || dir.mkdirs()) {
            File file = new File(dir, "crash-" + System.currentTimeMillis() + ".txt");
            // FileWriter truncates any file with the same name, so of two crashes in one
            // millisecond only the later trace is kept.
            try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
                writer.println("thread: " + thread.getName());
                throwable.printStackTrace(writer);
            } catch (IOException e) {
                Log.e("CrashHandler", "cannot write " + file, e);
            }
        }
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
