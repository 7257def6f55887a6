// Stands in for the app builder's runtime: Player, which plays a sound or stream on Android's MediaPlayer.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;

import java.io.IOException;

public class Player {
	private MediaPlayer player;
	private int volume = 50;

	public Player(ComponentContainer container) {
		container.$form().registerForOnDestroy(() -> {
			if (player != null)
				player.release();
		});
	}

	// Opens the source, ready to start.
	public void Source(String path) throws IOException {
		if (player != null)
			player.release();
		player = new MediaPlayer();
		player.setDataSource(path);
		Volume(volume);
		player.prepare();
	}

	// 0 to 100.
	public void Volume(int volume) {
		// Values outside 0 to 100 are applied as they come, whereas App Inventor's Player reports
		// them as an error.
		this.volume = volume;
		if (player != null)
			player.setVolume(volume / 100f, volume / 100f);
	}

	public void Start() {
		if (player != null)
			player.start();
	}

	public void Stop() {
		if (player != null && player.isPlaying())
			player.stop();
	}
}
