/*
 * Lists ConnectBean contacts, each with a name, a papers number and a checkbox tied to the bean's
 * check flag. Clicking the box flips the flag on the bean and redraws the whole list, so the bean,
 * not the checkbox widget, holds each row's selection.
 */
package com.torvitro.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvitro.R;
import com.torvitro.bean.ConnectBean;
import com.torvitro.bean.ListBaseAdapter;

/**
 * 通讯录list
 */
public class ConnectListAdapter extends ListBaseAdapter<ConnectBean> {
	private boolean isShow;
	public ConnectListAdapter(boolean isShow){
		this.isShow=isShow;
	}
	@Override
	@SuppressLint("InflateParams") protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		}else {
			convertView=getLayoutInflater(parent.getContext()).inflate(R.layout.connect_list_item,null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		final ConnectBean item = mDatas.get(position);
		vh.nameTv.setText(item.getName());
		vh.cardTv.setText(item.getPapersNum());
		// A new listener is set on every bind, capturing this position's bean, so a recycled row's
		// box acts on the contact it now shows.
		vh.listCb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				item.setIsCheck(!item.isCheck());
				ConnectListAdapter.this.notifyDataSetChanged();
			}
		});
		// setChecked does not fire the click listener, so restoring the bean's state here never
		// flips the flag. Taking the state from the bean keeps recycled rows from showing another
		// contact's tick.
		vh.listCb.setChecked(item.isCheck());
		return convertView;
	}
	
	static class ViewHolder {
		@InjectView(R.id.list_cb) CheckBox listCb;
		@InjectView(R.id.name_tv) TextView nameTv;
		@InjectView(R.id.card_tv) TextView cardTv;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
	public void setIsShow(boolean isShow){
		this.isShow=isShow;
	}
	
}
