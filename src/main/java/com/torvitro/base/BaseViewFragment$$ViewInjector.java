/*
 * Binds the view with id error_layout to a BaseViewFragment's errorLayout field on inject, and
 * sets the field back to null on reset.
 */
package com.torvitro.base;

import android.view.View;

import butterknife.ButterKnife;

import com.torvitro.R;
import com.torvitro.view.EmptyLayout;

public class BaseViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.torvitro.base.BaseViewFragment target, Object source) {
    View view;
    // findRequiredView fails, naming this field, when the layout has no error_layout view.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) view;
  }

  public static void reset(com.torvitro.base.BaseViewFragment target) {
    target.errorLayout = null;
  }
}
