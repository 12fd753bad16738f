/*
 * Stand-in for the Java ME JSON library (org.json.me), which no package registry serves.
 * It offers only the members Converter Bot calls and hands the work on to org.json.
 */
package org.json.me;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import org.json.JSONString;

public class JSONObject implements JSONString {

	private final org.json.JSONObject values = new org.json.JSONObject();

	/**
	 * A null value leaves the key out.
	 */
	public JSONObject put(String key, Object value) {
		values.put(key, value);
		return this;
	}

	/**
	 * Throws when the key is missing.
	 */
	public Object get(String key) {
		return values.get(key);
	}

	public boolean has(String key) {
		return values.has(key);
	}

	/**
	 * The value's text, whatever its type.
	 */
	public String getString(String key) {
		return String.valueOf(get(key));
	}

	/**
	 * Walks a copy of the keys, so values may be put while it is walked.
	 */
	public Enumeration<String> keys() {
		return Collections.enumeration(new ArrayList<>(values.keySet()));
	}

	public String toJSONString() {
		return values.toString();
	}

	public String toString() {
		return toJSONString();
	}
}
