/*
 * Checks that identifyList accepts text only when its first element repeats straight after itself,
 * attributes included, and rejects differing tags or plain text.
 */
package cjm.component.cb.commons;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XMLUtilitiesTest {

	@Test
	public void identifyListNeedsTheFirstElementRepeatedRightAfterItself() {
		XMLUtilities xmlUtilities = new XMLUtilities();
		assertTrue(xmlUtilities.identifyList("<i>1</i><i>2</i>"));
		assertTrue(xmlUtilities.identifyList("<i x=\"1\">1</i><i x=\"1\">2</i>"));
		assertFalse(xmlUtilities.identifyList("<i>1</i><j>2</j>"));
		assertFalse(xmlUtilities.identifyList("plain text"));
	}
}
