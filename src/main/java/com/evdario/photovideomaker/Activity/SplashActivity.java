/*
 * Shows a full-screen splash and starts preloading interstitial ads from both ad helpers. After
 * three seconds it opens ActivityHome and finishes itself.
 */
package com.evdario.photovideomaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.adview.AppNextADs;
import com.evdario.photovideomaker.adview.UnityADS;
import com.evdario.photovideomaker.databinding.ActivitySplashBinding;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        AppNextADs.getInstance().loadintertialads(this);
        UnityADS.getInstance().loadunityads(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


        // The no-argument Handler posts to the looper of the current thread, here the main thread,
        // so the navigation runs on the UI thread 3000 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                SplashActivity.this.SplashActivityGoto();
            }
        }, 3000);
    }

    public void SplashActivityGoto() {
        startActivity(new Intent(this, ActivityHome.class));
        // Finishing removes the splash from the back stack, so pressing Back from ActivityHome
        // does not return here.
        finish();
    }
}
