package vn.veltelix.screen;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import vn.veltelix.dotkich.DotKich;
import vn.veltelix.dotkich.Solider2;
import vn.veltelix.dotkich.core.Assets;
import vn.veltelix.dotkich.core.BaseScreen;

/**
 * A level on map 1; PlayScreen_2 to PlayScreen_6 play maps 2 to 6 on their own images. Soldiers
 * come one after another and walk their lanes; a touch fires at them. The level is won when every
 * soldier is down and lost when DotKich.blood is gone.
 */
public class PlayScreen extends BaseScreen {
	public static boolean checkpause = false;
	static final int SOLIDERS = 6;
	// seconds between two soldiers, and their speed in pixels a second
	static final float SPAWN_INTERVAL = 2;
	static final float SPEED = 60;
	static final float SCALE = 0.8f;
	// each lane: y, posstart, posend
	static final float[][] LANES = { { 60, 50, 650 }, { 150, 100, 600 }, { 240, 150, 550 } };
	static final float FIRE_SECONDS = 0.2f;

	Solider2[] soliders = new Solider2[SOLIDERS];
	float time = 0;
	float fireTime = -1;
	float aimX = WIDTH / 2, aimY = HEIGHT / 2;
	boolean ended = false;
	protected TextureRegion ground;
	protected TextureRegion[] overlays;
	// the gun of DotKich.typegun and its sound, picked when the level is built
	TextureRegion gun;
	Sound gunSound;

	public PlayScreen() {
		DotKich.countsoliderdie = 0;
		checkpause = false;
		for (int i = 0; i < SOLIDERS; i++) {
			soliders[i] = new Solider2(Assets.solider_1, 0, 0, 0, 0, 5, SCALE);
		}
	}

	/** Sets the ground and the images drawn over the soldiers. */
	protected void loadMap() {
		ground = Assets.map_1;
		overlays = new TextureRegion[] { Assets.vatcan_0, Assets.vatcan_1, Assets.vatcan_2,
				Assets.vatcan_3, Assets.vatcan_4 };
	}

