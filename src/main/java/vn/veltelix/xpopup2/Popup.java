/*
 * Shows a dialog listing apps, one row per app with its icon, name and description. Tapping a row
 * starts a background POST of that app's code to a click-count endpoint, then opens the app's link
 * with a view intent. The list comes from the two-argument constructor and must be set before the
 * dialog is shown, because onCreate builds the adapter from it. Row icons use the bitmap already
 * held by the app, or else are downloaded while the row is being filled. The close button
 * dismisses the dialog.
 */
package vn.veltelix.xpopup2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class Popup extends Dialog {

	private ArrayList<XApp> appList;
	private String email;

	public Popup(Context context) {
		super(context);
	}
	
	public Popup(Context context, ArrayList<XApp> appList) {
		super(context);
		this.appList = appList;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the window rejects
		// it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.popup_dialog);

		// initialize list view
		AppListAdapter adapter = new AppListAdapter(appList);
		ListView listView = (ListView) findViewById(R.id.popup_listview);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(onAppListClick);

		Button btn = (Button) findViewById(R.id.popup_btn_close);
		btn.setOnClickListener(onCloseBtnClick);

	}

	/**
	 * This class is to display on screen for each app
	 * 
	 */
	private class AppListHolder {
		ImageView icon;
		TextView name;
		TextView description;
		private XApp app;

		public AppListHolder(View view, XApp app) {
			this.setApp(app);
			icon = (ImageView) view.findViewById(R.id.poup_imageview);
			name = (TextView) view.findViewById(R.id.popup_app_name);
			description = (TextView) view.findViewById(R.id.popup_app_description);
		}

		/**
		 * Text and icon come from the app passed in, not from the stored field, so a reused row
		 * shows the current position's app.
		 */
		public void populateFrom(XApp app) {
			name.setText(app.getAppName());
			description.setText(app.getAppDescription());
			if (app.getBitmap() != null) {
				icon.setImageBitmap(app.getBitmap());
			} else {
				// retry the download up to three more times
				Bitmap bi = PopupManager.getBitmapFromURL(app.getImageLink());
				// There are at most four download attempts: one before the loop and up to three
				// more while the result stays null. If none succeeds, the ImageView keeps whatever
				// it already showed.
				for (int i = 0; bi == null && i < 3; bi = PopupManager
						.getBitmapFromURL(app.getImageLink()), i++)
					;
				if (bi != null) {
					icon.setImageBitmap(bi);
				}
			}
		}

		public XApp getApp() {
			return app;
		}

		public void setApp(XApp app) {
			this.app = app;
		}
	}

	private class AppListAdapter extends BaseAdapter {
		private ArrayList<XApp> appList;
		private LayoutInflater inflater = null;

		public AppListAdapter(ArrayList<XApp> appList) {
			this.appList = appList;
			inflater = (LayoutInflater) getContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return appList.size();
		}

		@Override
		public Object getItem(int position) {
			return appList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0. The click listener relies on the position instead.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;

			XApp app = appList.get(position);

			AppListHolder holder;
			// This is the holder pattern: a holder is created only for a newly inflated row, and a
			// recycled view's holder is fetched from its tag.
			if (convertView == null) {
				view = inflater.inflate(R.layout.list_app_item, null);
				holder = new AppListHolder(view, app);
			} else {
				holder = (AppListHolder) view.getTag();
			}
			view.setTag(holder);

			holder.populateFrom(app);
			return view;
		}
	}

	private AdapterView.OnItemClickListener onAppListClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			XApp app = appList.get(position);
			Intent in = new Intent();
			in.setAction(Intent.ACTION_VIEW);
			in.setData(Uri.parse(app.getLink()));
			// The click-count task is started before the viewer activity. It runs on its own
			// thread, so opening the link does not wait for the POST.
			new SendAppCode().execute(String.valueOf(app.getCode()));
			getContext().startActivity(in);
		}
	};

	private View.OnClickListener onCloseBtnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Popup.this.dismiss();
		}
	};

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public class SendAppCode extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... params) {
			// Only the first argument is used as the code.
			sendAppCode(params[0]);
			return null;
		}
		
	}
	
	/**
	 * Builds a form-encoded POST with a single "code" field. The response is ignored, and any
	 * failure is only printed. Because it runs a blocking request, it is called from SendAppCode
	 * rather than the UI thread.
	 */
	public void sendAppCode(String code) {
		String uri = "http://system.popupads.example/my-ads/count-click";
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		params.add(new BasicNameValuePair("code", code));
		HttpPost postMethod = new HttpPost(uri);
		try {
			postMethod.setEntity(new UrlEncodedFormEntity(params));
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();

		}
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			client.execute(postMethod);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The connection manager is shut down in finally, so it is released whether the
			// request succeeds or throws.
			client.getConnectionManager().shutdown();
		}

	}

}
