/*
 * Screen for requesting a cash withdrawal, either to WeChat (type 1) or to Alipay (type 2). On
 * creation it reads the stored user, picks the default method from whether the user has a WeChat
 * value, and asks the server for the withdrawable amount. That reply arrives in handleMessage as
 * what 1 and sets maxMoney and the shown amount. Tapping an icon switches type and the Alipay
 * fields; submit validates through checkEmpty and posts the withdrawal, whose reply, as what 2,
 * shows the server message and closes the activity. type, hasWx and maxMoney are the state these
 * steps share.
 */
package com.torvitro.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.base.BaseFragment;
import com.torvitro.bean.UserInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.ToastUtil;

public class ApplyCashFragment extends BaseFragment {
    @InjectView(R.id.money_tv)
    TextView moneyTv;
    @InjectView(R.id.min_money_tv)
    TextView minMoneyTv;
    @InjectView(R.id.wx_bg)
    ImageView wxBg;
    @InjectView(R.id.wx_iv)
    ImageView wxIv;
    @InjectView(R.id.alipay_bg)
    ImageView alipayBg;
    @InjectView(R.id.alipay_iv)
    ImageView alipayIv;
    @InjectView(R.id.account_et)
    EditText accountEt;
    @InjectView(R.id.account_layout)
    LinearLayout accountLayout;
    @InjectView(R.id.name_et)
    EditText nameEt;
    @InjectView(R.id.name_layout)
    LinearLayout nameLayout;
    @InjectView(R.id.amount_et)
    EditText amountEt;
    @InjectView(R.id.amount_layout)
    LinearLayout amountLayout;
    @InjectView(R.id.submit_btn)
    Button submitBtn;
    @InjectView(R.id.mine_pullRefreshScroview)
    ScrollView minePullRefreshScroview;

    /**
     * Callback that an owner may set through setNoticeItemClick; this fragment only stores and
     * returns it.
     */
    private AvatorItemClick noticeItemClick;
    UserInfo userInfo;
    /**
     * Set by setUserInfo. While it is false, the WeChat icon refuses to switch to type 1.
     */
    boolean hasWx = false;
    int type = 1;//1微信提现，2支付宝提现

