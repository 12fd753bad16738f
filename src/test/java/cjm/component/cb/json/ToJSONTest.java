/*
 * Feeds the JSON converter a map, an XML string, a bean and an unsupported value, and checks the
 * JSONObject that comes back, including header-map renaming. Several tests also confirm the input
 * map or list is unchanged after converting.
 */
package cjm.component.cb.json;

import static cjm.component.cb.Maps.map;
import static org.junit.Assert.assertEquals;

import cjm.component.cb.Person;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.me.JSONArray;
import org.json.me.JSONObject;
import org.junit.Test;

public class ToJSONTest {

	@Test
	public void mapBecomesJSONWithNestedMapsAndLists() throws Exception {
		HashMap<String, Object> input = map("a", map("b", "say \"hi\""),
				"tags", new ArrayList<Object>(Arrays.asList(map("n", "A"), "x", 1)));
		// Quotes inside values must come out escaped as \", and the list keeps its map, text and
		// number items in their order.
		assertEquals("{\"a\":{\"b\":\"say \\\"hi\\\"\"},\"tags\":[{\"n\":\"A\"},\"x\",1]}",
				new ToJSON().convertToJSON(input).toString());
		// List equality compares elements only, so the ArrayList in the input equals Arrays.asList
		// here; a match shows conversion left the input as it was.
		assertEquals(map("a", map("b", "say \"hi\""), "tags", Arrays.asList(map("n", "A"), "x", 1)), input);

		JSONObject json = new ToJSON().convertToJSON(map("kids",
				new ArrayList<Object>(Arrays.asList(map("n", "A"), map("n", "B")))));
		JSONArray kids = (JSONArray) json.get("kids");
		assertEquals(2, kids.length());
		assertEquals("B", ((JSONObject) kids.get(1)).getString("n"));
	}

	@Test
	public void xmlBecomesJSONWithoutDeclarationAttributesAndIndentation() throws Exception {
		// Mixes a declaration, an attribute, a self-closing element, repeated children and CRLF
		// and tab indentation; the checks below expect the attribute dropped, <note/> as an empty
		// string and repeated children as arrays.
		String xml = "<?xml version=\"1.0\"?>\n<person>\n  <name>Kari</name>\n"
				+ "  <address type=\"home\"><city>Bergen</city></address>\n  <note/>\n"
				+ "  <tags><tag>x</tag><tag>y</tag></tags>\r\n"
				+ "\t<kids>\r\n\t\t<kid id=\"1\"><n>A</n></kid>\r\n\t\t<kid id=\"2\"><n>B</n></kid>\r\n\t</kids>\n</person>";
		JSONObject person = (JSONObject) new ToJSON().convertToJSON(xml).get("person");
		assertEquals("{\"city\":\"Bergen\"}", person.get("address").toString());
		assertEquals("Kari", person.getString("name"));
		assertEquals("", person.getString("note"));
		assertEquals("[\"x\",\"y\"]", person.get("tags").toString());
		JSONArray kids = (JSONArray) person.get("kids");
		assertEquals(2, kids.length());
		assertEquals("A", ((JSONObject) kids.get(0)).getString("n"));
		assertEquals("B", ((JSONObject) kids.get(1)).getString("n"));
	}

	@Test
	public void objectBecomesJSONWithNestedObject() throws Exception {
		JSONObject json = new ToJSON().convertToJSON(Person.kari());
		assertEquals("Kari", json.getString("name"));
		// The int 52 reads back as "52" because getString returns String.valueOf of whatever value
		// is stored.
		assertEquals("52", json.getString("age"));
		assertEquals("Bergen", ((JSONObject) json.get("address")).getString("city"));
		assertEquals("RIGHT", json.getString("hand"));
		assertEquals("[7,9]", json.get("scores").toString());
	}

	@Test
	public void objectListOfMapsAndTextStaysAsItWas() throws Exception {
		Person person = Person.kari();
		person.setTags(new ArrayList<Object>(Arrays.asList(map("t", "x"), "y")));
		// Converting the same bean twice must give the same tags both times, which holds only if
		// the first call leaves the list untouched.
		assertEquals("[{\"t\":\"x\"},\"y\"]", new ToJSON().convertToJSON(person).get("tags").toString());
		assertEquals("[{\"t\":\"x\"},\"y\"]", new ToJSON().convertToJSON(person).get("tags").toString());
		assertEquals(Arrays.asList(map("t", "x"), "y"), person.getTags());
	}

	@Test
	public void headerMapRenamesKeysAtEveryLevel() {
		// Header map keys are the source names and values the names written, and renaming applies
		// to the nested city key as well.
		assertEquals("{\"home\":{\"town\":\"Bergen\"}}", new ToJSON().convertToJSON(
				map("address", map("city", "Bergen")),
				map("address", "home", "city", "town")).toString());
	}

	@Test
	public void unsupportedInputGivesEmptyJSON() {
		assertEquals("{}", new ToJSON().convertToJSON(52).toString());
	}
}
