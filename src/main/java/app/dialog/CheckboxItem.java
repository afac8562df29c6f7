/*
 * Immutable value for one checkbox row: a label, a checked flag and an arbitrary tag, with
 * field-by-field equality and hashing so rows with equal fields compare and hash alike.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class CheckboxItem {
    public final boolean checked;
    public final Object tag;
    public final String text;

    /**
     * Every item built here starts unchecked, and the tag is stored as Object, so a null Integer
     * gives a null tag.
     */
    public CheckboxItem(String text, Integer tag) {
        this.text = text;
        this.checked = false;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CheckboxItem)) {
            return false;
        }

        CheckboxItem that = (CheckboxItem) o;

        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }

        if (this.checked != that.checked) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }

        return true;
    }

    /**
     * Folds text, checked and tag together with factor 31; for text "a" (hash 97), checked true
     * and a null tag this gives 97*31+1=3008, then 3008*31+0=93248.
     */
    @Override
    public final int hashCode() {
        int result = this.text.hashCode();
        result = result * 31 + (this.checked ? 1 : 0);
        result = result * 31 + (this.tag == null ? 0 : this.tag.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "CheckboxItem(text=" + this.text + ", checked=" + this.checked + ", tag=" + this.tag + ")";
    }
}
