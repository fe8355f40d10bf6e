/*
 * Shows income records, each with a description, a formatted time and an amount whose source
 * depends on the record's numeric type. Each row reuses a ButterKnife-filled ViewHolder kept as
 * the view's tag.
 */
package com.torvitro.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvitro.R;
import com.torvitro.bean.InCome;
import com.torvitro.bean.ListBaseAdapter;
import com.torvitro.utils.TimeFormatUitl;

/**
 * 收入列表
 */
public class ComeinListAdapter extends ListBaseAdapter<InCome>{

	@Override
	@SuppressLint("InflateParams") protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		}else {
			convertView=getLayoutInflater(parent.getContext()).inflate(R.layout.comein_list_item,null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		InCome item = mDatas.get(position);
		vh.titleTv.setText(item.getDesc());
		// TimeFormatUitl.getTimestr2 turns the record's time into display text.
		vh.timeTv.setText(TimeFormatUitl.getTimestr2(item.getTime()));
		// The '+'-prefixed money is only a default: types 1 to 8 all overwrite it below. It
		// survives only for any other type number, so type 9 with money 12.5 shows +12.5.
		vh.priceTv.setText("+"+item.getMoney());
		// getType must parse as an integer; non-numeric text throws NumberFormatException here.
		switch (Integer.parseInt(item.getType())){
            case 1:
				vh.priceTv.setText(item.getMoney());
                break;
            case 2:
				vh.priceTv.setText(item.getMoney());
                break;
            case 3:
				vh.priceTv.setText(item.getMoney());
                break;
            case 4:
				// Type 4 shows money when it parses above zero and jifen otherwise. For example,
				// money "0" with jifen "50" shows 50. Non-numeric money throws here.
				if(Double.parseDouble(item.getMoney())>0){
					vh.priceTv.setText(item.getMoney());
				}else{
					vh.priceTv.setText(item.getJifen());
				}
                	break;
            case 5:
				vh.priceTv.setText(item.getMoney());
                break;
            case 6:
				// Type 6 always shows the jifen value, whatever money holds.
				vh.priceTv.setText(item.getJifen());
                break;
			case 7:
				vh.priceTv.setText(item.getMoney());
				break;
            case 8:
				vh.priceTv.setText(item.getMoney());
                break;

        }
		return convertView;
	}


	static class ViewHolder {
		@InjectView(R.id.title_tv) TextView titleTv;
		@InjectView(R.id.time_tv) TextView timeTv;
		@InjectView(R.id.price_tv) TextView priceTv;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}


}
