package unnamed

import com.umeng.commonsdk.listener.OnGetOaidListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import y4.h0_2

/**
 * Umeng's OAID answer. With a helper: a non-empty id (else the [oaid] the helper was started with)
 * goes to [listener] (ActionLambda kind 0); an empty one ends there. With a start time: the id (empty
 * when none) resumes [emitter].
 */
class OaidCallback private constructor(
    private val helper: AdHelper?,
    private val oaid: String?,
    private val listener: ((Any?) -> Unit)?,
    private val time: Long,
    private val emitter: Continuation<String>?,
) : OnGetOaidListener {

    constructor(helper: AdHelper, oaid: String?, listener: (Any?) -> Unit) : this(helper, oaid, listener, 0L, null)

    constructor(time: Long, emitter: Continuation<String>) : this(null, null, null, time, emitter)

    override fun onGetOaid(id: String?) {
        if (emitter != null) {
            h0_2.s(TAG, "获取oaid耗时:" + (System.currentTimeMillis() - time) + "ms")
            emitter.resume(id ?: "")
            return
        }
        val value = if (id.isNullOrEmpty()) oaid else id
        if (value.isNullOrEmpty()) {
            h0_2.s(helper!!.tag, "友盟未返回oaid")
            return
        }
        listener!!.invoke(value)
    }
}
