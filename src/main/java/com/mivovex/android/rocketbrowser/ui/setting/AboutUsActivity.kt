package com.mivovex.android.rocketbrowser.ui.setting

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import app.settings.AboutUsClickHandler
import app.support.AppHelper
import com.cshzm.hbrowser.R
import com.hncj.android.extrainfo.ExtraInfoLayout.ExtraInfo
import com.mivovex.android.rocketbrowser.databinding.ActivityAboutUsBinding
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import skin.applySkin

/**
 * About us: the app's name and version, the filing information (opened in the simple browser
 * under the filing title) and the agreements (opened under their page's own title).
 */
class AboutUsActivity : BaseActivity() {
    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topBar.setTitle(getString(R.string.setting_about_us))
        val back = AboutUsClickHandler(this, 0)
        binding.topBar.addLeftBackImageButton().setOnClickListener(View.OnClickListener { back(it) })
        binding.appName.text = getString(R.string.app_name)
        binding.appVersion.text = "V" + packageManager.getPackageInfo(packageName, 0).versionName
        val extraInfo = binding.extraInfo
        extraInfo.addInfo(ExtraInfo(getString(R.string.about_icp_title), getString(R.string.about_icp_link)), AboutUsClickHandler(this, 1))
        extraInfo.addInfo(ExtraInfo(getString(R.string.setting_service_agreement), AppHelper.getServiceUrl(this)), AboutUsClickHandler(this, 2))
        extraInfo.addInfo(ExtraInfo(getString(R.string.setting_privacy_policy), AppHelper.getPolicyUrl(this)), AboutUsClickHandler(this, 2))
        extraInfo.children.forEach { row -> applySkin(row) { it.textColor(R.attr.app_skin_primary_text_color) } }
    }
}
