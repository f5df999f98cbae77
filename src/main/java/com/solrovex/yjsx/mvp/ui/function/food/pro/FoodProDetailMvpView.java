/*
 * View contract that receives a loaded product entity through updateUI so it can be shown.
 */
package com.solrovex.yjsx.mvp.ui.function.food.pro;

import com.solrovex.yjsx.entity.FoodProductInforEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface FoodProDetailMvpView extends MvpView {

    void updateUI(FoodProductInforEntity entity);
}
