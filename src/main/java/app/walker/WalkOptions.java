package app.walker;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A file-tree walk from [start]: its direction, the optional enter/leave filters, the handler of
 * directories that can't be listed, and the depth limit. Walked by kotlin.io's FileTreeWalk.
 */
public final class WalkOptions {
    public final FileTreeWalk walk;

    public WalkOptions(File start, WalkDirection direction, Function1 onEnter, Function1 onLeave, Function2 onFail, int maxDepth) {
        FileTreeWalk walk = FilesKt.walk(start, direction == WalkDirection.TOP_DOWN ? FileWalkDirection.TOP_DOWN : FileWalkDirection.BOTTOM_UP);
        if (onEnter != null) {
            walk = walk.onEnter(onEnter);
        }
        if (onLeave != null) {
            walk = walk.onLeave(onLeave);
        }
        if (onFail != null) {
            walk = walk.onFail(onFail);
        }
        this.walk = walk.maxDepth(maxDepth);
    }
}
