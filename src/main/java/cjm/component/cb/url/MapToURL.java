package cjm.component.cb.url;

import java.net.URLEncoder;
import java.util.Map;

class MapToURL {

	protected StringBuilder convertMapToURL(Map<String, Object> map){
		
		StringBuilder url = new StringBuilder("");

		try{
			for(String key : map.keySet()){
				
				// Keys and values are UTF-8 encoded, and a null value as the text null.
				url.append(URLEncoder.encode(String.valueOf(key), "UTF-8")).append("=").append(URLEncoder.encode(String.valueOf(map.get(key)), "UTF-8")).append("&");
				
			}
			
			// drop the trailing "&"
			url = new StringBuilder(url.substring(0, (url.length() - 1)));

		}catch(Exception e){
			// An empty map ends here because substring(0, -1) throws, so the result is empty.
			e.printStackTrace();
		}
		
		return url;
	}
	
}
