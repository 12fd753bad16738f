/*
 * Stand-in for the Java ME JSON library (org.json.me), which no package registry serves.
 * It offers only the members Converter Bot calls and hands the work on to org.json.
 */
package org.json.me;

import org.json.JSONString;

public class JSONArray implements JSONString {

	private final org.json.JSONArray values = new org.json.JSONArray();

	public JSONArray put(Object value) {
		values.put(value);
		return this;
	}

	/**
	 * Replaces the element at that index.
	 */
	public JSONArray put(int index, Object value) {
		values.put(index, value);
		return this;
	}

	public int length() {
		return values.length();
	}

	public Object get(int index) {
		return values.get(index);
	}

	public String toJSONString() {
		return values.toString();
	}

	public String toString() {
		return toJSONString();
	}
}
