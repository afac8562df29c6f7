package com.mivovex.android.rocketbrowser.ui.search.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import searchlistener.CurrentUrlCallback

/** The current page's URL as a row (none while [url] is blank); a tap hands it to the callback. */
class CurrentUrlAdapter(private val callback: CurrentUrlCallback) :
    RecyclerView.Adapter<CurrentUrlAdapter.Holder>() {

    var url: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.maxLines = 1
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = url
        holder.textView.setOnClickListener { callback.onCurrentUrlClick(url) }
    }

    override fun getItemCount(): Int = if (url.isBlank()) 0 else 1
}
