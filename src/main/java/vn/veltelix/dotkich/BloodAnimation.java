package vn.veltelix.dotkich;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.veltelix.dotkich.core.Assets;

/**
 * The blood splash of a dead soldier: Assets.animation_blood, played once from the first frame it
 * is drawn at its place, then held on its last frame. Each frame comes from the animation when
 * drawn, so the region it is made with is not kept.
 */
public class BloodAnimation {
	float width, height, x, y;
	float startTime = -1;

	public BloodAnimation(TextureRegion region, float width, float height, float x, float y) {
		this.width = width;
		this.height = height;
		setPosition(x, y);
	}

	/** Moving it starts the animation again. */
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		startTime = -1;
	}

	public void draw(SpriteBatch batch, float time) {
		if (startTime < 0) {
			startTime = time;
		}
		batch.draw(Assets.animation_blood.getKeyFrame(time - startTime, 1), x - width / 2, y - height / 2, width, height);
	}
}
