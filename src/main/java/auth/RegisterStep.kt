package auth

/**
 * Step of the register screen: [INSTANCE] is the idle step; [Failed] carries the message of a
 * send-code or login call that failed.
 */
open class RegisterStep {
    class Failed(val message: String) : RegisterStep()

    companion object {
        @JvmField
        val INSTANCE = RegisterStep()
    }
}
