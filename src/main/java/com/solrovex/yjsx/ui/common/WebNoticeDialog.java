/*
 * Shows a notice image described by a NoticeEntity, sized to the image's own aspect ratio within
 * 80% of the screen width. newInstance stores the entity as a Parcelable argument, and setupViews
 * and startNoticeDetail each read it back from there. Tapping the image may open the notice URL
 * with the user's phone number filled in; tapping close only dismisses.
 */
package com.solrovex.yjsx.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.NoticeEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.Util;

import java.util.Locale;

/**
 * 公告图片弹窗
 */

public class WebNoticeDialog extends DialogFragment implements View.OnClickListener {
    public static final String EXTRA_NOTICE_DATA = "EXTRA_NOTICE_DATA";
    private static final String TAG = "WebHomeDialog";

    /**
     * The entity must be non-null, because setupViews reads its width, height and image without
     * checks.
     */
    public static WebNoticeDialog newInstance(@NonNull NoticeEntity noticeEntity) {
        WebNoticeDialog fragment = new WebNoticeDialog();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_NOTICE_DATA, noticeEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NoticeDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_web_home,
                container, false);
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    private void setupViews(View view) {
        // The inflated root must be a ConstraintLayout, because the cast and the ConstraintSet
        // changes depend on it.
        ConstraintLayout root = (ConstraintLayout) view;
        ConstraintSet set = new ConstraintSet();
        set.clone(root);
        NoticeEntity noticeEntity =
                getArguments().getParcelable(EXTRA_NOTICE_DATA);
        int w = noticeEntity.getWidth();
        int h = noticeEntity.getHeight();
        // The "h," ratio lets height follow width. For example, a 750×1000 image gives "h,
        // 750:1000", so a 750-pixel-wide view is 1000 pixels tall.
        set.setDimensionRatio(R.id.notice_img,
                String.format(Locale.getDefault(), "h, %1$d:%2$d", w, h));
        // The width never exceeds the image's own width or 80% of the screen. For example, on a
        // 1080-pixel screen the cap is 864, and a 750-wide image stays at 750.
        set.constrainMaxWidth(R.id.notice_img,
                Math.min(w, (int) (Util.SCREEN_WIDTH * 0.8f)));
        // Applying the set updates the root's constraints before the image is loaded into the
        // view.
        set.applyTo(root);

        ImageView noticeImg = (ImageView) view
                .findViewById(R.id.notice_img);
        BitmapUtil.displayImage(getContext(), noticeImg,
                noticeEntity.getImage());
        noticeImg.setOnClickListener(this);
        view.findViewById(R.id.close_notice)
                .setOnClickListener(this);
    }

    private void startNoticeDetail() {
        NoticeEntity noticeEntity =
                getArguments().getParcelable(EXTRA_NOTICE_DATA);
        String url = noticeEntity.getUrl();
        // Only URLs containing the {{tel}} placeholder are acted on. Any other URL, or a user who
        // is not logged in, leaves the dialog open with nothing launched.
        if (!TextUtils.isEmpty(url) && url.contains("{{tel}}")){
            // 需要用户手机号，需要登录
            if (ActivityUtil.isUserLogin(getContext())){
                // Every occurrence of {{tel}} is replaced with the logged-in user's phone before
                // the action is started.
                url = url.replace("{{tel}}",
                        MyApplication.userBean.getUserPhone());
                ActivityUtil.startSolrovexAction(getContext(), url);
                // The notice id is saved, and the dialog closed, only after the action has been
                // launched.
                saveNoticeId(noticeEntity.getId());
            }
        }
    }

    private void saveNoticeId(String id) {
        // Stores the id under the key "web_notice_id", overwriting any earlier value, then
        // dismisses.
        SharedPreferencesUtil.instance(getContext())
                .saveString("web_notice_id", id);
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_notice:
                dismiss();
                break;

            case R.id.notice_img:
                startNoticeDetail();
                break;
        }
    }
}
