/*
 * Hands out one shared Room database file, barcodes, built on the first get from the application
 * context with main-thread queries allowed. barcodeDao reaches its stored codes.
 */
package com.alvinex.scanqr.usecase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.scanner.core.data.BarcodeDao;

public abstract class BarcodeDatabaseFactory extends RoomDatabase {
  static BarcodeDatabaseFactory instance;

  public static synchronized BarcodeDatabaseFactory get(Context context) {
    if (instance == null) {
      instance = Room.databaseBuilder(context.getApplicationContext(), BarcodeDatabaseFactory.class, "barcodes")
          .allowMainThreadQueries().build();
    }
    return instance;
  }

  public abstract BarcodeDao barcodeDao();
}
