/*
 * Fills BaseListFragment's list with TestList items. It supplies a TestListAdapter and, when asked
 * for data, issues a GET tagged 1 whose reply is parsed as a ResponseResult holding a
 * ResponseResultList of TestList. Its other hooks are empty or defer to the base class.
 */
package com.torvitro.fragment;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.torvitro.adapter.TestListAdapter;
import com.torvitro.base.BaseListFragment;
import com.torvitro.bean.TestList;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.ResponseResultList;

public class TestListFragment extends BaseListFragment<TestList> {

    @Override
    protected TestListAdapter getListAdapter() {
        return new TestListAdapter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void sendRequestData() {
        requestGet("http://203.0.113.47:8080/HealthManager_web/homepage/recommend/getRecommend.do", 1, new TypeToken<ResponseResult<ResponseResultList<TestList>>>() {}.getType());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
