/*
 * Stores a supplied SpeechManager into the speechEngine field of an existing MainActivity.
 */
package net.pt106.audiomemo.android.feature.ui;

import net.pt106.audiomemo.android.speech.voice.SpeechManager;

@SuppressWarnings("all")
public final class MainActivityInjector {
  public static void injectField(MainActivity instance, SpeechManager speechEngine) {
    instance.speechEngine = speechEngine;
  }
}
