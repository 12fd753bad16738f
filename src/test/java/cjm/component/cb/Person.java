package cjm.component.cb;

import java.util.List;

/**
 * Test bean: fields of java types, a primitive, a nested user-defined object and a list.
 */
public class Person {

	private String name;
	private int age;
	private Address address;
	private List<Object> tags;

	public static Person kari() {
		Person person = new Person();
		person.name = "Kari";
		person.age = 52;
		person.address = new Address();
		person.address.setCity("Bergen");
		person.address.setZip(5003);
		return person;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public List<Object> getTags() {
		return tags;
	}

	public void setTags(List<Object> tags) {
		this.tags = tags;
	}
}
