// Stand-in for the Umeng share SDK's entry point (com.umeng.socialize.UMShareAPI).
// Own code, written from how this project calls it; not the Umeng library.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * The app never starts a share, so no platform is waiting for an activity result.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Would hand a share platform its result; with no share started there is none to hand it to. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
