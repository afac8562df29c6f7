// Stand-in for the extra-info library's ExtraInfoLayout (the filing-information block of the about page): a plain
// vertical LinearLayout; ExtraInfo is one entry, a title with an optional link.
package com.hncj.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExtraInfoLayout extends LinearLayout {
    public ExtraInfoLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExtraInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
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
