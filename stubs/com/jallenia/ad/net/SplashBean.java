// Stand-in for the in-house ad SDK's SplashBean (a local splash ad's data): the stand-in serves no splash ads, so it
// carries nothing.
package com.jallenia.ad.net;

public class SplashBean {
}
