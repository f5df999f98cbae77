/*
 * Shows the user's saved routes, shops and products as three pages of a ViewPager. Header tabs
 * switch the pages, and each page holds a pull-to-refresh list. Routes come from
 * CollectionRouteEntity.getData() with no request. Shops and products are fetched by MListTask and
 * delivered as messages to handler2 and handler3. The toolbar's right text toggles an edit mode
 * with select-all and delete, and the shared field count tracks how many rows of the current page
 * are ticked. Deletes go through SubmitTask, and their result codes return to the same handler as
 * that page's load results.
 */
package com.solrovex.yjsx.ui.myself;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.CollectionProductAdapter;
import com.solrovex.yjsx.adapter.CollectionRouteAdapter;
import com.solrovex.yjsx.adapter.CollectionShopAdapter;
import com.solrovex.yjsx.adapter.MyViewPagerAdapter;
import com.solrovex.yjsx.entity.CollectionProductEntity;
import com.solrovex.yjsx.entity.CollectionRouteEntity;
import com.solrovex.yjsx.entity.CollectionShopEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.task.SubmitTask;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.viewpager.MNoscrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：我的收藏
 */
public class CollectionListActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Passed as the request tag to every list and submit task, and given to cancelAll in onDestroy
	 * so requests still pending are dropped when the screen closes.
	 */
	public static final String LOG = "MyCollectionsActivity";
	/**
	 * Page indexes: they match the order in which view1 to view3 are added to viewList, which is
	 * why onClick can pass tag straight to setCurrentItem.
	 */
	public static final int TAG_0 = 0;
	public static final int TAG_1 = 1;
	public static final int TAG_2 = 2;

	private Context context;		// 上下文
	private SharedPreferencesUtil tool; // SharedPreferencesUtil

	private Toolbar toolbar;		// toolbar
	private LayoutInflater layoutInflater;
	private ImageView back;			// 返回
	private TextView title;			// 标题
	private TextView right;			// 右侧按钮文字
	private View titleV;			// 标题栏布局
	private TextView tText1;		// 导航栏文字
	private TextView tText2;
	private TextView tText3;
	private View tLine1;			// 导航栏下划线（标记更新显示的页面）
	private View tLine2;
	private View tLine3;
	private View tView1;			// 导航栏布局
	private View tView2;
	private View tView3;
	private MNoscrollViewPager viewpager;			// ViewPager
	private MyViewPagerAdapter adapter;				// ViewPager的Adapter
	private List<View> viewList;					// ViewPager的数据源
	private View view1;								// 导航栏显示的布局1
	private TextView test1;							// 导航栏显示的布局1中的文字（点击显示）
	private PullToRefreshListView list1;			//1中PullToRefreshListView
	private TextView empty1;						// 数据为空时显示的文字
	private View view2;								// 导航栏显示的布局2
	private TextView test2;							// 点击显示
	private PullToRefreshListView list2;			// 2中的PullToRefreshListView
	private TextView empty2;						// 数据为空时显示的文字
	private View view3;								// 导航栏显示的布局3
	private TextView test3;							// 点击显示
	private PullToRefreshListView list3;			// 3中的PullToRefreshListView
	private TextView empty3;						// 数据为空时显示的文字
	private int MCOLORN = 0;						// 导航栏字体颜色
	private int MCOLORS = 0;						// 导航栏字体颜色(标记)
	/**
	 * tag is the page shown now and mold the tab last highlighted; a tab click dims mold,
	 * highlights tag, then copies tag into mold so the next switch dims the right tab.
	 */
	private int tag = -1;							// 标记ViewPager选中的页面（模拟选择框功能）
	private int mold = -1;							// tag上一次的值，模拟选择的上一次数据

	/**
	 * Each flag makes the handler attach the empty-text view only once, when its first message of
	 * any kind has been handled.
	 */
	private boolean isEmpty1 = false;				// 判断第一个相应的list是否为空（点击进去标记更新显示页面）
	private boolean isEmpty2 = false;				// 判断第二个list是否为空
	private boolean isEmpty3 = false;				// 判断第三个list是否为空

	private boolean isEdit = false;					// 是否编辑模式
	private boolean isAllDelete = false;			// 是否点击了全选
	/**
	 * One counter serves all three pages; it only stays meaningful because tab switching is
	 * refused while editing and entering edit mode resets it to 0.
	 */
	private int count = 0;							// 计数（记录选中的list的数量，处理删除按钮显示文字--点编辑后正常显示的按钮 删除）
	private List<CollectionRouteEntity> data1;				// 1对应的list的数据源
	private CollectionRouteAdapter adapter1;				// 1对应的list的数据源的Adapter
	private List<CollectionShopEntity> data2;				// 2对应的list的数据源
	private CollectionShopAdapter adapter2;				// 2对应的list的数据源的Adapter
	private List<CollectionProductEntity> data3;				// 3对应的list的数据源
	private CollectionProductAdapter adapter3;				// 3对应的list的数据源的Adapter
	private MInterface listener1;					// 列表项选中状态变化的回调
	private MInterface listener2;					// 列表项选中状态变化的回调
	private MInterface listener3;					// 列表项选中状态变化的回调

	private View bottomView;						// 编辑时的底部操作栏
	private TextView sall;							// “全选”按钮
	private TextView sdelete;						// “删除”按钮
	private int COLORN = 0;							// 删除按钮背景色（未选中）
	private int COLORS = 0;							// 删除按钮背景色（有选中）

	/**
	 * Overwritten by every request builder; each task receives the string value at construction.
	 */
	private String url;
	/**
	 * params is shared by getData2 and getData3 and cleared at the start of each; params2 carries
	 * the delete request fields.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();
	private Map<String, String> params2 = new HashMap<String, String>();


	@Override
	protected void onCreates(Bundle savedInstanceState) {
		// Only sets the layout; views are looked up later in initView.
		setContentView(R.layout.collection_list_activity);
	}

	@Override
	protected void initView() {
		// The title bar comes from a separate layout added into the toolbar, so its views are
		// found through the toolbar rather than the activity.
		layoutInflater = LayoutInflater.from(this);

		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);
		back = (ImageView) toolbar.findViewById(R.id.back);
		title = (TextView) toolbar.findViewById(R.id.center_title);
		right = (TextView) toolbar.findViewById(R.id.right_text);
		right.setText("编辑");
		right.setVisibility(View.VISIBLE);

		tView1 = findViewById(R.id.linearLayout1);
		tView2 = findViewById(R.id.linearLayout2);
		tView3 = findViewById(R.id.linearLayout3);
		tText1 = (TextView) tView1.findViewById(R.id.select_text1);
		tText1.setText("行程收藏");
		tLine1 = tView1.findViewById(R.id.select_line1);
		tText2 = (TextView) tView2.findViewById(R.id.select_text2);
		tText2.setText("商家收藏");
		tLine2 = tView2.findViewById(R.id.select_line2);
		tText3 = (TextView) tView3.findViewById(R.id.select_text3);
		tText3.setText("产品收藏");
		tLine3 = tView3.findViewById(R.id.select_line3);

		viewpager = (MNoscrollViewPager) findViewById(R.id.sViewPager);

		// The three pages use the same layout, so each page's ids must be resolved inside its own
		// inflated view; the extra text is hidden and pulling is allowed only from the top.
		view1 = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
		test1 = (TextView) view1.findViewById(R.id.refresh_text);
		test1.setText("");
		test1.setVisibility(View.GONE);
		list1 = (PullToRefreshListView) view1.findViewById(R.id.refresh_list);
		list1.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		// Kept detached here; the handlers attach it with setEmptyView after the first response.
		empty1 = (TextView) view1.findViewById(android.R.id.empty);
		empty1.setText("目前您还没有添加行程收藏");

		view2 = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
		test2 = (TextView) view2.findViewById(R.id.refresh_text);
		test2.setText("");
		test2.setVisibility(View.GONE);
		list2 = (PullToRefreshListView) view2.findViewById(R.id.refresh_list);
		list2.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		empty2 = (TextView) view2.findViewById(android.R.id.empty);
		empty2.setText("目前您还没有添加商品收藏");

		view3 = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
		test3 = (TextView) view3.findViewById(R.id.refresh_text);
		test3.setText("");
		test3.setVisibility(View.GONE);
		list3 = (PullToRefreshListView) view3.findViewById(R.id.refresh_list);
		list3.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		empty3 = (TextView) view3.findViewById(android.R.id.empty);
		empty3.setText("目前您还没有添加商品收藏");

		// The order of adds fixes the page index each TAG_ constant refers to.
		viewList = new ArrayList<View>();
		viewList.add(view1);
		viewList.add(view2);
		viewList.add(view3);

		bottomView = findViewById(R.id.bottom_r);
		sall = (TextView) bottomView.findViewById(R.id.select_all);
		sdelete = (TextView) bottomView.findViewById(R.id.select_delete);
	}

	@Override
	protected void initData() {
		// Depends on the views set in initView, so initView has to run first.
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		title.setText(R.string.my_collections);

		MCOLORN = getResources().getColor(R.color.color_777);
		MCOLORS = getResources().getColor(R.color.color_06c1ae);

		adapter = new MyViewPagerAdapter(viewList);
		viewpager.setAdapter(adapter);
		// Page 0 is highlighted and the other two dimmed; setting mold here lets the first tab
		// click dim page 0.
		tag = TAG_0;
		markingSearchBar(tag);
		mold = tag;
		cancleSearchBar(TAG_1);
		cancleSearchBar(TAG_2);

		data1 = new ArrayList<CollectionRouteEntity>();
		// Route rows are filled synchronously from local data; no request is made for this page.
		data1.addAll(CollectionRouteEntity.getData());
		listener1 = new MyInterface();
		adapter1 = new CollectionRouteAdapter(context, data1, listener1);
		list1.setAdapter(adapter1);

		data2 = new ArrayList<CollectionShopEntity>();
		listener2 = new MyInterface();
		adapter2 = new CollectionShopAdapter(context, data2, listener2);
		list2.setAdapter(adapter2);

		data3 = new ArrayList<CollectionProductEntity>();
		listener3 = new MyInterface();
		adapter3 = new CollectionProductAdapter(context, data3, listener3);
		list3.setAdapter(adapter3);

		COLORN = getResources().getColor(R.color.color_ccc);
		COLORS = getResources().getColor(R.color.color_d70000);
		// Starts outside edit mode with the bottom bar hidden, before any rows can arrive.
		initEdit();
		// 请求数据
		getData2();
		// getData2 has finished building its URL string before getData3 clears the shared params,
		// so the two back-to-back calls do not disturb each other.
		getData3();
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		tView1.setOnClickListener(this);
		tView2.setOnClickListener(this);
		tView3.setOnClickListener(this);
		right.setOnClickListener(this);
		sall.setOnClickListener(this);
		sdelete.setOnClickListener(this);
		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		list1.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The route page has nothing to reload, so the pull is ended on the next pass of
				// the list's message queue.
				list1.post(new Runnable() {
					@Override
					public void run() {
						list1.onRefreshComplete();
					}
				});
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			}
		});
		list2.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// After 300 ms the reload is started, the label shows the time stored at the
				// previous refresh, and only then is the current time saved. The label therefore
				// lags by one pull, and the first pull shows an empty time. onRefreshComplete runs
				// before the response arrives; handler2 updates the rows later.
				handler2.postDelayed(new Runnable() {
					@Override
					public void run() {
						getData2();
						String str = tool.getString("collection_shop_update", "");
						list2.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + str);
						list2.onRefreshComplete();
						// 存入更新时间
						String time = DateTimeUtil.getNow();
						tool.saveString("collection_shop_update", time);
					}
				}, 300);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			}
		});
		list3.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Same sequence as the shop page, with its own preference key and handler3.
				handler3.postDelayed(new Runnable() {
					@Override
					public void run() {
						getData3();
						String str = tool.getString("collection_product_update", "");
						list3.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + str);
						list3.onRefreshComplete();
						// 存入更新时间
						String time = DateTimeUtil.getNow();
						tool.saveString("collection_product_update", time);
					}
				}, 300);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			}
		});
	}


	/**
	 * Codes 4, 5 and 6 are the ones deleteCollections hands to SubmitTask for the shop page; the
	 * remaining cases handle the outcome of the list request from getData2.
	 */
	private Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1 :
					ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
					break;
				case 2 :
					List<CollectionShopEntity> result2 = (List<CollectionShopEntity>) msg.obj;
					// A null or empty result leaves the current rows in place; only a non-empty
					// list replaces them.
					if (result2 != null && result2.size() > 0) {
						data2.clear();
						data2.addAll(result2);
						adapter2.notifyDataSetChanged();
						// If the shop page is being edited, updateEditButtom re-marks the new rows
						// as editable and resets selection and count.
						if (isEdit && tag == TAG_1) {
							updateEditButtom();
						}
					}
					break;
				case 3 :
					String err = (String) msg.obj;
					ToastTools.show(context, err, 1500);
					break;
				case 4 :
					ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
					break;
				case 5 :
					// Walks backwards so removing a row does not shift rows not yet visited.
					for (int i = data2.size() - 1; i >= 0; i--) {
						CollectionShopEntity entity = data2.get(i);
						if (entity.isSelected()) {
							data2.remove(entity);
						}
					}
					adapter2.notifyDataSetChanged();
					ToastTools.show(context, "成功", 1500);
					// updateSelectButtom reapplies the select-all flag to the remaining rows,
					// which recomputes count and the delete button.
					count = 0;
					updateSelectButtom();

					// With no rows left, edit mode is ended and the bar hidden, since nothing
					// remains to select.
					if (data2.size() == 0) {
						if (isEdit) {
							isEdit = false;
							updateEditButtom();
						}
						list2.setEmptyView(empty2);
					}
					break;
				case 6 :
					String e = (String) msg.obj;
					ToastTools.show(context, e, 1500);
					break;
			}
			// Runs after every message, errors included, but only the first time.
			if (!isEmpty2) {
				list2.setEmptyView(empty2);
				isEmpty2 = true;
			}

		}
	};
	/**
	 * Mirrors handler2 for the product page, with the same code meanings.
	 */
	private Handler handler3 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1 :
					ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
					break;
				case 2 :
					List<CollectionProductEntity> result3 = (List<CollectionProductEntity>) msg.obj;
					if (result3 != null && result3.size() > 0) {
						data3.clear();
						data3.addAll(result3);
						adapter3.notifyDataSetChanged();
						if (isEdit && tag == TAG_2) {
							updateEditButtom();
						}
					}
					break;
				case 3 :
					String err3 = (String) msg.obj;
					ToastTools.show(context, err3, 1500);
					break;
				case 4 :
					ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
					break;
				case 5 :
					for (int i = data3.size() - 1; i >= 0; i--) {
						CollectionProductEntity entity = data3.get(i);
						if (entity.isSelected()) {
							data3.remove(entity);
						}
					}
					adapter3.notifyDataSetChanged();
					count = 0;
					updateSelectButtom();
					ToastTools.show(context, "成功", 1500);
					if (data3.size() == 0) {
						if (isEdit) {
							isEdit = false;
							updateEditButtom();
						}
						list3.setEmptyView(empty3);
					}
					break;
				case 6 :
					String e = (String) msg.obj;
					ToastTools.show(context, e, 1500);
					break;
			}
			if (!isEmpty3) {
				list3.setEmptyView(empty3);
				isEmpty3 = true;
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back :	// 返回
				finish();
				break;
			case R.id.linearLayout1 :	// 导航栏1按钮点击事件
				// A click on the current tab does nothing. During edit the switch is refused
				// because count and the row selections belong to the page being edited.
				if (tag != TAG_0) {
					if (isEdit) {
						ToastTools.show(context, "请先取消当前的编辑", 1500);
					} else {
						tag = TAG_0;
						cancleSearchBar(mold);
						markingSearchBar(tag);
						viewpager.setCurrentItem(tag);
						mold = tag;
					}
				}
				break;
			case R.id.linearLayout2 :	// 导航栏2
				if (tag != TAG_1) {
					if (isEdit) {
						ToastTools.show(context, "请先取消当前的编辑", 1500);
					} else {
						tag = TAG_1;
						cancleSearchBar(mold);
						markingSearchBar(tag);
						viewpager.setCurrentItem(tag);
						mold = tag;
					}
				}
				break;
			case R.id.linearLayout3 :	// 导航栏3
				if (tag != TAG_2) {
					if (isEdit) {
						ToastTools.show(context, "请先取消当前的编辑", 1500);
					} else {
						tag = TAG_2;
						cancleSearchBar(mold);
						markingSearchBar(tag);
						viewpager.setCurrentItem(tag);
						mold = tag;
					}
				}
				break;
			case R.id.right_text :	// 编辑状态的交换装置（主要交换 取消和编辑功能）
				if (isEdit) {
					isEdit = false;
					updateEditButtom();
				} else {
					// Edit mode starts only when the current tab's list has at least one item.
					switch (tag) {
						case TAG_0 :
							if (data1.size() > 0) {
								isEdit = true;
								updateEditButtom();
							}
							break;
						case TAG_1 :
							if (data2.size() > 0) {
								isEdit = true;
								updateEditButtom();
							}
							break;
						case TAG_2 :
							if (data3.size() > 0) {
								isEdit = true;
								updateEditButtom();
							}
							break;
					}
				}
				break;
			case R.id.select_all :	// 编辑时状态“全选”或者“取消全选”按钮
				// Toggling the flag makes updateSelectButtom tick or untick every row of the
				// current page and set count to the row total or 0.
				if (isAllDelete) {
					isAllDelete = false;
				} else {
					isAllDelete = true;
				}
				updateSelectButtom();
				break;
			case R.id.select_delete :	// 编辑时状态“删除”按钮
				// With nothing ticked the confirmation dialog is not shown.
				if (count == 0) {
					ToastTools.show(context, "请先选择需要删除的收藏", 1500);
				} else {
					DialogUtils.showDialog(context, "示例应用", "确定要删除选中的收藏？", "确定", "取消", new DialogUtils.DialogInterface() {
						@Override
						public void doYes() {
							if (tag == TAG_0) {
								// 行程收藏暂不支持删除
							} else if (tag == TAG_1) {
								// Selected S_IDs are joined with a trailing comma; for example,
								// ids 12 and 15 give "12,15,". The type value sent is "2" for
								// shops and "1" for products.
								StringBuffer buffer = new StringBuffer();
								for (CollectionShopEntity entity : data2) {
									if (entity.isSelected()) {
										buffer.append(entity.getS_ID() + ",");
									}
								}
								deleteCollections(buffer.toString(), "2", tag);
							} else if (tag == TAG_2) {
								StringBuffer buffer = new StringBuffer();
								for (CollectionProductEntity entity : data3) {
									if (entity.isSelected()) {
										buffer.append(entity.getS_ID() + ",");
									}
								}
								deleteCollections(buffer.toString(), "1", tag);
							}
						}
					});
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels every request still queued under this screen's tag.
		super.onDestroy();
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
	}

	// 请求数据
	private void getData2() {
		// The user id and the common fields from API.initHttpPrams go into one map, and both the
		// SIGN value and the query string are derived from that same map.
		params.clear();
		params.put("ID_USER", MyApplication.userBean.getUserId());
		params.putAll(API.initHttpPrams(context));

		url = "http://203.0.113.10:7000/Interface/api/" + "getShopCollention" + "?SIGN=" + SignUtil.getSign(params)
				+ MapTools.getUrl(params);

		MListTask<CollectionShopEntity> task = new MListTask<CollectionShopEntity>(url, context, handler2, CollectionShopEntity.class);
		task.getList(LOG);
	}
	private void getData3() {
		params.clear();
		params.put("ID_USER", MyApplication.userBean.getUserId());
		params.putAll(API.initHttpPrams(context));

		url = "http://203.0.113.10:7000/Interface/api/" + "getProCollention" + "?SIGN=" + SignUtil.getSign(params)
				+ MapTools.getUrl(params);

		MListTask<CollectionProductEntity> task = new MListTask<CollectionProductEntity>(url, context, handler3, CollectionProductEntity.class);
		task.getList(LOG);
	}

	/**
	 * i picks the handler that will receive the result; for any value other than TAG_1 or TAG_2 no
	 * request is sent.
	 */
	private void deleteCollections(String ids, String type, int i) {
		params2.clear();
		params2.put("ids", ids);
		Log.i("aa", ids);
		params2.put("type", type);
		params2.put("ID_USER", MyApplication.userBean.getUserId());

		url = "http://203.0.113.10:7000/Interface/api/" + "delCollention";
		switch (i) {
			case TAG_1 :
				new SubmitTask<CollectionShopEntity>(url, context, handler2, params2, CollectionShopEntity.class).submit(LOG, 4, 5, 6);
				break;
			case TAG_2 :
				new SubmitTask<CollectionProductEntity>(url, context, handler3, params2, CollectionProductEntity.class).submit(LOG, 4, 5, 6);
				break;
			default :
				break;
		}
	}

	// 功能方法
	private void updateEditButtom() {
		// Entering edit mode turns select-all off, and through updateSelectButtom clears every
		// row's selection and sets count to 0. Leaving it clears selections directly in the loop
		// below. Only the current page's rows are touched.
		if (isEdit) {
			right.setText("取消");
			bottomView.setVisibility(View.VISIBLE);
			isAllDelete = false;
			updateSelectButtom();
		} else {
			right.setText("编辑");
			bottomView.setVisibility(View.GONE);
		}
		switch (tag) {
			case TAG_0 :
				for (CollectionRouteEntity entity : data1) {
					entity.setEdit(isEdit);
					if (!isEdit)
						entity.setSelected(false);
				}
				adapter1.notifyDataSetChanged();
				break;
			case TAG_1 :
				for (CollectionShopEntity entity : data2) {
					entity.setEdit(isEdit);
					if (!isEdit)
						entity.setSelected(false);
				}
				adapter2.notifyDataSetChanged();
				break;
			case TAG_2 :
				for (CollectionProductEntity entity : data3) {
					entity.setEdit(isEdit);
					if (!isEdit)
						entity.setSelected(false);
				}
				adapter3.notifyDataSetChanged();
				break;

		}
	}
	/**
	 * The label follows the flag, and selectAllItem pushes the flag into the rows, count and
	 * delete button.
	 */
	private void updateSelectButtom() {
		if (isAllDelete)
			sall.setText("取消全选");
		else
			sall.setText("全选");
		selectAllItem(isAllDelete);
	}
	/**
	 * At 0 the button uses the unselected color and a plain label; otherwise it uses the selected
	 * color and shows the number, for example 3 gives "删除（3)".
	 */
	private void updateDeleteButtom() {
		if (count == 0) {
			sdelete.setBackgroundColor(COLORN);
			sdelete.setText("删除");
		} else {
			sdelete.setBackgroundColor(COLORS);
			sdelete.setText("删除（" + count + ")");
		}
	}
	/**
	 * Rather than counting ticked rows, count is set outright to the page size or 0, so it stays
	 * in step with the per-row callbacks.
	 */
	private void selectAllItem(boolean state) {
		switch (tag) {
			case TAG_0 :
				for (CollectionRouteEntity entity : data1) {
					entity.setSelected(state);
				}
				if (state)
					count = data1.size();
				else
					count = 0;

				adapter1.notifyDataSetChanged();
				break;
			case TAG_1 :
				for (CollectionShopEntity entity : data2) {
					entity.setSelected(state);
				}
				if (state)
					count = data2.size();
				else
					count = 0;

				adapter2.notifyDataSetChanged();
				break;
			case TAG_2 :
				for (CollectionProductEntity entity : data3) {
					entity.setSelected(state);
				}
				if (state)
					count = data3.size();
				else
					count = 0;
				adapter3.notifyDataSetChanged();
				break;
		}
		updateDeleteButtom();
	}

	/**
	 * Called once from initData so the screen opens in browse mode.
	 */
	private void initEdit() {
		isEdit = false;
		isAllDelete = false;
		right.setText("编辑");
		bottomView.setVisibility(View.GONE);
	}

	/**
	 * 功能：选中tag，显示字体颜色和下划线
	 */
	private void markingSearchBar(int tag) {
		// Only the chosen tab is changed; the caller must dim the previously chosen one with
		// cancleSearchBar.
		switch (tag) {
			case TAG_0 :
				tText1.setTextColor(MCOLORS);
				tLine1.setVisibility(View.VISIBLE);
				break;
			case TAG_1 :
				tText2.setTextColor(MCOLORS);
				tLine2.setVisibility(View.VISIBLE);
				break;
			case TAG_2 :
				tText3.setTextColor(MCOLORS);
				tLine3.setVisibility(View.VISIBLE);
				break;
		}
	}
	/**
	 * 功能：取消选中tag，显示字体颜色和下划线
	 */
	private void cancleSearchBar(int tag) {
		// INVISIBLE rather than GONE keeps each underline's space, so the header does not shift
		// between tabs.
		switch (tag) {
			case TAG_0 :
				tText1.setTextColor(MCOLORN);
				tLine1.setVisibility(View.INVISIBLE);
				break;
			case TAG_1 :
				tText2.setTextColor(MCOLORN);
				tLine2.setVisibility(View.INVISIBLE);
				break;
			case TAG_2 :
				tText3.setTextColor(MCOLORN);
				tLine3.setVisibility(View.INVISIBLE);
				break;
		}
	}

	// 列表项选中状态回调，用于统计选中数量并更新删除按钮
	public interface MInterface {
		/**
		 * Called by the adapters when a single row's checkbox changes.
		 */
		void setSelected(boolean isSelected);
	}
	/**
	 * Each adapter gets its own instance, but all of them change the same count field. For
	 * example, ticking two rows and then unticking one leaves count at 1, and the delete button
	 * reads "删除（1)".
	 */
	public class MyInterface implements MInterface {
		@Override
		public void setSelected(boolean isSelected) {
			if (isSelected)
				count++;
			else
				count--;
			updateDeleteButtom();
		}
	}

}
