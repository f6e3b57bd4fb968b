package vn.veltelix.dotkich;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import vn.veltelix.dotkich.core.Assets;
import vn.veltelix.screen.ManagerScreen;

/**
 * The game. Its statics are the player's state, shared by every screen.
 */
public class DotKich extends Game {
	public static DotKich game;
	public static Request request;
	public static ManagerScreen managerScreen;

	// 1, 10, 20, 30, 40, 50: the six maps
	public static int tagretmap = 1;
	public static int typegun = 0;
	public static int coins = 0;
	public static int countsoliderdie = 0;
	public static boolean soundEnable = true;
	public static final int FULL = 100;
	public static int blood = FULL;
	public static int giap = 0;
	public static int bullet = 100;
	public static int bomb = 1;
	// 0: no SHOP dialog open; 1: bought; 2: not enough coins
	public static int buysuccess = 0;
	public static boolean mapScreenLoaded = false;

	public DotKich(Request request) {
		DotKich.request = request;
		game = this;
	}

	@Override
	public void create() {
		Assets.loadLoading();
		Assets.loadSound();
		Assets.font = new BitmapFont();
		managerScreen = new ManagerScreen();
		setScreen(managerScreen.createScreen(ManagerScreen.SPLASH_SCREEN));
	}
}
