/*
 * Static helpers that format numbers, prices, distances, dates, ratings and labels into Chinese
 * display strings and set them on Android TextViews, often with styled spans. Most setters quietly
 * do nothing when the view is null and replace null strings with "". The setTextColorSize
 * overloads build the coloured or resized spans that the price, count, comment, day-total and
 * scenic-grade setters rely on, and numberToChina supplies the Chinese numerals for setFewDays and
 * setStarText. The TAG_ constants select what showText does with empty text.
 */
package com.solrovex.yjsx.util;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.R;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 设置文字
 */
public class MyTextUtils {
    public static final String DISCOUNT = "折";
    public static final String NAME_DASH = "——";
    /**
     * TAG_NULL, TAG_INVISIBLE and TAG_GONE are the flag values read by showText.
     */
    public static final int TAG_NULL = 0x0;
    public static final int TAG_INVISIBLE = 0x1;
    public static final int TAG_GONE = 0x2;

    public static final String SYMBOL_RMB = "¥";//人民币符号
    public static final String PRICE_YUAN = "元";//人民币单位
    public static final String PRICE_PER_PERSON = "/人";//每人价格
    public static final String PRICE_PER_ZHANG = "/张";//每张价格
    public static final String PRICE_START = "起";//起始价格
    public static final String PRICE_STORE = "门店价";//门店价格
    public static final String ADDRESS = "地址：";//地址
    public static final String PHONE = "电话：";//电话
    public static final String PER_PERSON = "/人";//每人
    public static final String PRICE_COUPON = "优惠券";//优惠券
    public static final String LEFT_LINE = "/";//左斜线
    public static final String PERSON = "人";//人
    public static final String SALE_OUT = "已售";//销售
    public static final String SALE_CONSUME = "人消费";//消费
    public static final String SALE_PERSON_CONSUME = "人已消费";//消费
    public static final String SALE_REMAIN = "剩余";//剩余


