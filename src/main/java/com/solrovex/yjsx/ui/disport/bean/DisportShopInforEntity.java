/*
 * Carries everything one shop's detail view needs in a single object: comment tags and top
 * comments, branch shops, image addresses, one further shop record, its products, a comment total
 * and an OtherEntity. It has only getters and setters. Setters keep the list reference they are
 * given, so later changes made through that reference are visible here. List fields stay null
 * until set, so callers must check before iterating.
 */
package com.solrovex.yjsx.ui.disport.bean;

import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZCommentFlagEntity;
import com.solrovex.yjsx.entity.OtherEntity;

import java.util.List;

public class DisportShopInforEntity {

    private List<GZCommentFlagEntity> commentTag;
    private List<GZCommentEntity> commentTop;
    /**
     * Entries have the same type that ListDisportShopAdapter displays, so this list can be passed
     * to that adapter directly.
     */
    private List<ListDisportShopEntity> fendian;

    private List <String>m_images;

    /**
     * A single shop record of the same type as the fendian entries.
     */
    private ListDisportShopEntity othermech;
    /**
     * Each entry's avtivity_type uses the codes defined in DisportProductEntity2.
     */
    private List <DisportProductEntity2> product;

    /**
     * Kept separately from commentTop, so it can exceed that list's size; it is 0 until set.
     */
    private int commentCount=0;

    private OtherEntity other;

    public List<GZCommentFlagEntity> getCommentTag() {
        return commentTag;
    }

    public void setCommentTag(List<GZCommentFlagEntity> commentTag) {
        this.commentTag = commentTag;
    }

    public List<GZCommentEntity> getCommentTop() {
        return commentTop;
    }

    public void setCommentTop(List<GZCommentEntity> commentTop) {
        this.commentTop = commentTop;
    }

    public List<ListDisportShopEntity> getFendian() {
        return fendian;
    }

    public void setFendian(List<ListDisportShopEntity> fendian) {
        this.fendian = fendian;
    }

    public List<String> getM_images() {
        return m_images;
    }

    public void setM_images(List<String> m_images) {
        this.m_images = m_images;
    }

    public ListDisportShopEntity getOthermech() {
        return othermech;
    }

    public void setOthermech(ListDisportShopEntity othermech) {
        this.othermech = othermech;
    }

    public List<DisportProductEntity2> getProduct() {
        return product;
    }

    public void setProduct(List<DisportProductEntity2> product) {
        this.product = product;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public OtherEntity getOther() {
        return other;
    }

    public void setOther(OtherEntity other) {
        this.other = other;
    }
}
