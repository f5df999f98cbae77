/*
 * Binds comment rows: each row shows the commenter's avatar, name, a fractional star rating, time
 * and text, plus an optional grid of attached pictures. getView reuses a recycled row through the
 * ItemHolder kept as its tag, then fills every field from the ListCommentEntity at that position.
 * Picture URLs become two parallel lists. One feeds a GridImageAdapter4 for thumbnails, and the
 * other goes to the image-detail screen, so tapping thumbnail i opens picture i.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.entity.GridImageEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.List;

public class GZListCommentAdapter extends BaseAdapter {
    /**
     * Caches the row's child views so a recycled row skips the findViewById lookups; it is stored
     * in the row's tag.
     */
    private class ItemHolder {
        private CircularImageView head;
        private TextView          text1, text2, text3;
        private RatingBar         score;
        private SGridView         grid;
    }

    public static final String LOG = GZListCommentAdapter.class.getSimpleName();

    private Context            context  = null;
    private LayoutInflater     inflater = null;
    private List<ListCommentEntity> data;

    public GZListCommentAdapter(final Context context, final List<ListCommentEntity> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(final int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        ItemHolder Holder = null;

        View view = null;

        final ListCommentEntity item = data.get(position);

        // A row is inflated only when no recycled view is offered; otherwise the holder in its tag
        // is reused, so every field below must be set again on every call.
        if (convertView == null) {
            Holder = new ItemHolder();
            view = inflater.inflate(R.layout.gz_list_comment_item, null);
            Holder.head = (CircularImageView) view.findViewById(R.id.list_item_head);
            Holder.text1 = (TextView) view.findViewById(R.id.list_item_tv);
            Holder.score = (RatingBar) view.findViewById(R.id.ratingBar);
            Holder.text2 = (TextView) view.findViewById(R.id.list_item_tv2);
            Holder.text3 = (TextView) view.findViewById(R.id.list_item_tv3);
            Holder.grid = (SGridView) view.findViewById(R.id.list_item_grid);
            view.setTag(Holder);
        } else {
            view = convertView;
            Holder = (ItemHolder) view.getTag();
        }
        BitmapUtil.displayImage(context, Holder.head, item.getUsericon(), BitmapUtil.getDisplayImageOptions2());
        Holder.text1.setText(item.getUsername());
        float s = item.getScore();
        Holder.score.setNumStars(5);
        Holder.score.setMax(6);
        // A step of 0.1 lets fractional scores show as partial stars, e.g. a score of 4.3 draws
        // four full stars and part of the fifth instead of rounding to 4.
        Holder.score.setStepSize(0.1f);
        Holder.score.setRating(s);
        Holder.text2.setText(item.getCreate_time());
        Holder.text3.setText(item.getDescription());
        List<String> commpicList = item.getCommpic();
        final List<GridImageEntity> list = new ArrayList<>();
        final ArrayList<ImageDetailEntity> show = new ArrayList<>();
        // Rows without pictures hide the grid with GONE so it takes no space, which also hides a
        // grid left visible by a recycled row.
        if (commpicList != null && commpicList.size() > 0) {
            list.clear();
            Holder.grid.setVisibility(View.VISIBLE);
            for (String url : commpicList) {
                list.add(new GridImageEntity("", "", url));
                show.add(new ImageDetailEntity(url, ""));
            }
            // The thumbnail adapter gets no click listener, so taps reach the grid's item-click
            // listener set below.
            GridImageAdapter4 adapter = new GridImageAdapter4(context, list, null);
            Holder.grid.setAdapter(adapter);
        } else {
            Holder.grid.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and captures this row's show list, so a tapped
        // position opens the matching picture of this comment.
        Holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivityUtil.startImageDetail(context, show, position);
            }
        });

        return view;
    }

}
