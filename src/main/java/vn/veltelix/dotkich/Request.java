package vn.veltelix.dotkich;

/**
 * What the game asks of the Android activity that runs it. Each call may come from the GL thread.
 */
public interface Request {
	/** The SHOP dialog with this message; its Yes sets DotKich.buysuccess back to 0. */
	void showDialog(String message);

	void showHighScore();

	void showDownload();

	void showInfor();

	/** The exit dialog; it clears MenuScreen.checkback. */
	void showExit();

	void showDialogInputSendScore();

	void onShare();

	void showPopUpGoogle();

	/** The back-to-menu dialog; it sets MenuScreen.checkbackmenu and clears PlayScreen.checkpause. */
	void showBackMenu();

	void loadData();
}
