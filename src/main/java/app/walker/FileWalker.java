package app.walker;

import java.io.File;
import java.util.Iterator;

/**
 * The files of a walk, in the walk's order.
 */
public final class FileWalker implements Iterator<File> {
    public final Iterator<File> iterator;

    public FileWalker(WalkOptions options) {
        this.iterator = options.walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public File next() {
        return iterator.next();
    }
}
