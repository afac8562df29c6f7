package app.walker;

import java.io.File;

/**
 * Thrown from a walk's failure handler to stop the whole walk at [file].
 */
public final class WalkException extends RuntimeException {
    public final File file;

    public WalkException(File file) {
        super(file.getPath());
        this.file = file;
    }
}
