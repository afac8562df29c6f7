/*
 * Dispatches browser UI events by the index fixed at construction, through three entry points: a
 * View click, an Int value and the untyped callback from FontSizeCallback. The untyped entry
 * routes the others: indexes 1 to 6 are cast to View and go to the click entry, 8 to 10 are cast
 * to Number and go to the Int entry, 15 switches the user agent and 0 opens the tab preview. Every
 * other index runs the given function and starts a reward video. This class and
 * BrowserActionHandler construct each other along the reward-video path.
 */
package app.browser

import android.content.res.Configuration
import android.view.View
import com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.BrowserFragment
import com.mivovex.android.rocketbrowser.ui.browser.TabPreviewFragment
import com.cshzm.hbrowser.R
import logging.AppLogger
import style.MenuStyle
import j1.UserAgentConfig
import util.showTip
import app.dialog.MenuItems as MenuSheetConfig
import app.dialog.MenuItem as MenuSheetItem

class BrowserClickHandler(val activity: BrowserActivity, val index: Int) : callback.FontSizeCallback {

    /**
     * A null config does nothing; otherwise the config's id goes to the view model and a tip shows
     * its name.
     */
    fun switchUserAgent(config: UserAgentConfig?) {
        if (config == null) return
        activity.browserViewModel.setUserAgent(config.id)
        activity.showTip("UA已切换到【${config.name}】")
    }

