/*
 * View contract that adds only closing the dialog to the base dialog view.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.pwd;

import com.solrovex.yjsx.mvp.ui.base.DialogMvpView;

public interface UpdatePwdMvpView extends DialogMvpView {

    void dismissDialog();
}
