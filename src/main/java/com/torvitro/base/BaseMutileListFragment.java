/*
 * Base for a list fragment that provides paging state, error-layout retry and the loading
 * indicator, but does no reply parsing of its own. initView wires pull-down to onRefresh, pull-up
 * to onLoadMore and error-layout taps to a page-1 request, then sends a first request with no
 * adapter reuse. mState and mCurrentPage are set before each sendRequestData call. A message with
 * what 1 only ends the loading state, so filling mAdapter is left to subclasses.
 */
package com.torvitro.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torvitro.R;
import com.torvitro.bean.ListBaseAdapter;
import com.torvitro.http.ResponseResult;
import com.torvitro.utils.TDevice;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.EmptyLayout;
import com.torvitro.view.TitleView;

public abstract class BaseMutileListFragment extends BaseFragment
        implements
        AdapterView.OnItemClickListener {
    @InjectView(R.id.listview)
    protected PullToRefreshListView mListView;
    protected TitleView titleView;//标题
    @InjectView(R.id.error_layout)
    protected EmptyLayout mErrorLayout;
    /**
     * Raw adapter type; no method in this class adds rows to it or clears it.
     */
    protected ListBaseAdapter mAdapter;
    protected ResponseResult mResult;
    protected int mStoreEmptyState = -1;
    protected int mCurrentPage = 1;
    protected int mCatalog = 1;
    public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";
    protected boolean isBackSort = false;
    protected boolean isNormalList = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_listview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound again here, but unlike BaseListFragment this method does not call
        // initView.
        ButterKnife.inject(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // mState: 0 空闲, 1 刷新中, 2 加载更多中
    // 错误布局类型: 1 网络错误, 2 加载中
    @Override
    public void initView(View view) {
        mListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        DateUtils
                                .formatDateTime(
                                        context,
                                        System.currentTimeMillis(),
                                        DateUtils.FORMAT_SHOW_TIME
                                                | DateUtils.FORMAT_SHOW_DATE
                                                | DateUtils.FORMAT_ABBREV_ALL);

                        onRefresh();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Pull-up is ignored during a refresh; offline, a toast shows and
                        // executeOnLoadFinish closes the indicator.
                        if (mState == 1) {
                            return;
                        } else if (!TDevice.hasInternet()) {
                            ToastUtil.show(context, "没有可用的网络");
                            mState = 0;
                            executeOnLoadFinish();
                        } else {
                            onLoadMore();
                        }
                    }
                });

        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap restarts from page 1; offline, the network error replaces the loading
                // layout after 200 ms and mState returns to 0 at once.
                mCurrentPage = 1;
                mState = 1;
                mErrorLayout.setErrorType(2);
                if (!TDevice.hasInternet()) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mErrorLayout
                                    .setErrorType(1);
                        }
                    }, 200);
                    mState = 0;
                } else {
                    sendRequestData();
                }
            }
        });

        mListView.setOnItemClickListener(this);

        // The first request is sent without checking the network or an existing adapter.
        sendRequestData();
    }

    /**
     * 真正向服务器请求数据
     */
    protected void sendRequestData() {
    }

    protected void afterRequestData() {

    }

    /**
     * Does nothing while any load runs; otherwise the page is raised before the request, e.g. from
     * 2 to 3.
     */
    private void onLoadMore() {
        if (mState == 1 || mState == 2) {
            return;
        } else {
            setRefreshLoadingState();
            mState = 2;
            mCurrentPage++;
            sendRequestData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

    /**
     * 下拉刷新数据
     */
    public void onRefresh() {
        if (mState == 1) {
            return;
        }
        // Scrolls to the top and resets to page 1 before the request.
        mListView.getRefreshableView().setSelection(0);
        setRefreshLoadingState();
        mCurrentPage = 1;
        mState = 1;
        sendRequestData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 完成刷新
     */
    protected void executeOnLoadFinish() {
        // Closes the indicator and sets mState to 0 so the next pull is accepted.
        setRefreshLoadedState();
        mState = 0;
    }


    /**
     * Returned for subclasses; nothing in this class compares a reply against it.
     */
    protected int getPageSize() {
        return 10;
    }

    /**
     * 设置顶部正在加载的状态
     */
    private void setRefreshLoadingState() {
        if (mListView != null) {
            // The list is disabled while loading; the null check covers a view that is not bound.
            mListView.setRefreshing(true);
            mListView.setEnabled(false);
        }
    }

    /**
     * 设置顶部加载完毕的状态
     */
    private void setRefreshLoadedState() {
        if (mListView != null) {
            mListView.onRefreshComplete();
        }

    }


    @Override
    public boolean handleMessage(Message msg) {
        // A what of 1 only ends the loading state; msg.obj is not read here. Returning false lets
        // the Handler's own handleMessage run too.
        switch (msg.what) {
            case 1:
                executeOnLoadFinish();
                break;
        }
        return false;
    }

}
