/*
 * Lets a signed-in user complete their profile and sends the result to the server. When the view
 * is created, it reads the stored user, shows the phone number as read-only, and shows the current
 * sex. Tapping the sex row opens a two-option chooser that updates both the row and the sex code.
 * The complete button validates the nickname and sex and posts them with the stored uid. When the
 * reply arrives in handleMessage under code 1 and is accepted, the returned user is saved locally
 * and the host activity finishes with RESULT_OK and a "success" extra.
 */
package com.torvitro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.base.BaseFragment;
import com.torvitro.bean.UserInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.JsonParseUtils;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.CircleImageView;
import com.torvitro.view.CommonRuleInputView;
import com.torvitro.view.SingleChooserWidget;

import java.util.ArrayList;
import java.util.List;

public class CompleteInfoFragment extends BaseFragment {

    @InjectView(R.id.userimg_iv)
    CircleImageView userimgIv;
    @InjectView(R.id.top_framelayout)
    LinearLayout topFramelayout;
    @InjectView(R.id.stepOneLayout)
    LinearLayout stepOneLayout;
    @InjectView(R.id.complete_btn)
    Button completeBtn;
    @InjectView(R.id.tel_civ)
    CommonRuleInputView telCiv;
    @InjectView(R.id.nick_civ)
    CommonRuleInputView nickCiv;
    @InjectView(R.id.sex_civ)
    CommonRuleInputView sexCiv;

    /**
     * Holds the stored user as read in initView. It is used only to fill the form, and the submit
     * step reads the stored user again.
     */
    UserInfo userInfo;

    /**
     * Sex code sent to the server, derived from the chooser index: 1 for 男, 2 for 女. It starts at
     * the sex shown, so submitting without choosing keeps it.
     */
    int sex=1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete_info, container, false);
        context = getActivity();
        // Injection must happen before initView and setListener, because both of them dereference
        // the bound fields.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        // The stored user is dereferenced directly, so this screen requires a user to already be
        // saved.
        userInfo = UserInfoDao.instance(context).getUserInfoFromStr();
        telCiv.setItemContent(userInfo.getUser_tel());
        // The phone number is shown but cannot be edited, and it is not part of the submitted
        // parameters.
        telCiv.getEditText().setEnabled(false);
        // Only a stored sex of 1 shows 男. Any other value, such as 0 or 2, shows 女 and sets the
        // code to 2, so the label and the code always agree.
        if(userInfo.getSex()==1){
            sexCiv.setItemContent("男");

        }else{
            sexCiv.setItemContent("女");
            sex=2;
        }

    }

    @Override
    public void setListener() {
        completeBtn.setOnClickListener(this);
        sexCiv.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);

    }


    /**
     * Checks the fields in order and shows only the first problem it finds. For example, with an
     * empty nickname only the nickname prompt appears. It returns true only when both fields have
     * content.
     */
    private boolean checkEmpty() {
        boolean flag = false;
        if (StringUtil.isNull(nickCiv.getItemContent())) {
            ToastUtil.show(context, "请输入昵称");
        } else if (StringUtil.isNull(sexCiv.getItemContent())) {
            ToastUtil.show(context, "请选择性别");
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex_civ:
                List<String> sexList=new ArrayList<>();
                sexList.add("男");
                sexList.add("女");
                String[] sexArray = sexList.toArray(new String[sexList.size()]);
                // The current row text is passed to the chooser along with the two options, in the
                // same order the index mapping below relies on.
                SingleChooserWidget sexChooseWidgetBottom = new SingleChooserWidget(getActivity(), "请选择性别", sexArray, sexCiv.getItemContent());
                sexChooseWidgetBottom.show();
                sexChooseWidgetBottom.setOnDateSetFinishListener(new SingleChooserWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String val) {

                    }
                    @Override
                    public void onDateSetFinish(String val, int index) {
                        sexCiv.setItemContent(val);
                        // The chooser index is turned into the server code: index 0 (男) becomes 1
                        // and index 1 (女) becomes 2.
                        sex=index+1;
                    }
                });
                break;
            case R.id.complete_btn:
                if (checkEmpty()) {
                    showDialog("完善资料中...");
                    paramMap = new RequestParams();
                    paramMap.put("user_nicename",nickCiv.getItemContent());
                    paramMap.put("sex",sex);
                    // The uid is read fresh from storage rather than from the userInfo field.
                    paramMap.put("uid", UserInfoDao.instance(context).getUserInfoFromStr().getId());
                    // Code 1 here is the what value that handleMessage switches on, and the type
                    // token tells the request to parse the reply as a ResponseResult holding a
                    // UserInfo.
                    requestPost(UrlPath.HTTP_EDITUSER, 1, new TypeToken<ResponseResult<UserInfo>>() {
                    }.getType(), "uinfo");
                }
                break;

        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ResponseResult<UserInfo> userResult = (ResponseResult<UserInfo>) msg.obj;

                // Only a result that handleResult accepts is saved. Otherwise nothing is stored
                // and the screen stays open.
                if (handleResult(userResult)) {
                    UserInfo userInfo = userResult.getResult();
                    // The returned user's id is stored as the token, and the whole user is stored
                    // as JSON, replacing the record that initView read.
                    UserInfoDao.instance(context).saveUserToken(userInfo.getId());
                    UserInfoDao.instance(context).saveUserInfoJson(JsonParseUtils.tranferSrt(userInfo));
                    ToastUtil.show(context,"完善成功");
                    // The extra is added to the activity's own launching intent, and that intent
                    // is then returned to the caller as the result.
                    Intent intent=getActivity().getIntent();
                    intent.putExtra("success",true);
                    getActivity().setResult(getActivity().RESULT_OK,intent);
                    getActivity().finish();
                }

                break;

        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
