/*
 * Shows a hotel's facilities and its HTML introduction on one screen, fed only by the extras
 * packed by getStartIntent. Callers build the launch Intent with getStartIntent, which stores the
 * facility list and the introduction text under the two key constants. onCreate sets the layout,
 * then replaces the toolbar content with a back button and title, and then reads those same keys
 * back to fill a six-column facility grid and a WebView. onDestroy tears the WebView down after
 * the activity's own teardown.
 */
package com.solrovex.yjsx.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.recycle.adapter.HotelFacilityAdapter;
import com.solrovex.yjsx.recycle.decoration.GridTagDecoration;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;

import java.util.ArrayList;

public class HotelInfoActivity extends BaseActivityNew {
    /**
     * Holds the activity itself; it is set in onCreate and used as the context for the grid layout
     * manager.
     */
    private Context mContext;
    public static final String HOTEL_FACILITY = "HOTEL_FACILITY";
    public static final String HOTEL_INTRODUCE = "HOTEL_INTRODUCE";

    /**
     * Builds the only Intent this screen reads: the facility list goes in as a parcelable list and
     * the introduction as a string, under the same keys that setUpViews reads.
     */
    public static Intent getStartIntent(Context context
            , ArrayList<ImageDetailEntity> facilities
            , String introduce){
        Intent intent = new Intent(context, HotelInfoActivity.class);
        intent.putParcelableArrayListExtra(HOTEL_FACILITY, facilities);
        intent.putExtra(HOTEL_INTRODUCE, introduce);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        mContext = this;
        setContentView(R.layout.activity_hotel_info);

        setUpToolbar();

        setUpViews();
    }

    private void setUpToolbar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Clears whatever the toolbar already holds so that the inflated title layout is its only
        // content.
        toolbar.removeAllViews();
        View title = LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(title);
        title.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText(R.string.hotel_info);
    }

    private void setUpViews(){
        RecyclerView facilityRV = (RecyclerView) findViewById(R.id.hotel_facility_recycler);
        // The facility grid is filled only when the layout contains the recycler; the introduction
        // below is loaded either way.
        if (facilityRV != null){
            ArrayList<ImageDetailEntity> facilities = getIntent().getParcelableArrayListExtra(HOTEL_FACILITY);
            HotelFacilityAdapter adapter = new HotelFacilityAdapter(facilities);
            facilityRV.setAdapter(adapter);
            int space = getResources().getDimensionPixelSize(R.dimen.margin_12dp);
            // The span count of 6 here must match the first argument of GridTagDecoration, so that
            // spacing is worked out per column of the same grid.
            facilityRV.setLayoutManager(new GridLayoutManager(mContext, 6));
            facilityRV.addItemDecoration(new GridTagDecoration(6, space, true));
        }

        String introduce = getIntent().getStringExtra(HOTEL_INTRODUCE);
        WebView webView = (WebView) findViewById(R.id.hotel_introduce_web);
        // A null base URL and null MIME type make the WebView treat the introduction as HTML text,
        // decoded as UTF-8.
        webView.loadDataWithBaseURL(null, introduce, null, "UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Looks the WebView up again by id rather than keeping a field, and destroys it only if
        // the layout has one.
        WebView webView = (WebView) findViewById(R.id.hotel_introduce_web);
        if (webView != null){
            webView.destroy();
        }
    }
}
