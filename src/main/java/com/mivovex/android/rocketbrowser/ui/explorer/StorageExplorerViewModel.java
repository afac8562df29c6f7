package com.mivovex.android.rocketbrowser.ui.explorer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import collections.ListHelpers;
import container.ScopeRegistry;
import core.InitialState;
import coroutine.CountLambda;
import di.ScopeHolder;
import flow.CombinedFlow;
import flow.FlowFactory;
import flow.ReadOnlyFlow;
import flow.StateCell;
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

/**
 * Keeps the list of added paths and a counter. uiState is recomputed whenever either one changes.
 */
public final class StorageExplorerViewModel extends ViewModel implements ScopeHolder {
    public final Lazy lazyDependency = KotlinSupport.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 25)
    );
    public final StateCell pathsState;
    public final StateCell countState;
    public final PathsFlow pathsFlow;
    public final ReadOnlyFlow pathsReadOnly;
    public final ReadOnlyFlow uiState;

    public StorageExplorerViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.pathsState = FlowFactory.create(emptyList);
        this.countState = FlowFactory.create(0);
        this.pathsFlow = new PathsFlow(this.pathsState, 17);
        this.pathsReadOnly = new ReadOnlyFlow(this.pathsState);
        // mapLatest cancels a computation still running when paths or count change again. The work
        // runs on the io dispatcher. The state starts as the empty list and lives in
        // viewModelScope.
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
     * Appends to a copy so the flow sees a new list instance. compareAndSet retries when another
     * thread replaced the list between the read and the write, so no append is lost.
     */
    public final void addPath(String str) {
        Object value;
        ArrayList mutableList;
        KotlinSupport.checkNotNullParameter(str, "path");
        StateCell mutableStateFlow = this.pathsState;
        do {
            value = mutableStateFlow.getValue();
            mutableList = ListHelpers.toMutableList((List) value);
            mutableList.add(str);
        } while (!mutableStateFlow.compareAndSet(value, mutableList));
    }

    /**
     * Uses the same retry loop, for example 3 becomes 4. A new count re-triggers uiState even when
     * the paths are unchanged.
     */
    public final void incrementCount() {
        Object value;
        StateCell mutableStateFlow = this.countState;
        do {
            value = mutableStateFlow.getValue();
        } while (!(mutableStateFlow.compareAndSet(value, Integer.valueOf(((Number) value).intValue() + 1))));
    }

    @Override // di.ScopeHolder
    public final ScopeRegistry getKoin() {
        return RuntimeExtensions.globalScope();
    }
}
