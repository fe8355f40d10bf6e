/*
 * Holds a store chain's id and name plus its discount details as text. Each value is stored and
 * returned unchanged, and chainId reads 0 until set.
 */
package com.torvitro.bean;

public class Stores extends Entity {
	private int chainId;
	private String discountDetails;
	private String chainName;

	public void setChainId(int chainId) {
		this.chainId = chainId;
	}

	public void setDiscountDetails(String discountDetails) {
		this.discountDetails = discountDetails;
	}

	public void setChainName(String chainName) {
		this.chainName = chainName;
	}

	public int getChainId() {
		return chainId;
	}

	public String getDiscountDetails() {
		return discountDetails;
	}

	public String getChainName() {
		return chainName;
	}
}
