/*
 * Connects a Cocos2d-x game to Android services: banner and interstitial ads, in-app billing,
 * update and featured-game dialogs driven by online config parameters, image sharing, feedback
 * email and store links. Ad flags live in one lazily created GameSettings object, adState. The
 * public show and load calls change adState, and the AdEventListener callbacks (onAdLoaded,
 * onAdClosed, onAdFailedToLoad) read and update the same flags. Billing starts in setupBilling,
 * which creates the IabHelper, and purchaseProduct refuses to run until iabSetupFinished is true.
 * Activity results go to the billing helper before anything else. Results meant for the native
 * game are posted as tasks through runOnGLThread.
 */
package com.belvirex.TwoZeroFourEight;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belvirex.TwoZeroFourEight.billing.IabHelper;
import com.belvirex.TwoZeroFourEight.billing.IabPurchase;
import com.belvirex.TwoZeroFourEight.billing.IabPurchaseCallback;
import com.belvirex.TwoZeroFourEight.billing.InventoryQueryListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

/**
 * The static helpers reach this activity through getInstance, so they assume a single live
 * activity that is also the Cocos2dx context.
 */
public class TwoZeroFourEight extends Cocos2dxActivity{
    
    // The request code must be 0 or greater.
    private static int shareRequestCode = 1001;
    
    /**
     * Created once, on the first showBannerWithTopOffset call, and reused afterwards; hideBanner
     * only makes it invisible.
     */
    private AdView bannerAdView = null;
    private InterstitialAd interstitialAd = null;
    /**
     * Holds the banner and interstitial flags; most entry points create it on demand, so none of
     * them need initAds to run first.
     */
    private GameSettings adState = null;
    
    IabHelper iabHelper = null;
    /**
     * Set before the IabHelper is built and reset only when setup throws, so a true value with
     * iabSetupFinished false means setup is still running.
     */
    boolean iabSetupStarted = false;
    boolean iabSetupFinished = false;
    /**
     * Product ids that queryInventory stores when setup has already started; setupBilling drops
     * them and reports a price failure if setup throws.
     */
    String[] pendingProductIds = null;
    String purchasingProductId = null;
    /**
     * Keeps purchaseProduct from launching a second purchase flow; the catch in purchaseProduct
     * resets it.
     */
    boolean purchaseInProgress = false;
    InventoryQueryListener productsListener = new ProductsQueryListener(this);
    IabPurchaseCallback purchaseListener = new PurchaseResultListener(this);
    
    /**
     * At most one dialog at a time; null means none is showing, which showProgress and
     * dismissProgress rely on.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Lets the featured-game dialog appear at most once per activity instance; it is set only
     * after the dialog is shown.
     */
    boolean featuredDialogShown = false;
    
    static {
        System.loadLibrary("");
    }
    
    /**
     * Casts the static Cocos2dx context to this class, so it depends on that context being this
     * activity.
     */
    public static TwoZeroFourEight getInstance(){
    	return (TwoZeroFourEight) getContext();
    }
    
    /**
     * Scans the installed package list one entry at a time; a null id, a null list or any
     * exception gives false.
     */
    public static boolean isPackageInstalled(String packageId) {
    	try {
	        if (packageId == null) {
	            return false;
	        }
	        
	        PackageManager pm = getContext().getPackageManager();
	        List<PackageInfo> pkgLst = pm.getInstalledPackages(0);
	        if (pkgLst != null) {
	            for (int i = 0; i < pkgLst.size(); i++) {
	                PackageInfo pkgInfo = pkgLst.get(i);
	                if (pkgInfo.packageName.equals(packageId)) {
	                    return true;
	                }
	            }
	        }
    	}catch(Exception ex){ }
        return false;
    }
    
