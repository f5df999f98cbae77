/*
 * MvpView for dialogs, adding a call to dismiss one by tag.
 */
package com.solrovex.yjsx.mvp.ui.base;

public interface DialogMvpView extends MvpView {

    void dismissDialog(String tag);
}
