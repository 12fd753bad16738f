package cjm.component.cb.commons;

/**
 * @project Converter Bot
 * @package cjm.component.cb.commons
 * @category Utils
 *
 * The CBConstants class contains all constants used across the Converter Bot - XML/JSON.
 * This class includes symbols for special characters as well.
 */
public class CBConstants {

	public static final String EMPTY_STRING = "";
	/**
	 * The single space matches the separator XMLUtilities uses between a tag name and its
	 * properties.
	 */
	public static final String SYMBOL_SPACE = " ";
	public static final String SYMBOL_AMPERSAND = "&";
	
}
