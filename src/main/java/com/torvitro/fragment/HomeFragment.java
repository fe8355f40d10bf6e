/*
 * Shows a row of category tabs over a pager of task pages. onCreateView inflates the layout, binds
 * the views and runs initView, which prepares an empty title list before the base setup.
 * requestData sends a GET for the category list, tagged with message code 1. When handleMessage
 * gets that reply and handleErrorResult accepts it, the list is refilled and initDataNew builds
 * the adapter, links the tab strip to the pager and colours the first tab. Tab colours are redrawn
 * on each page selection.
 */
package com.torvitro.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.base.BaseViewFragment;
import com.torvitro.bean.Category;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.LogUtil;
import com.torvitro.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseViewFragment {

	@InjectView(R.id.tabs)
	PagerSlidingTabStrip pageTab;

	@InjectView(R.id.pager)
	ViewPager viewPager;

	CategoryPagerAdapter categoryPagerAdapter;

	@InjectView(R.id.viewpage_content_layout)
	LinearLayout viewpageContentLayout;

	private String day = "";

	private static final int COUNT = 30;

	List<Category> titleList;

	int type;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_pagetab,container, false);
		context = getActivity();
		ButterKnife.inject(this, view);
		initView(view);
		setListener();
		return view;
	}

	/**
	 * Called only from handleMessage after titleList is filled, because the adapter and the tab
	 * colour loop both read that list. Each accepted reply builds a fresh adapter over the same
	 * list.
	 */
	private void initDataNew() {
		pageTab.setShouldExpand(false);
		pageTab.setShowDivider(false);
		pageTab.setTabPaddingLeftRight(50);
		pageTab.setDividerColor(0x1A000000);

		pageTab.setIndicatorColorResource(R.color.blue);
		pageTab.setScrollOffset(300);
		pageTab.setTabBackground(0);
		categoryPagerAdapter = new CategoryPagerAdapter(
				getChildFragmentManager(), titleList);
		viewPager.setAdapter(categoryPagerAdapter);
		pageTab.setViewPager(viewPager);
		// Tab 0 is highlighted here because the page listener reacts only to later selections.
		changeTabTextColor(0);
		pageTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override public void onPageScrollStateChanged(int arg0) {
			}

			@Override public void onPageScrolled(int arg0, float arg1,
					int arg2) {
			}

			@Override public void onPageSelected(int arg0) {
				changeTabTextColor(arg0);
			}
		});

	}

	/**
	 * Walks the tab views up to titleList.size(), giving the one at position blue text and the
	 * rest black_8b text with their background cleared. Every tab keeps 14sp text and 30px side
	 * padding. For example, with position 2 and four categories, tab 2 turns blue and tabs 0, 1
	 * and 3 get black_8b.
	 */
	public void changeTabTextColor(int position) {
		for (int i = 0; i < titleList.size(); i++) {
			View view = pageTab.tabsContainer.getChildAt(i);
			if (view instanceof TextView && i == position) {
				((TextView) view).setTextSize(14f);
				((TextView) view).setPadding(30, 0, 30, 0);
				((TextView) view)
						.setTextColor(getResources().getColor(R.color.blue));
			} else {
				((TextView) view).setTextSize(14f);
				((TextView) view).setPadding(30, 0, 30, 0);
				((TextView) view).setTextColor(getResources().getColor(
						R.color.black_8b));
				((TextView) view).setBackgroundResource(0);
			}
		}
	}

	@Override public void initView(View view) {
		// The list is created before super.initView, so handleMessage has a list to clear and
		// refill. The adapter later shares this same instance.
		titleList = new ArrayList<>();
		super.initView(view);

		errorLayout.setVisibility(View.GONE);
	}

	@Override protected void requestData() {
		LogUtil.e("发起请求", "he");
		paramMap = new RequestParams();
		requestGet(UrlPath.HTTP_GETCATEGORYLIST, 1,
				new TypeToken<ResponseResult<List<Category>>>() {
				}.getType(), "list");
	}

	@Override public void setListener() {
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			ResponseResult result = (ResponseResult) msg.obj;
			// The category list is replaced only when handleErrorResult accepts the reply, so a
			// failed request leaves the current tabs untouched.
			if (handleErrorResult(result)) {
				List<Category> list = (List<Category>) result.getResult();
				titleList.clear();
				titleList.addAll(list);
				initDataNew();
			}
			break;
		default:
			break;
		}
		// Returning false reports the message as not consumed.
		return false;
	}

	/**
	 * Supplies one TaskFragment page per category. It keeps a reference to the list it is given
	 * rather than a copy, so its page count follows titleList.
	 */
	private class CategoryPagerAdapter extends FragmentStatePagerAdapter {
		private List<Category> mTitle;

		public CategoryPagerAdapter(FragmentManager fm, List<Category> titles) {
			super(fm);
			mTitle = titles;
		}

		@Override public CharSequence getPageTitle(int position) {
			return mTitle.get(position).getName();
		}

		@Override public int getCount() {
			return mTitle.size();
		}

		@Override public void destroyItem(ViewGroup container, int position,
				Object object) {
			// Pages are kept instead of being destroyed
		}

		@Override public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		/**
		 * Each page gets its category's class id and page value as the arguments for
		 * TaskFragment.newInstance.
		 */
		@Override public Fragment getItem(int position) {
			String col_id = mTitle.get(position).getClass_id();
			String pageSize = mTitle.get(position).getPage();
			return TaskFragment.newInstance(col_id, pageSize);
		}
	}
}
