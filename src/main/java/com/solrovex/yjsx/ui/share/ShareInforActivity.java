/*
 * Shows one share passed in the intent under SHARE, with its paged comment list and controls to
 * comment on it or like it. initData reads the entity, fills the header through showShare and
 * loads page 1 with getData; pull-down reloads page 1 and pull-up asks for the next page. Comment
 * loading, comment posting and liking all report through the single handler, using message codes
 * 1–3, 4–6 and 7–9 respectively. PID and flag hold the paging state: PID is the page requested,
 * flag 1 replaces the rows and flag 2 appends them, and max keeps the total count reported with
 * each page.
 */
package com.solrovex.yjsx.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.GridImageAdapter;
import com.solrovex.yjsx.adapter.ListShareCommentAdapter;
import com.solrovex.yjsx.entity.GridImageEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.ListShareCommentEntity;
import com.solrovex.yjsx.entity.ListShareEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTask2;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.task.SubmitTask;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: ShareInforActivity
 * @Description: 分享详细
 */
public class ShareInforActivity extends BaseActivity implements
		View.OnClickListener {

	public static final String LOG = "ShareListActivity";
	public static final String SHARE = "share";
	private ImageView back;
	private TextView title;
	private Context context;
	private PullToRefreshListView list;
	private ListShareCommentAdapter adapter;
	private SharedPreferencesUtil tool;
	private TextView empty;
	private View rview;
	private View iroot;

	private CircularImageView head;
	private TextView text1;
	private RatingBar scoreRB;
	private TextView text2;
	private ImageView image;
	private TextView text3;
	private SGridView grid;
	private TextView text4;
	private TextView text5;

	private Intent come;
	private ListShareEntity entity;

	private boolean isEmpty = false;
	private String content = "";
	private TextView submit;
	private InputMethodManager inputMethodManager;

	private List<ListShareCommentEntity> data;
	private EditText contentET;

	/**
	 * Page size sent as PSIZE with every comment request.
	 */
	private int PSIZE = 10;
	/**
	 * Page number sent by getData, starting at 1; it is stepped back when an appended page fails
	 * or comes back empty.
	 */
	private int PID;
	/**
	 * 1 means the next reply replaces the rows, 2 means it is appended.
	 */
	private int flag = 1;
	/**
	 * Total comment count taken from arg1 of the last list reply; pull-up stops once data.size()
	 * equals it.
	 */
	private int max = 0;

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.share_infor_activity);
	}

	@Override
	protected void initView() {
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.center_title);

		// Edit icon in the title bar; tapping it leads toward SelectProductActivity to start a new
		// share.
		right = (ImageView) findViewById(R.id.right_image);
		right.setBackgroundResource(R.drawable.logo_edit);
		right.setVisibility(View.VISIBLE);

		head = (CircularImageView) findViewById(R.id.list_item_head);

		text1 = (TextView) findViewById(R.id.list_item_tv);
		scoreRB = (RatingBar) findViewById(R.id.ratingBar);
		text2 = (TextView) findViewById(R.id.list_item_tv2);

		image = (ImageView) findViewById(R.id.list_item_iv);

		text3 = (TextView) findViewById(R.id.list_item_tv3);
		grid = (SGridView) findViewById(R.id.list_item_grid);
		rview = findViewById(R.id.list_relativeLayout);
		text4 = (TextView) findViewById(R.id.list_item_tv4);
		text5 = (TextView) findViewById(R.id.list_item_tv5);

		list = (PullToRefreshListView) findViewById(R.id.refresh_list);
		list.setMode(PullToRefreshBase.Mode.BOTH);
		empty = (TextView) findViewById(android.R.id.empty);

		contentET = (EditText) findViewById(R.id.comment_edit);
		submit = (TextView) findViewById(R.id.submit);
	}

	private ImageView right;

	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		come = getIntent();
		entity = (ListShareEntity) come.getSerializableExtra(SHARE);
		title.setText(R.string.share_infor);

		// With no entity in the intent, no request is made and the header stays unfilled.
		if (entity != null) {
			PID = 1;
			flag = 1;
			getData();
			showShare();
		}

		data = new ArrayList<ListShareCommentEntity>();
		adapter = new ListShareCommentAdapter(context, data);
		list.setAdapter(adapter);
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	}

	/**
	 * Full-size image entries built by showShare in the same order as the grid, so a grid position
	 * opens the same picture.
	 */
	private ArrayList<ImageDetailEntity> show = new ArrayList<ImageDetailEntity>();

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		right.setOnClickListener(this);

		text4.setOnClickListener(this);
		text5.setOnClickListener(this);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ActivityUtil.startImageDetail(context, show, position);
			}
		});
		submit.setOnClickListener(this);
		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// A pull-down always restarts at page 1 in replace mode. The label shows
						// the time stored by the previous pull, and the current time is saved only
						// afterwards.
						PID = 1;
						flag = 1;
						getData();
						String label = tool.getString("list_share_update", "");
						list.getLoadingLayoutProxy().setLastUpdatedLabel(
								"更新于：" + label);
						list.onRefreshComplete();

						String now = DateTimeUtil.getNow();
						tool.saveString("list_share_update", now);
					}
				}, 300);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {

				final int size = data.size();
				// Everything is loaded when the row count equals the server total, for example 35
				// of 35. The 1 ms post only closes the refresh indicator.
				if (size != 0 && size == max) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							list.onRefreshComplete();
						}
					}, 1);
					ToastTools.show(context, "最后一页，没有更多分享信息了",
							1296);
				} else {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// With no rows yet, paging starts from page 1; otherwise the next page
							// is requested. For example, with 20 rows loaded and max 35, PID 2
							// becomes 3 and rows 21–30 are appended.
							if (size == 0) {
								PID = 1;
							} else {
								PID = PID + 1;
							}
							flag = 2;
							getData();
							list.onRefreshComplete();
						}
					}, 300);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.back:
			finish();
			break;

		case R.id.submit:
			// check also stores the typed text in content, which pubishComment sends, so it must
			// run first.
			if (check()) {
				pubishComment();
				contentET.setText("");
				closeInput();
			}
			break;

		case R.id.list_item_tv4:
			inputMethodManager.toggleSoftInput(0,
					InputMethodManager.SHOW_FORCED);
			break;

		case R.id.list_item_tv5:
			// Liking needs a signed-in user; without one the login screen opens and no like is
			// sent.
			if (MyApplication.userBean == null) {
				Intent intent = new Intent(context, LoginActivity.class);
				startActivity(intent);
				return;
			}

			good();
			break;

		case R.id.right_image:
			Intent intent = new Intent(context, SelectProductActivity.class);
			ActivityUtil.goLogin(context, intent);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		VolleyUtil.getInstance(context).getRequestQueue()
				.cancelAll(ShareInforActivity.LOG);
	}

	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				// This undoes the PID increment of a failed pull-up, so the next pull asks for the
				// same page again.
				if (flag == 2 && PID > 1) {
					PID--;
				}
				break;

			case 2:
				List<ListShareCommentEntity> list = (List<ListShareCommentEntity>) msg.obj;
				max = msg.arg1;
				// 分页数据
				final int size = list.size();
				// Since size < PSIZE holds whenever size is 0, this only checks for an empty page.
				// It steps PID back so the next pull asks for the same page, clears the rows on a
				// refresh, and returns early, skipping the empty-view setup below.
				if (size < PSIZE && size == 0) {
					if (PID > 1) {
						PID--;
					}
					if (flag == 1) {
						data.clear();
						adapter.notifyDataSetChanged();
					}
					return;
				} else {
					// On a refresh the old rows are dropped before the page is added; on pull-up
					// the page is appended to them.
					if (flag == 1) {
						data.clear();
					}
					data.addAll(list);
					adapter.notifyDataSetChanged();
				}
				break;

			case 3:
				String err = (String) msg.obj;
				ToastTools.show(context, err, 1500);
				break;

			case 4:
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;

			case 5:
				ToastTools.show(context, "评论发表成功", 1500);
				// After a comment is posted, page 1 is reloaded in replace mode so the new comment
				// appears.
				PID = 1;
				flag = 1;
				getData();
				break;

			case 6:
				String err2 = (String) msg.obj;
				ToastTools.show(context, err2, 1500);
				break;
				
			case 7:
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
				
			case 8:
				ToastTools.show(context, "点赞成功", 1500);
				
				// The share is marked as liked locally, so good() refuses a second like.
				entity.setWHETHER(1);
				break;
				
			case 9:
				String err3 = (String) msg.obj;
				ToastTools.show(context, err3, 1500);
				break;
			}

			// The empty view is attached once, after the first reply; the empty-page branch of
			// case 2 returns before reaching this point.
			if (!isEmpty) {
				list.setEmptyView(empty);
				isEmpty = true;
			}
		};
	};

	private String url;
	private Map<String, Object> params = new HashMap<String, Object>();
	private Map<String, String> params2 = new HashMap<String, String>();

	/**
	 * 获取分享的评论列表
	 */
	private void getData() {
		params.clear();
		// Page, size and share id plus the common fields from API.initHttpPrams are signed
		// together, then appended as query parameters.
		params.put("PID", PID);
		params.put("PSIZE", PSIZE);
		params.put("TRAVELSHAREID", entity.getID());
		params.putAll(API.initHttpPrams(context));
		url = "http://203.0.113.10:7000/Interface/api/getTravelShareMore?SIGN="
				+ SignUtil.getSign(params) + MapTools.getUrl(params);
		MListTask2<ListShareCommentEntity> task = new MListTask2<ListShareCommentEntity>(
				url, context, handler, ListShareCommentEntity.class);
		task.getList(LOG, "TRAVELSHARE");
	}

	private void showShare() {
		BitmapUtil.displayImage(context, head, entity.getUSERICON(),
				BitmapUtil.getDisplayImageOptions2());
		text1.setText(entity.getUSERNAME());
		float score = entity.getSCORE();
		// The bar shows five stars in steps of 0.1, so a fractional score fills a star partially.
		scoreRB.setNumStars(5);
		scoreRB.setMax(6);
		scoreRB.setStepSize(0.1f);
		scoreRB.setRating(score);
		text2.setText(entity.getCREATE_TIME());

		if (entity.iShow()) {
			image.setVisibility(View.VISIBLE);
		} else {
			image.setVisibility(View.GONE);
		}
		text3.setText(entity.getDESCRIPTION());

		List<String> list = entity.getSHAREIMG();
		// Each URL becomes both a grid thumbnail and an ImageDetailEntity in show, which keeps the
		// two lists aligned. show is cleared first so that repeated calls don't add duplicates.
		if (list != null && list.size() > 0) {// 有图片显示
			grid.setVisibility(View.VISIBLE);
			List<GridImageEntity> images = new ArrayList<GridImageEntity>();
			show.clear();
			for (String str : list) {
				images.add(new GridImageEntity("", "", str));
				show.add(new ImageDetailEntity(str, ""));
			}
			GridImageAdapter adapter = new GridImageAdapter(context, images,
					null);
			grid.setAdapter(adapter);
		} else {
			grid.setVisibility(View.GONE);
		}
	}

	/**
	 * 检查
	 */
	private boolean check() {
		if (MyApplication.userBean == null) {
			Intent intent = new Intent(context, LoginActivity.class);
			startActivity(intent);
			return false;
		}

		// The text is kept in content for pubishComment; only a zero-length comment is rejected,
		// so whitespace-only text passes.
		content = contentET.getText().toString();
		if (TextUtils.isEmpty(content)) {
			ToastTools.show(context, "评论不能为空", 1500);
			return false;
		}

		return true;
	}

	/**
	 * 发表评论
	 */
	private void pubishComment() {
		params2.clear();
		// S_ID and PRO_ID are turned into strings by concatenation. The share's ID goes out as PID
		// here, not the comment page number.
		params2.put("S_ID", "" + entity.getS_ID());
		params2.put("M_ID", "" + entity.getPRO_ID());
		params2.put("PID", entity.getID());
		params2.put("COMMENT", content);
		params2.put("TYPE_ID", entity.getTYPE());
		params2.put("ID_USER", MyApplication.userBean.getUserId());
		url = "http://203.0.113.10:7000/Interface/api/addTravelShare";

		SubmitTask<ListShareCommentEntity> task = new SubmitTask<ListShareCommentEntity>(
				url, context, handler, params2, ListShareCommentEntity.class);
		// Codes 4, 5 and 6 are handled as connection failure, success (which reloads page 1) and
		// server error text.
		task.submit(LOG, 4, 5, 6);
	}

	private void good() {
		// A WHETHER of -1 means this user has not liked the share yet; any other value blocks a
		// repeat.
		if(entity.getWHETHER() == -1){
			publishGood();
		}else {
			ToastTools.show(context, "您已经点过赞了", 1500);
		}
	}
	
	/**
	 * 点赞
	 */
	private void publishGood(){
		params2.clear();
		params2.put("ID", entity.getID());
		params2.put("ID_USER", MyApplication.userBean.getUserId());
		url = "http://203.0.113.10:7000/Interface/api/clickShareGood";

		SubmitTask<ListShareCommentEntity> task = new SubmitTask<ListShareCommentEntity>(
				url, context, handler, params2, ListShareCommentEntity.class);
		// Codes 7, 8 and 9 are handled as connection failure, success (which sets WHETHER to 1)
		// and server error text.
		task.submit(LOG, 7, 8, 9);
	}
	
	/**
	 * 打开输入
	 */
	private void openInput() {
		inputMethodManager.showSoftInput(contentET, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * 关闭输入
	 */
	private void closeInput() {
		// Hides the keyboard using the window token of whichever view currently has focus.
		inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
				.getWindowToken(), InputMethodManager.SHOW_FORCED);
	}
}
