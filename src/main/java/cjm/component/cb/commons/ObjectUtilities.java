package cjm.component.cb.commons;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @project Converter Bot 
 * @package cjm.component.cb.commons
 * @description  
 * <p> The ObjectUtilities class contains all the utility functionalities related to Object.</p> 
 * <p> The functions available here are extractObjectInternal, identifyUserDefinedObject and convertArrayToList.</p>
 */
public class ObjectUtilities {
	
	/**
	 * This function is used to extract objects inside the Object.
	 * @param String classType, List<Object> objectList
	 * @return Object
	 */
	public Object extractObjectInternal(String classType, List<Object> objectList)
	{
		// This fallback is returned when nothing matches or on any exception, so callers never
		// receive null.
		Object  object = new Object();
		try
		{
			for (Iterator<Object> iterator = objectList.iterator(); iterator.hasNext();) {
				Object objectIndividual = iterator.next();
				// classType must be in Class.toString() form, such as "class java.lang.String",
				// not the bare class name.
				if(classType.equals(objectIndividual.getClass().toString()))
					return objectIndividual;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return object;
	}
	
	/**
	 * This function is used to identify whether Object is user defined or not.
	 * @param Object object
	 * @return boolean
	 */
	public boolean identifyUserDefinedObject(Object object)
	{
		try
		{
			// Get the object class type
			String classType = String.valueOf(object.getClass());
			
			// Identify whether the object class is a class outside the java packages.
			if (classType.startsWith("class") && !classType.startsWith("class java"))
			{
				return true;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * This function is used to read an array into a list, item by item. Any other value is returned as it is.
	 * @param Object value
	 * @return Object
	 */
	public Object convertArrayToList(Object value)
	{
		if (value == null || !value.getClass().isArray())
			return value;
		List<Object> list = new ArrayList<Object>();
		for (int index = 0; index < Array.getLength(value); index++)
			list.add(Array.get(value, index));
		return list;
	}

}
