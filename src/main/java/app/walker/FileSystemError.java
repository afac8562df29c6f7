package app.walker;

import java.io.File;

import kotlin.io.FileSystemException;

/**
 * A failure on one file of a copy: the source is gone, or the destination already exists. The
 * trailing int is the caller's flag and is not kept.
 */
public final class FileSystemError extends FileSystemException {

    public FileSystemError(File file, String reason, int flags) {
        super(file, null, reason);
    }

    public FileSystemError(File file, File other, String reason, int flags) {
        super(file, other, reason);
    }
}
