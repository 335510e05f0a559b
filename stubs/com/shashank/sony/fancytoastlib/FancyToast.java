// Small working replacement for FancyToast, which no registry here serves: a plain Toast.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public class FancyToast {
    public static final int SUCCESS = 1;

    /**
     * Ignores type and androidIcon and returns a plain Toast, unlike FancyToast, which styles the
     * toast for each type.
     */
    public static Toast makeText(Context context, String message, int duration, int type, boolean androidIcon) {
        return Toast.makeText(context, message, duration);
    }
}