    /**
     * Reads the NewVersion config parameter as JSON and picks its Chinese or English object by
     * language, then shows a non-cancelable dialog only when UpdateVersionCode is above the
     * installed versionCode and UpdateUrl exists. Example: installed 12 and config 13 shows the
     * dialog and returns true, while config 12 returns false. Any exception also returns false,
     * and checkForUpdate then falls back to the update agent.
     */
    private boolean showUpdateDialogIfNeeded() {
    	try{
	    	boolean dialogShown = false;
	    	// The online config is fetched once per process; the static flag is shared with
	    	// checkFeaturedGame.
	    	if(!LDJniUmengHelper.didUpdateOnlineConfigParam){
	    		MobclickAgent.updateOnlineConfig(this);
	    		LDJniUmengHelper.didUpdateOnlineConfigParam = true;
	    	}

	    	String jsonContent = MobclickAgent.getConfigParams(this, "NewVersion");    	
	    	if(jsonContent == null || jsonContent.length() <= 0)
	    		return dialogShown;
	    	
	    	PackageInfo packageInfo = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
	    	int currentVersionCode = packageInfo.versionCode;
	    	int updateVersionCode = 0;	    	
	    	
	    	JSONObject jsonObj = new JSONObject(jsonContent);
	    	// A language code of 2 selects the Chinese texts everywhere in this class.
	    	boolean isChinese = LDJniHelper.getCurrentLanguage() == 2;
	    	
	    	String updateUrl = null;
	    	String updatePackageId = null;
	    	String updateTitle = null, updateMessage = null, updateButton = null;
	    	// When the matching language key is missing, neither branch runs, updateUrl stays null
	    	// and the method returns false.
	    	if(isChinese && jsonObj.has("Chinese")){
	    		jsonObj = jsonObj.getJSONObject("Chinese");
	    		if(jsonObj == null || !jsonObj.has("UpdateVersionCode"))
	    			return dialogShown;
	    		updateVersionCode = jsonObj.getInt("UpdateVersionCode");
	    		if(updateVersionCode <= currentVersionCode)
	    			return dialogShown;
	    		if(!jsonObj.has("UpdateUrl"))
	    			return dialogShown;
	    		updateUrl = jsonObj.getString("UpdateUrl");
	    		updateTitle = "";
	    		updateMessage = "";
	    		updateButton = "";
	    		if(jsonObj.has("UpdatePackageId")){
	    			updatePackageId = jsonObj.getString("UpdatePackageId");
	    		}
				// When present, UpdateContent replaces the default message.
				if(jsonObj.has("UpdateContent"))
					updateMessage = jsonObj.getString("UpdateContent");
				
	    	}else if(!isChinese && jsonObj.has("English")){
	    		jsonObj = jsonObj.getJSONObject("English");
	    		if(jsonObj == null || !jsonObj.has("UpdateVersionCode"))
	    			return dialogShown;
	    		updateVersionCode = jsonObj.getInt("UpdateVersionCode");
	    		if(updateVersionCode <= currentVersionCode)
	    			return dialogShown;
	    		if(!jsonObj.has("UpdateUrl"))
	    			return dialogShown;
	    		updateUrl = jsonObj.getString("UpdateUrl");
	    		// English labels start with these defaults, and only the message can be overridden
	    		// by the config.
	    		updateTitle = "New Version";
	    		updateMessage = "New version found, please update to latest version.";
	    		updateButton = "Update Now";
	    		
	    		if(jsonObj.has("UpdatePackageId")){
	    			updatePackageId = jsonObj.getString("UpdatePackageId");
	    		}	    		
				if(jsonObj.has("UpdateContent"))
					updateMessage = jsonObj.getString("UpdateContent");
				
	    	}
	    	
	    	if(updateUrl != null){
	    		dialogShown = true;
	    		final Uri uri = Uri.parse(updateUrl);
                final String packageId = new String(updatePackageId);
	            // The dialog cannot be dismissed; its only button hands the package id and URL to
	            // OpenAppClickListener.
	            new AlertDialog.Builder(this)
	                .setTitle(updateTitle)
	                .setMessage(updateMessage)
	                .setPositiveButton(updateButton, new OpenAppClickListener(this, packageId, uri))
	                .setCancelable(false)
	                .create()
	                .show();
	    	}
	        return dialogShown;
	    	
    	} catch (Exception ex) {
    		
    	}
    	
    	return false;
    }
    
    /**
     * A top offset of 0 places the banner at the top edge.
     */
    public void showBannerAtTop(){
    	showBanner(0);
    }
    
    /**
     * The offset is the screen height minus the smart-banner height. Example: a 1920-pixel screen
     * and a 150-pixel banner give 1770, so the banner's top sits 150 pixels above the bottom.
     */
    public void showBannerAtBottom(){
    	//get screen size
    	DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float bottom = dm.heightPixels - AdSize.SMART_BANNER.getHeightInPixels(this);
        showBanner(bottom);
    }
    
    /**
     * x is fixed at 0; only the vertical offset varies.
     */
    public void showBanner(final float bottom){
    	showBannerWithTopOffset(0, bottom);
    }
    
