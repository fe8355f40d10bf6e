/*
 * Lists a user's income records page by page on top of BaseListFragment. newInstance stores a cid
 * in the arguments, and onCreate reads it back when present. For each page, sendRequestData posts
 * the page number, the page size and the stored user id to the account list endpoint, with message
 * code 1.
 */
package com.torvitro.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.adapter.ComeinListAdapter;
import com.torvitro.base.BaseListFragment;
import com.torvitro.bean.InCome;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.view.PicCarouselView;

import java.util.List;

public class IncomeListFragment extends BaseListFragment<InCome> {


	String cid;

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view,savedInstanceState);
		// Runs after super.onViewCreated so that mListView already exists when the listener and
		// the divider are set.
		setListener();
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// With no arguments or no cid key, cid stays null.
		if (bundle == null || !bundle.containsKey("cid"))
			return;
		cid = bundle.getString("cid");
	}

	public static IncomeListFragment newInstance(String cid) {
		IncomeListFragment fragment = new IncomeListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("cid",cid);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override protected ComeinListAdapter getListAdapter() {
		// Clears the base class's isNormalList flag each time the adapter is requested.
		isNormalList = false;
		return new ComeinListAdapter();
	}

	@Override public void setListener() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		mListView.getRefreshableView().setDividerHeight(5);
	}

	@Override public void onClick(View v) {

	}

	@Override protected void sendRequestData() {
		paramMap = new RequestParams();
		paramMap.put("p",mCurrentPage);
		paramMap.put("pSize",getPageSize());
		// The user id is read from the stored user info, so a user record must already be saved
		// before the first page is requested.
		paramMap.put("uid", UserInfoDao.instance(context).getUserInfoFromStr().getId());
		requestPost(UrlPath.HTTP_ACCOUNTLIST,
				1,new TypeToken<ResponseResult<List<InCome>>>() {}.getType(),"list");
	}

	@Override public void onResume() {
		super.onResume();

	}

	public class ThisPageOnListener implements PicCarouselView.MyPageOnClickListener {

		@Override public void click(int position) {

		}
	}
}
