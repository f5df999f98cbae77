/*
 * Builds the town-tour screen from local lists: three clickable deal entries, then three sections,
 * each with a guide bar and a list or grid filled from its own CountryTownEntity data set. The
 * base activity's hooks share the work: onCreates sets the layout, initView looks up the views and
 * gives each guide bar its icon and heading, initData builds the three adapters, and setListener
 * makes this activity the click listener for the back button and the three entries. onClick then
 * dispatches on the view id.
 */
package com.solrovex.yjsx.ui.country;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.CountryHomeListAdapter1;
import com.solrovex.yjsx.adapter.CountryHomeListAdapter2;
import com.solrovex.yjsx.adapter.CountryHomeListAdapter3;
import com.solrovex.yjsx.entity.CountryTownEntity;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SGridView;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

public class CountryTownActivity extends BaseAppCompatActivity implements View.OnClickListener{
	public static final String LOG = CountryTownActivity.class.getSimpleName();

	private Context context;
	private SharedPreferencesUtil tool;
	
	private Toolbar toolbar;
	private View titleV;
	private ImageView back;

	private TextView title;

	/**
	 * The three entries under the deals bar; they carry the list_item1 to list_item3 ids that
	 * onClick switches on.
	 */
	private View View1,View2,View3;
	private TextView titleT1 , saleT1;
	private TextView titleT2 , saleT2;
	private TextView titleT3 , saleT3;
	
	private LayoutInflater layoutInflater;
	
	private View guidebar1;
	private ImageView guide1IV1, guide1IV2;
	private TextView guide1TV1, guide1TV2;
	private SListView list1;
	private List<CountryTownEntity> data1;
	private CountryHomeListAdapter1 adapter1;

	private View guidebar2;
	private ImageView guide2IV1, guide2IV2;
	private TextView guide2TV1, guide2TV2;
	private SGridView list2;
	private List<CountryTownEntity> data2;
	private CountryHomeListAdapter2 adapter2;
	
	private View guidebar3;
	private ImageView guide3IV1, guide3IV2;
	private TextView guide3TV1, guide3TV2;
	private SListView list3;
	private List<CountryTownEntity> data3;
	private CountryHomeListAdapter3 adapter3;

	private View guidebar4;
	private ImageView guide4IV1, guide4IV2;
	private TextView guide4TV1, guide4TV2;
	
	//连接失败提示
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Only what == 1 is handled, showing a connection-failure toast; other codes are
			// ignored. The toast relies on context, which is set in initData.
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
		
		setContentView(R.layout.country_town_home_activity);
	}

	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(this);

		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		// The title layout is inflated without a parent and added to the toolbar, so back and
		// center_title are looked up inside the toolbar.
		titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);
		back = (ImageView) toolbar.findViewById(R.id.back);
		title = (TextView) toolbar.findViewById(R.id.center_title);
		
		// Every guide bar includes the same layout, so its children are found under the bar
		// itself. The first bar leaves its guide_row arrow as the layout sets it, while the other
		// three make it visible.
		guidebar1 = findViewById(R.id.guide1);
		guide1IV1 = (ImageView) guidebar1.findViewById(R.id.guide_image);
		guide1IV1.setBackgroundResource(R.drawable.country_town_logo1);
		guide1TV1 = (TextView) guidebar1.findViewById(R.id.guide_text1);
		guide1TV1.setText("最新优惠");
		
		View1 = findViewById(R.id.list_item1);
		View2 = findViewById(R.id.list_item2);
		View3 = findViewById(R.id.list_item3);

		
		guidebar2 = findViewById(R.id.guide2);
		guide2IV1 = (ImageView) guidebar2.findViewById(R.id.guide_image);
		guide2IV1.setBackgroundResource(R.drawable.country_town_logo2);
		guide2TV1 = (TextView) guidebar2.findViewById(R.id.guide_text1);
		guide2IV2 = (ImageView) guidebar2.findViewById(R.id.guide_row);
		guide2TV1.setText("休闲文旅");
		guide2IV2.setVisibility(View.VISIBLE);
		list1 = (SListView) findViewById(R.id.slistview1);
		
		
		// The third bar heads the grid held in list2; from here on the field numbers and the
		// layout ids are offset by one.
		guidebar3 = findViewById(R.id.guide3);
		guide3IV1 = (ImageView) guidebar3.findViewById(R.id.guide_image);
		guide3IV1.setBackgroundResource(R.drawable.country_town_logo3);
		guide3TV1 = (TextView) guidebar3.findViewById(R.id.guide_text1);
		guide3IV2 = (ImageView) guidebar3.findViewById(R.id.guide_row);
		guide3TV1.setText("古镇探秘");
		guide3IV2.setVisibility(View.VISIBLE);
		list2 = (SGridView) findViewById(R.id.sGridView);
		
		
		
		// The fourth bar heads list3, which is bound to the slistview2 layout id.
		guidebar4 = findViewById(R.id.guide4);
		guide4IV1 = (ImageView) guidebar4.findViewById(R.id.guide_image);
		guide4IV1.setBackgroundResource(R.drawable.country_town_logo4);
		guide4TV1 = (TextView) guidebar4.findViewById(R.id.guide_text1);
		guide4IV2 = (ImageView) guidebar4.findViewById(R.id.guide_row);
		guide4TV1.setText("线路推荐");
		guide4IV2.setVisibility(View.VISIBLE);
		list3 = (SListView) findViewById(R.id.slistview2);

	}

	@Override
	protected void initData() {
		
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		
		// The three data sets take getData2, getData3 and getData4 in that order, feeding list1,
		// the grid list2 and list3; each is copied into a new list kept as a field.
		title.setText(R.string.country_town);
		
		data1 = new ArrayList<CountryTownEntity>();
		data1.addAll(CountryTownEntity.getData2());
		adapter1 = new CountryHomeListAdapter1(context, data1);
		list1.setAdapter(adapter1);
		
		data2 = new ArrayList<CountryTownEntity>();
		data2.addAll(CountryTownEntity.getData3());
		adapter2 = new CountryHomeListAdapter2(context, data2);
		list2.setAdapter(adapter2);
		
		
		data3 = new ArrayList<CountryTownEntity>();
		data3.addAll(CountryTownEntity.getData4());
		adapter3 = new CountryHomeListAdapter3(context, data3);
		list3.setAdapter(adapter3);
		
	}

	@Override
	protected void setListener() {
		// These four registrations are the only click sources onClick receives in this class, so
		// its id cases must match back and list_item1 to list_item3.
		back.setOnClickListener(this);
		View1.setOnClickListener(this);
		View2.setOnClickListener(this);
		View3.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Back closes the screen; ids other than the four registered in setListener fall to
		// default and do nothing.
		switch (v.getId()) {
		case R.id.back:
			
			finish();
			
			break;
		case R.id.list_item1:				//乡村游
			
			new Intent(context, TownListActivity.class);
			
			break;
		case R.id.list_item2:				//采摘游
			
			new Intent(context, PickingListActivity.class);
			
			break;
		case R.id.list_item3:				//乡村资讯
			startActivity(new Intent(context, CountryTownInforActivity.class));
			
			break;
		
		default:
			break;
		}
		
	}

}
