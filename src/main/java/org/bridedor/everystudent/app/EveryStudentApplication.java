/*
 * Runs once at process start, calling AppInitializer.initialize and then ArticleHelper.init before
 * any activity is created.
 */
package org.bridedor.everystudent.app;

import android.app.Application;

import org.bridedor.everystudent.utils.ArticleHelper;

import unnamed.AppInitializer;

public class EveryStudentApplication extends Application {

	@Override
    public void onCreate() {
        super.onCreate();
        
        AppInitializer.initialize(this);
        
        ArticleHelper.init(this);
    }
	
}
