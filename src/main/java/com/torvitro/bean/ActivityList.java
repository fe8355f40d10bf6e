/*
 * Declares no fields, so an instance carries no data beyond its type.
 */
package com.torvitro.bean;

public class ActivityList extends Entity {
}
