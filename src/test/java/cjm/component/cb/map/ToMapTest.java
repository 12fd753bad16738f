/*
 * Checks ToMap on a JSONObject, XML strings, a bean and an unsupported value against HashMaps
 * built with Maps.map. Nested objects or elements become nested maps, while JSON arrays and
 * repeated elements become lists.
 */
package cjm.component.cb.map;

import static cjm.component.cb.Maps.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cjm.component.cb.Person;

import java.util.Arrays;

import org.json.me.JSONArray;
import org.json.me.JSONObject;
import org.junit.Test;

public class ToMapTest {

	@Test
	public void jsonBecomesMapWithNestedObjectsAndArrays() {
		JSONObject kid = new JSONObject().put("n", "A");
		JSONObject json = new JSONObject().put("name", "Kari")
				.put("address", new JSONObject().put("city", "Bergen"))
				.put("kids", new JSONArray().put(kid).put("B").put(3));
		// Map and List equality go by content, so Arrays.asList matches whatever List type the
		// converter returns.
		assertEquals(map("name", "Kari", "address", map("city", "Bergen"),
				"kids", Arrays.asList(map("n", "A"), "B", 3)), new ToMap().convertToMap(json));
	}

	@Test
	public void xmlBecomesMapWithoutDeclarationAttributesAndIndentation() {
		String xml = "<?xml version=\"1.0\"?>\n<person>\n  <name>Kari</name>\n"
				+ "  <address type=\"home\"><city>Bergen</city></address>\n</person>";
		assertEquals(map("person", map("name", "Kari", "address", map("city", "Bergen"))),
				new ToMap().convertToMap(xml));
	}

	@Test
	public void xmlListItemsKeepTheirValuesWhateverTheirAttributesHold() {
		// Both items carry the same attribute, whose value holds parentheses and a plus; the items
		// must still yield their sku values.
		String xml = "<items><item ref=\"a(1)+b\"><sku>a</sku></item>"
				+ "<item ref=\"a(1)+b\"><sku>b</sku></item></items>";
		assertEquals(map("items", Arrays.asList(map("sku", "a"), map("sku", "b"))),
				new ToMap().convertToMap(xml));
		// CRLF and tab whitespace sits between the items, and a second top-level element follows,
		// so both items and tags must become top-level keys.
		xml = "<items>\r\n\t<item ref=\"1\"><sku>a</sku></item>\r\n\t<item ref=\"2\"><sku>b</sku></item>\r\n</items>"
				+ "<tags><tag>x</tag><tag>y</tag></tags>";
		assertEquals(map("items", Arrays.asList(map("sku", "a"), map("sku", "b")),
				"tags", Arrays.asList("x", "y")), new ToMap().convertToMap(xml));
	}

	@Test
	public void objectBecomesMapWithNestedObject() {
		Person kari = Person.kari();
		// The bean map must hold a tags key with a null value, age as the Integer 52 and the enum
		// constant itself; arrays compare by identity, so the same scores array taken from the
		// bean is expected.
		assertEquals(map("name", "Kari", "age", 52, "tags", null, "hand", Person.Hand.RIGHT,
				"scores", kari.getScores(), "address", map("city", "Bergen", "zip", 5003)),
				new ToMap().convertToMap(kari));
	}

	@Test
	public void headerMapRenamesKeysAtEveryLevel() {
		// Two top-level elements with no root, with the nested city renamed as well as the
		// top-level name.
		assertEquals(map("fullName", "Kari", "address", map("town", "Bergen")),
				new ToMap().convertToMap("<name>Kari</name><address><city>Bergen</city></address>",
						map("name", "fullName", "city", "town")));
	}

	@Test
	public void unsupportedInputGivesEmptyMap() {
		assertTrue(new ToMap().convertToMap(52).isEmpty());
	}
}
