/*
 * Shows one message text passed in through the "Inde_SMS" intent extra, with card buttons to share
 * it or copy it to the clipboard, plus a back button and a banner ad. onCreate reads the extra
 * into res before anything else, and both onClick branches send that same string. So whatever text
 * arrived in the intent is exactly what is displayed, shared and copied.
 */
package com.evdario.photovideomaker.Activity.Inde_SMS;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerView;
import com.evdario.photovideomaker.R;

public class ShowSMS extends AppCompatActivity
        implements View.OnClickListener {

    Context context;
    CardView cvCopy;
    String res;
    CardView cvShare;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_sms);
        this.context = this;
        this.cvCopy = findViewById(R.id.cvCopy);
        this.cvShare = findViewById(R.id.cvShare);
        // Kept in a field because onClick needs it later; it stays null if the launching intent
        // carried no such extra.
        this.res = getIntent().getStringExtra("Inde_SMS");
        initClickListeners();
        loadAd();
        ((TextView) findViewById(R.id.tvSMS)).setText(this.res);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShowSMS.this.onBackPressed();
            }
        });

        BannerView mBannerView1 = findViewById(R.id.banner1);
        BannerAdRequest bannerRequest1 = new BannerAdRequest();
        mBannerView1.loadAd(bannerRequest1);
    }

    private void loadAd() {
        LinearLayout linearLayout = findViewById(R.id.rl_adview);
    }

    /**
     * Registers this activity as the listener for both cards, which is why onClick tells them
     * apart by comparing the clicked view with the stored card references.
     */
    protected void initClickListeners() {
        this.cvCopy.setOnClickListener(this);
        this.cvShare.setOnClickListener(this);
    }

    public void onClick(View v) {
        // Any view other than the two cards falls through both branches and does nothing.
        if (v == this.cvShare) {
            // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that
            // accepts text, with the app name used as both the subject and the chooser title.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, this.res);
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.app_name)));
        } else if (v == this.cvCopy) {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), this.res));
            Toast.makeText(this.context, "Inde_SMS Copied successfully", Toast.LENGTH_SHORT).show();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }
}
