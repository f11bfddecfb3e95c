/*
 * Scans codes from the camera with no preview on screen. Each frame goes to onPreviewFrame, which
 * tries to decode it; on the first hit it stops the feed, stores the code as scanned and shows its
 * text.
 */
package com.alvinex.scanqr.activity;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvinex.scanqr.R;
import com.alvinex.scanqr.scanner_model.Barcode;
import com.alvinex.scanqr.usecase.BarcodeDatabaseFactory;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

public class ScanActivity extends AppCompatActivity implements Camera.PreviewCallback {
  Camera camera;
  Camera.Size size;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scan);
    // Opens the first back-facing camera. size is read only once, so every frame is decoded with
    // these dimensions.
    camera = Camera.open();
    size = camera.getParameters().getPreviewSize();
    camera.setPreviewCallback(this);
    try {
      // An offscreen texture lets frames arrive with no view on screen.
      camera.setPreviewTexture(new SurfaceTexture(0));
      camera.startPreview();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    try {
      // Only the first width times height bytes, the frame's luminance plane, are read; the crop
      // covers the whole frame.
      Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
          new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
      // Removing the callback first means later frames, even of the same code, store nothing more.
      camera.setPreviewCallback(null);
      BarcodeDatabaseFactory.get(this).barcodeDao().insert(new Barcode(result, false));
      ((TextView) findViewById(R.id.result)).setText(result.getText());
    } catch (NotFoundException e) {
      // no code in this frame
    }
  }

  @Override
  public void onDestroy() {
    camera.release();
    super.onDestroy();
  }
}
