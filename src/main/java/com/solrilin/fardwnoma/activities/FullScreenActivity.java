/*
 * Shows one food image full screen and saves it as a JPEG under the public Pictures directory.
 * onCreate reads imageId and foodName from the "data" bundle before bindViews, because bindViews
 * loads imageId into the view at once. The save button goes through requestStoragePermission: if
 * the write permission is already held, saveImage runs immediately. Otherwise a request with code
 * 105 starts, and onRequestPermissionsResult calls saveImage once the user grants it.
 */
package com.solrilin.fardwnoma.activities;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solrilin.fardwnoma.R;

import androidx.appcompat.app.AppCompatActivity;

import helpers.ViewHelper;

import java.io.File;
import java.io.FileOutputStream;

public class FullScreenActivity extends AppCompatActivity {
    ImageView fullImage;
    ImageView saveButton;
    int imageId;
    String foodName;
    /**
     * Returns true when it had to start a permission request, so the caller must not save yet;
     * false means the permission is already held.
     */
    private boolean requestStoragePermission() {

        // If the permission for writing external storage is not granted, ask the user for this permission.
        if (ContextCompat.checkSelfPermission(
                FullScreenActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 105 is the request code that onRequestPermissionsResult matches in order to resume
            // the save.
            ActivityCompat.requestPermissions(FullScreenActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 105);
            return true;
        }
        return false;

    }

    public void setClickListeners(){
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save right away only when no permission request was started
                if(!requestStoragePermission())
                    saveImage();
            }
        });

    }

    /**
     * Captures the view's drawing cache as a bitmap, writes it to Pictures/recipes, then asks the
     * media scanner to index the new file. For example, foodName "Soup" gives
     * Pictures/recipes/Image-Soup.jpg.
     */
    public void saveImage() {

        fullImage.buildDrawingCache();
        Bitmap bmap = fullImage.getDrawingCache();
        File file;
        FileOutputStream fOut = null;

        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        System.out.println(root + " Root value in saveImage Function");


        File myDir = new File(root + "/recipes");
        // mkdirs also creates any missing parent directories.
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        String fname = "Image-" + foodName + ".jpg";
        file = new File(myDir, fname);
        // An older file with the same name is deleted first, so saving the same food again
        // replaces it.
        if (file.exists()) {
            file.delete();
        }
        try {
            fOut = new FileOutputStream(file);

            // 100 is the top of the 0 to 100 JPEG quality range.
            bmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

        } catch (Exception e) {
            // On any failure the stream is closed if it was opened, a "not saved" toast appears,
            // and the return skips both the scan and the "saved" toast.
            e.printStackTrace();
            if (fOut != null) try { fOut.close(); } catch (Exception ignored) {}
            ViewHelper.showToast("not saved",this);
            return;
        }
        // Scanning makes the file visible to gallery apps; the callback only logs the path and
        // URI.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
        ViewHelper.showToast("saved",this);


    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_image);

        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            // With no bundle, imageId stays 0 and foodName stays null.
            imageId = bundle.getInt("imageUrl");
            foodName = bundle.getString("foodName");
        }
        bindViews();
        setClickListeners();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String permissions[], int[] grantResults) {

        // The result arrays hold one entry per requested permission, and only the storage
        // permission is asked for here, so index 0 is the one to check.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case 105: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveImage();
                } else {
                    // permission denied
                    Toast.makeText(this, "Please Enable Phone permission to Continue", Toast.LENGTH_SHORT).show();
                }

                break;
            }

        }
    }

    public void bindViews(){
        fullImage=findViewById(R.id.imgDisplay_imv);
        saveButton=findViewById(R.id.save_imv);
        // Must run after onCreate has read imageId.
        ViewHelper.loadImage(this,imageId, R.drawable.placeolder,fullImage);
        saveButton.bringToFront();

    }




}
