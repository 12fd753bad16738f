package cjm.component.cb;

import java.util.List;

/**
 * Test bean: fields of java types, a primitive, a nested user-defined object, a list, an enum, an
 * array and a static field of its own type, which the converters skip.
 */
public class Person {

	public enum Hand {
		LEFT, RIGHT
	}

	public static final Person NOBODY = new Person();

	private String name;
	private int age;
	private Address address;
	private List<Object> tags;
	private Hand hand;
	private int[] scores;

	public static Person kari() {
		Person person = new Person();
		person.name = "Kari";
		person.age = 52;
		person.address = new Address();
		person.address.setCity("Bergen");
		person.address.setZip(5003);
		person.hand = Hand.RIGHT;
		person.scores = new int[] { 7, 9 };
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

	public Hand getHand() {
		return hand;
	}

	public void setHand(Hand hand) {
		this.hand = hand;
	}

	public int[] getScores() {
		return scores;
	}

	public void setScores(int[] scores) {
		this.scores = scores;
	}
}
