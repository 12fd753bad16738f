/*
 * Turns a JSONObject into XML text in two passes. The first pass rewrites each nested JSONObject
 * as its own XML, recursively, and each JSONArray as a run of wrapped elements built by the
 * private array overload. The second pass writes one tag per key through XMLUtilities, with
 * emptyAction choosing how empty values appear.
 */
package cjm.component.cb.xml;

import cjm.component.cb.commons.CBUtilities;
import cjm.component.cb.commons.XMLUtilities;

import java.util.Enumeration;
import java.util.Map;

import org.json.me.JSONArray;
import org.json.me.JSONObject;

class JSONToXML {

	/**
	 * objectJSON and its arrays are changed in place, so afterwards the caller's object holds XML
	 * text where nested objects and arrays were.
	 */
	protected StringBuilder convertJSONToXML(JSONObject objectJSON, boolean emptyAction, Map<String, String> headerMap){

		StringBuilder xml = new StringBuilder("");

		try{
			XMLUtilities xmlUtilities = new XMLUtilities();
			
			// first pass: replace nested objects and arrays with their XML form
			for(Enumeration<String> keys = objectJSON.keys(); keys.hasMoreElements();){
				
				String key = String.valueOf(keys.nextElement());
				Object value = objectJSON.get(key);
				
				if(value instanceof JSONObject){
					
					JSONObject valueJSONObject = (JSONObject)value;

					objectJSON.put(key, convertJSONToXML(valueJSONObject, emptyAction, headerMap));
					
				}else if(value instanceof JSONArray){
					
					JSONArray valueJSONArray = (JSONArray)value;

					for(int index = 0; index < valueJSONArray.length(); index++){

						// Each JSONObject element becomes XML; any other element is written as its
						// text.
						if(valueJSONArray.get(index) instanceof JSONObject)
							valueJSONArray.put(index, convertJSONToXML((JSONObject)valueJSONArray.get(index), emptyAction, headerMap));
						
					}
						
					// The wrapping tag name comes from correctKey, given LIST_ELEMENT_ plus the
					// key and headerMap; for key items, the input is LIST_ELEMENT_items.
					objectJSON.put(key, convertJSONToXML(new CBUtilities().correctKey(new StringBuilder("LIST_ELEMENT_").append(key).toString(), headerMap), valueJSONArray, emptyAction));
					
				}
				
			}
			
			for(Enumeration<String> keys = objectJSON.keys(); keys.hasMoreElements();){
				
				String key = String.valueOf(keys.nextElement());
				String valueString = objectJSON.getString(key);

				// With emptyAction set, an empty value becomes the key with empty content.
				// Otherwise it goes through generateClosingTag.
				if(valueString == null || valueString.equals("")){

					if(emptyAction){

						xml.append(xmlUtilities.generateKeyValueCombination(key, "", headerMap));
						
					}else{
						
						xml.append(xmlUtilities.generateClosingTag(key, true, headerMap));
						
					}

				}else{
					
					xml.append(xmlUtilities.generateKeyValueCombination(key, valueString, headerMap));
					
				}

			}

		}catch(Exception e){
			e.printStackTrace();
		}
		
		return xml;
	}
	
	/**
	 * listHeader is the list tag name from correctKey, applied to each element.
	 */
	private StringBuilder convertJSONToXML(String listHeader, JSONArray arrayJSON, boolean emptyAction){

		StringBuilder xml = new StringBuilder("");

		try{
			
			XMLUtilities xmlUtilities = new XMLUtilities();

			for(int arrayIndex = 0; arrayIndex < arrayJSON.length(); arrayIndex++){

				StringBuilder stringBuilder = new StringBuilder(String.valueOf(arrayJSON.get(arrayIndex)));

				// Elements are wrapped and appended in index order, so a three-element array gives
				// three wrapped entries.
				stringBuilder = xmlUtilities.setHeaderToXML(listHeader, stringBuilder);
				xml.append(stringBuilder);

			}

		}catch(Exception e){
			e.printStackTrace();
		}
		
		return xml;

	}

}
