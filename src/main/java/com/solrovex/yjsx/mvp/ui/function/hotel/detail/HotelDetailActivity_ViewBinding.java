/*
 * Connects HotelDetailActivity's view fields and click handlers to views found under a root view,
 * and later detaches them. The constructor looks up each id, assigns typed views to the activity's
 * fields and, for clickable ids, installs debounced listeners that forward to the activity's
 * handler methods. Each clickable view is also kept in a private field so its listener can be
 * removed later. unbind clears the activity fields and removes those listeners; it must run after
 * binding, and a second call throws.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.listview.NonScrollExpandableListView;

/**
 * Holds the bound activity and the clickable views so unbind can reach them after the constructor
 * returns; target becomes null once unbound.
 */
public class HotelDetailActivity_ViewBinding implements Unbinder {
  private HotelDetailActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; there is one such field for
   * each view that received a click handler, eight in total.
   */
  private View view2131297106;

  private View view2131297980;

  private View view2131297984;

  private View view2131297125;

  private View view2131298040;

  private View view2131297880;

  private View view2131296769;

  private View view2131296437;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Binds against the window's decor view, so an id anywhere in the activity's window can be
    // found; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.toolbar_right_image_one, "field 'ivCollect'", ImageView.class);
    // Views that are both a field and a click target are looked up untyped first and then cast, so
    // the same View can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_hotel_bg, "field 'ivBg' and method 'onHeadImgClick'");
    target.ivBg = Utils.castView(view, R.id.iv_hotel_bg, "field 'ivBg'", ImageView.class);
    view2131297106 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap doesn't run onHeadImgClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadImgClick();
      }
    });
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_hotel_star, "field 'rbStar'", RatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hotel_detail, "field 'tvDetail' and method 'onDetailClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_hotel_detail, "field 'tvDetail'", TextView.class);
    view2131297980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_hotel_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hotel_traffic, "field 'tvTraffic' and method 'onTrafficClick'");
    target.tvTraffic = Utils.castView(view, R.id.tv_hotel_traffic, "field 'tvTraffic'", TextView.class);
    view2131297984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrafficClick();
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_hotel_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onNavClick'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_devices, "field 'tvDevices' and method 'onSeeDevicesClick'");
    target.tvDevices = Utils.castView(view, R.id.tv_see_devices, "field 'tvDevices'", TextView.class);
    view2131298040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeDevicesClick();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.group_title_one_name, "field 'tvTime'", TextView.class);
    target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.group_title_one_info, "field 'tvCountTime'", TextView.class);
    // mRoomView, vOtherProduct and vComment are kept as plain Views with no cast, so any view type
    // under those ids is accepted.
    target.mRoomView = Utils.findRequiredView(source, R.id.in_room, "field 'mRoomView'");
    target.roomListView = Utils.findRequiredViewAsType(source, R.id.rec_hotel_room, "field 'roomListView'", NonScrollExpandableListView.class);
    target.vOtherProduct = Utils.findRequiredView(source, R.id.in_other_product, "field 'vOtherProduct'");
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.scenic_map, "field 'mMapView'", TextureMapView.class);
    target.vComment = Utils.findRequiredView(source, R.id.in_comment, "field 'vComment'");
    target.commentList = Utils.findRequiredViewAsType(source, R.id.slistview2, "field 'commentList'", RecyclerView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.scenic_comment_count, "field 'tvCommentCount'", TextView.class);
    // Back, time and map-area views get listeners only; the activity has no fields for them, so
    // they are reachable only through the private fields here.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.in_hotel_time, "method 'onTimeClick'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ctl_map, "method 'onNearClick'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNearClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCollect = null;
    target.ivBg = null;
    target.tvImgCount = null;
    target.tvHotelName = null;
    target.rbStar = null;
    target.tvScore = null;
    target.tvDetail = null;
    target.tvPhone = null;
    target.tvTraffic = null;
    target.tvDistance = null;
    target.ivNav = null;
    target.tvDevices = null;
    target.tvTime = null;
    target.tvCountTime = null;
    target.mRoomView = null;
    target.roomListView = null;
    target.vOtherProduct = null;
    target.mMapView = null;
    target.vComment = null;
    target.commentList = null;
    target.tvCommentCount = null;

    // Clearing the listener drops the anonymous listener that captures target; without this, a
    // view that outlives the activity would keep the activity reachable.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297980.setOnClickListener(null);
    view2131297980 = null;
    view2131297984.setOnClickListener(null);
    view2131297984 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131298040.setOnClickListener(null);
    view2131298040 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
