/*
 * Base for a paged pull-to-refresh list. initView wires pull-down to onRefresh and pull-up to
 * onLoadMore; both set mState and mCurrentPage and then call sendRequestData. A response arrives
 * in handleMessage as what 1, which ends the loading state and passes the ResponseResult to
 * executeOnLoadDataSuccess to fill the adapter, set the EmptyLayout type and choose the pull mode.
 * mState is shared by every path: the code treats 1 as a refresh in progress, 2 as a load-more in
 * progress and 0 as idle, and drops overlapping requests by it.
 */
package com.torvitro.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
import java.util.Collections;
import java.util.List;

/**
 * 文件描述 数据列表页面封装和使用
 */
public abstract class BaseSimpleListFragment<T extends Entity> extends BaseFragment implements AdapterView.OnItemClickListener {

    public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";

    protected ListBaseAdapter<T> mAdapter;
    protected EmptyLayout mErrorLayout;

    protected ResponseResult mResult;
    protected int mStoreEmptyState = -1;
    protected PullToRefreshListView mListView;

    /**
     * Page number starting at 1; reset to 1 by refresh and by error retry, and raised before each
     * load-more request.
     */
    protected int mCurrentPage = 1;
    protected int mCatalog = 1;

    protected TitleView titleView;

    /**
     * When true, each returned page is reversed before it is added to the adapter.
     */
    protected boolean isBackSort = false;
    protected boolean isNormalList = true;

    public void initView() {

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                DateUtils.formatDateTime(context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // 点击加载下一页
                if (mState != 1) {
                    if (!TDevice.hasInternet()) {
                        ToastUtil.show(context, "没有可用的网络");
                        mState = 0;
                        executeOnLoadFinish();
                    } else {
                        onLoadMore();
                    }
                }
            }
        });

        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry from the error layout always restarts at page 1, with mState set as for
                // a refresh.
                mCurrentPage = 1;
                mState = 1;
                mErrorLayout.setErrorType(2);
                if (!TDevice.hasInternet()) {
                    // The delayed post runs after the setErrorType(2) above, so type 1 is what
                    // stays shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mErrorLayout.setErrorType(1);
                        }
                    }, 200);
                    mState = 0;
                } else {
                    sendRequestData();
                }
            }
        });

        mListView.setOnItemClickListener(this);

        // An adapter kept from an earlier view is reattached with its data and no new request;
        // only a freshly created adapter triggers the first load.
        if (mAdapter != null) {
            mListView.setAdapter(mAdapter);
            mErrorLayout.setErrorType(4);
        } else {
            mAdapter = getListAdapter();
            mListView.setAdapter(mAdapter);
            mErrorLayout.setErrorType(2);
            if (mCurrentPage == 1 && !TDevice.hasInternet()) {
                mErrorLayout.setErrorType(1);
            } else {
                sendRequestData();
            }
        }
    }

    /**
     * 获取listview的adapter
     *
     * @return
     */
    protected abstract ListBaseAdapter<T> getListAdapter();

    /**
     * 下拉刷新数据
     */
    public void onRefresh() {
        // Drops a pull-down while another refresh is in flight; a running load-more does not block
        // it.
        if (mState == 1) {
            return;
        }
        // 设置顶部正在加载的状态
        mListView.getRefreshableView().setSelection(0);
        setRefreshLoadingState();
        mCurrentPage = 1;
        mState = 1;
        sendRequestData();
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore() {
        // Starts only from idle; the page is raised before the request, e.g. 2 becomes 3, and
        // executeOnLoadDataSuccess steps it back if that page comes back empty with a code other
        // than 1.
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


    /**
     * 是否在视图创建好之后才请求数据
     *
     * @return
     */
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * Default hooks return null; subclasses that parse a stream or read a cached list override
     * them.
     */
    protected ListEntity<T> parseList(InputStream is) throws Exception {
        return null;
    }

    /**
     * 读取缓存的列表
     *
     * @param seri
     * @return
     */
    protected ListEntity<T> readList(Serializable seri) {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 发起列表数据请求,由子类实现
     */
    protected void sendRequestData() {
    }


    protected void afterRequestData() {
    }

    //列表数据展示
    protected void executeOnLoadDataSuccess(ResponseResult result) {
        // Codes -100 and -999 clear the stored user info and open the login screen, leaving the
        // list untouched.
        if(result.getCode()==-100||result.getCode()==-999){
            ToastUtil.show(context,"登录失效,请重新登录");
            UserInfoDao.instance(context).cleanUserInfo();
            ActivityManager.getManager().goTo((Activity) context, LoginActivity.class);
            return;
        }
        List<T> data;
        //数据有可能为空,但是也需要加载
        boolean isResultError = false;
        // A null result is handled as an empty page, so the empty-page rules below still decide
        // the layout and pull mode.
        if (result.getResult() == null) {
            data = new ArrayList<T>();
            isResultError = true;
        } else {
            data = (List<T>) result.getResult();
        }
        if (isBackSort) {
            Collections.reverse(data);
        }
        if (isResultError && mCurrentPage == 0) {
        }
        if (data.size() < 1) {

            // For an empty page, page 1 with a code other than 1 shows the server message; page 1
            // with code 1 clears the adapter and shows type 3 with no message; an empty later page
            // with code 1 ends the list and turns pull-up off; a failed later page steps the page
            // back, so the next pull-up asks for it again.
            if(result.getCode()!=1&&mCurrentPage == 1){
                mErrorLayout.setErrorType(3);
                mErrorLayout.setErrorMessage(result.getMessage());
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }else if (mCurrentPage == 1) {
                mAdapter.clear();
                mErrorLayout.setErrorType(3);
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }else if (result.getCode() == 1) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }else {
                mCurrentPage--;
            }

        } else {
            mErrorLayout.setErrorType(4);
            // Page 1 replaces the adapter's contents; later pages append to them.
            if (mCurrentPage == 1) {
                mAdapter.clear();
            }
            mAdapter.addData(data);
            afterRequestData();


            // A page shorter than getPageSize() is taken as the last: with the default 10, 7 items
            // turn pull-up off while 10 items keep both directions on.
            if (getPageSize() > data.size()) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mListView.setMode(PullToRefreshBase.Mode.BOTH);
            }

        }
    }

    /**
     * Used only to detect the last page, so it must match the size the subclass requests or
     * pull-up stays on or turns off too early.
     */
    protected int getPageSize(){
        return 10;
    }

    /**
     * Stops the spinner, re-enables the list and returns mState to idle; called before each result
     * is applied, and directly when pull-up finds no network.
     */
    protected void executeOnLoadFinish() {
        setRefreshLoadedState();
        mState = 0;
    }


    /**
     * 设置顶部正在加载的状态
     */
    private void setRefreshLoadingState() {
        // The list stays disabled from here until setRefreshLoadedState enables it again.
        if (mListView != null) {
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

    @Override
    public boolean handleMessage(Message msg) {
        // Finishing before applying the result means mState is idle even when a logout redirect
        // returns early from executeOnLoadDataSuccess.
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
