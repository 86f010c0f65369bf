package oracle.sysman.emo.util.rec.bkpmgt;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.rec.MaintenanceMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * A base class for all tables of backup mgmt pages 
 */
public class BkpMgmtBaseDataSource extends SimpleTableUIDataSource {
	protected static final Category m_logger = Category
			.getInstance("em.bkp.bkpmgt");

	/**
	 * The number of rows for a block of fetching.
	 */
	protected final int BLOCK_SIZE = 10;

	/**
	 * The names of the columns.
	 */
	protected String m_columnNames[];

	/**
	 * The types of the columns, currently support NUMERIC, DATE and OTHERS. Might need
	 * some extension any time.
	 */
	protected int m_columnTypes[];

	/**
	 * Maps each displayed column to its index in the row data.
	 */
	protected int m_columnDataIndex[];

	/**
	 * The rows of this table.
	 */
	protected Vector m_rowWrappers;

	protected Locale m_locale;

	protected ResourceBundle m_bundle;

	/**
	 * It defines how the table can be sorted. Default way is to sort it with
	 * particular way.
	 */
	protected int m_sortingStatus[];

	/**
	 * Represents the sorting style of the table. There is one for each column.
	 * 
	 */
	protected BaseComparator[] m_columnComparator = null;

	/**
	 * Identify the current sorted column so that we don't need to re-sort it.
	 */
	protected int m_sortedColumnIndex = -1;

	/**
	 * Identify the current sorting way.
	 */
	protected boolean m_sortedColumnAscending = true;

	/**
	 * Used to convert timestamp to displayable string
	 */
	protected DateFormat m_df = null;
	protected String m_sql;
	protected String m_nonRCSql;
	protected int m_sqlColNum;
	protected final String OSB_USED_YES = "YES";
    protected final String OSB_USED_NO = "NO";

	public int getBlockSize() {
		return BLOCK_SIZE;
	}

	// ====== Begin populate related methods phase ======
	/**
	 * Populate the table with entries from the database using the specified
	 * connection.
	 * 
	 */
	public void populate(EMConnection conn) throws SQLException {
		prePopulate();

		List rows = new Vector();
		SQLException ex = null;
		try {
			// The finally block rebuilds m_rowWrappers even on failure, so a failed query leaves
			// an empty table rather than the previous rows.
			rows = conn.executeQuery(m_sql, m_sqlColNum);
		} catch (SQLException e) {
			ex = e;
			throw e;
		} finally {
			m_rowWrappers = constructRowWrappers(rows);
			postPopulate(ex);
		}
	}

	/*
	 * Populate from the catalog and add the target rows whose backup name
	 * is not already present.
	 */
	public void populateForRC(EMConnection conn, EMConnection targetConn)
			throws SQLException {
		prePopulate();

		List rows_forRC = new Vector();
		List rows_forNonRC = new Vector();
		SQLException ex = null;
		try {
			rows_forRC = conn.executeQuery(m_sql, m_sqlColNum);

			rows_forNonRC = targetConn.executeQuery(m_nonRCSql, m_sqlColNum);

			// Rows are matched on column 3, the backup name. Target rows without a catalog match
			// are appended after the catalog rows. Appended rows join the search list, so a
			// repeated target name is added only once.
			for (int i = 0; i < rows_forNonRC.size(); i++) {
				String bkp_name = (String) ((Object[]) rows_forNonRC.get(i))[3];
				boolean isDuplicate = false;

				for (int j = 0; j < rows_forRC.size(); j++) {
					String bkp_name_rc = (String) ((Object[]) rows_forRC.get(j))[3];
					if (bkp_name.equals(bkp_name_rc)) {
						isDuplicate = true;
						break;
					}
				}

				if (!isDuplicate) {
					rows_forRC.add(rows_forNonRC.get(i));
				}
			}
		} catch (SQLException e) {
			ex = e;
			throw e;
		} finally {
			m_rowWrappers = constructRowWrappers(rows_forRC);
			postPopulate(ex);
		}
	}

