/*
 * Fetches a JSON document from a URL and turns each element of its "pupup" array into a one-entry
 * map keyed by KEY_URL, collected into the list that getList returns.
 */
package evvabex.com.counterstrike;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.veltelix.xpopup2.RestServiceJsonReader;

public class JSONParser {
	public static final String KEY_URL = "link_market";
	private ArrayList<HashMap<String, String>> list;

	/**
	 * Leaves list null, so getList returns null for objects built this way.
	 */
	public JSONParser() {
	}

	public JSONParser(String url) {
		list = new ArrayList<HashMap<String, String>>();
		JSONObject json = RestServiceJsonReader.requestWebService(url);
		try {
			JSONArray jArray = json.getJSONArray("pupup");
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject ob = jArray.getJSONObject(i);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put(KEY_URL, ob.getString(KEY_URL));
				list.add(map);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ArrayList<HashMap<String, String>> getList() {
		return list;
	}
}
