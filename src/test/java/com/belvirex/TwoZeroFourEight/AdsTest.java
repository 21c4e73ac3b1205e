/*
 * Drives the ad entry points of LDJniHelper against a started activity. Ad unit ids come from an
 * online settings file named by a system property. Each test checks what the game is told through
 * told(), what is printed through printed(), and the banner layout's padding and visibility.
 */
package com.belvirex.TwoZeroFourEight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import game.ShadowLDJniHelper;

import java.util.Arrays;

import org.junit.Test;

public class AdsTest extends GameTestBase {

	/**
	 * Writes settings with both ids, calls initAds and drains the queue, so any later notice comes
	 * from the step that follows.
	 */
	private void adUnits() throws Exception {
		setting("umeng.config", "{\"BannerAdUnitId\":\"banner-1\",\"InterstitialAdUnitId\":\"interstitial-1\"}");
		LDJniHelper.initAds();
		told();
	}

	@Test
	public void bannerShowsAtOffsetHidesAndMovesBack() throws Exception {
		adUnits();
		LDJniHelper.showBannerWithTopOffset(0, 40);
		// The offset y of 40 is passed straight through, and the banner's height is 50.
		assertEquals(Arrays.asList("setBannerAdHeightInternal(40.0, 50.0)", "postWillShowBannerAdNotification()"), told());
		LinearLayout layout = game.findViewById(1000);
		assertEquals(40, layout.getPaddingTop());
		assertTrue(game.isBannerVisible());

		LDJniHelper.hideBanner();
		// told() never clears its list, so the dismiss notice comes third, after the two sent when
		// the banner was shown.
		assertEquals("postWillDismissBannerAdNotification()", told().get(2));
		// Hiding makes the banner view invisible rather than removing it.
		assertEquals(View.INVISIBLE, layout.getChildAt(0).getVisibility());
		assertFalse(game.isBannerVisible());

		ShadowLDJniHelper.told.clear();
		game.showBannerAtBottom();
		// At the bottom, the top offset is the display height minus the banner's 50; a display 800
		// pixels high gives 750.
		int bottom = game.getResources().getDisplayMetrics().heightPixels - 50;
		assertEquals("setBannerAdHeightInternal(" + (float) bottom + ", 50.0)", told().get(0));
		assertTrue(told().contains("postWillShowBannerAdNotification()"));
		assertEquals(bottom, layout.getPaddingTop());
		assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
		assertTrue(game.isBannerVisible());
	}

	@Test
	public void withoutAdUnitsNothingShows() {
		LDJniHelper.initAds();
		// With no settings file there are no ad unit ids, so neither call prints anything or tells
		// the game anything.
		assertEquals("", printed(() -> {
			game.showBannerAtTop();
			LDJniHelper.showInterstitial(true);
		}));
		assertEquals(Arrays.asList(), told());
		assertFalse(game.isBannerVisible());
		assertFalse(game.isInterstitialLoaded());
		assertFalse(game.showInterstitialIfReady());
	}

	@Test
	public void interstitialAskedAsHintShowsOnceLoadedAndReloadsAfterClose() throws Exception {
		adUnits();
		// Showing as a hint happens once the ad has loaded. Afterwards isInterstitialLoaded is
		// true again, and showInterstitialIfReady can show it a second time.
		assertEquals("ads: interstitial shown\n", printed(() -> LDJniHelper.showInterstitial(true)));
		assertTrue(game.isInterstitialLoaded());
		assertEquals("ads: interstitial shown\n", printed(() -> assertTrue(game.showInterstitialIfReady())));
	}

	@Test
	public void refreshLoadsInterstitialWithoutShowingIt() throws Exception {
		// No initAds call here, yet refreshInterstitial alone loads the interstitial without
		// showing it.
		setting("umeng.config", "{\"InterstitialAdUnitId\":\"interstitial-1\"}");
		assertEquals("", printed(LDJniHelper::refreshInterstitial));
		assertTrue(game.isInterstitialLoaded());
		assertEquals("ads: interstitial shown\n", printed(() -> LDJniHelper.showInterstitial(false)));
	}
}
