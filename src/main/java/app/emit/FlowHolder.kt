package app.emit

import kotlinx.coroutines.flow.MutableSharedFlow

/** An owner of an Int flow that ZeroEmitCoroutine emits 0 into. */
interface FlowHolder {
    val flow: MutableSharedFlow<Int>
}
