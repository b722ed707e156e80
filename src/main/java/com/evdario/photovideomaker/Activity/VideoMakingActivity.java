/*
 * Holds SLOTS image entries, each starting on a template drawable, shown in a one-row grid. A slot
 * tap in ImageListAdapter reaches getNewImage through the static instance, and slot carries the
 * target entry from there to onActivityResult. create checks that every slot has a pick, then
 * encodes the picks with jcodec into a file in MyVideosActivity.folder. Each image is scaled to
 * WIDTH by HEIGHT and converted by picture before encoding.
 */
package com.evdario.photovideomaker.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.adapter.ImageListAdapter;
import com.evdario.photovideomaker.model.ImageJsonData;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The image slots of a category. Create writes the picked images, one second each, as one MP4
 * into the creations folder and opens My videos.
 */
public class VideoMakingActivity extends AppCompatActivity {
    // the shown instance, which ImageListAdapter asks for a new image
    public static VideoMakingActivity videoMakingActivity;
    /**
     * Three slots per video, each frame 320 by 240 pixels; WIDTH and HEIGHT also size the pixel
     * buffer in picture.
     */
    static final int SLOTS = 3, WIDTH = 320, HEIGHT = 240;
    /**
     * One entry per slot, shared with the adapter, so every change needs a notify call.
     */
    final ArrayList<ImageJsonData> images = new ArrayList<>();
    ImageListAdapter adapter;
    // the slot that the image picker fills
    int slot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_making);
        // Set before the adapter exists, so a slot tap can reach this instance.
        videoMakingActivity = this;
        for (int i = 0; i < SLOTS; i++) {
            // Each slot starts with the template as an android.resource uri and no picked image.
            images.add(new ImageJsonData("android.resource://" + getPackageName() + "/" + R.drawable.template));
        }
        RecyclerView list = findViewById(R.id.rv_list);
        // Uses SLOTS columns, so all slots sit in a single row.
        list.setLayoutManager(new GridLayoutManager(this, SLOTS));
        adapter = new ImageListAdapter(this, images);
        list.setAdapter(adapter);
        findViewById(R.id.btn_create).setOnClickListener(v -> create());
    }

    public void getNewImage(int position) {
        slot = position;
        // slot remembers which entry the picker's result fills; the request code is 1.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves the slot unchanged.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The content uri is stored as a string and parsed again in create.
            images.get(slot).setSelectedPath(data.getData().toString());
            adapter.notifyItemChanged(slot);
        }
    }

    void create() {
        // Every slot must have a pick, and one empty slot stops with a toast before any file is
        // created.
        for (ImageJsonData image : images) {
            if (image.getSelectedPath() == null) {
                Toast.makeText(this, R.string.pick_all, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The millisecond timestamp gives each video its own name in the folder that
        // MyVideosActivity lists.
        File file = new File(MyVideosActivity.folder(this), "video_" + System.currentTimeMillis() + ".mp4");
        try {
            // Frame rate 1 makes each frame last one second, so three images give a three-second
            // video.
            SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, 1);
            for (ImageJsonData image : images) {
                try (InputStream in = getContentResolver().openInputStream(Uri.parse(image.getSelectedPath()))) {
                    // The scaling ignores the source aspect ratio, stretching each image to
                    // exactly WIDTH by HEIGHT.
                    encoder.encodeNativeFrame(picture(Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), WIDTH, HEIGHT, true)));
                }
            }
            // finish completes the MP4 container; before this call the file isn't a finished
            // video.
            encoder.finish();
        } catch (IOException e) {
            // On an I/O failure the error text is shown and My videos is not opened.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, MyVideosActivity.class));
    }

    /** The bitmap as an RGB picture, whose bytes are the channel values less 128. */
    static Picture picture(Bitmap bitmap) {
        // The picture has a single RGB plane of three bytes per pixel, in R, G, B order.
        Picture picture = Picture.create(WIDTH, HEIGHT, ColorSpace.RGB);
        byte[] data = picture.getPlaneData(0);
        int[] pixels = new int[WIDTH * HEIGHT];
        // The stride is WIDTH because the bitmap was scaled to exactly WIDTH by HEIGHT.
        bitmap.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        for (int i = 0; i < pixels.length; i++) {
            // Each channel shifts from 0..255 to -128..127; for example, red 200 becomes 72 and
            // red 0 becomes -128.
            data[3 * i] = (byte) (((pixels[i] >> 16) & 0xff) - 128);
            data[3 * i + 1] = (byte) (((pixels[i] >> 8) & 0xff) - 128);
            data[3 * i + 2] = (byte) ((pixels[i] & 0xff) - 128);
        }
        return picture;
    }
}
