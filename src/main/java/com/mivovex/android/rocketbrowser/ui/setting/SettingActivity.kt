/*
 * Builds the settings screen as two QMUI group-list sections of chevron rows. Each row's click
 * does one of three things. It starts an activity by its class, opens SimpleBrowserActivity on a
 * URL from AppHelper, or shows a bottom sheet of six clear-data checkboxes. That sheet's picks go
 * to ActionDispatcher kind 2. The browser view model comes from Koin's lazy viewModel delegate.
 */
package com.mivovex.android.rocketbrowser.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dialog.ActionDispatcher
import app.dialog.CheckboxItemList
import app.support.AppHelper
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.databinding.ActivitySettingBinding
import com.mivovex.android.rocketbrowser.dialog.CheckboxBottomSheet
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import com.mivovex.android.rocketbrowser.ui.SimpleBrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings screen: browser settings, clear data, about us, feedback and the two agreements.
 */
class SettingActivity : BaseActivity() {
    /**
     * Assigned in onCreate; item() reads it, so rows can only be built after inflation.
     */
    lateinit var binding: ActivitySettingBinding
    /**
     * Koin's viewModel() delegate creates or fetches the model scoped to this activity on first
     * read, not at construction.
     */
    val browserViewModel: BrowserViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topBar.setTitle(getString(R.string.setting_title))
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val groupList = binding.groupList
        // Sections appear in the order they are added to groupList, and rows in the order of their
        // addItemView calls.
        QMUIGroupListView.newSection(this)
            .addItemView(item(R.string.setting_browser)) { open(BrowserSettingActivity::class.java) }
            .addItemView(item(R.string.menu_item_clear_cache)) { showClearDataSheet() }
            .addTo(groupList)
        QMUIGroupListView.newSection(this)
            .addItemView(item(R.string.setting_about_us)) { open(AboutUsActivity::class.java) }
            .addItemView(item(R.string.setting_feedback)) { open(FeedbackActivity::class.java) }
            .addItemView(item(R.string.setting_service_agreement)) {
                // The page title reuses the row's own label string.
                SimpleBrowserActivity.start(this, AppHelper.getServiceUrl(this), getString(R.string.setting_service_agreement))
            }
            .addItemView(item(R.string.setting_privacy_policy)) {
                SimpleBrowserActivity.start(this, AppHelper.getPolicyUrl(this), getString(R.string.setting_privacy_policy))
            }
            .addTo(groupList)
    }

    /**
     * Each call creates a new row view with no icon, the title, no detail text, horizontal layout
     * and a chevron accessory. A view can sit in only one section, so every row needs its own
     * call.
     */
    private fun item(title: Int): QMUICommonListItemView = binding.groupList.createItemView(
        null, getString(title), null,
        QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
    )

    private fun open(activity: Class<*>) {
        // An explicit intent by class, with no extras.
        startActivity(Intent(this, activity))
    }

    /** The clear-data sheet; the picked items are cleared by ActionDispatcher kind 2. */
    private fun showClearDataSheet() {
        // Items show in the order added, and each is paired with an R.id action.
        val itemList = CheckboxItemList(this)
        itemList.title = getString(R.string.menu_item_clear_cache)
        itemList.addItem(getString(R.string.text_clear_history), R.id.action_clear_history)
        itemList.addItem(getString(R.string.text_clear_storage), R.id.action_clear_storage)
        itemList.addItem(getString(R.string.text_clear_account), R.id.action_clear_account)
        itemList.addItem(getString(R.string.text_clear_cookie), R.id.action_clear_cookie)
        itemList.addItem(getString(R.string.text_clear_form), R.id.action_clear_form)
        itemList.addItem(getString(R.string.text_clear_geo), R.id.action_clear_geo_permission)
        // The callback is set before the sheet is shown, so the sheet holds the dispatcher when it
        // opens.
        itemList.callback = ActionDispatcher(this, 2)
        CheckboxBottomSheet(this, itemList).show()
    }
}
