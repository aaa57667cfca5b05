// Stand-in for the ad SDK's init settings; app id, app name and custom controller are read.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
	String appId;
	String appName;
	TTCustomController customController;

	public static class Builder {
		private final TTAdConfig config = new TTAdConfig();

		public Builder appId(String appId) {
			config.appId = appId;
			return this;
		}

		public Builder appName(String appName) {
			config.appName = appName;
			return this;
		}

		public Builder customController(TTCustomController customController) {
			config.customController = customController;
			return this;
		}

		/**
		 * The methods of this builder from here to build drop their arguments, whereas the ad
		 * SDK's builder records them.
		 */
		public Builder useTextureView(boolean useTextureView) {
			return this;
		}

		public Builder titleBarTheme(int theme) {
			return this;
		}

		public Builder allowShowNotify(boolean allow) {
			return this;
		}

		public Builder debug(boolean debug) {
			return this;
		}

		public Builder directDownloadNetworkType(int networkType) {
			return this;
		}

		public Builder supportMultiProcess(boolean support) {
			return this;
		}

		public Builder asyncInit(boolean async) {
			return this;
		}

		public TTAdConfig build() {
			return config;
		}
	}
}
