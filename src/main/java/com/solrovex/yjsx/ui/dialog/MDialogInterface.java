package com.solrovex.yjsx.ui.dialog;

import java.util.List;

/**
 *
 * @description:dialog接口
 */
public interface MDialogInterface {

    /**
     * 点击返回按钮
     */
    void cancle();
    /**
     * 点击确定按钮和输入的putInData内容
     * @param putInData
     */
    void ok(List<String> putInData);
    /**
     * 确定按钮执行前的一些操作,判断输入的信息是否合法
     * @return false 不让按钮执行操作，没有测试通过
     * @return true 让按钮执行操作
     *
     * @param putInData
     */
    boolean checkInputData(List<String> putInData);
}
