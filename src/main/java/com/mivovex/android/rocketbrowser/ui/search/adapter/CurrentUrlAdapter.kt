package com.mivovex.android.rocketbrowser.ui.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import searchlistener.CurrentUrlCallback

/** The current page's URL as a row (none while [url] is blank); a tap hands it to the callback. */
class CurrentUrlAdapter(private val callback: CurrentUrlCallback) :
    RecyclerView.Adapter<SearchClipboardAdapter.Holder>() {

    var url: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchClipboardAdapter.Holder(parent)

    override fun onBindViewHolder(holder: SearchClipboardAdapter.Holder, position: Int) {
        holder.textView.text = url
        holder.textView.setOnClickListener { callback.onCurrentUrlClick(url) }
    }

    override fun getItemCount(): Int = if (url.isBlank()) 0 else 1
}
