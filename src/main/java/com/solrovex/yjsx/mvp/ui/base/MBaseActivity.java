/*
 * Activity base that leaves setUp empty and declares three initialisation steps that subclasses
 * call themselves.
 */
package com.solrovex.yjsx.mvp.ui.base;

/**
 * 按 initView、initData、setListener 三步初始化的界面，三步由子类在 onCreate 中依次调用
 */
public abstract class MBaseActivity extends BaseActivity {

    /**
     * Intentionally empty, so initView, initData and setListener take its place.
     */
    @Override
    protected void setUp() {
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();
}
