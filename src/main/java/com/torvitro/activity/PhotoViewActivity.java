/*
 * Shows a list of image strings from the "list_img" extra in a pager, starting at the "index"
 * extra, with a position/total counter. The right button deletes the current image. Tapping a
 * photo, the background layout or the back button, or pressing the system Back key, goes through
 * goBack. goBack returns the list, shortened by any deletions, under "photos" with RESULT_OK.
 */
package com.torvitro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvitro.R;
import com.torvitro.adapter.PhotoViewPagerAdapter;
import com.torvitro.base.BaseActivity;
import com.torvitro.view.HackyViewPager;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseActivity {
	@InjectView(R.id.viewpage)
	HackyViewPager viewpage;
	@InjectView(R.id.tv_num)
	TextView tvNum;
	@InjectView(R.id.iv_save)
	TextView ivSave;
	@InjectView(R.id.photo_relly)
	RelativeLayout photoRelly;
	@InjectView(R.id.blackBut)
	ImageButton blackBut;
	@InjectView(R.id.rightImageBut)
	ImageButton rightImageBut;

	private PhotoViewPagerAdapter adapter;
	private ArrayList<String> list;
	private int index = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.photoview_page;
	}

	@Override
	public void initView() {
		rightImageBut.setBackgroundResource(R.drawable.icon_del);
		rightImageBut.setOnClickListener(this);
		blackBut.setOnClickListener(this);
		ivSave.setOnClickListener(this);
		photoRelly.setOnClickListener(this);

		list = getIntent().getStringArrayListExtra("list_img");
		index = getIntent().getIntExtra("index", 0);

		// Shows a 1-based position, so index 0 in a 3-image list reads 1/3.
		tvNum.setText(index + 1 + "/" + list.size());
		adapter = new PhotoViewPagerAdapter(this, list);
		adapter.setClickPhotoView(new PhotoViewPagerAdapter.ClickPhotoView() {
			@Override
			public void doClick() {
				goBack();
			}
		});
		viewpage.setAdapter(adapter);
		// Keeps one page on each side of the current one loaded.
		viewpage.setOffscreenPageLimit(1);
		viewpage.setCurrentItem(index);
		viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// Updates the stored position so the counter follows each swipe.
				index = arg0;
				tvNum.setText(index + 1 + "/" + list.size());
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	@Override
	public void initData() {

	}

	@Override
	public void setListener() {

	}

	@Override
	public boolean handleMessage(Message msg) {

		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.photo_relly:
			goBack();
			break;
		case R.id.blackBut:
			goBack();
			break;
		case R.id.rightImageBut:
			// This local index shadows the field; the field is reassigned only after the adapter
			// is set again.
			int index = viewpage.getCurrentItem();
			list.remove(index);
			if (list.size() == 0) {
				goBack();
			}
			adapter.notifyDataSetChanged();
			// Setting the adapter again rebuilds the pages after the removal. The counter then
			// reads the pager's current item rather than the removed position.
			viewpage.setAdapter(adapter);
			this.index = viewpage.getCurrentItem();
			tvNum.setText(this.index + 1 + "/" + list.size());
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.inject(this);
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	private void goBack() {
		// Reuses the launching intent as the result, so its original extras travel back along with
		// the photos list.
		Intent intent = getIntent();
		intent.putExtra("photos", list);
		setResult(RESULT_OK, intent);
		finish();
	}
}
