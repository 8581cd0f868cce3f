/*
 * Manages subscribed specials in the Subscriptions table, one row per unique title. The public
 * async methods start AsyncTasks whose doInBackground calls a synchronous wrapper, which delegates
 * to the query or ...Record method doing the SQL through the shared DBHelper. onPostExecute passes
 * the result to a one-method listener on the main thread. Rows become Subscription objects by
 * resolving the Special with the same title through ArticleHelper. Inserting also schedules a
 * notification, and deleting cancels notifications and removes related favorites, so this class
 * also reaches into the Favorites table and NotificationPublisher.
 */
package org.bridedor.everystudent.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Calendar;

import org.bridedor.everystudent.database.DBExtras.FAVORITES;
import org.bridedor.everystudent.database.DBExtras.SUBSCRIPTIONS;
import org.bridedor.everystudent.model.Special;
import org.bridedor.everystudent.model.Subscription;
import org.bridedor.everystudent.utils.ArticleHelper;
import org.bridedor.everystudent.view.NotificationPublisher;

public class SubscriptionsDAO {

	public interface SubscriptionLoadListener {
		void onSubscriptionLoaded(Subscription subscription);
	}
	
	public interface SubscriptionLoadAllListener {
		void onSubscriptionsLoaded(ArrayList<Subscription> subscriptions);
	}
	
	public interface SubscriptionUpdateListener {
		void onSubscriptionUpdated(Special subscription);
	}
	
	public interface SubscriptionInsertListener {
		void onSubscriptionInserted(Subscription subscription);
	}
	
	public interface SubscriptionDeleteListener {
		void onSubscriptionDeleted(Subscription subscription);
	}
	
	public interface IsSubscriptionListener {
		void onIsSubscription(boolean isSubscription);
	}
	
	public static void loadAll(Context context, SubscriptionLoadAllListener listener) {
		SubscriptionLoadAllTask task = new SubscriptionLoadAllTask(context, listener);
		task.execute();
	}
	
	public static void updateViewedAsync(Context context, Special subscription, int index, SubscriptionUpdateListener listener) {
		SubscriptionUpdateViewedTask task = new SubscriptionUpdateViewedTask(context, subscription, index, listener);
		task.execute();
	}
	
	public static void insertAsync(Context context, Special special, SubscriptionInsertListener listener) {
		SubscriptionInsertTask task = new SubscriptionInsertTask(context, special, listener);
		task.execute();
	}
	
	public static void deleteAsync(Context context, Subscription subscription, SubscriptionDeleteListener listener) {
		SubscriptionDeleteTask task = new SubscriptionDeleteTask(context, subscription, listener);
		task.execute();
	}
	
	/**
	 * Unlike the other entry points, the Subscription passed here travels as the AsyncTask
	 * parameter; a non-null one is refreshed in place instead of being replaced.
	 */
	public static void load(Subscription subscription, Context context, String specialTitle, SubscriptionLoadListener listener) {
		SubscriptionLoadTask task = new SubscriptionLoadTask(context, specialTitle, listener);
		task.execute(subscription);
	}
	
	public static void isSubscriptionAsync(Context context, String specialTitle, IsSubscriptionListener listener) {
		SubscriptionIsSubscriptionTask task = new SubscriptionIsSubscriptionTask(context, specialTitle, listener);
		task.execute();
	}
	
	public static ArrayList<Subscription> loadSubscriptions(Context context) {
		return querySubscriptions(context);
	}
	
	/**
	 * These synchronous wrappers run the SQL on the calling thread; the tasks below call them from
	 * doInBackground.
	 */
	public static int updateViewed(Context context, Special subscription, int index) {
		return updateViewedRecord(context, subscription, index);
	}
	
	public static long insertSubscription(Context context, Special special) {
		return insertSubscriptionRecord(context, special);
	}
	
	public static int deleteSubscription(Context context, Subscription subscription) {
		return deleteSubscriptionRecord(context, subscription);
	}
	
	public static Subscription loadSubscription(Context context, String specialTitle, Subscription updatedSubscription) {
		return querySubscription(context, specialTitle, updatedSubscription);
	}
	
