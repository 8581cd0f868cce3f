/*
 * Opens the app's SQLite database through one shared helper and creates the Favorites and
 * Subscriptions tables when the database file is first created. Both DAOs get their readable or
 * writable database from getInstance.
 */
package org.bridedor.everystudent.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.bridedor.everystudent.database.DBExtras.FAVORITES;
import org.bridedor.everystudent.database.DBExtras.SUBSCRIPTIONS;

public class DBHelper extends SQLiteOpenHelper {
	
	public static final int VERSION = DBExtras.VERSION;
	public static final String DATABASE_NAME = DBExtras.DATABASE_NAME;
	
	public static DBHelper instance;
	
	/**
	 * Synchronized lazy creation, so AsyncTask threads that call this at the same time still share
	 * a single helper instance.
	 */
	public static synchronized DBHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DBHelper(context);
		}
		return instance;
	}

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database does not exist yet; both tables are created together in that
		// one call.
		db.execSQL(FAVORITES.CREATE_TABLE);
		db.execSQL(SUBSCRIPTIONS.CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
