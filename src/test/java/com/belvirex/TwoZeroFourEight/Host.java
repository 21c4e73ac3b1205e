/*
 * Starts the activity once under Robolectric and prints the class of its first content view, the
 * app label and the version name. It asserts nothing and does not clear the settings properties.
 */
package com.belvirex.TwoZeroFourEight;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part: starts TwoZeroFourEight under Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Host {

	@Test
	public void start() {
		TwoZeroFourEight game = Robolectric.buildActivity(TwoZeroFourEight.class).setup().get();
		ViewGroup content = game.findViewById(android.R.id.content);
		System.out.println("content view: " + content.getChildAt(0).getClass().getName());
		System.out.println("label: " + game.getAppLabel());
		System.out.println("version name: " + game.getAppVersionName());
	}
}
