/*
 * Screen for posting a share about a product passed in the intent under PRODUCT: the user enters
 * text, sets a star rating, picks one of three score options, toggles a sync flag and picks
 * images. On submit, after check passes, images are uploaded one at a time; every outcome
 * (failure, success, exception) reaches the handler with the image index, which records any
 * returned image address and then either uploads the next path or, after the last one, posts the
 * share with the collected addresses. initData uses views found in initView, so initView must run
 * first. params2, imgs and count_success are shared across this upload chain and the final post.
 */
package com.solrovex.yjsx.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.PublishShareImgAdapter;
import com.solrovex.yjsx.entity.SelectImgEntity;
import com.solrovex.yjsx.entity.SelectProductEntity;
import com.solrovex.yjsx.listener.ImageListener;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.task.SubmitTask;
import com.solrovex.yjsx.util.MultipartRequest;
import com.solrovex.yjsx.util.SelectImageTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.listview.SGridView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class PublishShareActivity extends BaseActivity implements View.OnClickListener {

	private ImageView back;

	private TextView title;

	private TextView submit;

	private EditText contentET;

	private SGridView	list;

	private ArrayList<String> mSelectPath;

	private List<SelectImgEntity> data;
	
	private PublishShareImgAdapter adapter;

	private SharedPreferencesUtil tool;
	
	public static final String LOG ="PublishShareActivity";

	private String content = "";

	/**
	 * Shared grid entry built from the add drawable; handleData appends it after the chosen
	 * images.
	 */
	private SelectImgEntity add = new SelectImgEntity(R.drawable.add_big_logo);
	
	private Context context;
	
	public static final String PRODUCT = "product";
	
	//评分
	private View scoreV0;

	private View scoreV1;

	private View scoreV2;

	private ImageView scoreIV0;

	private ImageView scoreIV1;

	private ImageView scoreIV2;

	private Drawable DRAWABLES;

	private Drawable DRAWABLEN;
	
	private ImageView selectIV;

	/**
	 * Index of the score option now selected; old is the one last drawn as selected, so cancle can
	 * reset it when the choice changes.
	 */
	private int score = -1;

	private int old = -1;

	private final int SCORE0 = 0;

	private final int SCORE1 = 1;

	private final int SCORE2 = 2;

	private Intent come;

	/**
	 * Starts the rating bar at 5; check later overwrites it with the rating truncated to an int,
	 * so 3.5 stars is sent as 3.
	 */
	private int startScore = 5;

	private RatingBar star;
	
	private SelectProductEntity product;
	
	private boolean isSelected = false;
	
	private String url;
	
	private Map<String,Object> params = new HashMap<String,Object>();

	private Map<String,String> params2 = new HashMap<String,String>();
	
	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.share_publish_activity);
	}
	
	@Override
	protected void initView() {
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.center_title);

		contentET = (EditText) findViewById(R.id.share_content);

		list = (SGridView) findViewById(R.id.gridview);
		
		scoreV0 = findViewById(R.id.selectl1);

		scoreV1 = findViewById(R.id.selectl2);

		scoreV2 = findViewById(R.id.selectl3);

		scoreIV0 = (ImageView) findViewById(R.id.select1);

		scoreIV1 = (ImageView) findViewById(R.id.select2);

		scoreIV2 = (ImageView) findViewById(R.id.select3);
		
		selectIV = (ImageView) findViewById(R.id.select4);
		
		submit = (TextView) findViewById(R.id.submit);
	}

	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		come 	= getIntent();
		product = (SelectProductEntity)come.getSerializableExtra(PRODUCT);
		
		title.setText(R.string.share_publish);
		
		data = new ArrayList<SelectImgEntity>();
		mSelectPath = new ArrayList<String>();
		
		data.add(add);
		
		adapter = new PublishShareImgAdapter(PublishShareActivity.this, data);
		
		list.setAdapter(adapter);

		star = (RatingBar) findViewById(R.id.ratingBar);
		star.setNumStars(5);
		star.setMax(5);
		star.setRating(startScore);
		star.setIsIndicator(false);

		DRAWABLES = getResources().getDrawable(R.drawable.selected2s);

		DRAWABLEN = getResources().getDrawable(R.drawable.selected2n);

		// Option 0 starts selected and the other two are drawn unselected, so exactly one option
		// shows the selected drawable.
		score = SCORE0;
		old = score;
		marking(score);
		
		cancle(SCORE1);
		cancle(SCORE2);
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		
		scoreV0.setOnClickListener(this);
		scoreV1.setOnClickListener(this);
		scoreV2.setOnClickListener(this);
		selectIV.setOnClickListener(this);
		
		submit.setOnClickListener(this);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				SelectImgEntity entity = (SelectImgEntity) adapter.getItem(position);
				// Only an entry of type 0 opens the picker; the current paths are handed over as
				// the starting selection.
				if(entity != null && entity.getType() == 0){
					SelectImageTools.selectImages(PublishShareActivity.this,mSelectPath);
				}
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.selectl1:
			// Clicking the option already selected does nothing. Otherwise the old option is reset
			// and the new one marked; from option 0, clicking the third option runs cancle(0),
			// marking(2) and sets old to 2.
			if (score != SCORE0) {

				score = SCORE0;
				cancle(old);
				marking(score);
				old = score;

			}
			break;
		case R.id.selectl2:
			if (score != SCORE1) {
				score = SCORE1;
				cancle(old);
				marking(score);
				old = score;
			}
			break;
		case R.id.selectl3:
			if (score != SCORE2) {

				score = SCORE2;
				cancle(old);
				marking(score);
				old = score;

			}
			break;
		case R.id.select4:
			// Toggles the sync flag and its check image; pubishShare sends it as 1 or 0.
			if(isSelected){
				isSelected = false;
				selectIV.setBackgroundResource(R.drawable.order_select0);
			}else{
				isSelected = true;
				selectIV.setBackgroundResource(R.drawable.order_select1);
			}
			break;
			
		case R.id.submit:
			if (check()) {
					// Resets the address buffer and success count so a repeated submit does not
					// resend or recount addresses from an earlier attempt.
					imgs.setLength(0);
					if( mSelectPath != null && mSelectPath.size() > 0){
						count_success = 0;
						// Only the first image is started here; the handler starts each following
						// upload when the previous one reports back.
						submitImage(mSelectPath.get(0), IMAGE_TAG1, IMAGE_TAG2, IMAGE_TAG3,0);
						ProgressBarUtil.getinitstance().Dpbar(context, "正在上传图片...");
					}else{
						pubishShare();
						ProgressBarUtil.getinitstance().Dpbar(context, "正在发表...");
					}
					
				}
			break;
		default:
			break;
		}

	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Replaces the whole selection. A null or empty result keeps the current selection, so
		// mSelectPath and the grid stay as they were.
		if (requestCode == SelectImageTools.REQUEST_IMAGE && resultCode == RESULT_OK) {
			ArrayList<String> selected = data.getStringArrayListExtra("select_result");
			if( selected != null && selected.size() > 0 ){
				mSelectPath = selected;
				handleData(mSelectPath);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//移除请求队列
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);  
	}
	
	/**
	 * Rebuilds the grid list from the chosen paths, one entry per path. The add entry goes last
	 * and only while the count is below SELECTMAX, so a full selection shows no add entry. The
	 * parameter hides the field, hence this.data.
	 */
	private void handleData(ArrayList<String> data){
		int length = data.size();
		
		this.data.clear();
		
		for (int i = 0; i < length; i++) {
			this.data.add(new SelectImgEntity(data.get(i))) ;
		}
		/*注意：加号的位置*/
		if(this.data.size() < SelectImageTools.SELECTMAX){  //如果没有达到最大，添加加号
			this.data.add(add);
		}
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Drops the path at index from the selection when the index is below its size; larger indexes
	 * are ignored.
	 */
	public void updateSelectImageSet(int index){
		if( mSelectPath != null && index < mSelectPath.size()){
			mSelectPath.remove(index);
		}
	}
	
	private void marking(int tag){
		switch (tag) {
		case SCORE0:
			scoreIV0.setBackground(DRAWABLES);
			break;
		case SCORE1:
			scoreIV1.setBackground(DRAWABLES);
			break;
		case SCORE2:
			scoreIV2.setBackground(DRAWABLES);
			break;
		}
	}
	
	private void cancle(int tag) {
		switch (tag) {
		case SCORE0:
			scoreIV0.setBackground(DRAWABLEN);
			break;
		case SCORE1:
			scoreIV1.setBackground(DRAWABLEN);
			break;
		case SCORE2:
			scoreIV2.setBackground(DRAWABLEN);
			break;
		}
	}

	/**
	 * Reads the text into content and the rating into startScore, both later sent by pubishShare.
	 * Empty text fails, and so does a rating that truncates to 0, such as 0.5.
	 */
	private boolean check() {
		boolean result = false;
		content = contentET.getText().toString();
		if (TextUtils.isEmpty(content)) {
			ToastTools.show(context, "分享内容不能为空", 1500);
			return result;
		}
		
		startScore = (int) star.getRating();
		if(startScore == 0){
			ToastTools.show(context, "评价不能为0分", 1500);
			return result;
		}
				
		result = true;
		return result;

	}
	
	private void submitImage(List<String> datas){
		if( datas == null || datas.size() == 0) return;
		Map<String,String> params = API.initHttpPrams2(this);
		if(params != null){
			String user_id = MyApplication.userBean.getUserId();
			if (!TextUtils.isEmpty(user_id)) {
				params.put("id_user", user_id);
				params.put("sign", SignUtil.getSign(params));
			}
		}
		
		String url = "http://203.0.113.10:7000/Interface/api/addAppImg";
		String user_id = MyApplication.userBean.getUserId();
		SuccessListener listener = null;
		if (!TextUtils.isEmpty(user_id)) {
			listener = new SuccessListener(handler, null, 51);
		}
		if (listener != null) {
			
			MultipartRequest request = new MultipartRequest(url,params, listener, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					Log.e(LOG, "onErrorResponse: ",error);					
				}
			});
			
			if (request != null) {
				VolleyUtil.getInstance(context).addToRequestQueue(request, url);
			}
			Log.e(LOG, "submitImage: thread="+Thread.currentThread().getName());
		}
	}
	
	private StringBuffer imgs = new StringBuffer();    //分享图片地址，用“，”分割
	
	private int count_success = 0;
	
	/**
	 * 上传单张图片，结果通过handler通知
	 * @param path 图片路径
	 * @param tag1 失败标识码
	 * @param tag2 成功标识码
	 * @param tag3 异常
	 * @param i	  图片索引
	 */
	private void submitImage(String path,final int tag1,final int tag2,final int tag3,final int i){
		
		// params2 is also used by pubishShare, so it is cleared before each upload. putAll runs
		// after the file and user entries, so a base parameter with the same key replaces them.
		params2.clear();
		params2.put("file", path);
		params2.put("id_user", MyApplication.userBean.getUserId());
		params2.putAll(API.initHttpPrams2(context));
		MultipartRequest request = new MultipartRequest("http://203.0.113.10:7000/Interface/api/addAppImg", params2 , new ImageListener(handler,null,tag1,tag2,tag3,i), new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						Log.e(LOG, "onErrorResponse: ",error);
						// A network error is reported as tag1 with this image's index, so the
						// handler moves on through the chain just as for a reported failure.
						Message message =handler.obtainMessage();
						message.what = tag1;
						message.arg1 = i; 
						handler.sendMessage(message);
					}
				});
		// Tagged LOG so that onDestroy cancels it.
		VolleyUtil.getInstance(context).addToRequestQueue(request, LOG);
	}

	/**
	 * Posts the share using the product fields, the text and rating stored by check, the sync flag
	 * as 1 or 0, and the uploaded image addresses. Addresses are joined with a trailing comma,
	 * e.g. "a.jpg,b.jpg,", or empty when none succeeded. Codes 1, 2 and 3 passed to submit are the
	 * handler's failure, success and parse-error cases.
	 */
	private void pubishShare(){ 
		params2.clear();
		params2.put("S_ID", "" + product.getS_ID());
		params2.put("M_ID", "" + product.getPRO_ID());
		params2.put("PID", "" + 0);
		params2.put("ORDERID", product.getORDER_NO());
		params2.put("COMMENT", content);
		params2.put("SCORE", ""+startScore);
		params2.put("TYPE_ID",  product.getTYPE());
		params2.put("ID_USER", MyApplication.userBean.getUserId());
		params2.put("SYNCHRO", "" + (isSelected?1:0));
		params2.put("FILEURL", imgs.toString());
		
		url = "http://203.0.113.10:7000/Interface/api/addTravelShare";
				
		SubmitTask<SelectProductEntity> submit = new SubmitTask<SelectProductEntity>(url,context,handler,params2,SelectProductEntity.class);
		submit.submit(LOG, 1, 2, 3);
	}
	
	/**
	 * Message codes for an image upload's failure, success and exception; they must differ from 1,
	 * 2 and 3, which the handler uses for the share post.
	 */
	private  final int IMAGE_TAG1 = 8;
	
	private final int IMAGE_TAG2 = 9;
	
	private final int IMAGE_TAG3 = 10;
	
	/**
	 * Created while the activity is constructed on the main thread, so every message is handled on
	 * the UI thread, where views and the progress bar can be touched.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			int tag = msg.what;
			switch(tag){
			case 1: // 连接失败
				ProgressBarUtil.getinitstance().Cdpbar();
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			case 2: // 发表成功
				ProgressBarUtil.getinitstance().Cdpbar();
				// The count covers only uploads that returned a non-empty address.
				ToastTools.show(context, "发表分享成功，其中图片成功上传数量："+count_success, 1500);
				finish();
				break;
			case IMAGE_TAG1:
				int i1 = msg.arg1;
				// If this index is the last path, the share is posted; otherwise the next upload
				// starts. With three paths, results for 0 and 1 start uploads 1 and 2, and the
				// result for 2 posts the share.
				if(i1 == mSelectPath.size()-1){
					pubishShare();
					ProgressBarUtil.getinitstance().Cdpbar();
				}else{
					int k1 = i1+1;
					submitImage(mSelectPath.get(k1), IMAGE_TAG1, IMAGE_TAG2, IMAGE_TAG3,k1);
				}
				
				break;
			case IMAGE_TAG2:
				// A success carries the image's server address in obj; an empty address is neither
				// appended nor counted, but the chain still advances.
				String img = (String) msg.obj;
				if(!TextUtils.isEmpty(img)){
					imgs.append(img+",");
					count_success++;
				}				
				int i2 = msg.arg1;
				if(i2 == mSelectPath.size()-1){
					pubishShare();
					ProgressBarUtil.getinitstance().Cdpbar();
				}else{
					int k2 = i2+1;
					submitImage(mSelectPath.get(k2), IMAGE_TAG1, IMAGE_TAG2, IMAGE_TAG3,k2);
				}
				break;
			case IMAGE_TAG3:
				// An exception is handled like a failure: nothing is recorded and the chain moves
				// on or posts.
				int i3 = msg.arg1;
				if(i3 == mSelectPath.size()-1){
					pubishShare();
					ProgressBarUtil.getinitstance().Cdpbar();
				}else{
					int k3 = i3+1;
					submitImage(mSelectPath.get(k3), IMAGE_TAG1, IMAGE_TAG2, IMAGE_TAG3,k3);
				}
				break;
			case 3: // 解析出错
				ProgressBarUtil.getinitstance().Cdpbar();
				// The parse-error text arrives in obj and is shown as is.
				String error = (String) msg.obj;
				ToastTools.show(context, error, 1500);
				break;
			}
		};
	};
}
