// Stand-in for the IndexBar library's BaseIndexPinyinBean and its base bean (not served): written from this app's calls.
package com.mcxtzhang.indexlib.IndexBar.bean;

/**
 * One row of an indexed list: its index letter (baseIndexTag), the pinyin of its target and the
 * group title shown by SuspensionDecoration (the index letter unless overridden).
 */
public abstract class BaseIndexPinyinBean {

    private String baseIndexTag;
    private String baseIndexPinyin;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public String getSuspensionTag() {
        return baseIndexTag;
    }

    /** False when the bean sets its own index tag and IndexBar must leave it as it is. */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** The text whose pinyin gives the index tag. */
    public abstract String getTarget();
}
