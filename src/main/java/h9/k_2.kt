/*
 * dispatch and dispatchYield pass the block to the same call and differ only in its last flag;
 * limitedParallelism returns the object itself once parallelism reaches j_2.d.
 */
package h9

import b9.z_2
import i8.h_2

object k_2 : z_2() {

    override fun dispatch(context: h_2, block: Runnable) {
        d.b.a.b(block, j_2.h, false)
    }

    override fun dispatchYield(context: h_2, block: Runnable) {
        d.b.a.b(block, j_2.h, true)
    }

    override fun limitedParallelism(parallelism: Int): z_2 {
        kotlin.jvm.internal.k_2.e(parallelism)
        if (parallelism >= j_2.d) {
            return this
        }
        return super.limitedParallelism(parallelism)
    }
}
