package cjm.component.cb.object;

import static cjm.component.cb.Maps.map;
import static org.junit.Assert.assertEquals;

import cjm.component.cb.Address;
import cjm.component.cb.Person;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.me.JSONArray;
import org.json.me.JSONObject;
import org.junit.Test;

public class ToObjectTest {

	private final List<Object> objectList = new ArrayList<Object>(Arrays.asList(new Address()));

	private static void assertKari(Object converted) {
		Person person = (Person) converted;
		assertEquals("Kari", person.getName());
		assertEquals(52, person.getAge());
		assertEquals("Bergen", person.getAddress().getCity());
		assertEquals(5003, person.getAddress().getZip());
	}

	@Test
	public void mapFillsObjectAndItsNestedObject() {
		assertKari(new ToObject().convertToObject(map("name", "Kari", "age", "52",
				"address", map("city", "Bergen", "zip", "5003")), new Person(), objectList));
	}

	@Test
	public void jsonFillsObjectWithNestedObjectAndListFromArray() {
		JSONObject json = new JSONObject().put("name", "Kari").put("age", "52")
				.put("address", new JSONObject().put("city", "Bergen").put("zip", "5003"))
				.put("tags", new JSONArray().put(new JSONObject().put("t", "x")));
		Object converted = new ToObject().convertToObject(json, new Person(), objectList);
		assertKari(converted);
		assertEquals(Arrays.asList(map("t", "x")), ((Person) converted).getTags());
	}

	@Test
	public void xmlFillsObject() {
		assertKari(new ToObject().convertToObject("<name>Kari</name><age>52</age>"
				+ "<address><city>Bergen</city><zip>5003</zip></address>", new Person(), objectList));
	}

	@Test
	public void headerMapIsLookedUpBackwardsForNestedFields() {
		Person person = (Person) new ToObject().convertToObject(
				map("fullName", "Kari", "home", map("town", "Bergen")), new Person(), objectList,
				map("fullName", "name", "home", "address", "town", "city"));
		assertEquals("Kari", person.getName());
		assertEquals("Bergen", person.getAddress().getCity());
	}

	@Test
	public void unsupportedInputGivesPlainObject() {
		assertEquals(Object.class, new ToObject().convertToObject(52, new Person(), objectList).getClass());
	}
}
