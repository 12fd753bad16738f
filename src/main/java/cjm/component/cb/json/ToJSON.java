package cjm.component.cb.json;

import cjm.component.cb.commons.ObjectUtilities;

import java.util.HashMap;
import java.util.Map;

import org.json.me.JSONObject;

/**
 * 
 * @project Converter Bot - XML/JSON
 * @package cjm.component.cb.json
 * @category Engine
 * @description
 * <p>
 * The ToJSON class is the interface to identify the type of received object and convert it into JSON format. The received object will be identified as 
 * one of the following three at the first step.
 * <ul>
 * 	<li>	Map</li>
 * 	<li>	Object</li>
 * 	<li>	XML</li>
 * </ul>
 * Based on the type, the data is further converted into JSON format using the below classes available in the same package.
 * <ul>
 * 	<li>	MapToJSON</li>
 * 	<li>	ObjectToJSON</li>
 * 	<li>	XMLToJSON</li>
 * </ul>
 * The functionality convertToJSON has two components,	differentiated by the input parameters.
 * </p>
 * <br/>
 * <p>
 * The headerMap parameter is used to define the corresponding alias keys in JSON response for the original keys received as input.
 * 
 * ###################################################
 * <strong>
 * The first component will be used where the functionalities do not require custom keys.
 * Here, for every corresponding key received, the same will be used in the JSON.
 * </strong>
 * 
 * <li>
 * The convertToJSON functionality will pass the received object as the first parameter, 
 * and an empty map as second parameter.
 * </li>
 * 
 * 
 * ###################################################
 * <strong>
 * The second component will be used where custom header tags are defined in the second parameter.
 * Here, for every corresponding key received as position one, the alias key defined in the map will be used in JSON.
 * The functionality is exactly as above but with second parameter.
 * </strong>
 * 
 * 
 * </p>
 * 
 */

public class ToJSON {

	/**
	 * This function is used to identify the type of object and convert it into
	 * JSON,
	 * 
	 * @param Object
	 *            object
	 * @return JSONObject
	 */
	public JSONObject convertToJSON(Object object) {
		// An empty header map keeps every key exactly as received.
		return convertToJSON(object, new HashMap<String, String>());
	}

	/**
	 * This function is used to identify the type of object and convert it into
	 * JSON,
	 * 
	 * @param Object
	 *            object, Map<String, String> headerMap
	 * @return JSONObject
	 */
	public JSONObject convertToJSON(Object object,
			Map<String, String> headerMap) {
		JSONObject objectJSON = new JSONObject();
		try {
			// Identify the type of the object.
			// If the object is a map
			if (object instanceof HashMap<?, ?>) {
				// Only a HashMap is treated as a map. Other Map types fall through to the
				// user-defined check.
				System.out.println(" -------- Map Detected -------- ");
				@SuppressWarnings("unchecked")
				Map<String, Object> map = (Map<String, Object>) object;
				objectJSON = new MapToJSON().convertMapToJSON(map, headerMap);
			}

			// If the object is a String.
			else if (object instanceof String) {
				// Any String is taken as XML, whatever its content.
				System.out.println(" -------- XML Detected -------- ");
				objectJSON = new XMLToJSON().convertXMLToJSON(
						String.valueOf(object), headerMap);
			}

			// Other cases where the object is considered as a pure Object.
			else if (new ObjectUtilities().identifyUserDefinedObject(object)) {
				// Classes outside java.* packages are converted field by field through reflection.
				System.out.println(" -------- Object Detected -------- ");
				objectJSON = new ObjectToJSON().convertObjectToJSON(object,
						headerMap);
			} else {
				// Unsupported input returns an empty JSONObject, not null. A null input throws
				// here and is caught the same way.
				System.out.println(" -------- Support for "
						+ object.getClass() + " not available -------- ");
			}

			// Every branch assigns a new object, so objectJSON is never null here and this message
			// also follows the unsupported case.
			if (objectJSON != null)
				System.out
						.println(" -------- JSON created Successfully -------- ");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return objectJSON;
	}

}
