package com.mivovex.android.rocketbrowser.ui.favorites.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.support.AppHelper;

import lambdas.CollectionLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import e9.e1_2;
import e9.v1_2;
import e9.w1_2;

import kotlin.collections.CollectionsKt;

import f9.DerivedFlow;

import flows.MappedFlow;

import ga.a_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import di.ComponentLazyInit;

import history.HistoryEntry;
import history.ListItem;
import model.NormalState;
import model.EditingState;
import model.EditState;

import y4.h0_2;
import y4.v_2;

/**
 * Holds the history list, the current query and the selection state. The edit state starts as
 * NormalState and the query as null.
 */
public final class BrowserHistoryViewModel extends ViewModel implements a_2 {
    
    public final Lazy lazyComponent = h0_2.X(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazyInit(this, 3));

    public final v1_2 editState = w1_2.a(NormalState.INSTANCE);
    public final v1_2 queryState = w1_2.a(null);
    public final e1_2 historyItems;
    public final MappedFlow itemsFlow;

    public final HashSet selectedIds = new HashSet();

    public BrowserHistoryViewModel() {
        DerivedFlow queryFlow = v_2.x0(queryState, new CollectionLambda(7, this, null));
        // Both historyItems and itemsFlow come from queryFlow, so every new queryState value
        // reaches both. historyItems is bound to the view-model scope, so it ends when the view
        // model is cleared.
        historyItems = v_2.r0(new MappedFlow(queryFlow, 23), ViewModelKt.getViewModelScope(this), AppHelper.createDefaultRange(5000L, 2), CollectionsKt.emptyList());
        itemsFlow = new MappedFlow(queryFlow, 24);
    }

    // Ids of all history entries in the current list; other items are skipped.
    public final Set collectIds() {
        // Every element must be a ListItem, or the loop throws ClassCastException. An empty list
        // gives an empty result.
        Iterable items = (Iterable) historyItems.getValue();
        ArrayList ids = new ArrayList<>();
        for (ListItem item : (Iterable<ListItem>) items) {
            Integer id;
            if (item instanceof HistoryEntry) {
                id = ((HistoryEntry) item).data.id;
            } else {
                id = null;
            }
            // Items that are not HistoryEntry give null here and are left out, so only history
            // entries add ids.
            if (id != null) {
                ids.add(id);
            }
        }
        return CollectionsKt.toSet(ids);
    }

    // Switches between the two edit states.
    public final void clearSelection() {
        v1_2 mutableStateFlow;
        Object value;
        Object newValue;
        // The value is read again on each pass, and the loop repeats until h accepts the value
        // read and the value computed in that same pass.
        do {
            mutableStateFlow = this.editState;
            value = mutableStateFlow.getValue();
            newValue = EditingState.INSTANCE;
            // Only EditingState turns into NormalState. Any other state, NormalState included,
            // turns into EditingState.
            if (h0_2.a((EditState) value, newValue)) {
                newValue = NormalState.INSTANCE;
            }
        } while (!mutableStateFlow.h(value, newValue));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
