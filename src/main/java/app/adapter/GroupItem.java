/*
 * Explorer list entry that carries only a title; equality, hash and text form all come from it, so
 * two groups with the same title compare equal.
 */
package app.adapter;


import kotlin.jvm.internal.Intrinsics;

public final class GroupItem implements ExplorerItem {
	public final String title;

	/**
	 * Rejects a null title up front, which lets hashCode call title.hashCode without a check.
	 */
	public GroupItem(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;

	}

	@Override
	public final String toString() {
		return new StringBuilder("GroupItem(title=").append(this.title).append(')').toString();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof GroupItem)) {
			return false;
		}

		GroupItem groupItem = (GroupItem) other;

		if (!Intrinsics.areEqual(this.title, groupItem.title)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return this.title.hashCode();
	}

}
