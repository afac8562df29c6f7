/*
 * Takes a CoroutineScope and, with that scope, hands two bodies to a_2.S: a
 * FavoritesStateCollector and a FavoritesListCollector, both bound to the same fragment. create
 * puts the scope on a fresh instance. invoke runs invokeSuspend on it right away; that call
 * completes without suspending and returns Unit.
 */
package app.favorites;

import kotlinx.coroutines.CoroutineScope;

import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Starts the fragment's two collectors in the given scope.
 */
public final class FavoritesInitHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Scope given to create; read back as a CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final FavoritesFragment fragment;

    public FavoritesInitHandler(FavoritesFragment favoritesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FavoritesInitHandler favoritesInitHandler = new FavoritesInitHandler(this.fragment, continuation);
        favoritesInitHandler.scope = obj;
        return favoritesInitHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FavoritesInitHandler favoritesInitHandler =
                (FavoritesInitHandler) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        favoritesInitHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FavoritesFragment favoritesFragment = this.fragment;
        // The state collector is handed over before the list collector. Each is built with a null
        // continuation.
        com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new FavoritesStateCollector(favoritesFragment, null), 3);
        com.qmuiteam.qmui.arch.effect.a_2.S(coroutineScope, null, 0, new FavoritesListCollector(favoritesFragment, null), 3);
        return Unit.INSTANCE;
    }
}
