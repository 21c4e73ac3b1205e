/*
 * Base for the activity tests. Before each test, it clears the settings properties and the
 * recorded notices, then builds and starts a fresh activity. The helpers all drain the main looper
 * first, so queued UI tasks and the billing handler's posts have run before anything is read.
 * Settings are files in a per-test temporary folder, each named by a system property.
 */
package com.belvirex.TwoZeroFourEight;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import game.ShadowLDJniHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the activity as the host does, with the stand-ins' settings cleared. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	ActivityController<TwoZeroFourEight> controller;
	TwoZeroFourEight game;

	@Before
	public void startGame() {
		// The four properties name settings files, and clearing them keeps one test's files from
		// reaching the next.
		for (String setting : new String[] { "umeng.config", "umeng.update", "billing.catalogue", "game.language" })
			System.clearProperty(setting);
		// Static state outlives each activity within the same JVM, so it is reset by hand.
		LDJniUmengHelper.didUpdateOnlineConfigParam = false;
		ShadowLDJniHelper.told.clear();
		// setup() takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(TwoZeroFourEight.class).setup();
		game = controller.get();
	}

	/** What the game was told once the queued work has run. */
	static List<String> told() {
		// idle runs everything queued on the main looper. The list returned is the live record, so
		// clearing it clears what was told.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLDJniHelper.told;
	}

	/** Writes a settings file and names it in the setting. */
	void setting(String name, String content) throws IOException {
		// newFile makes a new empty file with a unique name under the temporary folder, which
		// JUnit deletes after the test.
		File file = folder.newFile();
		Files.writeString(file.toPath(), content);
		System.setProperty(name, file.getPath());
	}

	/** What the stand-ins print while work runs. */
	static String printed(Runnable work) {
		// System.out is restored in finally even if the work throws. told() inside the capture
		// means queued work prints into it too.
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			work.run();
			told();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	static AlertDialog dialog() {
		told();
		// Returns null when no dialog was shown; a ProgressDialog also passes the cast, being an
		// AlertDialog.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		told();
	}

	Intent nextStarted() {
		// Each call takes the next started intent off the shadow's list, and returns null once
		// none is left.
		return shadowOf(game).getNextStartedActivity();
	}
}
