package com.solrovex.yjsx.mvp.ui.setup.info.email;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

/**
 * Receives the trimmed email; empty input is refused before any request.
 */
public interface EmailMvpPresenter<V extends EmailMvpView> extends MvpPresenter<V> {
    void onSubmitClick(String email);
}
