/*
 * Holds the SQLite schema as constants: the database name and version, and for each table its
 * column names and the CREATE TABLE statement that DBHelper.onCreate runs. The DAOs use the same
 * column constants in their queries, so renaming a column here changes both schema and queries.
 */
package org.bridedor.everystudent.database;

public interface DBExtras {
	public static final int VERSION = 1;
	public static final String DATABASE_NAME = "everystudent.com";
	
	public interface FAVORITES {
		public static final String TABLE_NAME = "Favorites";
		
		public static final String ID = "_id";
		
		public static final String TITLE = "title";
		public static final String LINK = "link";
		public static final String SHARE = "share";
		public static final String IS_SPECIAL = "isSpecial";
		
		/**
		 * LINK is UNIQUE, so inserting an article whose link is already stored makes
		 * SQLiteDatabase.insert return -1; IS_SPECIAL holds 1 or 0.
		 */
		public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME 
				+ " ("
				+ ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " 
				+ TITLE + " TEXT, "
				+ LINK + " TEXT UNIQUE, "
				+ SHARE + " TEXT, "
				+ IS_SPECIAL + " INTEGER "
				+ ")";
	}
	
	public interface SUBSCRIPTIONS {
		public static final String TABLE_NAME = "Subscriptions";
		
		public static final String ID = "_id";
		
		public static final String TITLE = "title";
		public static final String DATE = "date";
		public static final String VIEWED = "viewed";
		
		/**
		 * TITLE is UNIQUE, so every lookup by title matches at most one row; DATE holds epoch
		 * milliseconds and VIEWED the text produced by Subscription.getViewedString.
		 */
		public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME 
				+ " ("
				+ ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " 
				+ TITLE + " TEXT UNIQUE, "
				+ DATE + " INTEGER,"
				+ VIEWED + " TEXT DEFAULT \"\""
				+ ")";
	}
}
