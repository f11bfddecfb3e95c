/*
 * Screen that turns typed text into a QR code. create encodes the text, paints the image view
 * pixel by pixel, then saves the code in the barcode database as generated; encoding failures
 * appear as a toast.
 */
package com.alvinex.scanqr.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alvinex.scanqr.R;
import com.alvinex.scanqr.scanner_model.Barcode;
import com.alvinex.scanqr.usecase.BarcodeDatabaseFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class CreateActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create);
  }

  public void create(View view) {
    String text = ((EditText) findViewById(R.id.text)).getText().toString();
    try {
      // Builds a 512 by 512 matrix. Empty text throws IllegalArgumentException with the message
      // Found empty contents, which the toast then shows.
      BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512);
      Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
      for (int x = 0; x < matrix.getWidth(); x++) {
        for (int y = 0; y < matrix.getHeight(); y++) {
          bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
      }
      ((ImageView) findViewById(R.id.image)).setImageBitmap(bitmap);
      // Runs only after encoding succeeds, so a failed attempt is never stored. The Result carries
      // only the text and format, with no raw bytes or points.
      BarcodeDatabaseFactory.get(this).barcodeDao().insert(new Barcode(new Result(text, null, null, BarcodeFormat.QR_CODE), true));
    } catch (IllegalArgumentException | WriterException e) {
      Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }
}
