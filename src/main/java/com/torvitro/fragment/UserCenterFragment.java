/*
 * Shows the user's account screen: balances, UID, a scrolling notice, a daily sign-in button and a
 * set of entries that open other pages. onCreateView inflates the layout and binds the views;
 * initView then fills the balances from the locally stored UserInfo and sends two requests, for
 * fresh user info and for the notice; setListener wires the clicks and the pull-down refresh.
 * Results come back to handleMessage keyed by the code given to requestPost (1, 2 or 3), which
 * refreshes userInfo, shows or hides the notice, or records today's sign-in. Sign-in state is kept
 * in appDataSP under today's date plus the user id.
 */
package com.torvitro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.activity.WebViewDetail;
import com.torvitro.base.BaseFragment;
import com.torvitro.bean.SimpleBackPage;
import com.torvitro.bean.UserInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.TimeFormatUitl;
import com.torvitro.utils.ToastUtil;
import com.torvitro.utils.UIHelper;
import com.torvitro.view.ScrollText;
import com.torvitro.view.TitleView;
import com.torvitro.view.UserOperView;

public class UserCenterFragment extends BaseFragment {

    @InjectView(R.id.titleView)
    TitleView titleView;
    @InjectView(R.id.message_tv)
    ScrollText messageTv;
    @InjectView(R.id.money_tv)
    TextView moneyTv;
    @InjectView(R.id.uid_tv)
    TextView uidTv;
    @InjectView(R.id.sign_img_btn)
    ImageButton signImgBtn;
    @InjectView(R.id.person_money_tv)
    TextView personMoneyTv;
    @InjectView(R.id.invite_money__tv)
    TextView inviteMoneyTv;
    @InjectView(R.id.top_layout)
    LinearLayout topLayout;

    @InjectView(R.id.make_money_uov) UserOperView makeMoneyUov;
    @InjectView(R.id.apply_cash_uov) UserOperView applyCashUov;
    @InjectView(R.id.jifen_uov) UserOperView jifenUov;
    @InjectView(R.id.account_setting_uov) UserOperView accountSettingUov;
    @InjectView(R.id.mentoring_uov) UserOperView mentoringUov;
    @InjectView(R.id.want_apprentice_uov) UserOperView wantApprenticeUov;
    @InjectView(R.id.money_detail_uov) UserOperView moneyDetailUov;
    @InjectView(R.id.new_begin_course_uov) UserOperView newBeginCourseUov;
    @InjectView(R.id.mine_pullRefreshScroview) PullToRefreshScrollView minePullRefreshScroview;

