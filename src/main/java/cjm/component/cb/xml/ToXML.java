/*
 * Sends an object to the matching XML converter: a HashMap to MapToXML, a JSONObject to JSONToXML,
 * and an object that ObjectUtilities reports as user-defined to ObjectToXML. Anything else only
 * logs that it is unsupported and returns an empty builder.
 */
package cjm.component.cb.xml;

import cjm.component.cb.commons.ObjectUtilities;

import java.util.HashMap;
import java.util.Map;

import org.json.me.JSONObject;

public class ToXML {

	public StringBuilder convertToXML(Object object, boolean emptyAction){

		// An empty HashMap is supplied, so the converters always receive a non-null headerMap.
		return convertToXML(object, emptyAction, new HashMap<String, String>());

	}

	public StringBuilder convertToXML(Object object, boolean emptyAction, Map<String, String> headerMap){

		StringBuilder xml = new StringBuilder("");

		try{

			if(object instanceof HashMap){

				System.out.println(" -------- Map Detected -------- ");

				xml = new MapToXML().convertMapToXML((Map)object, emptyAction, headerMap);

			}else if(object instanceof JSONObject){

				System.out.println(" -------- JSON Detected -------- ");

				xml = new JSONToXML().convertJSONToXML((JSONObject)object, emptyAction, headerMap);

			}else if(new ObjectUtilities().identifyUserDefinedObject(object)){

				System.out.println(" -------- Object Detected -------- ");

				xml = new ObjectToXML().convertObjectToXML(object, emptyAction, headerMap);

			}else{
				System.out.println(new StringBuilder(" -------- Support for ").append(object.getClass()).append(" not available -------- ").toString());
			}

			// Only non-empty output prints the success line, so an empty map prints nothing more.
			if(xml != null && !String.valueOf(xml).equals("")){
				System.out.println(" -------- XML created Successfully -------- ");
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return xml;

	}

}
