// Stand-in for the ad SDK's device-info hook that the app overrides.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
	public String getDevOaid() {
		return null;
	}
}