    /**
     * Host-supplied handler for the make-money and want-apprentice entries; while it is null, taps
     * on those two entries do nothing.
     */
    private AvatorItemClick noticeItemClick;
    /**
     * Loaded from UserInfoDao in initView and replaced by the server copy on a successful code 1
     * response; its id goes into every request and into the sign-in key.
     */
    UserInfo userInfo;
    /**
     * Rewritten by setSignBtn each time from the stored flag for today.
     */
    boolean isTodayHasSign = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center,container,false);
        // context must be set before initView, which passes it to UserInfoDao; the views must be
        // bound before initView, which writes to them.
        this.context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }
    @Override
    public void initView(View view) {
        // The notice bar stays hidden until a non-empty notice arrives.
        messageTv.setVisibility(View.GONE);
        // setUserInfo and the requests read userInfo straight away, so the stored UserInfo must
        // not be null here.
        userInfo = UserInfoDao.instance(context).getUserInfo();
        // Cached values are shown first; the server values replace them when the code 1 response
        // comes back.
        setUserInfo();
        getUserInfo();
        getMessage();
    }

    private void setUserInfo() {
        moneyTv.setText(userInfo.getMoney());
        // For an id of 1024 the label reads "UID:1024".
        uidTv.setText("UID:"+userInfo.getId());
        personMoneyTv.setText(userInfo.getTaskmoney());
        inviteMoneyTv.setText(userInfo.getFansmoney());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called only for its effect; the value it returns is not used here.
        UserInfoDao.instance(context).isUserLoginIn();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(){
        // paramMap is a shared field; each request replaces it just before calling requestPost, so
        // parameters from an earlier request do not carry over.
        paramMap = new RequestParams();
        paramMap.put("uid", userInfo.getId());
        // Code 1 sends the response to the account-info case of handleMessage, and the TypeToken
        // makes the result a UserInfo.
        requestPost(UrlPath.HTTP_GETUSERINFO, 1, new TypeToken<ResponseResult<UserInfo>>() {
        }.getType(), "uinfo");
    }
    /**
     * 获取公告
     */
    private void getMessage(){
        paramMap = new RequestParams();
        // The notice request sends no parameters and answers under code 2 with a String result.
        requestPost(UrlPath.HTTP_NOTICE, 2,new TypeToken<ResponseResult<String>>() {}.getType(), "notice");
    }

    @Override
    public void setListener() {
        // Each registered view is handled by onClick, which tells them apart by id.
        titleView.setListener(this);
        accountSettingUov.setOnClickListener(this); //账户设置
        makeMoneyUov.setOnClickListener(this);//抢任务
        mentoringUov.setOnClickListener(this); //我的师傅

        newBeginCourseUov.setOnClickListener(this);
        moneyDetailUov.setOnClickListener(this);   //收入明细
        wantApprenticeUov.setOnClickListener(this);  //我要徒弟
        applyCashUov.setOnClickListener(this);  //申请提现
        signImgBtn.setOnClickListener(this);  //签到
        jifenUov.setOnClickListener(this);  //摇一摇赚积分
        minePullRefreshScroview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>(){

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down repeats both startup requests; the code 1 response ends the refresh
                // animation.
                getUserInfo();
                getMessage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        // Only pulling from the start is allowed, so the empty pull-up callback is never reached.
        minePullRefreshScroview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Runs last because it needs userInfo, which initView has already loaded.
        setSignBtn();
    }

    private void setSignBtn(){
        // Given a date string D from getToday and user id 42, the key is D followed by "42"; on a
        // new day the key changes, the lookup falls back to false and the button is enabled again.
        isTodayHasSign = appDataSP.getBoolValue(TimeFormatUitl.getToday()+userInfo.getId(),false);
        if(isTodayHasSign){
            signImgBtn.setImageResource(R.drawable.sign_has_btn);
            // Disabling the button keeps a second sign-in from being sent on the same day.
            signImgBtn.setEnabled(false);
        }else{
            signImgBtn.setImageResource(R.drawable.sign_no_btn);
            signImgBtn.setEnabled(true);
            signImgBtn.setOnClickListener(this);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        // Only the beginner-course case creates an Intent.
        Intent intent=null;
        switch(v.getId()){
            case R.id.sign_img_btn:
                doSign();
                break;
            case R.id.make_money_uov:   //抢任务
                if(noticeItemClick != null) noticeItemClick.itemClick();
                break;
            case R.id.apply_cash_uov: //申请提现
                UIHelper.showSimpleBack(context, SimpleBackPage.APPLY_CASH);
                break;
            case R.id.jifen_uov: //摇一摇赚积分
                UIHelper.showSimpleBack(context, SimpleBackPage.SHAKE);
                break;
            case R.id.account_setting_uov: //账户设置
                UIHelper.showSimpleBack(context, SimpleBackPage.SETTING);
                break;
            case R.id.mentoring_uov://我的师傅
                UIHelper.showSimpleBack(context, SimpleBackPage.MASTER_LIST);
                break;
            case R.id.want_apprentice_uov: //我要徒弟
               if(noticeItemClick != null) noticeItemClick.apprenticeClick();
                break;
            case R.id.money_detail_uov: //收入明细
                UIHelper.showSimpleBack(context, SimpleBackPage.INCOME_LIST);
                break;
            case R.id.new_begin_course_uov:  //新手入门
                intent = new Intent(getActivity(), WebViewDetail.class);
                // The page address is the server base address followed by a fixed path.
                intent.putExtra("urlpath", UrlPath.SERVER_ADDR_NEW_IP +"index.php?s=/Home/Public/noob.html");
                ActivityManager.getManager().goTo(getActivity(), intent);
                break;
        }
    }
    private void doSign(){
        showDialog("签到中...");
        paramMap = new RequestParams();
        paramMap.put("uid", userInfo.getId());
        // Code 3 sends the response to the sign-in case of handleMessage, with a String result.
        requestPost(UrlPath.HTTP_QIANDAO, 3,new TypeToken<ResponseResult<String>>() {}.getType(), "uinfo");
    }
    @Override
    public boolean handleMessage(Message msg) {
        ResponseResult response;
        switch(msg.what){
            case 1://账户信息
                // The refresh animation is stopped before the result is checked, so it ends even
                // when the request fails.
                minePullRefreshScroview.onRefreshComplete();
                response = (ResponseResult)msg.obj;
                // Fields are updated only when handleResult accepts the response; otherwise the
                // earlier values stay on screen.
                if (handleResult(response)) {
                    userInfo = (UserInfo)response.getResult();
                    setUserInfo();
                }
                break;
            case 2://读取公告
                response = (ResponseResult)msg.obj;
                if (handleResult(response)) {
                    String message = (String)response.getResult();
                    // A null or empty notice hides the bar, so an old notice does not stay
                    // visible.
                    if(!StringUtil.isNull(message)){
                        messageTv.setVisibility(View.VISIBLE);
                        messageTv.setText(Html.fromHtml(message));
                        // The scrolling text is set up with the window manager before scrolling
                        // starts.
                        messageTv.init(getActivity().getWindowManager());
                        messageTv.startScroll();
                    }else{
                        messageTv.setVisibility(View.GONE);
                    }
                }
                break;
            case 3://签到
                response = (ResponseResult)msg.obj;
                if (handleResult(response)) {
                    ToastUtil.show(context, response.getMessage());
                    // The flag is stored before setSignBtn runs, so the button it reads back shows
                    // as signed in and disabled.
                    appDataSP.putBoolValue(TimeFormatUitl.getToday()+userInfo.getId(),true);
                    setSignBtn();
                }
                break;

        }
        // Returns false in every case, including unknown codes.
        return false;
    }


    /**
     * Lets the host handle the two entries this fragment does not open itself.
     */
    public interface AvatorItemClick {
        void itemClick();
        void apprenticeClick();
    }

    public AvatorItemClick getNoticeItemClick() {
        return noticeItemClick;
    }
    public void setNoticeItemClick(AvatorItemClick noticeItemClick) {
        this.noticeItemClick = noticeItemClick;
    }
}
