package com.galvalin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import citytravel.server.StandInServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test): starts the stand-in server, then launches the app's launcher activity
 * under Robolectric as Android would, waits for the home screen to load, prints the texts it shows
 * and writes the screen to target/home.png. Run with: mvn -B process-test-classes exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	public static void main(String[] args) {
		// Runs this class's tests through JUnit and prints each failure's trace. The exit status
		// is 0 only when every test passed.
		Result result = JUnitCore.runClasses(Launcher.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** Starts the activity that the manifest names as the launcher. */
	public static Activity launch() throws Exception {
		StandInServer.start(80);
		Context context = RuntimeEnvironment.getApplication();
		// Returns null when the manifest names no launcher, which ends in a NullPointerException
		// below.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the launcher activity and waits until its home screen has loaded. */
	public static Activity home() throws Exception {
		Activity activity = launch();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.vPager);
		if (!waitFor(() -> pager.getAdapter() != null)) {
			throw new AssertionError("home screen did not load in 30 s");
		}
		return activity;
	}

	/** Runs the main looper until the condition holds or 30 seconds pass; background threads run meanwhile. */
	public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			// Idling first runs posted main-thread work before each check. The sleep below gives
			// background threads time to make progress.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			// The deadline is tested after the condition, so the condition always gets one last
			// check.
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(50);
		}
	}

	@Test
	public void start() throws Exception {
		Activity activity = home();
		System.out.println("home screen loaded");
		// A fixed 2000 ms pause. The condition only looks at the clock.
		long imagesIn = System.currentTimeMillis() + 2000;
		waitFor(() -> System.currentTimeMillis() > imagesIn); // the rows' pictures load after the rows
		View root = activity.getWindow().getDecorView();
		printTexts(root);
		// NATIVE graphics mode is what lets draw() render real pixels into this bitmap.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to target/home.png");
	}

	private static void printTexts(View view) {
		// An invisible or gone view is skipped along with all of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// TextViews with empty text are not printed.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
