package com.belvirex.TwoZeroFourEight;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

class OpenAppClickListener implements DialogInterface.OnClickListener {

	OpenAppClickListener(TwoZeroFourEight game, String packageName, Uri uri) {
		mGame = game;
		mPackageName = packageName;
		mUri = uri;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			if (TwoZeroFourEight.isPackageInstalled(mPackageName)) {
				PackageManager manager = TwoZeroFourEight.getContext().getPackageManager();
				Intent intent = manager.getLaunchIntentForPackage(mPackageName);
				TwoZeroFourEight.getContext().startActivity(intent);
			}
			else {
				Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
				TwoZeroFourEight.getContext().startActivity(intent);
			}
		}
		catch (Exception e) {
		}
	}

	final TwoZeroFourEight mGame;
	private final String mPackageName;
	private final Uri mUri;
}
