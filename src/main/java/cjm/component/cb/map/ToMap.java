package cjm.component.cb.map;

import cjm.component.cb.commons.ObjectUtilities;

import java.util.HashMap;
import java.util.Map;

import org.json.me.JSONObject;

public class ToMap {

	/**
	 * Method to convert a generic object to Map
	 * 
	 * @param Object
	 * @return Map<String, Object>
	 */
	public Map<String, Object> convertToMap(Object object) {
		// An empty header map gives correctKey no mappings to apply.
		return convertToMap(object, new HashMap<String, String>());
	}

	/**
	 * Method to convert a generic object to Map
	 * 
	 * @param Object
	 * @param Map
	 *            <String, String> [ key and value as Strings ]
	 * @return Map<String, Object>
	 */
	public Map<String, Object> convertToMap(Object object,
			Map<String, String> headerMap) {
		Map<String, Object> map = new HashMap<>();
		try {
			// The order of these checks matters. A JSONObject is tested first, and any String at
			// all is treated as XML.
			if (object instanceof JSONObject) {
				System.out.println(" -------- JSON Detected -------- ");
				map = new JSONToMap().convertJSONToMap((JSONObject) object,
						headerMap);
			} else if (object instanceof String) {
				System.out.println(" -------- XML Detected -------- ");
				map = new XMLToMap().convertXMLToMap(String.valueOf(object),
						headerMap);
			} else if (new ObjectUtilities()
					.identifyUserDefinedObject(object)) {
				System.out.println(" -------- Object Detected -------- ");
				map = new ObjectToMap().convertObjectToMap(object, headerMap);
			} else {
				// For an unsupported type, the empty map created above is returned.
				System.out.println(" -------- Support for " + object.getClass()
						+ " not available -------- ");
			}
			if (map != null) {
				System.out
						.println(" -------- Map created Successfully -------- ");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Converters catch their own exceptions. A failure inside one gives back whatever that
		// converter had already filled.
		return map;
	}
}
