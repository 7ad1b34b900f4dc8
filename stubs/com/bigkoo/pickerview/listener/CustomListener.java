// Stand-in for Android-PickerView CustomListener (not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Gets the view inflated from setLayoutRes, to find its buttons and title. */
    void customLayout(View v);
}
