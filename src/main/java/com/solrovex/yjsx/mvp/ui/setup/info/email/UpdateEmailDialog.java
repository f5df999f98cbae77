/*
 * Inflates the email layout. When an activity component exists, it injects the presenter, binds
 * the views and attaches itself to the presenter. It detaches again in onDestroyView. Ok sends the
 * trimmed input to the presenter, and cancel closes the dialog. On success the presenter calls
 * updateUserEmail, which is forwarded to a UserInforActivity host, and then calls dismissDialog.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.email;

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

/**
 * Dialog for changing the user's email. Input is read here, while checking and the server call
 * are left to the injected presenter.
 */
public class UpdateEmailDialog extends BaseDialog implements EmailMvpView {

    /**
     * Tag under which the dialog is dismissed through BaseDialog.
     */
    public static final String TAG = "UpdateEmailDialog";

    @BindView(R.id.dialog_input)
    ClearEditText inputET;

    @Inject
    EmailMvpPresenter<EmailMvpView> mPresenter;


    public static UpdateEmailDialog newInstance() {
        return new UpdateEmailDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_email_dialog, container, false);
        ActivityComponent component = getActivityComponent();
        // Without a component the view is returned as inflated, with nothing injected, bound or
        // attached.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attaching comes after binding, so any view call from the presenter finds inputET
            // set.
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
        mPresenter.onSubmitClick(inputET.getText().toString().trim());
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops the presenter from calling the view while it is being torn down.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void updateUserEmail(String email) {
        // Only a UserInforActivity host is told about the new email. Other hosts get nothing.
        if (getContext() instanceof UserInforActivity) {
            ((UserInforActivity) getContext()).updateUserEmail(email);
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }
}
