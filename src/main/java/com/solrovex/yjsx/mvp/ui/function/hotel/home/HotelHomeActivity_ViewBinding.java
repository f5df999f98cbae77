/*
 * Binds HotelHomeActivity's five TextView fields and seven click targets to its layout. The
 * constructor looks up each view, assigns the text fields and attaches a debouncing listener that
 * forwards to the matching activity method. The clickable views are kept in fields only so that
 * unbind can remove their listeners, after which the binding cannot be used again.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrovex.yjsx.R;

public class HotelHomeActivity_ViewBinding implements Unbinder {
  private HotelHomeActivity target;

  /**
   * Held so unbind can remove the click listener and release the view.
   */
  private View view2131297880;

  private View view2131296685;

  private View view2131296687;

  private View view2131296698;

  private View view2131296699;

  private View view2131296702;

  private View view2131296693;

  @UiThread
  public HotelHomeActivity_ViewBinding(HotelHomeActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelHomeActivity_ViewBinding(final HotelHomeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the quoted field if the id is missing or the view is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.hotel_city_text, "field 'tvCity'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.hotel_date_text, "field 'tvDate'", TextView.class);
    target.tvDateDesc = Utils.findRequiredViewAsType(source, R.id.hotel_week_text, "field 'tvDateDesc'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.hotel_days, "field 'tvDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    // Suppresses rapid repeated clicks, then calls the activity's onBackClick. The same pattern
    // repeats for each click target below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_city_ll, "method 'onCityClick'");
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_cur_position, "method 'onLocationClick'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_plan_date_ll, "method 'onDateClick'");
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_search_ll, "method 'onSearchClick'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_star_price_ll, "method 'onStarPriceClick'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStarPriceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_find_button, "method 'onFindClick'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFindClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelHomeActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so a later call reaches the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvCity = null;
    target.tvDate = null;
    target.tvDateDesc = null;
    target.tvDays = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
