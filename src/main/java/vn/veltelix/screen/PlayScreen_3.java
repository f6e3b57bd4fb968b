/*
 * Map 3, for tagretmap 20: Assets.loadMap3 runs only on the first level here, and its six overlays
 * stand 120 pixels apart from x 40.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.veltelix.dotkich.core.Assets;

/**
 * A level on map 3.
 */
public class PlayScreen_3 extends PlayScreen {
	static boolean loaded = false;

	@Override
	protected void loadMap() {
		if (!loaded) {
			loaded = true;
			Assets.loadMap3();
		}
		ground = Assets.txt_map3_a;
		overlays = new TextureRegion[] { Assets.txt_map3_b, Assets.txt_map3_c, Assets.txt_map3_d,
				Assets.txt_map3_e, Assets.txt_map3_f, Assets.txt_map3_g };
	}
}
