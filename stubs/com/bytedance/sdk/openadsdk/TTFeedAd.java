// Stand-in for Pangle's TTFeedAd: only a type for FeedAdListener.onSingleLoaded; the stand-ins never load one.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
