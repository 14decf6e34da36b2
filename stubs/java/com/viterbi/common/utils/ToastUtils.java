// Stand-in for the app's base framework (com.viterbi.common), written from its callers.
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from anywhere; the App calls init once with its context.
 */
public final class ToastUtils {
    private static Context appContext;

    private ToastUtils() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /** Shows msg as a short toast; does nothing before init. Safe to call off the main thread. */
    public static void showShort(String msg) {
        final Context context = appContext;
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
