package dialogs;

/** The menu sheet's settings-side owner (MenuItems.secondSection). */
public interface MenuListener {
}
