package callback;

import entity.LinkItem;

/**
 * The page that lists link shortcuts by category: a tapped link is added to or removed from the
 * home grid.
 */
public interface LinkItemListener {
    void onShortCutChanged(LinkItem shortCut);
}
