/*
 * Maps Barcode objects to and from rows of the codes table through the given RoomDatabase. insert
 * writes every field except id, and getAll reads each row back by column position into a new
 * Barcode.
 */
package app.scanner.core.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import com.alvinex.scanqr.scanner_model.Barcode;

import java.util.ArrayList;
import java.util.List;

/** Written by hand: Room's annotation processor is not run. */
public final class BarcodeDao_Impl implements BarcodeDao {
  private final RoomDatabase __db;

  public BarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public long insert(final Barcode value) {
    final ContentValues _values = new ContentValues();
    _values.put("name", value.name);
    _values.put("text", value.text);
    _values.put("formattedText", value.formattedText);
    _values.put("format", value.format);
    _values.put("schema", value.schema);
    _values.put("date", value.date);
    _values.put("isGenerated", value.isGenerated);
    _values.put("isFavorite", value.isFavorite);
    _values.put("errorCorrectionLevel", value.errorCorrectionLevel);
    _values.put("country", value.country);
    // Runs on the calling thread. With CONFLICT_ABORT a constraint violation stops the insert, and
    // the value returned is the new row's ID.
    return __db.getOpenHelper().getWritableDatabase().insert("codes", SQLiteDatabase.CONFLICT_ABORT, _values);
  }

  @Override
  public List<Barcode> getAll() {
    // The id tiebreak keeps rows saved in the same millisecond in a fixed order, with the higher
    // id first.
    final Cursor _cursor = __db.query("SELECT * FROM `codes` ORDER BY `date` DESC, `id` DESC", null);
    try {
      final List<Barcode> _result = new ArrayList<>();
      while (_cursor.moveToNext()) {
        final Barcode _item = new Barcode();
        // Indexes 0 to 10 rely on the table's columns being in the same order as the fields below;
        // any other order would mix up the fields.
        _item.id = _cursor.getLong(0);
        _item.name = _cursor.getString(1);
        _item.text = _cursor.getString(2);
        _item.formattedText = _cursor.getString(3);
        _item.format = _cursor.getString(4);
        _item.schema = _cursor.getString(5);
        _item.date = _cursor.getLong(6);
        // Booleans are stored as integers, and any non-zero value reads as true.
        _item.isGenerated = _cursor.getInt(7) != 0;
        _item.isFavorite = _cursor.getInt(8) != 0;
        _item.errorCorrectionLevel = _cursor.getString(9);
        _item.country = _cursor.getString(10);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
