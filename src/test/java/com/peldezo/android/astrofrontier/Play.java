/*
 * Runs the Session test through JUnitCore, so Robolectric builds the Activity just as it does for
 * the other tests, and hands control to a person at the console. A daemon thread turns
 * standard-input lines into taps on a queue. The test thread polls that queue, runs the game 100
 * after each poll and rewrites the screenshot. Files in target/storage are copied into the app's
 * files directory before the start and are copied back after input ends.
 */
package com.peldezo.android.astrofrontier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The start: runs the game's Activity under Robolectric in real time, keeps target/screen.png
 * showing the screen, and takes each line "x y" on standard input as a tap there until the input
 * ends.
 */
public final class Play {
	public static void main(String[] args) {
		// Each failure's trace goes to standard error, and any failure makes the exit status 1.
		Result result = new JUnitCore().run(Session.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@Config(qualifiers = Device.SCREEN)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static final class Session {
		/**
		 * A sentinel that the loop below finds by identity; an empty array can't be mistaken for a
		 * two-number tap.
		 */
		private static final float[] END = {};

		@Test
		public void play() throws Exception {
			BlockingQueue<float[]> taps = new LinkedBlockingQueue<>();
			Thread input = new Thread(() -> {
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(System.in))) {
					for (String line; (line = reader.readLine()) != null; ) {
						String[] words = line.trim().split("\\s+");
						// A line that splits into anything other than two words is skipped. A word
						// that isn't a float throws, and the catch then ends the reading.
						if (words.length == 2) {
							taps.add(new float[] { Float.parseFloat(words[0]), Float.parseFloat(words[1]) });
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Posted after the end of input or after an exception, so the play loop gets its
				// stop signal in both cases.
				taps.add(END);
			});
			// A daemon thread still blocked on standard input does not keep the process alive.
			input.setDaemon(true);
			input.start();

			File screen = new File("target/screen.png");
			File storage = new File("target/storage");
			File files = RuntimeEnvironment.getApplication().getFilesDir();
			// Copied before Device.start, so the game finds its earlier files when it starts.
			copy(storage, files);
			Device device = Device.start();
			device.run(300);
			device.loadSounds();
			System.out.println("The game runs: target/screen.png shows the screen; a line \"x y\" taps there.");
			// poll doesn't wait. A null means no tap this round, but the game still runs and the
			// screenshot is still refreshed.
			for (float[] tap; (tap = taps.poll()) != END; ) {
				if (tap != null) {
					device.tap(tap[0], tap[1]);
				}
				device.run(100);
				device.save(screen);
			}
			device.run(500);
			device.save(screen);
			// Clearing first keeps files that the app deleted during play from coming back on the
			// next start.
			clear(storage);
			copy(files, storage);
		}

		/** The app's own storage stays between starts, as on a device. */
		private static void copy(File from, File to) throws IOException {
			to.mkdirs();
			File[] children = from.listFiles();
			// listFiles gives null when the source doesn't exist yet, as on a first run, so
			// nothing is copied; subdirectories are skipped.
			for (File child : children == null ? new File[0] : children) {
				if (child.isFile()) {
					Files.copy(child.toPath(), new File(to, child.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}

		private static void clear(File directory) {
			File[] children = directory.listFiles();
			for (File child : children == null ? new File[0] : children) {
				child.delete();
			}
		}
	}
}
