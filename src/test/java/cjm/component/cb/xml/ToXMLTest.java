/*
 * Checks the StringBuilder ToXML returns for maps, a JSONObject, a bean, header maps and an
 * unsupported value. List items are wrapped in elements named LIST_ELEMENT_ plus the list's key,
 * and the boolean argument picks how empty values are written.
 */
package cjm.component.cb.xml;

import static cjm.component.cb.Maps.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cjm.component.cb.Person;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.me.JSONArray;
import org.json.me.JSONObject;
import org.junit.Test;

public class ToXMLTest {

	/**
	 * Key order follows the HashMap, so the elements are checked one by one.
	 */
	private static void assertElements(StringBuilder xml, String... elements) {
		// Each piece must occur somewhere and their lengths must add up to the whole output, so no
		// extra element can slip in; for example "<age>52</age>" (13) plus "<hand>RIGHT</hand>"
		// (18) requires exactly 31 characters.
		int length = 0;
		for (String element : elements) {
			assertTrue(xml + " lacks " + element, xml.indexOf(element) >= 0);
			length += element.length();
		}
		assertEquals(String.valueOf(xml), length, xml.length());
	}

	@Test
	public void mapBecomesXMLWithEmptyValuesAsEmptyActionSays() {
		// With false, an empty value is expected as a self-closing element.
		assertElements(new ToXML().convertToXML(map("name", "Kari", "note", ""), false),
				"<name>Kari</name>", "<note/>");
		// With true, the same empty value is expected as an open and close pair.
		assertElements(new ToXML().convertToXML(map("name", "Kari", "note", ""), true),
				"<name>Kari</name>", "<note></note>");
	}

	@Test
	public void listItemsBecomeListElements() {
		HashMap<String, Object> input = map("kids", new ArrayList<Object>(
				Arrays.asList(map("n", "A"), "B")));
		// A map item becomes nested elements and a text item becomes text, each inside its own
		// LIST_ELEMENT_kids wrapper; with a single key the full string can be compared exactly.
		assertEquals("<kids><LIST_ELEMENT_kids><n>A</n></LIST_ELEMENT_kids>"
				+ "<LIST_ELEMENT_kids>B</LIST_ELEMENT_kids></kids>",
				new ToXML().convertToXML(input, true).toString());
		// The input list must keep its items after converting.
		assertEquals(map("kids", Arrays.asList(map("n", "A"), "B")), input);
	}

	@Test
	public void jsonBecomesXML() {
		JSONObject json = new JSONObject().put("note", "")
				.put("address", new JSONObject().put("city", "Bergen"))
				.put("kids", new JSONArray().put(new JSONObject().put("n", "A")).put("B"));
		assertElements(new ToXML().convertToXML(json, false), "<note/>",
				"<address><city>Bergen</city></address>",
				"<kids><LIST_ELEMENT_kids><n>A</n></LIST_ELEMENT_kids><LIST_ELEMENT_kids>B</LIST_ELEMENT_kids></kids>");
	}

	@Test
	public void objectBecomesXMLWithNestedObject() {
		Person person = Person.kari();
		person.setTags(new ArrayList<Object>(Arrays.asList(map("t", "x"), "y")));
		// The int array also becomes LIST_ELEMENT_scores items, and because the lengths must add
		// up, the static NOBODY field cannot appear in the output.
		assertElements(new ToXML().convertToXML(person, true), "<name>Kari</name>",
				"<age>52</age>", "<address><city>Bergen</city><zip>5003</zip></address>",
				"<tags><LIST_ELEMENT_tags><t>x</t></LIST_ELEMENT_tags><LIST_ELEMENT_tags>y</LIST_ELEMENT_tags></tags>",
				"<hand>RIGHT</hand>", "<scores><LIST_ELEMENT_scores>7</LIST_ELEMENT_scores>"
						+ "<LIST_ELEMENT_scores>9</LIST_ELEMENT_scores></scores>");
		assertEquals(Arrays.asList(map("t", "x"), "y"), person.getTags());
	}

	@Test
	public void headerMapRenamesKeysAndListElements() {
		assertEquals("<home><town>Bergen</town></home>", new ToXML().convertToXML(
				map("address", map("city", "Bergen")), true,
				map("address", "home", "city", "town")).toString());
		// A header map entry for the generated name LIST_ELEMENT_kids renames each list item
		// element to kid.
		assertEquals("<kids><kid><n>A</n></kid></kids>", new ToXML().convertToXML(
				map("kids", new ArrayList<Object>(Arrays.asList(map("n", "A")))), true,
				map("LIST_ELEMENT_kids", "kid")).toString());
	}

	@Test
	public void unsupportedInputGivesEmptyXML() {
		// An Integer is not a supported input, so the builder comes back empty.
		assertEquals("", new ToXML().convertToXML(52, true).toString());
	}
}