    /**
     * Marks the banner as hidden and needing a load, so the next show requests a fresh ad. The
     * view becomes invisible and its layout is kept for reuse, and the GL thread is told through
     * DismissBannerTask.
     */
    public void hideBanner(){
    	if(adState == null)
    		adState = new GameSettings();
    	adState.setBannerShowing(false);
    	adState.setBannerHidden(true);
    	adState.setBannerLoadNeeded(true);

		if (bannerAdView != null) {
			bannerAdView.setVisibility(View.INVISIBLE);
		}
		getInstance().runOnGLThread(new DismissBannerTask(this));
    }
    
    /**
     * Reports the showing flag, which is false before any ad state exists.
     */
    public boolean isBannerVisible(){
    	if(adState != null)
    		return adState.isBannerShowing();
    	return false;
    }
    
    /**
     * Clears only the visible flag; the showing and hidden flags that hideBanner manages are left
     * alone.
     */
    public void clearBannerState(){
    	try{
	    	if(adState != null && adState.isBannerVisible()){
	    		adState.setBannerVisible(false);
	    	}
    	}catch(Exception ex){}
    }
    
    /**
     * The first call overlays a full-screen vertical LinearLayout with id 1000 on the content and
     * puts the AdView inside it, using top padding y to position the ad. Later calls only update
     * that padding, looked up by id. x is stored in adState and does not affect the layout.
     */
    public void showBannerWithTopOffset(final float x, final float y) {
    	if (bannerAdView == null) {
    		LinearLayout layout = new LinearLayout(this);
    		layout.setId(1000);
    		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
    				LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
    		layout.setOrientation(LinearLayout.VERTICAL);
			layout.setPadding(0, (int)y, 0, 0);
    		addContentView(layout, params);
    	
    		// Create an ad.
    		bannerAdView = new AdView(this);
    		bannerAdView.setAdUnitId(AdManager.getInstance().getBannerAdUnitId());
    		bannerAdView.setAdSize(AdSize.SMART_BANNER);
    		bannerAdView.setAdListener(new AdEventListener(this, AdEventListener.TYPE_BANNER));
    		bannerAdView.setBackgroundColor(Color.TRANSPARENT);
    	
    		layout.addView(bannerAdView);
    	
    	}else{
    		// Finds the same layout by the id set on creation, so the id must not change.
    		LinearLayout layout = findViewById(1000);
    		if(layout != null){
    			layout.setPadding(0, (int)y, 0, 0);
    		}
    	}

    	bannerAdView.setVisibility(View.VISIBLE);
    	if(adState == null)
    		adState = new GameSettings();
    	adState.setBannerHidden(false);
    	
    	// An ad that is already loaded is shown at once; otherwise showing waits for onAdLoaded.
    	if(adState.isBannerLoaded()) {
            adState.setBannerShowing(true);

            // The origin still holds the previous y here because setOrigin runs below, so the
            // native side gets a new height only when the offset has changed.
            if(adState.getOrigin().y != y){
            	float adHeight = AdSize.SMART_BANNER.getHeightInPixels(this);
                LDJniHelper.setBannerAdHeightInternal(y, adHeight);
            }
    		TwoZeroFourEight.getInstance().runOnGLThread(new ShowBannerTask(this));
    	}
    	
    	try{
            // The origin is stored before any load request, so onAdLoaded reports the height at
            // this offset.
            adState.setOrigin(new Point((int)x, (int)y));
            adState.setSize(new Point((int)x, (int)y));
            
            // Loads while no ad has loaded yet, or after hideBanner asked for a reload. Clearing
            // the flag first means that once an ad has loaded, repeated shows do not send new
            // requests.
            if (!adState.isBannerLoaded() || adState.isBannerLoadNeeded()) {
                adState.setBannerLoadNeeded(false);
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAdView.loadAd(adRequest);
            }
    	} catch ( Exception ex) {
    	}
    }
    
    /**
     * A ready interstitial is shown at once and the wanted flag cleared. Otherwise isHint is saved
     * as the wanted flag, so onAdLoaded shows the ad as soon as it arrives, and a load is started.
     */
    public void showInterstitial(boolean isHint){
    	if(interstitialAd != null && interstitialAd.isLoaded()){
    		interstitialAd.show();
    		if(adState != null)
    			adState.setInterstitialWanted(false); 
    	}else{
	    	if(adState == null){
	    		adState = new GameSettings();
	    	}
	    	
	    	adState.setInterstitialWanted(isHint);
	    	loadInterstitial();
    	}    	
    }
    
