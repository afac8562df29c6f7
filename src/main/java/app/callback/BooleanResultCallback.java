package app.callback;

/**
 * The outcome of a request: true when everything asked for was granted.
 */
public interface BooleanResultCallback {
    void onResult(boolean granted);
}
