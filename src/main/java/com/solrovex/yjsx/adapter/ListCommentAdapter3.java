/*
 * Lists the user's own order reviews. Each row shows the time, a review heading chosen by product
 * type, the review text with a grey body, and a picture grid that opens a full-image viewer on
 * tap. Rows are recycled through ItemHolder, and every bind rewrites the heading, the text and the
 * grid's state.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GridImageEntity;
import com.solrovex.yjsx.entity.OrderCommentEntity;
import com.solrovex.yjsx.ui.ImageDetailActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.List;

public class ListCommentAdapter3 extends BaseAdapter {
    private Context context;
    private List<OrderCommentEntity> data;

    private LayoutInflater inflater = null;

    /**
     * HTML fragments placed around the description: pre adds the label and opens a grey font span,
     * and end closes it.
     */
    private String pre;

    private String end;

    public ListCommentAdapter3(Context context, List<OrderCommentEntity> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;

        this.pre = "主要内容：<font color='#999999'>";
        this.end = "</font>";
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
        OrderCommentEntity entity = data.get(position);
        if (convertView == null) {
            holder = new ItemHolder();
            view = inflater.inflate(R.layout.comment_list_item3, null);
            holder.text1 = (TextView) view.findViewById(R.id.list_item_tv1);
            holder.text2 = (TextView) view.findViewById(R.id.list_item_tv2);
            holder.text3 = (TextView) view.findViewById(R.id.list_item_tv3);
            holder.grid = (SGridView) view.findViewById(R.id.list_item_grid);
            holder.text4 = (TextView) view.findViewById(R.id.list_item_tv4);

            view.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
            view = convertView;
        }
        holder.text1.setText(entity.getCreate_time());

        // Maps the product type code to a heading. TextUtils.isEmpty covers both null and "", so
        // the switch, which would throw on null, only sees non-empty codes. Codes not listed, such
        // as "3", and missing codes both get the generic heading.
        String sId = entity.getPro_type();
        String type;
        if (!TextUtils.isEmpty(sId)) {
            switch (sId) {
                case "1":
                    type = "景区评价";//景点详情
                    break;
                case "2":
                    type = "酒店评价";//酒店详情
                    break;
                case "4":
                    type = "美食评价";//美食详情
                    break;
                case "5":
                    type = "体验游评价";//体验游详情
                    break;
                case "6":
                    type = "娱乐评价";//娱乐详情
                    break;
                case "7":
                    type = "特产评价";//特产详情
                    break;
                default:
                    type = "您的评价";
                    break;
            }
        } else {
            type = "您的评价";
        }
        holder.text2.setText(type);

        // The description is inserted as it is, so Html.fromHtml also parses any markup it
        // contains; a description "Good" shows as the label followed by "Good" in grey.
        String s = pre + entity.getDescription() + end;
        holder.text3.setText(Html.fromHtml(s));

        // Declared final so the grid's click listener can capture it; the listener hands the whole
        // list and the tapped index to the image viewer.
        final ArrayList<String> cimgs = entity.getCommpic();
        if (cimgs != null && cimgs.size() > 0) {
            holder.grid.setVisibility(View.VISIBLE);
            List<GridImageEntity> list = new ArrayList<GridImageEntity>();
            for (String url : cimgs) {
                list.add(new GridImageEntity("", "", url));
            }
            GridImageAdapter adapter = new GridImageAdapter(context, list, null);
            holder.grid.setAdapter(adapter);
            // The listener is replaced on every bind, so a recycled grid opens the current
            // review's pictures.
            holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.setClass(context, ImageDetailActivity.class);
                    intent.putStringArrayListExtra("IMAGE_DATA_STRING", cimgs);
                    intent.putExtra("IMAGE_POSITION", position);
                    // Starts the viewer only if some activity can handle the intent; otherwise the
                    // tap does nothing.
                    if (ActivityUtil.resolveActivity(context, intent)) {
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // Reviews without pictures hide the grid, so a recycled row does not show an earlier
            // review's images.
            holder.grid.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Holds the looked-up row views so that reused rows skip findViewById.
     */
    private class ItemHolder {
        private TextView text1;
        private TextView text2;
        private TextView text3;
        private TextView text4;
        private SGridView grid;
    }

}
