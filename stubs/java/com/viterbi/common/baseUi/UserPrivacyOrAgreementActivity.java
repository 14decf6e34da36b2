// Stand-in for the app's base framework (com.viterbi.common), written from its callers.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * Privacy policy or user agreement page. Extras: "type" (a PRIVACY name), "replayAppName",
 * "replayCompanyName", and for the privacy page "channelType" and "app_privacy" (address), for the
 * agreement "app_terms" (address). The address is loaded in a WebView.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_privacy);
        findViewById(R.id.tv_common_back).setOnClickListener(v -> finish());

        // An unknown or missing type shows the privacy policy.
        PRIVACY type = PRIVACY.privacy;
        if (PRIVACY.agreement.name().equals(extra("type"))) {
            type = PRIVACY.agreement;
        }
        boolean isPrivacy = type == PRIVACY.privacy;
        ((TextView) findViewById(R.id.tv_common_title)).setText(isPrivacy ? "隐私政策" : "用户协议");

        StringBuilder info = new StringBuilder()
                .append("应用名称：").append(extra("replayAppName"))
                .append("\n公司名称：").append(extra("replayCompanyName"));
        if (isPrivacy) {
            info.append("\n渠道：").append(extra("channelType"));
        }
        ((TextView) findViewById(R.id.tv_privacy_info)).setText(info.toString());

        webView = findViewById(R.id.wv_privacy);
        webView.setWebViewClient(new WebViewClient());
        String url = extra(isPrivacy ? "app_privacy" : "app_terms");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The extra as text ("" when missing), whatever type the caller put. */
    private String extra(String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }
}
