package functions

/** An action run when the user confirms (or declines) in a dialog. */
fun interface ConfirmCallback {
    fun invoke()
}
