/*
 * Shows the bundled index.html in a full-screen WebView and broadcasts page_loaded_stop_splash
 * each time a page load finishes.
 */
package weldario.androidweb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the app's page, then closes the splash screen. */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {

				// The action string must match the one the splash side listens for, or the splash
				// never closes early.
				sendBroadcast(new Intent("page_loaded_stop_splash"));
			}
		});
		webView.loadUrl("file:///android_asset/index.html");
		setContentView(webView);
	}
}
