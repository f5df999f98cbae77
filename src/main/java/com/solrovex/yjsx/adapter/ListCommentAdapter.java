/*
 * Binds comment entries to rows showing the author's avatar and name, a star rating, the time, the
 * text and a grid of attached pictures. Rows are reused through ItemHolder, so every bind resets
 * each view, including hiding the grid when a comment has no pictures. Each of the two action
 * texts at the bottom of a row shows a toast with a fixed prefix and the author's name. The extra
 * picture view is always hidden in this list.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GridImageEntity;
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.List;

public class ListCommentAdapter extends BaseAdapter {
    private Context context;
    private List<ListCommentEntity> data;

    private LayoutInflater inflater = null;

    public ListCommentAdapter(Context context, List<ListCommentEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        View view = null;
        ListCommentEntity entity = data.get(position);
        if (convertView == null) {
            holder = new ItemHolder();
            view = inflater.inflate(R.layout.comment_list_item, null);
            holder.head = (CircularImageView) view.findViewById(R.id.list_item_head);
            holder.text1 = (TextView) view.findViewById(R.id.list_item_tv);
            holder.score = (RatingBar) view.findViewById(R.id.ratingBar);
            holder.text2 = (TextView) view.findViewById(R.id.list_item_tv2);
            holder.image = (ImageView) view.findViewById(R.id.list_item_iv);
            holder.text3 = (TextView) view.findViewById(R.id.list_item_tv3);
            holder.grid = (SGridView) view.findViewById(R.id.list_item_grid);
            holder.text4 = (TextView) view.findViewById(R.id.list_item_tv4);
            holder.text5 = (TextView) view.findViewById(R.id.list_item_tv5);

            view.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
            view = convertView;
        }
        // Avatar loading goes through BitmapUtil with the shared display options; the same call
        // serves both new and recycled rows.
        BitmapUtil.displayImage(context, holder.head, entity.getUsericon(), BitmapUtil.getDisplayImageOptions2());

        holder.text1.setText(entity.getUsername());

        float score = entity.getScore();
        // The step size is set before the rating. Changing the step rescales the bar's stored
        // progress, so a rating set first would show a wrong value.
        holder.score.setNumStars(5);
        holder.score.setMax(6);
        holder.score.setStepSize(0.1f);
        holder.score.setRating(score);
        holder.text2.setText(entity.getCreate_time());

        // Hidden unconditionally, so the layout's image slot never shows in this list.
        holder.image.setVisibility(View.GONE);

        holder.text3.setText(entity.getDescription());

        List<String> images = entity.getCommpic();
        // A null or empty picture list hides the grid. Otherwise each URL becomes one
        // GridImageEntity with the other two constructor arguments empty, and a new
        // GridImageAdapter replaces any adapter a recycled row still carried.
        if (images != null && images.size() > 0) {
            holder.grid.setVisibility(View.VISIBLE);
            List<GridImageEntity> list = new ArrayList<GridImageEntity>();
            for (String url : images) {
                list.add(new GridImageEntity("", "", url));
            }
            GridImageAdapter adapter = new GridImageAdapter(context, list, null);
            holder.grid.setAdapter(adapter);
        } else {
            holder.grid.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind so that a recycled row's action texts act on its
        // current entity.
        setListener(holder.text4, entity);
        setListener2(holder.text5, entity);

        return view;
    }

    /**
     * Captures the entity at bind time; the click shows a toast made of the report label and the
     * author's name.
     */
    private void setListener(TextView text, final ListCommentEntity entity) {
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = entity.getUsername();
                ToastTools.show(context, "举报：" + text, 1296);
            }
        });
    }

    /**
     * Works like setListener but uses the comment label instead of the report label.
     */
    private void setListener2(TextView text, final ListCommentEntity entity) {
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = entity.getUsername();
                ToastTools.show(context, "评论：" + text, 1296);
            }
        });
    }

    /**
     * Caches the row's views after the first findViewById pass, so rebinding a recycled row skips
     * the lookups.
     */
    private class ItemHolder {
        private CircularImageView head;
        private TextView text1;
        private TextView text2;
        private TextView text3;
        private TextView text4;
        private TextView text5;
        private ImageView image;
        private RatingBar score;
        private SGridView grid;
    }

}
