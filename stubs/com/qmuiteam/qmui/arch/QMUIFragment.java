// Stand-in for QMUI's arch library (com.qmuiteam:arch, not served on Maven Central): a fragment
// whose subclasses build their view in onCreateView() and wire it in onViewCreated(View).
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {

    protected abstract View onCreateView();

    protected void onViewCreated(View rootView) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
