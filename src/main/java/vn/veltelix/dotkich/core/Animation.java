package vn.veltelix.dotkich.core;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frames shown one after another, each for frameDuration seconds.
 */
public class Animation {
	final TextureRegion[] keyFrames;
	final float frameDuration;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/**
	 * The frame at stateTime seconds: mode 0 loops, mode 1 stays on the last frame.
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		int frame = (int) (stateTime / frameDuration);
		if (mode == 0) {
			frame = frame % keyFrames.length;
		} else {
			frame = Math.min(keyFrames.length - 1, frame);
		}
		return keyFrames[frame];
	}
}
