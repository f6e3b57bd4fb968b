/*
 * The loading screen: each frame draws the bar first, then runs the next of four asset loaders, so
 * the bar shows how many had finished; from the fifth frame on it opens the menu.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import vn.veltelix.dotkich.DotKich;
import vn.veltelix.dotkich.core.Assets;
import vn.veltelix.dotkich.core.BaseScreen;

/**
 * The loading screen: runs one loader a frame under a filling bar, then goes to the menu.
 */
public class SplashScreen extends BaseScreen {
	static final int LOADERS = 4;
	static final float BAR_WIDTH = 400;
	Image bar;
	int loaded = 0;

	@Override
	protected void build() {
		addImage(Assets.txt_loading, 0, 0, WIDTH, HEIGHT);
		addImage(Assets.blood1, 200, 60, BAR_WIDTH, 30);
		bar = addImage(Assets.blood2, 200, 60, 0, 30);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// After two loaders the bar is 400 * 2 / 4 = 200 pixels wide.
		bar.setWidth(BAR_WIDTH * loaded / LOADERS);
		stage.draw();

		switch (loaded++) {
		case 0:
			Assets.loadBGMENU();
			break;
		case 1:
			Assets.loadPlayScreen();
			break;
		case 2:
			Assets.loadShopScreen();
			break;
		case 3:
			Assets.loadPassScreen();
			break;
		default:
			DotKich.game.setScreen(DotKich.managerScreen.createScreen(ManagerScreen.MENU_SCREEN));
		}
	}
}
