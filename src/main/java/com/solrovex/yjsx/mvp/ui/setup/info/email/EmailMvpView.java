package com.solrovex.yjsx.mvp.ui.setup.info.email;

import com.solrovex.yjsx.mvp.ui.base.DialogMvpView;

/**
 * View side of the email flow: it gets the new email on success and is then asked to close.
 */
public interface EmailMvpView extends DialogMvpView {

    void updateUserEmail(String email);

    void dismissDialog();
}
