// Stand-in for the app's base framework (com.viterbi.common), written from its callers.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks for runtime permissions after the user confirmed a dialog that says why they are needed.
 */
public final class XXPermissionManager {

    /** Told once per request whether all permissions are held. */
    public interface OnPermissionListener {
        void onResult(boolean isSuccess);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private XXPermissionManager() {
    }

    /**
     * Calls back true at once when every permission is already granted. Otherwise shows a dialog
     * with message (followed by prompt when showPrompt is set): 确定 asks the system for the
     * permissions and calls back true only if all are granted then; 取消 or dismissing calls back
     * false. flag1 and flag2 are kept for the callers and have no effect here.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean flag1,
            boolean flag2, String title, String message, boolean showPrompt, String prompt,
            OnPermissionListener listener, String[] permissions) {
        if (allGranted(activity, permissions, null)) {
            listener.onResult(true);
            return;
        }
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        if (showPrompt && !TextUtils.isEmpty(prompt)) {
            text.append("\n\n").append(prompt);
        }
        // The dialog answers once: 取消 also dismisses, so the cancel listener must not repeat it.
        AtomicBoolean answered = new AtomicBoolean(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(text.toString())
                .setPositiveButton("确定", (dialog, which) -> {
                    if (answered.compareAndSet(false, true)) {
                        request(activity, permissions, listener);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (answered.compareAndSet(false, true)) {
                        listener.onResult(false);
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (answered.compareAndSet(false, true)) {
                        listener.onResult(false);
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    private static void request(FragmentActivity activity, String[] permissions, OnPermissionListener listener) {
        String key = "xx_permission_request_" + NEXT_KEY.incrementAndGet();
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    ActivityResultLauncher<String[]> l = launcher.get();
                    if (l != null) {
                        l.unregister();
                    }
                    listener.onResult(allGranted(activity, permissions, result));
                }));
        launcher.get().launch(permissions);
    }

    /** True when each permission is granted, by the system or in the request's result. */
    private static boolean allGranted(FragmentActivity activity, String[] permissions, Map<String, Boolean> result) {
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_GRANTED
                    || (result != null && Boolean.TRUE.equals(result.get(permission)));
            if (!granted) {
                return false;
            }
        }
        return true;
    }
}
