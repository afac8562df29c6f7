/*
 * Shows menu items in a RecyclerView through ListAdapter, choosing a toggle row or a plain row for
 * each item from its checkable flag. The diff callback keys items by viewId. When only enabled or
 * only selected changes, it emits payload 1 or 2, and the payload overload of onBindViewHolder
 * then updates just that state on the holder. Any other change reaches the holder's full bind.
 * Each bind wires click or checked-change listeners that carry the owning MenuBottomSheet, the
 * item and the adapter's MenuItemListener.
 */
package com.mivovex.android.rocketbrowser.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mivovex.android.rocketbrowser.databinding.LayoutMenuItemNormalBinding;
import com.mivovex.android.rocketbrowser.databinding.LayoutMenuItemToggleBinding;
import com.cshzm.hbrowser.R;

import app.dialog.MenuItem;
import app.dialog.MenuItemListener;
import app.dialog.MenuToggleListener;

import extensions.ViewExtensionsKt;

import java.util.List;
import java.util.Objects;

import skin.SkinManager;

import y4.h0_2;

public final class MenuAdapter extends ListAdapter<MenuItem, MenuAdapter.BaseMenuItemViewHolder> {

    /**
     * Passed into every holder bind so that the row listeners can reach the sheet that owns the
     * menu.
     */
    public final MenuBottomSheet bottomSheet;
    public final MenuItemListener listener;

    public MenuAdapter(MenuBottomSheet bottomSheet, MenuItemListener listener) {
        super(diffCallback);
        this.bottomSheet = bottomSheet;
        this.listener = listener;
    }

    // 2: toggle item, 1: normal item
    @Override
    public int getItemViewType(int position) {
        var item = getItem(position);
        return item.checkable ? 2 : 1;
    }

    /**
     * Full bind: the holder redraws every field and attaches fresh listeners built for this item.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseMenuItemViewHolder holder, int position) {

        MenuItem item = getItem(position);

        holder.bind(bottomSheet, item, listener);
    }

    /**
     * Any viewType other than 2 gets the plain layout. Either way the inflated row must contain
     * R.id.text, or a NullPointerException naming that ID is thrown.
     */
    @NonNull
    @Override
    public BaseMenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var inflate = LayoutInflater.from(parent.getContext());

