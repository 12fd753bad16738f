package cjm.component.cb.json;

import cjm.component.cb.commons.CBUtilities;
import cjm.component.cb.commons.XMLUtilities;

import java.util.Enumeration;
import java.util.Map;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

/**
 * @project Converter Bot 
 * @package cjm.component.cb.json
 * @description  
 * <p>The XMLToJSON class will convert the received XML into JSON - Interface to ToJSON class.</p> 
 * <p>It uses the external JAR org.json.me to perform this operation.</p>
 * <p> The main functionality here is convertXMLToJSON</p>
 */
class XMLToJSON {
	
	/**
	 * The functionality here is to convert the received XML into JSON object.
	 * @param String xml, Map<String, String> headerMap
	 * @returns JSONObject objectJSON
	 */
	protected JSONObject convertXMLToJSON(String xml, Map<String, String> headerMap)
	{
		JSONObject objectJSON = new JSONObject();
		try
		{
			// Instantiate XML Utilities Class
			XMLUtilities xmlUtilities = new XMLUtilities();
			CBUtilities cbUtilities = new CBUtilities();
			
			// Eliminate all whitespaces and disturbance from the beginning of XML
			xml = xmlUtilities.eliminateWhiteSpaces(xml);
			// Both clean-ups must run before the loop, which assumes the text starts directly with
			// an element tag.
			xml = xmlUtilities.eliminateMetaData(xml);
			
			// Each pass consumes the first top-level element from the front of the string until
			// nothing remains.
			while(!xml.equals(""))
			{
				// To store the shortcut key status for the keys.
				boolean noValueStatus = false;
				// Parse entire XML to extract key-value combination and form JSON.
				if(!xml.equals(""))
				{
					// Get values for the key
					String key = xmlUtilities.extractFirstKey(xml);
					// Remove properties associated with the keys while getting the values.
					xml = xmlUtilities.eliminateProperties(key, xml);
					// xml must lose its properties before the key does, because the property text
					// comes from the key.
					key = xmlUtilities.eliminateProperties(key);
					String value = "";
					
					// Check whether the key has opening and closing tags in the beginning and end of it.
					if(key.endsWith("/"))
					{
						// Tag is in the form <key/> where the value of the key is null
						// Promote the status of No Value status to TRUE.
						noValueStatus = true;
						// Update new key by eliminating forward slash.
						key = key.substring(0, key.length() - 1);
					}
					// Get the value of the for found key. This function will handle the noValueStatus internally.
					value = xmlUtilities.extractValueForKey(xml, key);
					
					// Check whether the extracted value is a List. If so, parse it as list.
					if(xmlUtilities.identifyList(value) == true)
					{
						// Put the key and JSONArray in the JSONObject
						objectJSON.put(cbUtilities.correctKey(key, headerMap), convertXMLToJSONArray(value));
					}
					else
						//Put the key and value of the key in the JSONObject
						objectJSON.put(cbUtilities.correctKey(key, headerMap), value);
					// The cut lengths assume properties are already removed. "<b/>" consumes 1 + 0
					// + 3 = 4 characters, and "<a>12</a>" consumes 2*1 + 2 + 5 = 9.
					if(noValueStatus == true)
					{
						// Get the key and subsequent value of the key and truncate the entire string from the input XML.
						// +3 includes < /> 
						xml = xml.substring((key.length() + value.length() + 3), xml.length());
					}
					else
					{
						// Get the key and subsequent value of the key and truncate the entire string from the input XML.
						// +5 includes <  >  </   > 		   
						// 2 x Length of key is taken as \\b<Key>Value</Key>\\b
						xml = xml.substring((2 * key.length() + value.length() + 5), xml.length());
					}
					
				}
			}
			
			//Recursively parse all the keys in the XML and extract its values.
			Enumeration<String> keys = objectJSON.keys();
			// In the second pass, values still holding tags are converted recursively with the
			// same headerMap.
			while(keys.hasMoreElements())
			{
				String key = String.valueOf(keys.nextElement());
				Object value = objectJSON.get(key);
				// Find whether the value of key leads to JSONArray
				if(value instanceof JSONArray)
				{
					// Get the value of the List and put it in the JSONObject
					JSONArray valueArrayJSON = (JSONArray) value; 
					for(int index = 0; index < valueArrayJSON.length(); index++)
					{
						// Each list item holding tags is converted as its own XML fragment and
						// replaced in place; a plain text item stays as it is.
						if(String.valueOf(valueArrayJSON.get(index)).contains("<"))
							valueArrayJSON.put(index, convertXMLToJSON(String.valueOf(valueArrayJSON.get(index)), headerMap));
					}
				}
				else
				{
					// Get the value in the String format.
					String valueString = objectJSON.getString(key);
					// If the value contains opening and or closing tags, repeat the conversion.
					if(valueString.contains("<") || valueString.contains(">"))
						objectJSON.put(cbUtilities.correctKey(key, headerMap), convertXMLToJSON(valueString, headerMap));
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return objectJSON;
	}

	/**
	 * The functionality here is to convert the received XML into JSONArray object.
	 * This is used internally by convertXMLToJSON.
	 * @param String xml
	 * @returns JSONArray elementList
	 */
	private Object convertXMLToJSONArray(String xml)
	{
		JSONArray elementList = new JSONArray();
		
		try
		{
			XMLUtilities xmlUtilities = new XMLUtilities();
			
			// The first item's properties are removed from every tag that carries that exact text;
			// each later item's own properties are removed as the loop reaches it.
			String keyWithProperties = xmlUtilities.extractFirstKey(xml);
			String key = xmlUtilities.eliminateProperties(keyWithProperties);
			String value = "";
			
			// Eliminate all the attributes and corresponding values for the key tags.
			xml = xml.replace(keyWithProperties, key);
			
			// Each pass takes one item. For example, "<i>1</i><i>2</i>" yields "1" then "2",
			// dropping 2*1 + 1 + 5 = 8 characters each time.
			while(!xml.equals(""))
			{
				xml = xmlUtilities.eliminateProperties(xmlUtilities.extractFirstKey(xml), xml);
				// If list is detected, break it down and pass it back through tree.
				value = xmlUtilities.extractValueForKey(xml, key);
				
				// Put the value as key in the JSONArray.
				elementList.put(value); 
				// Get the key and subsequent value of the key and truncate the entire string from the input XML.
				// +5 includes <  >  </ > 		   
				// 2 x Length of key is taken as \\b<Key>Value</Key>\\b
				xml = xml.substring(2 * key.length() + value.length() + 5 , xml.length());
			}
		}
		catch(Exception e)
		{
			// On failure, the items collected so far are returned.
			e.printStackTrace();
		}
		return elementList;
	}
}
