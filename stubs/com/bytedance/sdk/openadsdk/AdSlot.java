// Stand-in for the ad SDK's ad request; only the code id is read.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
	String codeId;

	public static class Builder {
		private final AdSlot slot = new AdSlot();

		public Builder setCodeId(String codeId) {
			slot.codeId = codeId;
			return this;
		}

		public Builder setUserID(String userId) {
			return this;
		}

		public Builder setMediaExtra(String mediaExtra) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public Builder setAdLoadType(TTAdLoadType loadType) {
			return this;
		}

		public AdSlot build() {
			return slot;
		}
	}
}
