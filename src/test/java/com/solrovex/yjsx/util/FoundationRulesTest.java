package com.solrovex.yjsx.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListMvpView;
import com.solrovex.yjsx.mvp.ui.main.city.all.AllCityListPresenter;
import com.solrovex.yjsx.mvp.utils.rx.AppSchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 4: the rules the ui/ foundation holds, with the values and in the forms their callers use. */
@RunWith(RobolectricTestRunner.class)
public class FoundationRulesTest {

    private static Date day(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, d, h, min, 0);
        return c.getTime();
    }

    @Test
    public void hotelAndCalendarDatesFormatAndCountNights() throws Exception {
        Date in = day(2026, 5, 1, 23, 30);
        Date out = day(2026, 5, 3, 0, 10);
        // HotelListActivity, HotelDetailsActivity, SubmitHotelOrder2
        assertEquals("住05-01\n离05-03", String.format("住%1$s\n离%2$s", DateTimeUtil.getTime5(in), DateTimeUtil.getTime5(out)));
        assertEquals("05月01日入住，05月03日退房", String.format("%1$s入住，%2$s退房", DateTimeUtil.getTime6(in), DateTimeUtil.getTime6(out)));
        assertEquals("共2晚", String.format("共%d晚", DateTimeUtil.calculateDays(in, out)));
        assertEquals(1, DateTimeUtil.calculateDays(new Date(), DateTimeUtil.getTomorrow2()));
        // CalendarPriceActivity / CalendarTicketActivity: a use_time round trip, text that is no date gives null
        assertEquals("2026-05-01", DateTimeUtil.getTime4(DateTimeUtil.getDate2("2026-05-01")));
        assertNull(DateTimeUtil.getDate2("当日有效"));
        assertNull(DateTimeUtil.getDate2("16:00"));
        // RoomProductDetailFrag
        assertEquals("2026年05月01日", DateTimeUtil.getTimeForYMD("2026-05-01 00:00:00"));
        assertEquals("星期五", DateTimeUtil.getWeek(in, false));
        assertTrue(DateTimeUtil.getNow().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void pricesAndDistancesShowAsTheListsAndOrderDetailsWriteThem() {
        assertEquals("￥ 320", "￥ " + Util.handleFloat4(320.0));
        assertEquals("￥ 12.5", "￥ " + Util.handleFloat4("12.50"));
        assertEquals("￥ 0.3", "￥ " + Util.handleFloat4(0.1 + 0.2));
        assertEquals("￥ 100", "￥ " + Util.handleFloat4(100));
        assertEquals("", Util.handleFloat4((String) null));
        assertEquals("￥12.00", "￥" + Util.handleFloat3(12));
        assertEquals("1.24公里", Util.handle2D(1.235) + "公里");
        assertEquals("850m", Util.handleDistance(850));
        assertEquals("1.5km", Util.setDistance("1530"));
    }

    @Test
    public void orderScreensAcceptOnlyValidPhonesAndIdNumbers() {
        assertTrue(LegalTools.checkPhone("13800000001"));
        assertTrue(LegalTools.checkPhone("19912345678"));
        for (String bad : new String[]{"", "12800000001", "1380000000", "138000000012", "+8613800000001", "1380000000a"}) {
            assertFalse(bad, LegalTools.checkPhone(bad));
        }
        // SubmitScenicOrder / SubmitThemeOrder: valid when either the 18- or the 15-digit rule holds
        for (String ok : new String[]{"520102199003071236", "11010519491231002X", "11010519491231002x", "110105491231002"}) {
            assertTrue(ok, LegalTools.checkSFZ18(ok) || LegalTools.checkSFZ15(ok));
        }
        for (String bad : new String[]{"520102199003071235", "520102199013071234", "520102199002301236", "11010549123100", "11010549133100X"}) {
            assertFalse(bad, LegalTools.checkSFZ18(bad) || LegalTools.checkSFZ15(bad));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cityListComesInPinyinOrderUnderItsInitials() {
        DataManager dm = ((MyApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        dm.seedDatabaseAreas().blockingFirst();
        List<BaseCityEntity> shown = new ArrayList<>();
        List<String> found = new ArrayList<>();
        AllCityListMvpView view = (AllCityListMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AllCityListMvpView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("updateCityList")) {
                        shown.addAll((List<BaseCityEntity>) args[0]);
                    } else if (method.getName().equals("updateSearchList")) {
                        for (BaseCityEntity c : (List<BaseCityEntity>) args[0]) {
                            found.add(c.getAreaName());
                        }
                    }
                    return null;
                });
        AllCityListPresenter<AllCityListMvpView> presenter =
                new AllCityListPresenter<>(dm, new AppSchedulerProvider(), new CompositeDisposable());
        presenter.onAttach(view);
        presenter.onGetAllCities();
        presenter.onSearchCities("yc");
        for (int i = 0; i < 100 && (shown.isEmpty() || found.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertEquals(24, shown.size());
        assertEquals("[阳城县, 运城市]", found.toString());
        assertEquals("长治市", shown.get(0).getAreaName());
        assertEquals("大同市", shown.get(1).getAreaName());
        assertEquals("壶关县", shown.get(2).getAreaName());
        assertEquals("晋城市", shown.get(3).getAreaName());
        for (int i = 0; i < shown.size(); i++) {
            BaseCityEntity c = shown.get(i);
            assertEquals(c.getFullPy().substring(0, 1).toUpperCase(), c.getBaseIndexTag());
            if (i > 0) {
                assertTrue(c.getAreaName(), shown.get(i - 1).getFullPy().compareTo(c.getFullPy()) <= 0);
            }
        }
    }
}
