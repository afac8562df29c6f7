/*
 * A SuspendLambda that runs with a coroutine scope and passes a single HotSearchCollector, bound
 * to the same HotSearchFragment, to a_2.S with that scope before returning. create builds a new
 * instance holding the scope, and invoke routes through create, so invokeSuspend sees the scope it
 * was called with.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.ui.browser.HotSearchFragment;
import com.qmuiteam.qmui.arch.effect.a_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HotSearchLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Null until create fills it; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final HotSearchFragment fragment;

    public HotSearchLaunchCollector(HotSearchFragment hotSearchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hotSearchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HotSearchLaunchCollector hotSearchLaunchCollector = new HotSearchLaunchCollector(this.fragment, continuation);
        hotSearchLaunchCollector.scope = obj;
        return hotSearchLaunchCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HotSearchLaunchCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The collector gets null as its own continuation; only the fragment carries over from
        // this lambda.
        a_2.S((CoroutineScope) this.scope, null, 0, new HotSearchCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
