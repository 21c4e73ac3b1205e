/*
 * Checks the UI entry points of LDJniHelper and the activity's own share, feedback and store
 * methods. Dialogs and toasts are read through Robolectric shadows after told() has run the queued
 * work. Started intents are taken one at a time with nextStarted or
 * getNextStartedActivityForResult, and the game's notices are read from the told() list, which
 * each test extends without clearing.
 */
package com.belvirex.TwoZeroFourEight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BridgeTest extends GameTestBase {

	@Test
	public void messageDialogShowsTitleMessageAndButton() {
		LDJniHelper.showMessageDialog("Game Over", "No moves left", "OK");
		AlertDialog dialog = dialog();
		assertEquals("Game Over", shadowOf(dialog).getTitle());
		assertEquals("No moves left", shadowOf(dialog).getMessage());
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}

	@Test
	public void toastAndImageSavedNoticeTellTheGame() {
		LDJniHelper.showToast("Hello");
		// Showing a toast also tells the game didSaveImageToAlbum, and notifyImageSaved adds one
		// more notice, which makes two.
		assertEquals(Arrays.asList("didSaveImageToAlbum()"), told());
		assertEquals("Hello", ShadowToast.getTextOfLatestToast());
		LDJniHelper.notifyImageSaved("Saved");
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		assertEquals(2, told().size());
	}

	@Test
	public void progressShowsThenDismisses() {
		LDJniHelper.showProgress("Loading");
		// told() here only runs the queued show, and later the queued dismiss.
		told();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		LDJniHelper.dismissProgress();
		told();
		assertFalse(progress.isShowing());
	}

	@Test
	public void rateButtonOpensStorePageAndLaterTellsLater() {
		LDJniHelper.showRateDialog("Like it?", "Rate", "Later");
		AlertDialog dialog = dialog();
		assertEquals("Rate", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		// The Rate button tells the game and opens the app's store details page.
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("didPressRateButton()"), told());
		assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.belvirex.TwoZeroFourEight"), nextStarted().getData());

		LDJniHelper.showRateDialog("Like it?", "Rate", "Later");
		// dialog() fetches the second rate dialog; the list still holds the earlier rate notice.
		click(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList("didPressRateButton()", "didPressRateLaterButton()"), told());
		// Later starts no activity.
		assertEquals(null, nextStarted());
	}

	@Test
	public void shareImageStartsChooserAndItsResultTellsTheGame() {
		String imagePath = game.getShareImagePath();
		// The image lives in a folder named after the package, and once the path is asked for, a
		// .nomedia file sits beside it.
		assertTrue(imagePath.endsWith("/com.belvirex.TwoZeroFourEight/share.jpg"));
		assertTrue(new File(new File(imagePath).getParent(), ".nomedia").exists());
		assertTrue(new File(game.getShareDirectory()).isDirectory());

		game.shareImage("Title", "Score 2048", imagePath, "Play it");
		ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		// The share is started for a result with request code 1001 and wrapped in a chooser, whose
		// EXTRA_INTENT holds the send intent.
		assertEquals(1001, started.requestCode);
		Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Title", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The message and the extra text are joined with a newline.
		assertEquals("Score 2048\nPlay it", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.fromFile(new File(imagePath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
		shadowOf(game).receiveResult(started.intent, Activity.RESULT_OK, null);
		assertEquals(Arrays.asList("didShowSharingDialog()"), told());
	}

	@Test
	public void feedbackEmailAddsPhoneAndOs() {
		// The body is the given text followed by a "Phone: " line and an "OS Version: " line.
		game.sendFeedbackEmail("help@example.com", "Feedback", "Nice game\n", "Send");
		Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("help@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Feedback", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("Nice game\nPhone: ") && text.contains("\nOS Version: "));
	}

	@Test
	public void storeAndMoreAppsPagesOpen() {
		game.openStorePage();
		Intent store = nextStarted();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.belvirex.TwoZeroFourEight", store.getDataString());
		// The more apps page is opened through a posted task, hence told() before reading the
		// started intent.
		LDJniHelper.openMoreApps();
		told();
		assertEquals("http://apps.example/android/More.htm", nextStarted().getDataString());
	}

	@Test
	public void trackEventReachesAnalytics() {
		// Tracking an event prints one analytics line naming the event id.
		assertEquals("analytics: onEvent(merged_2048)\n", printed(() -> LDJniHelper.trackEvent("merged_2048")));
	}
}
