// Stand-in for the Umeng share SDK's share-board entry (com.umeng.socialize.shareboard.SnsPlatform).
// Own code, written from how this project calls it; not the Umeng library.
package com.umeng.socialize.shareboard;

/**
 * One platform on the share board. The app only receives it as a parameter.
 */
public class SnsPlatform {
}
