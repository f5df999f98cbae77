/*
 * Shows one info item's detail: its name, author, time and HTML body. getStartIntent puts the item
 * id in the "id" extra. onCreate inflates the layout and toolbar, injects and binds, attaches the
 * presenter, configures the WebView in setUp, and only then asks the presenter to load that id.
 * The presenter answers through updateUI, which fills the three text views and loads the body,
 * wrapped in a full HTML page, into the WebView. onDestroy detaches the presenter and destroys the
 * WebView.
 */
package com.solrovex.yjsx.mvp.ui.main.info.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.InfoDetailEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.util.MyTextUtils;

import javax.inject.Inject;

/**
 * 资讯详情页
 */

public class InfoDetailActivity extends BaseActivity implements InfoDetailMvpView {

    /**
     * Injected in onCreate before onAttach, and detached in onDestroy.
     */
    @Inject
    InfoDetailMvpPresenter<InfoDetailMvpView> mPresenter;


    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.info_detail_name)
    TextView tvInfoName;
    @BindView(R.id.info_detail_person)
    TextView tvInfoAuthor;
    @BindView(R.id.info_detail_time)
    TextView tvInfoTime;

    @BindView(R.id.info_detail_content_web)
    WebView mContentWeb;

    /**
     * The id is stored under the "id" key that onCreate reads back.
     */
    public static Intent getStartIntent(Context context, String id) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);

        //Add custom Layout
        Toolbar mToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        View contentView = LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, mToolbar, false);
        mToolbar.addView(contentView);

        getActivityComponent().inject(this);

        // Binding must precede setUp, which uses tvTitle and mContentWeb.
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);

        setUp();


        // The load is requested after setUp, so the WebView is configured before any result can
        // reach updateUI. A missing extra gives a null id, which the presenter rejects with an
        // error.
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        mPresenter.onGetInfoDetail(id);


    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.info_detail);

        // Gives the WebView the colorBackground resource as its background.
        mContentWeb.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground));
        WebSettings settings = mContentWeb.getSettings();

        // Wide viewport with overview mode lets the page follow its viewport meta tag, which
        // handleContent sets to device width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // TEXT_AUTOSIZING is only available from KitKat, so older devices keep the default layout
        // algorithm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }


    /**
     * Wraps an HTML fragment in a complete document. The head declares UTF-8 and a device-width
     * viewport with user zoom disabled. Its CSS resets margins and paddings, gives the body 10px
     * padding, 1.8 line height and 16px text, and limits images to the full width with
     * proportional height. The content is inserted unchanged between the body tags; a null content
     * becomes the text "null" through StringBuffer.append.
     */
    private String handleContent(String content) {
        // The system line separator only puts each tag on its own line; it does not change
        // rendering.
        String line = System.getProperty("line.separator");
        StringBuffer buffer = new StringBuffer();
        buffer.append("<!DOCTYPE HTML>").append(line)
                .append("<html>").append(line)
                .append("<head>").append(line)
                .append("<meta charset=\"UTF-8\">").append(line)
                .append("<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=0\">")
                .append(line)
                .append("<style>").append(line)
                .append("blockquote,body,button,dd,dl,dt,fieldset,form,h1,h2,h3,h4,h5,h6,hr,input,legend,li,ol,p,pre,td,textarea,th,ul{margin:0;padding:0}")
                .append(line)
                .append("body{padding: 10px; line-height:1.8; font-size: 16px !important;color:#333333;font-family:-apple-system-font,Helvetica Neue,Helvetica,sans-serif}")
                .append(line)
                .append("img{max-width:100% !important; height:auto;}")
                .append(line)
                .append("</style>").append(line)
                .append("</head>").append(line)
                .append("<body>").append(line)
                .append(content)
                .append(line)
                .append("</body>").append(line)
                .append("</html>").append(line);
        return buffer.toString();
    }

    /**
     * Called by the presenter only when the result status was 1.
     */
    @Override
    public void updateUI(@NonNull InfoDetailEntity entity) {
        MyTextUtils.setName(tvInfoName, entity.getP_name());
        MyTextUtils.setName(tvInfoAuthor, entity.getP_person());
        MyTextUtils.setName(tvInfoTime, entity.getP_time());

        String p_content = entity.getP_content();
        String content = handleContent(p_content);
        // No base URL or history URL is given. The data is declared as text/html in utf-8,
        // matching the charset meta in the wrapper.
        mContentWeb.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        // destroy runs before super.onDestroy while the field is still set; nulling it afterwards
        // keeps the destroyed WebView from being used again.
        if (mContentWeb != null) {
            mContentWeb.destroy();
            mContentWeb = null;
        }
        super.onDestroy();
    }
}
