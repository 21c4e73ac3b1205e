/*
 * Checks the started activity: its first content child is the cocos2d-x GL view, pausing and
 * resuming print one analytics line each, it reports the manifest's values, and package lookup
 * answers false for null.
 */
package com.belvirex.TwoZeroFourEight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

public class StartTest extends GameTestBase {

	@Test
	public void startShowsGlViewAndPauseResumeReachAnalytics() {
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// A banner requested without ad ids adds nothing to what pause and resume print.
		game.showBannerAtTop();
		assertEquals("analytics: onPause\nanalytics: onResume\n", printed(() -> controller.pause().resume()));
	}

	@Test
	public void answersManifestValues() {
		assertEquals("1.0", game.getAppVersionName());
		assertEquals("TwoZeroFourEight", game.getAppLabel());
		assertEquals("com.belvirex.TwoZeroFourEight", game.getPackageName());
	}

	@Test
	public void knowsInstalledPackages() {
		assertTrue(TwoZeroFourEight.isPackageInstalled("com.belvirex.TwoZeroFourEight"));
		assertFalse(TwoZeroFourEight.isPackageInstalled("com.example.unknown"));
		assertFalse(TwoZeroFourEight.isPackageInstalled(null));
	}
}
