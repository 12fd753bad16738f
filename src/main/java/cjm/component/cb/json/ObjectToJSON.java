package cjm.component.cb.json;

import cjm.component.cb.commons.CBUtilities;
import cjm.component.cb.commons.ObjectUtilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.me.JSONObject;

/**
 * @project Converter Bot 
 * @package cjm.component.cb.json
 * @description  
 * <p>The ObjectToJSON class will convert the received Object into JSON - Interface to the ToJSON class.</p> 
 * <p>It uses the external JAR org.json.me to perform this operation.</p>
 * <p> The main functionality here is convertObjectToJSON.</p>
 */
class ObjectToJSON {
	
	/**
	 * The functionality here is to convert the received object into JSON object.
	 * @param Object object, Map<String, String> headerMap
	 * @returns JSONObject objectJSON
	 */
	protected JSONObject convertObjectToJSON(Object object, Map<String, String> headerMap)
	{
		JSONObject objectJSON = new JSONObject();
		try
		{
			// Get the fields from the received object.
			Field[] fieldsArray = object.getClass().getDeclaredFields();
			// Parse each and every field and form JSON packet by the components.
			for (Field field : fieldsArray) {
				// This is needed to read private fields. getDeclaredFields covers this class only,
				// not inherited fields, and includes static ones, which are skipped. The type string
				// reads "class java.util.HashMap", "interface java.util.Map" or "int" for primitives.
				if (Modifier.isStatic(field.getModifiers()))
					continue;
				field.setAccessible(true);
				// Get the type of field from its object class.
				String fieldType = String.valueOf(field.getType()); 
				
				// Get the actual key based on the passed header map. 
				String key = new CBUtilities().correctKey(field.getName(), headerMap);
				
				// Get the value of the corresponding field; an array is read into an ArrayList.
				Object value = new ObjectUtilities().convertArrayToList(field.get(object));
				
				// Check whether the field type is a class or an interface
				if(fieldType.startsWith("class") || fieldType.startsWith("interface"))
				{
					// Define the behaviour of the normal java classes/interfaces, arrays and enums.
					if(fieldType.startsWith("class java") || fieldType.startsWith("interface java") || field.getType().isArray() || field.getType().isEnum())
					{
						// If the value is a key-value subset map.
						if (value instanceof HashMap<?, ?>) {
							// The java.* and user-defined split uses the declared type, but
							// expansion uses the runtime value. Only a HashMap or ArrayList is
							// expanded.
							@SuppressWarnings("unchecked")
							Map<String, Object> valueHashMap = (Map<String, Object>) value;
							objectJSON.put(key, new MapToJSON().convertMapToJSON(valueHashMap, headerMap));
						}
						
						// If the value is a ArrayList.
						else if (value instanceof ArrayList<?>) {
							@SuppressWarnings("unchecked")
							List<Object> valueArrayList = new ArrayList<Object>((List<Object>) value);
							// Map elements are replaced in a copy of the object's list; any other
							// element is kept as it is.
							for(int index = 0; index < valueArrayList.size(); index++)
								if (valueArrayList.get(index) instanceof Map<?, ?>)
									valueArrayList.set(index, new MapToJSON().convertMapToJSON((Map<String, Object>) valueArrayList.get(index), headerMap));
							objectJSON.put(key, new MapToJSON().convertMapToJSON(valueArrayList));
						}
						
						// Perform the object-to-JSON conversion for all other data types directly.
						else objectJSON.put(key, value);
					}
					
					// If the field is a newly defined object, parse recursively to the same class.
					else objectJSON.put(key, convertObjectToJSON(value, headerMap));
				}
				
				//  Object does not belong to object class, consider it as a primitive value.
				else objectJSON.put(key, value);
			}
		}
		catch(Exception e)
		{
			// On any failure, such as a null user-defined field, the exception is printed and the
			// fields put so far are returned.
			e.printStackTrace();
		}
		return objectJSON;
	}
}
