// Stand-in for the in-house ad SDK's FeedAdListener: every event has an empty default, also reachable through
// DefaultImpls as the callers use it.
package com.jallenia.ad.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public interface FeedAdListener {
    default void onAdClick() {
    }

    default void onAdLoadedFail() {
    }

    default void onAdPeekFromPool() {
    }

    default void onAdShow() {
    }

    default void onBeforeAdRequest(int count) {
    }

    default void onDislike() {
    }

    default void onLocalSingleLoaded(View view) {
    }

    default void onRenderFail(View view) {
    }

    default void onRenderSuccess(View view) {
    }

    default void onRequestExceedLimit(int count) {
    }

    default void onSingleLoaded(TTFeedAd ad) {
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onAdClick(FeedAdListener listener) {
        }

        public static void onAdLoadedFail(FeedAdListener listener) {
        }

        public static void onAdPeekFromPool(FeedAdListener listener) {
        }

        public static void onAdShow(FeedAdListener listener) {
        }

        public static void onBeforeAdRequest(FeedAdListener listener, int count) {
        }

        public static void onDislike(FeedAdListener listener) {
        }

        public static void onLocalSingleLoaded(FeedAdListener listener, View view) {
        }

        public static void onRenderFail(FeedAdListener listener, View view) {
        }

        public static void onRenderSuccess(FeedAdListener listener, View view) {
        }

        public static void onRequestExceedLimit(FeedAdListener listener, int count) {
        }

        public static void onSingleLoaded(FeedAdListener listener, TTFeedAd ad) {
        }
    }
}
