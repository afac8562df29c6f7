/*
 * Keeps a growing list of path strings and a counter as state flows, and builds a UI state flow
 * from both. The paths pass through PathsFlow and are combined with the counter. Each combination
 * is mapped with mapLatest on the IO dispatcher, so a newer emission cancels a mapping still in
 * progress. The result is shared in the view model's scope, with an empty list as its first value.
 * addPath and incrementCount change their flows with compare-and-set retry loops, so updates made
 * at the same time are not lost.
 */
package com.mivovex.android.rocketbrowser.ui.explorer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import collections.ListHelpers;
import org.koin.core.Koin;
import core.InitialState;
import coroutine.CountLambda;
import org.koin.core.component.KoinComponent;
import flow.CombinedFlow;
import flow.FlowFactory;
import e9.e1_2;
import e9.v1_2;
import init.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import platform.DispatcherHolder;
import runtime.KotlinSupport;
import runtime.RuntimeExtensions;
import state.PathsFlow;
import app.support.AppHelper;

import java.util.ArrayList;
import java.util.List;

public final class StorageExplorerViewModel extends ViewModel implements KoinComponent {
    /**
     * Synchronized lazy mode means the initializer runs at most once, even if several threads ask
     * for the value.
     */
    public final Lazy lazyDependency = KotlinSupport.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 25)
    );
    public final v1_2 pathsState;
    public final v1_2 countState;
    public final PathsFlow pathsFlow;
    /**
     * Gives read-only access to pathsState.
     */
    public final e1_2 pathsReadOnly;
    public final e1_2 uiState;

    public StorageExplorerViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.pathsState = FlowFactory.create(emptyList);
        this.countState = FlowFactory.create(0);
        this.pathsFlow = new PathsFlow(this.pathsState, 17);
        this.pathsReadOnly = new e1_2(this.pathsState);
        // The UI state starts as the empty list until the first mapped combination arrives, and
        // the upstream work runs on DispatcherHolder.io rather than the caller's thread.
        this.uiState = RuntimeExtensions.stateIn(
                RuntimeExtensions.flowOn(
                        RuntimeExtensions.mapLatest(
                                new CombinedFlow(
                                        this.pathsFlow,
                                        this.countState,
                                        new InitialState(0, null)
                                ),
                                new CountLambda(2, this, null)
                        ),
                        DispatcherHolder.io
                ),
                ViewModelKt.getViewModelScope(this),
                AppHelper.createDefaultRange(5000L, 2),
                emptyList
        );
    }

    /**
     * Appends a path by copying the current list and swapping the copy in. If another thread
     * changed the list in the meantime, compareAndSet fails and the loop copies again. Duplicates
     * are kept; for example, adding "b" to [a] gives [a, b].
     */
    public final void addPath(String str) {
        Object value;
        ArrayList mutableList;
        KotlinSupport.checkNotNullParameter(str, "path");
        v1_2 mutableStateFlow = this.pathsState;
        do {
            value = mutableStateFlow.getValue();
            mutableList = ListHelpers.toMutableList((List) value);
            mutableList.add(str);
        } while (!mutableStateFlow.compareAndSet(value, mutableList));
    }

    /**
     * Adds one to the counter, for example 3 becomes 4. It retries through compareAndSet in the
     * same way as addPath.
     */
    public final void incrementCount() {
        Object value;
        v1_2 mutableStateFlow = this.countState;
        do {
            value = mutableStateFlow.getValue();
        } while (!(mutableStateFlow.compareAndSet(value, Integer.valueOf(((Number) value).intValue() + 1))));
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return RuntimeExtensions.globalScope();
    }
}
