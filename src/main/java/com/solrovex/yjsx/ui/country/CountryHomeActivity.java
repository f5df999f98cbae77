/*
 * Builds the rural-tour home screen from locally supplied lists: a paging banner, a sideways row
 * of function entries, a route list and a news list, all inside one scroll view. The base
 * activity's hooks split the work: onCreates sets the layout, initView looks up and labels the
 * views, initData fills each list and attaches its adapter, and setListener wires the clicks.
 * Later hooks read fields that earlier ones set (title, fAdapter, fData), so initView must run
 * before initData and initData before setListener. Tapping a function entry opens another
 * activity, chosen by that entry's type.
 */
package com.solrovex.yjsx.ui.country;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.CountryHomeListAdapter4;
import com.solrovex.yjsx.adapter.FoodInforAdapter;
import com.solrovex.yjsx.adapter.SpecialConvenientBannerHolder2;
import com.solrovex.yjsx.entity.CountryHomeLineEntity;
import com.solrovex.yjsx.entity.FoodInforEntity;
import com.solrovex.yjsx.entity.ListFunctionEntity;
import com.solrovex.yjsx.entity.SpecialEntity;
import com.solrovex.yjsx.recycle.adapter.RecyclerFunctionAdapter;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.MDatabase;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 乡村游首页
 */
public class CountryHomeActivity extends BaseAppCompatActivity implements View.OnClickListener{
	public static final String LOG = CountryHomeActivity.class.getSimpleName();

	private Context context;
	private SharedPreferencesUtil tool;
	
	private Toolbar toolbar;
	private View titleV;
	private ImageView back;

	private TextView title;

	private LayoutInflater layoutInflater;
	private boolean isFrist = false;

	private PullToRefreshScrollView rootS;
	
	private View cbView;
	private ConvenientBanner cBanner;
	private CountryHomeListAdapter4 adapter1;
	private FoodInforAdapter adapter2;
	/**
	 * Banner pages, filled once in initData from MDatabase.getSpecial() and handed to the banner
	 * as its page data.
	 */
	private List<SpecialEntity> cbData;
	
	private RecyclerView fList;
	private LinearLayoutManager fLM;
	private RecyclerFunctionAdapter fAdapter;
	/**
	 * The list the function adapter is built on; the click handler indexes it by adapter position,
	 * so it must stay the same list in the same order as the adapter's.
	 */
	private List<ListFunctionEntity> fData;
	
	private View guidebar1;
	private ImageView guide1IV1, guide1IV2;
	private TextView guide1TV1, guide1TV2;
	private SListView list1;
	private List<CountryHomeLineEntity> data1;
	

	private View guidebar2;
	private ImageView guide2IV1, guide2IV2;
	private TextView guide2TV1, guide2TV2;
	private SListView list2;
	private List<FoodInforEntity> data2;

