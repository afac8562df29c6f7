package com.mivovex.android.rocketbrowser.ui.browser

/** The place of a hot-search page in the home carousel, first page to last. */
enum class HotSearchStyle {
    TOP_BACK,
    PAGE_BACK,
    CITY_BACK,
    OTHER_BACK,
    WORLD_BACK,
}
