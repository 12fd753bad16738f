package cjm.component.cb.map;

import cjm.component.cb.commons.CBUtilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts an object's declared fields into a map, using reflection.
 */
class ObjectToMap {

	/**
	 * Method to convert Object to Map
	 * 
	 * @param Object
	 * @return Map<String, Object>
	 */
	protected Map<String, Object> convertObjectToMap(Object object,
			Map<String, String> headerMap) {
		Map<String, Object> map = new HashMap<>();
		try {
			Field[] fieldsArray = object.getClass().getDeclaredFields();
			for (Field field : fieldsArray) {
				// This lets private fields be read. Only fields declared on the object's own class
				// are visited, and of those only the ones that are not static.
				if (Modifier.isStatic(field.getModifiers()))
					continue;
				field.setAccessible(true);
				// This string is "class x.Y" or "interface x.Y" for reference types and a bare
				// name such as "int" for primitives. Primitives therefore reach the last branch.
				String fieldType = String.valueOf(field.getType());
				String key = new CBUtilities().correctKey(field.getName(),
						headerMap);
				Object value = field.get(object);
				if (fieldType.startsWith("class")
						|| fieldType.startsWith("interface")) {
					// Fields whose types come from java packages, arrays and enums are copied as
					// they are. Other class and interface fields are converted recursively.
					if (fieldType.startsWith("class java")
							|| fieldType.startsWith("interface java")
							|| field.getType().isArray() || field.getType().isEnum()) {
						map.put(key, value);
					} else {
						map.put(key, convertObjectToMap(value, headerMap));
					}
				} else {
					map.put(key, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}
}