	//连接失败提示
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Only what == 1 is handled, showing a connection-failure toast; any other code is
			// ignored. The toast uses context, which is only assigned in initData.
			switch (msg.what) {
			case 1:
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			default:
				break;
			}
		}

	};

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		
		setContentView(R.layout.country_home_activity);
	}

	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(this);

		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		// The shared title layout is inflated without a parent and appended to the toolbar, so
		// back and center_title are looked up inside the toolbar, where that inflated view lives.
		titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);
		back = (ImageView) toolbar.findViewById(R.id.back);
		title = (TextView) toolbar.findViewById(R.id.center_title);
		
		rootS = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
		// The sections are the app's own data, with nothing to reload: pulling is turned off.
		rootS.setMode(PullToRefreshBase.Mode.DISABLED);

		cbView = findViewById(R.id.cbRel);
		cBanner = (ConvenientBanner) cbView.findViewById(R.id.convenientBanner);
		fList = (RecyclerView) findViewById(R.id.mRecyclerView);
		
		// Both guide bars include the same layout, so guide_image, guide_text1 and guide_row are
		// looked up under each bar; a lookup on the activity would return the first bar's views
		// for both.
		guidebar1 = findViewById(R.id.guide1);
		guide1IV1 = (ImageView) guidebar1.findViewById(R.id.guide_image);
		guide1TV1 = (TextView) guidebar1.findViewById(R.id.guide_text1);
		guide1IV2 = (ImageView) guidebar1.findViewById(R.id.guide_row);
		guide1TV1.setText("乡村游线路");
		guide1IV2.setVisibility(View.VISIBLE);
		
		list1 = (SListView) findViewById(R.id.slistview1);
		
		guidebar2 = findViewById(R.id.guide2);
		guide2IV1 = (ImageView) guidebar2.findViewById(R.id.guide_image);
		guide2TV1 = (TextView) guidebar2.findViewById(R.id.guide_text1);
		guide2IV2 = (ImageView) guidebar2.findViewById(R.id.guide_row);
		guide2TV1.setText("乡村游资讯");
		guide2IV2.setVisibility(View.VISIBLE);
		
		list2 = (SListView) findViewById(R.id.slistview2);

	}

	@Override
	protected void initData() {
		
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		
		title.setText(R.string.country_home);
		
		cbData = new ArrayList<SpecialEntity>();
		cbData.addAll(MDatabase.getSpecial());
		
		// setPages makes one SpecialConvenientBannerHolder2 per page on the country_home_item4
		// layout and returns the banner, which lets setPageIndicator chain; the two drawables are
		// the indicator dot images, and the dots are then aligned to the parent's right edge.
		cBanner.setPages(new CBViewHolderCreator() {
					@Override
					public Holder createHolder(View itemView) {
						return new SpecialConvenientBannerHolder2(itemView);
					}

					@Override
					public int getLayoutId() {
						return R.layout.country_home_item4;
					}
				}, cbData)
				.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
		cBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
		
		
		fData = new ArrayList<ListFunctionEntity>();
		fData.addAll(ListFunctionEntity.getData());
		fAdapter = new RecyclerFunctionAdapter(context, fData);
		// Horizontal and not reversed, so the function entries sit in one row that scrolls
		// sideways.
		fLM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		fList.setLayoutManager(fLM);
		fList.setAdapter(fAdapter);
		
		// Each section copies its entity data into a new list kept as a field and builds its
		// adapter on that list.
		data1 = new ArrayList<CountryHomeLineEntity>();
		data1.addAll(CountryHomeLineEntity.getData());
		adapter1 = new CountryHomeListAdapter4(context, data1);
		list1.setAdapter(adapter1);
		
		
		data2 = new ArrayList<FoodInforEntity>();
		data2.addAll(FoodInforEntity.getData());
		adapter2 = new FoodInforAdapter(context, data2);
		list2.setAdapter(adapter2);
		
	}

	@Override
	protected void setListener() {
		
		back.setOnClickListener(this);
		
		fAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
			
			@Override
			public void onItemClick(View view, int pos) {
				// pos comes from the adapter built on fData, so it indexes this same list. The
				// type picks the target: 0 opens CountryTownActivity, 1 PickingListActivity, 2
				// TownListActivity, 3 ExperienceAgriActivity. For any other type the intent is
				// left unused and nothing opens.
				ListFunctionEntity entity = fData.get(pos);
				if(entity!=null){
					Intent intent = new Intent();
					switch (entity.getType()) {
					case 0:
						intent.setClass(context, CountryTownActivity.class);
						startActivity(intent);
						break;
					case 1:
						//采摘节
						intent.setClass(context, PickingListActivity.class);
						startActivity(intent);
						break;
					case 2:
						//乡村游线路
						intent.setClass(context, TownListActivity.class);
						startActivity(intent);
						break;
					case 3:
						//实验农场
						intent.setClass(context, ExperienceAgriActivity.class);
						startActivity(intent);
						break;
					default:
						break;
					}
				}
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; ids not listed fall to default and do nothing.
		switch (v.getId()) {
		case R.id.back:
			
			finish();
			
			break;
		case R.id.list_item1:				//乡村游
			
			startActivity(new Intent(context, TownListActivity.class));
			
			break;
		case R.id.list_item2:				//采摘游
			
			startActivity(new Intent(context, PickingListActivity.class));
			
			break;
		case R.id.list_item3:				//乡村资讯
			startActivity(new Intent(context, CountryTownInforActivity.class));
			
			break;
		
		default:
			break;
		}
		
	}

}
