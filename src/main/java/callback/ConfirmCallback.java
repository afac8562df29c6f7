package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action run on confirm, dismiss or completion; a Kotlin () -> Unit, so Kotlin
 * lambdas convert to it and it can be passed where () -> Unit is expected.
 */
public interface ConfirmCallback extends Function0<Unit> {
}
