/*
 * Wraps one SQLite file of messages: createdatabase copies it out of the app's assets when the
 * device has no copy, opendatabase opens that copy read-write into mDataBase, and the query and
 * favourite methods then all go through that one handle. The calls must come in that order.
 * opendatabase opens an existing file and does not create one, and every later method dereferences
 * mDataBase, which is null until then.
 */
package com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.entity.ShowDataEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The message database: assets/sms.sqlite, copied once into the app's databases folder.
 * Table sms(id, category, content, description, authorname, favourite); categories are 1 to 67.
 */
public class DatabaseHandler {
	static final String DB_NAME = "sms.sqlite";
	Context mContext;
	SQLiteDatabase mDataBase;

	public DatabaseHandler(Context context) {
		mContext = context;
	}

	/** Copies the database from assets when the app does not have it yet. */
	public void createdatabase() throws IOException {
		File dbFile = mContext.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, so favourites written earlier survive later calls.
		if (dbFile.exists()) {
			return;
		}
		// The databases folder may not exist before the first database is opened, and
		// FileOutputStream would fail without it.
		dbFile.getParentFile().mkdirs();
		InputStream input = mContext.getAssets().open(DB_NAME);
		OutputStream output = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the asset, which stops the loop, and each pass writes only
		// the bytes that read actually returned.
		while ((length = input.read(buffer)) > 0) {
			output.write(buffer, 0, length);
		}
		output.close();
		input.close();
	}

	public void close() {
		mDataBase.close();
	}

	public void opendatabase() throws SQLException {
		mDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	/** The message count of each category from first to the last, in category order. */
	public ArrayList<String> getSmsMessageCount(int first) {
		ArrayList<String> list = new ArrayList<String>();
		// GROUP BY yields rows only for categories that have messages, so an empty category leaves
		// no entry and shifts later ones. With first = 1 and all 67 categories filled, entry i
		// holds the count of category i + 1.
		Cursor cursor = mDataBase.rawQuery("SELECT COUNT(*) FROM sms WHERE category >= ? GROUP BY category ORDER BY category",
				new String[]{"" + first});
		while (cursor.moveToNext()) {
			list.add(cursor.getString(0));
		}
		cursor.close();
		return list;
	}

	/** The messages of one category in id order. */
	public ArrayList<ShowDataEntity> getSmsMessage(int category) {
		ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
		// A category with no messages gives an empty list, not null.
		Cursor cursor = mDataBase.rawQuery("SELECT id, content, description, authorname, favourite FROM sms WHERE category = ? ORDER BY id",
				new String[]{"" + category});
		while (cursor.moveToNext()) {
			ShowDataEntity entity = new ShowDataEntity();
			entity.setId(cursor.getString(0));
			entity.setContent(cursor.getString(1));
			entity.setDescription(cursor.getString(2));
			entity.setAuthorname(cursor.getString(3));
			entity.setFavourite(cursor.getString(4));
			list.add(entity);
		}
		cursor.close();
		return list;
	}

	public void addfavvalue(String id, int category) {
		setfavvalue(id, category, "1");
	}

	public void removefavvalue(String id, int category) {
		setfavvalue(id, category, "0");
	}

	private void setfavvalue(String id, int category, String favourite) {
		ContentValues values = new ContentValues();
		values.put("favourite", favourite);
		// An id and category pair that matches no row updates nothing and raises no error.
		mDataBase.update("sms", values, "id = ? AND category = ?", new String[]{id, "" + category});
	}
}
