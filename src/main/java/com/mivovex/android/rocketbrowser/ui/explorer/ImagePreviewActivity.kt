/*
 * Shows a full-screen, swipeable preview of images, with a page counter laid over the top edge. It
 * reads the shared imageList and currentImage fields once, when the activity is created: the list
 * is copied into a local list that backs a ViewPager2 adapter, and the pager opens at the page
 * whose path matches currentImage. A page-change callback keeps the counter text in step with the
 * pager.
 */
package com.mivovex.android.rocketbrowser.ui.explorer

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.actions.ActionLambda
import coil.load
import com.mivovex.android.rocketbrowser.ui.BaseActivity
import content.ContentData
import extensions.onClick

/**
 * Pages through [imageList], starting at [currentImage]; the top line shows "n/total", a tap on an
 * image closes the preview. Both fields are set by the caller before it starts this activity.
 */
class ImagePreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy, so the pager keeps a fixed list even if the shared list changes while the
        // preview is open.
        val images = ArrayList(imageList)
        val pager = ViewPager2(this)
        val counter = TextView(this).apply {
            setTextColor(Color.WHITE)
            textSize = 15f
            gravity = Gravity.CENTER
            // Padding is in pixels, not dp.
            setPadding(0, 48, 0, 0)
        }
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    // ViewPager2 requires every page to fill the pager, hence MATCH_PARENT on both
                    // sides.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }) {}

            override fun getItemCount(): Int = images.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val view = holder.itemView as ImageView
                view.load(images[position].file)
                // The tap handler is set again on each bind, so a recycled view never keeps the
                // previous page's handler.
                view.onClick { ActionLambda(this@ImagePreviewActivity, 13).invoke(it) }
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages are zero-based, so page 0 of 5 reads "1/5".
                counter.text = "${position + 1}/${images.size}"
            }
        })
        val root = FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // Added after the pager, so the FrameLayout draws the counter on top of the images.
            addView(counter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
        setContentView(root)
        // If currentImage is null or its path is not in the list, indexOfFirst gives -1 and the
        // pager starts at page 0.
        val start = images.indexOfFirst { it.path == currentImage?.path }.coerceAtLeast(0)
        // Jumps without animation; the counter is set by hand right after, so it is correct even
        // if no page-change event fires for this jump.
        pager.setCurrentItem(start, false)
        // An empty list gets no counter rather than "1/0".
        counter.text = if (images.isEmpty()) "" else "${start + 1}/${images.size}"
    }

    companion object {
        @JvmField
        val imageList = ArrayList<ContentData>()

        @JvmField
        var currentImage: ContentData? = null
    }
}
