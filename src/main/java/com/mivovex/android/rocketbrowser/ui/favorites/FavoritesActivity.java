package com.mivovex.android.rocketbrowser.ui.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;

import app.favorites.FavoritesCollectorLauncher;

import com.cshzm.hbrowser.R;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mivovex.android.rocketbrowser.databinding.ActivityFavoritesBinding;
import com.mivovex.android.rocketbrowser.ui.BaseActivity;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.BrowserHistoryViewModel;
import com.mivovex.android.rocketbrowser.ui.favorites.vm.FavoritesViewModel;
import com.qmuiteam.qmui.arch.effect.EffectUtils;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import unnamed.ActionLambda;

/**
 * Favorites and history on two tabs. The pages share this activity's view models, so the edit
 * button of the bottom bar (ActionLambda kind 7) switches the edit state of the current page.
 */
public final class FavoritesActivity extends BaseActivity {
    public static final int TAB_FAVORITES = 0;
    public static final int TAB_HISTORY = 1;

    public ActivityFavoritesBinding binding;
    public FavoritesViewModel favoritesViewModel;
    public BrowserHistoryViewModel historyViewModel;
    public boolean isFavoritesNormal = true;
    public boolean isHistoryNormal = true;
    public boolean firstTabUpdated;
    public boolean secondTabUpdated;

    /** Opens the screen on the given tab (0 favorites, 1 history). */
    public static void start(int position, Context context) {
        ab.a_2.openFavorites(position, context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityFavoritesBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        favoritesViewModel = (FavoritesViewModel) viewModel(FavoritesViewModel.class);
        historyViewModel = (BrowserHistoryViewModel) viewModel(BrowserHistoryViewModel.class);
        binding.topBar.setTitle(R.string.text_favorites_and_history);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        binding.viewPager.setAdapter(new FavoritesPagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(position == TAB_FAVORITES ? R.string.text_favorites : R.string.text_history)).attach();
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("selectedPosition", TAB_FAVORITES), false);

        AppCompatTextView editButton = binding.rootView.findViewById(R.id.btn_setting1);
        ObjectRef<AppCompatTextView> editLabel = new ObjectRef<>();
        editLabel.element = editButton;
        ActionLambda toggleEdit = new ActionLambda(7, this, editLabel);
        editButton.setOnClickListener(toggleEdit::invoke);
        // The label follows the edit state of the page that comes into view.
        binding.tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                boolean normal = tab.getPosition() == TAB_FAVORITES ? isFavoritesNormal : isHistoryNormal;
                editButton.setText(normal ? R.string.text_edit : R.string.text_done);
                int count = tab.getPosition() == TAB_FAVORITES ? favoritesViewModel.collectIds().size() : historyViewModel.collectIds().size();
                editButton.setEnabled(count > 0 || !normal);
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            }
        });
        EffectUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new FavoritesCollectorLauncher(this, null), 3);
    }

    private Object viewModel(Class<? extends androidx.lifecycle.ViewModel> type) {
        return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(type), getViewModelStore(), null,
                getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null);
    }
}
