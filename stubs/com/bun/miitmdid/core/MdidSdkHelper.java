// Stand-in for the MSA device-id SDK: the OAID is the device's ANDROID_ID (null when it has none).
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
	/** Answers through the listener on the calling thread; 1008614 says the ids come by callback. */
	public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
		final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		listener.OnSupport(true, new IdSupplier() {
			@Override
			public String getOAID() {
				return androidId;
			}
		});
		return 1008614;
	}
}
