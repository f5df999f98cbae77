/*
 * Model for one list-dialog entry: a numeric id, a display value, a string code kept in rvalue,
 * and a selected flag. Static factories build fixed option lists. getType maps a type code back to
 * its label by searching getTypeData.
 */
package com.solrovex.yjsx.widget.dialog;

import java.util.ArrayList;
import java.util.List;

public class MListDialogEntity {
    private int id;
    private String value;
    /**
     * Gets a default value, so entries built with the two-argument constructor return a non-null
     * rvalue unless setRvalue changes it.
     */
    private String rvalue = "";
    /**
     * Starts false; BListDialog sets it so that at most one entry in its list is marked.
     */
    private boolean selected = false;

    public MListDialogEntity(int id, String value) {
        this.id = id;
        this.value = value;
        this.rvalue = "";
    }

    public MListDialogEntity(int id, String value, String rvalue) {
        this.id = id;
        this.value = value;
        this.rvalue = rvalue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRvalue() {
        return rvalue;
    }

    public void setRvalue(String rvalue) {
        this.rvalue = rvalue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Each call builds a new list, so selected flags set by one dialog do not carry over to the
     * next. The single-entry variants below keep the same ids, 0 and 1.
     */
    public static List<MListDialogEntity> getShareData() {
        List<MListDialogEntity> data = new ArrayList<MListDialogEntity>();
        data.add(new MListDialogEntity(0, "复制"));
        data.add(new MListDialogEntity(1, "举报"));
        return data;
    }

    public static List<MListDialogEntity> getShareData2() {
        List<MListDialogEntity> data = new ArrayList<MListDialogEntity>();
        data.add(new MListDialogEntity(0, "复制"));
        return data;
    }

    public static List<MListDialogEntity> getShareData3() {
        List<MListDialogEntity> data = new ArrayList<MListDialogEntity>();
        data.add(new MListDialogEntity(1, "举报"));
        return data;
    }

    /**
     * Identity-document options whose ids and rvalue codes both run from 1 to 4 in list order.
     */
    public static List<MListDialogEntity> getSFData() {
        List<MListDialogEntity> data = new ArrayList<MListDialogEntity>();
        data.add(new MListDialogEntity(1, "身份证", "1"));
        data.add(new MListDialogEntity(2, "学生证", "2"));
        data.add(new MListDialogEntity(3, "军官证", "3"));
        data.add(new MListDialogEntity(4, "残疾证", "4"));
        return data;
    }

    /**
     * Place-type options with codes "1" to "5"; getType reads this list to turn a code into a
     * label.
     */
    public static List<MListDialogEntity> getTypeData() {
        List<MListDialogEntity> data = new ArrayList<MListDialogEntity>();
        data.add(new MListDialogEntity(1, "民宿", "1"));
        data.add(new MListDialogEntity(2, "农家乐", "2"));
        data.add(new MListDialogEntity(3, "度假山庄", "3"));
        data.add(new MListDialogEntity(4, "酒店", "4"));
        data.add(new MListDialogEntity(5, "餐饮", "5"));
        return data;
    }


    /**
     * Linear search over a freshly built type list. For example, "3" returns the third label, and
     * an unmatched code returns the default after the loop. A null rvalue throws
     * NullPointerException, because equals is called on it.
     */
    public static String getType(String rvalue){
        for (MListDialogEntity temp : getTypeData()) {
            if (rvalue.equals(temp.getRvalue())) {
                return temp.getValue();
            }
        }
        return "";
    }

}
