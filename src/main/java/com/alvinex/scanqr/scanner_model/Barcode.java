/*
 * Row of the codes table. It is built empty for reading back, or from a ZXing Result, keeping the
 * text, display form, format name, parsed content type and the current time in milliseconds.
 */
package com.alvinex.scanqr.scanner_model;

import androidx.room.Entity;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;

@Entity(tableName = "codes")
public class Barcode {
  public long id;
  public String name;
  public String text;
  public String formattedText;
  public String format;
  public String schema;
  public long date;
  public boolean isGenerated;
  public boolean isFavorite;
  public String errorCorrectionLevel;
  public String country;

  public Barcode() {
  }

  public Barcode(Result result, boolean isGenerated) {
    ParsedResult parsed = ResultParser.parseResult(result);
    text = result.getText();
    formattedText = parsed.getDisplayResult();
    format = result.getBarcodeFormat().name();
    schema = parsed.getType().name();
    date = System.currentTimeMillis();
    this.isGenerated = isGenerated;
  }

  @Override
  public String toString() {
    return text + "\n" + format;
  }
}
