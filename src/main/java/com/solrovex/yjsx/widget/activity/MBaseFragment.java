package com.solrovex.yjsx.widget.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 基类：onCreateView 依次调用 onCreateViews（返回根布局）、initView、initData、setListener
 */
public abstract class MBaseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = onCreateViews(inflater, container, savedInstanceState);
		// A root kept from an earlier onCreateView is still attached to the old container.
		if (root != null && root.getParent() instanceof ViewGroup) {
			((ViewGroup) root.getParent()).removeView(root);
		}
		initView(root);
		initData();
		setListener();
		return root;
	}

	/**
	 * 生成根布局
	 */
	protected abstract View onCreateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * 查找控件
	 */
	protected abstract void initView(View root);

	/**
	 * 初始化数据
	 */
	protected abstract void initData();

	/**
	 * 设置监听
	 */
	protected abstract void setListener();
}
