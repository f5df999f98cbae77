/*
 * Shows a zoomable line-plan image assembled from image tiles, under a toolbar title and with a
 * back button. onCreate inflates the layout, adds the title view to the toolbar, injects the
 * presenter, binds views and attaches the presenter, then runs setUp to configure the tile view.
 * onDestroy detaches the presenter.
 */
package com.solrovex.yjsx.mvp.ui.function.tile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qozix.tileview.TileView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;

import javax.inject.Inject;

public class TileActivity extends BaseActivity implements TileMvpView {

    @Inject
    TileMvpPresenter<TileMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tile_view)
    TileView mTileView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        View titleView = getLayoutInflater()
                .inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(titleView);

        // Injection has to come before onAttach, and binding before setUp, because setUp reads the
        // bound tvTitle and mTileView.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.title_line_plan);
        // Declares the full image as 9095 by 6378 pixels and names a tile asset path pattern whose
        // two integer placeholders are filled for each tile.
        TileView.Builder builder = new TileView.Builder(mTileView)
                .setSize(9095, 6378)
                .defineZoomLevel("tile/draw_map/map-tile-%1$d_%2$d.jpg");
        builder.build();
        // Asks for an animated zoom to scale 0 around the centre, so the plan opens zoomed out.
        mTileView.smoothScaleFromCenter(0f);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
