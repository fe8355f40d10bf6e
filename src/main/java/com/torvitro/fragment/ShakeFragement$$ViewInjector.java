/*
 * Binds the four views the shake screen uses from the source by resource ID into the fragment's
 * fields, failing with the field name if an ID is absent, and reset sets those fields back to null
 * when the view is torn down.
 */
package com.torvitro.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvitro.R;

public class ShakeFragement$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ShakeFragement target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shake_iv, "field 'shakeIv'");
    target.shakeIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.result_tv, "field 'resultTv'");
    target.resultTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.result_framelayout, "field 'resultFramelayout'");
    target.resultFramelayout = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.shakeImgUp, "field 'mImgUp'");
    target.mImgUp = (RelativeLayout) view;
  }

  public static void reset(ShakeFragement target) {
    target.shakeIv = null;
    target.resultTv = null;
    target.resultFramelayout = null;
    target.mImgUp = null;
  }
}
