/*
 * Backs a RecyclerView of tag chips, each showing a TagBean name beside a delete icon. A click on
 * the icon is reported by position to the DelClick callback. That callback must be set through
 * setDelClick before any click, since the listener calls it directly. The adapter only reads the
 * list it was given, so removing the item and notifying the adapter is left to the callback's
 * owner.
 */
package com.torvitro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.bean.TagBean;

import java.util.List;

/**
 * 标签listview
 */
public class HorizontalGridViewAdapter extends
        RecyclerView.Adapter<HorizontalGridViewAdapter.ViewHolder> {

    Context context;
    List<TagBean> list;
    private LayoutInflater mInflater; 
    public HorizontalGridViewAdapter(Context context, List<TagBean> list) {
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = mInflater.inflate(R.layout.tag_item, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // Child views are looked up once per holder and cached for every later bind.
        viewHolder.tag_name_tv=(TextView) view.findViewById(R.id.tag_name_tv);
        viewHolder.tag_del_iv=(ImageView) view.findViewById(R.id.tag_del_iv);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
    	viewHolder.tag_name_tv.setText(list.get(position).getTagName());
    	viewHolder.tag_del_iv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Reports the index captured when this row was last bound.
				delClick.delItemClick(position);
			}
		});
    }

    @Override
    public int getItemCount(){
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
    	TextView tag_name_tv;
    	ImageView tag_del_iv;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Stays null until setDelClick is called.
     */
    private DelClick delClick;
    public void setDelClick(DelClick delClick){
    	this.delClick=delClick;
    }
    public interface DelClick{
    	void delItemClick(int position);
    }
}
