/*
 * Hosts the libGDX application DotKich in a fullscreen activity and answers the game's requests
 * with Android UI: dialogs, a high-score WebView, store and share intents, and AdMob banner and
 * interstitial ads. onCreate builds one RelativeLayout that stacks the game view, a hidden
 * WebView, a centered spinner and a bottom banner. The show methods, onShare and showPopUpGoogle
 * post their work through runOnUiThread before they touch any view. A score travels from
 * DotKich.coins and the player name in ten through SendScore to the server as a form POST,
 * together with CODE and the device account email found at startup. The dialogs write the game's
 * static flags, such as MenuScreen.checkback and the PlayScreen checkpause fields, to hand control
 * back to the game.
 */
package evvabex.com.counterstrike;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import vn.veltelix.dotkich.DotKich;
import vn.veltelix.dotkich.Request;
import vn.veltelix.screen.MenuScreen;
import vn.veltelix.screen.PlayScreen_2;
import vn.veltelix.screen.PlayScreen_3;
import vn.veltelix.screen.PlayScreen_4;
import vn.veltelix.screen.PlayScreen_5;
import vn.veltelix.screen.PlayScreen_6;
import vn.veltelix.xpopup2.RestServiceJsonReader;

/**
 * Implements Request so the game can ask for platform UI, and AdListener so the interstitial can
 * report back here.
 */
