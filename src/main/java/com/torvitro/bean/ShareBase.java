/*
 * Abstract Entity whose subclasses supply the share id, type, URL, picture URL, title and content,
 * plus getHash and getShareKizd values.
 */
package com.torvitro.bean;

public abstract class ShareBase extends Entity {
	public abstract String getShareId();
	public abstract String getShareType();
	public abstract String getShareUrl();
	public abstract String getSharePicUrl();
	public abstract String getSharetitle();
	public abstract String getShareContent();
	
	public abstract String getHash();
	public abstract String getShareKizd();
}
