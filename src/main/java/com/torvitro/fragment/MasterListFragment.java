/*
 * Pages through UserInfo entries from the HTTP_GETTUDI endpoint, with pull-to-refresh at both
 * ends. Pulling down calls onRefresh. Pulling up checks the load state and the network, then
 * onLoadMore advances mCurrentPage and calls sendRequestData, which posts the page, page size and
 * stored user id with message code 1. The load state is the static BaseFragment.mState, so every
 * fragment instance shares it.
 */
package com.torvitro.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.loopj.android.http.RequestParams;
import com.torvitro.adapter.MasterListAdapter;
import com.torvitro.base.BaseFragment;
import com.torvitro.base.BaseListFragment;
import com.torvitro.bean.UserInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.TDevice;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.PicCarouselView;

import java.util.List;

public class MasterListFragment extends BaseListFragment<UserInfo> {


	String cid;

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view,savedInstanceState);
		setListener();
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing bundle or cid key leaves cid null.
		Bundle bundle = getArguments();
		if (bundle == null || !bundle.containsKey("cid"))
			return;
		cid = bundle.getString("cid");
	}

	public static MasterListFragment newInstance(String cid) {
		MasterListFragment fragment = new MasterListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("cid",cid);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override protected MasterListAdapter getListAdapter() {
		isNormalList = false;
		return new MasterListAdapter();
	}

	@Override public void setListener() {
		mListView.getRefreshableView().setDividerHeight(20);
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				DateUtils.formatDateTime(context,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				onRefresh();
			}

			@Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 1: refreshing
				if (BaseFragment.mState == 1) {
					return;
				}

				// 判断是否有可用网络
				if (!TDevice.hasInternet()) {
					ToastUtil.show(context, "没有可用的网络");
					BaseFragment.mState = 0;
					executeOnLoadFinish();
				} else {
					onLoadMore();
				}
			}
		});
	}

	@Override public void onClick(View v) {

	}

	@Override protected void sendRequestData() {
		paramMap = new RequestParams();
		paramMap.put("p",mCurrentPage);
		paramMap.put("pSize",getPageSize());
		paramMap.put("uid", UserInfoDao.instance(context).getUserInfoFromStr().getId());
		requestPost(UrlPath.HTTP_GETTUDI,
				1,new TypeToken<ResponseResult<List<UserInfo>>>() {}.getType(),"list");
	}

	@Override public void onResume() {
		super.onResume();

	}

	/**
	 * Ignores the call while a refresh (1) or a load (2) is running, so overlapping pulls cannot
	 * skip a page. Otherwise it sets state 2 before sending. Starting from page 1, one pull sends
	 * p=2.
	 */
	private void onLoadMore() {
		// 1: refreshing, 2: loading more
		if (mState == 1 || mState == 2) {
			return;
		} else {
			setRefreshLoadingState();
			// 自动切换到加载状态
			mState = 2;
			mCurrentPage++;
			sendRequestData();
		}
	}

	/**
	 * Shows the refresh indicator and disables the list while a page loads. It does nothing before
	 * the list view exists.
	 */
	private void setRefreshLoadingState() {
		if (mListView != null) {
			mListView.setRefreshing(true);
			mListView.setEnabled(false);
		}
	}


	public class ThisPageOnListener implements PicCarouselView.MyPageOnClickListener {

		@Override public void click(int position) {

		}
	}
}
