/*
 * Exit confirmation without ads: a non-cancelable dialog with cancel and quit buttons, built once
 * in the constructor and shown again by each requestExit, while onResume and onPuase do nothing.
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

import jp.co.ixranix.aframework.R;

/**
 * 広告なしの終了確認ダイアログ
 */
public class ExitNoAds extends AbstractExitAd {
	private static final String TAG = "ExitAdMob";

	/** ダイアログ用のView(LayoutInflater) */
	private final View mContentView;
	/** 終了確認ダイアログ */
	private final AlertDialog mDialog;

	public ExitNoAds(BaseCocos2dxActivity activity, AppConfig appConfig) {
		super(activity, appConfig);

		// ダイアログビューのLayoutInflaterを準備
		LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a root, so the view has no parent until the builder attaches it.
		mContentView = inflater.inflate(R.layout.noads_exit_dialog, null, false);

		// ダイアログビルダ
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.ExitAdMobDialogTheme));
		// ダイアログViewの親がいれば除去
		ViewParent contentParent = mContentView.getParent();
		if (null != contentParent && contentParent instanceof ViewGroup) {
			((ViewGroup)contentParent).removeView(mContentView);
		}
		builder.setView(mContentView);
		// With cancel disabled the back key does not close the dialog, leaving the buttons to
		// report the choice.
		builder.setCancelable(false);
		mDialog = builder.create();
		// Requested before the dialog is first shown, since window features must precede content
		// setup.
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

	@Override
	public void requestExit() {
		// The same dialog and view are reused on every call, so the click handlers set in the
		// constructor stay in place.
		mDialog.show();
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPuase() {
	}

}
