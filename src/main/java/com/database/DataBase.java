package com.database;

import android.content.Context;

/**
 * The message database under the second name that SubCategoryActivity opens.
 */
public class DataBase extends DatabaseHandler {
	public DataBase(Context context) {
		super(context);
	}
}
