// Stand-in for the Umeng share SDK's Weibo callback screen (com.umeng.socialize.media.WBShareCallBackActivity).
// Own code, written from how this project calls it; not the Umeng library.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * Would take Weibo's reply to a share. There is no Weibo client here, so it closes at once.
 */
public class WBShareCallBackActivity extends Activity {

    public WBShareCallBackActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
