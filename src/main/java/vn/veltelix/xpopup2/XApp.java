package vn.veltelix.xpopup2;

import android.graphics.Bitmap;

/**
 * One app of the popup list, as the server describes it, with its loaded icon. The list is
 * already in the server's order, so priority and package name are not kept.
 */
public class XApp {
	private String appName;
	private String appDescription;
	private String imageLink;
	private String link;
	private int code;
	private Bitmap bitmap;

	public XApp(String appName, String appDescription, String imageLink, String link, int code,
			int priority, String packageName, Bitmap bitmap) {
		this.appName = appName;
		this.appDescription = appDescription;
		this.imageLink = imageLink;
		this.link = link;
		this.code = code;
		this.bitmap = bitmap;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppDescription() {
		return appDescription;
	}

	public String getImageLink() {
		return imageLink;
	}

	public String getLink() {
		return link;
	}

	public int getCode() {
		return code;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