    public boolean isInterstitialLoaded(){
    	try{
	    	if(interstitialAd != null && interstitialAd.isLoaded()){
	    		return true; 
	    	}
    	}catch(Exception ex){ }
    	return false;
    }
    
    /**
     * Creates the interstitial on first use. A request is sent only while loading is allowed, and
     * the flag is cleared first so repeated calls do not stack requests; onAdFailedToLoad turns it
     * back on.
     */
    public void loadInterstitial(){
    	try{
	    	if(interstitialAd == null){
	    		// Create an ad.
	    		interstitialAd = new InterstitialAd(this);
	    		interstitialAd.setAdUnitId(AdManager.getInstance().getInterstitialAdUnitId());
	    		interstitialAd.setAdListener(new AdEventListener(this, AdEventListener.TYPE_INTERSTITIAL));
	    	}
	    	
	    	if(adState == null){
	    		adState = new GameSettings();
	    	}
	    	
	    	if(adState.isInterstitialLoadAllowed()){
	    		adState.setInterstitialLoadAllowed(false);
	    		AdRequest adRequest = new AdRequest.Builder().build();
	    		interstitialAd.loadAd(adRequest);
	    	}
    	}catch(Exception ex){}
    }
    
    /**
     * Initializes AdManager again before loading, so the ad unit id is read afresh for a new
     * interstitial.
     */
    public void refreshInterstitial(){
    	try{
	    	AdManager.getInstance().initialize(this);
	    	loadInterstitial();
    	}catch(Exception ex){	}
    }
    
    /**
     * Unlike showInterstitial, this leaves the wanted flag unchanged, and when no ad is ready it
     * only asks for a load if loading is allowed.
     */
    public boolean showInterstitialIfReady(){
    	if(interstitialAd != null && interstitialAd.isLoaded()){
    		interstitialAd.show();
    		return true;
    	}
    	
    	if(adState != null && adState.isInterstitialLoadAllowed() ){
    		loadInterstitial();
    	}
    	
    	return false;
    }
    
    /**
     * For a banner, marks it loaded and sends its height at the stored origin to the native side.
     * Unless hideBanner came first, it marks the banner showing and notifies the GL thread. For an
     * interstitial, the ad is shown only when a caller asked for it before it was ready.
     */
    public void onAdLoaded(int adType){
    	if(adType == AdEventListener.TYPE_BANNER){
    		if(adState == null)
	    		adState = new GameSettings();
    		adState.setBannerLoaded(true);
    		
    		float adHeight = AdSize.SMART_BANNER.getHeightInPixels(this);
            LDJniHelper.setBannerAdHeightInternal(this.adState.getOrigin().y, adHeight);
            
    		if(!adState.isBannerHidden()){
    			if(!adState.isBannerShowing()){
    	    		adState.setBannerShowing(true);
    	    	}    			
    			getInstance().runOnGLThread(new ShowBannerNotifyTask(this));
    		}
    	}else if(adType == AdEventListener.TYPE_INTERSTITIAL){
    		if(adState == null)
	    		adState = new GameSettings();
    		
    		if(adState.isInterstitialWanted()){
    			adState.setInterstitialWanted(false); 
    			interstitialAd.show();
    		} 
    	}
    }    
    
    /**
     * Kept empty; AdEventListener calls it, but no state changes on open.
     */
    public void onAdOpened(int adType) {        
    }
    
    /**
     * Kept empty; leaving the app changes no ad state.
     */
    public void onAdLeftApplication(int adType) {        
    }
    
    /**
     * After an interstitial closes, the next one is requested at once. The allowed flag stays
     * false, so loadInterstitial sends no duplicate request until a failure turns it back on.
     */
    public void onAdClosed(int adType){
    	if(adType == AdEventListener.TYPE_INTERSTITIAL){
	    	if(adState == null)
	    		adState = new GameSettings();
	    	adState.setInterstitialLoadAllowed(false);
	    	try{
	    		//Reload interstitial
	    		AdRequest adRequest = new AdRequest.Builder().build();
	    		this.interstitialAd.loadAd(adRequest);
	    	}catch(Exception ex){}
    	}
    }
    
    /**
     * Only interstitial failures change state; they allow loadInterstitial to request again.
     * Banner failures leave every flag as it was.
     */
    public void onAdFailedToLoad(int adType, final int errorCode){
    	if(adType == AdEventListener.TYPE_INTERSTITIAL){
	    	if(adState == null)
	    		adState = new GameSettings();
	    	adState.setInterstitialLoadAllowed(true);
    	}
    }
    
