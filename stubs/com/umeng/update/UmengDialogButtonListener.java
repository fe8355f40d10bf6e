// Stand-in for the Umeng update SDK's dialog button callback (com.umeng.update.UmengDialogButtonListener).
// Own code, written from how this project calls it; not the Umeng library.
package com.umeng.update;

/**
 * Told which button of the update dialog was pressed: 5 立即更新, 6 以后再说, 7 忽略此版.
 */
public interface UmengDialogButtonListener {

    void onClick(int status);
}
