package app.dialog

/**
 * The menu sheet's owner; MenuItemClickListener and MenuToggleListener act on it when an item is
 * clicked or switched.
 */
interface MenuItemListener
