/*
 * Callbacks for three page events: setup finished, a page released, and a page selected.
 */
package com.evdario.photovideomaker.CustomView.viewpager;

public interface OnViewPagerListener {


    void onInitComplete();


    void onPageRelease(boolean isNext, int position);


    void onPageSelected(int position, boolean isBottom);

}
