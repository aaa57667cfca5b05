package com.alvelia.common.iml;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * Hands the OAID found at startup to the ad SDK.
 */
public class GameTTCustomController extends TTCustomController {
	private String oaid;

	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	@Override
	public String getDevOaid() {
		return oaid;
	}
}
