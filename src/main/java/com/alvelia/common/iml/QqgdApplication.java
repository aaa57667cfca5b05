/*
 * Application subclass that adds nothing of its own and leaves all startup to YYApplication.
 */
package com.alvelia.common.iml;

import com.yayawan.impl.YYApplication;

public class QqgdApplication extends YYApplication {

	/* (non-Javadoc)
	 * @see android.app.Application#onCreate()
	 */
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
