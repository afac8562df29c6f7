/*
 * Handles a tap on a browser-history row the same way as the favorites listener. Selection mode
 * toggles the checkbox; otherwise the hosting activity is finished and BrowserActivity opens the
 * entry's URL with ACTION_VIEW and no extras.
 */
package com.mivovex.android.rocketbrowser.ui.favorites.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.favorites.HistoryFragment
import callback.HistoryCallback
import kotlin.jvm.internal.Lambda
import data.HistoryData

class HistoryItemClickListener(
	val selectionMode: Boolean,
	val holder: BrowserHistoryAdapter.HistoryItemViewHolder,
	val fragment: HistoryCallback,
	val item: HistoryData,
) : Lambda<Unit>(1), (View) -> Unit {
	override fun invoke(it: View) {
		if (selectionMode) {
			holder.binding.checkbox.toggle()
		} else {
			@Suppress("unused") val position = holder.bindingAdapterPosition
			// The callback must be a HistoryFragment at runtime, or this cast throws
			// ClassCastException.
			with(fragment as HistoryFragment) {
				// this 是 HistoryFragment
				requireActivity().finish() // 关闭父Activity
				// 打开浏览器页面
				val i = Intent(activity, BrowserActivity::class.java)
				i.action = Intent.ACTION_VIEW
				i.data = Uri.parse(item.url)
				startActivity(i)
			}
		}
	}
}
