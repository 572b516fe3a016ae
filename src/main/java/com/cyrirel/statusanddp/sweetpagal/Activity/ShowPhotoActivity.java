/*
 * Displays one bundled photo chosen by the grid position passed as the "id" extra and copies its
 * bytes to external storage on request. onCreate resolves the position to a drawable id through
 * PhotoAdapter.photos and keeps it in a field. savePhoto later reads that field for both the
 * source bytes and the file name. Saving goes through the storage-permission check on every tap.
 */
package com.cyrirel.statusanddp.sweetpagal.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyrirel.statusanddp.sweetpagal.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.PhotoAdapter;

/**
 * Shows the photo at the "id" position of PhotoAdapter. Save copies it into the Sweet_Pagal_status
 * folder that FavActivity lists.
 */
public class ShowPhotoActivity extends AppCompatActivity {

    /**
     * Drawable resource id set in onCreate before the save listener exists, so savePhoto always
     * sees a resolved id.
     */
    private int photo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo);

        // A missing extra defaults to position 0, the first photo. A position outside 0 to 3
        // throws ArrayIndexOutOfBoundsException here.
        photo = PhotoAdapter.photos[getIntent().getIntExtra("id", 0)];
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(photo);

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhoto();
            }
        });
    }

    /**
     * Asks for the storage permission first when it is not granted; the next tap then saves.
     */
    private void savePhoto() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so this tap returns without touching storage.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 0);
            return;
        }

        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/Sweet_Pagal_status/");
        // mkdirs returns false when the folder already exists, and that result is ignored. If the
        // folder cannot be created, the FileOutputStream below fails with an IOException and the
        // error toast is shown.
        folder.mkdirs();
        // The name comes from the resource entry, so position 2 saves as photo3.jpg, and saving
        // the same photo twice overwrites the earlier copy.
        File file = new File(folder, getResources().getResourceEntryName(photo) + ".jpg");
        // try-with-resources closes both streams whether the copy finishes or throws.
        try (InputStream in = getResources().openRawResource(photo);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1 at the end of the
            // resource.
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
            Toast.makeText(this, "Saved to Sweet_Pagal_status", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_SHORT).show();
        }
    }
}
