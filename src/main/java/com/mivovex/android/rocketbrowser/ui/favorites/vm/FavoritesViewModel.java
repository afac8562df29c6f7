/*
 * Keeps a favorites list that follows a query, plus an edit mode and a set of selected ids.
 * favoriteItems is built from queryState through v_2.x0 with CollectionLambda(8, this, null). The
 * result goes to v_2.r0 along with the view model's scope, AppHelper.createDefaultRange(5000L, 2)
 * and an empty list. itemsFlow maps favoriteItems, and collectIds reads its current value.
 * editState changes only through the retry loop in clearSelection.
 */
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

import flows.MappedFlow;

import ga.a_2;

import data.CategoryData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import di.ComponentLazyInit;

import model.NormalState;
import model.EditingState;
import model.EditState;

import y4.h0_2;
import y4.v_2;

/**
 * Holds the favorites list, the current query and the selection state. The edit state starts as
 * NormalState and the query as null.
 */
public final class FavoritesViewModel extends ViewModel implements a_2 {
    
    public final Lazy lazyComponent = h0_2.X(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazyInit(this, 4));

    public final v1_2 editState = w1_2.a(NormalState.INSTANCE);
    /**
     * Starts as null; favoriteItems is built from this flow.
     */
    public final v1_2 queryState = w1_2.a(null);
    public final e1_2 favoriteItems = v_2.r0(
            v_2.x0(queryState, new CollectionLambda(8, this, null)),
            ViewModelKt.getViewModelScope(this), 
            AppHelper.createDefaultRange(5000L, 2), 
            CollectionsKt.emptyList()
    );
    public final MappedFlow itemsFlow = new MappedFlow(favoriteItems, 25);

    public final HashSet selectedIds = new HashSet();

    /**
     * Every element of the current list is cast to CategoryData. Its ids are returned as a set, so
     * duplicate ids collapse into one, and an empty list gives an empty set.
     */
    public final Set collectIds() {
        Iterable items = (Iterable) favoriteItems.getValue();
        // collectionSizeOrDefault gives the list's size when it is a Collection and 10 otherwise;
        // it only sets the starting capacity.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CategoryData favorite : (Iterable<CategoryData>) items) {
            ids.add(Integer.valueOf(favorite.id));
        }
        return CollectionsKt.toSet(ids);
    }

    // Switches between the two edit states.
    public final void clearSelection() {
        v1_2 mutableStateFlow;
        Object value;
        Object newValue;

        // Each pass reads the current value afresh and builds newValue from that read. The loop
        // ends only when h returns true, so a retry never reuses a value read earlier.
        do {
            mutableStateFlow = this.editState;
            value = mutableStateFlow.getValue();
            newValue = EditingState.INSTANCE;
            // EditingState turns into NormalState. Every other state turns into EditingState.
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
