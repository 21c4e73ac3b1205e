/*
 * Checks the online settings features: the new version dialog, the update agent's log and the
 * featured game offer. Each test writes the settings as JSON files, calls the matching LDJniHelper
 * entry point, then reads the latest dialog and the intent started by a button.
 */
package com.belvirex.TwoZeroFourEight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;

public class OnlineSettingsTest extends GameTestBase {

	@Test
	public void newVersionDialogOpensUpdateUrl() throws Exception {
		// The new version entry sits under the English key and gives a version code, an update URL
		// and a package id.
		setting("umeng.config", "{\"NewVersion\":{\"English\":{\"UpdateVersionCode\":2,"
				+ "\"UpdateUrl\":\"http://apps.example/update\",\"UpdatePackageId\":\"com.example.next\"}}}");
		LDJniHelper.checkForUpdate();
		AlertDialog dialog = dialog();
		assertEquals("New Version", shadowOf(dialog).getTitle());
		assertEquals("New version found, please update to latest version.", shadowOf(dialog).getMessage());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent open = nextStarted();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://apps.example/update", open.getDataString());
	}

	@Test
	public void updateAgentShowsLogInGameLanguageOnlyForNewerVersion() throws Exception {
		// updateLog is a JSON string holding one text per language. With versionCode 1 no dialog
		// is shown, while 2 shows one.
		setting("umeng.update", "{\"versionCode\":1,\"updateLog\":\"{\\\"English\\\":\\\"Faster tiles\\\"}\"}");
		LDJniHelper.checkForUpdate();
		assertNull(dialog());

		setting("umeng.update", "{\"versionCode\":2,\"updateLog\":"
				+ "\"{\\\"English\\\":\\\"Faster tiles\\\",\\\"Chinese\\\":\\\"zh: Faster tiles\\\"}\"}");
		LDJniHelper.checkForUpdate();
		assertEquals("Faster tiles", shadowOf(dialog()).getMessage());
		// With the language setting 2, the Chinese text is shown instead of the English one.
		System.setProperty("game.language", "2");
		LDJniHelper.checkForUpdate();
		assertEquals("zh: Faster tiles", shadowOf(dialog()).getMessage());
	}

	@Test
	public void featuredGameShowsOnceAndOpensItsUrl() throws Exception {
		// The entry names a package that is not installed, so the offer is shown.
		setting("umeng.config", "{\"\":{\"English\":{\"PackageId\":\"com.example.other\",\"Url\":\"http://apps.example/other\"}}}");
		LDJniHelper.checkFeaturedGame();
		AlertDialog dialog = dialog();
		assertEquals("Featured Game", shadowOf(dialog).getTitle());
		assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("http://apps.example/other", nextStarted().getDataString());

		// A second check shows no new dialog, so the latest dialog is still the first one.
		LDJniHelper.checkFeaturedGame();
		assertEquals(dialog, dialog());
	}

	@Test
	public void installedFeaturedGameIsNotOffered() throws Exception {
		// The package named is the game's own, which is installed, so nothing is offered.
		setting("umeng.config", "{\"\":{\"English\":{\"PackageId\":\"com.belvirex.TwoZeroFourEight\",\"Url\":\"http://apps.example/other\"}}}");
		LDJniHelper.checkFeaturedGame();
		assertNull(dialog());
	}
}
