/*
 * Collects hotel search criteria (area, check-in and check-out dates, a search word and a
 * star/price filter) and sends them to HotelListActivity when the find button is pressed. The
 * criteria live in fields, fed from four sources: the presenter through updateArea,
 * onActivityResult for the date, city and search pickers, StarPriceDialogFrag through
 * setStarPriceResult, and setUp's defaults. onCreate fixes the call order, because setUp writes to
 * bound views and its presenter call expects the view to be attached already. startHotelList reads
 * every field at click time, so whatever was set last is what gets sent.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.list.HotelListActivity;
import com.solrovex.yjsx.mvp.ui.main.city.gz.GZCityListActivity;
import com.solrovex.yjsx.ui.common.StarPriceDialogFrag;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class HotelHomeActivity extends BaseActivity implements StarPriceDialogFrag.IResult, HotelHomeMvpView {

  /**
   * Extra keys that startHotelList uses to put the search state into the HotelListActivity intent.
   */
  public static final String KEY_IN_DATE = "KEY_IN_DATE";
  public static final String KEY_OUT_DATE = "KEY_OUT_DATE";
  public static final String KEY_SEARCH_WORD = "KEY_SEARCH_WORD";
  public static final String KEY_LEFT_PRICE_INDEX = "KEY_LEFT_PRICE_INDEX";
  public static final String KEY_RIGHT_PRICE_INDEX = "KEY_RIGHT_PRICE_INDEX";
  public static final String KEY_STAR_INDEX = "KEY_STAR_INDEX";
  public static final String KEY_STAR = "KEY_STAR";
  public static final String KEY_PRICE = "KEY_PRICE";
  public static final String KEY_STAR_PRICE_TAB = "KEY_STAR_PRICE_TAB";
  public static final String KEY_START_MAP = "KEY_START_MAP";

  /**
   * Assigned by getActivityComponent().inject in onCreate, so it is null before that call and must
   * not be used earlier.
   */
  @Inject
  HotelHomeMvpPresenter<HotelHomeMvpView> mPresenter;

  @BindView(R.id.toolbar_title)
  TextView tvTitle;

  @BindView(R.id.hotel_city_text)
  TextView tvCity;
  @BindView(R.id.hotel_date_text)
  TextView tvDate;
  @BindView(R.id.hotel_week_text)
  TextView tvDateDesc;
  @BindView(R.id.hotel_days)
  TextView tvDays;

  /**
   * Created once in setUp and reused on every show, so the indexes it holds carry over between
   * openings and are read directly in startHotelList.
   */
  private StarPriceDialogFrag mStarPriceDialog;

  /**
   * Written only by setCheckInDate, which skips a pair in which either date is null, so both stay
   * set together.
   */
  private Date mInDate;
  private Date mOutDate;
  private String mSearch;
  private String mStar;
  private String mPrice;
  /**
   * Written only by updateArea. It stays null until the presenter or the city picker supplies an
   * area, and it is sent as "id_area".
   */
  private String mCityCode;
  /**
   * Summary text from the star/price dialog, shown on its row and sent as KEY_STAR_PRICE_TAB.
   */
  private String mResult;

  /**
   * setUp reads the two extras back under the same keys. An empty code makes the presenter fall
   * back to the stored area instead of the name passed here.
   */
  public static Intent getStartIntent(Context context, String name, String code) {
    Intent intent = new Intent(context, HotelHomeActivity.class);
    intent.putExtra("name_area", name);
    intent.putExtra("id_area", code);
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hotel_home);
    Toolbar toolbar = findViewById(R.id.my_toolbar);
    View toolbarLayout = getLayoutInflater()
        .inflate(R.layout.toolbar_title_only_name, toolbar, false);
    toolbar.addView(toolbarLayout);
    // Injection must come before onAttach, because mPresenter is null until then. ButterKnife
    // binding must come before setUp, which writes to tvTitle and the date views. Attaching before
    // setUp lets the presenter's isViewAttached check pass so its updateArea call reaches this
    // activity.
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    mPresenter.onAttach(this);
    setUp();
  }

  @Override
  protected void setUp() {
    tvTitle.setText(R.string.hotel);
    mStarPriceDialog = new StarPriceDialogFrag();

    // HotelHomePresenter calls updateArea straight from this method, so tvCity and mCityCode are
    // already filled when the next lines run.
    mPresenter.onGetSelectedArea(getIntent().getStringExtra("name_area"),getIntent().getStringExtra("id_area"));

    // The default stay starts now and ends one calendar day later, because only calendar2 is moved
    // forward.
    Calendar calendar = Calendar.getInstance();
    Calendar calendar2 = Calendar.getInstance();
    calendar2.add(Calendar.DAY_OF_MONTH, 1);
    setCheckInDate(calendar.getTime(), calendar2.getTime());
    // On first setup mSearch is still null, so this passes null to the search text view.
    setSearch(mSearch);
    // The star/price row starts without a summary until the dialog reports a selection.
    setStarPrice(null);
  }

  /**
   * Stores the dates before formatting them, so the date picker and the list screen get exactly
   * the values shown. The nights label comes from DateTimeUtil.calculateDays on the same pair.
   */
  protected void setCheckInDate(Date checkInDate, Date checkOutDate) {
    if (checkInDate == null || checkOutDate == null) {
      return;
    }
    mInDate = checkInDate;
    mOutDate = checkOutDate;
    String inDate = getString(R.string.hotel_date,
        DateTimeUtil.getTime6(checkInDate), DateTimeUtil.getTime6(checkOutDate));
    tvDate.setText(inDate);

    String weekDate = getString(R.string.hotel_week,
        DateTimeUtil.getWeek(mInDate, true),
        DateTimeUtil.getWeek(mOutDate, true));
    tvDateDesc.setText(weekDate);

    String days = getString(R.string.nights,
        DateTimeUtil.calculateDays(checkInDate, checkOutDate));
    tvDays.setText(days);
  }

  protected void setSearch(String search) {
    mSearch = search;
    // Looks the view up on every call instead of using a bound field.
    TextView tvSearch = findViewById(R.id.hotel_search_text);
    tvSearch.setText(mSearch);
  }

  protected void setStarPrice(String starPriceText) {
    TextView tvStarPrice = findViewById(R.id.hotel_star_price);
    tvStarPrice.setText(starPriceText);
  }

  @OnClick(R.id.toolbar_back)
  void onBackClick() {
    onBackPressed();
  }

  @OnClick(R.id.hotel_city_ll)
  void onCityClick() {
    ActivityUtil.startCityResult(this);
  }

  @OnClick(R.id.hotel_cur_position)
  void onLocationClick() {
    mPresenter.onGetLocation();
  }

  @OnClick(R.id.hotel_plan_date_ll)
  void onDateClick() {
    // Passes the current range to the picker. The chosen range comes back through onActivityResult
    // under the date request code.
    ActivityUtil.startRangeDateResult(this, mInDate, mOutDate);
  }

  @OnClick(R.id.hotel_search_ll)
  void onSearchClick() {
    ActivityUtil.startSearch(this, "M106");
  }

  @OnClick(R.id.hotel_star_price_ll)
  void onStarPriceClick() {
    showStarPriceDialog();
  }

  @OnClick(R.id.hotel_find_button)
  void onFindClick() {
    startHotelList(false);
  }

  /**
   * The activity implements StarPriceDialogFrag.IResult, whose setStarPriceResult receives the
   * selection. The tag names the fragment in the support FragmentManager.
   */
  private void showStarPriceDialog() {
    mStarPriceDialog.show(getSupportFragmentManager(), "StarPriceDialogFrag");
  }

  /**
   * The single caller passes false. The flag is forwarded as KEY_START_MAP.
   */
  private void startHotelList(boolean startMap) {
    Intent intent = new Intent(this, HotelListActivity.class);
    intent.putExtra("id_area", mCityCode);
    intent.putExtra(KEY_IN_DATE, mInDate);
    intent.putExtra(KEY_OUT_DATE, mOutDate);
    intent.putExtra(KEY_SEARCH_WORD, mSearch);
    // The indexes are read live from the dialog, while star and price are the text values from
    // setStarPriceResult. Before any selection the dialog's current indexes are sent alongside
    // null text values.
    intent.putExtra(KEY_LEFT_PRICE_INDEX, mStarPriceDialog.getmLeftPriceIndex());
    intent.putExtra(KEY_RIGHT_PRICE_INDEX, mStarPriceDialog.getmRightPriceIndex());
    intent.putExtra(KEY_STAR_INDEX, mStarPriceDialog.getmStarIndex());
    intent.putExtra(KEY_STAR, mStar);
    intent.putExtra(KEY_PRICE, mPrice);
    intent.putExtra(KEY_STAR_PRICE_TAB, mResult);
    intent.putExtra(KEY_START_MAP, startMap);
    startActivity(intent);
  }

  @Override
  public void setStarPriceResult(String star, String price, String result) {
    mStar = star;
    mPrice = price;
    mResult = result;
    setStarPrice(mResult);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results other than RESULT_OK are ignored. For the handled request codes, data is then used
    // without a null check.
    if (RESULT_OK == resultCode) {

      switch (requestCode) {
        // date range picker
        case 122:
          // The extra is cast unchecked, so it must hold an ArrayList of Date.
          ArrayList<Date> dates =
              (ArrayList<Date>) data.getSerializableExtra("CALENDAR_PICKER_RANG_DATES");
          // At least two dates are needed. The first becomes check-in and the last becomes
          // check-out, so for a list of four the code uses index 0 and index 3. A single date
          // leaves the range unchanged.
          if (dates != null && dates.size() > 1) {
            Date date = dates.get(0);
            Date date2 = dates.get(dates.size() - 1);
            setCheckInDate(date, date2);
          }
          break;
        // city selection
        case GZCityListActivity.REQUEST_CITY_CODE:
          updateArea(data.getStringExtra("EXTRA_CITY_NAME"),
              data.getStringExtra("EXTRA_CITY_CODE"));
          break;
        // search word
        case AllSearchListActivity.REQUEST_SEARCH_CODE:
          setSearch(data.getStringExtra("KEY_WORD"));
          break;
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Detaches before super.onDestroy so the presenter drops its reference to this view.
    mPresenter.onDetach();
    super.onDestroy();
  }

  @Override
  public void updateArea(String areaName, String areaCode) {
    tvCity.setText(areaName);
    mCityCode = areaCode;
  }
}
