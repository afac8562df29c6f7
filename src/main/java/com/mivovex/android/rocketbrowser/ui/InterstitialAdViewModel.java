/*
 * Holds three state values: a load count, an ad state starting at AdStates.INITIAL, and a show
 * count. CombineFlow with AdUiStateCombiner merges them, and transformLatest applies
 * AdUiStateTransform, cancelling an unfinished transform when newer values arrive. The result is
 * exposed as uiState. loadInterstitial raises the show count and, when asked, starts
 * ShowInterstitialTask.
 */
package com.mivovex.android.rocketbrowser.ui;

import a2.AdStates;
import a2.AdUiStateCombiner;
import a2.AdUiStateTransform;
import a2.ShowInterstitialTask;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.qmuiteam.qmui.arch.effect.a_2;

import kotlinx.coroutines.flow.Flow;
import e9.v1_2;
import e9.StateHolders;

import f9.DerivedFlow;

import r1.CombineFlow;

import kotlinx.coroutines.flow.FlowKt;

public final class InterstitialAdViewModel extends ViewModel {
    public final v1_2<Integer> loadCount;
    public final v1_2 adState;
    public final v1_2 showCount;
    public final DerivedFlow uiState;

    public InterstitialAdViewModel() {
        Integer numValueOf = 0;
        this.loadCount = StateHolders.create(numValueOf);
        this.adState = StateHolders.create(AdStates.INITIAL);
        this.showCount = StateHolders.create(numValueOf);
        this.uiState = new DerivedFlow(FlowKt.transformLatest(new CombineFlow(2, new Flow[]{this.loadCount, this.adState, this.showCount}, new AdUiStateCombiner(null)), new AdUiStateTransform(null)));
    }

    public final void loadInterstitial(boolean z2) {
        v1_2 stateHolder;
        Object value;
        // compareAndSet is retried until no other update slipped in, so each call adds exactly
        // one; from 0, two calls leave 2.
        do {
            stateHolder = this.showCount;
            value = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(value, ((Number) value).intValue() + 1));
        if (z2) {
            // Only a true flag passes ShowInterstitialTask, bound to this model, to a_2.S with the
            // view-model scope.
            a_2.S(ViewModelKt.getViewModelScope(this), null, 0, new ShowInterstitialTask(this, null), 3);
        }
    }
}
