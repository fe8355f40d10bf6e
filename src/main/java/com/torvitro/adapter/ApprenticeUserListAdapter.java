/*
 * Renders UserInfo entries from mDatas as apprentice rows showing avatar, nickname, the kk text
 * and a money amount. Rows are built in getRealView using the base class's getLayoutInflater. A
 * ButterKnife-filled ViewHolder is stored as the row's tag, so recycled rows skip both inflation
 * and view lookup.
 */
package com.torvitro.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvitro.R;
import com.torvitro.bean.ListBaseAdapter;
import com.torvitro.bean.UserInfo;
import com.torvitro.utils.ImageLoaderUtil;
import com.torvitro.view.CircleImageView;

/**
 * 我的徒弟列表Adapter
 */
public class ApprenticeUserListAdapter extends ListBaseAdapter<UserInfo>{

	@Override
	@SuppressLint("InflateParams") protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A recycled view without a tag is treated like no view and is inflated afresh.
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		}else {
			convertView=getLayoutInflater(parent.getContext()).inflate(R.layout.apprentice_list_item,null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		UserInfo item = mDatas.get(position);
		// ImageLoaderUtil loads the avatar into the circular image view; the text fields are then
		// overwritten, so a reused row keeps nothing from its last user.
		ImageLoaderUtil.loadUserImage(item.getAvatar(),vh.userImageCiv);
		vh.nameTv.setText(item.getUser_nicename());
		vh.descTv.setText(item.getKk());
		vh.moneyTv.setText(item.getMoney());
		return convertView;
	}
	
	class ViewHolder {
		@InjectView(R.id.userImage_civ) CircleImageView userImageCiv;
		@InjectView(R.id.name_tv) TextView nameTv;
		@InjectView(R.id.desc_tv) TextView descTv;
		@InjectView(R.id.price_layout) LinearLayout priceLayout;
		@InjectView(R.id.money_tv) TextView moneyTv;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}


}
