/*
 * Map 5, for tagretmap 40: loadMap5 runs once, guarded by the static flag, and its three overlays
 * sit at x 40, 280 and 520.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.veltelix.dotkich.core.Assets;

/**
 * A level on map 5.
 */
public class PlayScreen_5 extends PlayScreen {
	static boolean loaded = false;

	@Override
	protected void loadMap() {
		if (!loaded) {
			loaded = true;
			Assets.loadMap5();
		}
		ground = Assets.txt_map5_a;
		overlays = new TextureRegion[] { Assets.txt_map5_b, Assets.txt_map5_c, Assets.txt_map5 };
	}
}