	/**
	 * True when a row with exactly this title exists; no Subscription is built and no columns are
	 * read.
	 */
	public static boolean isSubscription(Context context, String specialTitle) {
		String selection = SUBSCRIPTIONS.TITLE + "=?";
		String[] selectionArgs = new String[] { specialTitle };
		
		DBHelper helper = DBHelper.getInstance(context);
		SQLiteDatabase db = helper.getReadableDatabase();
		
		String table = SUBSCRIPTIONS.TABLE_NAME;
		Cursor cursor = db.query(table, null, selection, selectionArgs, null, null, null, null);
		boolean found = cursor.moveToFirst();
		cursor.close();
		
		return found;
	}
	
	public static Subscription querySubscription(Context context, String specialTitle, Subscription updatedSubscription) {
		String selection = SUBSCRIPTIONS.TITLE + "=?";
		String[] selectionArgs = new String[] { specialTitle };

		DBHelper helper = DBHelper.getInstance(context);
		SQLiteDatabase db =  helper.getReadableDatabase();
		
		String table = SUBSCRIPTIONS.TABLE_NAME;
		Cursor cursor = db.query(table, null, selection, selectionArgs, null, null, null);
		// If no row has this title, updatedSubscription is returned as it came in, which is null
		// when none was passed.
		if (cursor.moveToFirst()) {
			long date = cursor.getLong(cursor.getColumnIndex(SUBSCRIPTIONS.DATE));
			String viewed = cursor.getString(cursor.getColumnIndex(SUBSCRIPTIONS.VIEWED));
			
			// With no object to refresh, a new Subscription is built from the Special found by
			// title plus the stored date and viewed text; otherwise setSubscription copies those
			// stored values into the caller's object.
			if (updatedSubscription == null) {
				Special special = ArticleHelper.getInstance().findSpecialByTitle(specialTitle);
				updatedSubscription = new Subscription(special, date, viewed);
			} else {
				updatedSubscription.setSubscription(date, viewed);
			}
		}
		cursor.close();
		
		return updatedSubscription;
	}
	
	public static ArrayList<Subscription> querySubscriptions(Context context) {
		String order = SUBSCRIPTIONS.TITLE + " ASC";
		
		DBHelper helper = DBHelper.getInstance(context);
		SQLiteDatabase db =  helper.getReadableDatabase();
		
		String table = SUBSCRIPTIONS.TABLE_NAME;
		// No selection is given, so every subscription is returned, sorted by title A to Z; an
		// empty table gives an empty list.
		Cursor cursor = db.query(table, null, null, null, null, null, order);
		ArrayList<Subscription> subscriptions = new ArrayList<Subscription>();
		if (cursor.moveToFirst()) {
			do {
				String title = cursor.getString(cursor.getColumnIndex(SUBSCRIPTIONS.TITLE));
				long date = cursor.getLong(cursor.getColumnIndex(SUBSCRIPTIONS.DATE));
				
				String viewed = cursor.getString(cursor.getColumnIndex(SUBSCRIPTIONS.VIEWED));
				// Each row's Special is resolved by title through ArticleHelper, which
				// EveryStudentApplication initializes at startup.
				Special special = ArticleHelper.getInstance().findSpecialByTitle(title);
				Subscription s = new Subscription(special, date, viewed);
				subscriptions.add(s);
			} while (cursor.moveToNext());
		}
		cursor.close();
		
		return subscriptions;
	}
	
	/**
	 * Read-modify-write: reads the current viewed text and date, lets a temporary Subscription
	 * apply addViewed(index), and writes back only the VIEWED column.
	 */
	public static int updateViewedRecord(Context context, Special subscription, int index) {
		String[] columns = new String[] { SUBSCRIPTIONS.VIEWED, SUBSCRIPTIONS.DATE };
		String where = SUBSCRIPTIONS.TITLE + "=?";
		String[] whereArgs = new String[] { subscription.getTitle() };
			
		// Get the viewed value.
		DBHelper helper = DBHelper.getInstance(context);
		SQLiteDatabase db = helper.getReadableDatabase();
		String table = SUBSCRIPTIONS.TABLE_NAME;
		Cursor cursor = db.query(table, columns, where, whereArgs, null, null, null);
		String viewed = null;
		long date = 0;
		// If no row has this title, viewed stays null and date stays 0; the later update then
		// matches no row and returns 0.
		if (cursor.moveToFirst()) {
			viewed = cursor.getString(cursor.getColumnIndex(SUBSCRIPTIONS.VIEWED));
			date = cursor.getLong(cursor.getColumnIndex(SUBSCRIPTIONS.DATE));
		}
		cursor.close();
		
		Subscription sub = new Subscription(subscription, date, viewed);
		sub.addViewed(index);

		ContentValues values = new ContentValues();
		values.put(SUBSCRIPTIONS.VIEWED, sub.getViewedString());
		
		// Get a reference to the Subscriptions DB and perform the update on the record row.
		helper = DBHelper.getInstance(context);
		db = helper.getWritableDatabase();
		// Returns the number of rows updated, 0 or 1 because titles are unique;
		// SubscriptionUpdateViewedTask treats 0 as failure.
		return db.update(SUBSCRIPTIONS.TABLE_NAME, values, where, whereArgs);
	}
	
