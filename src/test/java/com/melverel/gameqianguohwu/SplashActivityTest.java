/*
 * Robolectric tests of the launcher splash. They cover the privacy agreement dialog and how it is
 * remembered, the start of GamehwuActivity after the animation, the back key, and the device-id
 * lookup that fills Jxutilsinit.oaid and toasts the result. The helpers launch through the
 * manifest's launch intent and advance the main looper by hand. They stand in for time passing and
 * for toasts that arrive later.
 */
package com.melverel.gameqianguohwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvelia.common.iml.QqgdApplication;
import com.lidroid.jxutils.http.Jxutilsinit;
import com.melverel.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	/**
	 * Robolectric's application, used by every helper. Some tests change its package meta-data,
	 * settings or flags before they launch.
	 */
	static final Context app = RuntimeEnvironment.getApplication();

	/** Creates and shows the activity that the intent names, as the system does. */
	static Activity open(Intent intent) throws Exception {
		// Builds whatever activity class the intent's component names, with that intent, and runs
		// it through create, start and resume, as setup does.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the manifest's launcher activity, as the home screen does. */
	static Activity launch() throws Exception {
		// Uses the package's launch intent, so the tests check the manifest's launcher entry
		// instead of naming SplashActivity themselves.
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	static void animate() {
		// Moves the main looper's clock forward by two seconds. That is past the stub Kgame's
		// one-second fade-in, so its end action has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	static void assertGameOpensAfterTheAnimation(Activity splash) {
		animate();
		// If nothing was started, getNextStartedActivity gives null and this throws instead of
		// failing the equality.
		assertEquals(GamehwuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	static void awaitToast() throws InterruptedException {
		// Polls up to 500 times at 10 ms each, about five seconds, and idles the main looper each
		// time so that a toast posted there gets shown. On timeout it returns quietly and leaves
		// the caller's assertion to fail.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void launcherIsSplashWithItsLayout() throws Exception {
		Activity splash = launch();
		assertTrue(splash instanceof SplashActivity);
		assertTrue(splash.getApplication() instanceof QqgdApplication);
		ViewGroup content = splash.findViewById(android.R.id.content);
		// Only the class of the root view inflated from activity_splashhwu_hw is compared with the
		// content's first child.
		assertSame(LayoutInflater.from(splash).inflate(R.layout.activity_splashhwu_hw, null).getClass(), content.getChildAt(0).getClass());
	}

	@Test
	public void agreeingOpensTheGameAfterTheAnimationAndIsRemembered() throws Exception {
		Activity splash = launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The company info text the splash passes to the agreement dialog.
		assertEquals("运营公司信息：请阅读并同意用户协议与隐私政策后开始游戏。", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Agreeing alone starts nothing. The game is expected only after the animation time has
		// passed.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertGameOpensAfterTheAnimation(splash);
		assertTrue(splash.isFinishing());

		// The stub agreement library saved the consent in shared preferences. So the second launch
		// shows no new dialog, and the latest dialog is still the first one.
		Activity again = launch();
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		assertGameOpensAfterTheAnimation(again);
	}

	@Test
	public void disagreeingClosesTheSplash() throws Exception {
		Activity splash = launch();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		animate();
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void otherAgreementSettingGoesStraightToTheAnimation() throws Exception {
		// Edits the installed package's meta-data before the launch, so the splash reads "no" for
		// isneedhwprivacyagreement and should skip the dialog.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("isneedhwprivacyagreement", "no");
		Activity splash = launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertGameOpensAfterTheAnimation(splash);
	}

	@Test
	public void backFinishesTheSplash() throws Exception {
		Activity splash = launch();
		// Calls onKeyDown directly with a back key press. No key dispatch or onBackPressed takes
		// part.
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void oaidIsTheDeviceIdAndADebugBuildShowsIt() throws Exception {
		// The stub MdidSdkHelper hands over ANDROID_ID as the OAID, so this is the value
		// Jxutilsinit.oaid should receive.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		// The debuggable flag is what DeviceUtil.isDebug checks. The test expects the OAID to be
		// toasted because of it.
		app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		launch();
		awaitToast();
		assertEquals("a1b2c3d4", Jxutilsinit.oaid);
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("a1b2c3d4"));
	}

	@Test
	public void noDeviceIdReportsTheFailure() throws Exception {
		// Null and empty ids both count as failure. The toast reports it, and Jxutilsinit.oaid
		// keeps its earlier value.
		for (String androidId : new String[] {null, ""}) {
			// Cleared each round so that awaitToast waits for this launch's toast and not the
			// previous one.
			ShadowToast.reset();
			Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
			Jxutilsinit.oaid = "earlier";
			launch();
			awaitToast();
			assertTrue(ShadowToast.getTextOfLatestToast().endsWith("OnIdsAvalidFail======OAIDISNULL"));
			assertEquals("earlier", Jxutilsinit.oaid);
		}
	}
}
