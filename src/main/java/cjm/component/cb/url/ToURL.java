/*
 * Turns a HashMap into URL query text through MapToURL; any other object only logs that it is
 * unsupported and returns an empty builder.
 */
package cjm.component.cb.url;

import java.util.HashMap;
import java.util.Map;

public class ToURL {

	public StringBuilder convertToURL(Object object){

		StringBuilder url = new StringBuilder("");

		try{

			if(object instanceof HashMap){

				System.out.println(" -------- Map Detected -------- ");

				url = new MapToURL().convertMapToURL((Map)object);

			}else{
				// A null object throws here on getClass, and the catch returns the empty builder.
				System.out.println(new StringBuilder(" -------- Support for ").append(object.getClass()).append(" not available -------- ").toString());
			}

			if(url != null && !String.valueOf(url).equals("")){
				System.out.println(" -------- URL created Successfully -------- ");
			}

		}catch(Exception e){
			e.printStackTrace();
		}

		return url;

	}

}
