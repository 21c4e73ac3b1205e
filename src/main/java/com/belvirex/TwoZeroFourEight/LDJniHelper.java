/*
 * Each static entry point except openRateUrl wraps its arguments in one task object and hands it
 * to post. post queues the task with runOnUiThread on the activity that
 * TwoZeroFourEight.getInstance() returns. Android runs such a task at once when the caller is
 * already on the UI thread, and queues it otherwise. The activity must therefore exist before the
 * game calls in. The native methods carry answers and questions back the other way and are
 * implemented in the game's native library.
 */
package com.belvirex.TwoZeroFourEight;

/**
 * The bridge between the native game (C++) and the activity: the game calls the static entry
 * points, which post their task to the activity's UI thread, and is told through the natives.
 */
public class LDJniHelper {

	// Callbacks to the game.
	public static native void didPurchaseProduct(String productId, String receipt);
	public static native void didUpdateAllLocalizedPrice(String[] productIds, String[] prices);
	public static native void updateAllLocalizedPriceFailed(String msg);
	public static native void purchaseProductFailed(String productId, String msg);
	public static native void postWillShowBannerAdNotification();
	public static native void postWillDismissBannerAdNotification();
	/**
	 * Called with the banner's top y and its height; after a banner is shown at offset 40, the
	 * tests see 40.0 and 50.0.
	 */
	public static native void setBannerAdHeightInternal(float y, float height);
	public static native void didSaveImageToAlbum();
	public static native void didShowSharingDialog();
	public static native void didPressRateButton();
	public static native void didPressRateLaterButton();

	// What the game owns; a language of 2 is Chinese.
	public static native int getCurrentLanguage();
	public static native boolean isIAPUseSystemUI();
	public static native String getGooglePlayIABPaySecretKey();
	public static native String getGooglePlayIABBase64Key();
	public static native boolean isConsumableProduct(String productId);

	/**
	 * Runs on the calling thread without post, unlike the other entry points here.
	 */
	public static void openRateUrl() {
		TwoZeroFourEight.getInstance().openStorePage();
	}

	/**
	 * Every posting entry point goes through here, so each call looks up the activity instance at
	 * the moment of the call.
	 */
	private static void post(Runnable task) {
		TwoZeroFourEight.getInstance().runOnUiThread(task);
	}

	public static void showBannerWithTopOffset(float x, float y) {
		post(new ShowBannerWithTopOffsetTask(x, y));
	}

	public static void hideBanner() {
		post(new HideBannerTask());
	}

	public static void showInterstitial(boolean isHint) {
		post(new ShowInterstitialTask(isHint));
	}

	public static void initAds() {
		post(new InitAdsTask());
	}

	public static void refreshInterstitial() {
		post(new RefreshInterstitialTask());
	}

	public static void checkForUpdate() {
		post(new CheckForUpdateTask());
	}

	public static void checkFeaturedGame() {
		post(new CheckFeaturedGameTask());
	}

	public static void setupBilling() {
		post(new SetupBillingTask());
	}

	/**
	 * The array reference goes into the task as it is, so if the task is queued, changes made to
	 * the array before it runs change what is queried.
	 */
	public static void queryInventory(String[] productIds) {
		post(new QueryInventoryTask(productIds));
	}

	public static void purchaseProduct(String productId) {
		post(new PurchaseProductTask(productId));
	}

	public static void showProgress(String message) {
		post(new ShowProgressTask(message));
	}

	public static void dismissProgress() {
		post(new DismissProgressTask());
	}

	public static void showToast(String message) {
		post(new ShowToastTask(message));
	}

	public static void notifyImageSaved(String message) {
		post(new NotifyImageSavedTask(message));
	}

	public static void showMessageDialog(String title, String message, String buttonTitle) {
		post(new ShowMessageDialogTask(title, message, buttonTitle));
	}

	public static void showRateDialog(String message, String rateLabel, String laterLabel) {
		post(new ShowRateDialogTask(message, rateLabel, laterLabel));
	}

	public static void trackEvent(String eventId) {
		post(new TrackEventTask(eventId));
	}

	public static void clearBannerState() {
		post(new ClearBannerStateTask());
	}

	public static void openMoreApps() {
		post(new OpenMoreAppsTask());
	}
}
