package com.belvirex.TwoZeroFourEight;

import android.graphics.Point;

public class GameSettings {

	public void setOrigin(Point origin) {
		this.origin = origin;
	}

	public void setBannerLoadNeeded(boolean enabled) {
		this.bannerLoadNeeded = enabled;
	}

	public boolean isBannerLoadNeeded() {
		return this.bannerLoadNeeded;
	}

	public void setSize(Point size) {
		this.size = size;
	}

	public void setBannerShowing(boolean enabled) {
		bannerShowing = enabled;
	}

	public boolean isBannerShowing() {
		return this.bannerShowing;
	}

	public void setBannerHidden(boolean enabled) {
		this.bannerHidden = enabled;
	}

	public boolean isBannerHidden() {
		return this.bannerHidden;
	}

	public void setBannerLoaded(boolean enabled) {
		bannerLoaded = enabled;
	}

	public boolean isBannerLoaded() {
		return bannerLoaded;
	}

	public Point getOrigin() {
		return this.origin;
	}

	public void setInterstitialLoadAllowed(boolean enabled) {
		this.interstitialLoadAllowed = enabled;
	}

	public void setBannerVisible(boolean visible) {
		this.isBannerVisible = visible;
	}

	public boolean isInterstitialLoadAllowed() {
		return interstitialLoadAllowed;
	}

	public void setInterstitialWanted(boolean visible) {
		interstitialWanted = visible;
	}

	public boolean isBannerVisible() {
		return isBannerVisible;
	}

	public boolean isInterstitialWanted() {
		return interstitialWanted;
	}

	private boolean bannerLoadNeeded = true;
	private boolean bannerShowing = false;
	private boolean bannerHidden = true;
	private boolean bannerLoaded = false;
	private Point origin = new Point(0, 0);
	private Point size = new Point(0, 0);
	private boolean interstitialLoadAllowed = true;
	private boolean isBannerVisible = false;
	private boolean interstitialWanted = false;
}