	public static long insertSubscriptionRecord(Context context, Special special) {
		Calendar today = Calendar.getInstance();
		// The subscription date is the current time in epoch milliseconds; the same value is
		// stored in DATE and given to the notification scheduler.
		long date = today.getTimeInMillis();
		
		// Add new record to database
		ContentValues values = new ContentValues();
		values.put(SUBSCRIPTIONS.TITLE, special.getTitle());
		values.put(SUBSCRIPTIONS.DATE, date);
		
		// The notification is scheduled before the insert runs.
		NotificationPublisher.scheduleNotification(context, special, date);
		
		// Get a reference to the Subscriptions DB and perform the insert into the record row.
		DBHelper helper = DBHelper.getInstance(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		// Returns -1 when the insert fails, for example for a title that is already stored, and
		// SubscriptionInsertTask then reports nothing.
		long id = db.insert(SUBSCRIPTIONS.TABLE_NAME, null, values);
		return id;
	}
	
	public static int deleteSubscriptionRecord(Context context, Subscription subscription) {
		String where = SUBSCRIPTIONS.TITLE + "=?";
		String[] whereArgs = new String[] { subscription.getTitle() };
		int deleted = DBHelper.getInstance(context).getWritableDatabase().delete(SUBSCRIPTIONS.TABLE_NAME, where, whereArgs);
		// The cleanup below runs only when a subscription row was actually removed.
		if (deleted != 0) {
			// Delete the favorites whose link contains the subscription's tag too.
			String whereLink = FAVORITES.LINK + " LIKE ?";
			// For a tag of abc the pattern is %abc%, so every favorite whose link contains abc
			// anywhere is deleted.
			String linkPattern = "%" + subscription.getTag() + "%";
			String[] whereLinkArgs = new String[] { linkPattern };
			DBHelper.getInstance(context).getWritableDatabase().delete(FAVORITES.TABLE_NAME, whereLink, whereLinkArgs);

			// Notifications are cancelled using the subscription's own date.
			NotificationPublisher.cancelAllNotifications(context, subscription, subscription.getDate());
		}
		return deleted;
	}
	
    public static class SubscriptionLoadTask extends AsyncTask<Subscription, Void, Subscription> {
    	public Context appContext;
    	public String title;
    	public SubscriptionLoadListener listener;
    	
    	public SubscriptionLoadTask(Context context, String title, SubscriptionLoadListener listener) {
    		super();
    		this.appContext = context.getApplicationContext();
    		this.title = title;
    		this.listener = listener;
    	}
    	
		@Override
		public Subscription doInBackground(Subscription... params) {
			// params[0] is the Subscription passed to load(), which may be null.
			return SubscriptionsDAO.loadSubscription(appContext, title, params[0]);
		}
		
		@Override
		public void onPostExecute(Subscription subscription) {
			// A null result, meaning no row for the title and no object passed in, is not
			// reported.
			if (subscription != null && listener != null) {
				listener.onSubscriptionLoaded(subscription);
			}
		}
    }
	
    public static class SubscriptionLoadAllTask extends AsyncTask<Void, Void, ArrayList<Subscription>> {
    	public Context appContext;
    	public SubscriptionLoadAllListener listener;
    	
    	public SubscriptionLoadAllTask(Context context, SubscriptionLoadAllListener listener) {
    		super();
    		this.appContext = context.getApplicationContext();
    		this.listener = listener;
    	}
    	
		@Override
		public ArrayList<Subscription> doInBackground(Void... params) {
			return SubscriptionsDAO.loadSubscriptions(appContext);
		}
		
		@Override
		public void onPostExecute(ArrayList<Subscription> subscriptions) {
			// Called for an empty list as well.
			if (listener != null) {
				listener.onSubscriptionsLoaded(subscriptions);
			}
		}
    }
    
    public static class SubscriptionIsSubscriptionTask extends AsyncTask<Void, Void, Boolean> {
    	public Context appContext;
    	public String title;
    	public IsSubscriptionListener listener;
    	
    	public SubscriptionIsSubscriptionTask(Context context, String title, IsSubscriptionListener listener) {
    		super();
    		appContext = context.getApplicationContext();
    		this.title = title;
    		this.listener = listener;
    	}
    	
		@Override
		public Boolean doInBackground(Void... params) {
			return SubscriptionsDAO.isSubscription(appContext, title);
		}
		
		@Override
		public void onPostExecute(Boolean isSubscription) {
			if (listener != null) {
				// Called for both true and false; the Boolean result is unboxed for
				// onIsSubscription.
				listener.onIsSubscription(isSubscription);
			}
		}
    }
    
    public static class SubscriptionUpdateViewedTask extends AsyncTask<Void, Void, Special> {
    	public Special subscription;
    	public int index;
    	public Context appContext;
    	public SubscriptionUpdateListener listener;
    	
    	public SubscriptionUpdateViewedTask(Context context, Special subscription, int index, SubscriptionUpdateListener listener) {
    		super();
    		appContext = context;
    		this.subscription = subscription;
    		this.index = index;
    		this.listener = listener;
    	}
    	
		@Override
		public Special doInBackground(Void... params) {
			int numUpdated = SubscriptionsDAO.updateViewed(appContext, subscription, index);
			// 0 rows updated returns null so the listener is skipped; on success the same Special
			// that was passed in is reported.
			if (numUpdated != 0) {
				return subscription;
			}
			return null;
		}
		
		@Override
		public void onPostExecute(Special subscription) {
			if (subscription != null && listener != null) {
				listener.onSubscriptionUpdated(subscription);
			}
		}
    }
    
    public static class SubscriptionInsertTask extends AsyncTask<Void, Void, Subscription> {
    	public Context appContext;
    	public Special special;
    	public SubscriptionInsertListener listener;
    	
    	public SubscriptionInsertTask(Context context, Special special, SubscriptionInsertListener listener) {
    		super();
    		appContext = context.getApplicationContext();
    		this.special = special;
    		this.listener = listener;
    	}

		@Override
		public Subscription doInBackground(Void... params) {
			long id = SubscriptionsDAO.insertSubscription(appContext, special);
			if (id != -1) {
				// After a successful insert the row is read back with no object to refresh, so the
				// listener gets a new Subscription carrying the stored date and viewed value.
				return SubscriptionsDAO.loadSubscription(appContext, special.getTitle(), null);
			}
			return null;
		}
		
		@Override
		public void onPostExecute(Subscription subscription) {
			if (subscription != null && listener != null) {
				listener.onSubscriptionInserted(subscription);
			}
		}
    }
    
    public static class SubscriptionDeleteTask extends AsyncTask<Void, Void, Subscription> {
    	public Context appContext;
    	public Subscription subscription;
    	public SubscriptionDeleteListener listener;
    	
    	public SubscriptionDeleteTask(Context context, Subscription subscription, SubscriptionDeleteListener listener) {
    		super();
    		appContext = context.getApplicationContext();
    		this.subscription = subscription;
    		this.listener = listener;
    	}

		@Override
		public Subscription doInBackground(Void... params) {
			int deleted = SubscriptionsDAO.deleteSubscription(appContext, subscription);
			// Only a removed row gives a result; the listener then receives the same Subscription
			// object that was passed to deleteAsync.
			if (deleted != 0) {
				return subscription;
			}
			return null;
		}
	
		@Override
		public void onPostExecute(Subscription subscription) {
			if (subscription != null && listener != null) {
				listener.onSubscriptionDeleted(subscription);
			}
		}
    }
}
