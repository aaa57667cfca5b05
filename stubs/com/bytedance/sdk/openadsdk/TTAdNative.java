// Stand-in for the ad SDK's loader: no network, the ad is ready at once.
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

public class TTAdNative {
	public interface RewardVideoAdListener {
		void onError(int code, String message);

		void onRewardVideoAdLoad(TTRewardVideoAd ad);

		void onRewardVideoCached();

		void onRewardVideoCached(TTRewardVideoAd ad);
	}

	/**
	 * Callbacks run before this method returns, whereas the ad SDK calls back later.
	 */
	public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
		if (!TTAdSdk.initialized) {
			listener.onError(4001, "sdk not initialized");
		} else if (TextUtils.isEmpty(slot.codeId)) {
			listener.onError(40006, "code id is empty");
		} else {
			TTRewardVideoAd ad = new TTRewardVideoAd(slot.codeId);
			listener.onRewardVideoAdLoad(ad);
			listener.onRewardVideoCached(ad);
		}
	}
}
