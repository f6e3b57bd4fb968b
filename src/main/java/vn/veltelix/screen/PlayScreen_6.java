/*
 * Map 6, the last, for tagretmap 50: loadMap6 runs once, guarded by the static flag, and its three
 * overlays stand at x 40, 280 and 520.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.veltelix.dotkich.core.Assets;

/**
 * A level on map 6.
 */
public class PlayScreen_6 extends PlayScreen {
	static boolean loaded = false;

	@Override
	protected void loadMap() {
		if (!loaded) {
			loaded = true;
			Assets.loadMap6();
		}
		ground = Assets.txt_map6;
		overlays = new TextureRegion[] { Assets.txt_map6_a, Assets.txt_map6_b, Assets.txt_map6_c };
	}
}
