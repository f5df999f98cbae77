/*
 * Binds one banner page: loads an image URL and, when a total count was given, labels the page
 * with its 1-based place out of that count.
 */
package com.solrovex.yjsx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.util.BitmapUtil;

public class RoomProImgHolder extends Holder<String> {
    private ImageView imageView;

    private TextView tvCount;
    /**
     * Stays 0 with the one-argument constructor, which hides the label.
     */
    private int count;

    public RoomProImgHolder(View itemView) {
        super(itemView);
    }

    public RoomProImgHolder(View itemView, int count) {
        super(itemView);
        this.count = count;
    }


    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.room_pro_img);
        tvCount = (TextView) itemView.findViewById(R.id.room_pro_img_position);
    }

    @Override
    public void updateUI(String data) {
        BitmapUtil.displayImage(imageView.getContext(), imageView, data);
        if (count <= 0) {
            tvCount.setVisibility(View.GONE);
        }else{
            tvCount.setVisibility(View.VISIBLE);
            // Example: count 5 and adapter position 7 give 7 % 5 + 1 = 3, shown as "3/5".
            tvCount.setText(String.format("%1$s/%2$s", getAdapterPosition() % count + 1, count));
        }
    }
}
