package style

/** The look of the menu sheet; the browser's menu uses the default one. */
enum class MenuStyle { DEFAULT }
