/*
 * Shows a two-column grid of recommended items whose endpoint and title are chosen by the
 * "RECOMMEND_KEY" intent extra, either "SUPER_DISCOUNT" or "POPULAR_HOT". onCreate resolves the
 * key to a url, then builds the toolbar, the grid and the click listener in that order, and sends
 * one request. The response reaches the handler as code 31 and passes through checkData to
 * updateUI, which replaces the list when p_id is 0 and appends otherwise. Any other key leaves url
 * null, so no request is queued and the title is set to null.
 */
package com.solrovex.yjsx.ui.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ItemCommonEntity;
import com.solrovex.yjsx.entity.ListCommonEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.recycle.adapter.HomeRcmSupperDiscountAdapter;
import com.solrovex.yjsx.recycle.decoration.GridDecoration;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRecommendActivity extends BaseActivityNew {

    /**
     * Never null after onCreate: a missing extra becomes "", so both switches on it can run.
     */
    private String recommendTag;
    /**
     * updateUI treats 0 as the first page, which replaces the list; any other value appends.
     */
    private int p_id = 0;
    private int p_size = 10;

    private RecyclerView contentRecycler;
    private List<ItemCommonEntity> contentList;

    private Context mContext;
    /**
     * Stays null unless the key matches one of the two cases; sendRequest checks it before
     * queuing.
     */
    private String url;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        mContext = this;

        recommendTag = getIntent().getStringExtra("RECOMMEND_KEY");

        // A switch on a null String throws NullPointerException, so a missing extra is defaulted
        // first.
        if (null == recommendTag) {
            recommendTag = "";
        }

        switch (recommendTag) {
            case "SUPER_DISCOUNT": { //*特价优惠
                url = "http://203.0.113.10:7000/Interface/api/getScenicHotDiscountView";
                break;
            }
            case "POPULAR_HOT": { //*网红推荐
                url = "http://203.0.113.10:7000/Interface/api/getScenicHotView";
                break;
            }

            default:
                break;
        }


        // setUpViews must run before setUpListener, which attaches to contentRecycler; the request
        // goes last, once the adapter is in place.
        setUpToolbar();
        setUpViews();
        setUpListener();
        sendRequest();
    }

    private void setUpToolbar() {
        Toolbar toolbarV = (Toolbar) this.findViewById(R.id.my_toolbar);
        toolbarV.removeAllViews();
        toolbarV.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbarV, false));

        View backV = toolbarV.findViewById(R.id.toolbar_back);
        backV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeRecommendActivity.this.onBackPressed();
            }
        });

        TextView titleV = (TextView) toolbarV.findViewById(R.id.toolbar_title);

        String titleStr = null;
        switch (recommendTag) {
            case "SUPER_DISCOUNT": { //*特价优惠
                titleStr = getString(R.string.recommend_supper_discount);
                break;
            }
            case "POPULAR_HOT": { //*网红推荐
                titleStr = getString(R.string.recommend_hot);
                break;
            }

            default:
                break;
        }

        // An unmatched key leaves titleStr null, which TextView shows as empty text.
        titleV.setText(titleStr);
    }

    private void setUpViews() {
        Resources resources = getResources();

        contentRecycler = (RecyclerView) this.findViewById(R.id.rcmd_content_recycler);
        if (null != contentRecycler) {
            contentList = new ArrayList<>();

            int separatorSizeS = resources.getDimensionPixelSize(R.dimen.margin_14dp);
            int separatorSizeL = resources.getDimensionPixelSize(R.dimen.main_horizontal_margin);
            int separatorSizeXS = resources.getDimensionPixelSize(R.dimen.margin_12dp);

            // Each image takes half of the width left after three L-sized gaps: a 1080 px screen
            // with L = 40 gives 960, so imgW is 480.
            int imgW_h = Util.SCREEN_WIDTH - separatorSizeL * 3;
            int imgW = imgW_h / 2;

            // The left margin is applied only when the parent uses LinearLayout params.
            if (contentRecycler.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linLP = (LinearLayout.LayoutParams) contentRecycler.getLayoutParams();
                linLP.setMargins(separatorSizeL, 0, 0, 0);
                contentRecycler.setLayoutParams(linLP);
            }

            // The adapter shares contentList, which updateUI fills in place.
            HomeRcmSupperDiscountAdapter adapter = new HomeRcmSupperDiscountAdapter(contentList, imgW);

            contentRecycler.setHasFixedSize(true);
            contentRecycler.setAdapter(adapter);

            GridLayoutManager manger = new GridLayoutManager(this, 2);
            contentRecycler.setLayoutManager(manger);

            contentRecycler.addItemDecoration(new GridDecoration(separatorSizeL, separatorSizeS, separatorSizeXS));
            contentRecycler.setItemAnimator(new DefaultItemAnimator());
        }
    }

    private void setUpListener() {
        contentRecycler.addOnItemTouchListener(
                new MyRecyclerItemClickListener(contentRecycler) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        if (null == contentList) {
                            return;
                        }
                        // The bounds check drops positions that no longer fall inside contentList.
                        int index = vh.getLayoutPosition();
                        if (index >= 0 && index < contentList.size()) {
                            ItemCommonEntity entity = contentList.get(index);
                            ActivityUtil.resolveDetailWithType(mContext, entity.getS_id(), entity.getPro_id(), entity.getType());
                        }
                    }
                }
        );
    }

    private void sendRequest() {
        // If params is null, the page fields and sign are skipped and the request is built with
        // null params.
        Map<String, String> params = API.initHttpPrams2(this);
        if (null != params) {
            params.put("pid", p_id + "");
            params.put("psize", p_size + "");
            // The sign is computed over the other params before it is added.
            params.put("sign", SignUtil.getSign(params));
        }

        if (!TextUtils.isEmpty(url)) {
            CustomRequest request = new CustomRequest(url, params, new SuccessListener(handler, ListCommonEntity.class), getErrorListener());
            // The request is tagged with its url.
            VolleyUtil.getInstance(this).addToRequestQueue(request, url);
        }
    }

    private void checkData(HashMap<String, Object> map) {
        if (null == map) {
            return;
        }

        // Only status 1 counts as success, and ENTITY must be a ListCommonEntity or it is ignored.
        if (map.containsKey("status") && 1 == (int) map.get("status")) {

            if (map.containsKey("ENTITY")) {
                if (map.get("ENTITY") instanceof ListCommonEntity) {
                    updateUI((ListCommonEntity) map.get("ENTITY"));
                }
            }
        } else {
            // Other statuses show the server's msg as a toast when one is present.
            if (map.containsKey("msg")) {
                ToastTools.showToast(getBaseContext(), map.get("msg") + "");
            }
        }
    }

    private void updateUI(@NonNull ListCommonEntity data) {
        if (null == contentList) {
            contentList = new ArrayList<>();
        }
        List<ItemCommonEntity> rows = data.getRows();
        if (null == rows) {
            return;
        }

        // The first page replaces the list with a full refresh; later pages append with a range
        // insert.
        if (0 == p_id) {
            contentList.clear();
            contentList.addAll(rows);
            if (null != contentRecycler) {
                contentRecycler.getAdapter().notifyDataSetChanged();
            }
        } else {
            // The old size is read before addAll so it marks the first inserted index: 10 items
            // plus 10 rows gives notifyItemRangeInserted(10, 10).
            int orgCount = contentList.size();
            contentList.addAll(rows);
            if (null != contentRecycler) {
                contentRecycler.getAdapter().notifyItemRangeInserted(orgCount, rows.size());
            }
        }
    }

    /**
     * Code 32 only logs msg.obj, and code 31 parses the response map. Returning true marks the
     * message as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {

                case 32: {
                    LogUtil.e(TAG, msg.obj.toString());
                    break;
                }


                case 31: {
                    HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                    checkData(map);
                    break;
                }

                default:
                    break;
            }
            return true;
        }
    });
}
