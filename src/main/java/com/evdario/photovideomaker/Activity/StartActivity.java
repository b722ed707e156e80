/*
 * Main menu for creating a video, opening saved videos, the video list in two modes, a funny video
 * player and the SMS section, with a muted, autoplaying banner ad. Every tap goes through onClick,
 * which resets shared state in Constant, shows a Unity interstitial and opens the target screen
 * only from the ad callback. Constant.isvideostatus is the only thing that distinguishes the two
 * entries that open ActivityVideoList.
 */
package com.evdario.photovideomaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerView;
import com.evdario.photovideomaker.Activity.Inde_SMS.ActivitySMS;
import com.evdario.photovideomaker.Activity.Inde_Tiktik.ActivityVideoList;
import com.evdario.photovideomaker.Activity.Inde_funny.Activity_FunnyPlayer;
import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.adview.UnityADS;
import com.evdario.photovideomaker.databinding.ActivityStartBinding;
import com.evdario.photovideomaker.utils.Constant;

public class StartActivity extends AppCompatActivity {

    ActivityStartBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_start);

        BannerView mBannerView = findViewById(R.id.banner3);
        BannerAdRequest bannerRequest = new BannerAdRequest().setMute(true).setAutoPlay(true);
        mBannerView.loadAd(bannerRequest);

    }

    /**
     * This is not an interface override. Its public void signature with a single View parameter is
     * the form a layout android:onClick attribute requires.
     */
    public void onClick(View v){

        // Runs before the switch on every click, even for an unmatched id. Each screen therefore
        // starts with an empty shared video list, a zero count and the status flag off, unless a
        // branch turns the flag on.
        Constant.isvideostatus = false;
        Constant.videolist.clear();
        Constant.count = 0;

        switch (v.getId()){

            case R.id.btn_create_video:
                // Starting the activity inside callbackCall1 means navigation waits for the ad
                // helper to call back; if it never calls, nothing opens.
                UnityADS.getInstance().displayInterstitial(this, new UnityADS.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));

                    }
                });

                break;

            case R.id.btn_my_video:
                UnityADS.getInstance().displayInterstitial(this, new UnityADS.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        startActivity(new Intent(StartActivity.this, MyVideosActivity.class));

                    }
                });
                break;

            case R.id.btn_tiktik:
                // btn_tiktik and Rl_videostatus open the same activity, and the flag value set
                // before the ad is the only difference between them.
                Constant.isvideostatus = false;
                UnityADS.getInstance().displayInterstitial(this, new UnityADS.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        startActivity(new Intent(StartActivity.this, ActivityVideoList.class));
                    }
                });

                break;

            case R.id.Rl_videostatus:
                // Set before the ad is shown, so the flag already holds when ActivityVideoList
                // opens from the callback.
                Constant.isvideostatus = true;
                UnityADS.getInstance().displayInterstitial(this, new UnityADS.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        startActivity(new Intent(StartActivity.this, ActivityVideoList.class));

                    }
                });

                break;

            case R.id.Rlfunny:
                UnityADS.getInstance().displayInterstitial(this, new UnityADS.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        startActivity(new Intent(StartActivity.this, Activity_FunnyPlayer.class));

                    }
                });

                break;

            case R.id.Rlsms:
                UnityADS.getInstance().displayInterstitial(this, new UnityADS.MyCallback1() {
                    @Override
                    public void callbackCall1() {
                        startActivity(new Intent(StartActivity.this, ActivitySMS.class));

                    }
                });

                break;

        }
    }
}