	/**
	 * Take Steps necessary to populate data before subclass overrides
	 * <code>populate()</code>
	 */
	public void prePopulate() {
	}

	/**
	 * Take Steps necessary after subclass overrides <code>populate()</code>
	 * 
	 */
	public void postPopulate(SQLException ex) {
		// Sort status is reset to unsorted for every column because the new rows are in query
		// order.
		resetColumnSortStatus();
		setColumnComparators();

		// reset the first visible row
		setIndexOfFirstVisibleRow(0);
	}

	/**
	 * Reset the status of the column sorting.
	 */
	protected void resetColumnSortStatus() {
		// Requires m_columnNames to be set before populate; status 1 means not sorted.
		m_sortingStatus = new int[m_columnNames.length];

		for (int i = 0; i < m_columnNames.length; i++) {
			// 1: not sorted
			m_sortingStatus[i] = 1;
		}
	}

	/**
	 * Create one comparator per column according to the column type.
	 */
	protected void setColumnComparators() {
		// Comparators are built only once per data source. Column types or data indexes changed
		// after the first populate do not rebuild them.
		if (m_columnComparator == null) {
			m_columnComparator = new BaseComparator[m_columnNames.length];

			int realIndex;
			for (int columnIndex = 0; columnIndex < m_columnNames.length; columnIndex++) {
				realIndex = columnIndex;

				// A displayed column may read a different position in the row array.
				if (m_columnDataIndex != null) {
					realIndex = m_columnDataIndex[columnIndex];
				}

				// column type 1: number, 2: date
				if (m_columnTypes[columnIndex] == 1) {
					m_columnComparator[columnIndex] = new NumericComparator(
							realIndex);
				} else if (m_columnTypes[columnIndex] == 2) {
					m_columnComparator[columnIndex] = new DateComparator(
							realIndex, getDateFormat());
				} else {
					m_columnComparator[columnIndex] = new StringComparator(
							realIndex);

				} // if

			} // for
		} // if
	} // setColumnComparators

	public int getColumnSortingStatus(int columnIndex) {
		return m_sortingStatus[columnIndex];
	}

	// ====== End populate related methods phase ======

	public String getSql() {
		return m_sql;
	}

	public void setSql(String sql, int colNum) {
		m_sql = sql;
		m_sqlColNum = colNum;
	}
	public void setSql(String sql) {
		m_sql = sql;
		m_sqlColNum = getColNum(sql);
	}
	/**
	 * Counts commas before the first "FROM", else the first "from", plus one; "SELECT a, b, c FROM
	 * t" gives 3. With neither present, end is -1 and the result is 1.
	 */
	public static int getColNum(String sql) {
		int num = 1, commaIndex = -1, end = -1;
		end = sql.indexOf("FROM");
		if (end < 0)
			end = sql.indexOf("from");
		while ((commaIndex = sql.indexOf(',', commaIndex + 1)) > 0
				&& commaIndex < end) {
			num++;
		}
		return num;
	}

	public void setDefaultColumns() {
		// Every column is type 0, so sorting compares strings, and names run "Col 1" to "Col n".
		m_columnTypes = new int[m_sqlColNum];
		for (int i = 0; i < m_columnTypes.length; i++) {
			m_columnTypes[i] = 0;
		}
		m_columnNames = new String[m_sqlColNum];
		for (int i = 0; i < m_columnNames.length; i++) {
			m_columnNames[i] = "Col " + (i + 1);
		}
	}

	// ====== Misc methods begin ======
	public void setLocale(Locale l) {
		m_locale = l;
	}

	public Locale getLocale() {
		return m_locale;
	}

	public ResourceBundle getBundle() {
		if (m_bundle == null)
			m_bundle = ResourceBundle.getBundle(MaintenanceMsg.class.getName(),
					m_locale);

		return m_bundle;
	}

