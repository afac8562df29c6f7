/*
 * Wraps a no-argument callback as a view click listener that ignores which view was clicked.
 */
package com.mivovex.android.rocketbrowser.ui.explorer.home.adapter

import android.view.View

class AdapterClickLambda(private val confirmCallback: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = confirmCallback.invoke()
}
