/*
 * Applies one emitted list of favorites to the fragment. The empty layout is shown exactly when
 * the list has no items, the fragment's selectedItems field is set to that same list, and the
 * adapter receives it through submitList. create stores the list and invokeSuspend runs to its end
 * without suspending.
 */
package app.favorites;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.FragmentFavoritesBinding;
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

import y4.h0_2;

/**
 * Shows the received favorites, or the empty view when there are none.
 */
public final class FavoritesListHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * List passed to create. It must not be null, because invokeSuspend calls isEmpty on it.
     */
    public Object items;
    public final FavoritesFragment fragment;

    public FavoritesListHandler(FavoritesFragment favoritesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FavoritesListHandler favoritesListHandler = new FavoritesListHandler(this.fragment, continuation);
        favoritesListHandler.items = obj;
        return favoritesListHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FavoritesListHandler favoritesListHandler =
                (FavoritesListHandler) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        favoritesListHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        FavoritesFragment favoritesFragment = this.fragment;
        FragmentFavoritesBinding fragmentFavoritesBinding = favoritesFragment.binding;
        if (fragmentFavoritesBinding == null) {
            h0_2.y0("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = fragmentFavoritesBinding.layoutEmpty.rootView;
        h0_2.k(constraintLayout, "getRoot(...)");
        // For example, an empty list shows the empty layout, while a list of three hides it; in
        // both cases the list still goes to the adapter.
        ViewExtensionsKt.setVisible(constraintLayout, list.isEmpty());
        // selectedItems is given the same reference that is submitted below, not a new list.
        favoritesFragment.selectedItems = list;
        ListAdapter listAdapter = favoritesFragment.adapter;
        // A missing adapter is noticed only after the empty view and selectedItems have already
        // been updated, and that branch ends in an exception.
        if (listAdapter != null) {
            listAdapter.submitList(list);
            return Unit.INSTANCE;
        }
        h0_2.y0("adapter");
        throw null;
    }
}
