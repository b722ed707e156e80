/*
 * Fills the shared list layout with every string of the resource array R.array.sms, in resource
 * order, through SMSAdapter.
 */
package com.evdario.photovideomaker.Activity.Inde_SMS;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.adapter.SMSAdapter;

import java.util.Arrays;

/** The messages of R.array.sms; a tap opens one in ShowSMS. */
public class ActivitySMS extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList wraps the resource array as a fixed-size list, so the adapter can read
        // entries but not add or remove them.
        list.setAdapter(new SMSAdapter(this, Arrays.asList(getResources().getStringArray(R.array.sms))));
    }
}
