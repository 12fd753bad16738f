package cjm.component.cb.json;

import cjm.component.cb.commons.CBUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

/**
 * @project Converter Bot 
 * @package cjm.component.cb.json
 * @description  
 * <p>The MapToJSON class will convert the received Map into JSON - Interface to ToJSON class.</p> 
 * <p>It uses the external JAR org.json.me to perform this operation.</p>
 * <p> The main functionality here is convertMapToJSON, for maps and for lists.</p>
 */
class MapToJSON {
	
	/**
	 * The functionality here is to convert the received map into JSON object.
	 * convertMapToJSON is a protected method and it will be invoked by ToJSON class.
	 * @param Map<String, Object> map, Map<String, String> headerMap
	 * @returns JSONObject objectJSON
	 */
	protected JSONObject convertMapToJSON(Map<String, Object> map, Map<String, String> headerMap)
	{
		JSONObject objectJSON = new JSONObject();
		try
		{
			// Work on a copy in the same order, so the caller's map keeps its own values.
			map = new LinkedHashMap<String, Object>(map);
			// Separate values and keys from the map.
			for (String key : map.keySet()) {
				// Only a runtime HashMap or ArrayList is nested. Other Map or List types are
				// passed to JSONObject as they are.
				Object value = map.get(key);
				
				// If the value is a key-value subset map.
				if (value instanceof HashMap<?, ?>) {
					@SuppressWarnings("unchecked")
					Map<String, Object> valueHashMap = (Map<String, Object>) value;
					// Nested maps are converted depth first and written back into the copy.
					map.put(key, convertMapToJSON(valueHashMap, headerMap));
				}
				// If the value is a ArrayList.
				else if (value instanceof ArrayList<?>) {
					@SuppressWarnings("unchecked")
					List<Object> valueArrayList = new ArrayList<Object>((List<Object>) value);
					// Each map element is converted in a copy of the list; any other element, such
					// as a string or a number, is kept as it is.
					for(int index = 0; index < valueArrayList.size(); index++)
						if (valueArrayList.get(index) instanceof Map<?, ?>)
							valueArrayList.set(index, convertMapToJSON((Map<String, Object>) valueArrayList.get(index), headerMap));
					map.put(key, convertMapToJSON(valueArrayList));
				}
			}
			
			// Perform the map-to-JSON conversion for all other data types directly.
			for (String key : map.keySet()) {
				// Only keys are remapped here; a nested map was already remapped by its own
				// recursive call.
				objectJSON.put(new CBUtilities().correctKey(key, headerMap), map.get(key));
			}
		}
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
		return objectJSON;
	}

	
	/**
	 * This functionality will convert the received List into JSON array object.
	 * It is a protected method and it will be invoked by the map conversion functionality.
	 * @param List<Object> list
	 * @returns JSONArray arrayJSON
	 */
	protected JSONArray convertMapToJSON(List<Object> list)
	{
		// Elements are added as they are, so list items must already be converted.
		JSONArray arrayJSON = new JSONArray();
		try
		{
			for(@SuppressWarnings("rawtypes") Iterator iterator = list.iterator(); iterator.hasNext();) {
				Object listElement = iterator.next();
				arrayJSON.put(listElement);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return arrayJSON;
	}
}
