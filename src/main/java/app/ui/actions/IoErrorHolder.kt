package app.ui.actions

/** What ActionLambda kind 0 marks when a write fails with an IOException. */
interface IoErrorHolder {
    var hasIoError: Boolean
}
