/*
 * Finds and holds the views of a favorites or history row. The static method a inflates
 * item_favorites and looks up four children by id, in the order checkbox, content, favicon, title.
 * It builds the binding only when all four are present and otherwise throws, naming the id that
 * was not found. The constructor stores the checkbox under both b and checkbox, so those two
 * fields always point at one view.
 */
package com.mivovex.android.rocketbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cshzm.hbrowser.R;

/**
 * Binding of item_favorites, one favorites or history row: a root, b checkbox (also read as
 * checkbox), c URL, d favicon, e title.
 */
public final class ItemFavoritesBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final AppCompatCheckBox b;
    public final AppCompatCheckBox checkbox;
    public final AppCompatTextView c;
    public final AppCompatImageView d;
    public final AppCompatTextView e;

    public ItemFavoritesBinding(ConstraintLayout root, AppCompatCheckBox checkbox, AppCompatTextView url,
            AppCompatImageView favicon, AppCompatTextView title) {
        this.a = root;
        this.b = checkbox;
        // This is the same object as b, so setting the checked state through either field changes
        // one box.
        this.checkbox = checkbox;
        this.c = url;
        this.d = favicon;
        this.e = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return a;
    }

    /** Inflates a row into parent without attaching it (RecyclerView adds it). */
    public static ItemFavoritesBinding a(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_favorites, parent, false);
        // id is set before each lookup, so if the chain stops, the throw below names exactly that
        // view. For example, an absent favicon leaves id at R.id.favicon.
        int id = R.id.checkbox;
        AppCompatCheckBox checkbox = ViewBindings.findChildViewById(view, id);
        if (checkbox != null) {
            id = R.id.content;
            // The view found under the id content is passed to the constructor as url and stored
            // in c.
            AppCompatTextView url = ViewBindings.findChildViewById(view, id);
            if (url != null) {
                id = R.id.favicon;
                AppCompatImageView favicon = ViewBindings.findChildViewById(view, id);
                if (favicon != null) {
                    id = R.id.title;
                    AppCompatTextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The inflated root must be a ConstraintLayout; otherwise the cast throws
                        // a ClassCastException before any binding exists.
                        return new ItemFavoritesBinding((ConstraintLayout) view, checkbox, url, favicon, title);
                    }
                }
            }
        }
        // This line is reached only after a null lookup, because every success path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
