package cjm.component.cb;

import java.util.HashMap;

/**
 * Builds the HashMaps the tests feed in: keys and values alternate.
 */
public class Maps {

	@SuppressWarnings("unchecked")
	public static <V> HashMap<String, V> map(Object... keysAndValues) {
		HashMap<String, V> map = new HashMap<>();
		for (int index = 0; index < keysAndValues.length; index += 2)
			map.put((String) keysAndValues[index], (V) keysAndValues[index + 1]);
		return map;
	}
}
