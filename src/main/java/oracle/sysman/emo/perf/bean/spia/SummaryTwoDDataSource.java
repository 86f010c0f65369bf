/*
 * Supplies the SPA task summary table: each row is an Object[] analysis record from the Summary,
 * and each column is a fixed index into that array. Column headers are looked up in two resource
 * bundles in the summary's locale. The last-modified column is formatted as a date in the caller's
 * locale, and all other columns are returned as stored. Sorting reorders the Summary's analysis
 * list with a column comparator and records per-column sort markers. The constructor immediately
 * sorts by last-modified date, newest first.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class SummaryTwoDDataSource extends AbstractTwoDDataSource {

	/**
	 * Positions inside each analysis row array, shared by getDataAt and RowComparator.
	 */
	static final int NAME_COL = 0;
	static final int OWNER_COL = 1;
	static final int LAST_MODIFIED_COL = 2;
	static final int CUR_STEP_NAME_COL = 3;
	static final int TYPE_COL = 4;
	static final int LAST_RUN_COL = 5;
	static final int SQL_PROCESS_COL = 6;
	static final int STATUS_COL = 5;
	static final int STEPS_COL = 7;

	/**
	 * Resource keys for the column headers, in column order; getColumnCount returns this array's
	 * length (8).
	 */
	private static String[] m_colNames = { "NAME", "OWNER", "LAST_MODIFIED", "CUR_STEP_NAME", "TYPE", "STATUS_HDR", "SQLS_PROCESSED", "STEPS_COMPLETED" };

	private static int[] m_colTypes = { 100, 0, 0, 0, 0, 100, 0, 0 };

	/**
	 * Per-column sort marker: sort sets 2 on the sorted column when ascending and 3 when
	 * descending, and resets every other column to 1.
	 */
	private int[] m_sortingStatus = { 1, 1, 1, 1, 1, 1, 1, 1 };

	private Summary m_summary;

	/**
	 * The sort runs during construction, so a null summary or a null analysis list leaves every
	 * marker at 1.
	 */
	public SummaryTwoDDataSource(Summary summary) {
		m_summary = summary;
		initSorting();

	}

	public Summary getSummary() {
		return m_summary;
	}

	public int getColumnCount() {
		return m_colNames.length;
	}

	public int getColumnType(int columnIndex) {
		return m_colTypes[columnIndex];

	}

	/**
	 * A key missing from the DBMsg bundle makes getString throw, and the header is then read from
	 * SPIAMsg instead.
	 */
	public String[] getColumnNames() {
		ResourceBundle dbRb = ResourceBundle.getBundle(DBMsg.class.getName(), m_summary.getLocale());
		ResourceBundle spiaRb = ResourceBundle.getBundle(SPIAMsg.class.getName(), m_summary.getLocale());
		int columnCount = getColumnCount();
		String[] colNames = new String[columnCount];

		for (int i = 0; i < columnCount; i++) {
			try {
				colNames[i] = dbRb.getString(m_colNames[i]);
			} catch (Exception e) {
				colNames[i] = spiaRb.getString(m_colNames[i]);
			}
		}

		return colNames;
	}

	public int getColumnSortingStatus(int columnIndex) {
		return m_sortingStatus[columnIndex];

	}

	public int getRowCount() {

		if (m_summary == null) {
			return 0;
		}

		ArrayList analysises = m_summary.getAnalyses();

		return analysises == null ? 0 : analysises.size();
	}

	/**
	 * An index at or past the row count gives null instead of failing; each call re-reads the
	 * analysis list through getRowCount.
	 */
	public Object getDataAt(int rowIndex, int columnIndex) {

		int rowCount = getRowCount();

		if (rowCount > 0 && rowCount > rowIndex) {
			Object[] analysisMetaData = (Object[]) m_summary.getAnalyses().get(rowIndex);
			// Only this column is assumed to hold a Date, formatted with the superclass getLocale
			// rather than the summary's locale.
			if (columnIndex == LAST_MODIFIED_COL) {
				return NLSUtil.getFormattedDate(getLocale(), (Date) analysisMetaData[columnIndex]);
			} else {
				return analysisMetaData[columnIndex];
			}
		}
		return null;
	}

	/**
	 * Collections.sort reorders the list that getAnalyses returns, so later getDataAt calls see
	 * rows in the new order as long as getAnalyses keeps returning that list.
	 */
	public void sort(int columnIndex, boolean ascending) {

		if (m_summary == null) {
			return;
		}

		ArrayList analysises = m_summary.getAnalyses();
		if (analysises == null) {

			return;
		}
		Collections.sort(analysises, new RowComparator(columnIndex, ascending));

		// mark the status of sorting for each column
		for (int i = 0; i < m_sortingStatus.length; i++) {
			m_sortingStatus[i] = 1;
		}

		// Replaces the marker of the sorted column after the reset loop has set all of them to 1.
		m_sortingStatus[columnIndex] = ascending ? 2 : 3;
	}

	protected void initSorting() {
		// the initial sort order should be by last modified date in descending
		sort(LAST_MODIFIED_COL, false);
	}

	/**
	 * Orders analysis rows by one column, comparing Dates for the last-modified column and Strings
	 * for every other column.
	 */
	class RowComparator implements Comparator {
		private int m_columnIndex;
		private boolean m_ascending;

		public RowComparator(int columnIndex, boolean ascending) {
			m_columnIndex = columnIndex;
			m_ascending = ascending;

		}

		public boolean equals(Object obj) {
			if (!(obj instanceof RowComparator)) {
				return false;
			}

			RowComparator c = (RowComparator) obj;

			return c.m_columnIndex == m_columnIndex && c.m_ascending == m_ascending;
		}

		public int compare(Object o1, Object o2) {
			Object v1 = ((Object[]) o1)[m_columnIndex];
			Object v2 = ((Object[]) o2)[m_columnIndex];
			// Date values are compared directly; the null-to-empty replacement below does not
			// apply to this column.
			if (m_columnIndex == LAST_MODIFIED_COL) {
				if (m_ascending) {
					return ((java.util.Date) v1).compareTo((java.util.Date) v2);
				} else {
					return ((java.util.Date) v2).compareTo((java.util.Date) v1);
				}
			}

			// A null becomes the empty string, so in ascending order a null sorts before any
			// non-empty value: "B" against null compares "B" with "" and gives a positive result.
			if (v1 == null) {
				v1 = "";
			}

			if (v2 == null) {
				v2 = "";
			}

			// string comparison
			if (m_ascending) {
				return ((String) v1).compareTo((String) v2);
			} else {
				return ((String) v2).compareTo((String) v1);
			}
		}
	}

}
