/*
 * Shows a dialog with one text field for a new nickname and OK and cancel buttons. When the view
 * is created, the dialog gets its presenter from the activity component, binds its views and
 * attaches itself to the presenter. OK passes the trimmed text to the presenter, which checks it
 * and calls the server. On success the presenter calls back updateUserNick and dismissDialog. The
 * presenter is detached in onDestroyView before the base class tears the view down.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.nick;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseDialog;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInforActivity;
import com.solrovex.yjsx.widget.edittext.ClearEditText;

import javax.inject.Inject;

public class NickDialog extends BaseDialog implements NickMvpView {

    public static final String TAG = "NickDialog";

    @BindView(R.id.dialog_input)
    ClearEditText inputET;

    @Inject
    NickMvpPresenter<NickMvpView> mPresenter;


    public static NickDialog newInstance() {
        return new NickDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_nick_dialog, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and attaching happen only when an activity component is
        // available; without one these fields stay unset.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
    }

    @OnClick(R.id.dialog_cancle)
    void onCancelClick() {
        dismissDialog();
    }

    @OnClick(R.id.dialog_ok)
    void onSubmitClick() {
        // Trimming turns input of only spaces into an empty string, which the presenter rejects.
        mPresenter.onSubmitClick(inputET.getText().toString().trim());
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void updateUserNick(String nick) {
        // The new nickname reaches the hosting screen only when the dialog's context is that
        // activity; in any other context nothing is refreshed.
        if (getContext() instanceof UserInforActivity) {
            ((UserInforActivity) getContext()).updateUserNick(nick);
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }
}
