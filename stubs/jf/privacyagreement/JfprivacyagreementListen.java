// Stand-in for the privacy agreement library's callback.
package jf.privacyagreement;

public interface JfprivacyagreementListen {
	void onClickConfirm();

	void onClickCancel();

	void onAlreadyConfirm();
}
