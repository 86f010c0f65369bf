/*
 * Gives the Traditional Chinese (Taiwan) texts for the DataBrowserMsg keys.
 * ResourceBundle.getBundle selects this class for a zh_TW locale and falls back to the English
 * base for keys not listed.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_zh_TW extends ListResourceBundle {

	/**
	 * Returns the shared static table directly. ListResourceBundle reads it into its own map on
	 * first lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		{ "OPTION_HEADER","{0} \u7684\u7CBE\u7C21\u67E5\u8A62: {1}" },
		{ "DISPLAY_CONTENTS_HEADER","\u6AA2\u8996 {0} \u7684\u8CC7\u6599: {1}" },
		{ "BIG_TABLE_TO_DISPLAY","{0} \u8868\u683C\u5305\u542B {1} \u500B\u4EE5\u4E0A\u7684\u8CC7\u6599\u5217. \u986F\u793A\u8868\u683C\u7684\u6240\u6709\u8CC7\u6599\u6B04\u548C\u8CC7\u6599\u5217\u53EF\u80FD\u6703\u76F8\u7576\u8017\u6642." },
		{ "BIG_VIEW_TO_DISPLAY","{0} \u8996\u89C0\u8868\u5305\u542B {1} \u500B\u8CC7\u6599\u5217. \u986F\u793A\u8996\u89C0\u8868\u7684\u6240\u6709\u8CC7\u6599\u6B04\u548C\u8CC7\u6599\u5217\u53EF\u80FD\u6703\u76F8\u7576\u8017\u6642." },
		{ "WOULD_LIKE_TEXT","\u662F\u5426\u8981: " },
		{ "DISPLAY_CONTENT_TIP","\u4E0B\u5217\u8CC7\u6599\u6B04\u4E2D\u7684\u8CC7\u6599\u6C92\u6709\u986F\u793A, \u56E0\u70BA\u5B83\u592A\u5927\u800C\u7121\u6CD5\u986F\u793A, \u6216\u8005\u5B83\u4E0D\u662F\u53EF\u6AA2\u8996\u7684\u683C\u5F0F. \u8CC7\u6599\u6B04\u53CA\u5176\u8CC7\u6599\u985E\u578B\u70BA {0}" },
		{ "NEED_COLUMN_MSG","\u81F3\u5C11\u9078\u53D6\u4E00\u500B\u8CC7\u6599\u6B04\u4F86\u986F\u793A." }
	};
}