    operator fun invoke(view: View) {
        when (index) {
            // A null current fragment makes this a no-op; a non-null one must be a BrowserFragment
            // for the cast.
            1 -> {
                with(activity) {
                    (tabManager.currentFragment() as BrowserFragment?)?.goBackOrClose()
                }
            }

            // If the page content is hidden it is only made visible again, with no navigation;
            // only when it is already visible and the WebView can go forward does it navigate.
            // Either way canGoForwardState is refreshed after the change and backHandled is set;
            // if neither case holds, nothing changes.
            2 -> {
                with(activity) {
                    (tabManager.currentFragment() as BrowserFragment?)?.apply {
                        // A hidden page is shown again first; otherwise navigate forward
                        if (binding.coordinatorLayout.visibility == View.GONE) {
                            binding.coordinatorLayout.visibility = View.VISIBLE
                            coordinatorVisibleState.value = true
                            canGoForwardState.value = webView!!.canGoForward()
                            backHandled = true
                        } else if (webView != null && webView!!.canGoForward()) {
                            webView!!.goForward()
                            coordinatorVisibleState.value = true
                            canGoForwardState.value = webView!!.canGoForward()
                            backHandled = true
                        }
                    }
                }
            }

            // The menu is rebuilt on every press; the twelve items added below exactly fill the 4
            // by 3 grid.
            3 -> {
                with(activity) {
                    val config = MenuSheetConfig(activity)
                    config.lifecycleOwner = activity
                    config.itemClickListener = activity
                    config.context = activity
                    config.style = MenuStyle.DEFAULT
                    config.columnCount = 4
                    config.rowCount = 3
                    // 15 dp in pixels, truncated by toInt: at density 2.75 this is 41.25, stored
                    // as 41.
                    config.itemSpacing = (15 * resources.displayMetrics.density).toInt()
                    config.addItem(
                        R.id.menu_id_favorites,
                        R.string.menu_item_favorites,
                        R.attr.app_skin_state_menu_icon_favorites
                    )
                    config.addItem(
                        R.id.menu_id_history,
                        R.string.menu_item_history,
                        R.attr.app_skin_state_menu_icon_history
                    )
                    // Added directly rather than through addItem so it carries a second label,
                    // menu_item_cancel_collect, besides its normal one.
                    config.items.add(
                        MenuSheetItem(
                            R.id.menu_id_collect,
                            R.attr.app_skin_state_menu_icon_collect,
                            R.string.menu_item_collect,
                            true,
                            true,
                            R.string.menu_item_cancel_collect,
                            false
                        )
                    )
                    config.addItem(
                        R.id.menu_id_dark_mode,
                        R.string.menu_item_dark_mode,
                        R.attr.app_skin_state_menu_icon_dark_mode
                    )
                    config.addSwitchItem(
                        R.id.menu_id_privacy_mode,
                        R.string.menu_item_privacy_mode,
                        R.attr.app_skin_state_menu_icon_privacy_mode
                    )
                    config.addItem(
                        R.id.menu_id_explorer,
                        R.string.menu_item_explorer,
                        R.attr.app_skin_state_menu_icon_explorer
                    )
                    config.addSwitchItem(
                        R.id.menu_id_lock_portrait,
                        R.string.menu_item_lock_portrait,
                        R.attr.app_skin_state_menu_icon_lock_portrait
                    )
                    config.addItem(
                        R.id.menu_id_windows,
                        R.string.menu_item_windows,
                        R.attr.app_skin_state_menu_icon_windows
                    )
                    config.addItem(
                        R.id.menu_id_no_image,
                        R.string.menu_item_no_image,
                        R.attr.app_skin_state_menu_icon_no_image_mode
                    )
                    config.addItem(
                        R.id.menu_id_clear_cache,
                        R.string.menu_item_clear_cache,
                        R.attr.app_skin_state_menu_icon_clear_cache
                    )
                    config.addItem(
                        R.id.menu_id_exit,
                        R.string.menu_item_exit,
                        R.attr.app_skin_state_menu_icon_exit
                    )
                    config.addItem(
                        R.id.menu_id_refresh,
                        R.string.menu_item_refresh,
                        R.attr.app_skin_state_menu_icon_refresh
                    )
                    // The sheet is stored on the activity before its item states are set below.
                    menuBottomSheet = MenuBottomSheet(activity, config)

                    // Web content counts as visible only with a current BrowserFragment whose
                    // WebView is initialized and whose coordinator layout is VISIBLE; otherwise
                    // collect and refresh are disabled.
                    val fragment = tabManager.currentFragment() as BrowserFragment?
                    val webContentVisible = fragment != null && fragment.isWebViewInitialized &&
                            fragment.binding.coordinatorLayout.visibility == View.VISIBLE
                    menuBottomSheet.apply {

                        // Item states are copied from current view-model values each time, so they
                        // reflect the state at the moment of the press.
                        setItemChecked(
                            R.id.menu_id_lock_portrait,
                            activity.browserViewModel.lockPortraitState.value
                        )
                        setItemSelected(
                            R.id.menu_id_no_image,
                            activity.browserViewModel.noImageCount() != 0
                        )

                        setItemEnabled(
                            R.id.menu_id_collect,
                            activity.tabsEnabled && webContentVisible
                        )
                        // Shown checked only when it is also enabled and the activity reports the
                        // page as collected.
                        setItemChecked(
                            R.id.menu_id_collect,
                            activity.tabsEnabled && webContentVisible && activity.collected
                        )
                        setItemEnabled(
                            R.id.menu_id_refresh,
                            activity.tabsEnabled && webContentVisible
                        )
                        setItemEnabled(
                            R.id.menu_id_save_page,
                            activity.tabsEnabled && webContentVisible
                        )
                        setItemChecked(
                            R.id.menu_id_reader_mode,
                            activity.browserViewModel.readerModeFlag()
                        )
                        setItemChecked(
                            R.id.menu_id_privacy_mode,
                            activity.browserViewModel.privacyEnabled()
                        )
                        // Selected for state 1, or for state 2 when the system is in night mode:
                        // state 2 with UI_MODE_NIGHT_YES selects it, while state 0 never does.
                        setItemSelected(
                            R.id.menu_id_dark_mode,
                            (activity.browserViewModel.darkModeState() == 1 ||
                                    (activity.browserViewModel.darkModeState() == 2 && (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                                    )
                        )
                        avatarUrl = activity.userInfo?.avatar

                        userName = activity.userInfo?.nickname

                        // A missing user or a null guest flag both count as not logged in.
                        notLoggedIn = activity.userInfo?.isGuest ?: true
                        // Resets the list to its first item before the sheet is shown.
                        layoutManager.scrollToPosition(0)
                    }.show()
                }
            }

            4 -> {
                with(activity) {
                    finishOrBack()
                }
            }

            5 -> {
                with(activity) {
                    (tabManager.currentFragment() as BrowserFragment?)?.hideWebContent()
                }
            }

            else -> {
                // Reached by index 6 and any unlisted index; the video's reward is
                // BrowserActionHandler kind 0, which shows the ad-block confirm dialog.
                activity.adBridge.startRewardVideo(
                    activity,
                    onAdReward = BrowserActionHandler(activity, 0)
                )
            }
        }
    }

    /**
     * Handles Int callbacks: 8 sets the font size, 9 applies a font size step and 10 sets the dark
     * mode. Any other index
     * passes the value to setNoImageMode and shows the tip.
     */
    fun invoke(value: Int) {
        when (index) {
            8 -> {
                AppLogger.debug("RocketBrowser", "font size update to $value")
                activity.browserViewModel.launchFontSize(value)
            }

            9 -> {
                activity.browserViewModel.launchFontSizeStep(value)
            }

            10 -> activity.browserViewModel.setDarkMode(value)

            else -> {
                // Reached only by direct callers, since the untyped entry sends only indexes 8 to
                // 10 here.
                activity.browserViewModel.setNoImageMode(value)
                activity.showTip("已开启无图模式")
            }
        }
    }

    override fun invoke(p0: Any?) {
        when (index) {
            // Reordering must be allowed for the shared-element transition; addToBackStack lets
            // Back pop the preview, and commitAllowingStateLoss commits even after the activity's
            // state is saved, at the cost of the change not being restored.
            0 -> {
                // Opens the tab preview with a shared-element transition
                activity.supportFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .addSharedElement(activity.binding.tabPreviewAnchor, activity.binding.tabPreviewAnchor.transitionName)
                    .addToBackStack(null)
                    .replace(R.id.full_fragment_container, TabPreviewFragment())
                    .commitAllowingStateLoss()
            }

            1 -> {
                // Indexes 1 to 6 need a View argument; anything else throws ClassCastException.
                invoke(p0 as View)
            }

            2 -> {
                invoke(p0 as View)
            }

            3 -> {
                invoke(p0 as View)
            }

            4 -> {
                invoke(p0 as View)
            }

            5 -> {
                invoke(p0 as View)
            }

            6 -> {
                invoke(p0 as View)
            }

            8 -> {
                // Any Number is accepted and truncated by toInt, so 14.7 becomes 14.
                invoke((p0 as Number).toInt())
            }

            9, 10 -> {
                invoke((p0 as Number).toInt())
            }

            15 -> {
                // The nullable cast lets null through, and switchUserAgent then ignores it.
                switchUserAgent(p0 as UserAgentConfig?)
            }

            else -> {
                // Dismisses the dialog before the reward video starts
                (p0 as () -> Unit).invoke()

                activity.adBridge.startRewardVideo(
                    activity,
                    onAdReward = BrowserActionHandler(activity, 5)
                )
            }

        }
    }

}