    /**
     * Indexed by digit: indexes 1 to 9 are the numerals and index 10 is the tens marker that
     * numberToChina places after a tens digit.
     */
    public static final String[] CHINA_NUMBER = new String[]{"十", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /**
     * Filled by setFewDays with the Chinese numeral for the day number.
     */
    private static final String CHINA_DAY = "第%s天";

    /**
     * Day 3 shows "第三天"; a day outside 0..60 leaves the placeholder empty.
     */
    public static void setFewDays(TextView tvFewDay, int day) {
        if (tvFewDay == null) return;
        tvFewDay.setText(String.format(Locale.getDefault(), CHINA_DAY, numberToChina(day)));
    }

    /**
     * Covers 0..60 only and returns "" otherwise. Examples: 0 gives "零", 7 gives "七", 14 takes the
     * 11..19 branch as "十" + "四", 35 gives "三" + "十" + "五", and 40 gives "四十" because a zero units
     * digit is skipped.
     */
    public static String numberToChina(int number) {
        String chinaNumber = "";
        if (number < 0 || number > 60) return chinaNumber;
        if (number == 0) return "零";
        if (number > 0 && number <= 10) {
            chinaNumber += CHINA_NUMBER[number];
        } else if (number > 10 && number < 20) {
            chinaNumber += CHINA_NUMBER[10];
            chinaNumber += CHINA_NUMBER[number % 10];
        } else {
            chinaNumber += CHINA_NUMBER[number / 10];
            chinaNumber += CHINA_NUMBER[10];
            int numberAfterTen = number % 10;
            if (numberAfterTen > 0) {
                chinaNumber += CHINA_NUMBER[number % 10];
            }
        }
        return chinaNumber;
    }

    /**
     * 画中划线
     *
     * @param tv 要显示的控件
     */
    public static void setMiddleLine(TextView tv) {
        if (tv != null) {
            // setFlags replaces all paint flags with strike-through plus anti-aliasing rather than
            // adding to the existing ones.
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线并抗锯齿
        }
    }

    /**
     * 设置文字的颜色，大小
     *
     * @param tv       原文字
     * @param tvColor  字体颜色
     * @param tvSize   字体大小
     * @param beginPos 字体起始位置
     * @param endPos   字体结束位置
     * @return SpannableString
     */
    public static final SpannableString setTextColorSize(String tv, String tvColor, int tvSize, int beginPos, int endPos) {
        // Both spans cover beginPos inclusive to endPos exclusive; the colour string goes through
        // Color.parseColor, so it must be a form that method accepts, and tvSize is an absolute
        // pixel size.
        SpannableString res = new SpannableString(tv);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor(tvColor));//字体颜色
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(tvSize);//字体大小
        res.setSpan(fcs, beginPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        res.setSpan(ass, beginPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return res;
    }

    /**
     * 设置文字的颜色，大小
     *
     * @param tv       原文字
     * @param tvColor  字体颜色
     * @param scale    字体大小比例
     * @param beginPos 字体起始位置
     * @param endPos   字体结束位置
     * @return SpannableString
     */
    public static final SpannableString setTextColorSize(String tv, String tvColor, float scale, int beginPos, int endPos) {
        // Same as the pixel-size overload, but the size is a factor of the current text size, so
        // 1F changes only the colour.
        SpannableString res = new SpannableString(tv);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor(tvColor));//字体颜色
        RelativeSizeSpan scaleSpan = new RelativeSizeSpan(scale);//字体大小比例
        res.setSpan(fcs, beginPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        res.setSpan(scaleSpan, beginPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return res;
    }

    /**
     * 设置文字为粗体
     *
     * @param tv       原文字
     * @param beginPos 字体起始位置
     * @param endPos   字体结束位置
     * @return SpannableString
     */

    public static final SpannableString setTextBold(String tv, int beginPos, int endPos) {
        // Bolds the same half-open range as the colour helpers.
        SpannableString res = new SpannableString(tv);
        StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
        res.setSpan(span, beginPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return res;
    }

    /**
     * 设置name
     *
     * @param tvName
     * @param name
     */
    public static void setName(TextView tvName, String name) {
        setName(tvName, name, null, null);
    }

    /**
     * 设置name
     */
    public static void setName(TextView tvName, String name, String prefix, String suffix) {
        // Prefix and suffix are joined into the format pattern itself, around the single %s that
        // receives name.
        if (tvName != null) {
            tvName.setText(String.format(
                    (prefix == null ? "" : prefix) +
                            "%s" +
                            (suffix == null ? "" : suffix)
                    , name));
        }
    }

    /**
     * 设置评论数量
     */
    public static void setCommentCount(TextView tvCommentCount, int commentCount) {
        if (tvCommentCount != null) {
            tvCommentCount.setText(String.format("%d条评论", commentCount));
        }
    }

    /**
     * 设置照片数量
     */
    public static void setImageCount(TextView tvImageCount, int imageCount) {
        if (tvImageCount != null) {
            tvImageCount.setText(String.format("%d张", imageCount));
        }
    }

    /**
     * 查看大图时候的位置
     */
    public static void setImageDetailPos(TextView tvCount, int index, int size) {
        if (tvCount != null) {
            tvCount.setText(String.format("%1$d/%2$d", index, size));
        }
    }

    /**
     * 设置评分
     */
    public static void setScore(TextView tvScore, float score) {
        if (tvScore != null) {
            tvScore.setText(String.format("%.1f分", score));
        }
    }

    /**
     * 设置销售价格
     */
    public static void setSalePrice(TextView tvPrefix, int price) {
        setSalePrice(tvPrefix, price, "");
    }

    public static void setSalePrice(TextView tvPrefix, int price, String suffix) {
        setSalePrice(tvPrefix, (float) price, suffix);
    }

    /**
     * 设置销售价格
     */
    public static void setSalePrice(TextView tvPrefix, float price, String suffix) {
        // Both int overloads end here after casting to float; a null suffix becomes "".
        if (tvPrefix == null) return;
        if (suffix == null) suffix = "";

        String priceLine = "";
        // Rounds the exact binary value to two places HALF_UP and checks for ".00": 12.0f becomes
        // "12.00" and shows "¥12", 12.5f becomes "12.50" and shows "¥12.50", and 12.004f also
        // rounds to "12.00", so it is printed with no decimals.
        BigDecimal decimal = new BigDecimal(price);

        boolean isInt = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString().contains(".00");

        if (isInt) {
            priceLine = String.format("¥%1$.0f%2$s", price, suffix);
        } else {
            priceLine = String.format("¥%1$.2f%2$s", price, suffix);
        }

        // A "/" (as in "/人") wins over "起"; either way the text from that character to the end is
        // shown grey at the 28px dimension, so "¥99/人" keeps "¥99" in the view's own style.
        int index = priceLine.indexOf(LEFT_LINE);
        if (index != -1) {
            SpannableString spannableString = setTextColorSize(
                    priceLine, "#FF999999", tvPrefix.getResources().getDimensionPixelSize(R.dimen.text_size_28px), index, priceLine.length());
            tvPrefix.setText(spannableString);
        } else if (priceLine.contains(PRICE_START)) {
            int indexOf = priceLine.indexOf(PRICE_START);
            SpannableString spannableString = setTextColorSize(
                    priceLine, "#FF999999", tvPrefix.getResources().getDimensionPixelSize(R.dimen.text_size_28px), indexOf, priceLine.length());
            tvPrefix.setText(spannableString);
        } else {
            tvPrefix.setText(priceLine);
        }
    }

    /**
     * 设置销售价格
     */
    public static void setSalePrice(TextView tvPrefix, BigDecimal price) {
        setSalePrice(tvPrefix, price, null);
    }

    /**
     * 设置销售价格
     */
    public static void setSalePrice(@NonNull TextView tvPrefix, BigDecimal price, String suffix) {
        // A null price clears the view; there is no null check on the view, which is marked
        // @NonNull.
        if (price != null) {
            if (suffix == null) suffix = "";
            // Uses BigDecimal.toString, so the digits and scale come from the value as stored, for
            // example "¥12.50" for a scale-2 value, with no rounding.
            String priceLine = String.format("¥%1$s%2$s", price.toString(), suffix);

            int index = priceLine.indexOf(LEFT_LINE);
            if (index != -1) {
                SpannableString spannableString = setTextColorSize(
                        priceLine, "#FF999999", tvPrefix.getResources().getDimensionPixelSize(R.dimen.text_size_28px), index, priceLine.length());
                tvPrefix.setText(spannableString);
            } else if (priceLine.contains(PRICE_START)) {
                int indexOf = priceLine.indexOf(PRICE_START);
                SpannableString spannableString = setTextColorSize(
                        priceLine, "#FF999999", tvPrefix.getResources().getDimensionPixelSize(R.dimen.text_size_28px), indexOf, priceLine.length());
                tvPrefix.setText(spannableString);
            } else {
                tvPrefix.setText(priceLine);
            }
        } else {
            tvPrefix.setText("");
        }
    }

    /**
     * 设置原价
     */
    public static void setOldPrice(TextView tvPrefix, int oldPrice) {
        setOldPrice(tvPrefix, oldPrice, "", "");
    }

    public static void setOldPrice(TextView tvPrefix, int oldPrice, String prefix, String suffix) {
        // Always applies strike-through to the old price.
        if (tvPrefix != null) {
            setMiddleLine(tvPrefix);
            if (prefix == null) prefix = "";
            if (suffix == null) suffix = "";
            // The ¥ sign is added only when prefix is empty: 120 with no prefix shows "¥120", and
            // with prefix "门店价" shows "门店价120".
            String price = TextUtils.isEmpty(prefix) ? SYMBOL_RMB + "%d" : "%d";
            tvPrefix.setText(String.format(prefix + price + suffix, oldPrice));
        }
    }

    /**
     * 设置门票交易量
     *
     * @param tv
     * @param count
     */
    public static void setCount(TextView tv, int count) {
        setCount(tv, count, SALE_OUT, null);
    }

    public static void setCount(TextView tv, int count, String prefix, String unit) {
        setCount(tv, count, prefix, unit, false);
    }

    public static void setCount(TextView tv, int count, String prefix, String unit, boolean color) {
        if (tv != null) {
            if (prefix == null) prefix = "";
            if (unit == null) unit = "";
            // Prefix and unit are joined into the format pattern around the %d.
            String saleOut = String.format(prefix + "%d" + unit, count);
            String countStr = count + "";

            if (color) {
                // Colours the first occurrence of the number's digits: count 25 with prefix "已售"
                // and unit "张" gives "已售25张", index 2, and an orange span over 2..4 at unchanged
                // size.
                int index = saleOut.indexOf(countStr);
                SpannableString span = setTextColorSize(saleOut, "#ff6600", 1F, index, index + countStr.length());
                tv.setText(span);
            } else {
                tv.setText(saleOut);
            }
        }
    }

    /**
     * 设置距离单位换算
     */
    public static void setDistance(TextView tv, double distance) {
        if (tv != null) {
            // Distance is taken as metres: 1530 shows "1.53公里", and 850.4 shows "850米" because
            // values below 1000 are printed with no decimals.
            if (distance >= 1000) {
                tv.setText(String.format("%1$.2f%2$s", distance / 1000, "公里"));
            } else {
                tv.setText(String.format("%1$.0f%2$s", distance, "米"));
            }
        }
    }

    /**
     * 设置微场景距离单位换算
     */
    public static void setWCDistance(TextView tv, double distance) {
        if (tv != null) {
            // Same split at 1000 as setDistance, with the "距您：" label in front.
            if (distance >= 1000) {
                tv.setText(String.format(Locale.getDefault(), "距您：%1$.2f%2$s", distance / 1000, "公里"));
            } else {
                tv.setText(String.format(Locale.getDefault(), "距您：%1$.0f%2$s", distance, "米"));
            }
        }
    }

    /**
     * 设置 周边探索中的商家[轻食]100人餐
     *
     * @param tv
     * @param category
     * @param minPrice
     */
    public static void setNearBusinessInfo(TextView tv, String category, String minPrice) {
        if (tv != null) {
            // Null category or minPrice print as "null" through %s.
            tv.setText(String.format("[%s]%s人餐", category, minPrice));
        }
    }

    /**
     * 设置支付方式
     *
     * @param tv
     * @param tag
     */
    public static void setPayType(TextView tv, String tag) {
        if (tv != null) {
            if (tag == null) tag = "";
            // Only the exact tag "2" selects the offline label; null, empty or any other value
            // shows the online one.
            if ("2".equals(tag)) {
                tv.setText(R.string.pay_offline);
            } else {
                tv.setText(R.string.pay_online);
            }
        }
    }

    /**
     * 设置Html文字
     *
     * @param tv
     * @param text
     */
    public static void setHtmlText(TextView tv, String text) {
        if (tv != null) {
            if (text == null) text = "";
            // The text is parsed as HTML, so tags become styling instead of showing literally.
            Spanned spanned = Html.fromHtml(text);
            tv.setText(spanned);
        }
    }

    public static void setCommentContent(TextView tv, String userName, String content) {
        if (tv != null) {
            if (userName == null) userName = "";
            if (content == null) content = "";
            // The full-width colon is always appended, so the span starts at the first such colon
            // and styles the colon and content but not the name; a name that itself contains that
            // colon moves the start earlier.
            String str = userName
                    + "："
                    + content;
            int diff = str.indexOf("：");
            if (diff == -1) diff = 0;
            SpannableString span = MyTextUtils.setTextColorSize(
                    str,
                    "#FF555555",
                    tv.getResources().getDimensionPixelSize(R.dimen.text_size_42px),
                    diff,
                    str.length());
            tv.setText(span);
        }
    }

    /**
     * 设置优惠券面值
     *
     * @param tv
     * @param price
     */
    public static void setCoupon(TextView tv, String name, int price) {
        if (tv != null) {
            // Uses the full-width ￥ sign, not SYMBOL_RMB.
            tv.setText(String.format("%1$s￥%2$d", name, price));
        }
    }

    /**
     * 设置优惠券使用日期
     *
     * @param tv
     * @param start
     * @param end
     */
    public static void setCouponUseDate(TextView tv, String start, String end) {
        if (tv != null) {
            if (start == null) start = "";
            if (end == null) end = "";
            tv.setText(String.format("有效期%1$s至%2$s", start, end));
        }
    }

    /**
     * 设置优惠券描述
     *
     * @param tv
     * @param full
     * @param reduce
     */
    public static void setCouponDesc(TextView tv, int full, int reduce) {
        if (tv == null) return;
        tv.setText(
                String.format("满%1$d元减%2$d元", full, reduce)
        );
    }

    public static void setCommentTag(TextView tv, String tag, int count) {
        if (tv != null) {
            if (tag == null) tag = "";
            // A count of 0 shows the tag alone; otherwise "tag(count)".
            tv.setText(
                    count == 0 ? String.format("%s", tag) : String.format("%1$s(%2$d)", tag, count)
            );
        }
    }

    /**
     * 设置路线圈子日期
     */
    public static void setRouteDate(TextView tvDate, int days, String date) {
        if (tvDate != null) {
            // A null date prints as "null".
            tvDate.setText(String.format("%1$d天 | 出发日期：%2$s", days, date));
        }
    }

    /**
     * 个性行程中的共 Y 天
     */
    public static void setTotalNum(TextView tvTotalDays, int days) {
        if (tvTotalDays != null) {
            // The span from 2 to length minus 2 covers exactly the number: 12 days gives "共 12 天",
            // length 6, so characters 2..4, "12", turn orange.
            String preString = String.format("共 %d 天", days);
            SpannableString span = MyTextUtils.setTextColorSize(
                    preString,
                    "#FF6600",
                    1f,
                    2,
                    preString.length() - 2
            );
            tvTotalDays.setText(span);
        }
    }


    /**
     * 电话
     *
     * @param tvPhone
     * @param phone
     */
    public static void setPhone(TextView tvPhone, String phone) {
        setPhone(tvPhone, phone, null);
    }

    /**
     * 电话
     *
     * @param tvPhone
     * @param phone
     * @param type
     */
    public static void setPhone(TextView tvPhone, String phone, String type) {
        if (tvPhone != null) {
            if (phone == null) phone = "";
            // Type is used as a prefix inside the format pattern; a null phone shows just the
            // prefix.
            tvPhone.setText(String.format((type == null ? "" : type) + "%s", phone));
        }
    }

    /**
     * 地址
     *
     * @param tvAddress
     * @param address
     */

    public static void setAddress(TextView tvAddress, String address) {
        setAddress(tvAddress, address, null);
    }

    /**
     * 地址
     *
     * @param tvAddress
     * @param address
     * @param type
     */
    public static void setAddress(TextView tvAddress, String address, String type) {
        if (tvAddress != null) {
            if (type == null) type = "";
            if (address == null) address = "";
            // After trimming, everything from the last newline on is dropped: "A\nB\nC" shows
            // "A\nB".
            address = address.trim();
            if (address.contains("\n")) {
                address = address.substring(0, address.lastIndexOf("\n"));
            }
            tvAddress.setText(String.format((type == null ? "" : type) + "%s", address));
        }
    }

    /**
     * 星级
     *
     * @param tvStar
     * @param star
     */

    public static final void setStarText(TextView tvStar, int star) {
        if (tvStar == null) return;
        // Stars outside 1..5 leave the view's text unchanged; 4 shows "四星级".
        if (star > 0 && star <= 5) {
            String starText = String.format("%s星级", MyTextUtils.numberToChina(star));
            tvStar.setText(starText);
        }
    }

    /**
     * 折扣
     *
     * @param tvDiscount discount
     */
    public static final void setDiscount(TextView tvDiscount, String discount) {
        if (tvDiscount == null) return;
        tvDiscount.setText(String.format("%s" + DISCOUNT, discount == null ? "" : discount));
    }

    /**
     * @param v
     * @param color color
     */
    public static final void setColorForView(View v, String color) {
        if (v == null) return;
        // Empty or null becomes white; a string that Color.parseColor rejects leaves 0xFFFFFF,
        // whose alpha byte is zero, so the background becomes fully transparent.
        if (TextUtils.isEmpty(color)) color = "#FFFFFF";
        int i = 0XFFFFFF;
        try {
            i = Color.parseColor(color);
        } catch (Exception e) {
        }
        v.setBackgroundColor(i);
    }

    /**
     * 设置实时温度
     *
     * @param tvRealTemp
     * @param temp
     */
    public static final void setTempReal(TextView tvRealTemp, int temp) {
        if (tvRealTemp == null) return;
        tvRealTemp.setText(String.format("%d ℃", temp));
    }

    /**
     * 设置最高，最低温度
     *
     * @param tvRegionTemp 展示温度
     * @param tempLow      最低温度
     * @param tempHigh     最高温度
     */
    public static void setTempRange(TextView tvRegionTemp, int tempLow, int tempHigh) {
        setTempRange(tvRegionTemp, tempLow, tempHigh, true);
    }

    public static void setTempRange(TextView tvRegionTemp, int tempLow, int tempHigh, boolean lineBreaks) {
        if (tvRegionTemp == null) return;
        // lineBreaks puts the high temperature on a second line; the two-argument overload passes
        // true.
        tvRegionTemp.setText(lineBreaks ?
                String.format(Locale.getDefault(),
                        "%1$d℃—\n%2$d℃", tempLow, tempHigh)
                :
                String.format(Locale.getDefault(),
                        "%1$d℃—%2$d℃", tempLow, tempHigh)
        );
    }

    /**
     * 设置标记点序列及名称
     *
     * @param tvName
     * @param name
     */
    public static void setNameForMap(TextView tvName, String name, int position) {
        if (tvName == null) return;
        if (name == null) name = "";
        // Position is printed as given, so callers choose whether numbering starts at 0 or 1.
        tvName.setText(String.format("%1$d. %2$s", position, name));
    }

    /**
     * 展示内容，如果text是空则显示 默认文字
     *
     * @param text
     * @param tv
     * @param flag
     */
    public static final void showText(String text, TextView tv, int flag) {
        if (tv == null) return;
        // Non-empty text only sets the text; a view hidden by an earlier call stays hidden, since
        // visibility is not restored here.
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        } else {
            // Unknown flags behave like TAG_NULL and clear the text.
            switch (flag) {
                case TAG_NULL:
                    tv.setText("");
                    break;
                case TAG_INVISIBLE:
                    tv.setVisibility(View.INVISIBLE);
                    break;
                case TAG_GONE:
                    tv.setVisibility(View.GONE);
                    break;
                default:
                    tv.setText("");
                    break;
            }
        }
    }

    public static void setFoodPrice(TextView priceOrYuan, TextView price, BigDecimal handActPrice, BigDecimal itemIfoprice) {
        // intValue truncates, so 0.5 counts as no price: the active price is used only when its
        // whole part is nonzero, then the item price, else both views are hidden. Only priceOrYuan
        // gets text; the second view just follows its visibility.
        if (handActPrice == null || handActPrice.intValue() == 0) {
            if (itemIfoprice == null || itemIfoprice.intValue() == 0) {
                priceOrYuan.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
            } else {
                priceOrYuan.setVisibility(View.VISIBLE);
                price.setVisibility(View.VISIBLE);
                priceOrYuan.setText("￥" + itemIfoprice.toString());
            }
        } else {
            priceOrYuan.setVisibility(View.VISIBLE);
            price.setVisibility(View.VISIBLE);
            priceOrYuan.setText("￥" + handActPrice.toString());

        }
    }

    public static void showText(String text, TextView tv) {
        showText(text, tv, TAG_NULL);
    }

    /**
     * 设置时间只显示yy-MM-dd
     *
     * @param tvTime
     * @param time
     */
    public static void setTime(TextView tvTime, String time) {
        if (tvTime == null) return;
        // Null or empty time leaves the view untouched.
        if (TextUtils.isEmpty(time)) return;
        time = time.trim();
        // Keeps the part before the first space, so a date followed by a time shows only the date.
        if (time.contains(" ")) {
            String[] split = time.split(" ");
            tvTime.setText(split[0]);
        } else {
            tvTime.setText(time);
        }
    }


    public static void setScenicStar(@NonNull TextView tvGrade, String grade) {
        if (TextUtils.isEmpty(grade)) {
            tvGrade.setText("");
        } else {
            String gradeContent;
            // "1" and any unrecognised grade both map to one "A".
            switch (grade) {
                case "1":
                default:
                    gradeContent = "A";
                    break;
                case "2":
                    gradeContent = "AA";
                    break;
                case "3":
                    gradeContent = "AAA";
                    break;
                case "4":
                    gradeContent = "AAAA";
                    break;
                case "5":
                    gradeContent = "AAAAA";
                    break;
            }
            gradeContent = String.format(Locale.getDefault(), "%s级景区", gradeContent);
            // The suffix "级景区" is three characters, so length minus 3 colours only the letters:
            // "3" gives "AAA级景区" with "AAA" in orange.
            SpannableString span = MyTextUtils.setTextColorSize(
                    gradeContent,
                    "#ff6600",
                    1f,
                    0,
                    gradeContent.length() - 3
            );
            tvGrade.setText(span);
        }
    }
}
