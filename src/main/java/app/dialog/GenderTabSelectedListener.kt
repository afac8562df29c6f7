package app.dialog

import com.google.android.material.tabs.TabLayout
import com.mivovex.android.rocketbrowser.views.SkinTabLayout
import kotlin.jvm.internal.Ref

/**
 * Gender pick tabs: the selected tab's position gives the gender (first tab 1 = man, second 2 =
 * woman), kept in [gender] for the dialog's Sure button.
 */
class GenderTabSelectedListener(
    private val kind: Int,
    private val gender: Ref.IntRef,
    private val tabLayout: Ref.ObjectRef<SkinTabLayout?>
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        gender.element = tab.position + 1
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
