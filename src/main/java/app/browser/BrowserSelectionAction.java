/*
 * Receives a Boolean through invoke, which unboxes it and has create store it on a fresh instance
 * bound to the same fragment. invokeSuspend on that copy then updates btnCollect through the
 * fragment's binding and returns Unit.
 */
package app.browser;

import com.mivovex.android.rocketbrowser.databinding.FragmentBrowserBinding;
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment;

/**
 * Applies each received flag to btnCollect (the favorite star toggleFavorite reads)'s selected state, then makes the view visible.
 */
public final class BrowserSelectionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Written only by create from the unboxed argument; it is false on an instance built directly.
     */
    public boolean selected;
    public final BrowserFragment fragment;

    public BrowserSelectionAction(BrowserFragment browserFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = browserFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BrowserSelectionAction browserSelectionAction = new BrowserSelectionAction(this.fragment, continuation);
        browserSelectionAction.selected = ((Boolean) value).booleanValue();
        return browserSelectionAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean flag = ((Boolean) value).booleanValue();
        BrowserSelectionAction browserSelectionAction = (BrowserSelectionAction) create(Boolean.valueOf(flag), (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        browserSelectionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean isSelected = this.selected;
        // A null binding ends the method with an exception before the selected state changes.
        FragmentBrowserBinding fragmentBrowserBinding = this.fragment.binding;
        if (fragmentBrowserBinding == null) {
            y4.h0_2.y0("binding");
            throw null;
        }
        fragmentBrowserBinding.btnCollect.setSelected(isSelected);
        // The binding is read again for the visibility step, with its own null check and exception
        // path.
        FragmentBrowserBinding fragmentBrowserBinding2 = this.fragment.binding;
        if (fragmentBrowserBinding2 != null) {
            // 0 is View.VISIBLE. This action never hides the button, so after any call it is
            // visible whether the flag was true or false.
            fragmentBrowserBinding2.btnCollect.setVisibility(0);
            return kotlin.Unit.INSTANCE;
        }
        y4.h0_2.y0("binding");
        throw null;
    }
}
