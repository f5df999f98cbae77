/*
 * Builds the notice-settings screen: it sets the layout, replaces the toolbar's contents with a
 * title-only bar whose back button calls onBackPressed, then fills five text views from string
 * resources. Each string's first line is drawn in the accent colour. Both setup helpers look views
 * up by id, so they must run after setContentView.
 */
package com.solrovex.yjsx.ui.settings;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;

/**
 * 功能:通知设置
 */
public class NoticeSettingActivity extends BaseActivityNew {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_setting);
		setUpToolbar();
		setUpViews();
	}
	
	private void setUpToolbar(){
		Toolbar toolbarF = (Toolbar) findViewById(R.id.my_toolbar);
		// Clearing the toolbar first leaves the inflated title layout as its only child.
		toolbarF.removeAllViews();
		// Inflating with attachToRoot false takes layout params from the toolbar without adding
		// the view; it is then added exactly once by addView below.
		View customToolbar = LayoutInflater.from(NoticeSettingActivity.this).inflate(
			R.layout.toolbar_title_only_name, toolbarF, false);
		toolbarF.addView(customToolbar);
		
		View back = toolbarF.findViewById(R.id.toolbar_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		TextView title = (TextView) toolbarF.findViewById(R.id.toolbar_title);
		title.setText(R.string.notice_setting);
	}
	
	private void setUpViews(){
		((TextView) findViewById(R.id.phone_text_1)).setText(getSpanString(getString(R.string.phone_text_1)));
		((TextView) findViewById(R.id.phone_text_2)).setText(getSpanString(getString(R.string.phone_text_2)));
		((TextView) findViewById(R.id.phone_text_3)).setText(getSpanString(getString(R.string.phone_text_3)));
		((TextView) findViewById(R.id.phone_text_4)).setText(getSpanString(getString(R.string.phone_text_4)));
		((TextView) findViewById(R.id.phone_text_5)).setText(getSpanString(getString(R.string.phone_text_5)));
	}
	
	/**
	 * Colours the text before the first newline and leaves the rest plain. For "Hotline\n400",
	 * indexOf gives 7, so characters 0 to 6 ("Hotline") are coloured. Empty text, or text with no
	 * newline, comes back with no span.
	 */
	private SpannableString getSpanString(String str){
		SpannableString spannableString = new SpannableString(str);
		if (TextUtils.isEmpty(str)) return spannableString;
		int length = str.indexOf("\n");
		if (length!=-1) {
			ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent));
			spannableString.setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}
}
