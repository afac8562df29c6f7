package d3

/**
 * The screen a launch helper works for (also named splash.SplashCallback and
 * ad.AdManager.SplashCallback): the launcher activity, which the helper's SDK set-up starts from.
 */
interface SplashCallback
