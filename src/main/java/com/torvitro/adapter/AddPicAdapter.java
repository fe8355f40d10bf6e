/*
 * Feeds a grid of picked photo file paths, one cell per path. Each cell is drawn as a thumbnail
 * whose height is a quarter of the screen width.
 */
package com.torvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.torvitro.R;
import com.torvitro.utils.PublicUtils;
import com.torvitro.utils.StringUtil;

import java.io.File;
import java.util.List;

/**
 * 说说发布 添加照片
 */
public class AddPicAdapter extends BaseAdapter{
	private Context context;
	List<String> paths;
	int picSize;
	public AddPicAdapter(Context context, List<String> paths) {
		this.context = context;
		this.paths = paths;
		// Cell edge in pixels. For example, a 1080-pixel-wide screen gives 1080/4 = 270.
		picSize = PublicUtils.getScreenWidth(context)/4;
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.publish_talk_addpic_item, null);
		ImageView iv = (ImageView) view.findViewById(R.id.add_pic_iv);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, picSize);
		iv.setLayoutParams(params);
		// A path rejected by StringUtil.isNull gets no load, so the image view keeps what the
		// layout gives it. Any other path is decoded from its file by Glide at picSize by picSize,
		// center-cropped, with photo_add shown until the bitmap is ready.
		if(!StringUtil.isNull(paths.get(position))){
			Glide.with(context)
					.load(new File(paths.get(position)))
					.asBitmap()
					.override(picSize, picSize)
					.centerCrop()
					.placeholder(R.drawable.photo_add)
					.into(iv);
		}
		return view;
	}

}
