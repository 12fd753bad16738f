package cjm.component.cb.commons;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * @project Converter Bot - XML/JSON
 * @package cjm.component.cb.commons
 * @category Utils
 * @description
 * <p>
 * The XMLUtilities class consists of all the functionalities used across the Converter Bot - XML/JSON project, 
 * based on XML data and XML data attributes.
 * Some common purpose functionalities are setHeaderToXML, generateOpeningTag, generateClosingTag, generateKeyValueCombination.
 * Critical functionalities includes extractValueForKey, extractFirstKey, eliminateProperties, eliminateMetaData, eliminateWhiteSpaces and identifyList.
 * 
 * <p>
 * <li> The setHeaderToXML functionality will return the updated XML with generic header and footer tags.
 * The input parameters are the header string and the XML StringBuilder object. The Return will be an XML.
 * </li>
 * <li> The generateOpeningTag functionality will append the key with '< >' to form opening tag.
 * The input parameter is key. The Return will be an XML.
 * </li>
 * <li> The generateClosingTag functionality will form closing tags based on the input parameters.
 * <ul>
 * <li> When the tag has a value, the first function forms the closing tag with the key like
 * < > ... </ >
 * </li>
 * <li> When the tag has no value, the second function forms the self-closing tag like
 * < />
 * </li>
 * </ul>
 * When the second function is used, the Map<String,String> headerMap is passed as Input parameter. 
 * The details about map is mentioned below in generateKeyValueCombination section.
 * </li>
 * <li> The generateKeyValueCombination functionality is used to return the key (with or without properties), 
 * opening tag, closing tag and values - all put together.
 * It takes key, value and headerMap which maps the keys to the keys to be used in the XML. 
 * </li>
 * <li> The extractValueForKey functionality is used to extract the value for the given key and XML.
 * The two input parameters are XML and the key. The return will be the value for the key.
 * </li>
 * <li> The extractFirstKey functionality is used to extract the first key inside the XML.
 * The only input parameter is the XML. The return will be the key in the first opening tag.
 * </li>
 * <li> The eliminateProperties functionality is used to eliminate the key's properties from the given XML.
 * The two parameters are the key and the XML. The return will be the XML with properties eliminated for the corresponding key.
 * </li>
 * <li> The eliminateMetaData functionality is used to eliminate the meta data from the XML.
 * The input parameter is the XML. The return will be the updated XML with the meta data eliminated.
 * </li>
 * <li> The eliminateWhiteSpaces is used to eliminate the line separators and the white spaces around tags in the XML.
 * The input parameter is the XML. The return will be the updated XML with the white spaces eliminated.
 * </li>
 * <li> The identifyList functionality is used to check whether the given XML is a list or not.
 * The input parameter is the XML. The return will be any Boolean value as follows
 * <ul>
 * <li> If the closing tag of the first key is directly followed by an opening tag of the same key, it will be considered as a list.
 * This will return a true value.
 * </li>
 * <li> If the above point is not satisfied, the list will not be identified. 
 * This will return a false value, indicating that the XML is not a list.
 * </li>
 * </ul></li>
 * </p>
 * </p>
 */
 
public class XMLUtilities {
	
