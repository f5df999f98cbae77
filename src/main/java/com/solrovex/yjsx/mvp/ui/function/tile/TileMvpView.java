/*
 * View contract for the tile screen; it adds nothing to MvpView.
 */
package com.solrovex.yjsx.mvp.ui.function.tile;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface TileMvpView extends MvpView {

}
