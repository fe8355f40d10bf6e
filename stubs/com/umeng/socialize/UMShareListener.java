// Stand-in for the Umeng share SDK's share callback (com.umeng.socialize.UMShareListener).
// Own code, written from how this project calls it; not the Umeng library.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Outcome of a share to one platform.
 */
public interface UMShareListener {

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
