/*
 * Robolectric tests of the game screen: the page load and ad SDK init, a rewarded video whose
 * result reaches the page, and a request with an empty code id. They run against the stub ad SDK.
 * Its init logs under tag TTAdSdk, its video at once grants 1 reward named after the code id, and
 * its loader rejects empty code ids with 40006.
 */
package com.melverel.gameqianguohwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvelia.common.iml.TTadUtils;
import com.lidroid.jxutils.http.Jxutilsinit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GamehwuActivityTest {
	/**
	 * The expected value of the "gameurl" setting that onCreate loads. Nothing is served at this
	 * address during the tests.
	 */
	static final String GAME_URL = "http://127.0.0.1:8080/index.html";

	/**
	 * True when any line logged under tag contains text as a substring. Neither the order nor the
	 * number of matching lines is checked.
	 */
	static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	/** The page's call for a rewarded video, through the bridge it is given. */
	static ShadowWebView askForReward(GamehwuActivity game, String codeid) {
		ShadowWebView page = shadowOf(game.webView);
		((GamehwuActivity) page.getJavascriptInterface("h5game")).showRewardVideo("level=3", codeid, "");
		// Idles the main looper so any work posted during the bridge call has run before the
		// caller inspects the page.
		shadowOf(Looper.getMainLooper()).idle();
		return page;
	}

	@Test
	public void opensTheGameAndInitialisesTheAdSdk() {
		// Set before setup, so that onCreate hands this value to the ad SDK init.
		Jxutilsinit.oaid = "oaid-42";
		GamehwuActivity game = Robolectric.buildActivity(GamehwuActivity.class).setup().get();
		assertEquals(GAME_URL, shadowOf(game.webView).getLastLoadedUrl());
		// The app id and name come from TTadUtils, and the oaid comes from the line above. The
		// stub init joins them into one debug line.
		assertTrue(logged("TTAdSdk", "init appId=5001121 appName=H5游戏 oaid=oaid-42"));
	}

	@Test
	public void rewardGoesBackToThePageAndDestroyReleasesTheAd() throws Exception {
		ActivityController<GamehwuActivity> controller = Robolectric.buildActivity(GamehwuActivity.class).setup();
		ShadowWebView page = askForReward(controller.get(), "901121365");
		// The stub video grants 1 reward named after the code id, with error 0 and an empty
		// message. The activity quotes these into this URL.
		assertEquals("javascript:onRewardVerify(true,1,\"901121365\",0,\"\")", page.getLastLoadedUrl());
		// Reads the private static ad field of TTadUtils by reflection. It is expected to be set
		// after the video and cleared once the activity is destroyed.
		Field ad = TTadUtils.class.getDeclaredField("mTTRewardVideoAd");
		ad.setAccessible(true);
		assertNotNull(ad.get(null));
		controller.destroy();
		assertNull(ad.get(null));
	}

	@Test
	public void emptyCodeIdIsOnlyLogged() {
		GamehwuActivity game = Robolectric.buildActivity(GamehwuActivity.class).setup().get();
		ShadowWebView page = askForReward(game, "");
		// The stub loader reports 40006 for an empty code id and shows no video, so no callback
		// URL replaces the game URL.
		assertEquals(GAME_URL, page.getLastLoadedUrl());
		assertTrue(logged("TT", "onError: 40006"));
	}
}
