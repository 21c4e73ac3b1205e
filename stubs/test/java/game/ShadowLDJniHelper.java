// Stand-in for the native game (C++) behind LDJniHelper's native methods: a Robolectric shadow
// (registered in robolectric.properties; the package is instrumented there too). Each callback to
// the game is kept in order in `told` and printed as a line "game: ...". What the game owns comes
// from settings: game.language (2 is Chinese; default 0, English), game.systemUI (default true) and
// game.consumables (comma-separated product ids; default none). The game's two store keys are
// never made: they answer null.
package game;

import com.belvirex.TwoZeroFourEight.LDJniHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LDJniHelper.class)
public class ShadowLDJniHelper {

	public static final List<String> told = new ArrayList<String>();

	private static void tell(String line) {
		told.add(line);
		System.out.println("game: " + line);
	}

	@Implementation
	protected static void didPurchaseProduct(String productId, String receipt) {
		tell("didPurchaseProduct(" + productId + ", " + receipt + ")");
	}

	@Implementation
	protected static void didUpdateAllLocalizedPrice(String[] productIds, String[] prices) {
		tell("didUpdateAllLocalizedPrice(" + Arrays.toString(productIds) + ", " + Arrays.toString(prices) + ")");
	}

	@Implementation
	protected static void updateAllLocalizedPriceFailed(String msg) {
		tell("updateAllLocalizedPriceFailed(" + msg + ")");
	}

	@Implementation
	protected static void purchaseProductFailed(String productId, String msg) {
		tell("purchaseProductFailed(" + productId + ", " + msg + ")");
	}

	@Implementation
	protected static void postWillShowBannerAdNotification() {
		tell("postWillShowBannerAdNotification()");
	}

	@Implementation
	protected static void postWillDismissBannerAdNotification() {
		tell("postWillDismissBannerAdNotification()");
	}

	@Implementation
	protected static void setBannerAdHeightInternal(float y, float height) {
		tell("setBannerAdHeightInternal(" + y + ", " + height + ")");
	}

	@Implementation
	protected static void didSaveImageToAlbum() {
		tell("didSaveImageToAlbum()");
	}

	@Implementation
	protected static void didShowSharingDialog() {
		tell("didShowSharingDialog()");
	}

	@Implementation
	protected static void didPressRateButton() {
		tell("didPressRateButton()");
	}

	@Implementation
	protected static void didPressRateLaterButton() {
		tell("didPressRateLaterButton()");
	}

	@Implementation
	protected static int getCurrentLanguage() {
		return Integer.getInteger("game.language", 0);
	}

	@Implementation
	protected static boolean isIAPUseSystemUI() {
		return !"false".equals(System.getProperty("game.systemUI"));
	}

	@Implementation
	protected static String getGooglePlayIABPaySecretKey() {
		return null;
	}

	@Implementation
	protected static String getGooglePlayIABBase64Key() {
		return null;
	}

	@Implementation
	protected static boolean isConsumableProduct(String productId) {
		return Arrays.asList(System.getProperty("game.consumables", "").split(",")).contains(productId);
	}
}
