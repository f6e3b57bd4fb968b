package vn.veltelix.xpopup2;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Reads a JSON object from a web service.
 */
public class RestServiceJsonReader {

	/**
	 * Fetches the URL with HTTP GET and returns its body as a JSONObject, or null when the request
	 * or the parsing fails.
	 */
	public static JSONObject requestWebService(String serviceUrl) {
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			String body = EntityUtils.toString(client.execute(new HttpGet(serviceUrl)).getEntity(), "UTF-8");
			return new JSONObject(body);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}
