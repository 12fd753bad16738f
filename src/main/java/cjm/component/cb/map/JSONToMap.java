package cjm.component.cb.map;

import cjm.component.cb.commons.CBUtilities;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

/**
 * Converts a JSONObject into a HashMap. Nested objects become Maps, and arrays of objects become
 * Lists of Maps.
 */
class JSONToMap {

	/**
	 * Method to convert JSONObject to Map
	 * 
	 * @param JSONObject
	 * @return Map<String, Object>
	 */
	protected Map<String, Object> convertJSONToMap(JSONObject objectJSON,
			Map<String, String> headerMap) {
		Map<String, Object> map = new HashMap<>();
		try {
			Enumeration<String> keys = objectJSON.keys();
			while (keys.hasMoreElements()) {
				String key = String.valueOf(keys.nextElement());
				Object value = objectJSON.get(key);
				if (value instanceof JSONObject) {
					JSONObject valueJSONObject = (JSONObject) value;
					// The nested object is replaced inside objectJSON itself, so the caller's
					// JSONObject is changed by this call. The second pass below copies these
					// converted values.
					objectJSON.put(key,
							convertJSONToMap(valueJSONObject, headerMap));
				} else if (value instanceof JSONArray) {
					JSONArray valueJSONArray = (JSONArray) value;
					for (int index = 0; index < valueJSONArray.length(); index++) {
						// Each JSONObject element becomes a map; any other element, such as a
						// string or a number, is kept as it is.
						if (valueJSONArray.get(index) instanceof JSONObject)
							valueJSONArray.put(
									index,
									convertJSONToMap(
											(JSONObject) valueJSONArray.get(index),
											headerMap));
					}
					objectJSON.put(key, convertJSONToMap(valueJSONArray));
				}
			}
			// Keys are renamed through correctKey only after all nested values are converted, so
			// each nested map is already renamed on its own.
			Enumeration<String> keysConversion = objectJSON.keys();
			while (keysConversion.hasMoreElements()) {
				String key = String.valueOf(keysConversion.nextElement());
				map.put(
						new CBUtilities().correctKey(key, headerMap),
						objectJSON.get(key));
			}
		} catch (Exception e) {
			// Failures are only logged. The returned map is never null, but it may be empty.
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Method to convert a JSONArray to List
	 * 
	 * @param JSONArray
	 * @return List<Object>
	 */
	private List<Object> convertJSONToMap(JSONArray arrayJSON) {
		List<Object> list = new ArrayList<>();
		try {
			for (int index = 0; index < arrayJSON.length(); index++) {
				list.add(arrayJSON.get(index));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
