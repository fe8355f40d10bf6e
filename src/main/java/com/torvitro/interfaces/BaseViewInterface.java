package com.torvitro.interfaces;

/**
 * The setup steps every screen runs once its layout is set.
 */
public interface BaseViewInterface {

    void initView();

    void initData();
}
