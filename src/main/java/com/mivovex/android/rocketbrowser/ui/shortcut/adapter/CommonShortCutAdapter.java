/*
 * Renders a mixed list of history entries and favourite categories, each row showing an icon, a
 * title, a secondary text line and an add button whose selected state follows the item's selected
 * flag. Lists are submitted to the ListAdapter, which compares them with diffCallback. When only
 * the selected flag changed, the diff yields payload 1 and the payload bind refreshes just the
 * button instead of rebinding the row. A tap on the add button hands the bound item to the
 * AdapterCallback.
 */
package com.mivovex.android.rocketbrowser.ui.shortcut.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensionsKt;

import com.mivovex.android.rocketbrowser.databinding.ItemCommonShortCutBinding;
import com.cshzm.hbrowser.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import data.CategoryData;
import data.HistoryData;

import kotlin.Unit;

import callback.AdapterCallback;
import callback.CategoryItem;
import callback.HistoryShortCutEvent;
import callback.ShortCutEvent;

import java.util.List;
import java.util.Objects;

public final class CommonShortCutAdapter extends ListAdapter<ShortCutEvent, CommonShortCutAdapter.CommonShortCutViewHolder> {
  /**
   * Receives every add-button tap; each row's click lambda captures it during onBindViewHolder.
   */
  public final AdapterCallback adapterCallback;

  public static final class CommonShortCutViewHolder extends RecyclerView.ViewHolder {
    public final ItemCommonShortCutBinding binding;

    public CommonShortCutViewHolder(ItemCommonShortCutBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Reads the selected flag from whichever of the two supported subtypes the event is; any other
     * ShortCutEvent leaves it false, so the button shows unselected. The button is looked up by id
     * on the root view because the binding holds no field for btn_iv_add.
     */
    public final void updateSelection(ShortCutEvent shortCutEvent) {
      boolean selected = false;
      if (shortCutEvent instanceof HistoryShortCutEvent) {
        selected = ((HistoryShortCutEvent) shortCutEvent).selected;
      } else if (shortCutEvent instanceof CategoryItem) {
        selected = ((CategoryItem) shortCutEvent).selected;
      }
      QMUIAlphaImageButton button = binding.getRoot().findViewById(R.id.btn_iv_add);
      button.setSelected(selected);
    }
  }

  /**
   * Shared by every instance of the adapter; the constructor hands it to ListAdapter.
   */
  public static final DiffUtil.ItemCallback<ShortCutEvent> diffCallback = new DiffUtil.ItemCallback<ShortCutEvent>() {

    // Two rows are the same item only when both are the same subtype and their entity ids match. A
    // history event and a category with equal ids never match, so DiffUtil treats that position as
    // a removal plus an insertion.
    public boolean areItemsTheSame(ShortCutEvent oldItem, ShortCutEvent newItem) {
      if(oldItem instanceof CategoryItem && newItem instanceof CategoryItem){
        if( ((CategoryItem) oldItem).category.id ==
         ((CategoryItem) newItem).category.id ){
          return true;
        }
      }

      if(oldItem instanceof HistoryShortCutEvent && newItem instanceof HistoryShortCutEvent){
        if(((HistoryShortCutEvent) oldItem).history.id ==
          ((HistoryShortCutEvent) newItem).history.id){
          return true;
        }
      }

      return false;
    }

    // Contents match when the entities are equal by equals and the selected flags agree; mixed
    // subtypes fall through to false.
    @Override
    public boolean areContentsTheSame(ShortCutEvent oldItem, ShortCutEvent newItem) {
      if(oldItem instanceof CategoryItem && newItem instanceof CategoryItem){
        if( Objects.equals(((CategoryItem) oldItem).category,
              ((CategoryItem) newItem).category) &&
              ((CategoryItem) oldItem).selected ==
              ((CategoryItem) newItem).selected
        ){
          return true;
        }
      }

      if(oldItem instanceof HistoryShortCutEvent && newItem instanceof HistoryShortCutEvent){
        if(Objects.equals(((HistoryShortCutEvent) oldItem).history,
              ((HistoryShortCutEvent) newItem).history) &&
              ((HistoryShortCutEvent) oldItem).selected ==
              ((HistoryShortCutEvent) newItem).selected
        ){
          return true;
        }
      }

      return false;
    }

    // Payload 1 marks a change of the selection state only
    public Object getChangePayload(ShortCutEvent oldItem, ShortCutEvent newItem) {
      // Returns 1 when only selected differs and the entity is equal. Otherwise it
      // returns the DiffUtil default, null.
      if(oldItem instanceof CategoryItem && newItem instanceof CategoryItem){
        // Example: an old CategoryItem with selected=false and a new one with selected=true and an
        // equal category returns 1. If the category's title had also changed, equals fails and the
        // row gets a full rebind.
        if( ((CategoryItem) oldItem).selected !=
              ((CategoryItem) newItem).selected &&
              Objects.equals(((CategoryItem) oldItem).category,
              ((CategoryItem) newItem).category)){
          return 1;
        }
      }

      if(oldItem instanceof HistoryShortCutEvent && newItem instanceof HistoryShortCutEvent){
        if(((HistoryShortCutEvent) oldItem).selected !=
              ((HistoryShortCutEvent) newItem).selected &&
              Objects.equals(((HistoryShortCutEvent) oldItem).history,
              ((HistoryShortCutEvent) newItem).history)){
          return 1;
        }
      }

      // The DiffUtil default, null, leads RecyclerView to run a full bind for the changed row.
      return super.getChangePayload(oldItem, newItem);
    }
  };

