/*
 * Turns a search request into a query map, runs it through the DataManager on the io scheduler and
 * reports back on the ui scheduler; it also maps a tapped result to a destination screen or a URL.
 * Clearing the composite disposable before each request drops any earlier pending search, so only
 * the latest response reaches the view. On a successful first page, the response's area, if
 * present, becomes the destination header and six category shortcuts; otherwise both are removed.
 * Later pages only append rows.
 */
package com.solrovex.yjsx.mvp.ui.common.search;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.Area;
import com.solrovex.yjsx.entity.DestType;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class AllSearchPresenter<V extends AllSearchMvpView> extends BasePresenter<V>
        implements AllSearchMvpPresenter<V> {

    @Inject
    public AllSearchPresenter(DataManager mDataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(mDataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetSearch(int pid, int psize, String name, String searchType, String idArea) {
        // With no view attached, no request is made and no loading indicator is shown.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().clear();

        Map<String, String> map = new HashMap<>();
        // Numbers are sent as strings. Each optional filter is added only when non-empty, so an
        // empty keyword searches without a name.
        map.put("pid", pid + "");
        map.put("psize", psize + "");
        if (!TextUtils.isEmpty(searchType)) {
            map.put("searchtype", searchType);
        }
        if (!TextUtils.isEmpty(idArea)) {
            map.put("id_area", idArea);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }

        getCompositeDisposable().add(
                getDataManager().getSearchAll(map)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                httpListResult -> {
                                    // Loading and refresh end before the status is checked, so
                                    // both finish whether the server accepts or rejects the call.
                                    getMvpView().hideLoading();
                                    getMvpView().onRefreshComplete();
                                    if (httpListResult.getStatus() == 1) {
                                        if (pid == 1) {
                                            Area area = httpListResult.getResult().getArea();
                                            if (area != null) {
                                                getMvpView().updateDest(getDestNameData(area));
                                                getMvpView().updateDestType(getDestTypeData(area));
                                            } else {
                                                getMvpView().removeDest();
                                                getMvpView().removeDestType();
                                            }
                                        }
                                        getMvpView().updateList(httpListResult.getResult().getRows());
                                    } else {
                                        // A status other than 1 shows the message; concatenating
                                        // with an empty string turns a missing message into the
                                        // text null.
                                        getMvpView().showMessage(httpListResult.getMsg() + "");
                                    }
                                },
                                throwable -> {
                                    // Errors end the refresh and pass to the base presenter's
                                    // handleApiError.
                                    getMvpView().onRefreshComplete();
                                    handleApiError(throwable);
                                }
                        ));
    }

    @Override
    public void onModelItemClick(String type, String typeName, String id) {
        if (!isViewAttached()) {
            return;
        }

        // An empty type reports an error and opens nothing.
        if (TextUtils.isEmpty(type)) {
            getMvpView().onError(R.string.error_type_empty);
            return;
        }

        String url = "";
        switch (type) {
            case "city":
                getMvpView().openDestActivity(typeName, id);
                break;
            case "M105":
                url = String.format(Locale.getDefault(), "%1$s%2$s?id=%3$s", "solrovex://", "TicketScenicDetail", id);
                break;
            case "M106":
                url = String.format(Locale.getDefault(), "%1$s%2$s?id=%3$s", "solrovex://", "HotelDetail", id);
                break;
            case "M101":
                url = String.format(Locale.getDefault(), "%1$s%2$s?id=%3$s", "solrovex://", "FoodSellerDetail", id);
                break;
            default:
                url = String.format(Locale.getDefault(), "http://203.0.113.66:7000/Interface/api/jump?id=%1$s&type=%2$s", id, type);
                break;
        }
        if (!TextUtils.isEmpty(url)) {
            getMvpView().openUrlActivity(url);
        }

    }

    /**
     * The header entry carries the area's name and id under a fixed label.
     */
    private DestType getDestNameData(Area area) {
        DestType d = new DestType();
        d.setDestName(area.getName());
        d.setDestType("目的地");
        d.setDestId(area.getId());
        return d;
    }

    private List<DestType> getDestTypeData(Area area) {
        List<DestType> data = new ArrayList<>();
        data.add(new DestType(area.getName(), "景点", area.getId(), "solrovex://TicketIndex?id_area=" + area.getId()));
        data.add(new DestType(area.getName(), "酒店", area.getId(), "solrovex://HotelIndex?id_area=" + area.getId()+ "&name_area=" + area.getName()));
        data.add(new DestType(area.getName(), "美食", area.getId(), "solrovex://FoodIndex?id_area=" + area.getId()));
        data.add(new DestType(area.getName(), "特产", area.getId(), "solrovex://NativeIndex?id_area=" + area.getId()));
        data.add(new DestType(area.getName(), "娱乐", area.getId(), "solrovex://EntIndex?id_area=" + area.getId()));
        data.add(new DestType(area.getName(), "攻略", area.getId(), "solrovex://StrategyIndex?id_area=" + area.getId()));
        return data;
    }
}
