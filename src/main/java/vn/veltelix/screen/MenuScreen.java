/*
 * The main menu: six buttons along the bottom hand their work to DotKich.request, Play opens a new
 * MapScreen, an image at the top right turns sound and menu music on and off, and a full-screen
 * help image stays hidden until its button shows it. The stage is built only once, but show runs
 * on every return to the menu, so the back key is caught and the music restarted each time, while
 * hide stops the music.
 */
package vn.veltelix.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vn.veltelix.dotkich.DotKich;
import vn.veltelix.dotkich.core.Assets;
import vn.veltelix.dotkich.core.BaseScreen;

/**
 * The menu. BACK asks for the exit dialog once, until the dialog clears checkback; the
 * back-to-menu dialog of a level sets checkbackmenu.
 */
public class MenuScreen extends BaseScreen {
	public static boolean checkback = false;
	public static boolean checkbackmenu = false;
	Image help;

	@Override
	public void show() {
		super.show();
		// Sends BACK to the stage instead of letting the platform close the app, so the onBack
		// action in build can ask for the exit dialog.
		Gdx.input.setCatchBackKey(true);
		playMusic();
	}

	@Override
	protected void build() {
		addImage(Assets.bg_menu, 0, 0, WIDTH, HEIGHT);

		addButton(Assets.txt_play, Assets.txt_play_press, 300, 250, new Runnable() {
			@Override
			public void run() {
				DotKich.game.setScreen(new MapScreen());
			}
		});
		addButton(Assets.txt_help, Assets.txt_help_press, 15, 40, new Runnable() {
			@Override
			public void run() {
				help.setVisible(true);
			}
		});
		addButton(Assets.txt_infor, Assets.txt_infor_press, 145, 40, new Runnable() {
			@Override
			public void run() {
				DotKich.request.showInfor();
			}
		});
		addButton(Assets.txt_share, Assets.txt_share_press, 275, 40, new Runnable() {
			@Override
			public void run() {
				DotKich.request.onShare();
			}
		});
		addButton(Assets.txt_down, Assets.txt_down_press, 405, 40, new Runnable() {
			@Override
			public void run() {
				DotKich.request.showDownload();
			}
		});
		addButton(Assets.txt_social, Assets.txt_social_press, 535, 40, new Runnable() {
			@Override
			public void run() {
				DotKich.request.showHighScore();
			}
		});
		addButton(Assets.txt_gamehot, Assets.txt_gamehot_press, 665, 40, new Runnable() {
			@Override
			public void run() {
				DotKich.request.loadData();
			}
		});

		// Not made with addButton: it has no pressed image and plays no click, and its picture is
		// swapped after each toggle to match soundEnable.
		final Image sound = new Image(DotKich.soundEnable ? Assets.txt_soundon : Assets.txt_soundoff);
		sound.setPosition(720, 400);
		sound.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				toggleSound();
				sound.setDrawable(new TextureRegionDrawable(
						DotKich.soundEnable ? Assets.txt_soundon : Assets.txt_soundoff));
			}
		});
		stage.addActor(sound);

		// the help page covers the menu until the next touch
		help = addImage(Assets.txt_helpbg, 0, 0, WIDTH, HEIGHT);
		help.setVisible(false);
		// Added after the buttons and the sound image, so it lies above them and is hit first
		// while visible; returning true keeps the touch from going further.
		help.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				help.setVisible(false);
				return true;
			}
		});

		onBack(new Runnable() {
			@Override
			public void run() {
				back();
			}
		});
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void hide() {
		super.hide();
		Assets.music_bg_menu.stop();
	}

	static void back() {
		// Once checkback is set, further BACK presses do nothing until the exit dialog clears it,
		// so only one exit dialog opens at a time.
		if (!checkback) {
			checkback = true;
			DotKich.request.showExit();
		}
	}

	static void toggleSound() {
		DotKich.soundEnable = !DotKich.soundEnable;
		if (DotKich.soundEnable) {
			playMusic();
		} else {
			Assets.music_bg_menu.stop();
		}
	}

	static void playMusic() {
		if (DotKich.soundEnable) {
			Assets.music_bg_menu.setLooping(true);
			Assets.music_bg_menu.play();
		}
	}
}
