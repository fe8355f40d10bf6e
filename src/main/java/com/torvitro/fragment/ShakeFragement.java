/*
 * Runs a shake-to-draw screen: a shake listener triggers a vibration and a hand animation, then
 * after two seconds shows a progress dialog and posts a draw request. The listener is stopped on
 * each shake and restarted only when the delayed task runs, so shakes during those two seconds are
 * ignored. handleMessage handles what value 1, the same code the request is sent with, by putting
 * the server's message in the result panel. The listener and any pending task are dropped with the
 * view, and the listener is stopped again in onDestroy.
 */
package com.torvitro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.activity.ShakeListener;
import com.torvitro.base.BaseFragment;
import com.torvitro.bean.SimpleBackPage;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.UIHelper;

/**
 * 摇一摇
 * 
 */
public class ShakeFragement extends BaseFragment {

	@InjectView(R.id.shake_iv)
	ImageView shakeIv;
	@InjectView(R.id.result_tv)
	TextView resultTv;
	@InjectView(R.id.result_framelayout)
	FrameLayout resultFramelayout;

	@InjectView(R.id.shakeImgUp)
	RelativeLayout mImgUp;
	Vibrator mVibrator;
	ShakeListener mShakeListener = null;
	/** Runs the delayed draw; what it still holds is dropped with the view. */
	Handler mHandler = new Handler();

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.shake_activity, container, false);
		context = getActivity();
		ButterKnife.inject(this, view);
		initView(view);
		setListener();
		return view;
	}

	@Override
	public void initView(View view) {
		mVibrator = (Vibrator) getApplication().getSystemService(getActivity().VIBRATOR_SERVICE);
		mShakeListener = new ShakeListener(getActivity());
		mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() { // 监听手机摇动
					public void onShake() {
						// Hides the previous result so an old message is not shown while the
						// animation runs.
						resultFramelayout.setVisibility(View.INVISIBLE);
						startVibrato(); // 开始 震动
						startAnim(); // 开始 摇一摇手掌动画
						mShakeListener.stop();
						// Posted on mHandler so onDestroyView can drop it; the 2000 ms delay ends
						// while the 3 s hand animation is still running.
						mHandler.postDelayed(new Runnable() {

							@Override
							public void run() {
								showDialog("抽奖中..");
								paramMap = new RequestParams();
								requestPost(UrlPath.HTTP_SCOREYJ, 1, new TypeToken<ResponseResult<String>>() {
								}.getType(), "jifen");
								// Cancels any vibration still running before listening for the
								// next shake.
								mVibrator.cancel();
								mShakeListener.start();
							}
						}, 2000);

					}
				});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void setListener() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The next view gets its own listener; this one and a pending draw go with this view.
		mShakeListener.stop();
		mHandler.removeCallbacksAndMessages(null);
		ButterKnife.reset(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// setListener is empty and nothing here registers this fragment as a click listener.
		case R.id.account_setting_uov:// 设置
			UIHelper.showSimpleBack(context, SimpleBackPage.SETTING);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {

		case 1: {// 摇一摇
			// msg.obj is cast unchecked to the result type named in the request's TypeToken.
			ResponseResult<String> result = (ResponseResult<String>) msg.obj;
			if (!handleResult(result)) {
				resultFramelayout.setVisibility(View.VISIBLE);
				resultTv.setText(result.getMessage());
			} else {
				resultFramelayout.setVisibility(View.VISIBLE);
				resultTv.setText(result.getMessage());
			}

			break;
		}
		default:
			break;
		}
		return false;
	}

	public void startAnim() { // 定义摇一摇动画动画
		// Moves the hand 100 px left and back; with 5 repeats in REVERSE mode it runs 6 legs of
		// 500 ms, three left-and-back swings over 3 s, overshooting at each end.
		TranslateAnimation mAnimationUp = new TranslateAnimation(0, -100, 0, 0);

		mAnimationUp.setInterpolator(new OvershootInterpolator());
		mAnimationUp.setDuration(500);
		mAnimationUp.setRepeatCount(5);
		mAnimationUp.setRepeatMode(Animation.REVERSE);
		mImgUp.startAnimation(mAnimationUp);
	}

	public void startVibrato() { // 定义震动
		// Android reads the array as off, on, off, on times, so after a 500 ms wait it gives two
		// 200 ms pulses 500 ms apart, 1.4 s in all.
		mVibrator.vibrate(new long[] { 500, 200, 500, 200 }, -1); // 第一个参数是节奏数组，
																	// 第二个参数是重复起始下标，-1为不重复
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check covers a fragment whose view was never created; after onDestroyView the
		// listener has already been stopped once.
		if (mShakeListener != null) {
			mShakeListener.stop();
		}
	}

}
