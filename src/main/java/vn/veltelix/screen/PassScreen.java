/*
 * The result screen after a level, built for a win or a loss: it shows the coins held, a submit
 * button that asks for the score dialog and a back button to the menu, plus a next-map button
 * after a win below the last map or a shop button after a loss. Each leaving button disposes this
 * screen's stage before setting the next screen.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vn.veltelix.dotkich.DotKich;
import vn.veltelix.dotkich.core.Assets;
import vn.veltelix.dotkich.core.BaseScreen;

/**
 * The end of a level, won or lost: submit the score, go on to the next map after a win, try the
 * same map again from the shop after a loss, or go back to the menu.
 */
public class PassScreen extends BaseScreen {
	static final int LAST_MAP = 50;
	final boolean win;
	boolean adShown = false;

	public PassScreen(boolean win) {
		this.win = win;
	}

	@Override
	public void show() {
		super.show();
		// show may run more than once for the same screen, but the popup is asked for only the
		// first time.
		if (!adShown) {
			adShown = true;
			DotKich.request.showPopUpGoogle();
		}
	}

	@Override
	protected void build() {
		addImage(Assets.txt_pass_bg2, 0, 0, WIDTH, HEIGHT);
		addImage(win ? Assets.txt_pass_fox1 : Assets.txt_pass_fox2, 20, 120, 120, 160);
		addImage(win ? Assets.txt_pass_win : Assets.txt_check_pass_gameover, 200, 200, 400, 200);
		Label coins = new Label(DotKich.coins + " coins", new Label.LabelStyle(Assets.font,
				Color.WHITE));
		coins.setPosition(360, 160);
		stage.addActor(coins);

		addButton(Assets.txt_submit, Assets.txt_submit_press, 60, 30, new Runnable() {
			@Override
			public void run() {
				DotKich.request.showDialogInputSendScore();
			}
		});
		// From map 50 there is no next map, so a win there offers only submit and back.
		if (win && DotKich.tagretmap < LAST_MAP) {
			addButton(Assets.txt_shop_next, Assets.txt_shop_next_press, 330, 30, new Runnable() {
				@Override
				public void run() {
					nextMap();
					PassScreen.this.dispose();
					DotKich.game.setScreen(new MapScreen());
				}
			});
		}
		if (!win) {
			addButton(Assets.txt_shop_again, Assets.txt_shop_again_press, 330, 30, new Runnable() {
				@Override
				public void run() {
					PassScreen.this.dispose();
					DotKich.game.setScreen(new ShopScreen());
				}
			});
		}
		addButton(Assets.txt_pass_back, Assets.txt_pass_back_press, 600, 30, new Runnable() {
			@Override
			public void run() {
				PassScreen.this.dispose();
				DotKich.game.setScreen(DotKich.managerScreen.createScreen(ManagerScreen.MENU_SCREEN));
			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		stage.act(delta);
		stage.draw();
	}

	/** The map after the current one: 1, 10, 20, 30, 40, 50. */
	static void nextMap() {
		// 1 jumps to 10 and any other map adds 10, so 10 gives 20 and 40 gives 50.
		DotKich.tagretmap = DotKich.tagretmap == 1 ? 10 : DotKich.tagretmap + 10;
	}
}
