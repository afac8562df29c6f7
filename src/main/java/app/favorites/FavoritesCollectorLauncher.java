/*
 * Takes a CoroutineScope and, with that scope, hands two coroutine bodies to a_2.S: an
 * OaidCallback and an ActivityFlowCollector, both bound to the same activity. create stores the
 * scope on a fresh instance. invoke builds that instance and calls invokeSuspend directly with
 * Unit; it finishes without suspending and returns Unit.
 */
package app.favorites;

import kotlinx.coroutines.CoroutineScope;

import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Starts the activity's two collectors in the given scope.
 */
public final class FavoritesCollectorLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Scope given to create; cast back to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final FavoritesActivity activity;

    public FavoritesCollectorLauncher(FavoritesActivity favoritesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = favoritesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FavoritesCollectorLauncher favoritesCollectorLauncher = new FavoritesCollectorLauncher(this.activity, continuation);
        favoritesCollectorLauncher.scope = obj;
        return favoritesCollectorLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FavoritesCollectorLauncher favoritesCollectorLauncher =
                (FavoritesCollectorLauncher) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        favoritesCollectorLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FavoritesActivity favoritesActivity = this.activity;
        // The order of these two calls decides which body is handed over first. Each body is built
        // with a null continuation of its own.
        com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new OaidCallback(favoritesActivity, null), 3);
        com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new ActivityFlowCollector(favoritesActivity, null), 3);
        return Unit.INSTANCE;
    }
}
