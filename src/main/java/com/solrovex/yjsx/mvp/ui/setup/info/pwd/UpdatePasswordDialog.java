/*
 * Shows a dialog with three text fields, read as old password, new password and the new password
 * repeated, plus OK and cancel buttons. Creating the view injects the presenter from the activity
 * component, binds the fields and attaches the dialog. OK hands the three trimmed strings to the
 * presenter, which checks them, calls the server and closes the dialog on success. The presenter
 * is detached before the base view teardown.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.pwd;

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
import com.solrovex.yjsx.widget.edittext.ClearEditText;

import javax.inject.Inject;

public class UpdatePasswordDialog extends BaseDialog implements UpdatePwdMvpView {

    public static final String TAG = "UpdatePasswordDialog";

    @BindView(R.id.dialog_input1)
    ClearEditText inputET1;

    @BindView(R.id.dialog_input2)
    ClearEditText inputET2;

    @BindView(R.id.dialog_input3)
    ClearEditText inputET3;

    @Inject
    UpdatePwdMvpPresenter<UpdatePwdMvpView> mPresenter;


    @NonNull
    public static UpdatePasswordDialog newInstance() {
        return new UpdatePasswordDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_password_dialog, container, false);
        ActivityComponent component = getActivityComponent();
        // Without an activity component nothing is injected, bound or attached.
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
        // The presenter takes old, new and repeated password in this order. Trimming drops leading
        // and trailing spaces from each.
        mPresenter.onSubmitClick(inputET1.getText().toString().trim(),
                inputET2.getText().toString().trim(), inputET3.getText().toString().trim());
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }
}
