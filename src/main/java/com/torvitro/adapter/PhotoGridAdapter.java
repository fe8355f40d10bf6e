/*
 * Drives a photo picker grid in which each ImageBeanItem becomes a square cell. Each cell shows a
 * Glide thumbnail of the item's file and a checkbox mirroring the item's check flag. Tapping the
 * checkbox reports the view and position to the OnItemClick callback, which must be set before any
 * tap. This adapter never writes the item's flag, so on the next bind the box shows whatever the
 * item holds.
 */
package com.torvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvitro.R;
import com.torvitro.bean.ImageBean;
import com.torvitro.utils.PublicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
* 图片选择
*/
public class PhotoGridAdapter extends BaseAdapter {
	private Context context;
	private OnItemClick onItemClick;
	private List<ImageBean.ImageBeanItem> list;
	/**
	 * Holds only the holder from the latest getView call; it is scratch for that call, not per-row
	 * state.
	 */
	private HolderView holderview;
	private int width;
	private boolean isLoading=false;
	private List<Boolean> checkboxs = new ArrayList<Boolean>();

	public PhotoGridAdapter(Context context, List<ImageBean.ImageBeanItem> list) {
		this.context = context;
		this.list = list;
		// Cell edge is the figure from getScreenWidth with R.dimen.w_cut6, divided by 3. For
		// example, 1020 gives 340 pixels.
		width = PublicUtils.getScreenWidth(context, R.dimen.w_cut6) / 3;
	}

	public OnItemClick getOnItemClick() {
		return onItemClick;
	}

	public void setOnItemClick(OnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}
	
	/**
	 * Appends one false per current item; a second call appends again rather than resetting the
	 * list.
	 */
	public void initCheckList(){
		for(int i=0;i<list.size();i++){
			checkboxs.add(false);
		}
	}
	
	public boolean isLoading() {
		return isLoading;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null for every position, and getItemId returns 0 for every position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.select_photo_item,null);
			holderview = new HolderView();
			holderview.iv = (ImageView) convertView.findViewById(R.id.pic);
			holderview.box = (CheckBox) convertView.findViewById(R.id.checkbox);
			holderview.select_item=convertView.findViewById(R.id.select_item);
			convertView.setTag(holderview);
		} else {
			holderview = (HolderView) convertView.getTag();
		}
		// Resets to the placeholder first so a recycled cell never shows the previous photo while
		// loading. The cell stays on the placeholder when the path is null.
		holderview.iv.setImageResource(R.drawable.ofm_photo_icon);
		holderview.box.setChecked(list.get(position).isCheck());
		
		// Reuses the inflated params and forces both sides to the cell size, keeping each cell
		// square.
		ViewGroup.LayoutParams lp = holderview.iv.getLayoutParams();
		lp.height = width;
		lp.width = width;
		holderview.iv.setLayoutParams(lp);
		
		String path = list.get(position).getPath();
		if (path != null) {
			// Glide decodes at 100 by 100 and center-crops, and the view then scales the result to
			// the cell size.
			Glide.with(context)
					.load(new File(path))
					.override(100, 100)
					.centerCrop()
					.placeholder(R.drawable.ofm_photo_icon)
					.into(holderview.iv);
		}
		// A fresh listener per bind captures this call's position, so a recycled cell reports the
		// item it now shows.
		holderview.box.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClick.onItemClick(v, position);
			}
		});
		return convertView;
	}

	private class HolderView {
		View select_item;
		CheckBox box;
		ImageView iv;
	}

	public interface OnItemClick {
		public void onItemClick(View v, int position);
	}
}
