/*
 * Abstract activity base that runs four subclass hooks in a fixed order, right after the parent's
 * onCreate has set mContext: layout, view lookup, data, then listeners.
 */
package com.solrovex.yjsx.widget.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Activity 基类：onCreate 依次调用 onCreates（在其中 setContentView）、initView、initData、setListener
 */
public abstract class BaseActivity extends BaseActivityNew {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set here first, because the later hooks work on views inside it.
		onCreates(savedInstanceState);
		initView();
		initData();
		setListener();
	}

	/**
	 * 设置布局等
	 */
	protected abstract void onCreates(Bundle savedInstanceState);

	/**
	 * 查找控件
	 */
	protected abstract void initView();

	/**
	 * 初始化数据
	 */
	protected abstract void initData();

	/**
	 * 设置监听
	 */
	protected abstract void setListener();
}
