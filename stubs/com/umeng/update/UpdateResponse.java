// Stand-in for the Umeng update SDK's update description (com.umeng.update.UpdateResponse).
// Own code, written from how this project calls it; not the Umeng library.
package com.umeng.update;

/**
 * The newer version that a check found. The app only passes it on to
 * {@link UmengUpdateAgent#showUpdateDialog}.
 */
public class UpdateResponse {

    private final int versionCode;

    public UpdateResponse(int versionCode) {
        this.versionCode = versionCode;
    }

    /** versionCode of the newer version. */
    public int getVersionCode() {
        return versionCode;
    }
}
