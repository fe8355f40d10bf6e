/*
 * Shows the user's apprentice page: the avatar, the invite code, a list of invited users and two
 * buttons. initView reads the stored user, prepares the HTTP client and the list adapter, then
 * calls BaseViewFragment.initView. requestData posts for the first page of 20 entries for the uid.
 * A reply with code 1 fills the header and the list and is reported to handleErrorResult as
 * success, while any other reply or a failure goes through handError. The reward button opens the
 * url of the last successful reply, and the money button notifies a callback set by the owner.
 */
package com.torvitro.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.torvitro.R;
import com.torvitro.adapter.ApprenticeUserListAdapter;
import com.torvitro.base.BaseViewFragment;
import com.torvitro.bean.Apprentice;
import com.torvitro.bean.ApprenticeInfo;
import com.torvitro.bean.UserInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.JsonParseUtils;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.ImageLoaderUtil;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.CircleImageView;
import com.torvitro.view.MultiListView;
import com.torvitro.view.TitleView;

import org.apache.http.Header;

public class ApprenticeListFragment extends BaseViewFragment {
    @InjectView(R.id.titleView)
    TitleView titleView;
    @InjectView(R.id.userimg_iv)
    CircleImageView userimgIv;
    @InjectView(R.id.invite_code_tv)
    TextView inviteCodeTv;
    @InjectView(R.id.mack_money_btn)
    Button mackMoneyBtn;
    @InjectView(R.id.reward_btn)
    Button rewardBtn;
    @InjectView(R.id.use_listview)
    MultiListView useListview;
    @InjectView(R.id.viewpage_content_layout)
    LinearLayout viewpageContentLayout;

    private AsyncHttpClient httpUtils;
    private AvatorItemClick noticeItemClick;

    /**
     * Builds a failure result with code 102 and the request_error text and passes it to
     * handleErrorResult, the same handler that a code-1 success result reaches, so one place
     * decides what to show.
     */
    private void handError() {
        ResponseResult<ApprenticeInfo> result = new ResponseResult<>();
        result.setCode(102);
        result.setMessage(context.getResources().getString(R.string.request_error));
        handleErrorResult(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    LayoutInflater inflater;
    UserInfo userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apprentice_view, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();

        return view;
    }

    @Override
    public void initView(View view) {

        // The id of this userInfo is sent as uid by requestData.
        userInfo = UserInfoDao.instance(context).getUserInfoFromStr();
        // The client and the adapter are created before super.initView, because requestData and
        // its success handler use both.
        httpUtils = new AsyncHttpClient();
        listAdapter = new ApprenticeUserListAdapter();
        useListview.setAdapter(listAdapter);
        super.initView(view);
    }

    Apprentice apprentice;
    ApprenticeUserListAdapter listAdapter;

    @Override
    protected void requestData() {
        paramMap = new RequestParams();
        paramMap.put("pageNo", 1);
        // Only page 1 with 20 entries is requested; the reply's ulist is handed to the adapter
        // through addData.
        paramMap.put("pageSize", 20);
        paramMap.put("uid", userInfo.getId());
        httpUtils.post(UrlPath.HTTP_INVITATION + "/key/YOUR_API_KEY/vcode/YOUR_VCODE", paramMap, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // A reply that comes after onDestroyView finds the view fields null; it is dropped.
                if (getView() == null) {
                    return;
                }

                if (statusCode == 200) {
                    // apprentice is kept in a field so that reward_btn can later read its code and
                    // url.
                    apprentice = JsonParseUtils.getBean(responseString, Apprentice.class);
                    if (apprentice.getCode() == 1) {
                        // A result with code 1 is passed to handleErrorResult to report success,
                        // the counterpart of the code-102 result that handError sends.
                        ResponseResult<UserInfo> result = new ResponseResult<>();
                        result.setCode(1);
                        handleErrorResult(result);
                        ImageLoaderUtil.loadUserImage(apprentice.getInfo().getAvatar(), userimgIv);
                        // The invite code shown is the id of the reply's info object; for example,
                        // an id of 1024 shows 邀请码：1024.
                        inviteCodeTv.setText("邀请码：" + apprentice.getInfo().getId());
                        listAdapter.addData(apprentice.getUlist());
                        userimgIv.setFocusable(true);
                        userimgIv.setFocusableInTouchMode(true);
                        userimgIv.requestFocus();
                    } else {
                        handError();
                    }
                } else {
                    // Any non-200 status that reaches onSuccess takes the same error path as a
                    // reply whose code is not 1.
                    handError();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (getView() == null) {
                    return;
                }
                // A network failure also ends in handError once the view still exists.
                handError();
            }
        });

    }

    @Override
    public void setListener() {
        mackMoneyBtn.setOnClickListener(this);
        rewardBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mack_money_btn:
                // If no callback was set through setNoticeItemClick, the button does nothing.
                if (noticeItemClick != null) {
                    noticeItemClick.itemClick();
                }
                break;
            case R.id.reward_btn:
                // Uses the apprentice from the last HTTP 200 reply. Before any reply, or when
                // that reply was a failure (no url), the button does nothing.
                if (apprentice == null || apprentice.getCode() != 1) {
                    break;
                }
                Uri uri = Uri.parse(apprentice.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Case 1 expects a ResponseResult<ApprenticeInfo>; when handleErrorResult accepts
                // it, historymoney is shown as a toast.
                ResponseResult<ApprenticeInfo> result = (ResponseResult<ApprenticeInfo>) msg.obj;
                if (handleErrorResult(result)) {
                    ApprenticeInfo info = result.getResult();
                    ToastUtil.show(context, info.getHistorymoney());
                }
                break;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears this fragment's fields and the base fields through the view injector's reset.
        ButterKnife.reset(this);
    }

    public AvatorItemClick getNoticeItemClick() {
        return noticeItemClick;
    }

    public void setNoticeItemClick(AvatorItemClick noticeItemClick) {
        this.noticeItemClick = noticeItemClick;
    }

    /**
     * Callback type for the money button; the owner sets it with setNoticeItemClick.
     */
    public interface AvatorItemClick {
        public void itemClick();
    }

}
