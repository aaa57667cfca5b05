// Stand-in for the ad SDK's rewarded video: it plays to the end at once and grants 1 of the code id's reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
	private final String codeId;
	private RewardAdInteractionListener listener;

	TTRewardVideoAd(String codeId) {
		this.codeId = codeId;
	}

	public interface RewardAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onVideoError();

		void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String msg);

		void onSkippedVideo();

		void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
	}

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		this.listener = listener;
	}

	public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String sceneName) {
		listener.onAdShow();
		listener.onVideoComplete();
		listener.onRewardVerify(true, 1, codeId, 0, "");
		listener.onAdClose();
	}
}