    /**
     * Withdrawable amount taken from the server reply. It stays 0 until that reply arrives, so
     * checkEmpty refuses any positive amount before then; for example, "10" against 0 is refused.
     */
    float maxMoney = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_cash, container, false);
        context = getActivity();
        // The views must be bound before initView and setListener run, because both use the
        // injected fields.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();

        return view;
    }

    @Override
    public void initView(View view) {
        // userInfo is parsed from the JSON stored in UserInfoDao; setUserInfo and both requests
        // read their fields from it.
        userInfo = UserInfoDao.instance(context).getUserInfo();
        setUserInfo();

        getCashInfo();
    }

    private void setUserInfo() {
        // An empty WeChat value selects Alipay, so type becomes 2 and only the Alipay highlight is
        // shown. Otherwise WeChat is the default, with type 1.
        if (StringUtil.isNull(userInfo.getWeixin())) {
            hasWx = false;
            wxBg.setVisibility(View.INVISIBLE);
            alipayBg.setVisibility(View.VISIBLE);
            type = 2;
        } else {
            hasWx = true;
            type = 1;
            alipayBg.setVisibility(View.INVISIBLE);
            wxBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfoDao.instance(context).isUserLoginIn();
    }


    private void getCashInfo() {
        paramMap = new RequestParams();
        paramMap.put("uid", userInfo.getId());
        // Request code 1 matches case 1 in handleMessage, which reads the ResponseResult<Float>
        // requested here.
        requestPost(UrlPath.HTTP_GETCANTXMONEY, 1, new TypeToken<ResponseResult<Float>>() {
        }.getType(), "money");
    }


    @Override
    public void setListener() {
        wxIv.setOnClickListener(this);
        alipayIv.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected fields so that the fragment holds no views once its layout is gone.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wx_iv:
                // Without a WeChat value, type keeps its current value and only a toast is shown.
                if (!hasWx) {
                    ToastUtil.show(context,"未关注公众号，暂时不能使用微信提现，请使用支付宝提现");
                    return;
                }
                wxBg.setVisibility(View.VISIBLE);
                alipayBg.setVisibility(View.INVISIBLE);
                // A WeChat withdrawal needs no account or name, so those rows are hidden, and
                // checkEmpty also skips them for type 1.
                accountLayout.setVisibility(View.GONE);
                nameLayout.setVisibility(View.GONE);
                type = 1;
                break;
            case R.id.alipay_iv:
                // Alipay reveals the account and name rows, which checkEmpty then requires.
                type = 2;
                accountEt.setHint("请输入支付宝帐号");
                alipayBg.setVisibility(View.VISIBLE);
                wxBg.setVisibility(View.INVISIBLE);
                accountLayout.setVisibility(View.VISIBLE);
                nameLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.submit_btn:
                if (checkEmpty()) {
                    showDialog("提现中...");
                    // A fresh RequestParams replaces the one built in getCashInfo, so no earlier
                    // field is sent again.
                    paramMap=new RequestParams();
                    paramMap.put("uid",userInfo.getId());
                    paramMap.put("money", getTextValue(amountEt));
                    // zfb and zfbuname are sent only for Alipay. For WeChat the server gets only
                    // uid, money and type.
                    if (type != 1) {
                        paramMap.put("zfb", getTextValue(accountEt));
                        paramMap.put("zfbuname", getTextValue(nameEt));
                    }
                    paramMap.put("type", type);
                    // Request code 2 is answered in case 2 of handleMessage.
                    requestPost(UrlPath.HTTP_TIXIAN, 2, new TypeToken<ResponseResult<String>>() {
                    }.getType(), "money");
                }
                break;
        }
    }

    /**
     * Shows a toast for the first failing field and returns false. Account and name are required
     * whenever Alipay (type 2) is selected, since they are sent for it.
     */
    private boolean checkEmpty() {
        if (type != 1) {
            if (StringUtil.isNull(getTextValue(accountEt))) {
                ToastUtil.show(context,"请输入帐号");
                return false;
            }
            if (StringUtil.isNull(getTextValue(nameEt))) {
                ToastUtil.show(context,"请输入收款人姓名");
                return false;
            }
        }
        if (StringUtil.isNull(getTextValue(amountEt))) {
            ToastUtil.show(context,"请输入提现金额");
            return false;
        }
        // Text that is not numeric, such as a lone ".", is refused like an empty amount. Equal
        // amounts pass: with maxMoney 50.0, "50" is accepted and "50.01" is refused.
        float money;
        try {
            money = Float.parseFloat(getTextValue(amountEt));
        } catch (NumberFormatException e) {
            ToastUtil.show(context,"请输入提现金额");
            return false;
        }
        if (money > maxMoney) {
            ToastUtil.show(context,"提现金额超过可提现金额");
            return false;
        }
        return true;
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Only a result that handleResult accepts updates maxMoney; otherwise maxMoney
                // keeps its previous value, which is 0 at first. The text is built from a float,
                // so an amount of 50 shows as "50.0".
                ResponseResult<Float> result = (ResponseResult<Float>) msg.obj;
                if (handleResult(result)) {
                    maxMoney = result.getResult();
                    moneyTv.setText(maxMoney + "");
                }
                break;
            case 2:
                ResponseResult<String> result2 = (ResponseResult<String>) msg.obj;
                // On success the server's message is shown and the hosting activity is finished,
                // which leaves this screen.
                if (handleResult(result2)) {
                    ToastUtil.show(context,result2.getMessage());
                    getActivity().finish();
                }
                break;
        }
        return false;
    }

    public AvatorItemClick getNoticeItemClick() {
        return noticeItemClick;
    }

    public void setNoticeItemClick(AvatorItemClick noticeItemClick) {
        this.noticeItemClick = noticeItemClick;
    }

    /**
     * Single-method callback type held by noticeItemClick.
     */
    public interface AvatorItemClick {

        public void itemClick();
    }
}
