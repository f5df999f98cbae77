/*
 * Feeds a grid with one image per GridImageEntity, loading each image from its URL and optionally
 * giving every image the same click listener. getView reuses a recycled cell through the
 * ItemHolder kept as its tag.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GridImageEntity;
import com.solrovex.yjsx.util.BitmapUtil;

import java.util.List;

public class GridImageAdapter extends BaseAdapter {

    /**
     * Holds the cell's ImageView so recycled cells skip findViewById.
     */
    private class ItemHolder {
        private ImageView image;
    }

    private Context                   context  = null;

    private LayoutInflater            inflater = null;
    private List<GridImageEntity>     data;
    private ImageLoader               tool;
    private android.view.View.OnClickListener listenner;

    public GridImageAdapter(final Context context, final List<GridImageEntity> data,
                            android.view.View.OnClickListener listenner) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.listenner = listenner;
        tool = ImageLoader.getInstance();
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

        final GridImageEntity item = data.get(position);

        // Inflates grid_image_item only when no recycled cell is offered; otherwise the cached
        // holder is reused.
        if (convertView == null) {
            Holder = new ItemHolder();
            view = inflater.inflate(R.layout.grid_image_item, null);
            Holder.image = (ImageView) view.findViewById(R.id.grid_item_iv);
            view.setTag(Holder);
        } else {
            view = convertView;
            Holder = (ItemHolder) view.getTag();
        }
        // The image is loaded on every bind because a recycled cell may still show the previous
        // item's picture.
        BitmapUtil.displayImage(context, Holder.image, item.getUrl());
        // A null listener leaves the image without a click handler, so taps reach the grid's own
        // item-click listener. A non-null listener is shared by all cells, and the view passed to
        // it tells which image was tapped.
        if (listenner != null) {
            Holder.image.setOnClickListener(listenner);
        }
        return view;
    }
}
