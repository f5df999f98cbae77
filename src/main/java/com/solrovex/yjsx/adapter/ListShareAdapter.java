/*
 * Shows a feed of user shares, each with an avatar, name, rating, time, description, a two-cell
 * image grid and two action views. One action opens the share's detail screen. The other sends a
 * like request, or opens login when no user is signed in. goodP marks the row whose like is
 * pending. publishGood captures it when the request starts, and a per-request Handler puts it back
 * before forwarding to the shared handler. The shared handler shows the result and marks that row
 * as liked. params2 and url are reused across requests and rebuilt in publishGood.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GridImageEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.ListShareCommentEntity;
import com.solrovex.yjsx.entity.ListShareEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.task.SubmitTask;
import com.solrovex.yjsx.ui.share.ShareInforActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListShareAdapter extends BaseAdapter {
    public static final String LOG = "ListShareAdapter";
    private LayoutInflater inflater = null;
    private Context context;
    private List<ListShareEntity> data;

    private String url;
    private int goodP = -1;
    private Map<String, String> params2 = new HashMap<>();
    /**
     * Reacts to the three message codes that publishGood hands to SubmitTask. It shows a
     * connection-failure toast for 7 and a success toast for 8, and for 9 it shows msg.obj, which
     * must be a String.
     */
    private android.os.Handler handler = new android.os.Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 7:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 8:
                    ToastTools.show(context, "点赞成功", 1500);
                    // Marking the pending row as liked makes later taps show the "already liked"
                    // toast. Resetting goodP to -1 keeps a later success from marking it again.
                    // Each request's reply handler sets goodP to its own row before this runs.
                    if (goodP != -1) {
                        data.get(goodP).setWHETHER(1);
                        goodP = -1;
                    }
                    break;
                case 9:
                    String temp = (String) msg.obj;
                    ToastTools.show(context, temp, 1500);
                    break;
            }
        }

        ;
    };

    public ListShareAdapter(Context context, List<ListShareEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        final ListShareEntity entity = this.data.get(position);

        if (convertView == null) {
            holder = new ItemHolder();
            convertView = this.inflater.inflate(R.layout.share_list_item, null);

            holder.head = (CircularImageView) convertView.findViewById(R.id.list_item_head);
            holder.text1 = (TextView) convertView.findViewById(R.id.list_item_tv);
            holder.score = (RatingBar) convertView.findViewById(R.id.ratingBar);
            holder.text2 = (TextView) convertView.findViewById(R.id.list_item_tv2);
            holder.image = (ImageView) convertView.findViewById(R.id.list_item_iv);
            holder.text3 = (TextView) convertView.findViewById(R.id.list_item_tv3);
            holder.grid = (SGridView) convertView.findViewById(R.id.list_item_grid);
            holder.text4 = (TextView) convertView.findViewById(R.id.list_item_tv4);
            holder.text5 = (TextView) convertView.findViewById(R.id.list_item_tv5);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        BitmapUtil.displayImage(this.context, holder.head, entity.getUSERICON(), BitmapUtil.getDisplayImageOptions2());
        holder.text1.setText(entity.getUSERNAME());
        float score = entity.getSCORE();
        // Range and step are set again on every bind, before setRating, so a recycled RatingBar
        // always uses the same scale.
        holder.score.setNumStars(5);
        holder.score.setMax(6);
        holder.score.setStepSize(0.1f);
        holder.score.setRating(score);
        holder.text2.setText(entity.getCREATE_TIME());
        if (entity.iShow()) {
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        holder.text3.setText(entity.getDESCRIPTION());
        // This local list of image URLs shadows the adapter's data field inside the rest of
        // getView.
        List<String> data = entity.getSHAREIMG();

        final List<GridImageEntity> list = new ArrayList<>();
        // Cell 0 is always the entity's main image. Cell 1 is added only when share images exist,
        // and it shows the first of them.
        list.add(new GridImageEntity("", "", entity.getIMAGE()));

        final ArrayList<ImageDetailEntity> show = new ArrayList<>();
        if (data != null && data.size() > 0) {
            list.add(new GridImageEntity("", "", data.get(0)));
            show.clear();
            for (String item : data) {
                show.add(new ImageDetailEntity(item, ""));
            }

        }
        // A new grid adapter is built on each bind, so a recycled row never keeps another entity's
        // images.
        GridImageAdapter adapter = new GridImageAdapter(context, list, null);
        holder.grid.setAdapter(adapter);
        // Only cell 1 responds. It opens the detail viewer on every share image, starting at the
        // first. For example, three share images give a viewer of three, opened at index 0.
        holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 1) {
                    ActivityUtil.startImageDetail(context, show, 0);
                }
            }
        });

        setListener(holder.text4, entity);
        setListener2(holder.text5, entity, position);


        return convertView;
    }

    /**
     * The whole entity goes in the Intent as the "share" extra, so ListShareEntity must be
     * storable as an Intent extra.
     */
    private void setListener(final TextView view, final ListShareEntity entity) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ShareInforActivity.class);
                i.putExtra("share", entity);
                context.startActivity(i);
            }
        });
    }

    /**
     * A WHETHER value of -1 means this user has not liked the share yet. goodP must be set before
     * publishGood, because publishGood reads it to remember which row the request belongs to.
     */
    private void setListener2(final TextView view, final ListShareEntity entity, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.userBean == null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    if (entity.getWHETHER() == -1) {
                        goodP = position;
                        publishGood(entity.getID());
                    } else {
                        ToastTools.show(context, "您已经点过赞了", 1500);
                    }
                }
            }
        });
    }

    /**
     * Each call clears and refills the shared params2 map with the share id and the signed-in
     * user's id. It needs MyApplication.userBean to be non-null, which the calling listener
     * checks.
     */
    private void publishGood(String id) {
        params2.clear();
        params2.put("ID", id);
        params2.put("ID_USER", MyApplication.userBean.getUserId());

        url = "http://203.0.113.10:7000/Interface/api/clickShareGood";
        // The position is captured here because goodP can change if another like is sent before
        // this reply arrives.
        final int pos = goodP;
        // On success this per-request handler restores goodP to this request's row before passing
        // the message on. That way the shared handler marks the row that started this request.
        android.os.Handler reply = new android.os.Handler() {
            public void handleMessage(android.os.Message msg) {
                if (msg.what == 8) {
                    goodP = pos;
                }
                handler.handleMessage(msg);
            }
        };
        new SubmitTask<ListShareCommentEntity>(url, context, reply,
                params2, ListShareCommentEntity.class).submit(LOG, 7, 8, 9);
    }

    private class ItemHolder {
        private CircularImageView head;
        private TextView text1;
        private RatingBar score;
        private TextView text2;
        private ImageView image;
        private TextView text3;
        private SGridView grid;
        private TextView text4;
        private TextView text5;
    }
}
