package com.mivovex.android.rocketbrowser.ui.search.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One row offering the web URL found in the clipboard; a tap hands the URL to [listener]. */
class SearchClipboardAdapter(private val listener: (CharSequence) -> Unit) :
    RecyclerView.Adapter<SearchClipboardAdapter.Holder>() {

    var text: CharSequence = ""

    /** A one-line text row, as this adapter and [CurrentUrlAdapter] show. */
    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView) {
        constructor(parent: ViewGroup) : this(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (12 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            maxLines = 1
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = "打开复制的链接：$text"
        holder.textView.setOnClickListener { listener(text) }
    }

    override fun getItemCount(): Int = 1
}
