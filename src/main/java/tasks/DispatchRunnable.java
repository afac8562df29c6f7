package tasks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.mivovex.android.rocketbrowser.ui.search.adapter.SearchHistorySectionAdapter;
import com.mivovex.android.rocketbrowser.views.FlexBoxMaxLinesLayout;

import java.util.List;

/**
 * A task posted to a view; {@link #kind} selects what it does. Kind 11 runs once the search history
 * chips are laid out: the toggle shows only when chips are cut off at two lines, or while all lines
 * are shown and there are more than two.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public DispatchRunnable(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 11) {
            SearchHistorySectionAdapter.SearchHistorySectionViewHolder holder = (SearchHistorySectionAdapter.SearchHistorySectionViewHolder) target;
            List list = (List) arg;
            RecyclerView recyclerView = holder.binding.recyclerView;
            ImageView btnToggle = holder.binding.btnToggle;
            if (!(recyclerView.getLayoutManager() instanceof FlexBoxMaxLinesLayout)) {
                return;
            }
            FlexBoxMaxLinesLayout layout = (FlexBoxMaxLinesLayout) recyclerView.getLayoutManager();
            boolean expanded = layout.getMaxLine() == FlexboxLayoutManager.NOT_SET;
            boolean show = expanded ? layout.getFlexLines().size() > FlexBoxMaxLinesLayout.COLLAPSED_LINES : layout.getChildCount() < list.size();
            extensions.ViewExtensionsKt.setVisible(btnToggle, show);
            btnToggle.setSelected(expanded);
        }
    }
}
