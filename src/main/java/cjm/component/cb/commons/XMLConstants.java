package cjm.component.cb.commons;

/**
 * 
 * @project Converter Bot
 * @package cjm.component.cb.commons
 * @category Utils
 *
 * The XMLConstants class contains all constants used across the Converter Bot - XML/JSON.
 * This class includes XML constants as well.
 */
public class XMLConstants {

	public static final String TAG_OPEN = "<"; 
	public static final String TAG_CLOSE = ">";
	public static final String TAG_CLOSE_WITH_VALUE = "</";
	public static final String TAG_CLOSE_WITHOUT_VALUE = "/>";
	
	public static final String FORWARD_SLASH = "/";

	public static final String LIST_HEADER = "LIST_ELEMENT";
	/**
	 * These delimit a processing instruction such as the XML declaration, which eliminateMetaData
	 * strips.
	 */
	public static final String META_DATA_OPEN = "<?";
	public static final String META_DATA_CLOSE = "?>";
	
}
