/*
 * Shows short toasts through one lazily created static Toast. Later calls only update its text and
 * duration, and only the first caller's Context is used to create it.
 */
package com.lorrizo.buddyglobal.utils;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {
    private static Toast toast;
    private static Context context;

    public static void showToast(Context context, String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
