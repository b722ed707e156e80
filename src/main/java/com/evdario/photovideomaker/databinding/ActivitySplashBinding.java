/*
 * Wraps a root view for data binding and holds no references to its children.
 */
package com.evdario.photovideomaker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(View root) {
        super(root);
    }
}
