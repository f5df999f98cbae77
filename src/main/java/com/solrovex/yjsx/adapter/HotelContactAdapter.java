/*
 * Binds a list of HotelContactEntity items to rows that pair a label with an editable field, and
 * writes what the user types back into the matching entity. getView inflates or reuses a row,
 * stores the row's current position as the EditText's tag, and fills the label, hint and text. The
 * MyTextWatcher attached when a row is created reads that tag on every edit to find which entity
 * to update. Because the entity list is shared with the caller, typed text is visible there
 * without any extra call.
 */
package com.solrovex.yjsx.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.ui.hotel.HotelContactEntity;

import java.util.List;

public class HotelContactAdapter extends BaseAdapter {
    private Context context;
    private List<HotelContactEntity> data;

    private LayoutInflater inflater = null;

    private Integer index = -1;

    public HotelContactAdapter(Context context, List<HotelContactEntity> data) {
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

    /**
     * Finds the entity through the edit field's tag rather than a fixed position, because a
     * recycled row's field is reattached to a different position on each bind.
     */
    class MyTextWatcher implements TextWatcher {
        private ItemHolder holder;

        public MyTextWatcher(ItemHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                String inputText = s.toString();
                // The tag is an Integer set by getView; a row showing position 3 carries tag 3, so
                // the text lands in data.get(3).
                int index = (Integer) holder.edit.getTag();
                HotelContactEntity entity = data.get(index);
                entity.setText(inputText);
            }
        }
    }

    private class ItemHolder {
        private TextView text;
        private EditText edit;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        View view = null;
        HotelContactEntity entity = data.get(position);
        if (convertView == null) {
            holder = new ItemHolder();
            view = inflater.inflate(R.layout.hotel_order_item, null);
            holder.text = (TextView) view.findViewById(R.id.list_text);
            holder.edit = (EditText) view.findViewById(R.id.list_edit);

            // Each inflated row gets one watcher and one touch listener; reused rows keep them and
            // only receive a new tag.
            holder.edit.setTag(position);
            holder.edit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        index = (Integer) v.getTag();
                    }
                    return false;
                }
            });

            holder.edit.addTextChangedListener(new MyTextWatcher(holder));
            view.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
            view = convertView;
            // Retagging before setText matters: setText fires afterTextChanged, which then writes
            // the entity's own text back to the new position instead of overwriting the entity the
            // row showed before.
            holder.edit.setTag(position);
        }

        holder.text.setText(entity.getTag());
        holder.edit.setHint(entity.getHint());
        holder.edit.setText(entity.getText());

        return view;
    }

}
