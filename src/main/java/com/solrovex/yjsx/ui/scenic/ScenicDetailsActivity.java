/*
 * Shows the details screen for one scenic spot, whose id comes from the S_ID extra. onCreate sets
 * up the toolbar and sends a signed request. The reply arrives as a Message on the handler, which
 * hides the progress bar, clears requestPending and passes the map to checkData. checkData calls
 * setUpViews only when the status is 1 and an entity is present; setUpViews then fills the picture
 * fragment, address, rating, coupons, tickets, combo products and nearby list. requestPending ties
 * into the lifecycle: onStop cancels the request by its tag, and onRestart sends it again if no
 * reply has come.
 */
package com.solrovex.yjsx.ui.scenic;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.DetailsNearByEntity;
import com.solrovex.yjsx.entity.ScenicDetailsEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.recycle.adapter.DetailsNearPlayAdapter;
import com.solrovex.yjsx.recycle.adapter.DetailsTicketAdapter;
import com.solrovex.yjsx.recycle.adapter.GroupTicketAdapter;
import com.solrovex.yjsx.recycle.decoration.HomeMainItemDecoration;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.ReceiveCouponsActivity;
import com.solrovex.yjsx.ui.common.DetailsCommentFrag;
import com.solrovex.yjsx.ui.common.DetailsPicsFrag;
import com.solrovex.yjsx.ui.common.TicketInfoDialogFrag;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScenicDetailsActivity extends BaseActivityNew {

    /**
     * Read once in onCreate and 0 when the extra is absent; it is sent as the S_ID request
     * parameter and handed to the ticket adapter.
     */
    private long s_id;

    private TicketInfoDialogFrag ticketFrag;

    /**
     * Set true by sendRequest and false when any message reaches the handler; onStop and onRestart
     * read it to decide whether a reply is still owed.
     */
    private boolean requestPending;

    /**
     * Callback-based handler on the thread that creates the activity, so handleMessage and
     * everything it calls, including setUpViews, run on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The progress bar is hidden before the switch, so it closes for every message code,
            // including ones the switch does not handle.
            ProgressBarUtil.getinitstance().Cdpbar();
            requestPending = false;
            switch (msg.what) {
                case 31:
                    // obj must be a HashMap<String, Object> here; any other type throws
                    // ClassCastException at this cast.
                    HashMap<String, Object> data = (HashMap<String, Object>) msg.obj;
                    checkData(data);
                    break;
                case 32:
                    // obj must be non-null for this code, or toString throws NullPointerException.
                    LogUtil.e(TAG, msg.obj.toString());
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_details);
        Intent intent = getIntent();
        s_id = intent.getLongExtra("S_ID", 0);
        setUpToolbar();
        sendRequest();
    }

    //设置自定义的Toolbar
    private void setUpToolbar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Clears whatever the toolbar already holds, so only the inflated custom title view
        // remains.
        mToolbar.removeAllViews();
        View toolBar = LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, mToolbar, false);
        mToolbar.addView(toolBar);
        View back = toolBar.findViewById(R.id.toolbar_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView title = (TextView) toolBar.findViewById(R.id.toolbar_title);
        title.setText(R.string.scenic_detail);
    }

    private void setUpViews(@NonNull ScenicDetailsEntity entityData) {
        Resources resources = getResources();
        float score = entityData.getSCORE();
        int commentCount = entityData.getCOMMENTCOUNT();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is looked up by tag, so a repeated call reuses the instance already in the
        // manager instead of stacking a second one.
        DetailsPicsFrag frag = (DetailsPicsFrag) fm.findFragmentByTag(DetailsPicsFrag.TAG);
        if (frag == null) {
            frag = new DetailsPicsFrag();
        }
        Bundle args = new Bundle();
        args.putString("DETAILS_FLAG", "BUSINESS_SCENIC_DETAILS");
        args.putString("HEAD_IMAGE", entityData.getIMG());
        args.putString("HEAD_NAME", entityData.getS_NAME());
        args.putInt("HEAD_IMAGE_COUNT", entityData.getIMAGESCOUNT());
        args.putParcelableArrayList("HEAD_IMAGE_LIST", entityData.getIMAGES());
        args.putString("HEAD_SCENIC_INFO", entityData.getDETAIL());
        // Arguments are set only before the first add; on a later call the fragment that is
        // already added keeps its earlier arguments, and this data is not passed to it.
        if (!frag.isAdded()) {
            frag.setArguments(args);
            ft.add(R.id.frag_pics, frag, DetailsPicsFrag.TAG);
        }
        // Committed even when nothing was added, which leaves an empty transaction.
        ft.commit();

        //地址信息
        View addressView = findViewById(R.id.details_head_address);
        if (addressView != null) {
            TextView title = (TextView) addressView.findViewById(R.id.group_title_one_name);
            title.setMaxLines(1);
            MyTextUtils.setName(title, entityData.getADDRESS());
        }
        //评论信息
        View commentView = findViewById(R.id.details_head_comment);
        if (commentView != null) {
            TextView commentTitle = (TextView) commentView.findViewById(R.id.details_item_left_text);
            if (commentTitle != null) {
                // The text is cleared so that only the comment icon drawn on the left shows.
                commentTitle.setText("");
                Drawable comment_left = ContextCompat.getDrawable(this, R.drawable.details_comment);
                commentTitle.setCompoundDrawablesWithIntrinsicBounds(comment_left, null, null, null);
            }
            RatingBar ratingBar = (RatingBar) commentView.findViewById(R.id.details_item_ratingbar);
            if (ratingBar != null) {
                ratingBar.setRating(score);
            }
            MyTextUtils.setScore((TextView) commentView.findViewById(R.id.details_item_score_text), score);
            MyTextUtils.setCommentCount((TextView) commentView.findViewById(R.id.details_item_view_count_left), commentCount);
        }
        //优惠券
        View couponView = findViewById(R.id.details_head_coupon);
        if (couponView != null) {
            TextView title = (TextView) couponView.findViewById(R.id.group_title_one_name);
            if (title != null) {
                title.setText(R.string.get_coupon);
                title.setTextColor(ContextCompat.getColor(this, R.color.color_ff6600));
            }
            // Captured as final for the click listener, so the list checked on each click is the
            // one from this response.
            final ArrayList couponList = entityData.getCOUPON();
            couponView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty list shows a toast and starts nothing.
                    if (couponList == null || couponList.size() == 0) {
                        ToastTools.showToast(getBaseContext(), "没有可用的优惠券");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), ReceiveCouponsActivity.class);
                    intent.putParcelableArrayListExtra("COUPON_DATA", couponList);
                    // startActivity runs only when ActivityUtil.resolveActivity returns true for
                    // this intent.
                    if (ActivityUtil.resolveActivity(getBaseContext(), intent)) {
                        startActivity(intent);
                    }
                }
            });
        }

        //门票信息
        View ticketTitle = findViewById(R.id.details_head_ticket);
        if (ticketTitle != null) {
            ImageView titleImage = (ImageView) ticketTitle.findViewById(R.id.module_title_image);
            if (titleImage != null) {
                titleImage.setImageResource(R.drawable.details_name_ticket);
            }
        }
        RecyclerView ticketRecycler = (RecyclerView) findViewById(R.id.details_recycler_ticket);
        entityData.getTICKET();
        if (ticketRecycler != null) {
            // The adapter also receives s_id and the fragment manager along with the ticket list.
            DetailsTicketAdapter ticketAdapter = new DetailsTicketAdapter(entityData.getTICKET(), s_id, fm);
            ticketRecycler.setAdapter(ticketAdapter);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            ticketRecycler.setLayoutManager(llm);
            ticketRecycler.addItemDecoration(ItemDividerUtil.getDotDividerDecoration(this));
        }

        //配置评论内容
        DetailsCommentFrag commentFrag = (DetailsCommentFrag) fm.findFragmentById(R.id.details_comment_view_frag);
        // The comment fragment is looked up by container id; when it is not found, the comment
        // section is left unchanged.
        if (commentFrag != null) {
            Map<String, Object> commentMap = new HashMap<>();
            commentMap.put("COMMENT_SCORE", entityData.getSCORE());
            commentMap.put("COMMENT_COUNT", entityData.getCOMMENTCOUNT());
            commentMap.put("COMMENT_LIST_CONTENT", entityData.getCOMMENT());
            commentMap.put("COMMENT_LIST_TAG", entityData.getCOMMENTTAG());
            commentFrag.updataUI(commentMap);
        }

        //组合产品
        View groupTicketTitle = findViewById(R.id.details_head_ticket_hotel);
        if (groupTicketTitle != null) {
            ImageView titleImage = (ImageView) groupTicketTitle.findViewById(R.id.module_title_image);
            if (titleImage != null) {
                titleImage.setImageResource(R.drawable.details_namej_ticket_hotel);
            }
        }
        //组合产品列表
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.details_recycler_ticket_hotel);
        if (recyclerView != null) {
            int leftRight = resources.getDimensionPixelSize(R.dimen.main_horizontal_margin);
            int between = resources.getDimensionPixelSize(R.dimen.margin_12dp);
            // Two items fit across the screen minus three margins; for example, a width of 1080
            // and a margin of 30 give (1080 - 90) / 2 = 495 pixels per item.
            int itemWidth = (Util.SCREEN_WIDTH - leftRight * 3) / 2;
            GroupTicketAdapter adapter = new GroupTicketAdapter(entityData.getGROUPPRO(), itemWidth);
            recyclerView.setAdapter(adapter);
            LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(llm);
            recyclerView.addItemDecoration(new HomeMainItemDecoration(leftRight, 0, between, leftRight, leftRight));
            recyclerView.addOnItemTouchListener(new MyRecyclerItemClickListener(recyclerView) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // A tap only shows its layout position in a toast.
                    ToastTools.showToast(getBaseContext(), "pos=" + vh.getLayoutPosition());
                }
            });
        }

        //周边玩乐
        View nearView = findViewById(R.id.details_head_near_ticket);
        if (nearView != null) {
            ImageView titleImage = (ImageView) nearView.findViewById(R.id.module_title_image);
            if (titleImage != null) {
                titleImage.setImageResource(R.drawable.details_name_near_ticket);
            }
        }
        //周边玩乐列表
        final List<DetailsNearByEntity> nearData = entityData.getNEARBY();
        RecyclerView nearRecycler = (RecyclerView) findViewById(R.id.details_recycler_near_play);
        if (nearRecycler != null) {
            DetailsNearPlayAdapter adapter = new DetailsNearPlayAdapter(nearData);
            nearRecycler.setAdapter(adapter);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            nearRecycler.setLayoutManager(llm);
            nearRecycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(getBaseContext()));
            nearRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(nearRecycler) {

                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // With a null list, taps do nothing.
                    if (nearData == null) {
                        return;
                    }
                    int pos = vh.getLayoutPosition();
                    // The layout position is used directly as the list index, so the adapter's
                    // rows must match nearData one to one.
                    DetailsNearByEntity nearByEntity = nearData.get(pos);
                    if (nearByEntity == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), ScenicDetailsActivity.class);
                    // This opens another instance of this same activity for the tapped place;
                    // onCreate reads the value with getLongExtra, so a value that is not a long
                    // arrives as 0.
                    intent.putExtra("S_ID", nearByEntity.getS_ID());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Shows the progress bar and marks a reply as pending before queuing the request, so onStop
     * can tell an unfinished request from a finished one.
     */
    private void sendRequest() {
        ProgressBarUtil.getinitstance().Dpbar(this);
        requestPending = true;
        Map<String, String> params = API.initHttpPrams2(this);
        if (params != null) {
            // S_ID is added before the sign is computed, so the signature covers it; when params
            // is null, the request goes out without S_ID or sign.
            params.put("S_ID", "" + s_id);
            params.put("sign", SignUtil.getSign(params));
        }
        CustomRequest request = new CustomRequest(
                "http://203.0.113.10:7000/Interface/api/getProScenicList",
                params,
                new SuccessListener(handler, ScenicDetailsEntity.class),
                getErrorListener());
        // The URL also serves as the queue tag, and onStop cancels by that same tag.
        VolleyUtil.getInstance(this).addToRequestQueue(request, "http://203.0.113.10:7000/Interface/api/getProScenicList");
    }

    private void checkData(HashMap<String, Object> data) {
        if (data == null) {
            return;
        }
        // status must be an Integer; a non-integer value throws ClassCastException, and a null
        // value under the key throws NullPointerException on unboxing.
        if (data.containsKey("status") && 1 == (Integer) data.get("status")) {
            // With status 1 but no matching entity, the screen stays unfilled and no message is
            // shown.
            if (data.containsKey("ENTITY") && data.get("ENTITY") instanceof ScenicDetailsEntity) {
                ScenicDetailsEntity scenicDetailsData = (ScenicDetailsEntity) data.get("ENTITY");
                setUpViews(scenicDetailsData);
            }
        } else if (data.containsKey("msg")) {
            // Concatenating with "" turns a null msg into the text "null" instead of throwing.
            ToastTools.showToast(getBaseContext(), data.get("msg") + "");
        }
    }

    public TicketInfoDialogFrag getTicketFrag() {
        return ticketFrag;
    }

    /**
     * findItem must find both ids in the menu set up by super; if either is missing, findItem
     * returns null and setIcon throws.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuItem menuItem1 = menu.findItem(R.id.action_one);
        menuItem1.setIcon(R.drawable.main_coll);
        menuItem1.setTitle(R.string.main_collection);
        MenuItem menuItem2 = menu.findItem(R.id.action_two);
        menuItem2.setIcon(R.drawable.main_share);
        menuItem2.setTitle(R.string.main_share);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home is handled as back, but the event is still passed to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        // A cancelled request never reaches the handler, so requestPending stays true; the bar is
        // hidden here because no message will arrive to hide it.
        VolleyUtil.getInstance(this).getRequestQueue().cancelAll("http://203.0.113.10:7000/Interface/api/getProScenicList");
        if (requestPending) {
            ProgressBarUtil.getinitstance().Cdpbar();
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A request cut off by onStop is sent again when the activity comes back.
        if (requestPending) {
            sendRequest();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
