package com.belvirex.TwoZeroFourEight;

import android.graphics.Point;

public class GameSettings {

	public void setOrigin(Point origin) {
		this.origin = origin;
	}

	public void setSoundEnabled(boolean enabled) {
		this.soundEnabled = enabled;
	}

	public boolean isSoundEnabled() {
		return this.soundEnabled;
	}

	public void setSize(Point size) {
		this.size = size;
	}

	public void setMusicEnabled(boolean enabled) {
		musicEnabled = enabled;
	}

	public boolean isMusicEnabled() {
		return this.musicEnabled;
	}

	public void setVibrateEnabled(boolean enabled) {
		this.vibrateEnabled = enabled;
	}

	public boolean isVibrateEnabled() {
		return this.vibrateEnabled;
	}

	public void setAdsEnabled(boolean enabled) {
		adsEnabled = enabled;
	}

	public boolean isAdsEnabled() {
		return adsEnabled;
	}

	public Point getOrigin() {
		return this.origin;
	}

	public void setHintEnabled(boolean enabled) {
		this.hintEnabled = enabled;
	}

	public void setBannerVisible(boolean visible) {
		this.isBannerVisible = visible;
	}

	public boolean isHintEnabled() {
		return hintEnabled;
	}

	public void setInterstitialVisible(boolean visible) {
		isInterstitialVisible = visible;
	}

	public boolean isBannerVisible() {
		return isBannerVisible;
	}

	public boolean isInterstitialVisible() {
		return isInterstitialVisible;
	}

	private boolean soundEnabled = true;
	private boolean musicEnabled = false;
	private boolean vibrateEnabled = true;
	private boolean adsEnabled = false;
	private Point origin = new Point(0, 0);
	private Point size = new Point(0, 0);
	private boolean hintEnabled = true;
	private boolean isBannerVisible = false;
	private boolean isInterstitialVisible = false;
}
