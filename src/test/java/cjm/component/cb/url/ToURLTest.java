/*
 * Checks that a map becomes a URL-encoded query string and that other input gives an empty one.
 */
package cjm.component.cb.url;

import static cjm.component.cb.Maps.map;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ToURLTest {

	@Test
	public void mapBecomesEncodedQueryString() {
		String url = new ToURL().convertToURL(map("q", "rød & blå", "page", 2)).toString();
		// Pairs are compared as a set because HashMap order varies; the & inside the value is
		// encoded as %26, so splitting on & cannot cut it.
		assertEquals(new HashSet<>(Arrays.asList("q=r%C3%B8d+%26+bl%C3%A5", "page=2")),
				new HashSet<>(Arrays.asList(url.split("&"))));
		assertEquals("", new ToURL().convertToURL(map()).toString());
	}

	@Test
	public void unsupportedInputGivesEmptyURL() {
		assertEquals("", new ToURL().convertToURL("q=1").toString());
	}
}
