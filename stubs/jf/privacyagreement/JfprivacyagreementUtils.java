// Stand-in for the privacy agreement library: a dialog whose agreement is remembered.
package jf.privacyagreement;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Skips to onAlreadyConfirm once a stored flag is set; otherwise shows an uncancelable dialog
 * whose agree button sets that flag.
 */
public class JfprivacyagreementUtils {
	public void privacyAgreementShow(Activity activity, String companyinfo, final JfprivacyagreementListen listen) {
		final SharedPreferences prefs = activity.getSharedPreferences("jfprivacyagreement", Activity.MODE_PRIVATE);
		if (prefs.getBoolean("confirmed", false)) {
			listen.onAlreadyConfirm();
			return;
		}
		new AlertDialog.Builder(activity)
				.setTitle("用户协议与隐私政策")
				.setMessage(companyinfo)
				.setCancelable(false)
				.setPositiveButton("同意", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("confirmed", true).apply();
						listen.onClickConfirm();
					}
				})
				.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listen.onClickCancel();
					}
				})
				.show();
	}
}
