package app.bottomsheet;

/**
 * One row of a ListSheetBuilder sheet: its tag and the text it shows.
 */
public final class SheetListItem {
    public final String tag;
    public final CharSequence text;

    public SheetListItem(String tag, CharSequence text) {
        this.tag = tag;
        this.text = text;
    }
}
