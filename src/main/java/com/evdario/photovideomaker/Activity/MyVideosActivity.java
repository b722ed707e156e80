package com.evdario.photovideomaker.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.adapter.MyVideoListAdapter;
import com.evdario.photovideomaker.model.MyCreationVideoData;

import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import static org.jcodec.common.io.NIOUtils.readableChannel;

/** My videos: the MP4s of the creations folder, newest first; a tap opens one in a player. */
public class MyVideosActivity extends AppCompatActivity {

    /** The app's own folder that VideoMakingActivity writes its videos into. */
    public static File folder(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        File[] files = folder(this).listFiles((dir, name) -> name.endsWith(".mp4"));
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        ArrayList<MyCreationVideoData> videos = new ArrayList<>();
        for (File file : files) {
            // The size is read from the file's video track; a file that can't be read is left out.
            try (SeekableByteChannel channel = readableChannel(file)) {
                Size size = MP4Demuxer.createMP4Demuxer(channel).getVideoTrack().getMeta().getVideoCodecMeta().getSize();
                videos.add(new MyCreationVideoData(file.getPath(), size.getWidth(), size.getHeight()));
            } catch (IOException | RuntimeException ignored) {
            }
        }
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(new MyVideoListAdapter(videos, this, (position, video) ->
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(video.getFilePath())), "video/*"))));
    }
}
