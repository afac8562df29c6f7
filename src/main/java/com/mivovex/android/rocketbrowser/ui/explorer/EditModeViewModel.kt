package com.mivovex.android.rocketbrowser.ui.explorer

import androidx.lifecycle.ViewModel
import content.ContentData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Edit mode of an explorer screen, shared by its fragments: selecting the first item enters it,
 * [exit] leaves it and clears the selection.
 */
class EditModeViewModel : ViewModel() {

    private val _editMode = MutableStateFlow(false)
    val editMode: StateFlow<Boolean> = _editMode

    private val _selection = MutableStateFlow<Set<ContentData>>(emptySet())
    val selection: StateFlow<Set<ContentData>> = _selection

    fun select(item: ContentData) {
        _selection.update { it + item }
        _editMode.value = true
    }

    fun deselect(item: ContentData) {
        _selection.update { it - item }
    }

    fun selectAll(items: Collection<ContentData>) {
        _selection.value = LinkedHashSet(items)
        _editMode.value = true
    }

    fun unselectAll() {
        _selection.value = emptySet()
    }

    fun exit() {
        _selection.value = emptySet()
        _editMode.value = false
    }
}
