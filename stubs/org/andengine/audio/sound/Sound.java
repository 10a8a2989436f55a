/* Stand-in for AndEngine's Sound: there is no audio device to play it on. */
package org.andengine.audio.sound;

public class Sound {
	public void play() {
	}
}
