package evvabex.com.counterstrike;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.badlogic.gdx.utils.GdxNativesLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static {
		GdxNativesLoader.disableNativesLoading = true;
	}

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup layout = (ViewGroup) activity.findViewById(android.R.id.content);
		ViewGroup root = (ViewGroup) layout.getChildAt(0);
		assertEquals(4, root.getChildCount());
		assertTrue(root.getChildAt(1) instanceof WebView);
		assertEquals(View.INVISIBLE, root.getChildAt(1).getVisibility());
	}
}
