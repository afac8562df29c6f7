package delegate

/**
 * Implemented by the activity that hosts browser and search fragments; they check it on attach.
 */
interface BrowserDelegate
