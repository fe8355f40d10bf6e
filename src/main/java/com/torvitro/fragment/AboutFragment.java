/*
 * Fills the about page: onCreateView inflates the layout itself, then runs initView and
 * setListener in that order, and initView shows the installed app's icon and version.
 */
package com.torvitro.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.base.BaseFragment;
import com.torvitro.utils.ApplicationUtils;

/**
 * 关于我们: the app's icon, name and version above a short introduction. The host shows the
 * title bar.
 */
public class AboutFragment extends BaseFragment {

    ImageView logoIv;
    TextView versionTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // onAttach already set context; this sets it again from the host before initView uses it.
        context = getActivity();
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        logoIv = (ImageView) view.findViewById(R.id.logo_iv);
        versionTv = (TextView) view.findViewById(R.id.version_tv);
        logoIv.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        // When the version cannot be read getNowVersion gives "", so the text ends in a bare V.
        versionTv.setText("版本号：V" + ApplicationUtils.getNowVersion(context));
    }

    @Override
    public void setListener() {
        // Nothing on this page reacts to taps.
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // This page sends no requests, so no message is handled.
        return false;
    }
}
