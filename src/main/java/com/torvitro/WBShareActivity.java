/*
 * Exposes the Umeng share callback activity in this package and adds no behaviour of its own.
 */
package com.torvitro;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{
}
