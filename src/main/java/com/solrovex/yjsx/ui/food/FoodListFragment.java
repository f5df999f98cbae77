/*
 * Shows a fragment whose content is the main_refresh_list layout, inflated once and returned again
 * on each later view-creation call. It keeps the Context passed to onAttach. Its data, view and
 * listener hooks from MBaseFragment have empty bodies.
 */
package com.solrovex.yjsx.ui.food;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.widget.activity.MBaseFragment;

public class FoodListFragment extends MBaseFragment {

    public final String LOG = FoodListFragment.class.getSimpleName();

    private Context context;
    private SharedPreferencesUtil tools;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for later use, and only valid while the fragment is attached.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment adds no options-menu items.
        setHasOptionsMenu(false);
    }

    private View root = null;

    @Override
    protected View onCreateViews(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {
        // The cached root is returned unchanged if the view is requested again. attachToRoot is
        // false because the container adds the view itself.
        if (root == null) {
            root = inflater.inflate(R.layout.main_refresh_list, container,false);
        }
        return  root;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View root) {

    }

    @Override
    protected void setListener() {

    }
}
