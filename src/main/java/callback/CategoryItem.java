package callback;

import java.util.Objects;

import data.CategoryData;

/**
 * A favorite as a shortcut row. A category of type 0 stands for the whole favorites folder.
 * selected is true while the home grid holds it.
 */
public final class CategoryItem implements ShortCutEvent {
    public final CategoryData category;
    public final boolean selected;

    public CategoryItem(CategoryData category, boolean selected) {
        this.category = category;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CategoryItem)) {
            return false;
        }
        CategoryItem item = (CategoryItem) other;
        return selected == item.selected && Objects.equals(category, item.category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, selected);
    }
}
