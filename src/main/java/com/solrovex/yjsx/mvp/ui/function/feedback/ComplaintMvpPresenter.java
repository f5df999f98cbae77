/*
 * Presenter contract for the complaint form: one submit call carries the form fields and the image
 * paths to upload.
 */
package com.solrovex.yjsx.mvp.ui.function.feedback;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

import java.util.List;

public interface ComplaintMvpPresenter<V extends ComplaintMvpView> extends MvpPresenter<V> {

    void onSubmitClick(String type,String mId,String comment,List<String> paths,String name,String phone);

}
