/*
 * Checks that Security.encodeString gives a fixed result for text with an accented letter and a
 * tilde, and that decoceString gives the text back.
 */
package vn.veltelix.xpopup2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SecurityTest {
	@Test
	public void decodingGivesBackWhatWasEncoded() {
		String text = "code=93139&name=Nhà ~";
		String encoded = Security.encodeString(text);
		assertEquals("dpef>:424:'obnf>Oi\u00e0!\u007f", encoded);
		assertEquals(text, Security.decoceString(encoded));
	}
}
