/*
 * Pages through local photo paths full screen. instantiateItem inflates a page and starts
 * Universal Image Loader on the file into a zoomable PhotoView. It hides the loading overlay and
 * progress ring once the bitmap arrives. The page view itself is the key object returned to the
 * ViewPager, and destroyItem removes that same view. A tap on the page calls the ClickPhotoView
 * callback, which must be set before the user can tap.
 */
package com.torvitro.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.torvitro.R;
import com.torvitro.view.CircleProgressBar;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 选择完照片后查看
 */
public class PhotoViewPagerAdapter extends PagerAdapter {
	private LayoutInflater inflater;
	int width;
	private List<String> paths;
	private ClickPhotoView clickPhotoView;
	
	public PhotoViewPagerAdapter(Context context, List<String> paths) {
		// context must be an Activity, because the constructor casts it to read the display
		// metrics.
		this.inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// The screen width is measured once at construction and is not updated afterwards.
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		width = dm.widthPixels;
		this.paths = paths;
	}
	
	@Override
	public View instantiateItem(ViewGroup view, int position) {
		// Inflated against the pager to get its layout params but not attached; addView below
		// attaches it.
		View imageLayout = inflater.inflate(R.layout.image_view_item, view, false);
		
		final String path = paths.get(position);
		RelativeLayout photo_relly=(RelativeLayout) imageLayout.findViewById(R.id.photo_relly);
		final View dialogbody=imageLayout.findViewById(R.id.dialogbody);
		final PhotoView photoView = (PhotoView) imageLayout.findViewById(R.id.iv_photo);
		final CircleProgressBar cBar = (CircleProgressBar) imageLayout.findViewById(R.id.circleProgressbar);
		cBar.setProgressStrokeWidth(6);

		ImageLoader.getInstance().displayImage("file://" + path, photoView, null, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String arg0, View arg1) {
			}
			@Override
			public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
			}
			@Override
			public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
				// Only a completed load hides the overlay and ring; the failed and cancelled
				// callbacks are empty, so both stay visible in those cases.
				dialogbody.setVisibility(View.GONE);
				cBar.setVisibility(View.GONE);
				cBar.setVisibility(View.GONE);
				if (arg2 != null) {
					// The image view's background is cleared only when a bitmap came back.
					arg1.setBackgroundDrawable(null);
				}
			}
			@Override
			public void onLoadingCancelled(String arg0, View arg1) {
			}
		});
		// Added with wrap_content sizes; the same view is returned below as the page's key.
		view.addView(imageLayout, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		//单击图片
		photo_relly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickPhotoView.doClick();
			}
		});
		return imageLayout;
	}

	/**
	 * The key is the page view from instantiateItem, and it is removed here.
	 */
	@Override
	public void destroyItem(ViewGroup view, int position, Object arg2) {
		view.removeView((View)arg2);
	}

	@Override
	public int getCount() {
		return this.paths.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Matches by equality because instantiateItem returns the page view itself as its key
		// object.
		return view.equals(object);
	}

	public ClickPhotoView getClickPhotoView() {
		return clickPhotoView;
	}

	public void setClickPhotoView(ClickPhotoView clickPhotoView) {
		this.clickPhotoView = clickPhotoView;
	}

	/**
	 * 单击图片
	 */
	public interface ClickPhotoView {
		public void doClick();
	}
}
