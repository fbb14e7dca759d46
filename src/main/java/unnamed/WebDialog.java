/*
 * Shows a cancellable dialog with no title, filled by a WebView that runs JavaScript and loads the
 * url field. A centred spinner sits over the page until it finishes. onCreate builds the view tree
 * in code and gives a PageEventClient a reference to this dialog. That client later hides
 * progressBar and updates pageLoaded, the two fields the classes share. Callers set context and
 * url before the first show(), because onCreate reads both and the constructor sets neither.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WebDialog extends Dialog {

    public static final int DEFAULT_STATE = 0;
    /**
     * Log tag read by PageEventClient for each of its log calls.
     */
    static final String CATEGORY = "Qc3";
    public Context context;
    public String url;
    public ProgressBar progressBar;
    /**
     * Written only by PageEventClient: false when a load starts, true once the spinner is hidden
     * or a link has been taken over.
     */
    public boolean pageLoaded;

    public WebDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View decorView = this.getWindow().getDecorView();
        // Hides the navigation bar. The system clears this flag again on the next touch.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        FrameLayout frameLayout = new FrameLayout(context);
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressParams.gravity = Gravity.CENTER;
        progressBar.setVisibility(View.VISIBLE);
        // The client is attached before loadUrl so that the first page's start, finish and error
        // callbacks reach it.
        webView.setWebViewClient(new PageEventClient(this));
        webView.loadUrl(url);
        frameLayout.addView(webView);
        // Added after the WebView so it draws on top, since a FrameLayout stacks later children
        // above earlier ones.
        frameLayout.addView(progressBar, progressParams);
        setContentView(frameLayout, layoutParams);
    }
}
