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
		Image bg = new Image(Assets.txt_loading);
		bg.setBounds(0, 0, WIDTH, HEIGHT);
		stage.addActor(bg);
		Image barBg = new Image(Assets.blood1);
		barBg.setBounds(200, 60, BAR_WIDTH, 30);
		stage.addActor(barBg);
		bar = new Image(Assets.blood2);
		bar.setBounds(200, 60, 0, 30);
		stage.addActor(bar);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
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
