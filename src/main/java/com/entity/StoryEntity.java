package com.entity;

/**
 * One story row, shown by StoryAdapter.
 */
public class StoryEntity {
	String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
