/*
 * Runs one small nested map and one XML string through the JSON, map, object, XML and URL
 * converters and prints each result. The object step fills a Person from the map, and that filled
 * Person is the input of the XML step, so the object conversion has to run first.
 */
import cjm.component.cb.json.ToJSON;
import cjm.component.cb.map.ToMap;
import cjm.component.cb.object.ToObject;
import cjm.component.cb.url.ToURL;
import cjm.component.cb.xml.ToXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls each Converter Bot entry point once on small data and prints what comes back.
 */
public class ConverterExample {

	public static class Address {
		private String city;
		public String getCity() { return city; }
		public void setCity(String city) { this.city = city; }
	}

	public static class Person {
		private String name;
		private int age;
		private Address address;
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public int getAge() { return age; }
		public void setAge(int age) { this.age = age; }
		public Address getAddress() { return address; }
		public void setAddress(Address address) { this.address = address; }
	}

	/**
	 * Builds a new map on each call, so the JSON and object steps each get their own; age is held
	 * as text although Person.age is an int.
	 */
	private static HashMap<String, Object> person() {
		HashMap<String, Object> address = new HashMap<>();
		address.put("city", "Bergen");
		HashMap<String, Object> person = new HashMap<>();
		person.put("name", "Kari");
		person.put("age", "52");
		person.put("address", address);
		return person;
	}

	public static void main(String[] args) {
		String xml = "<?xml version=\"1.0\"?>\n<person>\n  <name>Kari</name>\n  <address type=\"home\"><city>Bergen</city></address>\n</person>";
		System.out.println("ToJSON of a map: " + new ToJSON().convertToJSON(person()));
		System.out.println("ToMap of XML: " + new ToMap().convertToMap(xml));

		// Carries one Address instance next to the empty Person, matching the type of its nested
		// address field, which the print line reads back through getAddress().
		List<Object> objectList = new ArrayList<>();
		objectList.add(new Address());
		Person filled = (Person) new ToObject().convertToObject(person(), new Person(), objectList);
		System.out.println("ToObject of a map: Person " + filled.getName() + ", " + filled.getAge() + ", " + filled.getAddress().getCity());

		Map<String, String> headerMap = new HashMap<>();
		// Keys are the bean's own names and values the names to write, so the name element comes
		// out as fullName.
		headerMap.put("name", "fullName");
		System.out.println("ToXML of an object, name renamed: " + new ToXML().convertToXML(filled, false, headerMap));

		HashMap<String, Object> query = new HashMap<>();
		query.put("q", "rød & blå");
		System.out.println("ToURL of a map: " + new ToURL().convertToURL(query));
	}
}
