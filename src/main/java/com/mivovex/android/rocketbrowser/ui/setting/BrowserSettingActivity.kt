package com.mivovex.android.rocketbrowser.ui.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.settings.BrowserSettingClickHandler
import app.settings.BrowserSettingLifecycleCollector
import app.settings.LoadBooleanSetting
import com.mivovex.android.rocketbrowser.databinding.ActivityBrowserSettingBinding
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import com.qmuiteam.qmui.arch.effect.a_2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Browser settings: font size (the font sheet), user agent (the user agent sheet) and the switch
 * row, each saved as soon as it changes.
 */
class BrowserSettingActivity : BaseActivity() {
    lateinit var binding: ActivityBrowserSettingBinding
    val viewModel: BrowserSettingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topBar.setTitle("浏览器设置")
        binding.topBar.addLeftBackImageButton().setOnClickListener(click(0))
        binding.rowFontSize.setOnClickListener(click(2))
        binding.rowUserAgent.setOnClickListener(click(4))
        binding.rowSwitch.setOnClickListener(click(5))
        // The saved state is read before the listener is set, so showing it saves nothing.
        binding.settingSwitch.isChecked = a_2.h0(LoadBooleanSetting(viewModel))
        binding.settingSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.saveSettingSwitch(isChecked) }
        lifecycleScope.launch(block = BrowserSettingLifecycleCollector(this))
    }

    private fun click(mode: Int): View.OnClickListener {
        val handler = BrowserSettingClickHandler(this, mode)
        return View.OnClickListener { handler(it) }
    }
}