public class MainActivity extends AndroidApplication implements Request,
		AdListener {
	DotKich game;
	public static final String CODE_AD = "YOUR_ADMOB_PUBLISHER_ID";
	View gameView;
	/**
	 * Sent as the "code" parameter on every server request: in urlAds, in getUrl and in the
	 * SendScore form.
	 */
	public static int CODE = 93139;
	SharedPreferences preferences;
	AdRequest adRequest;
	String urlmarket = "";

	public static String urlAds = "http://system.publisher.example/ads/get-ads2?code="
			+ CODE;

	JSONObject jsonObject;
	private ProgressBar progressBar;
	AdView adView;
	WebView highScore;
	/**
	 * Set by the WebView client when a load fails and reset by showHighScores before each new
	 * load; onPageFinished reads it to decide whether the page stays visible.
	 */
	private boolean failure;
	public static String ten;
	/**
	 * Static and filled once in onCreate; an empty string if no account name looks like an email.
	 */
	static String account = "";
	public static ArrayList<HashMap<String, String>> arrayLink = new ArrayList<HashMap<String, String>>();
	ProgressDialog progressDialog;
	Handler hand;
	private String url = "http://system.publisher.example/my-ads/getpupup?";

	HashMap<String, String> link = new HashMap<String, String>();
	Handler handler;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler();
		// requestWindowFeature must run before setContentView at the end of this method, or
		// Android rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

		this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Clearing FLAG_FORCE_NOT_FULLSCREEN keeps it from overriding the fullscreen flag set just
		// above.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// game
		if (game == null) {
			game = new DotKich(this);
			gameView = initializeForView(game, false);
			
		}
		// view
		RelativeLayout layout = new RelativeLayout(this);
		// The game view goes in first, so every child added later (WebView, spinner, banner) draws
		// on top of it.
		layout.addView(gameView);
		// get email account
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		// Scans every account and keeps the last name matching the email pattern; with no match
		// account stays as it was.
		Account[] accounts = AccountManager.get(this).getAccounts();
		for (Account account : accounts) {
			if (emailPattern.matcher(account.name).matches()) {
				MainActivity.account = account.name;
			}
		}
		// handler: 1 - send score
		hand = new Handler() {

			@SuppressLint("HandlerLeak")
			@Override
			public void dispatchMessage(Message msg) {
				switch (msg.what) {

				case 1:
					if (checkConnection()) {
						SendScore sendScore = new SendScore(ten, DotKich.coins);
						sendScore.execute();
					}
					break;
				}
				super.dispatchMessage(msg);
			}

		};

		// 1- webview high score
		highScore = new WebView(this) {
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				// Back hides the high-score page but still passes the key on to the WebView's
				// default handling.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					setVisibility(View.INVISIBLE);

				}
				return super.onKeyDown(keyCode, event);

			}

		};
		highScore.getSettings().setJavaScriptEnabled(true);

		highScore.setWebViewClient(new WebViewClient() {
			// A load error marks failure and hides the view; the onPageFinished call that follows
			// then keeps it hidden and removes the spinner.
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {

				Toast.makeText(getApplicationContext(),
						"Lấy điểm cao thất bại", Toast.LENGTH_SHORT).show();
				failure = true;
				highScore.setVisibility(View.GONE);
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			public void onPageFinished(WebView view, String url) {

				if (!failure) {
					highScore.setVisibility(View.VISIBLE);

				} else {
					highScore.setVisibility(View.GONE);
				}
				progressBar.setVisibility(View.GONE);
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.stopLoading();
				view.getContext().startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				return true;
			}

		});
		// FILL_PARENT makes the page cover the whole game surface while visible.
		RelativeLayout.LayoutParams highScoreParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		layout.addView(highScore, highScoreParams);
		highScore.setVisibility(View.INVISIBLE);

		// 2 - progressbar
		progressBar = new ProgressBar(this);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		progressBar.setLayoutParams(lp);
		progressBar.setVisibility(View.GONE);
		layout.addView(progressBar);

		// check connect
		checkConnection();
		// adview full
		interstitial = new InterstitialAd(this, CODE_AD);
		adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		// banner
		adView = new AdView(this, AdSize.BANNER, CODE_AD);
		RelativeLayout.LayoutParams banerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pins the banner to the bottom-left corner above the game view.
		banerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		banerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layout.addView(adView, banerParams);
		adView.setVisibility(View.VISIBLE);
		adView.loadAd(new AdRequest());
		setContentView(layout);

	}

	@Override
	public void showDialog(final String message) {
		// Posted to the UI thread so the game can call this from any thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showAlertDialog(message);

			}
		});
	}

	/**
	 * Pressing Yes resets DotKich.buysuccess to 0 so the game can tell that the message was seen.
	 */
	public void showAlertDialog(String message) {
		new AlertDialog.Builder(this).setTitle("SHOP").setMessage(message)
				.setPositiveButton("Yes", new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						DotKich.buysuccess = 0;
					}
				}).show();

	}

	@Override
	public void showHighScore() {
		showHighScores();
	}

	private void showHighScores() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Offline, checkConnection shows its toast and nothing is loaded. Online, failure
				// is cleared first so a previous error does not hide the new page.
				if (checkConnection()) {

					failure = false;
					highScore.clearView();
					highScore.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.VISIBLE);
					// The query comes from getUrl, so the page is chosen by CODE and the device
					// email.
					highScore
							.loadUrl(getUrl("http://system.publisher.example/ads/gethighscore?",
									account));
				}
			}
		});
	}

	@Override
	public void showDownload() {
		
		
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				download();
			}
		});
	}

	public void download() {

		try {
			// If no app handles the market: scheme, startActivity throws and the exception is only
			// printed.
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://search?q=pub:plants vs zoombies"));
			startActivity(i);

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	@Override
	public void showInfor() {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				showInforDialog();
			}
		});

	}

	public void showDialogExit() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Warning !!!");
		alertDialogBuilder.setMessage(R.string.exit_app).setCancelable(false)
				.setPositiveButton("Yes", new OnClickListener() {
					// Shows the interstitial first; the 5000 ms delay gives it time on screen
					// before checkback is cleared and System.exit ends the process.
					public void onClick(DialogInterface dialog, int id) {

						// show the interstitial, then quit after a delay
						showPopUpGoogle();
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								MenuScreen.checkback = false;
								System.exit(0);

								finish();
							}
						}, 5000);

					}
				})

				.setNegativeButton("No", new OnClickListener() {
					// No clears checkback, hides the high-score view and sends the player to the
					// store search through showDownload.
					public void onClick(DialogInterface dialog, int which) {
						MenuScreen.checkback = false;
						highScore.setVisibility(View.INVISIBLE);
						highScore.setVisibility(View.GONE);
						showDownload();
						dialog.cancel();

					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	@Override
	public void showExit() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showDialogExit();
			}
		});
	}

	/**
	 * True only when an active network exists and is both connected and available; no active
	 * network gives false.
	 */
	public boolean checkConnection(Context ctx) {
		ConnectivityManager conMgr = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()
				&& networkInfo.isAvailable()) {
			return true;
		} else {
			return false;

		}
	}

	/**
	 * Same test as the Context overload, but on false it also posts a long toast to the UI thread,
	 * so it is safe to call off the UI thread.
	 */
	public boolean checkConnection() {
		if (checkConnection(this)) {
			return true;
		} else {

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(MainActivity.this, " Network Not Available ",
							Toast.LENGTH_LONG).show();
				}
			});

			return false;
		}

	}

	/**
	 * Posts one score on a background thread and reports the result with a toast once done on the
	 * UI thread.
	 */
	class SendScore extends AsyncTask<Void, Void, Void> {
		String name;
		int score;
		/**
		 * Set only when execute returns without throwing; the HTTP status code is not checked, so
		 * any server reply counts as sent.
		 */
		boolean sent;

		public SendScore(String name, int score) {
			super();
			this.name = name;
			this.score = score;
		}

		@Override
		protected Void doInBackground(Void... params) {
			String link = "http://system.publisher.example/ads/sendhighscore";

			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(link);

			try {

				List<NameValuePair> param = new ArrayList<NameValuePair>();
				param.add(new BasicNameValuePair("code", String.valueOf(CODE)));
				param.add(new BasicNameValuePair("email", account));
				param.add(new BasicNameValuePair("name", name));
				// The score goes to the server under the form field "diem".
				param.add(new BasicNameValuePair("diem", String.valueOf(score)));
				httppost.setEntity(new UrlEncodedFormEntity(param));

				httpclient.execute(httppost);
				sent = true;

			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Runs whether the post succeeded or threw, so the client's connections are
				// released each time.
				httpclient.getConnectionManager().shutdown();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Toast.makeText(MainActivity.this, sent ? " Send High Score Successful !!! !"
					: " Send High Score Failed !", Toast.LENGTH_LONG).show();
			
		}
	}

	@Override
	public void showDialogInputSendScore() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						MainActivity.this);

				final EditText name = new EditText(MainActivity.this);
				// The title shows the coin total read when the dialog opens; the score actually
				// sent is DotKich.coins read again when OK is pressed.
				alertDialogBuilder.setTitle(" You have " + DotKich.coins
						+ " coins.\n What ur name :)))))))?");

				alertDialogBuilder.setView(name);

				alertDialogBuilder.setCancelable(false).setPositiveButton(
						"OK", new OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								dialog.dismiss();
								// The name is stored in the static ten so that message 1 on hand
								// can send it again later; an empty field becomes "noname".
								ten = name.getText().toString();
								if (name.length() == 0)
									ten = "noname";
								if (checkConnection()) {
									new SendScore(ten, DotKich.coins)
											.execute();
								}
							}
						});
				AlertDialog alertDialog = alertDialogBuilder.create();

				alertDialog.show();
			}
		});
	}

	// fetches the store link from the ads server and opens it
	public class loadData extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			jsonObject = RestServiceJsonReader.requestWebService(urlAds);
			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@SuppressLint("NewApi")
		@Override
		protected void onCancelled(Void result) {
			super.onCancelled(result);
		}

		@Override
		protected void onPostExecute(Void result) {
			// Dismisses the dialog created in onPreExecute, so onPreExecute must have run first,
			// as AsyncTask ensures.
			progressDialog.dismiss();
			try {
				urlmarket = jsonObject.getString(JSONParser.KEY_URL);
				System.out.println("url=" + urlmarket);
				Log.d("googplay", urlmarket);

			} catch (JSONException e) {
				e.printStackTrace();
				// If the reply has no link_market string, a fixed store search is opened instead.
				urlmarket = "market://search?q=pub:Acme Soft";
			}

			try {
				Intent i = new Intent(Intent.ACTION_VIEW,
						Uri.parse(urlmarket));
				startActivity(i);

			} catch (Exception e) {
				e.printStackTrace();

			}
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			// Not cancelable, so the user waits until onPostExecute dismisses it.
			progressDialog = new ProgressDialog(MainActivity.this);
			progressDialog.setMessage("Data loading....");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
			super.onPreExecute();
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}
	}

	public void share() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Share Game");
		builder.setMessage("Would you like share this game to your friend ?");
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.yes,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.setType("text/plain");
						intent.putExtra(
								Intent.EXTRA_TEXT,
								"https://play.google.com/store/apps/details?id=evvabex.com.counterstrike");
						intent.putExtra(Intent.EXTRA_SUBJECT,
								"Download Funny Game: ");
						startActivity(Intent.createChooser(intent, "Share"));
					}
				}).setNegativeButton(R.string.no,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

					}
				});
		builder.show();
	}

	@Override
	public void onShare() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				share();
			}
		});

	}

	public void showInforDialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setIcon(R.drawable.call_contact);
		alertDialogBuilder.setTitle("About Developer Info");
		alertDialogBuilder
				.setMessage(
						" Nhà phát hành Acme Soft\n Website:http://publisher.example\n Hỗ trợ :\n support@publisher.example")
				.setCancelable(false)
				.setPositiveButton("OK", new OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	public String getUrl(String url, String email) {
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		params.add(new BasicNameValuePair("code", String.valueOf(CODE)));
		params.add(new BasicNameValuePair("email", email));

		String prmsString = URLEncodedUtils.format(params, "utf-8");
		return url + prmsString;
	}

	@SuppressLint("NewApi")
	public String getEmail() {
		String result = "";
		Pattern emailPattern = Patterns.EMAIL_ADDRESS;
		Account[] accounts = AccountManager.get(this).getAccounts();
		for (Account account : accounts) {
			if (emailPattern.matcher(account.name).matches()) {
				result = account.name;
			}
		}
		return result;
	}

	@Override
	public void showPopUpGoogle() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Reloads the interstitial and shows it at once; if the new ad is not ready yet,
				// onReceiveAd shows it when it arrives.
				interstitial.loadAd(adRequest);
				interstitial.setAdListener(MainActivity.this);
				interstitial.show();
			}
		});
	}

	@Override
	public void onDismissScreen(Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	InterstitialAd interstitial;
	Ad ad;

	@Override
	public void onReceiveAd(Ad ad) {
		this.ad = ad;
		Log.d("OK", "Received ad");
		// Only the interstitial is shown from here; events from any other ad are just stored in
		// ad.
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void showBackMenu() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				BackMenu();
			}
		});

	}

	/**
	 * Both answers clear MenuScreen.checkback and the checkpause flag on all five play screens;
	 * only Yes sets checkbackmenu to true, which the menu reads as a request to go back.
	 */
	public void BackMenu() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("Warning !");
		alertDialogBuilder.setMessage("Are you sure back to Menu ?")
				.setCancelable(false)
				.setPositiveButton("Yes", new OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						MenuScreen.checkbackmenu = true;
						MenuScreen.checkback = false;
						PlayScreen_2.checkpause = false;
						PlayScreen_3.checkpause = false;
						PlayScreen_4.checkpause = false;
						PlayScreen_5.checkpause = false;
						PlayScreen_6.checkpause = false;
					}
				})

				.setNegativeButton("No", new OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						MenuScreen.checkbackmenu = false;
						MenuScreen.checkback = false;
						dialog.cancel();
						PlayScreen_2.checkpause = false;
						PlayScreen_3.checkpause = false;
						PlayScreen_4.checkpause = false;
						PlayScreen_5.checkpause = false;
						PlayScreen_6.checkpause = false;

					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	@Override
	public void loadData() {
		showDownload();
	}
	
	@Override
	public void onBackPressed() {
		// The interstitial is requested before the default back handling runs, which finishes the
		// activity.
		showPopUpGoogle();
		super.onBackPressed();
		
	}

}
