/*
 * Holds one message's five text fields and lets a list of them be put into an Intent and rebuilt
 * on the other side through Parcel.
 */
package com.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message of a category. Parcelable, since the message list travels to SmsDetail in an Intent.
 * favourite is "1" for a favourite and "0" otherwise.
 */
public class ShowDataEntity implements Parcelable {
	String id, content, description, authorname, favourite;

	public ShowDataEntity() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes: id, content, description, authorname,
	 * favourite. Changing one order without the other moves values into the wrong fields.
	 */
	protected ShowDataEntity(Parcel in) {
		id = in.readString();
		content = in.readString();
		description = in.readString();
		authorname = in.readString();
		favourite = in.readString();
	}

	/**
	 * Parcelable requires this static CREATOR, and getParcelableArrayListExtra uses it to rebuild
	 * each element.
	 */
	public static final Creator<ShowDataEntity> CREATOR = new Creator<ShowDataEntity>() {
		@Override
		public ShowDataEntity createFromParcel(Parcel in) {
			return new ShowDataEntity(in);
		}

		@Override
		public ShowDataEntity[] newArray(int size) {
			return new ShowDataEntity[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(content);
		dest.writeString(description);
		dest.writeString(authorname);
		dest.writeString(favourite);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAuthorname() {
		return authorname;
	}

	public void setAuthorname(String authorname) {
		this.authorname = authorname;
	}

	public String getFavourite() {
		return favourite;
	}

	public void setFavourite(String favourite) {
		this.favourite = favourite;
	}
}
