/*
 * Full-screen viewer that loads the int passed under the "image" extra into a ZoomableImageView
 * through Glide.
 */
package com.vellerix.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.vellerix.R;
import com.vellerix.others.custom_view.ZoomableImageView;

public class ImageViewActivity extends AppCompatActivity {

    ZoomableImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        imageView = (ZoomableImageView) findViewById(R.id.passimage);
        // getExtras is null if the launching intent carries no extras, and getInt returns 0 for a
        // missing key.
        Bundle bundle = getIntent().getExtras();
        int imageid = bundle.getInt("image");
        Glide.with(this).load(imageid).into(imageView);

    }
}
