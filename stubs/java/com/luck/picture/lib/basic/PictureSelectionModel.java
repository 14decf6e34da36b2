// Stand-in for the picture selector library (com.luck.picture.lib), written from its caller
// AddWriteActivity: it hands the picking to Android's own content picker.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Settings of one pick. */
public final class PictureSelectionModel {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private final Context context;
    private final int chooseMode;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;
    private boolean camera = true;

    PictureSelectionModel(Context context, int chooseMode) {
        this.context = context;
        this.chooseMode = chooseMode;
    }

    /** Image engine (kept; the system picker draws its own previews). */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /** Largest number of items handed back. */
    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Camera entry flag (kept; the system picker decides what it offers). */
    public PictureSelectionModel isDisplayCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    /** Opens the system content picker; the result reaches the listener on the main thread. */
    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        Context c = context;
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof ComponentActivity)) {
            throw new IllegalStateException("PictureSelector needs a ComponentActivity context");
        }
        final AtomicReference<ActivityResultLauncher<String>> ref = new AtomicReference<>();
        ActivityResultLauncher<String> launcher = ((ComponentActivity) c).getActivityResultRegistry()
                .register("picture_selector_" + SEQ.getAndIncrement(),
                        new ActivityResultContracts.GetMultipleContents(), uris -> {
                            ActivityResultLauncher<String> l = ref.getAndSet(null);
                            if (l != null) {
                                l.unregister();
                            }
                            deliver(uris, listener);
                        });
        ref.set(launcher);
        launcher.launch(chooseMode == SelectMimeType.TYPE_IMAGE ? "image/*" : "*/*");
    }

    private void deliver(List<Uri> uris, OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (uris != null) {
            for (Uri uri : uris) {
                // The limit is applied only by dropping the extra picks after the system picker
                // returns. The picture selector library instead stops the user from choosing more
                // than the maximum inside its own screen.
                if (maxSelectNum > 0 && result.size() >= maxSelectNum) {
                    break;
                }
                if (uri != null) {
                    result.add(new LocalMedia(uri.toString()));
                }
            }
        }
        if (listener == null) {
            return;
        }
        if (result.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(result);
        }
    }
}
