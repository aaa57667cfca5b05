// Stand-in for the channel SDK's splash animation: a one-second fade-in of the content view.
package com.yayawan.main;

import android.app.Activity;
import android.view.View;

import com.yayawan.callback.YYWAnimCallBack;

public class Kgame {
	private static final Kgame instance = new Kgame();

	public static Kgame getInstance() {
		return instance;
	}

	public void anim(Activity activity, final YYWAnimCallBack callback) {
		View content = activity.findViewById(android.R.id.content);
		content.setAlpha(0f);
		content.animate().alpha(1f).setDuration(1000).withEndAction(new Runnable() {
			@Override
			public void run() {
				callback.onAnimSuccess("anim end", null);
			}
		});
	}
}
