package com.entity;

/**
 * One category row: its name, its index in R.array.categories and its message count.
 */
public class CategoryEntity {
	String name, count;
	int positionfromdata;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPositionfromdata() {
		return positionfromdata;
	}

	public void setPositionfromdata(int positionfromdata) {
		this.positionfromdata = positionfromdata;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}
}
