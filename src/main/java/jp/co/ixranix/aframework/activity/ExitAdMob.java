/*
 * Exit confirmation that shows a non-cancelable dialog holding a medium-rectangle AdMob banner
 * above cancel and quit buttons. The constructor inflates the layout, starts loading the ad and
 * builds the dialog once; requestExit only shows that same dialog, and each button reports the
 * choice to the activity before closing it.
 */
package jp.co.ixranix.aframework.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import jp.co.ixranix.aframework.R;

/**
 * Admob 大型アド広告
 */
public final class ExitAdMob extends AbstractExitAd {
	private static final String TAG = "ExitAdMob";

	/** 広告ダイアログ用のView(LayoutInflater) */
	private final View mContentView;
	
	/** アドモブのView */
	private final AdView mAdView;
	
	/** 広告ダイアログ */
	private final AlertDialog mDialog;

	public ExitAdMob(BaseCocos2dxActivity activity, AppConfig appConfig, String adUnitId) {
		super(activity, appConfig);

		// ダイアログビューのLayoutInflaterを準備
		LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no root, so the view stands alone until the builder attaches it to the
		// dialog.
		mContentView = inflater.inflate(R.layout.admob_exit_dialog, null, false);
		// 大型広告のAdViewを準備してダイアログビュー内へ追加
		mAdView = new AdView(mActivity);
		mAdView.setAdUnitId(adUnitId);
		mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad is requested at construction, so it can load before the dialog is first shown.
		mAdView.loadAd(adRequest);
		LinearLayout parent = (LinearLayout)mContentView.findViewById(R.id.exit_admob_parent);
		// If the layout has no exit_admob_parent, the ad is still requested but never placed in
		// the dialog.
		if (parent != null) {
			mAdView.setLayoutParams( new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT ));
		    // Index 0 places the ad ahead of the layout's other children.
		    parent.addView(mAdView, 0);
		    parent.requestLayout();
		}

		// ダイアログビルダ
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.ExitAdMobDialogTheme));
		// 広告ダイアログViewの親がいれば除去
		ViewParent contentParent = mContentView.getParent();
		if (null != contentParent && contentParent instanceof ViewGroup) {
			((ViewGroup)contentParent).removeView(mContentView);
		}
		builder.setView(mContentView);
		builder.setCancelable(false);
		mDialog = builder.create();
		// Window features must be requested before the dialog sets up its content on first show,
		// so this stays ahead of requestExit.
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // ポップアップにタイトルを出さない

		mContentView.requestLayout();
		// キャンセルボタンイベント設定
		mContentView.findViewById(R.id.cancel_button)
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mActivity.requestClose();
					mDialog.cancel();
				}
			});
		// QUITボタンイベント設定
		mContentView.findViewById(R.id.quit_button)
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mActivity.requestQuit();
					mDialog.dismiss();
				}
			});		
	}
	
		
	/**
	 * 即時に終了のダイアログを開始
	 */
	@Override
	public void requestExit() {
		mDialog.show();
	}
	
	@Override
	public void onResume() {
		// AdMob的には何もしなくていい
	}

	/**
	 * アクティビティがポーズした場合の処理。
	 */
	@Override
	public void onPuase() {
		// AdMob的には何もしなくていい
	}
}
