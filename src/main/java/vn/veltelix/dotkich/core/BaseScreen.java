package vn.veltelix.dotkich.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vn.veltelix.dotkich.DotKich;

/**
 * A screen of the 800x480 game space with a stage, which takes the input while the screen shows.
 * The stage is made and built when the screen first shows, so a screen bears being shown twice.
 */
public abstract class BaseScreen implements Screen {
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	protected Stage stage;
	protected OrthographicCamera camera;

	@Override
	public void show() {
		if (stage == null) {
			stage = new Stage(WIDTH, HEIGHT, true);
			build();
		}
		Gdx.input.setInputProcessor(stage);
	}

	/** Fills the stage, once, when it is made. */
	protected void build() {
	}

	/** Clears the frame. */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}

	@Override
	public void resize(int width, int height) {
		stage.setViewport(WIDTH, HEIGHT, true);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		if (stage != null) {
			stage.dispose();
		}
	}

	/** An image on the stage at x, y with the given size. */
	protected Image addImage(TextureRegion region, float x, float y, float width, float height) {
		Image image = new Image(region);
		image.setBounds(x, y, width, height);
		stage.addActor(image);
		return image;
	}

	/** Runs the action on BACK while the screen shows. */
	protected void onBack(final Runnable action) {
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Input.Keys.BACK) {
					action.run();
				}
				return true;
			}
		});
	}

	/**
	 * A button on the stage at x, y that shows its pressed image while pressed, and on release
	 * plays sound_click and runs the action.
	 */
	protected void addButton(TextureRegion up, TextureRegion down, float x, float y,
			final Runnable action) {
		ImageButton button = new ImageButton(new TextureRegionDrawable(up),
				new TextureRegionDrawable(down));
		button.setPosition(x, y);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (DotKich.soundEnable) {
					Assets.sound_click.play();
				}
				action.run();
			}
		});
		stage.addActor(button);
	}
}
