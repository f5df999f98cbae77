package com.solrovex.yjsx.mvp.ui.function.share.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.SelectImgEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.util.SelectImageTools;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PublishShareActivity extends BaseActivity implements PublishShareMvpView {
    @Inject
    PublishShareMvpPresenter<PublishShareMvpView> mPresenter;
    ImageAdapter mImageAdapter;
    List<SelectImgEntity> mImageData = new ArrayList<>();

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.et_share_content)
    EditText etContent;
    @BindView(R.id.rec_select_image)
    RecyclerView mImageRec;

    private ArrayList<String> mPathList = new ArrayList<>();
    private String imageAdd = "drawable://2131230810";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PublishShareActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_share);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.addView(getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false));
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.title_publish_share);

        // The grid starts with that single entry, so a fresh screen shows one cell, and tapping it
        // opens image selection.
        mImageData.add(new SelectImgEntity(imageAdd));
        mImageAdapter = new ImageAdapter(mImageData, mPresenter);
        mImageRec.setAdapter(mImageAdapter);
        mImageRec.setLayoutManager(new GridLayoutManager(this, 4));
        mImageRec.setItemAnimator(new DefaultItemAnimator());
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_publish)
    void onPublishClick() {
        mPresenter.onPublishClick(etContent.getText().toString(), mPathList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the image selector are handled. The selected paths arrive under the
        // select_result extra and go to the presenter, which calls back updateSelectImages.
        if (resultCode == RESULT_OK && requestCode == SelectImageTools.REQUEST_IMAGE) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            mPresenter.onImagesSelected(paths);
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }


    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void updateSelectImages(ArrayList<String> paths, List<SelectImgEntity> items) {
        // Clears before adding, so the list holds the latest selection rather than an accumulation
        // of all picks.
        mPathList.clear();
        mPathList.addAll(paths);
        mImageAdapter.updateItems(items);
    }

    @Override
    public void removeSelectImage(int position) {
        // The same index is removed from both the path list and the adapter's display list.
        mPathList.remove(position);
        mImageAdapter.removeItem(position);
    }

    @Override
    public void openSelectImageActivity() {
        SelectImageTools.selectImages(this, mPathList);
    }
}
