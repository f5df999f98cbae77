/*
 * Complaint form screen that collects text, a contact name, a phone number and picked images, then
 * hands them to ComplaintMvpPresenter. The image grid is backed by data, which holds one entry per
 * selected path followed by the add tile. mSelectPath holds the same paths as strings and is what
 * gets submitted. A picker result replaces both lists through handleData, and the adapter's
 * updateUI callback removes entries from mSelectPath. The presenter is injected and attached in
 * onCreate, detached in onDestroy, and closes the screen through finishActivity.
 */
package com.solrovex.yjsx.mvp.ui.function.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.GridImgAdapter;
import com.solrovex.yjsx.entity.SelectImgEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.util.SelectImageTools;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ComplaintActivity extends BaseActivity implements View.OnClickListener,ComplaintMvpView{

	public static final String LOG="ShopInforFeedback";

	@Inject ComplaintMvpPresenter<ComplaintMvpView> mPresenter;

	/**
	 * Intent extra key for the complaint type that the presenter requires.
	 */
	public static final String TYPE="type";

	/**
	 * Intent extra key for the id that the presenter requires alongside the type.
	 */
	public static final String M_ID="M_ID";

	private Context context;

	private ImageView back;

	private TextView title;

	private LayoutInflater layoutInflater;

	private Toolbar toolbar;

	private View titleV;

	private Intent come;

	private String type;

	private String m_id;

	private EditText contentET;

	private EditText contactET;

	private EditText mobileET;

	private TextView submit;

	private List<SelectImgEntity> data;

	private GridImgAdapter adapter;

	private MGridImgInterface listener;

	/**
	 * The add tile is built once and reused: it is appended again after each handleData clear, so
	 * this one instance ends up last in the grid whenever it is present.
	 */
	private SelectImgEntity add=new SelectImgEntity(R.drawable.add_big_logo);

	private SGridView list;

	/**
	 * These paths are passed to the picker, are replaced as a whole by any non-empty picker
	 * result, and are submitted with the complaint.
	 */
	private ArrayList<String> mSelectPath;

	/**
	 * Both extras are needed, because the presenter rejects an empty type or mId.
	 */
	public static Intent getStartIntent(Context context, String mId, String type) {
		Intent intent = new Intent(context, ComplaintActivity.class);
		intent.putExtra(ComplaintActivity.TYPE, type);
		intent.putExtra(M_ID, mId);
		return intent;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_infor_feedback);
		// Injection has to come before onAttach, because mPresenter is null until the component
		// fills it.
		getActivityComponent().inject(this);
		setUnBinder(ButterKnife.bind(this));

		mPresenter.onAttach(ComplaintActivity.this);
		setUp();
	}

	@Override
	protected void setUp() {
		// The order matters: initData writes to title and list, which initView looks up, and
		// setListener uses the adapter that initData creates.
		initView();
		initData();
		setListener();
	}

	protected void initView () {
		layoutInflater=LayoutInflater.from(this);
		toolbar=(Toolbar) findViewById(R.id.my_toolbar);
		// The title view is inflated with a null parent and then added to the toolbar by hand.
		titleV=layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);
		back=(ImageView) toolbar.findViewById(R.id.back);
		title=(TextView) toolbar.findViewById(R.id.center_title);
		contentET=(EditText) findViewById(R.id.share_content);
		list=(SGridView) findViewById(R.id.gridview);
		contactET=(EditText) findViewById(R.id.contact_edit);
		mobileET=(EditText) findViewById(R.id.mobile_edit);
		submit=(TextView) findViewById(R.id.submit);
	}

	protected void initData () {
		context=this;
		come=getIntent();

		type = come.getStringExtra(TYPE);
		m_id = come.getStringExtra(M_ID);

		title.setText(R.string.user_feedback);

		data=new ArrayList<>();
		mSelectPath=new ArrayList<>();
		// The grid starts with only the add tile.
		data.add(add);

		listener=new MGridImgInterface();
		adapter=new GridImgAdapter(this, data, listener);
		list.setAdapter(adapter);
	}

	protected void setListener () {
		back.setOnClickListener(this);
		submit.setOnClickListener(this);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SelectImgEntity e=(SelectImgEntity)adapter.getItem(position);
				if(e!=null)
				{
					// Taps on entries of any other type do nothing here.
					if(e.getType()==0)
					{
						// the "add" tile opens the image picker
						SelectImageTools.selectImages(ComplaintActivity.this,mSelectPath);
					}
				}
			}
		});
	}

	/**
	 * Rebuilds the grid from paths: it clears data, adds one entry per path in order, and appends
	 * the add tile only while the count is below SELECTMAX. For example, 3 paths under a larger
	 * limit give 4 entries with the tile last, while a path count equal to the limit gives that
	 * many entries and no tile.
	 */
	private void handleData(ArrayList<String> paths)
	{
		int l=paths.size();
		data.clear();
		for(int i=0;i<l;i++)
		{
			SelectImgEntity adt=new SelectImgEntity(paths.get(i));
			data.add(adt);
		}

		if(data.size()<SelectImageTools.SELECTMAX)
			data.add(add);
		// Redraws the grid after the list edits above.
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a confirmed result with request code 110 is handled; a cancel leaves the current
		// selection as it is. A null or empty result list keeps the current selection, so
		// mSelectPath and the grid stay as they were.
		if (requestCode == SelectImageTools.REQUEST_IMAGE && resultCode == RESULT_OK)
		{
			// The picker's paths are read under the "select_result" key, which has to match the
			// key the picker writes.
			ArrayList<String> selected=data.getStringArrayListExtra("select_result");
			if(selected!=null && selected.size()>0)
			{
				// The new list replaces mSelectPath outright, so earlier picks that are missing
				// from it are dropped.
				mSelectPath=selected;
				handleData(mSelectPath);
			}
		}

	}

	@Override
	protected void onDestroy() {
		// Pairs with the onAttach call in onCreate.
		mPresenter.onDetach();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				onBackPressed();
				break;

			case R.id.submit:

				// Each field is trimmed, so input made only of spaces reaches the presenter as
				// empty and fails its checks.
				mPresenter.onSubmitClick(type,m_id,contentET.getText().toString().trim(),mSelectPath
						,contactET.getText().toString().trim(),mobileET.getText().toString().trim());

				break;
			default:
				break;
		}
	}

	@Override
	public void finishActivity() {
		// The presenter calls this after a successful submit, and the screen leaves through the
		// normal back path.
		onBackPressed();
	}

	class MGridImgInterface implements GridImgAdapter.GridImgInterface {

		@Override
		public void updateUI(int pos) {
			if(mSelectPath!=null)
			{
				// A position at or past the end of mSelectPath is ignored. For example, with 2
				// paths, pos 2 (the add tile's slot while both lists match) removes nothing.
				if(pos<mSelectPath.size())
				{
					mSelectPath.remove(pos);
				}
			}
		}
	}

}
