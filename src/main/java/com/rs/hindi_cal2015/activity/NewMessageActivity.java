/*
 * Opens a screen that loads one bundled HTML page into a zoomable WebView and shows a brief hint
 * that double tap zooms.
 */
package com.rs.hindi_cal2015.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.rs.hindi_cal2015.R;

public class NewMessageActivity extends AppCompatActivity {


    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ten);

        Toast.makeText(NewMessageActivity.this, "Double Tap for Zoom In-Out", Toast.LENGTH_SHORT).show();
        webView = (WebView) findViewById(R.id.webView10);
        webView.loadUrl("file:///android_asset/htmltest_chogha.html");


        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // Starts the page at 150 percent zoom. A non-zero initial scale replaces the default scale
        // that would come from the wide-viewport and overview settings.
        webView.setInitialScale(150);

    }


}
