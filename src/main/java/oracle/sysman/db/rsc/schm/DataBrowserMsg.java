/*
 * Holds the default English texts for the data browsing screens. As the base of the DataBrowserMsg
 * family, it is the parent bundle that ResourceBundle.getBundle falls back to for any key a locale
 * subclass such as DataBrowserMsg_de lacks.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/** Message resources for DataBrowser */
public class DataBrowserMsg extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}
	/**
	 * {0} and {1} are positional format arguments. In BIG_TABLE_TO_DISPLAY, {1} is a row limit the
	 * table exceeds, while in BIG_VIEW_TO_DISPLAY it is the view's row count.
	 */
	static final Object[][] contents = {
		{ "OPTION_HEADER","Refine Query for {0}: {1}"},
		{ "DISPLAY_CONTENTS_HEADER","View Data for {0}: {1}"},
		{ "BIG_TABLE_TO_DISPLAY","The table {0} contains more than {1} rows. Displaying all the columns and rows of the table could be time-consuming."},
		{ "BIG_VIEW_TO_DISPLAY","The view {0} contains {1} rows. Displaying all the columns and rows of the view could be time-consuming."},
		{ "WOULD_LIKE_TEXT","Would you like to: "},
		{ "DISPLAY_CONTENT_TIP","The data in the following columns are not displayed because it is either too big to display or not in viewable format. The columns and their data types are {0}"},
		{ "NEED_COLUMN_MSG","Select at least one column to display."},
	};
}
