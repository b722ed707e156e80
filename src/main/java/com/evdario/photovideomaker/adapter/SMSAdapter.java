/*
 * Shows a list of message strings. Tapping one calls AppNextADs' displayInterstitial and hands
 * over a callback. The ShowSMS screen opens only when that callback runs, with the tapped text as
 * an extra. If the callback is never invoked, tapping does nothing.
 */
package com.evdario.photovideomaker.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdario.photovideomaker.Activity.Inde_SMS.ShowSMS;
import com.evdario.photovideomaker.R;
import com.evdario.photovideomaker.adview.AppNextADs;

import java.util.List;

public class SMSAdapter extends RecyclerView.Adapter<SMSAdapter.SingleItemRowHolder> {
    private Activity mContext;
    private List<String> itemsList;

    public SMSAdapter(Activity activity, List<String> itemsList) {
        this.itemsList = itemsList;
        this.mContext = activity;
    }

    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A null root means the row's XML layout params are not applied at inflation.
        return new SingleItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sms, null));
    }

    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, final int position) {
        singleItemRowHolder.tvSMS.setText(this.itemsList.get(position));
        singleItemRowHolder.tvSMS.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The activity start sits inside callbackCall1, so the message screen opens only
                // when displayInterstitial calls back.
                AppNextADs.getInstance().displayInterstitial(SMSAdapter.this.mContext, new AppNextADs.MyCallback1() {
                    public void callbackCall1() {
                        // The text travels under the extra key "Inde_SMS", so ShowSMS must read
                        // that same key. position is fixed at bind time.
                        SMSAdapter.this.mContext.startActivity(new Intent(SMSAdapter.this.mContext, ShowSMS.class).putExtra("Inde_SMS", SMSAdapter.this.itemsList.get(position)));
                    }
                });
            }
        });
    }

    public int getItemCount() {
        // A null list shows no rows.
        return this.itemsList != null ? this.itemsList.size() : 0;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        LinearLayout llBack;
        protected TextView tvSMS;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tvSMS = view.findViewById(R.id.tvSMS);
            this.llBack = view.findViewById(R.id.llBack);
        }
    }
}
