/*
 * Runs the launch screen: it opens a splash layout, looks up a device identifier in the
 * background, and optionally shows a privacy agreement before playing an intro animation. Once the
 * agreement is confirmed, already confirmed or not required, Kgame's animation runs. Every
 * animation outcome opens GamehwuActivity and closes this screen. The identifier lookup runs
 * alongside this flow, and its result goes into the static field Jxutilsinit.oaid.
 */
package com.melverel.gameqianguohwu;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import com.lidroid.jxutils.http.Jxutilsinit;
import com.alvelia.common.iml.MiitHelper;
import com.yayawan.callback.YYWAnimCallBack;
import com.yayawan.main.Kgame;
import com.yayawan.utils.DeviceUtil;
import com.yayawan.utils.Yayalog;
import com.melverel.game.R;

import jf.privacyagreement.JfprivacyagreementListen;
import jf.privacyagreement.JfprivacyagreementUtils;

public class SplashActivity extends Activity {
    int state=1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splashhwu_hw);
		// The identifier lookup runs on its own thread, so onCreate moves on to the privacy step
		// without waiting, and the two steps are not ordered against each other.
		new Thread(new Runnable() {
			@Override
			public void run() {
				getOaidToStartTTad();
			}
		}).start();
		startPrivacy(this);
		GameInFoLog.log("h5game SplashActivity onCreate  anim");

	}


	/**
	 * Only the exact config value "yes" shows the agreement dialog, and any other value goes
	 * straight to the animation; in the dialog, cancelling finishes the activity instead of
	 * opening the game.
	 */
	public void startPrivacy(final Activity activity) {
		System.out.println("=========================isneedcompanyinfo");
		String companyinfo = DeviceUtil.getGameInfoNeed(activity,"companyinfo");
		String isneed = DeviceUtil.getGameInfoNeed(activity,"isneedhwprivacyagreement");
		if (isneed.equals("yes")){
			new JfprivacyagreementUtils().privacyAgreementShow(activity,companyinfo, new JfprivacyagreementListen() {
				@Override
				public void onClickConfirm() {
					System.out.println("=========================oncreate");
					startAni(activity);
				}

				@Override
				public void onClickCancel() {
					activity.finish();
				}

				@Override
				public void onAlreadyConfirm() {
					System.out.println("=========================onAlreadyConfirm");
					startAni(activity);
				}
			});
		} else {
			startAni(activity);
		}
	}
	public void startAni(final Activity activity) {
		// All three callbacks do the same thing, so the game screen opens whether the animation
		// succeeds, fails or is cancelled.
		Kgame.getInstance().anim(SplashActivity.this, new YYWAnimCallBack() {

			@Override
			public void onAnimSuccess(String arg0, Object arg1) {
				Intent intent = new Intent(SplashActivity.this, GamehwuActivity.class);
				startActivity(intent);
				finish();
			}

			@Override
			public void onAnimFailed(String arg0, Object arg1) {
				Intent intent = new Intent(SplashActivity.this, GamehwuActivity.class);
				startActivity(intent);
				finish();
			}

			@Override
			public void onAnimCancel(String arg0, Object arg1) {
				Intent intent = new Intent(SplashActivity.this, GamehwuActivity.class);
				startActivity(intent);
				finish();
			}
		});
	}

	private void getOaidToStartTTad() {
		String TAG = SplashActivity.this.getClass().getSimpleName();
		Log.d(TAG, "oaid getDeviceIds Jxutilsinit.oaid"+ Jxutilsinit.oaid);

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				new MiitHelper(new MiitHelper.AppIdsUpdater() {
					@Override
					public void OnIdsAvalid(String ids) {
						Jxutilsinit.oaid=ids;
						// The success toast appears only in debug builds.
						if (DeviceUtil.isDebug(SplashActivity.this)){
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(SplashActivity.this,"一步结果======================"+ids, Toast.LENGTH_SHORT).show();
								}
							});
						}

					}

					@Override
					public void OnIdsAvalidFail(String msg) {
						// Failure is toasted in every build, and because this code runs on the
						// worker thread the toast is posted to the UI thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(SplashActivity.this,"一步结果=======OnIdsAvalidFail======"+msg, Toast.LENGTH_SHORT).show();
							}
						});
					}
				}).getDeviceIds(SplashActivity.this);
			}
		}catch (Exception e){
			Yayalog.loger("当前sdk 获取oaid id 异常："+e.getMessage());
		}

	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the splash before the animation can finish, and the key still goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
