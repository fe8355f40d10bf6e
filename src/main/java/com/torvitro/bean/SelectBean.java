/*
 * Extends Entity with two private boolean flags, isShow and isCheck, which both start false.
 */
package com.torvitro.bean;

public class SelectBean extends Entity {
	private boolean isShow;
	private boolean isCheck;
}
