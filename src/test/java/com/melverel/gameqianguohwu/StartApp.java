/*
 * Walks through the whole start-up once and prints what happens instead of asserting it. The
 * launcher opens the splash, the agreement is accepted, two seconds of animation pass, and then
 * the game activity is built from the intent the splash started. Log output goes to standard out,
 * so the ad SDK init line and the loaded game URL show in the test output.
 */
package com.melverel.gameqianguohwu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as a user does: launcher, agreement, animation, game screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Activity splash = SplashActivityTest.launch();
		AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Agreement: " + shadowOf(agreement).getMessage());
		agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		SplashActivityTest.animate();
		Activity game = SplashActivityTest.open(shadowOf(splash).getNextStartedActivity());
		WebView page = (WebView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println(game.getClass().getSimpleName() + " loads " + shadowOf(page).getLastLoadedUrl());
	}
}
