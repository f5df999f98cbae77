/*
 * Binds MapActivity's view fields and click handlers from a source view and clears them again in
 * unbind. The search field and back button views are kept so that unbind can remove their
 * listeners; the other views are only assigned to fields. The description strings name the field
 * or method in the errors reported when a required view is missing.
 */
package com.solrovex.yjsx.mvp.ui.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.solrovex.yjsx.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View view2131297996;

  private View view2131297084;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // The window's decor view is the root searched for every view id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_map_search, "field 'tvSearch' and method 'onSearchClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_map_search, "field 'tvSearch'", EditText.class);
    view2131297996 = view;
    // The debouncing listener drops rapid repeat clicks before passing one on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    target.mBottomTab = Utils.findRequiredViewAsType(source, R.id.map_tab, "field 'mBottomTab'", RadioGroup.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
    target.mDetailPager = Utils.findRequiredViewAsType(source, R.id.marker_detail_pager, "field 'mDetailPager'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.mBottomTab = null;
    target.mMapView = null;
    target.mDetailPager = null;

    // Clearing the listeners drops their references back to the activity.
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
  }
}
