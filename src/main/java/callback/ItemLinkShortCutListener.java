package callback;

import entity.LinkItem;

/**
 * The grid of one link category: the add button of a link puts it on the home grid.
 */
public interface ItemLinkShortCutListener {
    void onAdd(LinkItem item);
}