        if (viewType == 2) {
            final View view;
            View text = ViewBindings.findChildViewById(view =
                    inflate.inflate(R.layout.layout_menu_item_toggle, parent, false),
                    R.id.text);
            if (text != null) {
                LayoutMenuItemToggleBinding binding =
                        new LayoutMenuItemToggleBinding((ConstraintLayout) view,
                                                        (AppCompatToggleButton) text);
                return new MenuItemToggleViewHolder(binding);
            } else {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources()
                                .getResourceName(R.id.text)));
            }
        } else {
            final View view;
            View text = ViewBindings.findChildViewById(view =
                    inflate.inflate(R.layout.layout_menu_item_normal, parent, false),
                    R.id.text);
            if (text != null) {
                LayoutMenuItemNormalBinding binding =
                        new LayoutMenuItemNormalBinding((ConstraintLayout) view,
                                                        (AppCompatTextView) text);
                return new MenuItemNormalViewHolder(binding);
            } else {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources()
                                .getResourceName(R.id.text)));
            }
        }
    }

    /**
     * An empty payload list goes to the base implementation, which calls the two-argument
     * onBindViewHolder and so the full bind. Otherwise each payload is applied in turn: 1
     * refreshes enabled, 2 refreshes selected, and anything else is ignored. Example: an item
     * whose enabled goes from true to false arrives with payload 1, so only setEnabled runs, and
     * the icon, text and listeners stay as they were bound.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseMenuItemViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (Objects.equals(payload, 1)) {
                    holder.updateEnabled(getItem(position));
                } else if (Objects.equals(payload, 2)) {
                    holder.updateSelected(getItem(position));
                }
            }
        }
    }

    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {

        // Identity is the viewId alone, so an item replaced by a copy with the same viewId counts
        // as the same row and is updated in place rather than removed and reinserted.
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((MenuItem) oldItem).viewId == ((MenuItem) newItem).viewId;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Content equality defers to MenuItem.equals; when it is false, getChangePayload picks
            // between a partial rebind and a full one.
            return (oldItem.equals(newItem));
        }

        // Payload 1: enabled state changed, payload 2: selected state changed
        @Nullable
        @Override
        public Object getChangePayload(Object oldItem, Object newItem) {
            // A payload is returned only when enabled or selected is the sole difference. Any
            // other difference falls to super, which returns null and forces a full rebind.
            MenuItem o = (MenuItem) oldItem, n = (MenuItem) newItem;
            // sameRest holds when every other compared field matches. Example: old enabled=true,
            // selected=false and new enabled=false, selected=false, with the rest equal, gives 1.
            // If enabled and selected both change, neither branch matches and the row gets a full
            // rebind.
            boolean sameRest = o.checked == n.checked && o.checkable == n.checkable
                    && o.text == n.text && o.icon == n.icon && o.textOn == n.textOn;
            if (sameRest && o.selected == n.selected && o.enabled != n.enabled) return 1;

            if (sameRest && o.enabled == n.enabled && o.selected != n.selected) return 2;

            return super.getChangePayload(oldItem, newItem);
        }
    };

    /**
     * Both concrete holders override updateEnabled and updateSelected. The empty bodies here make
     * a payload a no-op for any holder that does not.
     */
    public abstract static class BaseMenuItemViewHolder extends RecyclerView.ViewHolder {

        public BaseMenuItemViewHolder(ConstraintLayout constraintLayout) {
            super(constraintLayout);
        }

        public abstract void bind(MenuBottomSheet dialog, MenuItem item, MenuItemListener listener);

        public void updateEnabled(MenuItem item) {
        }

        public void updateSelected(MenuItem item) {
        }

    }

    public static final class MenuItemNormalViewHolder extends BaseMenuItemViewHolder {

        public final LayoutMenuItemNormalBinding binding;

        public MenuItemNormalViewHolder(LayoutMenuItemNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(MenuBottomSheet dialog, MenuItem item, MenuItemListener listener) {
            LayoutMenuItemNormalBinding binding = this.binding;


            binding.text.setText(item.text);

            Context context = itemView.getContext();
            // The icon is resolved against the skin manager's current theme, so a rebind after a
            // skin change uses that theme.
            Resources.Theme theme = SkinManager.getInstance(itemView.getContext()).getCurrentTheme();

            Drawable drawable = h0_2.F(context, item.icon, theme);

            AppCompatTextView text = binding.text;
            text.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            text.setSelected(item.selected);

            text.setEnabled(item.enabled);
            // A listener is built on every bind with this item and holder, so it carries the item
            // the row currently shows.
            ViewExtensionsKt.setOnClick(text, new MenuItemClickListener(listener, dialog, item, this));

        }

        @Override
        public void updateEnabled(MenuItem item) {
            binding.text.setEnabled(item.enabled);
        }


        @Override
        public void updateSelected(MenuItem item) {
            binding.text.setSelected(item.selected);
        }
    }


    public static final class MenuItemToggleViewHolder extends MenuAdapter.BaseMenuItemViewHolder {

        public final LayoutMenuItemToggleBinding binding;

        public MenuItemToggleViewHolder(LayoutMenuItemToggleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(MenuBottomSheet dialog, MenuItem item, MenuItemListener listener) {

            LayoutMenuItemToggleBinding binding = this.binding;

            // The previous checked-change listener is removed first. Otherwise setChecked below
            // would report the new item's state through the listener of the item this recycled row
            // showed before.
            binding.text.setOnCheckedChangeListener(null);

            AppCompatToggleButton text = binding.text;
            text.setTypeface(null, Typeface.NORMAL);

            Context context = itemView.getContext();
            CharSequence sequence = context.getResources().getText(item.text);
            // A toggle button shows textOff while unchecked and textOn while checked. So item.text
            // is the unchecked label and item.textOn the checked one, and both are string resource
            // IDs resolved here.
            text.setTextOff(sequence);

            Context context2 = itemView.getContext();
            Resources.Theme theme = SkinManager.getInstance(itemView.getContext()).getCurrentTheme();
            Drawable drawable = h0_2.F(context2, item.icon, theme);
            text.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            Context context3 = itemView.getContext();
            CharSequence sequence2 = context3.getResources().getText(item.textOn);
            text.setTextOn(sequence2);

            text.setChecked(item.checked);

            text.setSelected(item.selected);


            text.setEnabled(item.enabled);
            ConstraintLayout root = binding.getRoot();
            // Row clicks go to a listener that holds only this holder, while changes of the toggle
            // itself go to the MenuToggleListener attached below.
            ViewExtensionsKt.setOnClick(root, new MenuItemToggleClickListener(this));


            // This is attached last, after setChecked, so restoring the item's state during bind
            // does not fire it.
            text.setOnCheckedChangeListener(
                    new MenuToggleListener(listener, dialog, item, this));

        }


        @Override
        public void updateEnabled(MenuItem item) {
            binding.text.setEnabled(item.enabled);
        }

        @Override
        public void updateSelected(MenuItem item) {
            binding.text.setSelected(item.selected);
        }
    }
}
