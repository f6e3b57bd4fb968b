/*
 * Keeps one current libGDX Screen: getScreen lazily creates and shows a MenuScreen, and
 * createScreen disposes the current screen before making and showing the one a code selects.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.Screen;

public class ManagerScreen {
	
	public static final int SPLASH_SCREEN = -1;
	public static final int MENU_SCREEN = 0;
	public static final int PLAY_SCREEN = 1;
	
	private Screen nowScreen;
	
	public Screen getScreen(){
		if(nowScreen == null){
			nowScreen = new MenuScreen();
			nowScreen.show();
		}
		return nowScreen;
	}
	
	public Screen createScreen(int select){
		
		switch (select) {
		case SPLASH_SCREEN:
			clearNowScreen();
			nowScreen = new SplashScreen();
			nowScreen.show();
			return nowScreen;
		case MENU_SCREEN:
			clearNowScreen();
			nowScreen = new MenuScreen();
			nowScreen.show();
			return nowScreen;
		case PLAY_SCREEN:
			clearNowScreen();
			nowScreen = new PlayScreen();
			nowScreen.show();
			return nowScreen;
		case 2:
			clearNowScreen();
			nowScreen.show();
			return nowScreen;
		case 4:
			clearNowScreen();
			nowScreen.show();
			return nowScreen;
		case 5:
			clearNowScreen();
			nowScreen.show();
			return nowScreen;
		// Unknown codes return a fresh MenuScreen that is neither stored nor shown, leaving
		// nowScreen unchanged.
		default:
			return new MenuScreen();
		}
		
	}
	
	private void clearNowScreen(){
		if(nowScreen != null){
			nowScreen.dispose();
		}
	}

}
