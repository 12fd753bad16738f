/*
 * Fills objectPrimary from a map, a JSONObject or an XML string, choosing the converter by the
 * input's runtime type. Each converter receives objectList, from which nested field objects are
 * taken, and headerMap, which maps input keys to field names. Exceptions are printed and not
 * rethrown.
 */
package cjm.component.cb.object;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.me.JSONObject;

public class ToObject {

	/**
	 * Method to convert a generic object to Object
	 * 
	 * @param Object
	 * @return Object
	 */
	public Object convertToObject(Object object, Object objectPrimary,
			List<Object> objectList) {
		return convertToObject(object, objectPrimary, objectList,
				new HashMap<String, String>());
	}

	/**
	 * Method to convert a generic object to Object
	 * 
	 * @param Object
	 * @return Object
	 */
	public Object convertToObject(Object object, Object objectPrimary,
			List<Object> objectList, Map<String, String> headerMap) {
		// An unsupported input returns this plain Object, not objectPrimary.
		Object objectConverted = new Object();
		try {
			// Only HashMap and its subclasses count as maps; a TreeMap, for example, reaches the
			// unsupported branch.
			if (object instanceof HashMap) {
				System.out.println(" -------- Map Detected -------- ");
				objectConverted = new MapToObject().convertMapToObject(
						(Map<String, Object>) object, objectPrimary,
						objectList, headerMap);
			} else if (object instanceof JSONObject) {
				System.out.println(" -------- JSON Detected -------- ");
				objectConverted = new JSONToObject().convertJSONToObject(
						(JSONObject) object, objectPrimary, objectList,
						headerMap);
			} else if (object instanceof String) {
				// Any String is parsed as XML.
				System.out.println(" -------- XML Detected -------- ");
				objectConverted = new XMLToObject().convertXMLToObject(
						String.valueOf(object), objectPrimary, objectList,
						headerMap);
			} else {
				// A null object throws here; the exception is caught and the plain Object is
				// returned.
				System.out.println(" -------- Support for " + object.getClass()
						+ " not available -------- ");
			}
			if (objectConverted != null) {
				System.out
						.println(" -------- Object created Successfully -------- ");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return objectConverted;
	}
}
