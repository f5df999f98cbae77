/*
 * Shows one product's detail screen, filled from a single signed server request, and opens a
 * calendar of daily prices on demand. onCreate reads pro_id, builds the toolbar and sends the
 * detail request. The reply reaches the handler, which hides the progress bar and passes the
 * result map to checkData. checkData calls setUpViews only for a good status, and setUpViews fills
 * the hidden container and then shows it. mPriceList is shared: startPriceActivity fetches prices
 * while the list is empty, and the handler's case 59 appends and sorts them, then calls
 * startPriceActivity again, which now opens the calendar.
 */
package com.solrovex.yjsx.ui.theme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.CalendarPriceEntity;
import com.solrovex.yjsx.entity.GZThemeDetailEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.recycle.adapter.LineDetailAdapter;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.common.DetailsCommentFrag;
import com.solrovex.yjsx.ui.common.time.CalendarPriceActivity;
import com.solrovex.yjsx.ui.order.SubmitThemeOrder;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.util.WebViewTools;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ThemeDetailsActivity extends BaseActivityNew implements
		View.OnClickListener {
	private View feeadbackV;
	private LinearLayout mContainer;
	/**
	 * Cached daily prices for pro_id. An empty list means not fetched yet, which is what makes
	 * startPriceActivity send a request instead of opening the calendar.
	 */
	private ArrayList<CalendarPriceEntity> mPriceList;
	/**
	 * Read from the "pro_id" intent extra in init and sent with both the detail request and the
	 * price request.
	 */
	private String pro_id;

	/**
	 * Created in a field initializer, so callbacks run on the thread that builds the activity, the
	 * main thread. Returning true marks every message as handled.
	 */
	private Handler handler = new Handler(new Handler.Callback() {
		@Override
		@SuppressWarnings("unchecked")
		public boolean handleMessage(Message msg) {
			// Runs before the switch for every message, so the spinner shown by either request
			// closes on success and failure alike.
			ProgressBarUtil.getinitstance().Cdpbar();
			switch (msg.what) {
			case 31:
				Log.i(TAG, "handleMessage: success");
				// msg.obj must be a HashMap here; any other type makes this cast throw.
				HashMap<String, Object> resultMap = (HashMap<String, Object>) msg.obj;
				checkData(resultMap);
				break;
			case 32:
				LogUtil.e(TAG, "" + msg.obj.toString());
				break;
			// 59 is the code given to SuccessListener in sendRequestForCalPrice, so only price
			// replies land here.
			case 59:
				HashMap<String, Object> result = (HashMap<String, Object>) msg.obj;
				if (result != null) {
					if (result.containsKey("ENTITY")) {
						ArrayList<CalendarPriceEntity> entities = (ArrayList<CalendarPriceEntity>) result
								.get("ENTITY");
						// Replies are appended, not replacing the list; a null ENTITY adds
						// nothing.
						if (entities != null)
							mPriceList.addAll(entities);
						// An empty result opens nothing, so the next tap on the reservation row
						// requests again. A non-empty list is sorted by CalendarPriceEntity's
						// natural order, and startPriceActivity then takes its opening branch, so
						// this does not loop.
						if (!mPriceList.isEmpty()) {
							Collections.sort(mPriceList);
							startPriceActivity();
						}
					}
				}
				break;
			default:
				break;
			}
			return true;
		}
	});
	private Context mContext;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// setContentView must come first because init and setUpToolbar look up views, and init
		// must run before sendRequest because it sets pro_id.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme_details);
		init();
		setUpToolbar();
		sendRequest();
	}

	/**
	 * Call here after setContentView, do something like get view instance and
	 * initialize something
	 * 
	 */
	private void init() {
		mContext = this;

		mContainer = (LinearLayout) findViewById(R.id.details_theme_ll_container);
		// Kept hidden until setUpViews finishes, so a failed or rejected reply leaves no
		// half-filled screen.
		mContainer.setVisibility(View.GONE);
		pro_id = getIntent().getStringExtra("pro_id");
		mPriceList = new ArrayList<>();
	}

	/**
	 * Initialize tool bar
	 * 
	 */
	private void setUpToolbar() {
		Toolbar mToolbar = (Toolbar) findViewById(R.id.my_toolbar);
		// The toolbar is emptied and given a custom title layout; the layout is inflated with
		// attachToRoot false and then added by hand.
		mToolbar.removeAllViews();
		View v = LayoutInflater.from(this).inflate(
				R.layout.toolbar_title_only_name, mToolbar, false);
		mToolbar.addView(v);
		mToolbar.findViewById(R.id.toolbar_back).setOnClickListener(this);
		((TextView) mToolbar.findViewById(R.id.toolbar_title))
				.setText(R.string.theme_details);
	}

	/**
	 * initial request data when entity get ready,use data to set up views
	 * 
	 * 
	 */
	private void setUpViews(@NonNull final GZThemeDetailEntity entity) {
		ImageView mHeadImage = (ImageView) findViewById(R.id.details_theme_head_image);
		BitmapUtil.displayImage(mContext, mHeadImage, entity.getImage_url());
		TextView mImageCount = (TextView) findViewById(R.id.details_theme_image_count);
		final ArrayList<ImageDetailEntity> mImages = entity.getImages();
		// With no images, the count is hidden and the head image gets no click listener. Otherwise
		// a tap opens the gallery at index 0.
		if (mImages != null && mImages.size() > 0) {
			MyTextUtils.setImageCount(mImageCount, mImages.size());
			mHeadImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityUtil.startImageDetail(mContext, mImages, 0);
				}
			});
		} else
			mImageCount.setVisibility(View.GONE);

		View mProName = findViewById(R.id.details_theme_name);
		if (mProName != null) {
			MyTextUtils.setName(
					(TextView) mProName
							.findViewById(R.id.group_title_one_name),
					entity.getPro_name());
			mProName.findViewById(R.id.group_title_one_right_image)
					.setVisibility(View.GONE);
		}

		MyTextUtils.setName(
				(TextView) findViewById(R.id.details_theme_supplier),
				entity.getS_name());

		View mOrder = findViewById(R.id.details_theme_buy);
		if (mOrder != null) {
			MyTextUtils.setSalePrice(
					(TextView) mOrder.findViewById(R.id.details_item_price),
					entity.getSale_price());
			((TextView) mOrder.findViewById(R.id.details_item_old_price))
					.setText("");
			MyTextUtils
					.setCount(((TextView) mOrder
							.findViewById(R.id.details_item_sale_count)),
							entity.getPro_sold_num());
			TextView payType = (TextView) mOrder
					.findViewById(R.id.details_item_pay_type);
			if (payType != null) {
				MyTextUtils.setPayType(payType, entity.getPay_type());
				// The tap builds a ProductDetailEntity from m_id, id and name and opens
				// SubmitThemeOrder only when ActivityUtil.isUserLogin returns true.
				payType.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent i = new Intent(ThemeDetailsActivity.this,
								SubmitThemeOrder.class);
						ProductDetailEntity product = new ProductDetailEntity();
						product.setM_id(entity.getM_id());
						product.setPro_id(entity.getId());
						product.setName(entity.getPro_name());
						i.putExtra("product", product);
						if (ActivityUtil.isUserLogin(mContext))
							startActivity(i);
					}
				});
			}
		}

		View mOrderQueue = findViewById(R.id.details_theme_order_query);
		if (mOrderQueue != null) {
			MyTextUtils.setName(
					(TextView) mOrderQueue
							.findViewById(R.id.group_title_two_desc),
					entity.getReserve_des());
			// The first tap fetches prices; later taps reuse the cached mPriceList.
			mOrderQueue.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startPriceActivity();
				}
			});
		}

		View mProDesc = findViewById(R.id.details_theme_item_desc);
		if (mProDesc != null) {
			((TextView) mProDesc.findViewById(R.id.group_title_two_name))
					.setText("线路特色");
			MyTextUtils.setName(
					(TextView) mProDesc
							.findViewById(R.id.group_title_two_desc),
					entity.getPro_feature());
		}

		DetailsCommentFrag mCommentFrag = (DetailsCommentFrag) getSupportFragmentManager()
				.findFragmentById(R.id.details_comment_view_frag);
		if (mCommentFrag != null) {
			// Keyed values handed to the comment fragment's updataUI, including the product ids,
			// an empty S_ID and type "5".
			Map<String, Object> map = new HashMap<>();
			map.put("COMMENT_SCORE", entity.getScore());
			map.put("COMMENT_COUNT",
					entity.getPro_comment_num());
			map.put("COMMENT_LIST_CONTENT",
					entity.getCommentTop());
			map.put("COMMENT_LIST_TAG", entity.getCommentTag());

			map.put("pro_id", entity.getId());
			map.put("m_id", entity.getM_id());
			map.put("S_ID", "");
			map.put("type", "5");

			mCommentFrag.updataUI(map);
		}

		final RecyclerView lineDetailList = (RecyclerView) findViewById(R.id.details_theme_line_detail);
		lineDetailList.setHasFixedSize(true);
		LineDetailAdapter mAdaper = new LineDetailAdapter(mContext,
				entity.getPlan());
		lineDetailList.setAdapter(mAdaper);
		lineDetailList.setVisibility(View.VISIBLE);
		lineDetailList.setLayoutManager(new LinearLayoutManager(mContext));
		final WebView infoWeb = (WebView) findViewById(R.id.details_theme_content_web);

		// The radio buttons switch between the day-by-day plan list and one WebView that shows
		// either the cost notes or the booking notes.
		RadioGroup group = (RadioGroup) findViewById(R.id.details_theme_item_group);
		group.check(R.id.details_theme_line_detail_button);
		if (group != null) {
			WebViewTools.initHtml(entity.getPro_des());
			// Both HTML strings are converted once and captured as finals, so switching tabs only
			// reloads the WebView and does no more conversion.
			final String travelCost = WebViewTools
					.initHtml(entity.getCost_des());
			final String bookInfo = WebViewTools.initHtml(entity
					.getReserve_notice());
			group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					switch (checkedId) {
					case R.id.details_theme_line_detail_button:
						lineDetailList.setVisibility(View.VISIBLE);
						infoWeb.setVisibility(View.GONE);
						break;
					case R.id.details_theme_cost_notice_button:
						lineDetailList.setVisibility(View.GONE);
						if (infoWeb != null) {
							infoWeb.setVisibility(View.VISIBLE);
							String mime = "text/html";
							String encoding = "utf_8";
							// A null base URL means the content is loaded as standalone HTML with
							// no origin to resolve relative links against.
							infoWeb.loadDataWithBaseURL(null, travelCost, mime,
									encoding, null);
						}
						break;
					case R.id.details_theme_book_notice_button:
						lineDetailList.setVisibility(View.GONE);
						if (infoWeb != null) {
							infoWeb.setVisibility(View.VISIBLE);
							String mime = "text/html";
							String encoding = "utf_8";
							infoWeb.loadDataWithBaseURL(null, bookInfo, mime,
									encoding, null);
						}
						break;
					default:
						break;
					}
				}
			});
			group.check(R.id.details_theme_line_detail_button);
		}

		// Shown only after every section has been filled.
		mContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Request data from server
	 * 
	 */
	private void sendRequest() {
		// Dismissed in the handler on whatever message comes back.
		ProgressBarUtil.getinitstance().Dpbar(this);
		Map<String, String> map = API.initHttpPrams2(this);
		map.put("pro_id", pro_id);
		// The signature is computed over the parameters before "sign" is added, so it does not
		// cover itself. Any parameter put in after this line would not be signed.
		String signReq = SignUtil.getSign(map);
		map.put("sign", signReq);
		CustomRequest mRequest = new CustomRequest(
				"http://203.0.113.10:7000/Interface/api/findProductDetInfo", map,
				new SuccessListener(handler, GZThemeDetailEntity.class),
				getErrorListener());
		// The URL doubles as the queue tag, which lets the request queue cancel by tag.
		VolleyUtil.getInstance(this).addToRequestQueue(mRequest,
				"http://203.0.113.10:7000/Interface/api/findProductDetInfo");
	}

	private void sendRequestForCalPrice() {
		ProgressBarUtil.getinitstance().Dpbar(mContext);
		Map<String, String> map = API.initHttpPrams2(mContext);
		map.put("pro_id", pro_id);
		String signReq = SignUtil.getSign(map);
		map.put("sign", signReq);
		CustomRequest mRequest = new CustomRequest(
				"http://203.0.113.10:7000/Interface/api/findDatPriceDay", map,
				new SuccessListener(handler, CalendarPriceEntity.class, 59),
				getErrorListener(handler));
		VolleyUtil.getInstance(mContext).addToRequestQueue(mRequest,
				"http://203.0.113.10:7000/Interface/api/findDatPriceDay");
	}

	/**
	 * Check response data
	 * 
	 */
	private void checkData(HashMap<String, Object> result) {
		if (result != null) {
			// status must be an Integer. The entity is shown only when it equals 1 and ENTITY
			// holds a GZThemeDetailEntity. Otherwise a "msg" entry, if present, is toasted; with
			// neither, nothing is shown and the container stays hidden.
			if (result.containsKey("status")
					&& 1 == (Integer) result.get("status")) {
				if (result.containsKey("ENTITY")
						&& result.get("ENTITY") instanceof GZThemeDetailEntity) {
					GZThemeDetailEntity mEntity = (GZThemeDetailEntity) result
							.get("ENTITY");
					if (mEntity != null)
						setUpViews(mEntity);
				}
			} else if (result.containsKey("msg")) {
				ToastTools.showToast(mContext,
						"" + result.get("msg"));
			}
		}
	}

	/**
	 * Start activity to check calendar price
	 * 
	 */
	private void startPriceActivity() {
		if (mPriceList == null || mPriceList.isEmpty())
			sendRequestForCalPrice();
		else {
			Intent i = new Intent(mContext, CalendarPriceActivity.class);
			// ArrayList resolves to the Serializable overload of putExtra. ONLY_SHOW true is
			// passed with the list.
			i.putExtra("CALENDAR_PRICE_LIST", mPriceList);
			i.putExtra("CALENDAR_PRICE_ONLY_SHOW", true);
			startActivity(i);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_one:
			// Opens the order screen directly, with no product extra and no login check, unlike
			// the pay-type tap.
			startActivity(new Intent(getBaseContext(), SubmitThemeOrder.class));
			break;
		case android.R.id.home:
			onBackPressed();
			break;
		}
		// Falls through to super for every item, including the two handled here.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		// The instanceof test also covers a missing view. The WebView is destroyed before
		// super.onDestroy tears down the activity.
		if (findViewById(R.id.details_theme_content_web) instanceof WebView) {
			WebView mWeb = ((WebView) findViewById(R.id.details_theme_content_web));
			mWeb.destroyDrawingCache();
			mWeb.destroy();
		}
		super.onDestroy();
		if (mPriceList != null)
			mPriceList.clear();
	}

	@Override
	public void onClick(View v) {
		// Only the toolbar back button is registered with this listener.
		switch (v.getId()) {
		case R.id.toolbar_back:
			onBackPressed();
			break;
		}
	}
}
