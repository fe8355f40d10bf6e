package com.torvitro.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import com.torvitro.R;
import com.torvitro.base.BaseActivity;
import com.torvitro.bean.SimpleBackPage;
import com.torvitro.view.TitleView;

/**
 * Shows one page of {@link SimpleBackPage} under a title bar with a back button. Opened through
 * UIHelper. A page answers its caller through this screen: getIntent(), setResult, finish.
 */
public class SimpleBackActivity extends BaseActivity {

    /** int: the page's value ({@link SimpleBackPage#getValue()}) */
    public static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";
    /** Bundle: the page fragment's arguments */
    public static final String BUNDLE_KEY_ARGS = "BUNDLE_KEY_ARGS";
    /** in the arguments, Boolean.FALSE hides this screen's title bar (the page has its own) */
    public static final String BUNDLE_SHOW_TITLE = "BUNDLE_SHOW_TITLE";

    private TitleView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        SimpleBackPage page = SimpleBackPage.getPageByValue(getIntent().getIntExtra(BUNDLE_KEY_PAGE, 0));
        if (page == null) {
            finish();
            return;
        }
        Bundle args = getIntent().getBundleExtra(BUNDLE_KEY_ARGS);

        titleView = (TitleView) findViewById(R.id.titleView);
        titleView.setTitle(getString(page.getTitle()));
        if (args != null && Boolean.FALSE.equals(args.get(BUNDLE_SHOW_TITLE))) {
            titleView.setVisibility(View.GONE);
        }

        // After a re-creation the fragment manager has put the page back already.
        if (savedInstanceState == null) {
            Fragment fragment;
            try {
                fragment = (Fragment) page.getClz().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create the page " + page, e);
            }
            if (args != null) {
                fragment.setArguments(args);
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
