// Stand-in for the JPush Android client's alias/tag callback (cn.jpush.android.api.TagAliasCallback).
// Own code, written from how this project calls it; not the JPush library.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Result of {@link JPushInterface#setAlias}; responseCode 0 means success.
 */
public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
