/*
 * Fills an empty Person from a map, a JSONObject and XML text whose values are mostly text, then
 * checks the typed fields through assertKari. The objectList field supplies the Address instance
 * used for the nested address field.
 */
package cjm.component.cb.object;

import static cjm.component.cb.Maps.map;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import cjm.component.cb.Address;
import cjm.component.cb.Person;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.me.JSONArray;
import org.json.me.JSONObject;
import org.junit.Test;

public class ToObjectTest {

	/**
	 * JUnit makes a new test instance for each test method, so every test gets its own list
	 * holding one Address.
	 */
	private final List<Object> objectList = new ArrayList<Object>(Arrays.asList(new Address()));

	/**
	 * Expects hand LEFT and scores {1, 2}, unlike Person.kari() with RIGHT and {7, 9}, so a pass
	 * shows the values came from the input.
	 */
	private static void assertKari(Object converted) {
		Person person = (Person) converted;
		assertEquals("Kari", person.getName());
		assertEquals(52, person.getAge());
		assertEquals("Bergen", person.getAddress().getCity());
		assertEquals(5003, person.getAddress().getZip());
		assertEquals(Person.Hand.LEFT, person.getHand());
		assertArrayEquals(new int[] { 1, 2 }, person.getScores());
	}

	@Test
	public void mapFillsObjectAndItsNestedObject() {
		// Every scalar is text here: "52" must reach the int age, "LEFT" the enum and the list of
		// "1", "2" the int array.
		HashMap<String, Object> input = map("name", "Kari", "age", "52", "hand", "LEFT",
				"scores", Arrays.asList("1", "2"), "address", map("city", "Bergen", "zip", "5003"));
		assertKari(new ToObject().convertToObject(input, new Person(), objectList));
		// The nested input map must still hold its text values after the nested object was filled.
		assertEquals(map("city", "Bergen", "zip", "5003"), input.get("address"));
	}

	@Test
	public void jsonFillsObjectWithNestedObjectAndListFromArray() {
		JSONObject json = new JSONObject().put("name", "Kari").put("age", "52").put("hand", "LEFT")
				.put("scores", new JSONArray().put(1).put(2))
				.put("address", new JSONObject().put("city", "Bergen").put("zip", "5003"))
				.put("tags", new JSONArray().put(new JSONObject().put("t", "x")));
		Object converted = new ToObject().convertToObject(json, new Person(), objectList);
		assertKari(converted);
		// A JSON array of objects under tags must come back as a list of maps.
		assertEquals(Arrays.asList(map("t", "x")), ((Person) converted).getTags());
	}

	@Test
	public void jsonWithoutNestedObjectStillFillsTheRest() {
		// No address key is given, and the name must still be set.
		Person person = (Person) new ToObject().convertToObject(new JSONObject().put("name", "Kari"),
				new Person(), objectList);
		assertEquals("Kari", person.getName());
	}

	@Test
	public void xmlFillsObject() {
		assertKari(new ToObject().convertToObject("<name>Kari</name><age>52</age><hand>LEFT</hand>"
				+ "<scores><s>1</s><s>2</s></scores>"
				+ "<address><city>Bergen</city><zip>5003</zip></address>", new Person(), objectList));
	}

	@Test
	public void headerMapIsLookedUpBackwardsForNestedFields() {
		// Here header map keys are the input names and values the field names, the reverse of the
		// direction ToJSON and ToXML use.
		Person person = (Person) new ToObject().convertToObject(
				map("fullName", "Kari", "home", map("town", "Bergen")), new Person(), objectList,
				map("fullName", "name", "home", "address", "town", "city"));
		assertEquals("Kari", person.getName());
		assertEquals("Bergen", person.getAddress().getCity());
	}

	@Test
	public void unsupportedInputGivesPlainObject() {
		// An Integer input yields a bare Object, not the Person passed in.
		assertEquals(Object.class, new ToObject().convertToObject(52, new Person(), objectList).getClass());
	}
}
