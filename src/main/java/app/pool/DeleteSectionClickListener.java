// Glide's StateVerifier (setRecycled, here the inUse flag); Glide is not on the class path, so the flag is written here.
package app.pool;

/**
 * The state a {@link Poolable} keeps for its pool: set on release, cleared on acquire.
 */
public class DeleteSectionClickListener {
    public volatile boolean inUse;
}
