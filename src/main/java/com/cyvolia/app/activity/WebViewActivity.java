package com.cyvolia.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyvolia.app.R;

/**
 * Shows a web page inside the app, with the "title" and "link" extras that the caller passes.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.web_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
