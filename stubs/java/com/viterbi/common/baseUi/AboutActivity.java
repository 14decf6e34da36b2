// Stand-in for the app's base framework (com.viterbi.common), written from its callers.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * "About us": the app's name (its label) and its version name.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_about);
        ((TextView) findViewById(R.id.tv_common_title)).setText("关于我们");
        findViewById(R.id.tv_common_back).setOnClickListener(v -> finish());

        CharSequence appName = getApplicationInfo().loadLabel(getPackageManager());
        ((TextView) findViewById(R.id.tv_about_app_name)).setText(appName);
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed; keep the version empty if it is not found.
        }
        ((TextView) findViewById(R.id.tv_about_version))
                .setText("版本 " + (versionName == null ? "" : versionName));
    }
}
