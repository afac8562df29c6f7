// Stand-in for the extra-info library's ExtraInfoLayout (the filing-information block of the about page): a plain
// vertical LinearLayout; ExtraInfo is one entry, a title with an optional link, shown as a text row that hands
// the entry to its click callback.
package com.hncj.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ExtraInfoLayout extends LinearLayout {
    public ExtraInfoLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExtraInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds a row showing the entry's title; a tap hands the entry to onClick. */
    public void addInfo(final ExtraInfo info, final Function1<? super ExtraInfo, Unit> onClick) {
        TextView row = new TextView(getContext());
        row.setText(info.getTitle());
        row.setOnClickListener(v -> onClick.invoke(info));
        addView(row);
    }

    public static final class ExtraInfo {
        private final String title;
        private final String link;

        public ExtraInfo(String title, String link) {
            this.title = title;
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
