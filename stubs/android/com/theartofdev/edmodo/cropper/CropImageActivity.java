// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (android-image-cropper, not served). No
// screen: it decodes the source Uri, writes it as a JPEG at the requested quality to a new file in the
// app's cache folder and finishes with RESULT_OK and that file's Uri as the result data, which
// CropImage.getActivityResult reads; on failure it finishes with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE
// and the exception. Declared in the app's manifest.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        try {
            Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            int quality = getIntent().getIntExtra(CropImage.CROP_IMAGE_EXTRA_QUALITY, 90);
            result.setData(writeJpeg(source, quality));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private Uri writeJpeg(Uri source, int quality) throws IOException {
        if (source == null) {
            throw new IOException("No source image");
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + source);
        }
        File file = File.createTempFile("cropped", ".jpg", getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("Cannot write " + file);
            }
        } finally {
            bitmap.recycle();
        }
        return Uri.fromFile(file);
    }
}
