/*
 * Reacts to each emitted edit state of the favorites fragment. create makes one instance per
 * emission and stores the state; invokeSuspend then runs to its end without suspending. Leaving
 * edit mode first unchecks select-all, empties the view model's selected ids and refreshes the
 * delete button, so a later return to edit mode starts with nothing selected. The two action bars
 * are then given opposite visibility, and the adapter's selection mode is synced, with a redraw
 * only when that mode actually changes.
 */
package app.favorites;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.FragmentFavoritesBinding;
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment;
import com.mivovex.android.rocketbrowser.ui.favorites.adapter.FavoritesAdapter;
import com.cshzm.hbrowser.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import model.EditState;
import model.EditingState;
import kotlin.jvm.functions.Function2;
import y4.h0_2;

/**
 * Switches the favorites screen between the normal and the editing layout.
 */
public final class EditModeStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the EditState passed to create; it is read once in invokeSuspend.
     */
    public Object state;
    public final FavoritesFragment fragment;

    public EditModeStateHandler(FavoritesFragment favoritesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each emission's state separate, while every instance
        // shares the same fragment.
        EditModeStateHandler editModeStateHandler = new EditModeStateHandler(this.fragment, continuation);
        editModeStateHandler.state = obj;
        return editModeStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        EditModeStateHandler editModeStateHandler =
                (EditModeStateHandler) create((EditState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        editModeStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // editing is true only when h0_2.a reports the state as matching EditingState.INSTANCE;
        // any other state takes the not-editing path.
        boolean editing = h0_2.a((EditState) this.state, EditingState.INSTANCE);
        FavoritesFragment favoritesFragment = this.fragment;
        // The selection is reset only on the way out of edit mode, and before either bar changes.
        if (!editing) {
            FragmentFavoritesBinding fragmentFavoritesBinding = favoritesFragment.binding;
            if (fragmentFavoritesBinding == null) {
                h0_2.y0("binding");
                throw null;
            }
            fragmentFavoritesBinding.cbSelectAll.setChecked(false);
            favoritesFragment.getViewModel().selectedIds.clear();
            favoritesFragment.updateDeleteButton();
        }
        FragmentFavoritesBinding fragmentFavoritesBinding2 = favoritesFragment.binding;
        if (fragmentFavoritesBinding2 == null) {
            h0_2.y0("binding");
            throw null;
        }
        // findViewById returns null when the layout has no such view, and then this step is
        // skipped without error.
        View findViewById = fragmentFavoritesBinding2.rootView.findViewById(R.id.ll_edit_action_bar);
        if (findViewById != null) {
            ViewExtensionsKt.setVisible(findViewById, editing);
        }
        FragmentFavoritesBinding fragmentFavoritesBinding3 = favoritesFragment.binding;
        if (fragmentFavoritesBinding3 == null) {
            h0_2.y0("binding");
            throw null;
        }
        // edit_action_bar_k2 gets the opposite of ll_edit_action_bar: GONE (8) while editing and
        // VISIBLE (0) otherwise.
        View findViewById2 = (ConstraintLayout) fragmentFavoritesBinding3.rootView.findViewById(R.id.edit_action_bar_k2);
        if (findViewById2 != null) {
            if (editing) {
                findViewById2.setVisibility(8);
            } else {
                findViewById2.setVisibility(0);
            }
        }
        FavoritesAdapter favoritesAdapter = favoritesFragment.adapter;
        if (favoritesAdapter == null) {
            h0_2.y0("adapter");
            throw null;
        }
        // Comparing first avoids rebinding every row when the same state arrives twice. When the
        // mode does change, e.g. with 20 items, positions 0 to 19 are notified with payload 1.
        if (editing != favoritesAdapter.selectionMode) {
            favoritesAdapter.selectionMode = editing;
            favoritesAdapter.notifyItemRangeChanged(0, favoritesAdapter.getItemCount(), 1);
        }
        return Unit.INSTANCE;
    }
}
