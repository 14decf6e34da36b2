/*
 * Starts the app the way a user would and records each screen of the bottom bar, as a runnable
 * demo rather than a check. A data server is started and set as proxy for the whole run, then
 * stopped in a finally block. The main activity is built from the intent the launcher started.
 * Each of the five bar items is then clicked, its texts are printed and the window is drawn to a
 * PNG file.
 */
package com.bravalix.v;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bravalix.v.ui.mime.main.LauncherActivity;
import com.bravalix.v.ui.mime.main.MainActivity;
import com.yjyjnsx.qpeos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import dataserver.DataServer;

/**
 * Starts the app in its host (README: "Start the app"): the launcher with the data server
 * stand-in running, then each tab of the main activity, printing its texts and saving a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        DataServer server = DataServer.start(0);
        server.useAsProxy();
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // The main activity gets the launcher's intent, so it starts with the same extras as
            // in the app.
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(launcher).getNextStartedActivity()).setup().get();
            int[] items = {R.id.rb_main_1, R.id.rb_main_2, R.id.rb_main_3, R.id.rb_main_4, R.id.rb_main_5};
            for (int i = 0; i < items.length; i++) {
                main.findViewById(items[i]).performClick();
                // The fixed pause gives background loading time to finish. The waitFor call with a
                // condition that is always true then runs the main looper exactly once, so posted
                // results reach the views before they are drawn.
                Thread.sleep(1500);
                TestSupport.waitFor(() -> true);
                View root = main.getWindow().getDecorView();
                System.out.println("== tab " + (i + 1) + ": " + TestSupport.texts(root));
                // The bitmap takes the size of the decor view as it was laid out, so it holds the
                // full window.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream("target/tab-" + (i + 1) + ".png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        } finally {
            // Runs even if a tab fails to draw or save, so the server is never left running.
            server.stop();
        }
    }
}