	/**
	 * This is used to set header to the XML.
	 * @param String header, StringBuilder xml
	 * @returns StringBuilder xml
	 */
	public StringBuilder setHeaderToXML(String header, StringBuilder xml)
	{
		try
		{
			// The same builder is modified and returned. For example, header "root" turns
			// "<a>1</a>" into "<root><a>1</a></root>".
			xml.insert(0, generateOpeningTag(header));
			xml.append(generateClosingTag(header));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return xml;
	}
	
	
	/**
	 * This function is used to generate opening tag.
	 * @param String key
	 * @returns StringBuilder xml
	 */
	public StringBuilder generateOpeningTag(String key)
	{
		StringBuilder xml = new StringBuilder("");
		try
		{
			// The key goes in verbatim, so a key carrying properties such as "a x='1'" yields "<a
			// x='1'>".
			xml.append("<");
			xml.append(key);
			xml.append(">");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return xml;
	}
	
	
	/**
	 * This is used to generate closing tag for the given key when it has a value.
	 * @param String key
	 * @returns StringBuilder xml
	 */
	public StringBuilder generateClosingTag(String key)
	{
		StringBuilder xml = new StringBuilder("");
		try
		{
			// This string also serves as a search needle in extractValueForKey and identifyList,
			// so its exact form "</key>" matters.
			xml.append("</");
			xml.append(key);
			xml.append(">");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return xml;
	}
	
	
	/**
	 * This function is used to generate the self-closing tag for the given key when it does not have any value.
	 * @param String key, boolean emptyValueStatus, Map<String,String> headerMap
	 * @returns StringBuilder xml 
	 */
	public StringBuilder generateClosingTag(String key, boolean emptyValueStatus, Map<String,String> headerMap)
	{
		// emptyValueStatus is not read. The output is always the self-closing form "<key/>".
		StringBuilder xml = new StringBuilder("");
		try
		{
			xml.append("<");
			// Only this overload remaps the key; the other tag builders write it verbatim.
			key = new CBUtilities().correctKey(key, headerMap);
			xml.append(key);
			xml.append("/>");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return xml;
	}
	
	/**
	 * This function is used to generate key-value combination with tags.
	 * @param String key, String value, Map<String,String> headerMap
	 * @returns StringBuilder xml 
	 */
	public StringBuilder generateKeyValueCombination(String key, String value, Map<String,String> headerMap)
	{
		StringBuilder xml = new StringBuilder("");
		try
		{
			String metaData = "";
			
			// Text after the first space is kept as properties. For example, "a x='1'" gives key
			// "a" and metaData " x='1'", leading space included.
			if(key.contains(" "))
			{
			// Property separator will be " " - Space
				int indexSpace = key.indexOf(" ");
				metaData = key.substring(indexSpace);
				key = key.substring(0, indexSpace);
			}
			key = new CBUtilities().correctKey(key, headerMap);
			// Only the name is remapped. Properties are reattached to the opening tag only, and
			// the closing tag uses the bare mapped name.
			if(metaData.length() > 0)
				xml.append(generateOpeningTag(key + metaData));
			else
				xml.append(generateOpeningTag(key));
			xml.append(value);
			xml.append(generateClosingTag(key));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return xml;
	}
	
	
	/**
	 * This function is used to extract the value for the given key.
	 * @param String xml, String key
	 * @returns Strng valuePlain
	 */
	public String extractValueForKey(String xml, String key)
	{
		String value = "";
		// An empty map leaves the key unmapped. If "<key/>" appears anywhere in the XML, the value
		// is empty.
		String closingTagWithoutValue = String.valueOf(generateClosingTag(key, true, new HashMap<String,String>()));
		if(xml.contains(closingTagWithoutValue))
			return value;
		String openingTag = String.valueOf(generateOpeningTag(key));
		String closingTagWithValue = String.valueOf(generateClosingTag(key));
		// Opening and closing tags are defined.
		if(xml.contains(openingTag) && xml.contains(closingTagWithValue))
		{
			// Get the value for the corresponding key.
			int startIndex = xml.indexOf(openingTag);
			// This skips past the end of the opening tag, which may carry properties.
			startIndex = xml.indexOf(">", startIndex) + 1;
			// The value runs to the first matching closing tag. For example, "<a>1</a>" with key
			// "a" gives start 3, end 4, value "1".
			int endIndex = xml.indexOf(closingTagWithValue);
			value = xml.substring(startIndex, endIndex);
		}
		// The result is an empty string when either tag is missing.
		return value;
	}
	
	
	/**
	 * This function is used to extract the first key from the beginning of the given XML.
	 * @param String xml
	 * @returns Strng key
	 */
	public String extractFirstKey(String xml)
	{
		String key = "";
		// Get the values of start and end indexes
		int startIndex = xml.indexOf("<");
		// The first '<' must precede the first '>'. For example, "<a x='1'>" gives "a x='1'" and
		// "<b/>" gives "b/". With neither present, substring(0, -1) throws.
		int endIndex = xml.indexOf(">");
		// Get the key substring inside xml.
		key = xml.substring(startIndex + 1, endIndex); 
		return key;
	}
	
	/**
	 * This function is used to eliminate the properties associated with the keys inside the XML.
	 * @param String key, String xml
	 * @returns Strng xml
	 */
	public String eliminateProperties(String key, String xml)
	{
		if(key.contains(" "))
		{
			// Every occurrence of the property text is removed from the whole XML, not only from
			// the first tag.
			int indexSpace = key.indexOf(" ");
			String metaData = key.substring(indexSpace);
// Property separator will be " " - Space
			xml = xml.replace(metaData, "");
		}
		return xml;
	}
	
	
	/**
	 * This function is used to eliminate the properties associated with the keys inside the XML.
	 * @param String key
	 * @returns Strng key
	 */
	public String eliminateProperties(String key)
	{
		// This returns the tag name alone; for example, "a x='1'" gives "a".
		if(key.contains(" "))
			key = key.substring(0, key.indexOf(" "));
		return key;
	}
	
	
	/**
	 * This function is used to eliminate the meta data from the beginning portion of the XML.
	 * @param String xml
	 * @returns Strng xml
	 */
	public String eliminateMetaData(String xml)
	{
		if(xml.contains("<?") && xml.contains("?>"))
		{
			int startIndex = xml.indexOf("<?");
			// The +2 covers the two characters of "?>". For example, "<?xml?><a/>" gives start 0
			// and end 7. replace drops every identical copy of that instruction.
			int endIndex = xml.indexOf("?>") + 2;
			xml = xml.replace(xml.substring(startIndex, endIndex), "");
		}
		return xml;
	}
	
	/**
	 * This function is used to eliminate all white spaces from the XML.
	 * @param String xml
	 * @returns Strng xml
	 */
	public String eliminateWhiteSpaces(String xml)
	{
		try
		{
			// Remove all line breaks, "\r" and "\n" alike, whatever the platform's separator.
			xml = xml.replaceAll("[\r\n]", "");
			
			// Remove all spaces and tabs between tags. Spaces in text that touch a tag are removed
			// too.
			xml = xml.replaceAll("[ \t]+<", "<").replaceAll(">[ \t]+", ">");
			
			// This joins "<a />" into "<a/>" so that callers can detect self-closing tags by a
			// trailing '/' on the key.
			while(xml.contains(" />"))
				xml = xml.replaceAll(" />", "/>");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return xml;
	}
	
	/**
	 * This function identifies whether the XML is list or single object.
	 * @param String xml
	 * @returns boolean 
	 * Returns true if it is list.
	 * Return false if it is not a list.
	 */
	public boolean identifyList(String xml)
	{
		try
		{
			// Text with no angle bracket is never a list.
			if(xml.contains("<") || xml.contains(">"))
			{
				// Get the first key from the beginning of the XML
				String key = extractFirstKey(xml);
				// This must run before the key is shortened, since the property text is taken from
				// the key.
				xml = eliminateProperties(key, xml);
				// A list means the first element's closing tag is directly followed by its opening
				// tag. For example, "<i>1</i><i>2</i>" contains "</i><i>".
				key = eliminateProperties(key);
				
				// Check whether subsequent opening tag is available, with or without properties of its own.
				if(xml.contains(String.valueOf(generateClosingTag(key)) + String.valueOf(generateOpeningTag(key)))
						|| xml.contains(String.valueOf(generateClosingTag(key)) + "<" + key + " "))
					return true;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
}
