/*
 * Wraps one ContentData as an explorer list entry; equality and hash delegate wholly to that
 * value, so two wrappers of equal data are interchangeable.
 */
package app.adapter;

import content.ContentData;

import kotlin.jvm.internal.Intrinsics;

public final class ContentItem implements ExplorerItem {
	public final ContentData item;

	public ContentItem(ContentData item) {
		Intrinsics.checkNotNullParameter(item, "item");
		this.item = item;

	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof ContentItem)) {
			return false;
		}

		ContentItem contentItem = (ContentItem) other;

		if (!Intrinsics.areEqual(this.item, contentItem.item)) {
			return false;
		}

		return true;
	}

	/**
	 * Agrees with equals because both read only item, which the constructor rejects if null.
	 */
	@Override
	public final int hashCode() {
		return this.item.hashCode();
	}

	@Override
	public final String toString() {
		return "ContentItem(item=" + this.item + ")";
	}

}
