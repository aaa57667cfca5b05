// Stand-in for the channel SDK's splash animation callback.
package com.yayawan.callback;

public interface YYWAnimCallBack {
	void onAnimSuccess(String msg, Object data);

	void onAnimFailed(String msg, Object data);

	void onAnimCancel(String msg, Object data);
}
