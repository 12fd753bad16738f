package cjm.component.cb.object;

import cjm.component.cb.map.ToMap;

import java.util.List;
import java.util.Map;

class XMLToObject {

	/**
	 * Method to convert XML to Object
	 * 
	 * @param XML
	 *            [ in String format ]
	 * @param Object
	 * @param List<Object>
	 * @return Object
	 */
	protected Object convertXMLToObject(String xml, Object objectPrimary,
			List<Object> objectList, Map<String, String> headerMap) {
		// The XML is parsed without the header map, so key mapping happens only when the map is
		// applied to the object.
		return new MapToObject()
				.convertMapToObject(new ToMap().convertToMap(xml),
						objectPrimary, objectList, headerMap);
	}
}
