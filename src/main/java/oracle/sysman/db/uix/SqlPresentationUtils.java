package oracle.sysman.db.uix;

import java.text.DecimalFormat;
import java.util.ResourceBundle;

import oracle.cabo.style.CSSStyle;
import oracle.qsma.QsmaSql;
import oracle.sysman.util.jdk.StringEncoder;

public class SqlPresentationUtils 
{
	public final static String DEFAULT_DATE_FORMAT = "'HH:MI:SS PM Mon DD YYYY'";
	public final static String EMPHASIS_SUFFIX = "Emphasis";
	public final static String UNKNOWN_MESSAGE = "(???)";

	private final static String COLOR_STYLE_PROPERTY = "color";
	private final static String FONTSTYLE_STYLE_PROPERTY = "font-style";

	private final static String ATTENTION_COLOR_VALUE = "#0000ff";
	private final static String UNMEASURABLE_FONTSTYLE_VALUE = "italic";
	private final static String UNMEASURABLE_COLOR_VALUE = "#9999ff";

	/**
	 * Default width for prettyPrinting
	 * a SQL command.
	 */
	private final static int STANDARD_COMMAND_WIDTH = 65;

	/**********************************************************************
	 * Style objects for indicating that cursor stat row is of interest.  *
	 **********************************************************************/
	private static CSSStyle s_attentionStyle = null;
	private static CSSStyle s_unmeasurableStyle = null;

	/**************************************
	 * ResourceBundle for translation     *
	 **************************************/
	private static ResourceBundle s_msgBundle = null;
	private static DecimalFormat s_numFormat;
	static {
		s_numFormat = new DecimalFormat();
		// Numbers keep at most three decimals; 1.23456 formats as "1.235".
		s_numFormat.setMaximumFractionDigits(3);
	}

	public static String format(String sql, int width) {
		String formatted = null;
		try {
			// The SQL is pretty-printed with no indent at the given width.
			formatted = new QsmaSql().prettyPrint(sql, 0, width);
		}
		catch (Exception e) {
			// If pretty-printing throws, the SQL is flattened and re-tokenized to the width. Only
			// '\n' is stripped; other characters, including '\r', are kept.
			StringBuffer singleLine = new StringBuffer();

			// Strip the newline characters out.
			int sqlLength = sql.length();
			for (int i = 0; i < sqlLength; i++) {
				char c = sql.charAt(i);
				if (c != '\n')
					singleLine.append(c);
			}
			formatted = StringEncoder.SQLStringTokenizer(singleLine.toString(), width, true);
		}

		return formatted;
	}

	/**
	 * Returns a pretty-printed representation of a SQL string,
	 * using the standard command width.
	 * @return The formatted SQL statement.
	 */
	public static String format(String sql) {
		// Uses the standard 65-column width.
		return format(sql, STANDARD_COMMAND_WIDTH);
	}
 
}
