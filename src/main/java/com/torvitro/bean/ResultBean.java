/*
 * Wraps a list of SignUpFormExtend entries. The list is stored and returned by reference and is
 * null until setDataList is called.
 */
package com.torvitro.bean;

import java.util.List;

public class ResultBean extends Entity {
	
	private List<SignUpFormExtend> dataList;

	public List<SignUpFormExtend> getDataList() {
		return dataList;
	}

	public void setDataList(List<SignUpFormExtend> dataList) {
		this.dataList = dataList;
	}
	
	
}
