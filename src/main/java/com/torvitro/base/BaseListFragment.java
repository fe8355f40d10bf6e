/*
 * Fragment base for paged server lists in a pull-to-refresh list, with the same flow as the
 * Activity base. ButterKnife binds the views, and onViewCreated then calls initView, which wires
 * the pull and error-layout listeners and either reuses the adapter or starts the first request.
 * Pulls and error-layout taps set mState and mCurrentPage, then call sendRequestData, which
 * subclasses implement; replies arrive through handleMessage with what 1 and
 * executeOnLoadDataSuccess applies them to the adapter, the error layout and the pull mode. The
 * adapter and page survive onDestroyView while the views do not, so the error layout state is
 * saved there and restored when the view is rebuilt.
 */
package com.torvitro.base;

import android.app.Activity;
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
import com.torvitro.activity.LoginActivity;
import com.torvitro.bean.Entity;
import com.torvitro.bean.ListBaseAdapter;
import com.torvitro.bean.ListEntity;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.ResponseResult;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.TDevice;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.EmptyLayout;
import com.torvitro.view.TitleView;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.torvitro.base
 * @Description: Fragment列表基类
 */
public abstract class BaseListFragment<T extends Entity> extends BaseFragment implements AdapterView.OnItemClickListener{
    @InjectView(R.id.listview)
    protected PullToRefreshListView mListView;
    @InjectView(R.id.titleView)
    protected TitleView titleView;
    @InjectView(R.id.error_layout)
    protected EmptyLayout mErrorLayout;
    /**
     * Kept across view recreation; initView checks it to choose between reusing the loaded rows
     * and a fresh load.
     */
    protected ListBaseAdapter<T> mAdapter;
    protected ResponseResult mResult;
    /**
     * Error layout type saved in onDestroyView; -1 until a view has been destroyed once.
     */
    protected int mStoreEmptyState = -1;
    protected int mCurrentPage = 1;
    /**
     * Category read from the arguments; it stays 1 when there are no arguments but becomes 0 when
     * the arguments lack BUNDLE_KEY_CATALOG.
     */
    protected int mCatalog = 1;
    public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";
    protected boolean isNormalList = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_listview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(getLayoutId(),container,false);
        // context is set here from the host activity, before initView and its listeners use it.
        context = getActivity();
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        ButterKnife.inject(this, view);
        // Views are bound again on this view before initView reads the fields.
        initView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 从参数读取分类
        Bundle args = getArguments();
        if (args != null) {
            mCatalog = args.getInt(BUNDLE_KEY_CATALOG, 0);
        }
    }

    // mState: 0 空闲, 1 刷新中, 2 加载更多中
    // 错误布局类型: 1 网络错误, 2 加载中, 3 无数据, 4 隐藏
    @Override
    public void initView(final View view) {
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
                        // executeOnLoadFinish closes the pull-up indicator.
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
                // A tap restarts from page 1 and marks the state as refreshing under the loading
                // layout.
                mCurrentPage = 1;
                mState = 1;
                mErrorLayout.setErrorType(2);
                if (!TDevice.hasInternet()) {
                    // Offline, the network error replaces the loading layout after 200 ms, and
                    // mState returns to 0 at once.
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

        // mAdapter outlives onDestroyView, so a recreated view reuses the loaded rows without a
        // new request, under the error layout state saved there.
        if (mAdapter != null) {
            mListView.setAdapter(mAdapter);
            mErrorLayout.setErrorType(mStoreEmptyState);
        } else {
            mAdapter = getListAdapter();
            mListView.setAdapter(mAdapter);
            mErrorLayout.setErrorType(2);
            // 首次加载立即跳入
            if (mCurrentPage == 1 && !TDevice.hasInternet()) {
                // Offline on the first page, the network error shows with no request; a tap on the
                // layout retries.
                mErrorLayout.setErrorType(1);
            } else {
                sendRequestData();
            }
        }
    }

    /**
     * 真正向服务器请求数据
     */
    protected void sendRequestData() {
    }

    protected void afterRequestData() {

    }

    /**
     * Does nothing while any load runs. The page is raised before the request, e.g. 2 to 3; an
     * empty page 3 with a code other than 1 steps it back to 2.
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
    public void onDestroyView() {
        // The error type is read before ButterKnife.reset nulls mErrorLayout; initView restores it
        // when the view is created again.
        mStoreEmptyState = mErrorLayout.getErrorState();
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * 解析下拉刷新列表的数据
     */
    protected ListEntity<T> parseList(InputStream is) throws Exception {
        return null;
    }

    /**
     * 读取缓存数据
     */
    protected ListEntity<T> readList(Serializable seri) {
        return null;
    }

    /**
     * 获得自定义的Adapter
     */
    protected abstract ListBaseAdapter<T> getListAdapter();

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
        // Scrolls to the top and resets to page 1, so the reply replaces the rows instead of
        // appending.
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
        // Closes the indicator, enables the list again and sets mState to 0, leaving the adapter
        // and error layout alone.
        setRefreshLoadedState();
        mState = 0;
    }

    /**
     * 完成下拉刷新的数据加载
     */
    protected void executeOnLoadDataSuccess(ResponseResult result) {
        // Codes -100 and -999 skip the data: the stored user info is cleared and LoginActivity
        // opens.
        if (result.getCode() != -100 && result.getCode() != -999) {
            boolean isResultError = false;
            List<T> data;
            // A null result becomes an empty list and follows the empty-page branches.
            if (result.getResult() == null) {
                data = new ArrayList<>();
                isResultError = true;
            } else {
                data = (List<T>) result.getResult();
            }

            if (isResultError && mCurrentPage == 0) {
            }

            if (data.size() < 1) {
                // On an empty page 1 with a code other than 1, the empty layout shows the server
                // message. An empty page 1 with code 1 clears the rows and shows the empty layout.
                // An empty later page with code 1 ends the list and turns pull-up off; a failed later
                // page steps the page back, so the next pull-up asks for it again.
                if (result.getCode() != 1 && mCurrentPage == 1) {
                    mErrorLayout.setErrorType(3);
                    mErrorLayout.setErrorMessage(result.getMessage());
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    if (mCurrentPage == 1) {
                        mAdapter.clear();
                        mErrorLayout.setErrorType(3);
                        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else if (result.getCode() == 1) {
                        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        mCurrentPage--;
                    }
                }
            } else {
                // Rows arrived: the error layout hides, page 1 replaces all rows and later pages
                // append.
                mErrorLayout.setErrorType(4);
                if (mCurrentPage == 1) {
                    mAdapter.clear();
                }

                mAdapter.addData(data);
                afterRequestData();
                // With the default size 10, 7 rows turn pull-up off (PULL_FROM_START), while
                // exactly 10 keep BOTH.
                if (getPageSize() > data.size()) {
                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mListView.setMode(PullToRefreshBase.Mode.BOTH);

                }
            }

        } else {
            ToastUtil.show(context, "登录失效,请重新登录");
            UserInfoDao.instance(context).cleanUserInfo();//清楚缓存信息
            ActivityManager.getManager().goTo((Activity) context, LoginActivity.class);
        }

    }

    protected int getPageSize() {
        return 10;
    }

    /**
     * 设置顶部正在加载的状态
     */
    private void setRefreshLoadingState() {
        if (mListView != null) {
            // The list stays disabled until setRefreshLoadedState enables it; the null check
            // covers a view that is not bound.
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
            mListView.setEnabled(true);
        }
    }


    /**
     * Only what 1 is handled: the loading state closes first so mState is 0, then the
     * ResponseResult in msg.obj is applied. Returning false lets the Handler's own handleMessage
     * run too.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ResponseResult result = (ResponseResult) msg.obj;
                executeOnLoadFinish();
                executeOnLoadDataSuccess(result);
                break;
        }
        return false;
    }

}
