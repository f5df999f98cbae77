/*
 * View contract the presenter calls back to show a new nickname and to close the dialog.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.nick;

import com.solrovex.yjsx.mvp.ui.base.DialogMvpView;

public interface NickMvpView extends DialogMvpView {

    void updateUserNick(String nick);

    void dismissDialog();
}
