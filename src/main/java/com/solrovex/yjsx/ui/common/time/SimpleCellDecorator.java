/*
 * Labels the check-in and check-out days on calendar cells: decorate shows the day number and, on
 * selectable cells, a smaller second line with the in label on the day matching mInDate and then
 * the out label on the day matching mOutDate. Matching compares getTime4 strings, so time of day
 * is ignored. Two flags record which labels have already been placed; only setmInDate and
 * setmOutDate clear them, so those setters must be called again before cells are redrawn for the
 * labels to reappear.
 */
package com.solrovex.yjsx.ui.common.time;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.solrovex.yjsx.util.DateTimeUtil;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.Date;
import java.util.List;

public class SimpleCellDecorator implements CalendarCellDecorator{
    private List<Date> rangeDate;

    private Date mInDate, mOutDate;
    /**
     * Once isInDate is true, decorate stops looking for the in date and looks for the out date;
     * once both are true, no cell gets a label.
     */
    private boolean isInDate, isOutDate;

    public void setRangeDate(List<Date> rangeDate) {
        this.rangeDate = rangeDate;
    }

    public void setmInDate(Date mInDate) {
        isInDate = false;
        this.mInDate = mInDate;
    }

    public void setmOutDate(Date mOutDate) {
        isOutDate = false;
        this.mOutDate = mOutDate;
    }

    private String compareInDate(java.util.Date date) {
        if (mInDate==null){
            return "";
        }

        if (DateTimeUtil.getTime4(date).equals(DateTimeUtil.getTime4(mInDate))){
            isInDate = true;
            return "入住";
        }
        return "";
    }

    private String compareOutDate(java.util.Date date) {
        // The out label is only placed after an earlier decorate call has placed the in label.
        if (mOutDate==null || !isInDate){
            return "";
        }

        if (DateTimeUtil.getTime4(date).equals(DateTimeUtil.getTime4(mOutDate))){
            isOutDate = true;
            return "离店";
        }
        return "";
    }

    @Override public void decorate(CalendarCellView cellView, java.util.Date date) {
        String text = Integer.toString(date.getDate());
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        /** Customize the text of each day */
        if (cellView.isSelectable()){       // 可用
            String extendText = "";
            if (!isInDate){     // 入住日期
                extendText = compareInDate(date);
            } else if (!isOutDate){     // 离店日期
                extendText = compareOutDate(date);
            }

            float size = 1f;
            if (!TextUtils.isEmpty(extendText)){
                size = 0.8f;

                builder.append("\n"+extendText);
            }
            // With no label the span covers an empty range at size 1 and changes nothing; with
            // one, the newline and label after the day number are drawn at 0.8.
            builder.setSpan(new RelativeSizeSpan(size), text.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        cellView.getDayOfMonthTextView().setText(builder);
    }
}
