/*
 * Contract for serializable results that expose their Entity entries through getList.
 */
package com.torvitro.bean;

import java.io.Serializable;
import java.util.List;

public interface ListEntity<T extends Entity> extends Serializable {
	List<T> getList();
}
