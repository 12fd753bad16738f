package cjm.component.cb.object;

import cjm.component.cb.commons.CBUtilities;
import cjm.component.cb.commons.ObjectUtilities;
import cjm.component.cb.map.ToMap;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.SuppressPropertiesBeanIntrospector;
import org.json.me.JSONArray;
import org.json.me.JSONObject;

class JSONToObject {

	/**
	 * Suppressing the "class" property means an input key named class is not resolved to
	 * getClass() or to anything reached through it. Text is set on an enum property as the
	 * constant of that name, through MapToObject's converter.
	 */
	private static final BeanUtilsBean BEAN_UTILS = createBeanUtils();

	private static BeanUtilsBean createBeanUtils() {
		BeanUtilsBean beanUtils = new BeanUtilsBean(MapToObject.CONVERT_UTILS);
		beanUtils.getPropertyUtils().addBeanIntrospector(
				SuppressPropertiesBeanIntrospector.SUPPRESS_CLASS);
		return beanUtils;
	}

	/**
	 * Method to convert JSONObject to a generic Object
	 * 
	 * @param JSONObject
	 * @param Object
	 * @param List<Object>
	 * @return Object
	 */
	protected Object convertJSONToObject(JSONObject objectJSON,
			Object objectPrimary, List<Object> objectList,
			Map<String, String> headerMap) {
		try {
			ObjectUtilities objectUtilities = new ObjectUtilities();
			CBUtilities cbUtilities = new CBUtilities();
			// Only fields declared on this exact class are walked. Superclass fields are filled
			// only if setProperty reaches them by name.
			Field[] fieldArray = objectPrimary.getClass().getDeclaredFields();
			for (Field field : fieldArray) {
				String fieldType = String.valueOf(field.getType());
				String fieldName = field.getName();
				// Each field of a non-java class type, other than an array or an enum, is built
				// first, from the nested JSONObject under its mapped key, if the key is there. A
				// template instance of that type is taken from objectList. The built object then
				// replaces the JSON value, so the loop below sets it through the else branch.
				if (fieldType.startsWith("class")) {
					if (fieldType.startsWith("class java") || field.getType().isArray()
							|| field.getType().isEnum()
							|| !objectJSON.has(cbUtilities.extractKey(headerMap, fieldName))) {
						continue;
					}
					// The nested value must be a JSONObject. A different type throws, and
					// objectPrimary is returned only partly filled.
					JSONObject objectJSONInternal = (JSONObject) objectJSON
							.get(cbUtilities.extractKey(headerMap, fieldName));
					Object objectInternal = objectUtilities
							.extractObjectInternal(fieldType, objectList);
					objectJSON
							.put(cbUtilities.extractKey(headerMap, fieldName),
									convertJSONToObject(objectJSONInternal,
											objectInternal, objectList,
											headerMap));
				}
			}
			Enumeration<String> keys = objectJSON.keys();
			while (keys.hasMoreElements()) {
				String key = String.valueOf(keys.nextElement());
				Object value = objectJSON.get(key);
				// Keys pass through correctKey before they are used as bean property names.
				key = cbUtilities.correctKey(key, headerMap);
				if (value instanceof JSONObject) {
					JSONObject valueJSON = (JSONObject) value;
					BEAN_UTILS.setProperty(objectPrimary, key, new ToMap()
							.convertToMap(valueJSON, headerMap));
				} else if (value instanceof JSONArray) {
					// The array is wrapped under a throwaway "temporary" key. ToMap only converts
					// whole objects, so this is how the array becomes a List, which is then
					// unwrapped.
					JSONArray valueJSONArray = (JSONArray) value;
					JSONObject objectJSONTemporary = new JSONObject();
					objectJSONTemporary.put("temporary", valueJSONArray);
					Map<String, Object> mapTemporary = new ToMap()
							.convertToMap(objectJSONTemporary, headerMap);
					BEAN_UTILS.setProperty(objectPrimary, key,
							mapTemporary.get("temporary"));
				} else {
					BEAN_UTILS.setProperty(objectPrimary, key, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return objectPrimary;
	}
}
