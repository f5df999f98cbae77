/*
 * One-method callback that receives the list position of an entry to update.
 */
package com.solrovex.yjsx.adapter;

/**
 * 活动类管理列表接口
 */

public interface ActivityAdapterInterface {
    public void updateActivity(int position);
}
