/*
 * Feed-ad listener that overrides each callback it declares only to forward it, with the same
 * arguments, to FeedAdListener.DefaultImpls. It therefore adds no behaviour beyond those defaults
 * and keeps no state.
 */
package app.browser;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.jallenia.ad.listener.FeedAdListener;

public final class FeedAdCallback implements FeedAdListener {
	@Override
	public final void onAdClick() {
		FeedAdListener.DefaultImpls.onAdClick(this);
	}

	@Override
	public final void onAdLoadedFail() {
		FeedAdListener.DefaultImpls.onAdLoadedFail(this);
	}

	@Override
	public final void onAdPeekFromPool() {
		FeedAdListener.DefaultImpls.onAdPeekFromPool(this);
	}

	@Override
	public final void onAdShow() {
		FeedAdListener.DefaultImpls.onAdShow(this);
	}

	/**
	 * The int argument of onBeforeAdRequest and onRequestExceedLimit is passed through unchanged;
	 * this class never reads it.
	 */
	@Override
	public final void onBeforeAdRequest(int i) {
		FeedAdListener.DefaultImpls.onBeforeAdRequest(this, i);
	}

	@Override
	public final void onDislike() {
		FeedAdListener.DefaultImpls.onDislike(this);
	}

	@Override
	public final void onLocalSingleLoaded(View view) {
		FeedAdListener.DefaultImpls.onLocalSingleLoaded(this, view);
	}

	@Override
	public final void onRenderFail(View view) {
		FeedAdListener.DefaultImpls.onRenderFail(this, view);
	}

	@Override
	public final void onRenderSuccess(View view) {
		FeedAdListener.DefaultImpls.onRenderSuccess(this, view);
	}

	@Override
	public final void onRequestExceedLimit(int i) {
		FeedAdListener.DefaultImpls.onRequestExceedLimit(this, i);
	}

	/**
	 * The loaded ad object is forwarded as it is, and nothing here keeps a reference to it.
	 */
	@Override
	public final void onSingleLoaded(TTFeedAd ad) {
		FeedAdListener.DefaultImpls.onSingleLoaded(this, ad);
	}
}
