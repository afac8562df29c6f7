package callback

import model.HotSearchItem

/** The search page's answer to a tapped recommendation (a hot-search word). */
interface SearchRecommendCallback {
    fun onRecommendClick(item: HotSearchItem)
}
