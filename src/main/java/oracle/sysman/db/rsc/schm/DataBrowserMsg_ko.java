/*
 * Gives the Korean texts for the DataBrowserMsg keys. ResourceBundle.getBundle selects this class
 * for Korean locales and uses the English base as parent for any key it lacks.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_ko extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this once to fill its lookup map, so the returned array is the
	 * shared static table itself.
	 */
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
		{ "OPTION_HEADER","{0}\uC5D0 \uB300\uD55C \uC9C8\uC758 \uC138\uBD84\uD654: {1}" },
		{ "DISPLAY_CONTENTS_HEADER","{0}\uC5D0 \uB300\uD55C \uB370\uC774\uD130 \uBCF4\uAE30: {1}" },
		{ "BIG_TABLE_TO_DISPLAY","{0} \uD14C\uC774\uBE14\uC740 {1}\uAC1C \uC774\uC0C1\uC758 \uD589\uC744 \uD3EC\uD568\uD569\uB2C8\uB2E4. \uD14C\uC774\uBE14\uC758 \uBAA8\uB4E0 \uC5F4\uACFC \uD589\uC744 \uD45C\uC2DC\uD558\uB294 \uB370 \uB9CE\uC740 \uC2DC\uAC04\uC774 \uC18C\uC694\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
		{ "BIG_VIEW_TO_DISPLAY","{0} \uBDF0\uB294 {1}\uAC1C \uC774\uC0C1\uC758 \uD589\uC744 \uD3EC\uD568\uD569\uB2C8\uB2E4. \uBDF0\uC758 \uBAA8\uB4E0 \uC5F4\uACFC \uD589\uC744 \uD45C\uC2DC\uD558\uB294 \uB370 \uB9CE\uC740 \uC2DC\uAC04\uC774 \uC18C\uC694\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
		{ "WOULD_LIKE_TEXT","\uC218\uD589\uD560 \uC791\uC5C5:" },
		{ "DISPLAY_CONTENT_TIP","\uB2E4\uC74C \uC5F4\uC758 \uB370\uC774\uD130\uB294 \uD45C\uC2DC\uD558\uAE30\uC5D0 \uB108\uBB34 \uD06C\uAC70\uB098 \uBCFC \uC218 \uC788\uB294 \uD615\uC2DD\uC774 \uC544\uB2C8\uBBC0\uB85C \uD45C\uC2DC\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC5F4 \uBC0F \uD574\uB2F9 \uB370\uC774\uD130 \uC720\uD615\uC740 {0}\uC785\uB2C8\uB2E4." },
		{ "NEED_COLUMN_MSG","\uD45C\uC2DC\uD560 \uD558\uB098 \uC774\uC0C1\uC758 \uC5F4\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." }
	};
}
