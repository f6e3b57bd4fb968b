/*
 * Map 2, for tagretmap 10: its images load only on its first level, and its two overlays sit at x
 * 40 and 400.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.veltelix.dotkich.core.Assets;

/**
 * A level on map 2.
 */
public class PlayScreen_2 extends PlayScreen {
	static boolean loaded = false;

	@Override
	protected void loadMap() {
		if (!loaded) {
			loaded = true;
			Assets.loadMap2();
		}
		ground = Assets.txt_map2_a;
		overlays = new TextureRegion[] { Assets.txt_map2_b, Assets.txt_map2_c };
	}
}
