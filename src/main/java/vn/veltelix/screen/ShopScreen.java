/*
 * The shop between levels: nine tiles, guns first, then health, armour, bullets and a bomb, each
 * with its price. A touched tile becomes the chosen one, Buy spends coins on it through the static
 * DotKich state, and Fight disposes this screen and opens the play screen of DotKich.tagretmap.
 * Each buy is reported through Request.showDialog, and buysuccess blocks further buys until that
 * dialog is answered.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vn.veltelix.dotkich.DotKich;
import vn.veltelix.dotkich.core.Assets;
import vn.veltelix.dotkich.core.BaseScreen;

/**
 * The shop before a level: buy guns, health, armour, bullets and bombs with coins, then fight the
 * current map.
 */
public class ShopScreen extends BaseScreen {
	// items 0 to 4 are the guns 1 to 5
	static final int BLOOD = 5, GIAP = 6, BULLET = 7, BOMB = 8;
	static final String[] NAMES = { "gun 1", "gun 2", "gun 3", "gun 4", "gun 5", "health",
			"armour", "bullets", "a bomb" };
	/**
	 * Indexed by item, like NAMES; health and armour cost 50 each, and 50 bullets cost 20.
	 */
	static final int[] PRICES = { 100, 200, 300, 400, 500, 50, 50, 20, 100 };
	static final int BULLETS_BOUGHT = 50;
	static final int TILE = 130;

	int chosen = 0;
	Image[] tiles = new Image[NAMES.length];
	Label status;

	@Override
	protected void build() {
		addImage(Assets.txt_shop_bg, 0, 0, WIDTH, HEIGHT);
		addImage(Assets.txt_shop_coin, 20, 420, 40, 40);
		status = new Label("", new Label.LabelStyle(Assets.font, Color.WHITE));
		status.setPosition(70, 430);
		stage.addActor(status);

		TextureRegion[] items = { Assets.txt_shop_gun_1, Assets.txt_shop_gun_2,
				Assets.txt_shop_gun_3, Assets.txt_shop_gun_4, Assets.txt_shop_gun_5,
				Assets.txt_shop_blood, Assets.txt_shop_giap, Assets.txt_shop_bullet,
				Assets.txt_shop_bomb };
		for (int i = 0; i < items.length; i++) {
			// five tiles on the top row, four below
			float x = i < 5 ? 30 + i * 150 : 105 + (i - 5) * 150;
			float y = i < 5 ? 260 : 100;
			final int item = i;
			tiles[i] = addImage(i == chosen ? Assets.txt_shop_item_press : Assets.txt_shop_item, x, y,
					TILE, TILE);
			tiles[i].addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					choose(item);
				}
			});
			// The icon and the price lie over the tile but ignore touches, so a touch on them
			// still reaches the tile's listener.
			addImage(items[i], x + 15, y + 30, TILE - 30, TILE - 40).setTouchable(Touchable.disabled);
			Label price = new Label(PRICES[i] + " coins", new Label.LabelStyle(Assets.font,
					Color.YELLOW));
			price.setPosition(x + 30, y + 5);
			price.setTouchable(Touchable.disabled);
			stage.addActor(price);
		}

		addButton(Assets.txt_shop_buy, Assets.txt_shop_buy_press, 450, 15, new Runnable() {
			@Override
			public void run() {
				buy(chosen);
			}
		});
		addButton(Assets.txt_shop_fight, Assets.txt_shop_fight_press, 620, 15, new Runnable() {
			@Override
			public void run() {
				ShopScreen.this.dispose();
				DotKich.game.setScreen(playScreen(DotKich.tagretmap));
			}
		});
	}

	void choose(int item) {
		// Only the old and the new tile change their image, so just one tile shows pressed at a
		// time.
		tiles[chosen].setDrawable(new TextureRegionDrawable(Assets.txt_shop_item));
		chosen = item;
		tiles[chosen].setDrawable(new TextureRegionDrawable(Assets.txt_shop_item_press));
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// Rewritten every frame, so the line follows each buy as soon as it happens.
		status.setText(DotKich.coins + " coins   health " + DotKich.blood + "   armour "
				+ DotKich.giap + "   bullets " + DotKich.bullet + "   bombs " + DotKich.bomb
				+ "   gun " + DotKich.typegun);
		stage.act(delta);
		stage.draw();
	}

	/**
	 * Buys the item if the coins are enough, and says how it went through the SHOP dialog. No new
	 * buy until the dialog's Yes has set buysuccess back to 0.
	 */
	static void buy(int item) {
		// 1 or 2 means a SHOP dialog is still open; its Yes sets 0 again.
		if (DotKich.buysuccess != 0) {
			return;
		}
		// With 250 coins, gun 3 at 300 fails: buysuccess becomes 2 and nothing is spent.
		if (DotKich.coins < PRICES[item]) {
			DotKich.buysuccess = 2;
			DotKich.request.showDialog("Not enough coins for " + NAMES[item] + ": it costs "
					+ PRICES[item] + ", you have " + DotKich.coins + ".");
			return;
		}
		DotKich.coins -= PRICES[item];
		switch (item) {
		case BLOOD:
			// Health and armour are set to full, not added to, so a buy at full still costs 50 and
			// changes nothing.
			DotKich.blood = DotKich.FULL;
			break;
		case GIAP:
			DotKich.giap = DotKich.FULL;
			break;
		case BULLET:
			DotKich.bullet += BULLETS_BOUGHT;
			break;
		case BOMB:
			DotKich.bomb++;
			break;
		default:
			// Items 0 to 4 become typegun 1 to 5; typegun starts at 0, and PlayScreen picks its
			// gun image and sound by this index.
			DotKich.typegun = item + 1;
		}
		DotKich.buysuccess = 1;
		DotKich.request.showDialog("You bought " + NAMES[item] + ".");
	}

	/** The play screen of a map: 1, 10, 20, 30, 40 or 50. */
	static PlayScreen playScreen(int tagretmap) {
		// Any value but 10, 20, 30, 40 or 50, 1 included, falls to the map 1 screen.
		switch (tagretmap) {
		case 10:
			return new PlayScreen_2();
		case 20:
			return new PlayScreen_3();
		case 30:
			return new PlayScreen_4();
		case 40:
			return new PlayScreen_5();
		case 50:
			return new PlayScreen_6();
		default:
			return new PlayScreen();
		}
	}
}
