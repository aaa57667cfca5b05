/*
 * Sets up the TTAdSdk ad library and plays rewarded video ads, passing reward results to a
 * caller's listener. initSdk reads the app id from the game info, passes the OAID in through a
 * custom controller, and builds either a debug or a release configuration. TTAdNativeStart reaches
 * that configured library through TTAdSdk.getAdManager, loads a reward video and shows it as soon
 * as it is cached. Only the reward-verify event is forwarded to the caller. The loaded flag and
 * the current ad are static fields shared across all calls, and onDestroy drops the ad.
 */
package com.alvelia.common.iml;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yayawan.utils.DeviceUtil;

public class TTadUtils {

	static String TAG = "TT";
	/**
	 * Holds the most recently cached reward ad; each cache callback replaces it, and onDestroy
	 * drops it.
	 */
	static TTRewardVideoAd mTTRewardVideoAd;
	/**
	 * Either cache callback sets this to true; no code here ever sets it back to false.
	 */
	static boolean mIsLoaded;

	public static void initSdk(Application context, String oaid){
		// The controller carries the OAID into the ad config exactly as the caller gave it,
		// including a null or empty value.
		GameTTCustomController customController = new GameTTCustomController();
		customController.setOaid(oaid);
		// Reads the app id by key from the game info and passes it to appId without any check.
		String chuanshanjiaappid = DeviceUtil.getGameInfoNeed(context,"chuanshanjiaappid");
		// The two branches differ only in the debug flag passed to the builder, which
		// DeviceUtil.isDebug decides.
		if(DeviceUtil.isDebug(context))
		{
			// The init callback only logs the outcome, so nothing tells the caller whether setup
			// succeeded.
			TTAdSdk.init(context, new TTAdConfig.Builder()
					.appId(chuanshanjiaappid)
					.useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
					.appName(getAppName(context))
					.titleBarTheme(1)
					.allowShowNotify(true) //是否允许sdk展示通知栏提示
					.debug(true) //调试模式，可以通过日志排查问题
					.directDownloadNetworkType(4) //允许直接下载的网络状态
					.supportMultiProcess(false)
					.asyncInit(true)
					.customController(customController)
					.build(), new TTAdSdk.InitCallback(){

				@Override
				public void success() {
					Log.d(TAG,"success: tt初始化成功");
				}

				@Override
				public void fail(int i, String message) {
					Log.d(TAG,"fail: tt初始化fail"+message+" CODE="+i);
				}
			});
		}
		else
		{
			TTAdSdk.init(context, new TTAdConfig.Builder()
					.appId(chuanshanjiaappid)
					.useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
					.appName(getAppName(context))
					.titleBarTheme(1)
					.allowShowNotify(true) //是否允许sdk展示通知栏提示
					.debug(false)
					.directDownloadNetworkType(4) //允许直接下载的网络状态
					.supportMultiProcess(false)
					.asyncInit(true)
					.customController(customController)
					.build(), new TTAdSdk.InitCallback(){

				@Override
				public void success() {
					Log.d(TAG,"success: tt初始化成功");
				}

				@Override
				public void fail(int i, String message) {
					Log.d(TAG,"fail: tt初始化fail"+message+" CODE="+i);
				}
			});
		}

	}

	/**
	 * Looks up the app's label resource and returns its string. Any failure, such as a label set
	 * as plain text so that labelRes is 0, prints the stack trace and returns an empty string.
	 */
	static public String getAppName(Context context) {
		String appName = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			int labelRes = packageInfo.applicationInfo.labelRes;
			appName = context.getResources().getString(labelRes);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return appName;
	}

	public static void TTAdNativeStart(Activity activity,String custom,String codeid,String reserved,final showAdListener listener){
		Log.e(TAG, "TTAdNativeStart --> TTAdNativeStart: "+custom );
		// Each call creates a new loader and asks for a vertical reward video under the fixed user
		// id uidtag. custom goes into the media extra and codeid picks the ad slot.
		TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(new AdSlot.Builder()
				.setCodeId(codeid) //激励视频广告位id
				.setUserID("uidtag")//用户id,required
				.setMediaExtra(custom) //附加参数，可选
				.setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
				.setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
				.build(), new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				// Load errors are only logged; the listener is never called, so the caller gets no
				// reply.
				Log.e(TAG, "Callback --> onError: "+code+", "+message );
			}

			// The ad is neither kept nor shown at load time; showing waits for the cached callback
			// that takes the ad.
			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

			}

			@Override
			public void onRewardVideoCached() {
				// This overload only marks the state as loaded; it has no ad object, so nothing is
				// shown.
				Log.e(TAG, "Callback --> onRewardVideoCached");
				mIsLoaded = true;
			}

			@Override
			public void onRewardVideoCached(TTRewardVideoAd ad) {
				Log.e(TAG, "Callback --> onRewardVideoCached");
				mIsLoaded = true;
				// Overwrites any earlier ad in the shared static field before wiring its listener
				// and showing it.
				mTTRewardVideoAd = ad;
				mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

					@Override
					public void onAdShow() {
						//广告展示回调
					}

					@Override
					public void onAdVideoBarClick() {
						//广告点击回调
					}

					@Override
					public void onAdClose() {
						//广告关闭回调
					}

					@Override
					public void onVideoComplete() {
						//视频播放完毕回调

					}

					@Override
					public void onVideoError() {
						//视频播放失败回调
					}

					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode, String msg) {
						// Forwards this event and no other. Close, skip, error and onRewardArrived
						// are ignored, so the listener hears nothing if no reward is ever
						// verified.
						listener.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, msg);
					}

					@Override
					public void onSkippedVideo() {
						//视频跳过回调
					}

					@Override
					public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

					}
				});
				// Shows the ad the moment it is cached, under a custom scene named scenes_test.
				mTTRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
			}
		});
	}

	public static void onDestroy(){
		// Drops only the ad reference; mIsLoaded stays true after this.
		if(mTTRewardVideoAd != null){
			mTTRewardVideoAd = null;
		}
	}

	public interface showAdListener{
		void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode, String msg);
	}
}
