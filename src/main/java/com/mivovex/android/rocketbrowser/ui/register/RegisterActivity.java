/*
 * Hosts the registration flow. onCreate calls super first, launches RegisterCollector with the
 * activity's lifecycle scope, and then sets PhoneRegisterFragment as the root fragment.
 * getRegisterStore exposes the synchronized lazy value as a RegisterStore.
 */
package com.mivovex.android.rocketbrowser.ui.register;

import factory.LaunchViewModelFactory;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mivovex.android.rocketbrowser.ui.BaseFragmentActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ga.a_2;

import di.ComponentLazyInit;

import auth.RegisterCollector;

import store.RegisterStore;

import y4.h0_2;

public final class RegisterActivity extends BaseFragmentActivity implements a_2 {
    public static final int INITIAL_STEP = 0;
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must stay on one thread.
     */
    public final Lazy lazyInit = h0_2.X(LazyThreadSafetyMode.NONE, new LaunchViewModelFactory(this, null, 18));
    /**
     * SYNCHRONIZED locks the first read, so getRegisterStore may be called from any thread.
     */
    public final Lazy lazyBinding = h0_2.X(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazyInit(this, 5));

    public final RegisterStore getRegisterStore() {
        return (RegisterStore) this.lazyBinding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the collector is launched and before the root fragment is
        // set.
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.arch.effect.a_2.S(LifecycleOwnerKt.getLifecycleScope(this),
                null,
                0,
                new RegisterCollector(this, null), 3);
        setRootFragment(new PhoneRegisterFragment());
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
