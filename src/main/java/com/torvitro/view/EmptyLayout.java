package com.torvitro.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvitro.R;

/**
 * 错误/加载/空数据布局, placed over or beside a page's content under id error_layout.
 * 错误布局类型: 1 网络错误, 2 加载中, 3 无数据, 4 隐藏. Types 1 to 3 show the layout, type 4 hides it
 * (GONE). A tap while it shows an error or no data calls the listener given to
 * setOnLayoutClickListener; taps while loading are ignored.
 */
public class EmptyLayout extends FrameLayout {

    private static final int NETWORK_ERROR = 1;
    private static final int NETWORK_LOADING = 2;
    private static final int NODATA = 3;
    private static final int HIDE_LAYOUT = 4;

    private ImageView imgError;
    private ProgressBar animProgress;
    private TextView tvError;

    private int errorState = NETWORK_LOADING;
    private View.OnClickListener layoutClickListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_error_layout, this, true);
        imgError = (ImageView) findViewById(R.id.img_error_layout);
        animProgress = (ProgressBar) findViewById(R.id.animProgress);
        tvError = (TextView) findViewById(R.id.tv_error_layout);
        // The whole layout is the tap target, and it keeps touches from reaching the content below.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((errorState == NETWORK_ERROR || errorState == NODATA) && layoutClickListener != null) {
                    layoutClickListener.onClick(v);
                }
            }
        });
        setErrorType(NETWORK_LOADING);
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        layoutClickListener = listener;
    }

    /**
     * 1 网络错误, 2 加载中, 3 无数据, 4 隐藏. Each visible type shows its default text, which a
     * following setErrorMessage may replace.
     */
    public void setErrorType(int type) {
        errorState = type;
        switch (type) {
            case NETWORK_ERROR:
                setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.GONE);
                imgError.setVisibility(View.VISIBLE);
                imgError.setImageResource(android.R.drawable.ic_dialog_alert);
                tvError.setText(R.string.error_view_network_error_click_to_refresh);
                break;
            case NETWORK_LOADING:
                setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.VISIBLE);
                imgError.setVisibility(View.GONE);
                tvError.setText(R.string.error_view_loading);
                break;
            case NODATA:
                setVisibility(View.VISIBLE);
                animProgress.setVisibility(View.GONE);
                imgError.setVisibility(View.VISIBLE);
                imgError.setImageResource(android.R.drawable.ic_menu_info_details);
                tvError.setText(R.string.error_view_no_data);
                break;
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the text of the current type; a null or empty message keeps the default text.
     */
    public void setErrorMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            tvError.setText(msg);
        }
    }

    /**
     * The type last given to setErrorType.
     */
    public int getErrorState() {
        return errorState;
    }
}
