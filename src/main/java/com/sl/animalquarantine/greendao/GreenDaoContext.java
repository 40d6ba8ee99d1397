package com.sl.animalquarantine.greendao;

import android.content.ContextWrapper;

import com.sl.animalquarantine.base.MyApplication;

/**
 * Context handed to the greenDAO open helpers: wraps the application context, so the database
 * files live in the app's own database directory whichever screen opens a helper.
 */
public class GreenDaoContext extends ContextWrapper {

    public GreenDaoContext() {
        super(MyApplication.getContext());
    }
}