  public CommonShortCutAdapter(AdapterCallback adapterCallback) {
    // DiffUtil uses diffCallback to compare each newly submitted list against the current one.
    super(diffCallback);
    this.adapterCallback = adapterCallback;
  }

  @NonNull
  @Override
  public CommonShortCutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row view itself.
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_common_short_cut, parent, false);
    // Bind the inflated layout, reporting the first view that is missing
    int missingId = R.id.btn_add;
    QMUIRoundButton btnAdd = ViewBindings.findChildViewById(view, R.id.btn_add);
    if (btnAdd != null) {
      missingId = R.id.btn_iv_add;
      QMUIAlphaImageButton btnIvAdd = ViewBindings.findChildViewById(view, R.id.btn_iv_add);
      if (btnIvAdd != null) {
        missingId = R.id.content;
        TextView content = ViewBindings.findChildViewById(view, R.id.content);
        if (content != null) {
          missingId = R.id.icon;
          ImageFilterView icon = ViewBindings.findChildViewById(view, R.id.icon);
          if (icon != null) {
            missingId = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
              // btn_iv_add is only checked for presence and is not stored in the binding, so
              // updateSelection and onBindViewHolder look it up by id.
              ItemCommonShortCutBinding binding = new ItemCommonShortCutBinding((ConstraintLayout) view,
                      btnAdd, content, icon, title);
              return new CommonShortCutViewHolder(binding);
            }
          }
        }
      }
    }
    // The NullPointerException names the resource of the first view found missing; for example, a
    // layout without a title view yields a message ending in the title id's resource name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBindViewHolder(@NonNull CommonShortCutViewHolder holder, int position) {
    // Full bind: fills the icon, title and text for either subtype, then applies the selection and
    // wires the click.
    ShortCutEvent shortCutEvent = getItem(position);
    AdapterCallback callback = adapterCallback;
    Bitmap bitmap = null;
    ItemCommonShortCutBinding binding = holder.binding;
    if (shortCutEvent instanceof HistoryShortCutEvent) {
      HistoryData history = ((HistoryShortCutEvent) shortCutEvent).history;
      // A history entry with id -1 gets the fixed icon_history_root drawable instead of a decoded
      // icon.
      if (history.id == -1) {
        binding.icon.setImageResource(R.drawable.icon_history_root);
      } else {
        AppCompatImageView icon = binding.icon;
        String iconData = history.icon;
        // With a null icon string, bitmap stays null and setImageBitmap(null) clears the image. A
        // recycled row therefore does not keep the previous row's icon.
        if (iconData != null) {
          byte[] bytes;
          // For a value such as "data:image/png;base64,XYZ", only "XYZ" is decoded. Base64.decode
          // throws IllegalArgumentException on malformed input, and decodeByteArray returns null
          // for bytes that are not an image.
          if (iconData.contains(",")) {
            // Data URI: only the part after the last comma is Base64
            bytes = Base64.decode(iconData.substring(iconData.lastIndexOf(',') + 1), Base64.DEFAULT);
          } else {
            bytes = Base64.decode(iconData, Base64.DEFAULT);
          }
          bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        icon.setImageBitmap(bitmap);
      }
      binding.title.setText(history.title);
      binding.content.setText(history.url);
    } else if (shortCutEvent instanceof CategoryItem) {
      CategoryData category = ((CategoryItem) shortCutEvent).category;
      // A category with type 0 gets the fixed icon_favorites_root drawable; every other type
      // decodes its own icon string exactly as the history branch does.
      if (category.type == 0) {
        binding.icon.setImageResource(R.drawable.icon_favorites_root);
      } else {
        AppCompatImageView icon = binding.icon;
        String iconData = category.icon;
        if (iconData != null) {
          byte[] bytes;
          if (iconData.contains(",")) {
            // Data URI: only the part after the last comma is Base64
            bytes = Base64.decode(iconData.substring(iconData.lastIndexOf(',') + 1), Base64.DEFAULT);
          } else {
            bytes = Base64.decode(iconData, Base64.DEFAULT);
          }
          bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        icon.setImageBitmap(bitmap);
      }
      binding.title.setText(category.title);
      binding.content.setText(category.url);
    }
    // Selection is set on every full bind, so a recycled holder never keeps the previous item's
    // button state.
    holder.updateSelection(shortCutEvent);
    View addButton = binding.getRoot().findViewById(R.id.btn_iv_add);
    // The lambda captures the item of this bind and forwards it to the callback; it returns Unit
    // as the Kotlin extension expects.
    ViewExtensionsKt.setOnClick(addButton, view -> {
      callback.handleEvent(shortCutEvent);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void onBindViewHolder(@NonNull CommonShortCutViewHolder holder, int position, @NonNull List<Object> payloads) {
    // With no payloads, RecyclerView.Adapter's default delegates to the two-argument
    // onBindViewHolder, which performs a full bind.
    if(payloads.isEmpty()){
      super.onBindViewHolder(holder,position,payloads);
    }else{
      for(Object p : payloads){
        // Payload 1 comes from getChangePayload and means that only the selected flag differs, so
        // only the button state is refreshed.
        if(Objects.equals(p,1)){
          ShortCutEvent shortCutEvent = getItem(position);
          holder.updateSelection(shortCutEvent);
          continue;
        }
        // Any payload other than 1 falls back to a full bind.
        super.onBindViewHolder(holder, position, payloads);
      }
    }
  }
}
