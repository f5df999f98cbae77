/*
 * Declares the view callbacks the product detail presenter drives: showing a loaded product and
 * opening the purchase screen.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.pro;

import com.solrovex.yjsx.entity.FoodProductInforEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface DisportProDetailMvpView extends MvpView {

    void updateUI(FoodProductInforEntity foodProductInforEntity);

    void openBuyActivity();
}
