package com.mivovex.android.rocketbrowser.ui.register;

import androidx.lifecycle.ViewModel;

import e8.e_2;
import e8.f;

import e9.e1_2;
import e9.v1_2;
import e9.w1_2;

import ga.a_2;

import di.ComponentLazyInit;

import auth.RegisterStep;

import y4.h0_2;
import y4.v_2;

/**
 * Holds two counters that start at 0, the register step, and read-only views of the counters.
 */
public final class RegisterViewModel extends ViewModel implements a_2 {
    public final v1_2 firstCounter = w1_2.a(0);
    public final v1_2 secondCounter = w1_2.a(0);
    public final e_2 lazyRepository = h0_2.X(f.SYNCHRONIZED, new ComponentLazyInit(this, 6));
    /**
     * Read-only view of firstCounter, so outside code can observe it but not set it.
     */
    public final e1_2 firstCounterFlow = new e1_2(firstCounter);

    /**
     * No reference to the backing state is kept, so this flow stays false.
     */
    public final e1_2 enabledFlow = new e1_2(w1_2.a(false));
    public final e1_2 secondCounterFlow = new e1_2(secondCounter);

    public final v1_2 stepState = w1_2.a(RegisterStep.INSTANCE);

    public final void incrementSecondCounter() {
        v1_2 mutableStateFlow2;
        Object value;
        // Retries until h accepts the value read in the same pass. There is no upper bound: after
        // Integer.MAX_VALUE the count wraps to Integer.MIN_VALUE.
        do {
            mutableStateFlow2 = this.secondCounter;
            value = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.h(value, ((Number) value).intValue() + 1));
    }

    public final void incrementFirstCounter() {
        v1_2 mutableStateFlow;
        Object value;
        // Same retry loop as incrementSecondCounter, with the same wrap past Integer.MAX_VALUE.
        do {
            mutableStateFlow = this.firstCounter;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.h(value, ((Number) value).intValue() + 1));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return v_2.R();
    }
}
