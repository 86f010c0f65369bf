/*
 * Gives the Simplified Chinese texts for the DataBrowserMsg keys. ResourceBundle.getBundle picks
 * this class for a zh_CN locale, with the English base as parent for any missing key.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_zh_CN extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		{ "OPTION_HEADER","\u7EC6\u5316\u5BF9 {0} \u7684\u67E5\u8BE2: {1}" },
		{ "DISPLAY_CONTENTS_HEADER","\u67E5\u770B {0} \u7684\u6570\u636E: {1}" },
		{ "BIG_TABLE_TO_DISPLAY","\u8868 {0} \u6240\u542B\u7684\u884C\u6570\u5927\u4E8E {1}\u3002\u663E\u793A\u8BE5\u8868\u7684\u6240\u6709\u5217\u548C\u884C\u9700\u8981\u5F88\u957F\u65F6\u95F4\u3002" },
		{ "BIG_VIEW_TO_DISPLAY","\u89C6\u56FE {0} \u5305\u542B {1} \u884C\u3002\u663E\u793A\u8BE5\u89C6\u56FE\u7684\u6240\u6709\u5217\u548C\u884C\u9700\u8981\u5F88\u957F\u65F6\u95F4\u3002" },
		{ "WOULD_LIKE_TEXT","\u662F\u5426\u613F\u610F\u91C7\u53D6\u4EE5\u4E0B\u64CD\u4F5C: " },
		{ "DISPLAY_CONTENT_TIP","\u4EE5\u4E0B\u5217\u4E2D\u7684\u6570\u636E\u4E0D\u4F1A\u663E\u793A, \u56E0\u4E3A\u5B83\u4EEC\u592A\u5927\u800C\u65E0\u6CD5\u663E\u793A, \u6216\u8005\u683C\u5F0F\u4E0D\u53EF\u67E5\u770B\u3002\u8FD9\u4E9B\u5217\u53CA\u5176\u6570\u636E\u7C7B\u578B\u4E3A {0}" },
		{ "NEED_COLUMN_MSG","\u81F3\u5C11\u9009\u62E9\u4E00\u4E2A\u8981\u663E\u793A\u7684\u5217\u3002" }
	};
}
