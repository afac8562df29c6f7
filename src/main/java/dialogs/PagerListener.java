package dialogs;

import com.google.android.material.tabs.TabLayout;
import com.mivovex.android.rocketbrowser.dialog.MenuBottomSheet;

import app.dialog.MenuItems;

/**
 * Keeps the menu sheet's tabs in step with the item pager: one tab per page, the selected page's
 * tab selected.
 */
public final class PagerListener implements w7.c {
    public final MenuBottomSheet sheet;
    public final MenuItems builder;

    public PagerListener(MenuBottomSheet sheet, MenuItems builder) {
        this.sheet = sheet;
        this.builder = builder;
    }

    @Override
    public void a(int pageIndex) {
        TabLayout.Tab tab = sheet.binding.tabLayout.getTabAt(pageIndex);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void b(int pageCount) {
        TabLayout tabLayout = sheet.binding.tabLayout;
        if (tabLayout.getTabCount() == pageCount) {
            return;
        }
        tabLayout.removeAllTabs();
        for (int i = 0; i < pageCount; i++) {
            tabLayout.addTab(tabLayout.newTab(), i == 0);
        }
    }
}
