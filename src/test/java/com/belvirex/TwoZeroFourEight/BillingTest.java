/*
 * Drives billing through LDJniHelper, with the store's products and prices read from a catalogue
 * file whose lines have the form id=price. Setup is left pending in the main looper until told()
 * drains it, which lets a test ask for prices or a purchase while setup has not yet finished. The
 * tests answer the store's purchase screen with Robolectric's receiveResult, then check the game's
 * notices and the dialogs shown.
 */
package com.belvirex.TwoZeroFourEight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.android.vending.billing.BillingService;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class BillingTest extends GameTestBase {

	/**
	 * Does not drain the queue, so setup's connect is still waiting when the test's next call
	 * comes in.
	 */
	private void storeSells(String catalogue) throws Exception {
		setting("billing.catalogue", catalogue);
		LDJniHelper.setupBilling();
	}

	/** Starts a purchase and hands back the store's purchase screen. */
	private ShadowActivity.IntentForResult buy(String productId) {
		// The first told() lets any pending setup finish, and the second runs the purchase; the
		// screen started is null when nothing was started.
		told();
		LDJniHelper.purchaseProduct(productId);
		told();
		return shadowOf(game).getNextStartedActivityForResult();
	}

	@Test
	public void pricesAskedDuringSetupComeOnceSetupFinishes() throws Exception {
		storeSells("tiles_undo=$0.99\nremove_ads=$1.99\n");
		// The query is asked before setup has run. The prices still come back in the order asked,
		// remove_ads at $1.99 then tiles_undo at $0.99, even though the catalogue lists tiles_undo
		// first.
		LDJniHelper.queryInventory(new String[] { "remove_ads", "tiles_undo" });
		assertEquals(Arrays.asList("didUpdateAllLocalizedPrice([remove_ads, tiles_undo], [$1.99, $0.99])"), told());
	}

	@Test
	public void missingStoreOrCatalogueFailsThePriceQuery() throws Exception {
		// With no catalogue setting, connect fails, and the query reports the message IabHelper
		// gives for code 3.
		LDJniHelper.setupBilling();
		LDJniHelper.queryInventory(new String[] { "remove_ads" });
		assertEquals(Arrays.asList("updateAllLocalizedPriceFailed(Billing service unavailable on device.)"), told());

		told().clear();
		// startGame resets the settings and builds a new activity. The catalogue then names a file
		// that does not exist, and told() lets setup finish before the query.
		startGame();
		System.setProperty("billing.catalogue", folder.getRoot() + "/none");
		LDJniHelper.setupBilling();
		told();
		LDJniHelper.queryInventory(new String[] { "remove_ads" });
		assertEquals(Arrays.asList("updateAllLocalizedPriceFailed(Store catalogue not available: " + folder.getRoot() + "/none)"), told());
	}

	@Test
	public void unpaidPurchaseFailsWithStoreMessageAndCancelFailsQuietly() throws Exception {
		storeSells("remove_ads=$1.99\n");
		ShadowActivity.IntentForResult screen = buy("remove_ads");
		assertEquals(BillingService.PURCHASE_ACTION, screen.intent.getAction());
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// While the first purchase is pending, a second one starts no screen.
		assertNull("a second purchase waits for the first", buy("remove_ads"));

		// The screen reports RESULT_OK but a non-OK response code, so the store's own message
		// reaches the game.
		shadowOf(game).receiveResult(screen.intent, Activity.RESULT_OK, BillingService.purchaseScreenAnswer(screen.intent));
		assertEquals(Arrays.asList("purchaseProductFailed(remove_ads, Payment not made for remove_ads.)"), told());
		// The progress dialog closes and a failure dialog titled Purchase Failed takes its place.
		assertTrue(!progress.isShowing());
		AlertDialog dialog = dialog();
		assertEquals("Purchase Failed", shadowOf(dialog).getTitle());

		screen = buy("remove_ads");
		shadowOf(game).receiveResult(screen.intent, Activity.RESULT_CANCELED, null);
		// Index 1 is the new notice, because the earlier failure still sits at index 0.
		assertEquals("purchaseProductFailed(remove_ads, User canceled.)", told().get(1));
		// The latest dialog is the new purchase's progress dialog, so no alert was shown for the
		// cancel.
		assertTrue("no failure dialog after a cancel", dialog() instanceof ProgressDialog);
	}

	@Test
	public void purchaseBeforeSetupIsRefused() {
		// The purchase is refused while setup's connect is still queued. After told() runs setup,
		// which fails here with no catalogue, a second purchase gets a connection problem message
		// instead.
		LDJniHelper.setupBilling();
		LDJniHelper.purchaseProduct("remove_ads");
		assertEquals(Arrays.asList("purchaseProductFailed(remove_ads, Google Play In-App billing Service is starting, please try later.)"), told());
		assertEquals("Can't make purchases", shadowOf(dialog()).getTitle());

		told().clear();
		LDJniHelper.purchaseProduct("remove_ads");
		assertTrue(told().get(0).startsWith("purchaseProductFailed(remove_ads, There was a problem connecting"));
	}

	@Test
	public void paidPurchaseWithoutGamesPayloadIsNotTrusted() throws Exception {
		storeSells("remove_ads=$1.99\n");
		ShadowActivity.IntentForResult screen = buy("remove_ads");
		// A paid answer carrying a developer payload the game did not send ends in a verify
		// failure rather than a purchase.
		Intent paid = new Intent().putExtra(BillingService.RESPONSE_CODE, BillingService.RESULT_OK)
				.putExtra(BillingService.PURCHASE_DATA, "{\"productId\":\"remove_ads\",\"developerPayload\":\"forged\",\"purchaseToken\":\"t1\"}");
		shadowOf(game).receiveResult(screen.intent, Activity.RESULT_OK, paid);
		assertEquals(Arrays.asList("purchaseProductFailed(remove_ads, Verfiy purchase failed!)"), told());
	}

	@Test
	public void shareResultStillReachesGameWithBillingSetUp() throws Exception {
		storeSells("remove_ads=$1.99\n");
		told();
		// The share screen's result uses another request code, so billing passes it on and the
		// game still hears of it.
		game.shareImage("Title", "Score", game.getShareImagePath(), null);
		shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		assertEquals(Arrays.asList("didShowSharingDialog()"), told());
	}
}
