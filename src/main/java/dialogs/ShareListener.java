package dialogs;

/** The menu sheet's share-side owner (MenuItems.thirdSection). */
public interface ShareListener {
}
