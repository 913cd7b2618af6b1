package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for the ImagePicker library's screen, with no view of its own: it asks the system for
 * one image (ACTION_GET_CONTENT), copies it into the cache directory and finishes with the copy as
 * an Image under "ImagePickerImages". When nothing is picked it finishes cancelled, without data.
 */
public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_CANCELED);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                ArrayList<Image> images = new ArrayList<>();
                images.add(new Image(0, file.getName(), file.getPath()));
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
