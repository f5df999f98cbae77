/*
 * View contract for the coupon screen: the presenter hands each fetched page of coupon rows to
 * updateUI.
 */
package com.solrovex.yjsx.mvp.ui.function.coupon;

import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface MyCouponMvpView extends MvpView {

    void updateUI(List<ListCouponEntity> rows);
}
