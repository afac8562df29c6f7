// kotlin.io.OnErrorAction under a project name: what a copy error handler answers.
package app.walker;

import kotlin.io.OnErrorAction;

public final class WalkResult {
    public static final OnErrorAction SKIP = OnErrorAction.SKIP;
    public static final OnErrorAction TERMINATE = OnErrorAction.TERMINATE;
}
