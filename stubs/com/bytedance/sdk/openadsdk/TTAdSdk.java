// Stand-in for the ad SDK's entry point: init fails on an empty app id, else succeeds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class TTAdSdk {
	static boolean initialized;

	public interface InitCallback {
		void success();

		void fail(int code, String message);
	}

	public static void init(Context context, TTAdConfig config, InitCallback callback) {
		initialized = !TextUtils.isEmpty(config.appId);
		if (!initialized) {
			callback.fail(4000, "appId is empty");
			return;
		}
		Log.d("TTAdSdk", "init appId=" + config.appId + " appName=" + config.appName
				+ " oaid=" + config.customController.getDevOaid());
		callback.success();
	}

	public static TTAdManager getAdManager() {
		return new TTAdManager();
	}
}
