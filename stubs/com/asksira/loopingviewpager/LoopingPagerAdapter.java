/*
 * Infinite non-empty lists report Integer.MAX_VALUE pages, and page p binds item p % size: page 7
 * of three items shows item 1.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Stand-in for loopingviewpager's adapter (not served here). An infinite adapter repeats the list
 * page after page.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected ArrayList<T> itemList;
    private final boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView();

    protected abstract void bindView(View convertView, int listPosition);

    @Override
    public int getCount() {
        return isInfinite && !itemList.isEmpty() ? Integer.MAX_VALUE : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflateView();
        bindView(view, position % itemList.size());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
