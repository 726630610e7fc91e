package com.seltelin;

import android.app.Application;

import com.parse.Parse;

/**
 * Points the Parse SDK at the backend named by the parse_app_id and parse_server_url settings
 * before any ParseQuery runs.
 */
public class ParseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .server(getString(R.string.parse_server_url))
                .build());
    }
}
