/*
 * Hosts the main screen, where a bottom radio group switches between a home, an apprentice-list
 * and a user-center fragment inside one frame. Every tab change goes through onCheckChange. It
 * starts a transaction, hides each fragment created so far, then adds the chosen fragment on first
 * use or shows it again, and commits. The apprentice and user-center fragments get callbacks that
 * jump to another tab and tick the matching radio button. onAttachFragment refills the fragment
 * fields when fragments are reattached, and onDestroy calls PushUtils.closePushOnly before tearing
 * down.
 */
package com.torvitro.activity;

import android.os.Bundle;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvitro.R;
import com.torvitro.base.BaseActivity;
import com.torvitro.fragment.ApprenticeListFragment;
import com.torvitro.fragment.HomeFragment;
import com.torvitro.fragment.UserCenterFragment;
import com.torvitro.push.PushUtils;
import com.torvitro.utils.ExitDoubleClick;
import com.torvitro.utils.TypeUtils;
import com.torvitro.view.TipButton;

public class HomeActivity extends BaseActivity {

    @InjectView(R.id.tab_menu_rg)
    RadioGroup tabMenuRg;
    @InjectView(R.id.home_user_rb)
    TipButton homeUserRb;
    @InjectView(R.id.body_frame)
    FrameLayout bodyFrame;

    @InjectView(R.id.home_main_rb)
    RadioButton homeMainRb;
    @InjectView(R.id.home_apprentice_rb)
    RadioButton homeApprenticeRb;

    private FragmentManager fragmentManager;
    /**
     * Replaced by a fresh transaction on every tab switch, since a committed transaction cannot be
     * committed again.
     */
    FragmentTransaction transaction;

    private Fragment homeFragment;
    private ApprenticeListFragment apprenticeListFragment;
    private UserCenterFragment mineFragment;
    private Fragment sceneryFragment;

    /**
     * Holds the id last passed to onCheckChange and starts on the main tab.
     */
    private int checkId = R.id.home_main_rb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields once super.onCreate has run.
        ButterKnife.inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // Routes every radio-group selection to onCheckChange.
        tabMenuRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onCheckChange(checkedId);
            }
        });

        initThird();

        // Shows the home fragment at start without waiting for a tap.
        onCheckChange(R.id.home_main_rb);
        // Alpha ranges from 0 to 255, so 220 leaves the tab bar background slightly translucent.
        tabMenuRg.getBackground().setAlpha(220);

    }

    private void initThird() {
        TypeUtils.setUpdateAction(this, homeUserRb);
    }

    @Override
    public void initView() {

    }

    /**
     * 设置按钮显示的Fragment
     *
     * @param checkedId
     */
    protected void onCheckChange(int checkedId) {

        checkId = checkedId;
        transaction = fragmentManager.beginTransaction();
        // Hiding every existing fragment first means at most the one chosen below is visible after
        // commit. An id that matches no case leaves all of them hidden.
        hideFragments(transaction);

        switch (checkedId) {
            case R.id.home_main_rb:
                // Each fragment is created on the first selection of its tab and only shown after
                // that. Hidden fragments are not destroyed, so each keeps its state across tab
                // switches.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.body_frame, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case R.id.home_apprentice_rb:
                if (apprenticeListFragment == null) {
                    apprenticeListFragment = new ApprenticeListFragment();

                    // Lets the list fragment send the user back to the home tab. Checking the
                    // radio button keeps the bar in step with the fragment shown.
                    apprenticeListFragment.setNoticeItemClick(new ApprenticeListFragment.AvatorItemClick() {
                        @Override
                        public void itemClick() {
                            onCheckChange(R.id.home_main_rb);
                            homeMainRb.setChecked(true);
                        }
                    });

                    transaction.add(R.id.body_frame, apprenticeListFragment);
                } else {
                    transaction.show(apprenticeListFragment);
                }

                break;
            case R.id.home_user_rb:
                // Opening the user tab switches off the tip indicator on its button.
                homeUserRb.setTipOn(false);
                if (mineFragment == null) {
                    mineFragment = new UserCenterFragment();

                    // The user center can send the user either to the home tab or to the
                    // apprentice tab.
                    mineFragment.setNoticeItemClick(new UserCenterFragment.AvatorItemClick() {
                        @Override
                        public void itemClick() {
                            onCheckChange(R.id.home_main_rb);
                            homeMainRb.setChecked(true);
                        }

                        @Override
                        public void apprenticeClick() {
                            onCheckChange(R.id.home_apprentice_rb);
                            homeApprenticeRb.setChecked(true);
                        }
                    });

                    transaction.add(R.id.body_frame, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;

            default:
                break;
        }

        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {

        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (apprenticeListFragment != null) {
            transaction.hide(apprenticeListFragment);
        }

        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (sceneryFragment != null) {
            transaction.hide(sceneryFragment);
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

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
        return false;
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // When fragments are reattached, for example after the activity is recreated, this
        // restores the references so onCheckChange hides and shows them instead of adding
        // duplicates. A field that is already set is left untouched.
        if (null == homeFragment && fragment instanceof HomeFragment) {
            homeFragment = fragment;
        } else if (null == apprenticeListFragment && fragment instanceof ApprenticeListFragment) {
            apprenticeListFragment = (ApprenticeListFragment) fragment;
        } else if (null == mineFragment && fragment instanceof UserCenterFragment) {
            mineFragment = (UserCenterFragment) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // Hands Back to ExitDoubleClick with the exit message instead of closing the screen
        // directly.
        ExitDoubleClick.getInstance(this).doDoubleClick(1000,R.string.exit_message);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Here we may do nothing not to save fragment's state.
    }


    @Override
    protected void onDestroy() {
        // Calls PushUtils.closePushOnly with the application context when the home screen is
        // destroyed.
        PushUtils.closePushOnly(getApplicationContext());
        super.onDestroy();
    }

}
