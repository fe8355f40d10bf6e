// Stand-in for the Umeng update SDK's check-result callback (com.umeng.update.UmengUpdateListener).
// Own code, written from how this project calls it; not the Umeng library.
package com.umeng.update;

/**
 * Receives the outcome of {@link UmengUpdateAgent#update}: 0 有更新, 1 没有更新, 2 没wifi, 3 超时.
 */
public interface UmengUpdateListener {

    /**
     * @param updateStatus 0 = newer version, 1 = none, 2 = not on Wi-Fi (only-Wi-Fi mode), 3 = time out
     * @param updateInfo   the newer version for status 0, else null
     */
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
