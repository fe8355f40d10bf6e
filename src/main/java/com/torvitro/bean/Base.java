/*
 * Abstract root with no members that makes every subclass Serializable.
 */
package com.torvitro.bean;

import java.io.Serializable;

public abstract class Base implements Serializable{
}
