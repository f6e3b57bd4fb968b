/*
 * An exit-confirmation dialog that reads all of its shared data from FinishAppMgm's static fields,
 * so a FinishAppMgm must be constructed before it is shown. OK shows the preloaded interstitial if
 * it is ready, and the activity finishes once the ad is closed; otherwise the activity finishes at
 * once. Cancel only closes the dialog, and the extra button opens linkMarket in a viewing
 * activity.
 */
package vn.veltelix.finishapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import vn.veltelix.xpopup2.R;

public class DialogFinish extends Dialog implements View.OnClickListener {
	private TextView appNameLable;
	private Button btnOk;
	private Button btnCancel;
	private Button btnGameHot;
	private InterstitialAd interstitial;	
	
	public DialogFinish(Activity activity) {
		super(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_finish);
		interstitial = FinishAppMgm.interstitial;
		// Set AdListener cho pop-up khi quang cao start
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
			}
			
			@Override
			public void onPresentScreen(Ad ad) {
			}
			
			@Override
			public void onReceiveAd(Ad ad) {
			}

			@Override
			public void onDismissScreen(Ad ad) {
				//Khai bao thoat chuong trinh
				dismiss();
				FinishAppMgm.mActivity.finish();
			}

			@Override
			public void onLeaveApplication(Ad ad) {
			}
		});
		appNameLable = (TextView) findViewById(R.id.id_app_name);
		appNameLable.setText(FinishAppMgm.appName);
		
		btnOk = (Button)findViewById(R.id.id_btn_ok);
		btnOk.setOnClickListener(this);
		btnCancel = (Button)findViewById(R.id.id_btn_cancel);
		btnCancel.setOnClickListener(this);
		
		btnGameHot = (Button) findViewById(R.id.id_btn_game_hot);
		// linkMarket is filled by a background request, so if that request has not finished when
		// the dialog is created, the button stays hidden for this dialog.
		if(FinishAppMgm.linkMarket == null){
			btnGameHot.setVisibility(View.GONE);
		}
		btnGameHot.setOnClickListener(this);
		}
	
	@Override
	public void onClick(View v) {
		if (v == btnOk) {
			if (interstitial.isReady()) {
				interstitial.show();
			} else{
				dismiss();
				FinishAppMgm.mActivity.finish();
			}
		}
		else if (v == btnCancel) {
			dismiss();
		}
		else if (v == btnGameHot) {
			// su kien nhan vao game hot
			Intent in = new Intent();
			in.setAction(Intent.ACTION_VIEW);
			in.setData(Uri.parse(FinishAppMgm.linkMarket));
			FinishAppMgm.mActivity.startActivity(in);
			dismiss();
		}
	}
}
