/*
 * Inflates the launcher layout, starts MainActivity at once and finishes itself, so Back from the
 * main screen does not return here. Nothing waits or loads in between.
 */
package com.bravalix.v.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.yjyjnsx.qpeos.R;

/**
 * Start screen: shows the app's name and opens the main screen.
 */
public class LauncherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
