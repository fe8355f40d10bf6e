/*
 * Renders UserInfo entries from mDatas as master rows, each with an avatar, a nickname and the kk
 * text, building every row in getRealView. A ButterKnife-filled ViewHolder is stored as the row's
 * tag, so recycled rows skip inflation and view lookups.
 */
package com.torvitro.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvitro.R;
import com.torvitro.bean.ListBaseAdapter;
import com.torvitro.bean.UserInfo;
import com.torvitro.utils.ImageLoaderUtil;
import com.torvitro.view.CircleImageView;

/**
 * 我的师傅列表
 */
public class MasterListAdapter extends ListBaseAdapter<UserInfo>{

	@Override
	@SuppressLint("InflateParams") protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A recycled view without a tag is inflated afresh rather than reused.
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		}else {
			convertView=getLayoutInflater(parent.getContext()).inflate(R.layout.master_list_item,null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		UserInfo item = mDatas.get(position);
		// Every shown field is set on each bind, so a recycled row shows nothing of its previous
		// user.
		ImageLoaderUtil.loadUserImage(item.getAvatar(),vh.userImageCiv);
		vh.nameTv.setText(item.getUser_nicename());
		vh.descTv.setText(item.getKk());
		return convertView;
	}
	
	class ViewHolder {
		@InjectView(R.id.userImage_civ) CircleImageView userImageCiv;
		@InjectView(R.id.name_tv) TextView nameTv;
		@InjectView(R.id.desc_tv) TextView descTv;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}


}
