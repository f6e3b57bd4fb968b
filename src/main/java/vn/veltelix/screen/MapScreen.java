/*
 * A level-select map drawn as a background plus six marker images on the stage. show reads
 * DotKich.tagretmap to mark earlier levels passed, the current one as a spinning touchable marker
 * and later ones locked and untouchable. Touching a marker plays the click sound if enabled,
 * disposes this screen and switches the game to ShopScreen. render draws the background with its
 * own batch first and then the stage, so the markers appear on top.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import vn.veltelix.dotkich.DotKich;
import vn.veltelix.dotkich.core.Assets;
import vn.veltelix.dotkich.core.BaseScreen;

public class MapScreen extends BaseScreen {
	SpriteBatch batch;
	Image position1, position2, position3, position4, position5, position6, bg;

	@Override
	public void show() {
		super.show();
		// Stops the back key from being passed on to the system while this screen is active.
		Gdx.input.setCatchBackKey(true);
		// Map assets are loaded only once, guarded by DotKich.mapScreenLoaded.
		if (DotKich.mapScreenLoaded == false) {
			DotKich.mapScreenLoaded = true;
			Assets.loadMapScreen();
		}
		batch = new SpriteBatch();
		camera = new OrthographicCamera(WIDTH, HEIGHT);
		((OrthographicCamera) stage.getCamera()).setToOrtho(false, WIDTH, HEIGHT);
		camera.position.set(400, 240, 0);
		camera.update();
		// load image

		if (DotKich.tagretmap == 1) {
			position1 = new Image(Assets.txt_map_find3);
			position2 = new Image(Assets.txt_map_lock);
			position3 = new Image(Assets.txt_map_lock);
			position4 = new Image(Assets.txt_map_lock);
			position5 = new Image(Assets.txt_map_lock);
			position6 = new Image(Assets.txt_map_lock);

			// Rotation turns around the origin, so centring it spins the marker in place; the
			// zero-duration rotateBy repeated forever turns it 10 degrees on each stage act.
			position1.setOrigin(position1.getWidth() / 2,
					position1.getHeight() / 2);
			position1.addAction(Actions.forever(Actions.rotateBy(10)));

			// In this case position1 keeps the default touchable state, so it stays tappable.
			position6.setTouchable(Touchable.disabled);
			position5.setTouchable(Touchable.disabled);
			position4.setTouchable(Touchable.disabled);
			position3.setTouchable(Touchable.disabled);
			position2.setTouchable(Touchable.disabled);

		} else if (DotKich.tagretmap == 10) {
			position1 = new Image(Assets.txt_map_pass);
			position2 = new Image(Assets.txt_map_find3);
			position3 = new Image(Assets.txt_map_lock);
			position4 = new Image(Assets.txt_map_lock);
			position5 = new Image(Assets.txt_map_lock);
			position6 = new Image(Assets.txt_map_lock);

			position2.setOrigin(position2.getWidth() / 2,
					position2.getHeight() / 2);
			position2.addAction(Actions.forever(Actions.rotateBy(10)));
			position6.setTouchable(Touchable.disabled);
			position5.setTouchable(Touchable.disabled);
			position4.setTouchable(Touchable.disabled);
			position3.setTouchable(Touchable.disabled);

			position2.setTouchable(Touchable.enabled);
			position1.setTouchable(Touchable.disabled);
		} else if (DotKich.tagretmap == 20) {
			position1 = new Image(Assets.txt_map_pass);
			position2 = new Image(Assets.txt_map_pass);
			position3 = new Image(Assets.txt_map_find3);
			position4 = new Image(Assets.txt_map_lock);
			position5 = new Image(Assets.txt_map_lock);
			position6 = new Image(Assets.txt_map_lock);

			position6.setTouchable(Touchable.disabled);
			position5.setTouchable(Touchable.disabled);
			position4.setTouchable(Touchable.disabled);

			position3.setTouchable(Touchable.enabled);
			position2.setTouchable(Touchable.disabled);
			position1.setTouchable(Touchable.disabled);
			position3.setOrigin(position3.getWidth() / 2,
					position3.getHeight() / 2);
			position3.addAction(Actions.forever(Actions.rotateBy(10)));

		} else if (DotKich.tagretmap == 30) {
			position1 = new Image(Assets.txt_map_pass);
			position2 = new Image(Assets.txt_map_pass);
			position3 = new Image(Assets.txt_map_pass);
			position4 = new Image(Assets.txt_map_find3);
			position5 = new Image(Assets.txt_map_lock);
			position6 = new Image(Assets.txt_map_lock);

			position6.setTouchable(Touchable.disabled);
			position5.setTouchable(Touchable.disabled);

			position4.setTouchable(Touchable.enabled);
			position3.setTouchable(Touchable.disabled);
			position2.setTouchable(Touchable.disabled);
			position1.setTouchable(Touchable.disabled);
			position4.setOrigin(position4.getWidth() / 2,
					position4.getHeight() / 2);
			position4.addAction(Actions.forever(Actions.rotateBy(10)));
		} else if (DotKich.tagretmap == 40) {
			position1 = new Image(Assets.txt_map_pass);
			position2 = new Image(Assets.txt_map_pass);
			position3 = new Image(Assets.txt_map_pass);
			position4 = new Image(Assets.txt_map_pass);
			position5 = new Image(Assets.txt_map_find3);
			position6 = new Image(Assets.txt_map_lock);

			position6.setTouchable(Touchable.disabled);

			position5.setTouchable(Touchable.enabled);
			position4.setTouchable(Touchable.disabled);
			position3.setTouchable(Touchable.disabled);
			position2.setTouchable(Touchable.disabled);
			position1.setTouchable(Touchable.disabled);
			position5.setOrigin(position5.getWidth() / 2,
					position5.getHeight() / 2);
			position5.addAction(Actions.forever(Actions.rotateBy(10)));
		} else if (DotKich.tagretmap == 50) {
			position1 = new Image(Assets.txt_map_pass);
			position2 = new Image(Assets.txt_map_pass);
			position3 = new Image(Assets.txt_map_pass);
			position4 = new Image(Assets.txt_map_pass);
			position5 = new Image(Assets.txt_map_pass);
			position6 = new Image(Assets.txt_map_find3);

			position6.setTouchable(Touchable.enabled);
			position5.setTouchable(Touchable.disabled);
			position4.setTouchable(Touchable.disabled);
			position3.setTouchable(Touchable.disabled);
			position2.setTouchable(Touchable.disabled);
			position1.setTouchable(Touchable.disabled);
			position6.setOrigin(position6.getWidth() / 2,
					position6.getHeight() / 2);
			position6.addAction(Actions.forever(Actions.rotateBy(10)));
		}

		// Fixed positions in stage units, independent of tagretmap, so each level keeps the same
		// spot on the map.
		position1.setX(200);
		position1.setY(400);
		stage.addActor(position1);

		position2.setX(250);
		position2.setY(340);
		stage.addActor(position2);

		position3.setX(300);
		position3.setY(300);
		stage.addActor(position3);

		position4.setX(600);
		position4.setY(400);
		stage.addActor(position4);

		position5.setX(450);
		position5.setY(150);
		stage.addActor(position5);

		position6.setX(700);
		position6.setY(400);
		stage.addActor(position6);

		// All six listeners behave the same; locked markers never receive touches because they are
		// untouchable.
		position1.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (DotKich.soundEnable) {
					Assets.sound_click.play();
				}
				// Disposing before setScreen frees this screen's stage and batch, since nothing
				// here keeps the old screen.
				MapScreen.this.dispose();
				DotKich.game.setScreen(new ShopScreen());
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});

		position2.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (DotKich.soundEnable) {
					Assets.sound_click.play();
				}
				MapScreen.this.dispose();
				DotKich.game.setScreen(new ShopScreen());
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});
		position3.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (DotKich.soundEnable) {
					Assets.sound_click.play();
				}
				MapScreen.this.dispose();
				DotKich.game.setScreen(new ShopScreen());
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});
		position4.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				if (DotKich.soundEnable) {
					Assets.sound_click.play();
				}
				MapScreen.this.dispose();
				DotKich.game.setScreen(new ShopScreen());
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});

		position5.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (DotKich.soundEnable) {
					Assets.sound_click.play();
				}
				MapScreen.this.dispose();
				DotKich.game.setScreen(new ShopScreen());
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});

		position6.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				if (DotKich.soundEnable) {
					Assets.sound_click.play();
				}
				MapScreen.this.dispose();
				DotKich.game.setScreen(new ShopScreen());
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});

	}

	@Override
	public void render(float delta) {
		super.render(delta);
		camera.update();
		// Reapplied every frame with keepAspectRatio true, so the stage keeps the WIDTH by HEIGHT
		// proportions.
		stage.setViewport(WIDTH, HEIGHT, true);
		batch.setProjectionMatrix(camera.combined);
		// begin batch
		batch.begin();
		// The background fills the whole WIDTH by HEIGHT area and is drawn before the stage so it
		// stays behind the markers.
		batch.draw(Assets.txt_map_bg, 0, 0, WIDTH, HEIGHT);
		batch.end();

		// add stage
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

	}

	/**
	 * These lifecycle methods only delegate to BaseScreen.
	 */
	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		// The batch is created in show, so it is only valid to dispose after show has run.
		super.dispose();
		batch.dispose();
	}

}
