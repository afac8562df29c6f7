/*
 * Holds registration state as flows and starts coroutines, each in the view model's scope, for
 * sending a code, counting down and logging in. firstCounter, secondCounter and countDown are
 * exposed through e1_2 wrappers. stepState starts at RegisterStep.INSTANCE, and reportFailure
 * replaces it with RegisterStep.Failed carrying the message. startCountDown cancels any earlier
 * countdown job before starting a new one. The two counters change only through read-and-retry
 * loops that add one.
 */
package com.mivovex.android.rocketbrowser.ui.register;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import e9.e1_2;
import e9.v1_2;
import e9.w1_2;

import ga.a_2;

import di.ComponentLazyInit;

import auth.CountDownCoroutine;
import auth.LoginCoroutine;
import auth.RegisterStep;
import auth.SendCodeCoroutine;

import kotlinx.coroutines.Job;

import repository.LoginRepository;

import y4.h0_2;

public final class RegisterViewModel extends ViewModel implements a_2 {
    public final v1_2 firstCounter = w1_2.a(0);
    public final v1_2 secondCounter = w1_2.a(0);
    public final Lazy lazyRepository = h0_2.X(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazyInit(this, 6));
    public final e1_2 firstCounterFlow = new e1_2(firstCounter);

    public final e1_2 enabledFlow = new e1_2(w1_2.a(false));
    public final e1_2 secondCounterFlow = new e1_2(secondCounter);

    public final v1_2 stepState = w1_2.a(RegisterStep.INSTANCE);

    /**
     * Seconds left before another code can be sent; 0 when a code may be sent.
     */
    public static final int COUNT_DOWN_SECONDS = 60;
    public final v1_2 countDown = w1_2.a(0);
    public final e1_2 countDownFlow = new e1_2(countDown);
    /**
     * Null until the first startCountDown call; it holds the latest job so the next start can
     * cancel it.
     */
    public Job countDownJob;

    public final LoginRepository getRepository() {
        return (LoginRepository) this.lazyRepository.getValue();
    }

    public final void sendCode(String phone) {
        com.qmuiteam.qmui.arch.effect.a_2.S(ViewModelKt.getViewModelScope(this), null, 0, new SendCodeCoroutine(this, phone), 3);
    }

    public final void startCountDown() {
        // Cancelling first means a restart never leaves an older countdown job running alongside
        // the new one.
        if (countDownJob != null) {
            countDownJob.cancel(null);
        }
        countDownJob = com.qmuiteam.qmui.arch.effect.a_2.S(ViewModelKt.getViewModelScope(this), null, 0, new CountDownCoroutine(this), 3);
    }

    /**
     * Logs in with the phone and the SMS code the service sent.
     */
    public final void login(String phone, String code) {
        com.qmuiteam.qmui.arch.effect.a_2.S(ViewModelKt.getViewModelScope(this), null, 0, new LoginCoroutine(this, phone, code), 3);
    }

    /**
     * Logs in with the code WeChat's authorization returned.
     */
    public final void loginWechat(String code) {
        // Passes null as the phone, so LoginCoroutine gets only the code.
        com.qmuiteam.qmui.arch.effect.a_2.S(ViewModelKt.getViewModelScope(this), null, 0, new LoginCoroutine(this, null, code), 3);
    }

    public final void reportFailure(String message) {
        // Overwrites whatever step is current, with no check of the previous one.
        stepState.setValue(new RegisterStep.Failed(message));
    }

    public final void incrementSecondCounter() {
        v1_2 mutableStateFlow2;
        Object value;
        do {
            mutableStateFlow2 = this.secondCounter;
            // Each pass reads afresh, and the loop ends only when h returns true for value + 1;
            // for example, a read of 3 passes 4.
            value = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.h(value, ((Number) value).intValue() + 1));
    }

    public final void incrementFirstCounter() {
        v1_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.firstCounter;
            // Same loop as incrementSecondCounter, applied to firstCounter; the two counters never
            // affect each other.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.h(value, ((Number) value).intValue() + 1));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
