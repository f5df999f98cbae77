/*
 * Runs the screen where a user reviews one order with text, a star rating, selectable tags and
 * picked images. Tapping submit runs check() first. If images are picked, it uploads them one at a
 * time through submitImage. Each upload result comes back to the handler with the image index in
 * arg1. The handler then starts the next upload or, after the last one, calls pubishComment. The
 * imgs, tags, content, startScore and count_success fields carry state between these steps, and
 * params2 is reused by every upload and by the final comment request.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.CommentTagAdapter;
import com.solrovex.yjsx.adapter.PublishCommentImgAdapter;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.entity.SelectImgEntity;
import com.solrovex.yjsx.entity.TagEntity;
import com.solrovex.yjsx.listener.ImageListener;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTask2;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.task.SubmitTask;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.MultipartRequest;
import com.solrovex.yjsx.util.SelectImageTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.listview.SGridView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishCommentActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG = "PublishCommentActivity";
    public static final String ORDER = "order";
    private ImageView back;
    private TextView title;
    private EditText contentET;
    private TextView submit;
    private SGridView list;
    private Intent come;
    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private View titleV;
    private ListOrderManagerEntity order;

    private List<SelectImgEntity> data;
    private PublishCommentImgAdapter adapter;
    // context
    private Context context;
    // 分享star相关
    private RatingBar star;

    //tags相关
    private SGridView tagl;
    private List<TagEntity> tagd;
    private CommentTagAdapter taga;

    /**
     * Grid placeholder tile, kept as the last grid item while fewer than
     * SelectImageTools.SELECTMAX images are chosen.
     */
    private SelectImgEntity add = new SelectImgEntity(R.drawable.add_big_logo);

    /**
     * Paths of the chosen images, in upload order. The picker gets this list as its starting
     * selection, and the handler looks up the next upload here by index.
     */
    private ArrayList<String> mSelectPath;
    private String url;
    /**
     * Set by check() and read by pubishComment(). startScore also gives the rating bar its
     * starting value of 5.
     */
    private String content = "";
    private int startScore = 5;

    /**
     * params builds the signed tag query. params2 is cleared and refilled for each upload and for
     * the comment, so no entries carry over from the previous request.
     */
    private Map<String, Object> params = new HashMap<>();
    private Map<String, String> params2 = new HashMap<>();

    /**
     * Both buffers hold comma-joined values with a trailing comma, for example "u1,u3," for imgs
     * or "2,5," for tags.
     */
    private StringBuffer imgs = new StringBuffer();
    private StringBuffer tags = new StringBuffer();

    private SharedPreferencesUtil tool;

    /**
     * Counts uploads whose result carried a non-empty URL; it is shown in the success toast.
     */
    private int count_success = 0;

    /**
     * Message codes for upload results, kept above 1 to 6 so they never collide with the other
     * handler cases.
     */
    private final int IMAGE_TAG1 = 8;
    private final int IMAGE_TAG2 = 9;
    private final int IMAGE_TAG3 = 10;


    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.comment_publish_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        contentET = (EditText) findViewById(R.id.share_content);
        list = (SGridView) findViewById(R.id.gridview);
        tagl = (SGridView) findViewById(R.id.sgridview);
        submit = (TextView) findViewById(R.id.submit);
    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        order = (ListOrderManagerEntity) come.getSerializableExtra(ORDER);
        title.setText(R.string.publish_comment);
        data = new ArrayList<>();
        mSelectPath = new ArrayList<>();
        data.add(add);
        adapter = new PublishCommentImgAdapter(this, data);
        list.setAdapter(adapter);

        star = (RatingBar) findViewById(R.id.ratingBar);
        // A five-star bar with max 5, starting at 5 stars and editable by the user.
        star.setNumStars(5);
        star.setMax(5);
        star.setRating(startScore);
        star.setIsIndicator(false);

        tagd = new ArrayList<>();
        // Default tags shown until, and unless, getData() returns a non-empty list.
        tagd.addAll(TagEntity.getData());
        taga = new CommentTagAdapter(context, tagd);
        tagl.setAdapter(taga);

        // Server tags are requested only when an order was passed in. Without an order, the
        // defaults stay and check() blocks submitting.
        if (order != null) getData();
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        submit.setOnClickListener(this);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                SelectImgEntity e = (SelectImgEntity) adapter.getItem(position);
                // Only items of type 0 open the image picker; tapping a chosen image does nothing
                // here.
                if (e != null && e.getType() == 0)
                    SelectImageTools.selectImages(PublishCommentActivity.this, mSelectPath);
            }
        });

        tagl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                TagEntity e = tagd.get(position);
                if (e != null) {
                    // Toggles the tag; check() later collects every tag whose isSelected() is
                    // true.
                    if (e.isSelected())
                        e.setSelected(false);
                    else e.setSelected(true);
                    taga.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                if (check()) {
                    if (mSelectPath != null && mSelectPath.size() > 0) {
                        // Resets the counter and URL buffer so a repeated submit, for example
                        // after a failed publish, does not resend URLs from an earlier attempt.
                        // The chain then starts at index 0.
                        count_success = 0;
                        imgs.setLength(0);
                        submitImage(mSelectPath.get(0), IMAGE_TAG1, IMAGE_TAG2, IMAGE_TAG3, 0);
                        ProgressBarUtil.getinitstance().Dpbar(context, "正在上传图片...");
                    } else {
                        pubishComment();
                        ProgressBarUtil.getinitstance().Dpbar(context, "正在发布...");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null or empty result list keeps the current selection, so mSelectPath and the grid
        // stay as they were.
        if (requestCode == SelectImageTools.REQUEST_IMAGE &&
                resultCode == RESULT_OK) {
            ArrayList<String> selected = data
                    .getStringArrayListExtra("select_result");
            if (selected != null && selected.size() > 0) {
                mSelectPath = selected;
                // Rebuilds the grid from the new selection, which replaces the previous one
                // entirely.
                handleData(mSelectPath);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests queued under the same tag that submitImage uses, so pending uploads are
        // cancelled when the screen closes.
        VolleyUtil.getInstance(context).getRequestQueue()
                .cancelAll("PublishCommentActivity");
    }

    /**
     * Created on the main thread, so every state change from task results happens on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    List<TagEntity> t = (List<TagEntity>) msg.obj;
                    // An empty or null tag list keeps the tags already shown.
                    if (t != null && t.size() > 0) {
                        tagd.clear();
                        tagd.addAll(t);
                        taga.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 3:
                    String string = (String) msg.obj;
                    ToastTools.show(context, string, 1500);
                    break;
                case 4:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    ProgressBarUtil.getinitstance().Cdpbar();
                    break;
                case 5:
                    ProgressBarUtil.getinitstance().Cdpbar();
                    ToastTools.show(context, "评价成功，其中图片成功上传数量：" + count_success, 1500);
                    finish();
                    break;
                case 6:
                    ProgressBarUtil.getinitstance().Cdpbar();
                    String s_s_s = (String) msg.obj;
                    ToastTools.show(context, s_s_s, 1500);
                    break;
                // 图片上传结果：继续上传下一张，或全部处理完后发布评论
                case IMAGE_TAG1: {
                    // Example with 3 paths: arg1 0 uploads index 1, arg1 1 uploads index 2, and
                    // arg1 2 equals size-1, so the comment is published.
                    if (msg.arg1 == mSelectPath.size() - 1) {
                        pubishComment();
                        ProgressBarUtil.getinitstance().Cdpbar();
                    } else {
                        submitImage(mSelectPath.get(msg.arg1 + 1), IMAGE_TAG1, IMAGE_TAG2, IMAGE_TAG3, msg.arg1 + 1);
                    }
                }
                break;
                // Only this result adds to imgs. An upload without a URL still moves the chain on
                // but drops out of fileurl; if upload 2 of 3 fails, imgs is "u1,u3," and
                // count_success is 2.
                case IMAGE_TAG2: {
                    String url = (String) msg.obj;
                    if (!TextUtils.isEmpty(url)) {
                        imgs.append(url + ",");
                        count_success++;
                    }
                    if (msg.arg1 == mSelectPath.size() - 1) {
                        pubishComment();
                        ProgressBarUtil.getinitstance().Cdpbar();
                    } else {
                        submitImage(mSelectPath.get(msg.arg1 + 1), IMAGE_TAG1, IMAGE_TAG2, IMAGE_TAG3, msg.arg1 + 1);
                    }
                }
                break;
                case IMAGE_TAG3: {
                    if (msg.arg1 == mSelectPath.size() - 1) {
                        pubishComment();
                        ProgressBarUtil.getinitstance().Cdpbar();
                    } else {
                        submitImage(mSelectPath.get(msg.arg1 + 1), IMAGE_TAG1, IMAGE_TAG2, IMAGE_TAG3, msg.arg1 + 1);
                    }
                }
                break;
            }
        }
    };

    private void getData() {
        params.clear();
        // The sign is computed over the full map, including the common params, and the same map is
        // appended as the query.
        params.put("pro_type", order.getType());
        params.putAll(API.initHttpPrams(context));
        url = "http://203.0.113.10:7000/Interface/api/getCommentTag"
                + "?sign=" + SignUtil.getSign(params) + MapTools.getUrl(params);
        new MListTask2<TagEntity>(url, context, handler, TagEntity.class).getList(LOG, "tag");
    }

    /**
     * One grid item per path, then the placeholder only if there is room. At SELECTMAX paths, the
     * add tile disappears.
     */
    private void handleData(ArrayList<String> mSelectPath) {
        int size = mSelectPath.size();
        data.clear();
        for (int i = 0; i < size; i++) {
            data.add(new SelectImgEntity(mSelectPath.get(i)));
        }
        if (data.size() < SelectImageTools.SELECTMAX)
            data.add(add);
        adapter.notifyDataSetChanged();
    }

    /**
     * Drops the path at index. An index at or past the end is ignored, and data and the adapter
     * are left unchanged.
     */
    public void updateSelectImageSet(int index) {
        if (mSelectPath != null) {
            if (index < mSelectPath.size()) {
                mSelectPath.remove(index);
            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure: order present, then non-empty text,
     * then a non-zero score. Only after all three pass does it rebuild tags.
     */
    private boolean check() {
        if (order == null) {
            ToastTools.show(context, "订单信息缺失，无法评价", 1500);
            return false;
        }
        content = contentET.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastTools.show(context, "分享内容不能为空", 1500);
            return false;
        }
        // The cast truncates, so 3.5 becomes 3 and 0.5 becomes 0, which is rejected.
        startScore = (int) star.getRating();
        if (startScore == 0) {
            ToastTools.show(context, "评价不能为0分", 1500);
            return false;
        }
        // Cleared first because check() runs on every submit; for example, selected ids 2 and 5
        // give "2,5,".
        tags.setLength(0);
        for (TagEntity e : tagd) {
            if (e.isSelected())
                tags.append(e.getTag_id() + ",");
        }
        return true;
    }

    /**
     * Here url is the local image path, sent as "file". tag1, tag2, tag3 and index go to
     * ImageListener and come back as the message's what and arg1.
     */
    private void submitImage(String url, final int tag1, final int tag2, final int tag3, final int index) {
        params2.clear();
        params2.put("file", url);
        params2.put("id_user", MyApplication.userBean.getUserId());
        params2.putAll(API.initHttpPrams2(context));
        MultipartRequest request = new MultipartRequest("http://203.0.113.10:7000/Interface/api/addAppImg",
                params2, new ImageListener(handler, null, tag1, tag2, tag3, index), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(LOG, "onErrorResponse: ", volleyError);
                Message msg = handler.obtainMessage();
                msg.what = tag1;
                msg.arg1 = index;
                handler.sendMessage(msg);
            }
        });
        VolleyUtil.getInstance(context).addToRequestQueue(request,
                "PublishCommentActivity");
    }

    private void pubishComment() {
        params2.clear();
        // Numeric order fields are turned into strings with + "" because params2 holds strings.
        params2.put("s_id", order.getS_id() + "");
        params2.put("m_id", order.getM_id() + "");
        params2.put("pro_id", order.getPro_id() + "");
        params2.put("pid", "0");
        params2.put("orderid", order.getOrder_no());
        params2.put("description", content);
        params2.put("score", startScore + "");
        params2.put("pro_type", order.getType());
        params2.put("id_user", MyApplication.userBean.getUserId());
        // fileurl is sent only when at least one upload succeeded, while tags is always sent, even
        // when empty.
        if (!TextUtils.isEmpty(imgs)) params2.put("fileurl", imgs.toString());
        params2.put("tags", tags.toString());
        params2.put("good", "0");
        url = "http://203.0.113.10:7000/Interface/api/addComment";
        // Result codes 4, 5 and 6 match the handler cases for connection failure,
        // success-and-finish, and a server message.
        new SubmitTask<TagEntity>(url, context, handler, params2, TagEntity.class).submit(LOG, 4, 5, 6);
    }
}
