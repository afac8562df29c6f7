/*
 * Shows the search screen: an edit box over a RecyclerView whose ConcatAdapter stacks a
 * current-URL row, hot-search recommendations and search history. When opened from home, a
 * clipboard-URL row can also sit on top. The search button, the search/cancel label, history taps
 * and recommendation taps all go through search(). search() records the keyword in SearchViewModel
 * unless the browser is in private mode, then hands it to openInBrowser() as an RBSearch intent.
 * The adapters are built in onViewCreated before the view-lifecycle coroutines that feed them
 * start.
 */
package com.mivovex.android.rocketbrowser.ui.search

import android.app.SearchManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.SkinApplier
import app.favorites.SearchEditorActionListener
import app.favorites.SearchTextWatcher
import app.search.callbacks.ClipboardClickListener
import app.search.callbacks.SearchLifecycleCollector
import common.ArgumentDelegate
import com.mivovex.android.rocketbrowser.databinding.CustomSnackbarBinding
import com.mivovex.android.rocketbrowser.databinding.FragmentSearchBinding
import com.mivovex.android.rocketbrowser.ui.InterstitialAdViewModel
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserTabViewModel
import com.mivovex.android.rocketbrowser.ui.browser.viewmodel.BrowserViewModel
import com.mivovex.android.rocketbrowser.ui.search.adapter.CurrentUrlAdapter
import com.mivovex.android.rocketbrowser.ui.search.adapter.SearchClipboardAdapter
import com.mivovex.android.rocketbrowser.ui.search.adapter.SearchHistorySectionAdapter
import com.mivovex.android.rocketbrowser.ui.search.adapter.SearchRecommendSectionAdapter
import com.cshzm.hbrowser.R
import com.google.android.material.snackbar.Snackbar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import delegate.BrowserDelegate
import keyboard.hideKeyboard
import keyboard.postShowKeyboard
import helpers.k_2
import kotlinx.coroutines.launch
import logging.Log2
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener as b
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import searchlistener.CurrentUrlCallback
import callback.SearchHistoryCallback
import callback.SearchRecommendCallback
import skin.applySkin
import util.clipboardManager
import extensions.onClick
import extensions.setVisible

