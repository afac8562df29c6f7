package unnamed

/** The log tag of the launch helper's extension steps (the helper's own tag). */
const val TAG = "AdHelperTag"
