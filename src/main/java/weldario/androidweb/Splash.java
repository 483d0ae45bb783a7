package weldario.androidweb;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a separate splash layout first. The splash screen is closed once a
 * "page_loaded_stop_splash" broadcast is received, and MainActivity is started
 * after a fixed timeout.
 */
public class Splash extends Activity {

	/**
	 * Receiver which listens for the page loaded message.
	 * A message received will result in closing the splash screen.
	 */
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			Splash.this.finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		//Start by disabling the title bar, to have a clean starting screen
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// requestWindowFeature must be called before setContentView.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		TimerTask action = new TimerTask() {
			Intent i = new Intent(Splash.this, MainActivity.class);

			public void run() {
				startActivity(i);
				Splash.this.finish();
			}
		};

		//After a fixed timeout MainActivity is started and the splash screen closed
		Timer t = new Timer();
		// Registered before the timer starts so a broadcast sent early still closes the splash.
		registerReceiver(mMessageReceiver, new IntentFilter("page_loaded_stop_splash"));
		// The TimerTask runs on the Timer's own background thread, not the UI thread; 2000 ms
		// means MainActivity opens two seconds after onCreate unless the splash was already
		// finished.
		t.schedule(action, 2000);
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		// Must pair with registerReceiver in onCreate, or the Activity leaks its receiver.
		unregisterReceiver(mMessageReceiver);
	}

	@Override
	public void onBackPressed() {
		//Back is ignored, so the user cannot close the splash screen early
	}
}
