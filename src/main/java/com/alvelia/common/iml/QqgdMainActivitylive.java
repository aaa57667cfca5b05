/*
 * Hook methods for SDK setup, application start and end, activity launch, new intents, activity
 * results and permission results. Each takes the Activity or Intent that the owning screen would
 * pass in.
 */
package com.alvelia.common.iml;

import android.app.Activity;
import android.content.Intent;

// 生命周期回调，当前均为空实现
public class QqgdMainActivitylive {
	
	public void initSdk(Activity activity) {
		
	}
	public void applicationInit(Activity activity) {
		
	}
	public void launchActivityOnCreate(Activity activity) {
		
	}
	 /**
	  * Takes only the Intent, unlike the launch hook above it, so this hook has no Activity to act
	  * on.
	  */
	 public void launchActivityonOnNewIntent(Intent data) {
		  
	 }
	 public void applicationDestroy(Activity activity) {
		  
	 }
	 public void onNewIntent(Intent intent) {
		 
	 }
	 public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		 
	 }
	 public void onCreate(Activity activity) {
		  
	 }
	 public void onRestart(Activity activity) {
		  
	 }
	 public void onStart(Activity activity) {
		  
	 }
	 public void onResume(Activity activity) {
		 
	 }
	 public void onPause(Activity activity) {
		  
	 }
	 public void onStop(Activity activity) {
		 
	 }
	 
	 public void onDestroy(Activity activity) {
		  
	 }
	 /**
	  * Has no Activity parameter, unlike the other lifecycle hooks, so it cannot tell which screen
	  * the result belongs to.
	  */
	 public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		 
	 }
}
