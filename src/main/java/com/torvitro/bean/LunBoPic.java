/*
 * Base for picture entries; each subclass must supply a title and an image URL.
 */
package com.torvitro.bean;

public abstract class LunBoPic extends Entity {
	public abstract String getPicTitle();
	public abstract String getPicUrl();
}
