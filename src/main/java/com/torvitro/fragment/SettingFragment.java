/*
 * Shows the signed-in user's avatar, nickname and UID above a list of settings entries, and routes
 * taps on them to other screens, an update check or a logout prompt. onCreateView inflates the
 * layout, binds the fields, then runs initView and setListener, which both need the bound views,
 * and onDestroyView clears the bindings. The profile entry is opened for a result with request
 * code 1, and onActivityResult reloads the stored user and redraws the header when that screen
 * returns OK with data. The fragment itself is the click listener for every entry and dispatches
 * on view ID in onClick.
 */
package com.torvitro.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvitro.R;
import com.torvitro.activity.LoginActivity;
import com.torvitro.base.BaseFragment;
import com.torvitro.bean.SimpleBackPage;
import com.torvitro.bean.UserInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.push.PushUtils;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.ApplicationUtils;
import com.torvitro.utils.CacheUtils;
import com.torvitro.utils.ImageLoaderUtil;
import com.torvitro.utils.TypeUtils;
import com.torvitro.utils.UIHelper;
import com.torvitro.view.CircleImageView;
import com.torvitro.view.CommonItemView;
import com.torvitro.view.InquiryDialog;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * 设置fragment
 */
public class SettingFragment extends BaseFragment {
     // 我的信息
    @InjectView(R.id.user_icon_iv) CircleImageView userIconIv;
    @InjectView(R.id.name_tv) TextView nameTv;
    @InjectView(R.id.uid_tv) TextView uidTv;


    @InjectView(R.id.item_arrow) ImageView itemArrow;

    @InjectView(R.id.feed_back_cv) CommonItemView feedBackCv;// 意见反馈
    @InjectView(R.id.version_civ) CommonItemView versionCiv; //版本更新
    @InjectView(R.id.about_us_civ) CommonItemView aboutUsCiv; //关于我们
    @InjectView(R.id.login_out_civ) CommonItemView loginOutCiv; //注销登陆
    @InjectView(R.id.update_psw_civ) CommonItemView updatePswCiv; //修改密码

    @InjectView(R.id.user_layout) RelativeLayout userLayout;
    /**
     * Loaded from the DAO and read by setUserInfo, so it must be assigned before that call, both
     * in initView and after returning from the profile screen.
     */
    UserInfo userInfo;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Assigned before initView, which hands it to the DAO, and before any click handler uses
        // it.
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        userInfo = UserInfoDao.instance(context).getUserInfoFromStr();
        //版本更新检测

        TypeUtils.setUpdateInfo(getActivity(), versionCiv);
        versionCiv.setTvTagText("V" + ApplicationUtils.getNowVersion(getActivity()));
        //缓存大小
        CacheUtils.getCacheSize(getActivity());

        setUserInfo();
    }

    private void setUserInfo() {
        // The ID line is built by concatenation, so an ID of 42 shows as UID:42.
        ImageLoaderUtil.loadUserImage(userInfo.getAvatar(), userIconIv);
        nameTv.setText(userInfo.getUser_nicename());
        uidTv.setText("UID:" + userInfo.getId());
    }

    @Override
    public void setListener() {
        versionCiv.setOnClickListener(this);
        aboutUsCiv.setOnClickListener(this);
        loginOutCiv.setOnClickListener(this);
        feedBackCv.setOnClickListener(this);
        updatePswCiv.setOnClickListener(this);

        // The whole user header row, not just the avatar, opens the profile screen.
        userLayout.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the fragment does not keep the destroyed view tree; they
        // stay null until onCreateView binds them again.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_layout:
                // Request code 1 is the value onActivityResult checks before reloading the header.
                UIHelper.showSimpleBackForResult(this, 1, SimpleBackPage.COMPLETE_INFO);
                break;
            case R.id.update_psw_civ://修改密码
                UIHelper.showSimpleBack(context, SimpleBackPage.UPDATE_PSW);
                break;
            case R.id.feed_back_cv:
                Bundle arg = new Bundle();
                arg.putSerializable("BUNDLE_SHOW_TITLE", false);
                UIHelper.showSimpleBack(context, SimpleBackPage.FEEDBACK, arg);
                break;
            case R.id.version_civ://版本更新
                // Lets the check run on any network and lets the agent pop up its own dialog;
                // these are static settings on the agent, and the listener below is registered
                // again on every tap.
                UmengUpdateAgent.setUpdateOnlyWifi(false);
                UmengUpdateAgent.setUpdateAutoPopup(true);
                UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
                    @Override
                    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
                        // Any status other than 0, 1 or 3 is ignored without feedback to the user.
                        switch (updateStatus) {
                            case 0: // has update
                                UmengUpdateAgent.showUpdateDialog(context, updateInfo);
                                break;
                            case 1: // has no update
                                Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
                                break;
                            case 3: // time out
                                Toast.makeText(context, "检测版本更新超时", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    }
                });
                // Starts the check; its outcome arrives later through onUpdateReturned.
                UmengUpdateAgent.update(getActivity());
                break;
            case R.id.about_us_civ:
                UIHelper.showSimpleBack(context, SimpleBackPage.ABOUT_US);
                break;
            case R.id.login_out_civ: {
                InquiryDialog exit = new InquiryDialog.Builder(getActivity())
                        .setTitle(R.string.login_out_tips)
                        .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //重置push
                                PushUtils.closePush(context.getApplicationContext());
                                ActivityManager.getManager().goToFirst(getActivity(), LoginActivity.class);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                // With both cancel paths off, the dialog can be closed only with its two buttons.
                exit.setCanceledOnTouchOutside(false);
                exit.setCancelable(false);
                exit.show();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
        // Returns false for every message, since no what value is handled here.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 1 with non-null data reloads the user; a cancelled or
        // empty return leaves the header as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:// 跳转我的信息返回
                    if (data != null) {
                        //头像，名字改变
                        userInfo = UserInfoDao.instance(context).getUserInfoFromStr();
                        setUserInfo();
                    }
                    break;

                default:
                    break;
            }
        }
        // Every result is passed on to the base class after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
