/*
 * Turns each string of R.array.category into a VideoCategoryData whose tile index cycles through
 * TILES, and lays them out in a two-column grid. CategoryListAdapter receives the same TILES list
 * and a callback. A tapped category starts VideoMakingActivity with its name in the "category"
 * extra.
 */
package com.evdario.photovideomaker.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.adapter.CategoryListAdapter;
import com.evdario.photovideomaker.model.VideoCategoryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Create video: the categories of R.array.category; a tap opens VideoMakingActivity for it. */
public class MainActivity extends AppCompatActivity {
    /**
     * The tile drawables that categories cycle through; the size of this list is the modulus used
     * below.
     */
    static final List<Integer> TILES = Arrays.asList(R.drawable.tile_1, R.drawable.tile_2, R.drawable.tile_3);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ArrayList<VideoCategoryData> categories = new ArrayList<>();
        String[] names = getResources().getStringArray(R.array.category);
        for (int i = 0; i < names.length; i++) {
            // The tile index wraps around, so with three tiles, categories 0 to 4 get indexes 0,
            // 1, 2, 0, 1.
            categories.add(new VideoCategoryData(names[i], i % TILES.size()));
        }
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        // Only the name is passed on, so VideoMakingActivity receives no tile information.
        list.setAdapter(new CategoryListAdapter(this, categories, TILES, category ->
                startActivity(new Intent(this, VideoMakingActivity.class).putExtra("category", category.getName()))));
    }
}
