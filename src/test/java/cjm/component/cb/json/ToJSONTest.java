package cjm.component.cb.json;

import static cjm.component.cb.Maps.map;
import static org.junit.Assert.assertEquals;

import cjm.component.cb.Person;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.me.JSONArray;
import org.json.me.JSONObject;
import org.junit.Test;

public class ToJSONTest {

	@Test
	public void mapBecomesJSONWithNestedMapsAndLists() throws Exception {
		assertEquals("{\"a\":{\"b\":\"say \\\"hi\\\"\"}}",
				new ToJSON().convertToJSON(map("a", map("b", "say \"hi\""))).toString());

		JSONObject json = new ToJSON().convertToJSON(map("kids",
				new ArrayList<Object>(Arrays.asList(map("n", "A"), map("n", "B")))));
		JSONArray kids = (JSONArray) json.get("kids");
		assertEquals(2, kids.length());
		assertEquals("B", ((JSONObject) kids.get(1)).getString("n"));
	}

	@Test
	public void xmlBecomesJSONWithoutDeclarationAttributesAndIndentation() throws Exception {
		String xml = "<?xml version=\"1.0\"?>\n<person>\n  <name>Kari</name>\n"
				+ "  <address type=\"home\"><city>Bergen</city></address>\n  <note/>\n"
				+ "  <kids><kid><n>A</n></kid><kid><n>B</n></kid></kids>\n</person>";
		JSONObject person = (JSONObject) new ToJSON().convertToJSON(xml).get("person");
		assertEquals("{\"city\":\"Bergen\"}", person.get("address").toString());
		assertEquals("Kari", person.getString("name"));
		assertEquals("", person.getString("note"));
		JSONArray kids = (JSONArray) person.get("kids");
		assertEquals(2, kids.length());
		assertEquals("A", ((JSONObject) kids.get(0)).getString("n"));
		assertEquals("B", ((JSONObject) kids.get(1)).getString("n"));
	}

	@Test
	public void objectBecomesJSONWithNestedObject() throws Exception {
		JSONObject json = new ToJSON().convertToJSON(Person.kari());
		assertEquals("Kari", json.getString("name"));
		assertEquals("52", json.getString("age"));
		assertEquals("Bergen", ((JSONObject) json.get("address")).getString("city"));
	}

	@Test
	public void headerMapRenamesKeysAtEveryLevel() {
		assertEquals("{\"home\":{\"town\":\"Bergen\"}}", new ToJSON().convertToJSON(
				map("address", map("city", "Bergen")),
				map("address", "home", "city", "town")).toString());
	}

	@Test
	public void unsupportedInputGivesEmptyJSON() {
		assertEquals("{}", new ToJSON().convertToJSON(52).toString());
	}
}
