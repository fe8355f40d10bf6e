package com.torvitro.view;

/**
 * ListView的加载状态
 */
public interface LoadState {
    // 还没在加载数据
    public static final int LOADSTATE_IDLE = 0;

    // 正在加载中
    public static final int LOADSTATE_LOADING = 1;
}
