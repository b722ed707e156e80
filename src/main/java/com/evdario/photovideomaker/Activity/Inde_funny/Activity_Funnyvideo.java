/*
 * Shows Constant.videolist through Adapter_FunnyVideoList in the shared list layout. A tapped
 * position becomes a RESULT_OK extra, and the activity then finishes so the caller receives it.
 */
package com.evdario.photovideomaker.Activity.Inde_funny;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.adapter.Adapter_FunnyVideoList;
import com.evdario.photovideomaker.utils.Constant;

/** The funny feed that the player loaded, as a list; a tap hands the position back to the player. */
public class Activity_Funnyvideo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The list is the same one the player pages through, so a position here indexes the same
        // entry there.
        list.setAdapter(new Adapter_FunnyVideoList(this, position -> {
            // The key "position" must match what Activity_FunnyPlayer.onActivityResult reads.
            setResult(RESULT_OK, new Intent().putExtra("position", position));
            finish();
        }, Constant.videolist));
    }
}
