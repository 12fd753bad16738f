package cjm.component.cb.commons;

import java.util.Iterator;
import java.util.Map;

/**
 * 
 * @project Converter Bot
 * @package cjm.component.cb.commons
 * @category Utils
 * @description
 * <p>
 * The CBUtilities class consists of all the common utility functionalities used across the Converter Bot - XML/JSON project.
 * Some common purpose functionalities are correctKey and extractKey.
 *</p>
 *
 *<p>
 * <li>The correctKey functionality will check whether the given key is mapped in the input map. If so, 
 * it will be replaced with actual key instead of substituting key. If it is not mapped, it will be used as it is.
 * The input parameters are the key and the map. The return will be the key.
 * </li>
 * <li>The extractKey functionality will check whether the given value is mapped in the input map. 
 * If so, it will substitute the value with the corresponding key. If it is not mapped, it will be used as value itself.
 * The input parameters are the value itself and the map. The return will be the key.
 * </li>
 *</p>
 *
 */
public class CBUtilities {
	
	/**
	 * This function is used to get the actual key for the received key.
	 * @param String key, Map<String,String> headerMap
	 * @returns String keyDefined
	 */
	public String correctKey(String key, Map<String,String> headerMap)
	{
		// A key absent from headerMap passes through unchanged, so an empty map keeps every key as
		// received.
		try
		{
			// If the actual key is not specified in the header map.
			if(!(headerMap.containsKey(key)))
				return key;
			// Else if the actual key is specified in the header map.
			else
				return (headerMap.get(key));
		}
		catch(Exception e)
		{
			// Any exception, such as one from a null map, is printed and the key is returned
			// unchanged.
			e.printStackTrace();
		}
		return key;	
	}
	
	/**
	 * This function is used to extract the key for the substitute key.
	 * @param Map<String,String> headerMap, String keyDefined
	 * @return String key
	 */
	public String extractKey(Map<String,String> map, String value)
	{
		// This is a reverse lookup that finds a key whose mapped value equals the given one. The
		// value itself is returned when no key maps to it.
		try
		{
			// If the value is not mapped
			if(!(map.containsValue(value)))
				return value;
				
			// If the value is mapped.
			Iterator<String> iterator = map.keySet().iterator();
			while (iterator.hasNext())
			{
				String key = iterator.next();
				// When several keys map to the same value, the first in the map's iteration order
				// wins. A null mapped value throws here, and the value itself is returned.
				if(map.get(key).equals(value))
					return key;
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return value;
		
	}

}
