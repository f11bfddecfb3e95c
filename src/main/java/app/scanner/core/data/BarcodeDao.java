/*
 * Access contract for stored Barcode rows: add one, or read all.
 */
package app.scanner.core.data;

import com.alvinex.scanqr.scanner_model.Barcode;

import java.util.List;

public interface BarcodeDao {
  long insert(Barcode barcode);

  /** Newest first. */
  List<Barcode> getAll();
}
