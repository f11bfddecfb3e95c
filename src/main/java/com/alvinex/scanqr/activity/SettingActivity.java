/*
 * Settings screen whose clearHistory handler deletes all stored codes.
 */
package com.alvinex.scanqr.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alvinex.scanqr.R;
import com.alvinex.scanqr.usecase.BarcodeDatabaseFactory;

public class SettingActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting);
  }

  /**
   * clearAllTables removes every row from each table of the shared database, called here on the
   * main thread.
   */
  public void clearHistory(View view) {
    BarcodeDatabaseFactory.get(this).clearAllTables();
  }
}
