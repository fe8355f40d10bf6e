/*
 * Shows a paged list of tasks for one class id, fetched by POST with page number and size.
 * Pull-down reloads page 1 and pull-up loads the next page. Refresh, load-more and the
 * error-layout retry all end in requestData, whose handlers call executeOnLoadFinish to reset
 * mState and then executeOnLoadDataSuccess to fill or clear the adapter, set the pull mode and set
 * the error layout. mState is shared across these paths (0 idle, 1 reloading page 1, 2 loading
 * more) and blocks overlapping loads. On page 1 an optional ad image is added as a list header,
 * which shifts tapped row positions.
 */
package com.torvitro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.torvitro.R;
import com.torvitro.activity.LoginActivity;
import com.torvitro.activity.WebViewDetail;
import com.torvitro.adapter.TaskListAdapter;
import com.torvitro.base.BaseViewFragment;
import com.torvitro.bean.Task;
import com.torvitro.bean.TaskInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.JsonParseUtils;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.ImageLoaderUtil;
import com.torvitro.utils.LogUtil;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.TDevice;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.EmptyLayout;
import com.torvitro.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class TaskFragment extends BaseViewFragment implements AdapterView.OnItemClickListener {


    @InjectView(R.id.listview)
    PullToRefreshListView mListView;
    private ImageView headView;
    View headview;
    /**
     * pageSize must parse as a decimal integer, since Integer.valueOf throws NumberFormatException
     * otherwise; both values are read back in onCreate.
     */
    public static TaskFragment newInstance(String cid, String pageSize) {
        TaskFragment fragment = new TaskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putInt("pageSize", Integer.valueOf(pageSize));
        fragment.setArguments(bundle);
        return fragment;
    }

    TaskListAdapter taskListAdapter;
    @InjectView(R.id.titleView)
    TitleView titleView;

    String cid;
    /**
     * Stays 10 when the arguments carry no pageSize; executeOnLoadDataSuccess compares it with the
     * row count to decide whether pull-up stays on.
     */
    int pageSize = 10;
    /**
     * 1-based page sent as p; onLoadMore advances it before requesting, and an empty failed later
     * page steps it back.
     */
    protected int mCurrentPage = 1;
    Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("cid")) {
                cid = bundle.getString("cid");
            }
            if (bundle.containsKey("pageSize")) {
                pageSize = bundle.getInt("pageSize");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_listview, container, false);
        // context is set before initView because the listeners created there read it.
        context = getActivity();
        // Views are bound before initView, which uses mListView and the error layout at once.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();


        return view;
    }


    @Override
    public void initView(View view) {
        // A new client is made on each view creation; requestData posts through it.
        httpUtils = new AsyncHttpClient();
        taskListAdapter = new TaskListAdapter();
        errorLayout = (EmptyLayout) view.findViewById(R.id.error_layout);
        mListView.getRefreshableView().setAdapter(taskListAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(
                        context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                onRefresh();
            }


            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up is ignored while a page-1 reload is running.
                if (mState == 1) {
                    return;
                }
                // Without network the pull ends at once: executeOnLoadFinish completes the refresh
                // indicator and sets mState back to 0.
                if (!TDevice.hasInternet()) {
                    ToastUtil.show(context, "没有可用的网络");
                    mState = 0;
                    executeOnLoadFinish();
                    return;
                }
                onLoadMore();
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the error layout restarts at page 1 in the reload state, like
                // onRefresh but without scrolling or the loading indicator.
                mCurrentPage = 1;
                mState = 1;
                errorLayout.setErrorType(2);
                // With no network the layout switches to error type 1 after 200 ms and mState is
                // released so a later retry is accepted; no request is made.
                if (!TDevice.hasInternet()) {
                    Handler handler = new Handler();
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            errorLayout
                                    .setErrorType(1);
                        }
                    };
                    handler.postDelayed(run, 200);
                    mState = 0;
                    return;
                }
                requestData();
            }
        });
        mListView.setOnItemClickListener(this);
        super.initView(view);
    }

    private void onLoadMore() {
        // A load is already running (1 reload, 2 load more), so this pull is dropped.
        if (mState == 1 || mState == 2) {
            return;
        } else {
            setRefreshLoadingState();
            mState = 2;
            // The page is advanced before the request. For example, from page 2 this asks for page
            // 3, and an empty failed reply sets it back to 2 in executeOnLoadDataSuccess.
            mCurrentPage++;
            requestData();
        }
    }

    private AsyncHttpClient httpUtils;
    ImageView taskIv;

    @Override
    protected void requestData() {
        // Parameters are rebuilt on each call: page, page size, the stored user's id and the class
        // id from the arguments.
        paramMap=new RequestParams();
        paramMap.put("p",mCurrentPage);
        paramMap.put("pSize",pageSize);
        paramMap.put("uid",UserInfoDao.instance(context).getUserInfoFromStr().getId());
        paramMap.put("class_id",cid);
        httpUtils.post(UrlPath.HTTP_GETARTICLEBYPAGE + "/key/KEY_PLACEHOLDER/vcode/VCODE_PLACEHOLDER",paramMap, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                // Both handlers end loading first, so mState is 0 again before results are
                // applied.
                executeOnLoadFinish();
                LogUtil.d("tag",responseString);
              ResponseResult mResult=new ResponseResult();
            // Only HTTP 200 is parsed. Any other status passes an empty result with the default
            // code, which the empty-list branch handles.
            if (statusCode==200){
                Task task= JsonParseUtils.getBean(responseString,Task.class);
                if(task.getCode()==1){
                    // Kept in taskPage so the row-tap listener can read the ad image and link.
                    taskPage=task;
                    mResult=new ResponseResult();
                    mResult.setCode(1);
                    mResult.setResult(taskPage.getList());
                    executeOnLoadDataSuccess(mResult);
                    // The ad header is rebuilt only on page 1. The old one is removed first so a
                    // reload does not stack a second header, and a new one is added only when the
                    // ad image path is non-empty.
                    if (mCurrentPage == 1) {
                        if (headview!=null){
                            mListView.getRefreshableView().removeHeaderView(headview);
                        }
                        if (!StringUtil.isNull(taskPage.getAd().getAd_img())){
                            headview = getLayoutInflater(savedInstanceState).inflate(R.layout.task_head_view, null);
                            mListView.getRefreshableView().addHeaderView(headview);
                            taskIv = (ImageView) headview.findViewById(R.id.task_iv);
                            // The image path from the reply is appended to the server base
                            // address.
                            ImageLoaderUtil.loadImage(UrlPath.SERVER_ADDR_NEW_IP+taskPage.getAd().getAd_img(),taskIv);
                        }
                    }
                }else{
                    // A non-1 code carries no list, so it lands in the empty-list branch, or the
                    // login redirect for -100 and -999.
                    mResult.setCode(task.getCode());
                    executeOnLoadDataSuccess(mResult);
                }
            }else{
                executeOnLoadDataSuccess(mResult);
            }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                executeOnLoadFinish();
                ResponseResult mResult = new ResponseResult();
                // A request failure is reported as code 102 with no data, so page 1 shows the
                // error layout and a later page is stepped back.
                mResult.setCode(102);
                executeOnLoadDataSuccess(mResult);
            }
        });

    }

    Task taskPage;

    /**
     * Applies a result to the list. Codes -100 and -999 clear the stored user and open the login
     * screen without touching the list; otherwise a null result counts as an empty list.
     */
    protected void executeOnLoadDataSuccess(ResponseResult mResult) {
        if (mResult.getCode() == -100 || mResult.getCode() == -999) {
            ToastUtil.show(context, "登录失效,请重新登录");
            UserInfoDao.instance(context).cleanUserInfo();
            ActivityManager.getManager().goTo((Activity) context, LoginActivity.class);
            return;
        }
        List<TaskInfo> data = null;
        if (mResult.getResult() == null) {
            data = new ArrayList<TaskInfo>();
        } else {
            data = (List<TaskInfo>) mResult.getResult();
        }

        if (data.size() < 1) {
            // An empty page 1 shows the empty layout, and with code 1 also clears the rows. On later
            // pages the rows already shown stay: with code 1 pull-up is turned off, and a failed
            // page is stepped back so the next pull-up asks for it again.
            if (mResult.getCode() != 1 && mCurrentPage == 1) {
                errorLayout.setErrorType(3);
                errorLayout.setErrorMessage(mResult.getMessage());
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

            } else if (mCurrentPage == 1) {
                taskListAdapter.clear();
                errorLayout.setErrorType(3);
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else if (mResult.getCode() == 1) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mCurrentPage--;
            }
        } else {
            // When rows arrive, page 1 replaces the adapter contents and later pages append. A
            // page shorter than pageSize is taken as the last: with pageSize 10, 7 rows turn
            // pull-up off, while exactly 10 keep both directions.
            errorLayout.setErrorType(4);
            if (mCurrentPage == 1)
                taskListAdapter.clear();
            taskListAdapter.addData(data);
            if (pageSize > data.size()) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    /**
     * Returns false without handling anything; results here arrive through the HTTP callbacks.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }


    @Override
    public void setListener() {

        // Set after initView, so this replaces the listener registered there and handles row taps.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With an ad header, position 1 is the ad and opens its link, and rows start at 2,
                // so position 3 maps to adapter item 1. Without it, rows start at 1 and position 3
                // maps to item 2.
                if (!StringUtil.isNull(taskPage.getAd().getAd_img())) {
                    if (position == 1) {
                        Intent intent = new Intent(getActivity(), WebViewDetail.class);
                        intent.putExtra("urlpath", taskPage.getAd().getAd_link());
                        ActivityManager.getManager().goTo(getActivity(), intent);
                        return;
                    } else
                        position = position - 2;
                } else
                    position = position - 1;
                Intent intent = new Intent(getActivity(), WebViewDetail.class);
                // The detail screen gets both the task object and its full URL, built from the
                // server base address plus the task's aurl.
                intent.putExtra("taskInfo", taskListAdapter.getItem(position));
                intent.putExtra("urlpath", UrlPath.SERVER_ADDR_NEW_IP + taskListAdapter.getItem(position).getAurl());
                ActivityManager.getManager().goTo(getActivity(), intent);
            }
        });
        mListView.getRefreshableView().setDividerHeight(4);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls titleView and mListView, which is why the loading-state helpers check
        // mListView for null.
        ButterKnife.reset(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Shows the refresh indicator and disables the list while a page loads; setRefreshLoadedState
     * undoes both.
     */
    private void setRefreshLoadingState() {
        if (mListView != null) {
            mListView.setRefreshing(true);
            mListView.setEnabled(false);
        }

    }

    private void setRefreshLoadedState() {
        if (mListView != null) {
            mListView.onRefreshComplete();
            mListView.setEnabled(true);
        }

    }

    /**
     * Reloads from page 1 unless a reload is already running; a load-more in progress (state 2)
     * does not block it. Scrolling to the top first keeps the view at the start of the replaced
     * rows.
     */
    public void onRefresh() {
        if (mState != 1) {
            mListView.getRefreshableView().setSelection(0);
            setRefreshLoadingState();
            mCurrentPage = 1;
            mState = 1;
            requestData();
        }
    }

    /**
     * Called first by both HTTP handlers and by the offline pull-up path. Resetting mState to 0 is
     * what lets the next refresh or load-more start.
     */
    protected void executeOnLoadFinish() {
        setRefreshLoadedState();
        mState = 0;
    }
}
