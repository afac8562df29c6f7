/*
 * Handles a tap on a favorites row. In selection mode it only toggles the row's checkbox.
 * Otherwise it finishes the hosting activity and starts BrowserActivity with ACTION_VIEW on the
 * item's URL.
 */
package com.mivovex.android.rocketbrowser.ui.favorites.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.favorites.FavoritesFragment
import callback.FavoritesCallback
import kotlin.jvm.internal.Lambda
import data.CategoryData

class FavoritesItemClickListener(
	val selectionMode: Boolean,
	val holder: FavoritesAdapter.FavoritesItemViewHolder,
	val fragment: FavoritesCallback,
	val item: CategoryData,
) : Lambda<Unit>(1), (View) -> Unit {
	override fun invoke(it: View) {
		if (selectionMode) {
			holder.binding.checkbox.toggle()
		} else {
			@Suppress("unused")
			val position = holder.bindingAdapterPosition
			// The callback must be a FavoritesFragment at runtime, or this cast throws
			// ClassCastException.
			with(fragment as FavoritesFragment) {
				// this 是 FavoritesFragment
				requireActivity().finish() // 关闭父Activity
				// 打开浏览器页面
				val i = Intent(activity, BrowserActivity::class.java)
				i.action = Intent.ACTION_VIEW
				i.data = Uri.parse(item.url)
				// The history row listener does not set this extra; only a favorites launch sets
				// RBRequestLoadAd to true.
				i.putExtra("RBRequestLoadAd", true)
				startActivity(i)
			}
		}
	}
}
