package cjm.component.cb.map;

import cjm.component.cb.commons.CBUtilities;
import cjm.component.cb.commons.XMLUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class XMLToMap {

	/**
	 * Method to convert XML to Map
	 * 
	 * @param XML
	 *            [ in String format ]
	 * @return Map<String, Object>
	 */
	protected Map<String, Object> convertXMLToMap(String xml,
			Map<String, String> headerMap) {
		Map<String, Object> map = new HashMap<>();
		try {
			XMLUtilities xmlUtilities = new XMLUtilities();
			CBUtilities cbUtilities = new CBUtilities();
			xml = xmlUtilities.eliminateWhiteSpaces(xml);
			xml = xmlUtilities.eliminateMetaData(xml);
			// Each pass removes exactly one top-level element from the front of xml, until nothing
			// is left.
			while (!xml.equals("")) {
				boolean noValueStatus = false;
				if (!xml.equals("")) {
					String key = xmlUtilities.extractFirstKey(xml);
					// Attributes are removed from the xml text as well as from the key. The length
					// arithmetic below counts only the bare tag name.
					xml = xmlUtilities.eliminateProperties(key, xml);
					key = xmlUtilities.eliminateProperties(key);
					// A key ending in "/" comes from a self-closing tag such as <k/>.
					if (key.endsWith("/")) {
						noValueStatus = true;
						key = key.substring(0, key.length() - 1);
					}
					String value = xmlUtilities.extractValueForKey(xml, key);
					if (xmlUtilities.identifyList(value)) {
						map.put(cbUtilities.correctKey(key, headerMap),
								convertXMLToList(value));
					} else {
						map.put(cbUtilities.correctKey(key, headerMap), value);
					}
					if (noValueStatus) {
						// A self-closing element takes key + value + 3 characters, for "<", "/"
						// and ">". For example, <ab/> with an empty value is 5.
						xml = xml.substring(key.length() + value.length() + 3,
								xml.length());
					} else {
						// A full element takes 2*key + value + 5 characters. For example,
						// <ab>xy</ab> is 2*2 + 2 + 5 = 11.
						xml = xml.substring(2 * key.length() + value.length()
								+ 5, xml.length());
					}
				}
			}
			// In the second pass, list entries and values that contain an angle bracket are
			// parsed again as XML, so nesting depth has no fixed limit.
			for (String key : map.keySet()) {
				Object value = map.get(key);
				if (value instanceof ArrayList) {
					List<Object> valueArrayList = (List<Object>) value;
					for (int index = 0; index < valueArrayList.size(); index++) {
						// Each list element string holding tags is replaced in place by its own
						// map; a plain text element stays as it is.
						if (String.valueOf(valueArrayList.get(index)).contains("<"))
							valueArrayList.set(index, convertXMLToMap(
									String.valueOf(valueArrayList.get(index)),
									headerMap));
					}
				} else {
					String valueString = String.valueOf(map.get(key));
					if (valueString.contains("<") || valueString.contains(">")) {
						map.put(cbUtilities.correctKey(key, headerMap),
								convertXMLToMap(valueString, headerMap));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Method to convert xml list to List
	 * 
	 * @param XML
	 *            [ in String format ]
	 * @return List of element values
	 */
	private Object convertXMLToList(String xml) {
		List<String> elementList = new ArrayList<>();
		try {
			XMLUtilities xmlUtilities = new XMLUtilities();
			String keyWithProperties = xmlUtilities.extractFirstKey(xml);
			String key = xmlUtilities.eliminateProperties(keyWithProperties);
			// Attributes are stripped from every occurrence of the tag, and each later element's
			// own attributes as the loop reaches it. This keeps each element at exactly 2*key +
			// value + 5 characters.
			xml = xml.replace(keyWithProperties, key);
			// The list must consist only of repeated elements with the first element's name. Any
			// other name breaks the fixed-length slicing.
			while (!xml.equals("")) {
				xml = xmlUtilities.eliminateProperties(
						xmlUtilities.extractFirstKey(xml), xml);
				String value = xmlUtilities.extractValueForKey(xml, key);
				elementList.add(value);
				xml = xml.substring(2 * key.length() + value.length() + 5,
						xml.length());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return elementList;
	}
}
