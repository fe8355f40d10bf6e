package com.torvitro.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvitro.bean.ListBaseAdapter;
import com.torvitro.bean.TestList;

/**
 * Rows of the test list. A TestList carries no fields to show, so each row names its place.
 */
public class TestListAdapter extends ListBaseAdapter<TestList> {

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView instanceof TextView) {
            tv = (TextView) convertView;
        } else {
            tv = (TextView) getLayoutInflater(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        tv.setText("第" + (position + 1) + "条");
        return tv;
    }
}
