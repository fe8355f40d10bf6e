/*
 * Shows the app version and fades in its layout, then asks the Umeng update service for a newer
 * version before moving on. Every outcome except a found update, and every dialog button except
 * status 6, leads to redirectTo, which opens the guide, login or home screen and finishes.
 */
package com.torvitro.activity;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.base.BaseActivity;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.utils.ActivityManager;
import com.torvitro.utils.ApplicationUtils;
import com.torvitro.utils.ExitDoubleClick;
import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class WelcomeActivity extends BaseActivity{
	TextView versionTv;
	@Override
	protected void onBeforeSetContentLayout() {
		super.onBeforeSetContentLayout();
		Activity aty=ActivityManager.getManager().getActivity(HomeActivity.class);
		// If HomeActivity is open and not finishing, this screen closes before its layout is set.
		if(aty!=null&&!aty.isFinishing())
		{
			finish();
		}
	}
	@Override
	public void initView() {
    	View view = View.inflate(this, R.layout.activity_welcome, null);
    	setContentView(view);
		versionTv=(TextView)findViewById(R.id.version_tv);
		versionTv.setText("" + ApplicationUtils.getNowVersion(context.getApplicationContext()));
		// 渐变效果
		AlphaAnimation aa = new AlphaAnimation(0.5f, 1.0f);
		// Fades from half to full opacity in 100 ms; onAnimationEnd then starts the update check.
		aa.setDuration(100);
		view.startAnimation(aa);
		aa.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation arg0) {
				setUpdateAction();

			}
		});
		
	}
	@Override
	public void initData() {

	}
	public void setListener() {

	}
	@Override
	public void onClick(View v) {

	}

	public void setUpdateAction(){
		//app更新由下面的回调提示，不再自动弹出
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setDialogListener(new UmengDialogButtonListener() {
			@Override
			public void onClick(int status) {
				switch (status) {
					case 6:
						ExitDoubleClick.getInstance(context.getApplicationContext()).afterDoubleClick();
						break;

					default:
						redirectTo();
						break;
				}
			}
		});

		//回调处理

		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int i, UpdateResponse updateResponse) {
				// Only result 0 shows the dialog; any other result goes to redirectTo.
				switch (i) {
					case 0: //有更新
						UmengUpdateAgent.showUpdateDialog(context, updateResponse);
						break;
					case 1: //没有更新
						redirectTo();
						break;
					case 2: //没wifi
						redirectTo();
						break;
					case 3: //超时
						redirectTo();
						break;
					default:
						redirectTo();
				}
			}
		});

		UmengUpdateAgent.update(context.getApplicationContext());
	}

	/**
	 *第一次进入跳转引导页
	 */

	private void redirectTo(){
		// isfirstin defaults to true, so the guide opens until that flag is stored as false; then
		// a stored user decides home or login.
		if(appDataSP.getBoolValue("isfirstin", true))
			ActivityManager.getManager().goTo(this, GuideActivity.class);
		else{
			if(UserInfoDao.instance(context).getUserInfoFromStr()==null){
				ActivityManager.getManager().goTo(this, LoginActivity.class);
			}else{
				ActivityManager.getManager().goTo(this, HomeActivity.class);
			}
		}
		finish();
	}
	@Override
    protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}



}
