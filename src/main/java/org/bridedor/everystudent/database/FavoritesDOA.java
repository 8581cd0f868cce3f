/*
 * Stores bookmarked articles in the Favorites table. loadAll and each ...Async method start an
 * AsyncTask whose doInBackground calls a synchronous wrapper, which delegates to the query or
 * ...Record method that runs the SQL through the shared DBHelper. onPostExecute then hands the
 * result to a FavoritesDAOListener on the main thread. Load and the favorite check always report;
 * insert and delete report only when a row was actually written or removed. Each task keeps only
 * the application context of the Context it was given.
 */
package org.bridedor.everystudent.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.util.ArrayList;

import org.bridedor.everystudent.database.DBExtras.FAVORITES;
import org.bridedor.everystudent.model.Article;

public class FavoritesDOA {
	
	/**
	 * One callback type serves all four tasks, so a caller implements every method even if it
	 * starts only one operation.
	 */
	public interface FavoritesDAOListener {
		void onFavoriteDelete(String link);
		void onFavoriteInsert(Article favorite);
		void onIsFavorite(boolean favorite);
		void onFavoritesLoaded(ArrayList<Article> favorites);
	}
	
	public static void loadAll(Context context, FavoritesDAOListener callback) {
		FavoritesLoadAllTask task = new FavoritesLoadAllTask(context, callback);
		task.execute();
	}
	
	public static void insertAsync(Context context, Article fav, FavoritesDAOListener callback) {
		FavoritesInsertTask task = new FavoritesInsertTask(context, fav, callback);
		task.execute();
	}
	
	public static void deleteAsync(Context context, String link, FavoritesDAOListener callback) {
		FavoritesDeleteTask task = new FavoritesDeleteTask(context, link, callback);
		task.execute();
	}
	
	public static void isFavoriteAsync(Context context, String link, FavoritesDAOListener callback) {
		FavoritesIsFavoriteTask task = new FavoritesIsFavoriteTask(context, link, callback);
		task.execute();
	}
	
	/**
	 * These synchronous wrappers run the SQL on the calling thread; the tasks below call them from
	 * doInBackground.
	 */
	public static ArrayList<Article> loadFavorites(Context context) {
		return queryFavorites(context);
	}
	
	public static long insertFavorite(Context context, Article fav) {
		return insertFavoriteRecord(context, fav);
	}
	
	public static int deleteFavorite(Context context, String link) {
		return deleteFavoriteRecord(context, link);
	}
	
	public static boolean isFavorite(Context context, String link) {
		return isFavoriteRecord(context, link);
	}
	
	public static ArrayList<Article> queryFavorites(Context context) {
		DBHelper helper = DBHelper.getInstance(context);
		SQLiteDatabase db = helper.getReadableDatabase();
		
		String order = FAVORITES.TITLE + " ASC";
		
		String table = FAVORITES.TABLE_NAME;
		// No selection is given, so every favorite row is returned, sorted by title A to Z.
		Cursor c = db.query(table, null, null, null, null, null, order);
		
		ArrayList<Article> favorites = new ArrayList<Article>();
		// On an empty table moveToFirst is false and an empty list, not null, is returned.
		if (c.moveToFirst()) {
			do {
				String title = c.getString(c.getColumnIndex(FAVORITES.TITLE));
				String link = c.getString(c.getColumnIndex(FAVORITES.LINK));
				String share = c.getString(c.getColumnIndex(FAVORITES.SHARE));
				int isSpecialInt = c.getInt(c.getColumnIndex(FAVORITES.IS_SPECIAL));
				
				// insertFavoriteRecord writes IS_SPECIAL as 1 or 0, so only 1 maps back to true.
				boolean isSpecial = isSpecialInt == 1;
				
				Article fav = new Article(title, link, share, isSpecial);
				favorites.add(fav);
			} while (c.moveToNext());
		}
		
		c.close();
		
		return favorites;
	}
	
	public static long insertFavoriteRecord(Context context, Article fav) {
		// Add new record to database
		ContentValues values = new ContentValues();
		values.put(FAVORITES.TITLE, fav.getTitle());
		values.put(FAVORITES.LINK, fav.getLink());
		values.put(FAVORITES.SHARE, fav.getShare());
		values.put(FAVORITES.IS_SPECIAL, fav.isSpecial() ? 1 : 0);
		
		// Get a reference to the database and perform the insert into the Favorites table.
		DBHelper helper = DBHelper.getInstance(context);
		SQLiteDatabase db = helper.getWritableDatabase();

		// The new row id, or -1 when the insert fails, for example when the link is already stored
		// under the UNIQUE constraint.
		long id = db.insert(FAVORITES.TABLE_NAME, null, values);
		return id;
	}	
	