	/**
	 * Return the names of the columns for this table.
	 * 
	 */
	public String[] getColumnNames() {
		return m_columnNames;
	}

	public void setColumnNames(String[] colNames) {
		m_columnNames = colNames;
	}

	/**
	 * Return the type of the column.
	 * 
	 */
	public int getColumnType(int columnIndex) {
		return m_columnTypes[columnIndex];
	}

	public int[] getColumnTypes() {
		return m_columnTypes;
	}

	public void setColumnTypes(int[] colTypes) {
		m_columnTypes = colTypes;
	}

	public int[] getColumnDataIndex() {
		return m_columnDataIndex;
	}

	public void setColumnDataIndex(int[] colDataInd) {
		m_columnDataIndex = colDataInd;
	}

	/**
	 * Return the number of columns for this table.
	 * 
	 */
	public int getColumnCount() {
		return m_columnNames.length;
	}

	public Vector getRows() {
		return m_rowWrappers;
	}

	/**
	 * Return the number of rows for this table.
	 * 
	 */
	public int getRowCount() {
		if (m_rowWrappers == null)
			return 0;

		return m_rowWrappers.size();
	}

	/**
	 * Unlike getDataAt, the index is used as given, without m_columnDataIndex mapping or display
	 * translation.
	 */
	protected String getRawDataAt(int rowIndex, int columnIndex) {
		RowWrapper theRow = (RowWrapper) m_rowWrappers.get(rowIndex);
		String d = theRow.getColumnDataAt(columnIndex);

		return d;
	}

	/**
	 * Return the data at the current position.
	 * 
	 */
	public Object getDataAt(int rowIndex, int columnIndex) {
		RowWrapper theRow = (RowWrapper) m_rowWrappers.get(rowIndex);

		if (m_columnDataIndex != null) {
			columnIndex = m_columnDataIndex[columnIndex];
		}

		String d = theRow.getColumnDataAt(columnIndex);

		return getDisplayString(d, columnIndex);
	}

	/**
	 * Used column values that require translation
	 * 
	 */
	protected String getDisplayString(String value, int columnIndex) {
		// Null and empty values both show getNAStr(), which is "" here; subclasses can override
		// it.
		if (value == null || value.equals(""))
			return getNAStr();

		return value;
	}

	protected String getNAStr() {
		return "";
	}

	/**
	 * Set the row whether it has been selected.
	 * 
	 */
	public void setSelectedAt(int index, boolean value) {
		// An index outside the rows is ignored instead of throwing.
		if (index >= 0 && m_rowWrappers.size() > index) {
			RowWrapper row = (RowWrapper) m_rowWrappers.get(index);

			row.setSelected(value);
		}
	}

	/**
	 * If the current row is selected.
	 * 
	 */
	public boolean getSelectedAt(int index) {
		if (index >= 0 && m_rowWrappers.size() > index) {
			RowWrapper row = (RowWrapper) m_rowWrappers.get(index);

			return row.isSelected();
		}

		return false;
	}

	// ====== Misc methods end ======

	// ====== Sorting methods begin ======
	/**
	 * Sort it with the specified column index.
	 * 
	 */
	public void sort(int columnIndex, boolean ascending) {
		// Re-sorting the same column only reverses the list, which relies on it still being in
		// that column's order.
		if (columnIndex == m_sortedColumnIndex) {
			if (m_sortedColumnAscending == ascending) {
				// no change
				return;
			}

			Collections.reverse(m_rowWrappers);
		} else {
			// Direction is stored on the shared comparator before sorting. Collections.sort is
			// stable, so equal rows keep their previous order.
			m_columnComparator[columnIndex].setAscending(ascending);

			Collections.sort(m_rowWrappers, m_columnComparator[columnIndex]);
		}

		// 1: not sorted, 2: ascending, 3: descending
		for (int i = 0; i < m_sortingStatus.length; i++)
			m_sortingStatus[i] = 1;

		// Status codes: 1 not sorted, 2 ascending, 3 descending; only one column is marked at a
		// time.
		m_sortingStatus[columnIndex] = ascending ? 2 : 3;
	}

