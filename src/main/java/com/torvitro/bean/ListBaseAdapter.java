/*
 * Keeps the rows in one list that getCount, getItem and getView read, and calls
 * notifyDataSetChanged after clear and addData so the attached list view redraws; subclasses only
 * build the row views.
 */
package com.torvitro.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over rows of T; subclasses build each row in getRealView.
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {

    /**
     * getData hands out this same list, so changes made through it are not shown until
     * notifyDataSetChanged is called.
     */
    protected List<T> mDatas = new ArrayList<>();

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRealView(position, convertView, parent);
    }

    protected abstract View getRealView(int position, View convertView, ViewGroup parent);

    protected LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public List<T> getData() {
        return mDatas;
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // A null page adds nothing but still notifies, so the view refreshes either way.
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }
}
