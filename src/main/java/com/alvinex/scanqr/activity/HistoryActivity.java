/*
 * Lists every stored code in a plain list, newest first, with one row per Barcode.toString. The
 * rows are read once, on the main thread, when the screen is created.
 */
package com.alvinex.scanqr.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvinex.scanqr.R;
import com.alvinex.scanqr.usecase.BarcodeDatabaseFactory;

public class HistoryActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_history);
    ((ListView) findViewById(R.id.list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
        BarcodeDatabaseFactory.get(this).barcodeDao().getAll()));
  }
}
