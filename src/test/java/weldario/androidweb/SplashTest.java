/*
 * Checks both ways a Splash ends: after its timed delay it starts MainActivity and finishes, or it
 * finishes when MainActivity's page-load broadcast arrives.
 */
package weldario.androidweb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashOpensMainActivityOrClosesOnPageLoad() throws Exception {

		Splash splash = Robolectric.setupActivity(Splash.class);
		assertNotNull(shadowOf(splash).getContentView());
		// Back press must not close the splash.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		Thread.sleep(2500);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());

		splash = Robolectric.setupActivity(Splash.class);
		WebView webView = (WebView) shadowOf(Robolectric.setupActivity(MainActivity.class)).getContentView();
		// Invokes onPageFinished directly to send the broadcast; idling the main looper then
		// delivers it to the splash.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
		shadowOf(splash.getMainLooper()).idle();
		assertTrue(splash.isFinishing());
	}
}
