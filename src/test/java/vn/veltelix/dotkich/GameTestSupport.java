package vn.veltelix.dotkich;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import vn.veltelix.dotkich.core.Animation;
import vn.veltelix.dotkich.core.Assets;

/**
 * The game's state for a test, with no natives and no drawing: a GL that does nothing (textures
 * get a name and no pixels), the soldiers' images, and a DotKich whose Request and screen changes
 * are recorded.
 */
public class GameTestSupport {
	/** The Request methods the game called, by name. */
	public static final List<String> calls = new ArrayList<>();
	/** The screen the game went to last. */
	public static Screen shown;

	/** Resets the player's state; sound off, since no test plays sound. */
	public static DotKich newGame() {
		if (Gdx.gl == null) {
			Gdx.gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
					new Class<?>[] { GL10.class }, (proxy, method, args) -> {
						Class<?> r = method.getReturnType();
						return r == int.class ? 0 : r == boolean.class ? false : r == float.class ? 0f : null;
					});
		}
		Assets.solider_1 = region();
		Assets.animation_blood = new Animation(0.1f, Assets.solider_1);
		calls.clear();
		shown = null;
		DotKich.tagretmap = 1;
		DotKich.typegun = 0;
		DotKich.coins = 0;
		DotKich.countsoliderdie = 0;
		DotKich.soundEnable = false;
		DotKich.blood = DotKich.FULL;
		DotKich.giap = 0;
		DotKich.bullet = 100;
		DotKich.bomb = 1;
		DotKich.buysuccess = 0;
		return new DotKich((Request) Proxy.newProxyInstance(Request.class.getClassLoader(),
				new Class<?>[] { Request.class }, (proxy, method, args) -> {
					calls.add(method.getName());
					return null;
				})) {
			@Override
			public void setScreen(Screen screen) {
				shown = screen; // shown on a device; here only recorded
			}
		};
	}

	static TextureRegion region() {
		return new TextureRegion(new Texture(new TextureData() {
			public TextureDataType getType() {
				return TextureDataType.Compressed;
			}

			public boolean isPrepared() {
				return true;
			}

			public void prepare() {
			}

			public Pixmap consumePixmap() {
				return null;
			}

			public boolean disposePixmap() {
				return false;
			}

			public void consumeCompressedData(int target) {
			}

			public int getWidth() {
				return 64;
			}

			public int getHeight() {
				return 64;
			}

			public Pixmap.Format getFormat() {
				return Pixmap.Format.RGBA8888;
			}

			public boolean useMipMaps() {
				return false;
			}

			public boolean isManaged() {
				return false;
			}
		}));
	}
}
