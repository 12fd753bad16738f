package cjm.component.cb.xml;

import cjm.component.cb.commons.CBUtilities;
import cjm.component.cb.commons.ObjectUtilities;
import cjm.component.cb.commons.XMLUtilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ObjectToXML {

	/**
	 * Walks only the fields declared on the object's own class; static and inherited fields are
	 * skipped. emptyAction reaches only nested maps, lists and objects.
	 */
	protected StringBuilder convertObjectToXML(Object object, boolean emptyAction, Map<String, String> headerMap){

		StringBuilder xml = new StringBuilder("");

		try{
			
			XMLUtilities xmlUtilities = new XMLUtilities();
			
			for(Field field : object.getClass().getDeclaredFields()){
					
				if(Modifier.isStatic(field.getModifiers()))
					continue;
				
				field.setAccessible(true);

				String fieldType = String.valueOf(field.getType());
				String key = field.getName();
				// an array is read into an ArrayList and written as a list
				Object value = new ObjectUtilities().convertArrayToList(field.get(object));

				// primitives print as their bare type name, without a "class"/"interface" prefix
				if(fieldType.startsWith("class") || fieldType.startsWith("interface")){
						
					// Platform types, arrays and enums are written as text or, for HashMap and
					// ArrayList, converted through MapToXML; other classes are walked recursively.
					if(fieldType.startsWith("class java") || fieldType.startsWith("interface java") || field.getType().isArray() || field.getType().isEnum()){

						if(value instanceof HashMap){
								
							Map<String, Object> valueHashMap = (Map)value;
							
							xml.append(xmlUtilities.generateKeyValueCombination(key, String.valueOf(new MapToXML().convertMapToXML(valueHashMap, emptyAction, headerMap)), headerMap));
							
						}else if(value instanceof ArrayList){
								
							List<Object> valueArrayList = new ArrayList<Object>((List)value);
								
							for(int index = 0; index < valueArrayList.size(); index++){

								// Replaces map elements in a copy of the field's list; any other
								// element is written as its text.
								if(valueArrayList.get(index) instanceof Map)
									valueArrayList.set(index, new MapToXML().convertMapToXML((Map)valueArrayList.get(index), emptyAction, headerMap));
								
							}
								
							xml.append(xmlUtilities.generateKeyValueCombination(key, String.valueOf(new MapToXML().convertMapToXML(new CBUtilities().correctKey(new StringBuilder("LIST_ELEMENT_").append(key).toString(), headerMap), valueArrayList, emptyAction)), headerMap));
								
						}else{
								
							xml.append(xmlUtilities.generateKeyValueCombination(key, String.valueOf(value), headerMap));
								
						}
						
					}else{
						
						// A null field recurses with null; getClass throws there, which is caught
						// and yields empty content.
						xml.append(xmlUtilities.generateKeyValueCombination(key, String.valueOf(convertObjectToXML(value, emptyAction, headerMap)), headerMap));
						
					}
					
				}else{
						
					xml.append(xmlUtilities.generateKeyValueCombination(key, String.valueOf(value), headerMap));
					
				}

			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return xml;
	}
	
}
