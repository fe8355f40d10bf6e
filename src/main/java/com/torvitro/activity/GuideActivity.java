/*
 * Shows a swipeable first-run guide of three full-screen images in a pager. initView builds the
 * touch listener first, then the image pages, and then hands the pages to the adapter. Touching
 * the last image clears the first-run flag and closes the guide. It then opens the login screen
 * when no stored user info exists, and the home screen otherwise.
 */
package com.torvitro.activity;

import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.InjectView;

import com.torvitro.R;
import com.torvitro.adapter.MyPagerAdapter;
import com.torvitro.base.BaseActivity;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    public static final String KEY_NEW_USER = "new_user";

    @InjectView(R.id.pager)
    ViewPager mPager;

    private List<View> views;

    private MyPagerAdapter adapter;

    private View.OnTouchListener onTouchListener;

    private boolean isNewUser;
    private int[] newArray = new int[]{R.drawable.yin1, R.drawable.yin2, R.drawable.yin3};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {

        // Defaults to true when the launching intent carries no such extra.
        isNewUser = getIntent().getBooleanExtra(KEY_NEW_USER, true);
        views = new ArrayList<View>();
        onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Reacts only to ACTION_DOWN and returns false, so the touch is not consumed and
                // later events still reach the view.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    appDataSP.putBoolValue("isfirstin", false);
                    if (UserInfoDao.instance(context).getUserInfoFromStr() == null) {
                        ActivityManager.getManager().goTo(GuideActivity.this, LoginActivity.class);
                    } else {
                        ActivityManager.getManager().goTo(GuideActivity.this, HomeActivity.class);
                    }
                    // Finishing removes the guide, so Back from the next screen does not come back
                    // here.
                    finish();
                }
                return false;
            }
        };

        // Must run after the listener is created, because the last page attaches onTouchListener
        // and would otherwise get null.
        initNewUser();
        adapter = new MyPagerAdapter(views);
        mPager.setAdapter(adapter);
        mPager.setCurrentItem(0);
    }

    private void initNewUser() {
        for (int i = 0; i < newArray.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
            iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            iv.setBackgroundResource(newArray[i]);
            views.add(iv);
            // Only the final page gets the listener; with three images that is i == 2.
            if (i + 1 == newArray.length) {
                iv.setOnTouchListener(onTouchListener);
            }
        }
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

    }

}
