/*
 * Turns a list of key/value pairs (ListHomeParam) into typed carousel settings: the constructor
 * hands the list to init, which matches each key against the PARAM_* constants and converts the
 * value into the matching field through its setter. Keys that match no constant are ignored, and a
 * field whose key never appears keeps the Java default (0, false or null). When a key occurs more
 * than once, the last entry wins, because each match simply overwrites the field. getBgColor turns
 * the stored background string into a colour int.
 */
package com.solrovex.yjsx.entity;

import android.content.Context;
import android.graphics.Color;

import java.util.List;

/**
 * 轮播图的配置实体
 */
public class ParamEntity {

    /**
     * 图片的缩放比
     */
    private float imgScale;

    /**
     * 左边距
     */
    private int leftMargin;

    /**
     * 上边距
     */
    private int topMargin;

    /**
     * 右边距
     */
    private int rightMargin;

    /**
     * 下边距
     */
    private int bottomMargin;

    /**
     * 是否有标题
     */
    private boolean hasTitle;

    /**
     * 标题图标地址
     */
    private String titleImgUrl;

    /**
     * 是否有跳转按钮
     */
    private boolean hasMoreIcon;

    /**
     * 跳转链接
     */
    private String moreIconPageUrl;

    /**
     * 没有选中时，圆点的颜色
     */
    private String pageDotNormalColor;

    /**
     * 选中时，圆点的颜色
     */
    private String pageDotSelectColor;

    /**
     * 背景颜色
     */
    private String backgroundColor;

    /**
     * Fallbacks used by init only when a colour key is present and its value contains no '#'; a
     * missing key leaves the field null instead.
     */
    private final String DEFAULT_BG_COLOR = "#FFFFFF";
    private final String DEFAULT_DOT_NORMAL_COLOR = "#FFFFFF";
    private final String DEFAULT_DOT_SELECTOR_COLOR = "#009933";

    private Context context;
    private ListHomeParam srcParam;

    /**
     * Matched exactly against each entry's p_key by the String switch in init, which uses equals,
     * so "ImgScale" or " imgScale" would match nothing.
     */
    public static final String PARAM_IMGSCALE = "imgScale";
    public static final String PARAM_LEFTMARGIN = "leftMargin";
    public static final String PARAM_BOTTOMMARGIN = "bottomMargin";
    public static final String PARAM_HASTITLE = "hasTitle";
    public static final String PARAM_PAGEDOTNORMALCOLOR = "pageDotNormalColor";
    public static final String PARAM_PAGEDOTSELECTCOLOR = "pageDotSelectColor";
    public static final String PARAM_BACKGROUNDCOLOR = "backgroundColor";
    public static final String PARAM_TOPMARGIN = "topMargin";
    public static final String PARAM_RIGHTMARGIN = "rightMargin";
    public static final String PARAM_TITLEIMGURL = "titleImgUrl";
    public static final String PARAM_MOREICONPAGEURL = "moreIconPageUrl";
    public static final String PARAM_HASMOREICON = "hasMoreIcon";

    public ParamEntity(List<ListHomeParam> params) {
        init(params);
    }