	public static int deleteFavoriteRecord(Context context, String link) {
		DBHelper helper = DBHelper.getInstance(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		String where = FAVORITES.LINK + "=?";
		String[] whereArgs = new String[] { link };
		// Number of rows removed; because LINK is unique this is 0 or 1.
		return db.delete(FAVORITES.TABLE_NAME, where, whereArgs);
	}
	
	public static boolean isFavoriteRecord(Context context, String link) {
		String selection = FAVORITES.LINK + "=?";
		String[] selectionArgs = new String[] { link };

		
		DBHelper helper = DBHelper.getInstance(context);
		SQLiteDatabase db =  helper.getReadableDatabase();
		
		String table = FAVORITES.TABLE_NAME;
		Cursor cursor = db.query(table, null, selection, selectionArgs, null, null, null, null);
		// moveToFirst is true exactly when at least one row has this link, so no columns need to
		// be read.
		boolean found = cursor.moveToFirst();
		cursor.close();
		
		return found;
	}
	
    public static class FavoritesLoadAllTask extends AsyncTask<Void, Void, ArrayList<Article>> {
    	public Context appContext;
    	public FavoritesDAOListener listener;
    	
    	public FavoritesLoadAllTask(Context context, FavoritesDAOListener listener) {
    		super();
    		// Only the application context is kept, so the task holds no Activity while it runs in
    		// the background.
    		this.appContext = context.getApplicationContext();
    		this.listener = listener;
    	}

		@Override
		public ArrayList<Article> doInBackground(Void... params) {
			ArrayList<Article> favorites = FavoritesDOA.loadFavorites(appContext);
			return favorites;
		}
		
		@Override
		public void onPostExecute(ArrayList<Article> favorites) {
			if (listener != null) {
				// Called for an empty list as well, so the listener can show an empty state.
				listener.onFavoritesLoaded(favorites);
			}
		}
    }
	
    public static class FavoritesInsertTask extends AsyncTask<Void, Void, Article> {
    	public Context appContext;
    	public Article fav;
    	public FavoritesDAOListener listener;
    	
    	public FavoritesInsertTask(Context context, Article fav, FavoritesDAOListener listener) {
    		super();
    		appContext = context.getApplicationContext();
    		this.fav = fav;
    		this.listener = listener;
    	}

		@Override
		public Article doInBackground(Void... params) {
			long id = FavoritesDOA.insertFavorite(appContext, fav);
			// -1 marks a failed insert; returning null makes onPostExecute skip the listener.
			if (id != -1) {
				return fav;
			}
			return null;
		}
		
		@Override
		public void onPostExecute(Article fav) {
			// On success the listener receives the same Article object that was passed to
			// insertAsync.
			if (fav != null && listener != null) {
				listener.onFavoriteInsert(fav);
			}
		}
    }
    
    public static class FavoritesDeleteTask extends AsyncTask<Void, Void, String> {
    	public Context appContext;
    	public String link;
    	public FavoritesDAOListener listener;
    	
    	public FavoritesDeleteTask(Context context, String link, FavoritesDAOListener listener) {
    		super();
    		appContext = context.getApplicationContext();
    		this.link = link;
    		this.listener = listener;
    	}
    	
		@Override
		public String doInBackground(Void... params) {
			int deleted = FavoritesDOA.deleteFavorite(appContext, link);
			// 0 means no row had that link, so no deletion is reported.
			if (deleted != 0) {
				return link;
			}
			return null;
		}
		
		@Override
		public void onPostExecute(String link) {
			if (link != null && listener != null) {
				listener.onFavoriteDelete(link);
			}
		}
    }
    
    public static class FavoritesIsFavoriteTask extends AsyncTask<Void, Void, Boolean> {
    	public Context appContext;
    	public String link;
    	public FavoritesDAOListener listener;
    	
    	public FavoritesIsFavoriteTask(Context context, String link, FavoritesDAOListener listener) {
    		super();
    		appContext = context.getApplicationContext();
    		this.link = link;
    		this.listener = listener;
    	}
    	
		@Override
		public Boolean doInBackground(Void... params) {
			return FavoritesDOA.isFavorite(appContext, link);
		}
		
		@Override
		public void onPostExecute(Boolean isFavorite) {
			if (listener != null) {
				// Called for both true and false; the Boolean result is unboxed for onIsFavorite.
				listener.onIsFavorite(isFavorite);
			}
		}
    }
}
