/*
 * Runs the game page in a WebView and handles its rewarded videos. The page calls showRewardVideo
 * on a WebView bridge thread. The request moves to the UI thread and goes to TTadUtils. The result
 * comes back as a javascript: URL loaded into the same WebView.
 */
package com.melverel.gameqianguohwu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alvelia.common.iml.TTadUtils;
import com.lidroid.jxutils.http.Jxutilsinit;
import com.yayawan.utils.DeviceUtil;

import org.json.JSONObject;

/**
 * Game screen: the H5 game in a WebView. The page asks for a rewarded video through the
 * JavaScript interface "h5game" and gets the reward back in its function onRewardVerify.
 */
public class GamehwuActivity extends Activity {
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, because asking for a window feature after the content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(this, "h5game");
		setContentView(webView);
		TTadUtils.initSdk(getApplication(), Jxutilsinit.oaid);
		webView.loadUrl(DeviceUtil.getGameInfoNeed(this, "gameurl"));
	}

	@JavascriptInterface
	public void showRewardVideo(final String custom, final String codeid, final String reserved) {
		// Bridge calls arrive off the UI thread, while the WebView and the ad display both need
		// that thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				TTadUtils.TTAdNativeStart(GamehwuActivity.this, custom, codeid, reserved, new TTadUtils.showAdListener() {
					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String msg) {
						// JSONObject.quote turns both strings into JS string literals, so the page
						// gets, for example, onRewardVerify(true,1,"901121365",0,"").
						webView.loadUrl("javascript:onRewardVerify(" + rewardVerify + "," + rewardAmount + ","
								+ JSONObject.quote(rewardName) + "," + errorCode + "," + JSONObject.quote(msg) + ")");
					}
				});
			}
		});
	}

	@Override
	protected void onDestroy() {
		TTadUtils.onDestroy();
		super.onDestroy();
	}
}