    private void init(List<ListHomeParam> params) {
        // A null list leaves every field at its default.
        if (params == null) {
            return;
        }
        for (ListHomeParam param : params) {

            // A null key or value is replaced by "" because switching on a null String throws
            // NullPointerException and the checks below call contains and equals on the value; ""
            // matches no case, so such an entry is skipped.
            String p_key = param.getP_key();
            if (p_key == null)
                p_key = "";
            String p_value = param.getP_value();
            if (p_value == null)
                p_value = "";

            switch (p_key) {
                case PARAM_IMGSCALE:
                    // Expects a ratio written as width:height; a value without ':' leaves imgScale
                    // untouched, which is 0 if it was never set.
                    if (p_value.contains(":")) {
                        String[] imgScaleArray = p_value.split(":");
                        // Exactly two parts are required: "16:9:1" gives three and "16:" gives one
                        // (split drops the trailing empty string), and both are skipped.
                        if (imgScaleArray.length == 2) {
                            // Both start at 1 so a failed parse yields a scale of 1. Traces:
                            // "16:9" gives 16/9 ≈ 1.78; "4:0" keeps y at 1 and gives 4; "a:3"
                            // fails on the first parse and gives 1; "4:b" fails before x is
                            // assigned and also gives 1.
                            float x = 1f;
                            float y = 1f;
                            try {
                                // 两个值都解析成功后才生效
                                float parsedX = Float.parseFloat(imgScaleArray[0]);
                                float parsedY = Float.parseFloat(imgScaleArray[1]);
                                // A zero height is ignored, so the division never yields Infinity
                                // or NaN; "0:0" gives 0.
                                if (parsedY != 0)
                                    y = parsedY;
                                x = parsedX;
                            } catch (NumberFormatException e) {
                            }
                            setImgScale(x / y);
                        }
                    }
                    break;
                case PARAM_LEFTMARGIN:
                    // Any value Integer.parseInt rejects, such as "", "12.5" or " 8", becomes 0,
                    // and the number is stored as given with no unit conversion; the top, right
                    // and bottom margins below follow the same rule.
                    int leftMarginDb = 0;
                    try {
                        leftMarginDb = Integer.parseInt(p_value);
                    } catch (NumberFormatException e) {
                    }
                    setLeftMargin(leftMarginDb);
                    break;
                case PARAM_TOPMARGIN:
                    int topMarginDb = 0;
                    try {
                        topMarginDb = Integer.parseInt(p_value);
                    } catch (NumberFormatException e) {
                    }
                    setTopMargin(topMarginDb);
                    break;
                case PARAM_RIGHTMARGIN:
                    int rightMarginDb = 0;
                    try {
                        rightMarginDb = Integer.parseInt(p_value);
                    } catch (NumberFormatException e) {
                    }
                    setRightMargin(rightMarginDb);
                    break;
                case PARAM_BOTTOMMARGIN:
                    int bottomMarginDb = 0;
                    try {
                        bottomMarginDb = Integer.parseInt(p_value);
                    } catch (NumberFormatException e) {
                    }
                    setBottomMargin(bottomMarginDb);
                    break;
                case PARAM_HASTITLE:
                    // Only the exact string "1" turns the title on; "true", "0", "" and " 1" all
                    // give false.
                    if ("1".equals(p_value)) {
                        setHasTitle(true);
                    } else {
                        setHasTitle(false);
                    }
                    break;
                case PARAM_PAGEDOTNORMALCOLOR:
                    // The only check is that '#' appears somewhere, so "#GGG" or "x#1" is stored
                    // as-is and is validated only when a caller parses it; getBgColor does that
                    // for the background.
                    if (p_value.contains("#")) {
                        setPageDotNormalColor(p_value);
                    } else {
                        setPageDotNormalColor(DEFAULT_DOT_NORMAL_COLOR);
                    }
                    break;
                case PARAM_PAGEDOTSELECTCOLOR:
                    if (p_value.contains("#")) {
                        setPageDotSelectColor(p_value);
                    } else {
                        setPageDotSelectColor(DEFAULT_DOT_SELECTOR_COLOR);
                    }
                    break;
                case PARAM_BACKGROUNDCOLOR:
                    if (p_value.contains("#")) {
                        setBackgroundColor(p_value);
                    } else {
                        setBackgroundColor(DEFAULT_BG_COLOR);
                    }
                    break;
                // The URL is stored unchanged, and a missing value arrives here as "" rather than
                // null.
                case PARAM_TITLEIMGURL:
                    setTitleImgUrl(p_value);
                    break;
                case PARAM_MOREICONPAGEURL:
                    setMoreIconPageUrl(p_value);
                    break;
                case PARAM_HASMOREICON:
                    // Same exact-"1" rule as hasTitle.
                    if ("1".equals(p_value)) {
                        setHasMoreIcon(true);
                    } else {
                        setHasMoreIcon(false);
                    }
                    break;
            }
        }
    }

    public float getImgScale() {
        return imgScale;
    }

    public void setImgScale(float imgScale) {
        this.imgScale = imgScale;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public boolean isHasTitle() {
        return hasTitle;
    }

    public void setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
    }

    public String getPageDotNormalColor() {
        return pageDotNormalColor;
    }

    public void setPageDotNormalColor(String pageDotNormalColor) {
        this.pageDotNormalColor = pageDotNormalColor;
    }

    public String getPageDotSelectColor() {
        return pageDotSelectColor;
    }

    public void setPageDotSelectColor(String pageDotSelectColor) {
        this.pageDotSelectColor = pageDotSelectColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Falls back to 0x00FFFFFF, white with zero alpha and so fully transparent, when no string is
     * stored or Color.parseColor rejects the stored string.
     */
    public int getBgColor() {
        int bgColor = 0x00FFFFFF;
        if (backgroundColor == null) {
            return bgColor;
        }
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB, so a value that passed
        // init's '#' check can still be rejected here, for example "#12".
        try {
            bgColor = Color.parseColor(backgroundColor);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return bgColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public void setTitleImgUrl(String titleImgUrl) {
        this.titleImgUrl = titleImgUrl;
    }

    public boolean isHasMoreIcon() {
        return hasMoreIcon;
    }

    public void setHasMoreIcon(boolean hasMoreIcon) {
        this.hasMoreIcon = hasMoreIcon;
    }

    public String getMoreIconPageUrl() {
        return moreIconPageUrl;
    }

    public void setMoreIconPageUrl(String moreIconPageUrl) {
        this.moreIconPageUrl = moreIconPageUrl;
    }
}
