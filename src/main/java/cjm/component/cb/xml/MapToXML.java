package cjm.component.cb.xml;

import cjm.component.cb.commons.CBUtilities;
import cjm.component.cb.commons.XMLUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MapToXML {

	/**
	 * Replaces values with their XML text in a copy of map and of its nested lists. Replacing the
	 * value of an existing key is not a structural change, so iterating keySet meanwhile is allowed.
	 */
	protected StringBuilder convertMapToXML(Map<String, Object> map, boolean emptyAction, Map<String, String> headerMap){

		StringBuilder xml = new StringBuilder("");

		try{
			XMLUtilities xmlUtilities = new XMLUtilities();
			
			map = new LinkedHashMap<String, Object>(map);
			
			// first pass: replace nested maps and lists with their XML form
			for(String key : map.keySet()){
				
				Object value = map.get(key);

				// Only HashMap and ArrayList values, or their subclasses, nest; other Map or List
				// types are written through String.valueOf.
				if(value instanceof HashMap){
					
					Map<String, Object> valueHashMap = (Map)value;
					
					map.put(key, convertMapToXML(valueHashMap, emptyAction, headerMap));
					
				}else if(value instanceof ArrayList){
					
					List<Object> valueArrayList = new ArrayList<Object>((List)value);
					
					for(int index = 0; index < valueArrayList.size(); index++){

						// Map items become XML; any other item is written as its text.
						if(valueArrayList.get(index) instanceof Map)
							valueArrayList.set(index, convertMapToXML((Map)valueArrayList.get(index), emptyAction, headerMap));

					}
					
					map.put(key, convertMapToXML(new CBUtilities().correctKey(new StringBuilder("LIST_ELEMENT_").append(key).toString(), headerMap), valueArrayList, emptyAction));
					
				}
				
			}
			
			for(String key : map.keySet()){

				// A null value becomes the text "null" and is written as content, not treated as
				// empty.
				String valueString = String.valueOf(map.get(key));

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
	
	protected StringBuilder convertMapToXML(String listHeader, List<Object> list, boolean emptyAction){

		StringBuilder xml = new StringBuilder("");

		try{
			
			XMLUtilities xmlUtilities = new XMLUtilities();

			for(Object xmlIndividual : list){
				
				StringBuilder stringBuilder = new StringBuilder(String.valueOf(xmlIndividual));

				stringBuilder = xmlUtilities.setHeaderToXML(listHeader, stringBuilder);

				xml.append(stringBuilder);
				
			}

		}catch(Exception e){
			e.printStackTrace();
		}
		
		return xml;
	}
	
}
