package model

/**
 * Edit state of the favorites and history pages: NormalState lists, EditingState shows the
 * checkboxes and the edit action bar.
 */
sealed interface EditState

object NormalState : EditState

object EditingState : EditState