@Suppress("MemberVisibilityCanBePrivate")
class SearchFragment : Fragment(),
		b,
		SearchHistoryCallback,
		SearchRecommendCallback,
		CurrentUrlCallback {
	lateinit var binding: FragmentSearchBinding
	private lateinit var concatAdapter: ConcatAdapter
	var currentUrlAdapter: CurrentUrlAdapter? = null
	lateinit var searchHistorySectionAdapter: SearchHistorySectionAdapter
	var searchRecommendSectionAdapter: SearchRecommendSectionAdapter? = null
	/**
	 * Built in onViewCreated but left out of the ConcatAdapter; onResume adds or removes it
	 * depending on the clipboard.
	 */
	private var searchClipboardAdapter: SearchClipboardAdapter? = null
	var browserDelegate: BrowserDelegate? = null
	/**
	 * Kept so onDestroyView can dismiss the indefinite snackbar, which has no timeout of its own.
	 */
	var editSnackbar: Snackbar? = null
	private val searchKeyword: String by ArgumentDelegate
	/**
	 * Enables the clipboard row in onResume and is forwarded as RBClearHistory by openInBrowser.
	 */
	val fromHome: Boolean by ArgumentDelegate
	@get:JvmName("searchViewModelLazy")
	private val searchViewModel: SearchViewModel by activityViewModel()
	private val interstitialAdViewModel: InterstitialAdViewModel by activityViewModel()
	private val browserViewModel: BrowserViewModel by activityViewModel()
	private val clipboardListener = ClipboardClickListener(this)
	/** The tab view model whose events the current-URL row follows (BrowserTabCollector). */
	val suggestionViewModel: Lazy<BrowserTabViewModel> = activityViewModel()

	/**
	 * Public accessor for the private view model, which is shared with the host activity.
	 */
	fun getSearchViewModel(): SearchViewModel = searchViewModel

	companion object {
		private const val TAG = "SearchFragment"
	}

	/**
	 * Only a tag that parses as an Int selects an engine. The "CustomEngine" tag opens the custom
	 * search engine screen; a null or non-numeric tag just closes the sheet.
	 */
	override fun onClick(dialog: QMUIBottomSheet, itemView: View, position: Int, tag: String?) {
		// The sheet closes for every tag, including a null one.
		dialog.dismiss()
		if (tag == "CustomEngine") startActivity(Intent(requireContext(), CustomSearchEngineActivity::class.java))
		// tag 为搜索引擎的数字 id
		if (tag != "CustomEngine" && tag?.toIntOrNull() != null) {
			// Example: tag "3" passes toIntOrNull and selects engine 3, while tag "abc" only
			// closes the sheet.
			val engineId = tag.toInt()
			searchViewModel.selectSearchEngine(engineId)
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host activity must implement BrowserDelegate; otherwise error() throws
		// IllegalStateException during attach, before any view exists.
		if (context !is BrowserDelegate) {
			error("activity must implement BrowserDelegate")
		}
		browserDelegate = context
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = FragmentSearchBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		editSnackbar?.dismiss()
	}

	/**
	 * The clipboard is checked on every resume, because the primary clip may change while the
	 * screen is away.
	 */
	override fun onResume() {
		super.onResume()
		if (searchClipboardAdapter != null) {
			if (fromHome) {
				Log2.debug(TAG, "onPrimaryClipChanged")
				val clipboard = clipboardManager() as ClipboardManager
				val text: CharSequence =
				clipboard.primaryClip?.let {
					val text = if (it.itemCount > 0) it.getItemAt(0).text else null
					text?.let { val isUrl = Patterns.WEB_URL.matcher(text).matches(); if (isUrl) text else null }
				} ?: ""
				val isEmpty = text.isBlank()
				if (isEmpty) {
					// removeAdapter returns false and changes nothing if the row was never added.
					concatAdapter.removeAdapter(searchClipboardAdapter!!)
				} else {
					val position = 0
					// Index 0 puts the row above the current-URL row. If it is already present,
					// addAdapter returns false and the row is not duplicated.
					concatAdapter.addAdapter(position, searchClipboardAdapter!!)
					val clipboardAdapter = searchClipboardAdapter!!
					// The row is rebound only when the URL changed, so resuming with the same clip
					// does not redraw it.
					if (clipboardAdapter.text != text) {
						clipboardAdapter.text = text
						clipboardAdapter.notifyItemChanged(0)
					}
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.editSearch.setText(searchKeyword)
		binding.editSearch.addTextChangedListener(SearchTextWatcher(this, 2))
		binding.root.findViewById<View>(R.id.layout_cancel)?.onClick {
			parentFragmentManager.popBackStack()
		}
		// Sets the clear button and the label to match the prefilled keyword before any typing.
		refreshClearButton()
		binding.editSearch.requestFocus()
		binding.editSearch.postShowKeyboard(300)
		binding.btnSearch.onClick {
			// An empty argument makes search() read the edit box instead.
			search("")
		}
		binding.root.findViewById<View>(R.id.tv_search_or_cancel)?.onClick {
			// The label doubles as cancel: with an empty box it pops the screen, otherwise it
			// searches.
			if (binding.editSearch.text.isNullOrEmpty()) {
				parentFragmentManager.popBackStack()
			} else {
				search("")
			}
		}
		binding.root.findViewById<View>(R.id.back_any)?.let {
			k_2.f(it) {
				parentFragmentManager.popBackStack()
			}
		}
		binding.editSearch.setOnEditorActionListener(SearchEditorActionListener(this, 2))
		binding.root.findViewById<View>(R.id.rl_search_engine_toggle_container)?.onClick {
			QMUIBottomSheet.BottomListSheetBuilder(requireContext())
				.setAddCancelBtn(true)
				.setAllowDrag(true)
				.setNeedRightMark(true)
				.setOnSheetItemClickListener(this)
				.apply {
					// The engines (ids 1..6, icons by id), the chosen one checked; the tag is the id.
					val engines = searchViewModel.searchEngines()
					// Each row's tag is the engine id as a string, and onClick parses it back. The
					// final row's tag is "CustomEngine".
					engines.forEach { addItem(SearchViewModel.engineIcon(it.engineId), it.title, it.engineId.toString()) }
					// indexOfFirst yields -1 when no engine is marked selected.
					setCheckedIndex(engines.indexOfFirst { it.selected })
					addItem("自定义搜索引擎", "CustomEngine")
				}
				.build()
				.show()
		}
		binding.imageSearchEngine.onClick {
			showEditSnackbar()
		}
		// All four adapters must exist before the collectors below start, because those collectors
		// submit data to them.
		currentUrlAdapter = CurrentUrlAdapter(this)
		searchClipboardAdapter = SearchClipboardAdapter(clipboardListener)
		searchHistorySectionAdapter = SearchHistorySectionAdapter(this)
		searchRecommendSectionAdapter = SearchRecommendSectionAdapter(this)
		// The initial order is the current URL row, recommendations, then history.
		concatAdapter = ConcatAdapter(currentUrlAdapter!!, searchRecommendSectionAdapter!!, searchHistorySectionAdapter)
		val layoutManager = LinearLayoutManager(requireContext())
		binding.recyclerView.layoutManager = layoutManager
		binding.recyclerView.adapter = concatAdapter
		// The coroutine is tied to viewLifecycleOwner, so collection is cancelled in onDestroyView
		// and starts again with the next view.
		viewLifecycleOwner.lifecycleScope.launch {
			searchViewModel.searchHistory.collect { searchHistorySectionAdapter.submitList(it) }
		}
		// The engine icon, the recommendations, the history-cleared event and the current URL.
		viewLifecycleOwner.lifecycleScope.launch { SearchLifecycleCollector(this@SearchFragment) }
	}

	/**
	 * Enters history delete mode. It hides the keyboard, expands the history section and shows an
	 * indefinite snackbar whose complete button collapses the section again. Each call creates a
	 * new snackbar and replaces editSnackbar.
	 */
	fun showEditSnackbar() {
		binding.editSearch.hideKeyboard()
		searchHistorySectionAdapter.setExpanded(true)
		// The message is empty because the visible content is the custom layout added to the
		// SnackbarLayout below.
		val snackbar = Snackbar.make(binding.recyclerView, "", Snackbar.LENGTH_INDEFINITE)
		editSnackbar = snackbar
		val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
		val customLayout = CustomSnackbarBinding.inflate(LayoutInflater.from(context))
		customLayout.completeButton.onClick {
			searchHistorySectionAdapter.setExpanded(false)
			snackbar.dismiss()
		}
		applySkin(snackbarLayout, SkinApplier.SnackbarBackground)
		snackbarLayout.addView(customLayout.root)
		editSnackbar?.show()
	}

	fun search(keyword: String) {
		// Example: search("") with "cats" in the box opens "cats". With only spaces in the box,
		// the box is cleared and nothing opens.
		val finalKeyword = keyword.ifEmpty { binding.editSearch.text?.toString() }
		if (finalKeyword.isNullOrBlank()) {
			binding.editSearch.text?.clear()
		} else {
			// Private mode skips recording, but the search still opens.
			if (!browserViewModel.isPrivateMode()) {
				val viewModel = searchViewModel
				// The write runs on the activity-scoped view model's scope, not the fragment's, so
				// it is not tied to this screen's lifecycle.
				viewModel.viewModelScope.launch {
					viewModel.addSearchHistory(finalKeyword)
				}
			}
			openInBrowser(finalKeyword)
		}
	}

	/**
	 * Starts BrowserActivity with the RBSearch action and the query under SearchManager.QUERY, in
	 * the current tab, clearing history only when opened from home. It then asks for an
	 * interstitial load. This path never records the query, which is why current-URL taps call it
	 * directly.
	 */
	fun openInBrowser(query: String) {
		val intent = Intent(activity, BrowserActivity::class.java)
		intent.action = "RBSearch"
		intent.putExtra(SearchManager.QUERY, query)
		intent.putExtra("RBOpenUrlInNewTab", false)
		intent.putExtra("RBClearHistory", fromHome)
		startActivity(intent)
		interstitialAdViewModel.loadInterstitial(true)
	}

	/**
	 * Everything here follows from the current text length. With text, the button shows the cancel
	 * icon and the label reads search. When empty, the button hides and the label reads cancel.
	 */
	fun refreshClearButton() {
		val textLength = binding.editSearch.text?.length ?: 0
		val icon =
			if (textLength > 0) {
				R.drawable.icon_search_cancel
			} else {
				R.drawable.icon_refresh_small
			}
		binding.btnRefresh.setVisible(textLength > 0)
		binding.btnRefresh.setImageResource(icon)
		binding.root.findViewById<AppCompatTextView>(R.id.tv_search_or_cancel)?.setText(if (textLength > 0) R.string.text_search else R.string.cancel)
		// The handler captures this call's textLength. This method has to run again after the text
		// changes, or a click acts on the old length.
		binding.btnRefresh.onClick {
			when {
				textLength > 0 -> binding.editSearch.text?.clear()
			}
		}
	}

	override fun onSearchHistoryClick(keyword: String) = search(keyword)

	override fun onSearchHistoryDelete(keyword: String) = searchViewModel.deleteSearchHistory(keyword)

	override fun onSearchHistoryDeleteAll() = searchViewModel.clearSearchHistory()

	override fun onSearchHistoryDeleteMode() = showEditSnackbar()

	override fun onRecommendClick(item: model.HotSearchItem) = search(item.title)

	/**
	 * History and recommendation taps go through search() and may be recorded, but a current-URL
	 * tap opens directly and is never recorded.
	 */
	override fun onCurrentUrlClick(url: String) = openInBrowser(url)
}