	@Override
	protected void build() {
		loadMap();
		gun = new TextureRegion[] { Assets.gun, Assets.gun_1, Assets.gun_2, Assets.gun_3,
				Assets.gun_4, Assets.gun_5 }[DotKich.typegun];
		gunSound = new Sound[] { Assets.sound_gun_0, Assets.sound_gun1, Assets.sound_gun2,
				Assets.sound_gun3, Assets.sound_gun4, Assets.sound_gun }[DotKich.typegun];
		// under the buttons, a touch anywhere fires
		Actor field = new Actor();
		field.setBounds(0, 0, WIDTH, HEIGHT);
		field.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				fire(x, y);
				return true;
			}
		});
		stage.addActor(field);
		addButton(Assets.boom, Assets.boom_press, 10, 10, new Runnable() {
			@Override
			public void run() {
				bomb();
			}
		});
		Runnable pause = new Runnable() {
			@Override
			public void run() {
				pauseLevel();
			}
		};
		addButton(Assets.txt_pause, Assets.txt_pause_press, 730, 370, pause);
		onBack(pause);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		if (MenuScreen.checkbackmenu) {
			MenuScreen.checkbackmenu = false;
			dispose();
			DotKich.game.setScreen(DotKich.managerScreen.createScreen(ManagerScreen.MENU_SCREEN));
			return;
		}
		update(delta);
		if (ended) {
			return;
		}

		stage.getCamera().update();
		SpriteBatch batch = stage.getSpriteBatch();
		batch.setProjectionMatrix(stage.getCamera().combined);
		batch.begin();
		batch.draw(ground, 0, 0, WIDTH, HEIGHT);
		for (int i = 0; i < SOLIDERS; i++) {
			if (soliders[i].checkstart) {
				soliders[i].draw(batch, time, 100 * SCALE, 156 * SCALE);
			}
		}
		for (int i = 0; i < overlays.length; i++) {
			batch.draw(overlays[i], 40 + i * (WIDTH - 80) / overlays.length, 0);
		}
		batch.draw(gun, 520, 0);
		if (fireTime >= 0 && fireTime < FIRE_SECONDS) {
			batch.draw(Assets.animation_fire_gun.getKeyFrame(fireTime, 1), 560, 130, 80, 80);
		}
		batch.draw(Assets.center_1, aimX - 32, aimY - 32, 64, 64);

		batch.draw(Assets.txt_bar_play, 0, HEIGHT - 40, WIDTH, 40);
		batch.draw(Assets.coin, 10, HEIGHT - 35, 30, 30);
		Assets.font.draw(batch, String.valueOf(DotKich.coins), 45, HEIGHT - 12);
		batch.draw(Assets.txt_skull, 130, HEIGHT - 35, 30, 30);
		Assets.font.draw(batch, DotKich.countsoliderdie + "/" + SOLIDERS, 165, HEIGHT - 12);
		batch.draw(Assets.txt_clock, 250, HEIGHT - 35, 30, 30);
		Assets.font.draw(batch, (int) time + " s", 285, HEIGHT - 12);
		Assets.font.draw(batch, "health " + DotKich.blood + "  armour " + DotKich.giap
				+ "  bullets " + DotKich.bullet + "  bombs " + DotKich.bomb, 370, HEIGHT - 12);
		batch.end();

		stage.act(delta);
		stage.draw();
	}

	/**
	 * One step of the level: nothing moves while paused. Each soldier comes SPAWN_INTERVAL after
	 * the one before, walks its lane and may hurt the player; then the level may end.
	 */
	void update(float delta) {
		if (checkpause) {
			return;
		}
		time += delta;
		if (fireTime >= 0) {
			fireTime += delta;
		}
		for (int i = 0; i < SOLIDERS; i++) {
			float appeared = i * SPAWN_INTERVAL;
			if (time >= appeared) {
				float[] lane = LANES[i % LANES.length];
				soliders[i].update(SPEED * delta, lane[0], lane[1], lane[2], i % 2 == 0);
				soliders[i].checkblood(time - appeared, lane[0]);
			}
		}
		boolean allDown = true;
		for (Solider2 solider : soliders) {
			allDown &= solider.state == solider.DIE;
		}
		if (allDown || DotKich.blood <= 0) {
			ended = true;
			dispose();
			DotKich.game.setScreen(new PassScreen(allDown));
		}
	}

	/** A shot at x, y: each soldier there loses one, and dies at zero. */
	void fire(float x, float y) {
		if (checkpause) {
			return;
		}
		aimX = x;
		aimY = y;
		if (DotKich.bullet <= 0) {
			play(Assets.sound_fire_empty);
			return;
		}
		DotKich.bullet--;
		fireTime = 0;
		play(gunSound);
		for (Solider2 solider : soliders) {
			if (solider.getBoundingRectangle().contains(x, y)) {
				solider.bloodcurrent--;
			}
			solider.checkOverlap(x, y);
		}
	}

	/** A bomb brings every living soldier on the field down. */
	void bomb() {
		if (checkpause || DotKich.bomb <= 0) {
			return;
		}
		DotKich.bomb--;
		play(Assets.sound_explosion);
		for (Solider2 solider : soliders) {
			if (solider.checkstart && solider.state != solider.DIE) {
				solider.bloodcurrent = 0;
				Rectangle r = solider.getBoundingRectangle();
				solider.checkOverlap(r.x + r.width / 2, r.y + r.height / 2);
			}
		}
	}

	/** The pause button or BACK: the game stays paused until the back-to-menu dialog answers. */
	static void pauseLevel() {
		if (!checkpause) {
			checkpause = true;
			MenuScreen.checkback = true;
			DotKich.request.showBackMenu();
		}
	}

	static void play(Sound sound) {
		if (DotKich.soundEnable) {
			sound.play();
		}
	}
}
