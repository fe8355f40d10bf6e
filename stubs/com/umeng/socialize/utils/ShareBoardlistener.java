// Stand-in for the Umeng share SDK's share-board callback (com.umeng.socialize.utils.ShareBoardlistener).
// Own code, written from how this project calls it; not the Umeng library.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * Told which platform was picked on the share board.
 */
public interface ShareBoardlistener {

    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
