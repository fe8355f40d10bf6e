/*
 * Abstract base with no members. It extends Base, so every subclass is Serializable.
 */
package com.torvitro.bean;

public abstract class Entity extends Base {
}
