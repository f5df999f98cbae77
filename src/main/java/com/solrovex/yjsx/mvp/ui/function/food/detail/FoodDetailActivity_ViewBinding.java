/*
 * Binds the activity's map view and the ctl_map click for ButterKnife. The one-argument
 * constructor searches from the window's decor view. The two-argument one looks up both views,
 * failing if either id is missing, and routes ctl_map clicks through a debouncing listener to
 * onMapClick. unbind clears the activity's mMapView and the click listener and forgets the target,
 * so a second unbind throws IllegalStateException. Binding needs the inflated layout, so the
 * activity binds after setContentView.
 */
package com.solrovex.yjsx.mvp.ui.function.food.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.solrovex.yjsx.R;

public class FoodDetailActivity_ViewBinding implements Unbinder {
    private FoodDetailActivity target;

    private View ctlMapView;

    @UiThread
    public FoodDetailActivity_ViewBinding(FoodDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodDetailActivity_ViewBinding(final FoodDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.scenic_map, "field 'mMapView'", TextureMapView.class);
        view = Utils.findRequiredView(source, R.id.ctl_map, "method 'onMapClick'");
        ctlMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMapClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;

        ctlMapView.setOnClickListener(null);
        ctlMapView = null;
    }
}
