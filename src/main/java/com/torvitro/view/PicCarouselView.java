/*
 * Runs a carousel of remote images with a row of dot indicators and a title line. showCarouselView
 * inflates the layout and builds one ImageView, one dot and one title for each LunBoPic, at
 * matching indexes. It then attaches the ViewPager and starts a timer. The timer thread only
 * advances currentItem and posts a message, and the handler moves the pager on its own looper
 * thread. The page listener keeps currentItem, the checked dot and the title in step, and wraps at
 * either end after a drag that ends without settling. notifyDataSetChanged rebuilds everything
 * from a new list and restarts the timer. It relies on showCarouselView having run first, because
 * that call creates the views and lists.
 */
package com.torvitro.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.bean.LunBoPic;
import com.torvitro.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PicCarouselView extends FrameLayout {
	private ViewPager viewPager;
	private static final boolean isAutoPlay = true;

	/**
	 * Position i in this list is also the ViewPager page i, dot i in pointGroup and title i in
	 * titleList.
	 */
	private List<ImageView> imageViewsList;
	/**
	 * 圆点底部视图
	 */
	private RadioGroup pointGroup;
	/**
	 * 当前页
	 */
	private int currentItem = 0;

	/**
	 * 定时任务
	 */
	private ScheduledExecutorService scheduledExecutorService;

	/**
	 * 上下文对象
	 */
	private Context context;

	/**
	 * 轮播图资源
	 */
	private int[] imagesResIds;

	/**
	 * 轮播图标题
	 */
	private List<String> titleList = new ArrayList<String>();

	/**
	 * Looked up only when the list of titles is non-empty.
	 */
	private TextView titleView;
	/**
	 * Kept so that notifyDataSetChanged can tell the pager to rebuild its pages.
	 */
	MyPagerAdapter adapter;
	/**
	 * 轮播数据，每个Image的地址和标题
	 */
	private List<? extends LunBoPic> imgTxtInfos;

	private Activity activity;
	/**
	 * 图片总数
	 */
	private int IMAGE_COUNT;

	/**
	 * 对viewpager中的imageview 的点击事件接口
	 */
	MyPageOnClickListener myPageOnListener;

	/**
	 * 初始化数据
	 * 
	 * @param context
	 * @param plist
	 */
	public void showCarouselView(Activity activity, Context context,
			List<? extends LunBoPic> plist) {
		// initData must finish before startPlay, because the timer task reads imageViewsList and
		// viewPager.
		this.activity = activity;
		initData(context, plist);
		startPlay();
	}

	public void notifyDataSetChanged(List<? extends LunBoPic> plist) {
		this.imgTxtInfos = plist;
		// Rebuilds the images, dots and titles from the new list before the pager is told to
		// refresh.
		setImageViewsList();
		// Cancels the old periodic task, then starts a new executor, so the next slide follows the
		// new schedule: 1 second delay, then every 4 seconds.
		stopPlay();
		startPlay();
		// Because getItemPosition returns POSITION_NONE, every page is dropped and re-created from
		// the rebuilt imageViewsList.
		adapter.notifyDataSetChanged();
	}

	/**
	 * 开始轮播图切换
	 */
	public void startPlay() {
		// Each call creates a new executor and overwrites the field, so stopPlay can only reach
		// the latest one. The first slide comes after 1 second, then one every 4 seconds.
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 1, 4,
				TimeUnit.SECONDS);
	}

	/**
	 * 停止轮播图切换
	 */
	public void stopPlay() {
		// By default, shutting down a scheduled executor cancels its periodic tasks, so this ends
		// the slideshow. The field must already be set by startPlay.
		scheduledExecutorService.shutdown();
	}

	public PicCarouselView(Context context, AttributeSet attrs, int defStyle) {
		// Nothing is inflated here; the content is added later by initData.
		super(context, attrs, defStyle);

	}

	public PicCarouselView(Context context) {
		this(context, null);
	}

	public PicCarouselView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * 初始化相关Data
	 */
	private void initData(Context context, List<? extends LunBoPic> plist) {
		this.imgTxtInfos = plist;
		this.context = context;
		// Inflates carousel_view with this FrameLayout as its attached parent.
		LayoutInflater.from(context).inflate(R.layout.carousel_view, this, true);

		findViewById(R.id.carousel_relly);

		pointGroup = (RadioGroup) findViewById(R.id.scroll_ad_point_rg);
		imageViewsList = new ArrayList<ImageView>();

		// Must run after pointGroup and imageViewsList are assigned, and before the adapter is
		// attached, so that getCount already sees the pages.
		setImageViewsList();
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setFocusable(true);
		// 设置Adapter
		viewPager.setAdapter(adapter = new MyPagerAdapter());
		// 设置viewpager的页面切换监听器
		viewPager.setOnPageChangeListener(new MyPageChangeListener());

	}

	/**
	 * Clears and refills the three parallel collections from imgTxtInfos. For example, three items
	 * give three ImageViews, three dots and three titles, with dot 0 checked and title 0 shown.
	 * IMAGE_COUNT is set to the new size, which bounds destoryBitmaps.
	 */
	private void setImageViewsList() {
		pointGroup.removeAllViews();
		imageViewsList.clear();
		titleList.clear();
		IMAGE_COUNT = this.imgTxtInfos.size();

		for (int i = 0; i < imgTxtInfos.size(); i++) {
			ImageView imageView = new ImageView(context);
			LayoutParams params = new FrameLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			imageView.setLayoutParams(params);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageLoaderUtil.loadImage(imgTxtInfos.get(i).getPicUrl(),
					imageView, R.drawable.ofm_photo_icon);
			imageViewsList.add(imageView);
			// 设置Group中的RadioButton中的按钮图片
			RadioButton rb = new RadioButton(getContext());
			// The dot is 20 raw pixels wide with 5-pixel side margins.
			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(20,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(5, 1, 5, 1);
			layoutParams.gravity = Gravity.CENTER;
			rb.setButtonDrawable(R.drawable.rb_ad_bg);

			pointGroup.addView(rb, layoutParams);

			titleList.add(imgTxtInfos.get(i).getPicTitle());
			// 对每一个ImageView 设置点击事件
			imageView.setOnClickListener(new ViewOnClick(i));

		}
		// Group组件中第一个RadioButton被设置为选中状态
		if (pointGroup.getChildAt(0) != null)
			((RadioButton) pointGroup.getChildAt(0)).setChecked(true);

		// With an empty list the title view is neither looked up nor changed.
		if (titleList.isEmpty() == false) {
			titleView = (TextView) findViewById(R.id.title_tv);
			titleView.setText(titleList.get(0));
		}
	}

	/**
	 * Holds the page index that the ImageView was built for, and forwards it to myPageOnListener
	 * when one is set.
	 */
	private class ViewOnClick implements OnClickListener {
		private int i;

		public ViewOnClick(int i) {
			this.i = i;
		}

		@Override
		public void onClick(View v) {
			if (myPageOnListener != null) {
				myPageOnListener.click(i);
			}
		}
	}

	/**
	 * Runs on the executor thread, so it only computes the next index and posts a message; the
	 * ViewPager itself is changed by the handler. With 3 images and currentItem 2, (2+1)%3 gives
	 * 0, which wraps back to the first image.
	 */
	private class SlideShowTask implements Runnable {

		@Override
		public void run() {
			synchronized (viewPager) {
				currentItem = (currentItem + 1) % imageViewsList.size();
				handler.obtainMessage().sendToTarget();
			}
		}

	}

	/**
	 * Bound to the looper of the thread that constructed the view; it moves the pager to the index
	 * the timer task last stored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			viewPager.setCurrentItem(currentItem);
		}
	};

	/**
	 * ViewPager的监听器 当ViewPager中页面的状态发生改变时调用
	 */
	private class MyPageChangeListener implements OnPageChangeListener {

		/**
		 * A separate per-listener flag that hides the outer constant of the same name.
		 */
		boolean isAutoPlay = false;

		@Override
		public void onPageScrollStateChanged(int arg0) {
			switch (arg0) {

			case ViewPager.SCROLL_STATE_DRAGGING:// 手势滑动中
				isAutoPlay = false;
				break;
			case ViewPager.SCROLL_STATE_SETTLING:// 界面切换中
				isAutoPlay = true;
				break;
			// A page change, whether swiped or set by the timer, passes through the settling
			// state and sets the flag. Only a drag that ends
			// with no settle, such as pulling past either end, reaches here with the flag false
			// and wraps around.
			case ViewPager.SCROLL_STATE_IDLE:// 滑动结束，即切换完毕或者加载完毕

				// 当前为最后一张，此时从右向左滑，则切换到第一张
				if (viewPager.getCurrentItem() == viewPager.getAdapter()
						.getCount() - 1 && !isAutoPlay) {
					// For example, with 4 pages, a drag at page 3 that ends without settling jumps
					// to page 0.
					viewPager.setCurrentItem(0);
				}
				// 当前为第一张，此时从左向右滑，则切换到最后一张
				else if (viewPager.getCurrentItem() == 0 && !isAutoPlay) {
					// A drag at page 0 that ends without settling jumps to the last page, count -
					// 1.
					viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
				}
				break;
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int pos) {
			// Stores the page that was swiped to, so the timer continues from that page instead of
			// from an older index.
			currentItem = pos;
			// Only the pass where i equals pos does anything. For pos 2, dot 2 is checked, which
			// clears the others in the RadioGroup, and title 2 is shown.
			for (int i = 0; i < imageViewsList.size(); i++) {
				if (i == pos) {
					((RadioButton) pointGroup.getChildAt(pos)).setChecked(true);
					titleView.setText(titleList.get(pos));
				}
			}
		}
	}

	/**
	 * 填充ViewPager的页面适配器
	 */
	private class MyPagerAdapter extends PagerAdapter {

		/**
		 * Removes a page view that has left the pager's window of kept pages.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			// After a refresh every page is a new view, so the old ones are all dropped.
			return POSITION_NONE;
		}

		/**
		 * Adds the prebuilt ImageView and returns that same object, so the identity check in
		 * isViewFromObject matches it.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(imageViewsList.get(position));
			return imageViewsList.get(position);
		}

		@Override
		public int getCount() {
			return imageViewsList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved or restored.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}
	}

	/**
	 * Detaches each drawable's callback from its view, for the first IMAGE_COUNT views;
	 * IMAGE_COUNT equals the size of imageViewsList after each rebuild.
	 */
	public void destoryBitmaps() {

		for (int i = 0; i < IMAGE_COUNT; i++) {
			ImageView imageView = imageViewsList.get(i);
			Drawable drawable = imageView.getDrawable();
			if (drawable != null) {
				// 解除drawable对view的引用
				drawable.setCallback(null);
			}
		}

	}

	public interface MyPageOnClickListener {
		/**
		 * Receives the index of the image that was tapped, which is also its page position.
		 */
		void click(int position);
	}

	public void setMyPageOnListener(MyPageOnClickListener myPageOnListener) {
		this.myPageOnListener = myPageOnListener;
	}

}
