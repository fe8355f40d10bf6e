/*
 * Binds each TaskInfo to a task list row. A recycled row is reused through its ViewHolder tag. The
 * picture is loaded through ImageLoaderUtil with a placeholder, the commission is shown only when
 * the server sent one, and the read count falls back to 0 when missing.
 */
package com.torvitro.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvitro.R;
import com.torvitro.bean.ListBaseAdapter;
import com.torvitro.bean.TaskInfo;
import com.torvitro.utils.ImageLoaderUtil;
import com.torvitro.utils.StringUtil;

/**
 * 任务列表: picture, title, the share commission and how often shared links were read.
 */
public class TaskListAdapter extends ListBaseAdapter<TaskInfo> {

    @Override
    @SuppressLint("InflateParams") protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // The tag check keeps a recycled row that holds no ViewHolder from being cast; such a row
        // is replaced with a fresh one.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            // Inflated without a parent, which the SuppressLint above allows; the row's root
            // layout parameters are then not applied.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.task_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        TaskInfo item = mDatas.get(position);
        vh.titleTv.setText(item.getTitle() == null ? "" : item.getTitle());
        // The image address may be relative to the server root; ImageLoaderUtil completes it.
        ImageLoaderUtil.loadImage(item.getImage(), vh.picIv, R.drawable.ofm_photo_icon);
        // The commission is hidden rather than left blank, so a row reused from one that had a
        // commission does not keep the old text.
        if (StringUtil.isNull(item.getFxyj())) {
            vh.commissionTv.setVisibility(View.GONE);
        } else {
            vh.commissionTv.setVisibility(View.VISIBLE);
            vh.commissionTv.setText("佣金：" + item.getFxyj().trim());
        }
        String read = StringUtil.isNull(item.getFxview()) ? "0" : item.getFxview().trim();
        vh.shareViewTv.setText("分享阅读：" + read);
        return convertView;
    }

    static class ViewHolder {
        ImageView picIv;
        TextView titleTv;
        TextView commissionTv;
        TextView shareViewTv;

        ViewHolder(View view) {
            picIv = (ImageView) view.findViewById(R.id.pic_iv);
            titleTv = (TextView) view.findViewById(R.id.title_tv);
            commissionTv = (TextView) view.findViewById(R.id.commission_tv);
            shareViewTv = (TextView) view.findViewById(R.id.share_view_tv);
        }
    }
}