    /**
     * The button has no listener, so pressing it only closes the dialog.
     */
    public void showMessageDialog(final String title, final String message, final String confirmButtonTitle){
    	TwoZeroFourEight instance = getInstance();
    	new AlertDialog.Builder(instance)
	        .setTitle(title)
	        .setMessage(message)
	        .setPositiveButton(confirmButtonTitle, null)
	        .create()
	        .show();
    }
    
    /**
     * The mail body is the message followed by the device model and OS level. Example: "Hi\n"
     * gives "Hi\nPhone: <model>\nOS Version: <sdk>,<release>". Errors such as a failed chooser
     * launch are ignored.
     */
    public void sendFeedbackEmail(String recipient,
    		final String subject, 
    		final String message, final String dialogTitle){
    	try{
    		String appVersion = message + "Phone: " + Build.MODEL + "\n"
    		 + "OS Version: " + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE;
    		
    		Intent sendIntent = new Intent(Intent.ACTION_SEND); 
    		sendIntent.setType("plain/text");  
    		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { recipient });  
    		sendIntent.putExtra(Intent.EXTRA_TEXT, "" + appVersion);    		//内容
    		sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);    //标题

    		sendIntent = Intent.createChooser(sendIntent, dialogTitle);  
    		startActivity(sendIntent);
    	}catch(Exception ex){}
    }
    
    /**
     * The update agent runs only when no config-driven dialog was shown. Its automatic popup is
     * off, and results go to UpdateLogListener.
     */
    public void checkForUpdate(){
    	if(!showUpdateDialogIfNeeded()){
	    	UmengUpdateAgent.setUpdateAutoPopup(false);
	    	UmengUpdateAgent.setUpdateListener(new UpdateLogListener(this));
	    	UmengUpdateAgent.update(this);
    	}
    }
    
    /**
     * Shows a non-cancelable promotion dialog from an online config parameter at most once per
     * activity. PackageId and Url are required, and missing labels get defaults for the chosen
     * language. The dialog appears only when that package is not installed.
     */
    public void checkFeaturedGame() {
    	try{
    		if(featuredDialogShown)
    			return; 
    		
    		String currentBundleId = "";
        	if(!LDJniUmengHelper.didUpdateOnlineConfigParam){
        		MobclickAgent.updateOnlineConfig(this);
                LDJniUmengHelper.didUpdateOnlineConfigParam = true;
            }
            
            String jsonContent = MobclickAgent.getConfigParams(this, currentBundleId);            
            if(jsonContent == null || jsonContent.length() <= 0)
                return;

            JSONObject jsonObj = new JSONObject(jsonContent);
            
            boolean isChinese = LDJniHelper.getCurrentLanguage() == 2;
        	
            String featuredBundleId = null;
            String featuredTitle = null, featuredMessage = null;
            String featuredButton = null, cancelButton = null;
            String featuredUrl = null;
            
            // With no object for the current language, the identifiers stay null and the install
            // check below decides whether anything is shown.
            if(isChinese && jsonObj.has("Chinese")){
	    		jsonObj = jsonObj.getJSONObject("Chinese");
	    		if(jsonObj == null )
	    			return;
	    		
	    		if(jsonObj.has("PackageId"))
	    			featuredBundleId = jsonObj.getString("PackageId");
	    		if(featuredBundleId == null )
	    			return;
	    		
	    		if(jsonObj.has("Url"))
	    			featuredUrl = jsonObj.getString("Url");
	    		if(featuredUrl == null )
	    			return;
	    		
	    		//Get labels
	    		if(jsonObj.has("Title"))
	    			featuredTitle = jsonObj.getString("Title");
	    		if(featuredTitle == null )
	    			featuredTitle = "";
	    		
	    		if(jsonObj.has("Message"))
	    			featuredMessage = jsonObj.getString("Message");
	    		if(featuredMessage == null )
	    			featuredMessage = "";
	    		
	    		if(jsonObj.has("DownloadButton"))
	    			featuredButton = jsonObj.getString("DownloadButton");
	    		if(featuredButton == null )
	    			featuredButton = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
	    		
	    		if(jsonObj.has("CancelButton"))
	    			cancelButton = jsonObj.getString("CancelButton");
	    		if(cancelButton == null )
	    			cancelButton = "";
	    		
	    	}else if(!isChinese && jsonObj.has("English")){
	    		jsonObj = jsonObj.getJSONObject("English");
	    		if(jsonObj == null )
	    			return;
	    		
	    		if(jsonObj.has("PackageId"))
	    			featuredBundleId = jsonObj.getString("PackageId");
	    		if(featuredBundleId == null )
	    			return;
	    		
	    		if(jsonObj.has("Url"))
	    			featuredUrl = jsonObj.getString("Url");
	    		if(featuredUrl == null )
	    			return;
	    		
	    		//Get labels
	    		if(jsonObj.has("Title"))
	    			featuredTitle = jsonObj.getString("Title");
	    		// English labels fall back to these defaults when the config omits them; the
	    		// Chinese branch above does the same.
	    		if(featuredTitle == null )
	    			featuredTitle = "Featured Game";
	    		
	    		if(jsonObj.has("Message"))
	    			featuredMessage = jsonObj.getString("Message");
	    		if(featuredMessage == null )
	    			featuredMessage = "We have featured game for you\ufffd\ufffd";
	    		
	    		if(jsonObj.has("DownloadButton"))
	    			featuredButton = jsonObj.getString("DownloadButton");
	    		if(featuredButton == null )
	    			featuredButton = "Play Now";
	    		
	    		if(jsonObj.has("CancelButton"))
	    			cancelButton = jsonObj.getString("CancelButton");
	    		if(cancelButton == null )
	    			cancelButton = "Cancel";
	    		
	    	}	
            
            // Example: when the config names a package the user already has, no dialog appears and
            // the flag stays false, so a later call checks again.
            if(!TwoZeroFourEight.isPackageInstalled(featuredBundleId)){
            	final Uri uri = Uri.parse(featuredUrl);
            	
                new AlertDialog.Builder(this)
    	            .setTitle(featuredTitle)
    	            .setMessage(featuredMessage)
    	            .setPositiveButton(featuredButton, new OpenAppClickListener(this, featuredBundleId, uri))
    	            .setNegativeButton(cancelButton, new DismissFeaturedGameClickListener(this))
    	            .setCancelable(false)
    	            .create()
    	            .show();
                this.featuredDialogShown = true;
            }
    	}catch(Exception ex){
    	}
    }
    
    /**
     * When billing setup has not started and a helper exists, the query runs at once with this new
     * listener. Otherwise the ids are kept in pendingProductIds. Any exception is passed to the
     * game as a price error carrying its message.
     */
    public void queryInventory(final String[] filteredIds){
    	try{
    		if (!iabSetupStarted) {
            	List<String> productIds = new ArrayList<String>();
            	for (int i = 0; i < filteredIds.length; i++) {
	            	productIds.add(filteredIds[i]);
	            }
            	
            	ProductsQueryListener queryListener = new ProductsQueryListener(this);
            	if (iabHelper != null) {
    	            iabHelper.queryInventoryAsync(true, productIds, queryListener);
            	}
            } else {                
                this.pendingProductIds = filteredIds;
            }
    	}catch(Exception ex){
    	        final String error = ex.getMessage();
    	        TwoZeroFourEight.getInstance().runOnGLThread(new PriceErrorTask(this, error));
    	}
    }
    
    /**
     * Before setup finishes, every call fails through ProductFailedTask, with a message dialog
     * only when the system UI is enabled. After that, one purchase flow runs at a time, behind a
     * blocking progress dialog.
     */
    public void purchaseProduct(final String productId){
    	//Check errors
    	if(!iabSetupFinished){
    		// If setup has not started, it either failed or was never called; if it has started,
    		// setup is still under way and the user is asked to retry later.
    		if(!iabSetupStarted){
    			//Billing setup failed or was never started
    			boolean isChinese = LDJniHelper.getCurrentLanguage() == 2;
    			String errorMsg = isChinese ? "" : "There was a problem connecting to the Google Play In-App Billing Service. You can continue to use this app but you won't be able to make purchases."; 
    			if(LDJniHelper.isIAPUseSystemUI()){
	    			showMessageDialog(isChinese ? "" : "Can't make purchases", 
	    					errorMsg,
	    					isChinese ? "" : "");
    			}
    	    	TwoZeroFourEight.getInstance().runOnGLThread(new ProductFailedTask(this, productId, errorMsg));
    		}else{
    			//BILLING setup in progress
    			boolean isChinese = LDJniHelper.getCurrentLanguage() == 2;
    			String errorMsg = isChinese ? "" : "Google Play In-App billing Service is starting, please try later."; 
    			if(LDJniHelper.isIAPUseSystemUI()){
	    			showMessageDialog(isChinese ? "" : "Can't make purchases", 
	    					errorMsg, 
	    					isChinese ? "" : "");
    			}
    	    	TwoZeroFourEight.getInstance().runOnGLThread(new ProductFailedTask(this, productId, errorMsg));
    		}
    		return;
    	}
    	
    	try{            
    		// A call made while a purchase is running is ignored and reports nothing.
    		if(!purchaseInProgress){
	            purchaseInProgress = true;
	            purchasingProductId = productId;
	    		String message = LDJniHelper.getCurrentLanguage() == 2 ? "" : "Purchasing...";
	            showProgress(message);
	            
	            // The request code 10010 marks the purchase result in onActivityResult, and the
	            // secret key passed as payload is compared later by verifyPurchase.
	            iabHelper.launchPurchaseFlow(this, 
	            		productId, 
	            		10010, 
	            		purchaseListener, LDJniHelper.getGooglePlayIABPaySecretKey());
    		}
        }catch(Exception ex){
        	// The in-progress flag and progress dialog are reset before the failure is reported,
        	// so a later purchase can start.
        	purchaseInProgress = false;
        	dismissProgress();
        	if(LDJniHelper.isIAPUseSystemUI()){
        		boolean isChinese = LDJniHelper.getCurrentLanguage() == 2;
        		showMessageDialog(isChinese ? "" : "Can't make purchases", 
        				ex.getLocalizedMessage(), 
        				isChinese ? "" : "");
        	}
        	
        	String message = ex.getLocalizedMessage();
	    	TwoZeroFourEight.getInstance().runOnGLThread(new ProductFailedTask(this, productId, message));
        }
    }
    
    /**
     * Runs only while no helper exists, so repeated calls do nothing. When setup throws, the
     * started flag is reset, and a price failure is reported only if product ids were waiting.
     */
    public void setupBilling(){
    	if(iabHelper == null){
    		try{
    			iabSetupStarted = true;
    			iabHelper = new IabHelper(this, 
    					LDJniHelper.getGooglePlayIABBase64Key());
                
                iabHelper.startSetup(new PriceUpdateListener(this));
            } catch(Exception ex) {            	
                iabSetupStarted = false;  
                if(this.pendingProductIds != null){
                    this.pendingProductIds = null;
                	String message = ex.getLocalizedMessage();
                	TwoZeroFourEight.getInstance().runOnGLThread(new PriceFailedTask(this, message));
                }
            }
    	}
    }
    
    /**
     * Accepts a purchase only when its developer payload equals the key sent in
     * launchPurchaseFlow. A null purchase, a null payload or any exception gives false.
     */
    public boolean verifyPurchase(IabPurchase purchase){
    	try{
    		String key = LDJniHelper.getGooglePlayIABPaySecretKey();
    		return (purchase != null && purchase.getDeveloperPayload().equals(key));
    	}catch(Exception ex){}
    	
    	return false;
    }
    
    /**
     * Besides the toast, it sends the native side the same image-saved callback that
     * notifyImageSaved sends.
     */
    public void showToast(String message){
    	Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        LDJniHelper.didSaveImageToAlbum();
    }
    
    /**
     * When a dialog is already showing, the call does nothing and the new message is not applied.
     */
    public void showProgress(final String message){
    	if(progressDialog == null){
    		progressDialog = new ProgressDialog(this);
    		progressDialog.setCancelable(false);
    		progressDialog.setMessage(message);
    		progressDialog.show();
    	}    	
    }
    
    /**
     * Setting the field to null lets the next showProgress create a new dialog.
     */
    public void dismissProgress(){
    	if(progressDialog != null){
    		progressDialog.dismiss();
    		progressDialog = null;
    	}
    }
    
    /**
     * The text joins message and extraText with a newline only when both are non-null. Example:
     * "Score" and "Try it" give "Score\nTry it", and a null extraText gives just "Score". When the
     * chooser cannot start, the game is told at once that sharing is over.
     */
    public void shareImage(String title, 
    		String message, String imagePath, 
    		String extraText){
    	try{
    		String text = message != null && extraText != null ? message + "\n" + extraText : message;
    		
    		Intent intent = new Intent();

    		//设置分享行为
    		intent.setAction(Intent.ACTION_SEND);
    		//设置分享内容的类型
    		intent.setType("image/*");
    		intent.setType("text/plain");
    		//传递分享的图片
    		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
    		//分享邮件标题
    		intent.putExtra(Intent.EXTRA_SUBJECT, title);
    		//分享的内容
    		intent.putExtra(Intent.EXTRA_TEXT, text);

    		startActivityForResult(Intent.createChooser(intent, LDJniHelper
                    .getCurrentLanguage() == 2 ? "\ufffd\ufffd\ufffd\ufffd" : "Share"), TwoZeroFourEight.shareRequestCode);  
    	}catch(Exception ex){
    		LDJniHelper.didShowSharingDialog();
    	}
    }
    
    /**
     * Also creates the ad state early, although other ad methods would create it themselves.
     */
    public void initAds(){
    	try{
	    	AdManager.getInstance().initialize(this);
	    	
	    	if(adState == null)
	    		adState = new GameSettings();
    	}catch(Exception ex){ }
    }
    
    /**
     * Builds the store details link from the overridden getPackageName and opens it with
     * ACTION_VIEW; errors are ignored.
     */
    public void openStorePage(){
    	try{
	    	TwoZeroFourEight instance = getInstance();
	    	String appPackageName = instance.getPackageName();
	    	Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName);
	    	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    	startActivity(intent);
    	}catch(Exception ex){ }
    }
    
    /**
     * Opens a fixed web page in a viewer app; errors are ignored.
     */
    public void openMoreApps(){
    	try{
	    	Uri uri = Uri.parse("http://apps.example/android/More.htm");
	    	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    	startActivity(intent);
    	}catch(Exception ex){ }
    }
    
    /**
     * Returns null when the package lookup fails.
     */
    public String getAppVersionName(){
    	try{
	    	PackageManager pm = getPackageManager();
	    	PackageInfo packageInfo = pm.getPackageInfo(getApplication().getPackageName(), 0);
	    	return(packageInfo.versionName);
    	}catch(Exception ex){ }
    	return null;
    }
    
    public String getAppLabel(){
    	try{
	    	PackageManager pm = getPackageManager();
	    	PackageInfo packageInfo = pm.getPackageInfo(getApplication().getPackageName(), 0);
	    	return(packageInfo.applicationInfo.loadLabel(getPackageManager()).toString());
    	}catch(Exception ex){ }
    	return null;
    }
    
    @Override
	public String getPackageName(){
    	try{
		    PackageManager pm = getPackageManager();
		    PackageInfo packageInfo = pm.getPackageInfo(getApplication().getPackageName(), 0);
		    return(packageInfo.packageName);
		}catch(Exception ex){ }
		return null;
    }
    
    
    /**
     * The directory is named after the app label, and the path is returned even when mkdirs fails.
     */
    public String getShareDirectory(){
    	File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/gamestudio/" + getAppLabel());
    	try{
    		dir.mkdirs();
    	}catch(Exception ex){}
    	return dir.getAbsolutePath();
    }
    
    /**
     * Unlike getShareDirectory, this names the folder after the package. The .nomedia file is
     * created once, and the fixed share.jpg path is returned even when creating the folder fails.
     */
    public String getShareImagePath(){
    	String shareDir = Environment.getExternalStorageDirectory().getAbsolutePath() 
    						+ "/gamestudio/" + getPackageName();
    	
    	File dir = new File(shareDir);
    	try{
    		dir.mkdirs();
    	}catch(Exception ex){}
    	
		//Create .nomedia so the share directory is not scanned into the gallery
    	try{
			File nomedia = new File(shareDir + "/.nomedia");
			if (!nomedia.exists())
				nomedia.createNewFile();
    	}catch(Exception ex){}
		
		return shareDir + "/share.jpg";
    }
    
    public void notifyImageSaved(final String message){
    	//Send a broadcast
    	try{
    		// Broadcasts a media-mounted event for the external storage root so the saved image
    		// can appear in galleries; failures are ignored.
    		getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,   
            		Uri.parse("file://" + Environment.getExternalStorageDirectory())));
    	}catch(Exception ex){ }
    	
    	Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    	LDJniHelper.didSaveImageToAlbum();
    }
    
    /**
     * The billing helper gets the first chance at every result. Only results it does not handle
     * are checked for the share code and passed on to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (iabHelper == null || !iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by the billing helper, so handle it here
        	if(requestCode == TwoZeroFourEight.shareRequestCode){
        		LDJniHelper.didShowSharingDialog();
        	}
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    }
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests a 5-6-5 RGB surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
    
    /**
     * Pauses analytics session tracking and the banner together with the activity; onResume
     * resumes both.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (bannerAdView != null) {
    	    bannerAdView.pause();
	    }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (bannerAdView != null) {
    	    bannerAdView.resume();
	    }
    }
}
