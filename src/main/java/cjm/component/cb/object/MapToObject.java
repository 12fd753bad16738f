package cjm.component.cb.object;

import cjm.component.cb.commons.CBUtilities;
import cjm.component.cb.commons.ObjectUtilities;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.ConvertUtilsBean;
import org.apache.commons.beanutils.SuppressPropertiesBeanIntrospector;

/**
 * Fills objectPrimary from a map. Nested non-java class fields are built first, from nested maps.
 */
class MapToObject {

	/**
	 * Converts text set on an enum property to the constant of that name. JSONToObject uses it
	 * too.
	 */
	static final ConvertUtilsBean CONVERT_UTILS = new ConvertUtilsBean() {
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public Object convert(String value, Class<?> clazz) {
			return clazz.isEnum() ? Enum.valueOf((Class) clazz, value)
					: super.convert(value, clazz);
		}
	};

	private static final BeanUtilsBean BEAN_UTILS = createBeanUtils();

	private static BeanUtilsBean createBeanUtils() {
		BeanUtilsBean beanUtils = new BeanUtilsBean(CONVERT_UTILS);
		beanUtils.getPropertyUtils().addBeanIntrospector(
				SuppressPropertiesBeanIntrospector.SUPPRESS_CLASS);
		return beanUtils;
	}

	/**
	 * Method to convert Map to a generic Object
	 * 
	 * @param Map
	 * @param Object
	 * @param List<Object>
	 * @return Object
	 */
	protected Object convertMapToObject(Map<String, Object> map,
			Object objectPrimary, List<Object> objectList,
			Map<String, String> headerMap) {
		try {
			ObjectUtilities objectUtilities = new ObjectUtilities();
			CBUtilities cbUtilities = new CBUtilities();
			// Work on a copy in the same order, so the caller's map keeps its own values.
			map = new LinkedHashMap<String, Object>(map);
			Field[] fieldArray = objectPrimary.getClass().getDeclaredFields();
			for (Field field : fieldArray) {
				String fieldType = String.valueOf(field.getType());
				String fieldName = field.getName();
				// Primitive, interface, array and enum fields skip this step and are set directly
				// by the loop below.
				if (fieldType.startsWith("class")) {
					if (fieldType.startsWith("class java") || field.getType().isArray()
							|| field.getType().isEnum()) {
						continue;
					}
					// The nested value must itself be a Map. If it is absent, the recursive call
					// fails on null, and the caller keeps a partly filled object.
					Map<String, Object> mapInternal = (Map<String, Object>) map
							.get(cbUtilities.extractKey(headerMap, fieldName));
					Object objectInternal = objectUtilities
							.extractObjectInternal(fieldType, objectList);
					// This writes into the copy, replacing the nested map with the object built
					// from it.
					map.put(cbUtilities.extractKey(headerMap, fieldName),
							convertMapToObject(mapInternal, objectInternal,
									objectList, headerMap));
				}
			}
			for (String key : map.keySet()) {
				// BeanUtils converts values such as Strings to the property's declared type where
				// it can.
				BEAN_UTILS.setProperty(objectPrimary,
						cbUtilities.correctKey(key, headerMap), map.get(key));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return objectPrimary;
	}
}
