/*
 * Builds a new view each time the fragment needs one. It inflates the shared layout, sends one
 * default banner ad request, and shows a zoom hint. It then points the WebView at a bundled page
 * and turns on zoom and wide-viewport rendering.
 */
package com.rs.hindi_cal2015.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rs.hindi_cal2015.R;

/**
 * Shows the htmltest_may.html asset under a banner ad. It shares layout fragment_ten, which must
 * contain both adView and webView10, or findViewById returns null.
 */
public class FiveFragment extends Fragment {

    /**
     * Holds the WebView from the latest onCreateView; each call replaces it.
     */
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // With a null root, the layout_ attributes on the inflated root are ignored, and the
        // fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_ten, null);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = v.findViewById(R.id.adView);
        adView.loadAd(adRequest);

        // Runs on every onCreateView, so the hint appears again whenever the view is rebuilt, for
        // example after a rotation.
        Toast.makeText(getActivity(), "Double Tap for Zoom In-Out", Toast.LENGTH_SHORT).show();
        webView = v.findViewById(R.id.webView10);
        webView.loadUrl("file:///android_asset/htmltest_may.html");


        webView.getSettings().setBuiltInZoomControls(true);
        // Together with the wide viewport below, a page wider than the screen opens zoomed out to
        // its full width, and built-in zoom keeps pinch zoom available.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        return v;
    }


}
