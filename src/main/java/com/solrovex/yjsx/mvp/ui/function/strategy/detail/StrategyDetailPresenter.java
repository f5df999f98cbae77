/*
 * Loads one strategy article and hands it to the view, wrapping its body in a complete HTML page
 * first. The wrapping runs in map, after subscribeOn io and before observeOn ui. So the string is
 * built off the main thread, and the view only receives finished HTML. Status 1 means success; any
 * other status shows the server message.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.detail;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.StrategyDetailEntity;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StrategyDetailPresenter<V extends StrategyDetailMvpView> extends BasePresenter<V> implements StrategyDetailMvpPresenter<V> {

    @Inject
    public StrategyDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onFindStrategyInfo(String strategyId) {
        if (!isViewAttached()) {
            return;
        }
        // A null or empty id is reported through onError, before any loading indicator is shown.
        if (strategyId == null || strategyId.isEmpty()) {
            getMvpView().onError("不能获取攻略详情");
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().findStrategyInfo(strategyId)
                .subscribeOn(getSchedulerProvider().io())
                .map(result -> {
                    // Only successful results are rewritten; for other statuses the entity is left
                    // as it is and only the message is used.
                    if (result.getStatus() == 1) {
                        StrategyDetailEntity entity = result.getResult();
                        entity.setContent(handleRichText(entity.getContent()));
                    }
                    return result;
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    if (result.getStatus() == 1) {
                        getMvpView().updateUI(result.getResult());
                    } else {
                        // The "" prefix turns a null message into the text "null".
                        getMvpView().showMessage("" + result.getMsg());
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }


    /**
     * Builds a page with a doctype and a head holding a UTF-8 charset and a device-width viewport.
     * Its style rules reset margins, set body padding and font, and limit images to the page
     * width. The content is then placed inside body. Lines are joined with the system line
     * separator. A null content is inserted as the text "null".
     */
    private String handleRichText(String content) {
        // 处理文章内容, 加入html header
        String lineSeparator = System.getProperty("line.separator");
        String html_header = "<!DOCTYPE HTML>" + lineSeparator +
                "<html>" + lineSeparator +
                "<head>" + lineSeparator +
                "<meta charset=\"UTF-8\">" + lineSeparator +
                "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=0\">" + lineSeparator +
                "<style>" + lineSeparator +
                "blockquote,body,button,dd,dl,dt,fieldset,form,h1,h2,h3,h4,h5,h6,hr,input,legend,li,ol,p,pre,td,textarea,th,ul{margin:0;padding:0}" + lineSeparator +
                "body{padding: 10px;font-size: 14px !important;color:#333333;font-family:-apple-system-font,Helvetica Neue,Helvetica,sans-serif}" + lineSeparator +
                "img{max-width:100% !important; height:auto;}" + lineSeparator +
                "</style>" + lineSeparator +
                "</head>" + lineSeparator +
                "<body>" + lineSeparator +

                content + lineSeparator +

                "</body>" + lineSeparator +
                "</html>" + lineSeparator;
        return html_header;
    }
}
