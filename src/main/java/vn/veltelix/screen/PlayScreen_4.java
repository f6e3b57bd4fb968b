/*
 * Map 4, for tagretmap 30: its images load once, on the first level here, and its five overlays
 * stand 144 pixels apart from x 40.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.veltelix.dotkich.core.Assets;

/**
 * A level on map 4.
 */
public class PlayScreen_4 extends PlayScreen {
	static boolean loaded = false;

	@Override
	protected void loadMap() {
		if (!loaded) {
			loaded = true;
			Assets.loadMap4();
		}
		ground = Assets.txt_map4_bg;
		overlays = new TextureRegion[] { Assets.txt_map4_a, Assets.txt_map4_b, Assets.txt_map4_c,
				Assets.txt_map4_d, Assets.txt_map4_e };
	}
}
