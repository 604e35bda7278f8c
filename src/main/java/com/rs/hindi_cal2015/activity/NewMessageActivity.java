package com.rs.hindi_cal2015.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.rs.hindi_cal2015.R;

/**
 * Full-screen view of the bundled htmltest_chogha.html page. It reuses the fragment_ten layout, so
 * that layout must contain webView10.
 */
public class NewMessageActivity extends AppCompatActivity {


    WebView wv_oct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ten);

        Toast.makeText(NewMessageActivity.this, "Double Tap for Zoom In-Out", Toast.LENGTH_SHORT).show();
        wv_oct = (WebView) findViewById(R.id.webView10);
        wv_oct.loadUrl("file:///android_asset/htmltest_chogha.html");


        wv_oct.getSettings().setBuiltInZoomControls(true);
        wv_oct.getSettings().setLoadWithOverviewMode(true);
        wv_oct.getSettings().setUseWideViewPort(true);
        wv_oct.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // The page starts at 150 percent zoom. Pinch and double tap can still change it.
        wv_oct.setInitialScale(150);

    }


}
