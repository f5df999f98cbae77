/*
 * Presenter contract for the coupon screen, adding a coupon fetch by page number and page size.
 */
package com.solrovex.yjsx.mvp.ui.function.coupon;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface MyCouponMvpPresenter<V extends MyCouponMvpView> extends MvpPresenter<V>
{
    void onGetMyCoupons(int pid, int psize);

}
