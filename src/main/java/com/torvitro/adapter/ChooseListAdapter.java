/*
 * Shows a list of plain strings with one TextView per row. Recycled rows are reused through a
 * ViewHolder kept as the view's tag, so list_tv is looked up only when a row is first inflated.
 * getItem hands back the string at a position.
 */
package com.torvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.bean.StoreInfo;

import java.util.List;

/**
 * 选择超市Adapter
 */
public class ChooseListAdapter extends BaseAdapter {
	private List<String> list;
	private Context context;

	public ChooseListAdapter(Context context, List<String> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holderView;
		if (convertView == null) {
			holderView = new ViewHolder();
			// Passing the parent with false applies the parent's layout params without attaching
			// the row; the list view attaches it itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.choose_textview, parent, false);
			holderView.name_tv = (TextView) convertView.findViewById(R.id.list_tv);
			convertView.setTag(holderView);
		} else {
			// A recycled row already carries its holder, so no findViewById is repeated.
			holderView = (ViewHolder) convertView.getTag();
		}
		holderView.name_tv.setText(list.get(position));
		return convertView;
	}

	//数据绑定
	private void setDataBean(int position, ViewHolder holderView) {
		StoreInfo bean = (StoreInfo) this.getItem(position);

		if (bean != null) {
			holderView.name_tv.setText(bean.getName());
			holderView.code_value_tv.setText(bean.getCode() + "");
		} else {
			holderView.name_tv.setText("");
			holderView.code_value_tv.setText("");
		}

	}
	
	class ViewHolder {
		TextView code_value_tv;
		TextView name_tv;
	}
}
