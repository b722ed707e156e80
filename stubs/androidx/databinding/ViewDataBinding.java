package androidx.databinding;

import android.view.View;

/** Stand-in for databinding-runtime (not served here): a binding holds its layout's root. */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
