/*
 * A launcher view model that, as soon as it is created, passes a LauncherStartupTask bound to
 * itself and its view-model scope to a_2.S. It exposes a loadingState value starting at 0, and
 * Koin lookups use the app-wide Koin instance.
 */
package com.mivovex.android.rocketbrowser.ui;

import a2.LauncherStartupTask;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.qmuiteam.qmui.arch.effect.a_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import e9.v1_2;
import e9.StateHolders;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import r1.LazyProvider;

import kotlin.LazyKt;
import y4.RuntimeUtils;

public final class LauncherViewModel extends ViewModel implements KoinComponent {
    /**
     * Created on first access; SYNCHRONIZED mode makes concurrent first readers share one
     * instance.
     */
    public final Lazy koinLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 14));
    public final v1_2 loadingState = StateHolders.create(0);

    public LauncherViewModel() {
        a_2.S(ViewModelKt.getViewModelScope(this), null, 0, new LauncherStartupTask(this, null), 3);
    }

    @Override
    public final Koin getKoin() {
        return RuntimeUtils.globalKoin();
    }
}
