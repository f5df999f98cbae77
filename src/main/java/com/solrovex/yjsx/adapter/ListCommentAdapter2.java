/*
 * Lists comments like ListCommentAdapter but without action texts. Each row shows the avatar,
 * name, rating, time, text and a picture grid, and tapping a grid picture opens a full-image
 * viewer on that picture. The entity's iShow flag decides whether the extra image view is shown,
 * and getCount treats a null list as empty.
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
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.ui.ImageDetailActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.List;

public class ListCommentAdapter2 extends BaseAdapter {
    private Context context;
    private List<ListCommentEntity> data;

    private LayoutInflater inflater = null;

    public ListCommentAdapter2(Context context, List<ListCommentEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        // Null-safe so the list can be attached before data arrives; with a count of zero, getItem
        // and getView are not asked for any row.
        return data != null ? data.size() : 0;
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
            view = inflater.inflate(R.layout.comment_list_item2, null);
            holder.head = (CircularImageView) view.findViewById(R.id.list_item_head);
            holder.text1 = (TextView) view.findViewById(R.id.list_item_tv);
            holder.score = (RatingBar) view.findViewById(R.id.ratingBar);
            holder.text2 = (TextView) view.findViewById(R.id.list_item_tv2);
            holder.image = (ImageView) view.findViewById(R.id.list_item_iv);
            holder.text3 = (TextView) view.findViewById(R.id.list_item_tv3);
            holder.grid = (SGridView) view.findViewById(R.id.list_item_grid);

            view.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
            view = convertView;
        }
        BitmapUtil.displayImage(context, holder.head, entity.getUsericon(), BitmapUtil.getDisplayImageOptions2());

        holder.text1.setText(entity.getUsername());

        float score = entity.getScore();
        holder.score.setNumStars(5);
        holder.score.setMax(6);
        holder.score.setStepSize(0.1f);
        // The rating is drawn in steps of 0.1, so a score of 3.7 fills three stars and most of a
        // fourth.
        holder.score.setRating(score);
        holder.text2.setText(entity.getCreate_time());

        ArrayList<String> cimgs;
        // Both branches set visibility, so a recycled row never keeps the previous row's state.
        if (entity.iShow()) {
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.GONE);
        }

        holder.text3.setText(entity.getDescription());

        cimgs = entity.getCommpic();
        // A null or empty picture list hides the grid; otherwise each URL is wrapped in a
        // GridImageEntity and a new adapter replaces the recycled one.
        if (cimgs != null && cimgs.size() > 0) {
            holder.grid.setVisibility(View.VISIBLE);
            List<GridImageEntity> list = new ArrayList<GridImageEntity>();
            for (String url : cimgs) {
                list.add(new GridImageEntity("", "", url));
            }
            GridImageAdapter adapter = new GridImageAdapter(context, list, null);
            holder.grid.setAdapter(adapter);
            // The listener captures this entity's full URL list, so the viewer receives every
            // picture plus the tapped index; with three pictures, tapping the second sends
            // IMAGE_POSITION 1.
            holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.setClass(context, ImageDetailActivity.class);
                    intent.putStringArrayListExtra("IMAGE_DATA_STRING", cimgs);
                    intent.putExtra("IMAGE_POSITION", position);
                    // Starts the viewer only when ActivityUtil.resolveActivity reports that the
                    // intent can be handled; otherwise the tap does nothing.
                    if (ActivityUtil.resolveActivity(context, intent)) {
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // For rows without pictures the grid keeps any old adapter but is not shown.
            holder.grid.setVisibility(View.GONE);
        }

        return view;
    }

    private class ItemHolder {
        private CircularImageView head;
        private TextView text1;
        private TextView text2;
        private TextView text3;
        private ImageView image;
        private RatingBar score;
        private SGridView grid;
    }

}