	// ====== Sorting methods end ======

	// ====== Common methods begin ======
	protected Vector constructRowWrappers(List rows) {
		Vector rst = new Vector();

		if (rows == null || rows.size() == 0)
			return rst;

		String row[];
		for (int i = 0; i < rows.size(); i++) {
			row = (String[]) rows.get(i);
			rst.addElement(createARowWrapper(row));
		}

		return rst;
	}

	/**
	 * The row array is changed in place. Date columns become display strings, and DateComparator
	 * later parses them back with the same getDateFormat(). A timestamp that fails to convert
	 * keeps its raw text.
	 */
	protected RowWrapper createARowWrapper(String[] row) {
		// Need to format Date Time if any
		if (m_columnTypes != null) {
			for (int i = 0; i < m_columnTypes.length; i++) {
				// column type 2: date
				if (m_columnTypes[i] == 2) {
					int ind = i;
					if (m_columnDataIndex != null)
						ind = m_columnDataIndex[i];

					try {
						row[ind] = this.timestampToTime(row[ind]);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// columns treated as double get locale specific formatting
				else if (isColumnTypeDouble(i)) {
					int ind = i;
					if (m_columnDataIndex != null)
						ind = m_columnDataIndex[i];

					row[ind] = BkpMgmtBaseBean.formatDouble(row[ind], m_locale);
				}
			}
		}

		return new SimpleRowWrapper(row);
	}

	/**
	 * Specifies if the column can be treated as double for locale specific
	 * formatting purpose. Don't do it if a column is already single formatted
	 * in db
	 */
	protected boolean isColumnTypeDouble(int colIndex) {
		return false;
	}

	class SimpleRowWrapper extends RowWrapper {
		private String row[] = null;

		public SimpleRowWrapper(String[] r) {
			row = r;
		}

		public String getColumnDataAt(int colIndex) {
			// Columns past the end of the row read as null.
			if (colIndex < row.length)
				return row[colIndex];

			return null;
		}
	} // class

	class StringComparator extends BaseComparator {
		public StringComparator(int columnIndex, boolean ascending) {
			super(columnIndex, ascending);
		}

		// default is ascending
		public StringComparator(int columnIndex) {
			super(columnIndex);
		}

		public int compare(Object o1, Object o2) {
			String value1 = ((RowWrapper) o1).getColumnDataAt(columnIndex);
			String value2 = ((RowWrapper) o2).getColumnDataAt(columnIndex);

			// Nulls compare as "", so they sort first ascending and last descending.
			if (value1 == null)
				value1 = "";

			if (value2 == null)
				value2 = "";

			if (ascending) {
				return value1.compareTo(value2);
			}

			return value2.compareTo(value1);
		}
	} // class StringComparator

	class DateComparator extends BaseComparator {
		protected DateFormat df = null;

		public DateComparator(int columnIndex, boolean ascending, DateFormat df) {
			super(columnIndex, ascending);

			if (df == null)
				this.df = DateFormat.getDateTimeInstance();
			else
				this.df = df;
		}

		// default is ascending
		public DateComparator(int columnIndex, DateFormat df) {
			super(columnIndex);

			if (df == null)
				this.df = DateFormat.getDateTimeInstance();
			else
				this.df = df;
		}

		public int compare(Object o1, Object o2) {
			String value1 = ((RowWrapper) o1).getColumnDataAt(columnIndex);
			String value2 = ((RowWrapper) o2).getColumnDataAt(columnIndex);

			// An unparsable value becomes null. Such rows sort before parsed dates ascending and
			// after them descending.
			Date n1 = null, n2 = null;

			try {
				n1 = df.parse(value1);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				n2 = df.parse(value2);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (ascending) {
				if (n1 != null && n2 != null) {
					return n1.compareTo(n2);
				}

				return n1 == null ? (n2 == null ? 0 : -1) : 1;
			} else {
				if (n2 != null && n1 != null) {
					return n2.compareTo(n1);
				}

				return n2 == null ? (n1 == null ? 0 : -1) : 1;
			}
		}
	} // class DateComparator

	/**
	 * GBYTES is 1024 * 1024 * 1024 = 1073741824, which still fits in an int.
	 */
	private final static java.math.BigDecimal KBYTES = new java.math.BigDecimal(
			1024);

	private final static java.math.BigDecimal MBYTES = new java.math.BigDecimal(
			1024 * 1024);

	private final static java.math.BigDecimal GBYTES = new java.math.BigDecimal(
			1024 * 1024 * 1024);

	class NumericComparator extends BaseComparator {
		public NumericComparator(int columnIndex, boolean ascending) {
			super(columnIndex, ascending);
		}

		// default is ascending
		public NumericComparator(int columnIndex) {
			super(columnIndex);
		}

		/**
		 * Need to handle one special case in which number may contain unit such
		 * as 10M ?
		 */
		public java.math.BigDecimal convertToDecimal(String val) {
			// "10M" becomes 10 × 1048576 = 10485760. A lone suffix letter such as "M" is too short
			// to be read as a unit and parses to 0. Any unparsable text gives 0, so the result is
			// never null.
			val = val.trim();

			char[] chars = val.toCharArray();

			java.math.BigDecimal unit = null;
			if (chars != null && chars.length > 1) {
				char lastC = chars[chars.length - 1];
				switch (lastC) {
				case 'm':
				case 'M':
					unit = MBYTES;
					break;
				case 'k':
				case 'K':
					unit = KBYTES;
					break;
				case 'g':
				case 'G':
					unit = GBYTES;
					break;
				}
			}

			if (unit != null)
				val = val.substring(0, val.length() - 1);

			java.math.BigDecimal result = null;
			try {
				result = new java.math.BigDecimal(val);

				if (unit != null)
					result = result.multiply(unit);
			} catch (NumberFormatException e) {
				result = new java.math.BigDecimal(0);
			}

			return result;
		}

		public int compare(Object o1, Object o2) {
			String value1 = ((RowWrapper) o1).getColumnDataAt(columnIndex);
			String value2 = ((RowWrapper) o2).getColumnDataAt(columnIndex);

			// A missing value compares as zero.
			if (value1 == null)
				value1 = "0";

			if (value2 == null)
				value2 = "0";

			java.math.BigDecimal n1 = null;
			java.math.BigDecimal n2 = null;

			n1 = convertToDecimal(value1);
			n2 = convertToDecimal(value2);

			if (ascending) {
				if (n1 != null && n2 != null) {
					return n1.compareTo(n2);
				}

				return n1 == null ? -1 : 1;
			} else {
				if (n2 != null && n1 != null) {
					return n2.compareTo(n1);
				}

				return n2 == null ? -1 : 1;
			}
		}

	} // class NumericComparator

	/**
	 * Function to convert Standard JDBC timestamp format to an easier format
	 * using the data source's locale.
	 * 
	 */
	public String timestampToTime(String timestamp)
			throws IllegalArgumentException {
		// Throws IllegalArgumentException unless the text is in JDBC escape form;
		// createARowWrapper catches it.
		Timestamp ts = java.sql.Timestamp.valueOf(timestamp);

		return getDateFormat().format(ts);
	}

	/**
	 * Function to get or create DataFormat object.
	 * 
	 */
	public DateFormat getDateFormat() {
		// Medium date with full time style, unlike the bean's medium/medium. It is cached with the
		// locale at first use, so setLocale must come before populate.
		if (m_df == null)
			m_df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
					DateFormat.FULL, m_locale);

		return m_df;
	}

} // class BkpMgmtBaseDataSource
