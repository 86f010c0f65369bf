/*
 * Presents a list of user rows as a two-column table whose second column is hidden and always
 * null, with every cell read-only. setDataAt, addRows, insertRowAt and moveRow do nothing, while
 * row removal and sorting act directly on the Vector passed in. Sorting keeps per-column state:
 * the last sorted column and direction decide whether a new request reverses the rows or re-sorts
 * them with that column's comparator.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

public class RsrcmapUsersTableDataSource implements TwoDDataSource
{
	static public final int USER_COL = 0;
	static public final int HIDDEN_COL = 1;

	public static final int NUM_COLUMNS = 2;
	private Vector m_tableData;
	private RsrcmapBean m_bean = null;
	private boolean m_viewOnly = false;
	// Stores the sorting status for all columns
	protected int[] sortingStatus = null;
	// Stores comparators for all columns
	protected BaseComparator[] columnComparator = null;
	protected int sortedColumnIndex = -1; // Column that is sorted
	protected boolean sortedColumnAscending = true; // sorted column ascending vs. descending

	public RsrcmapUsersTableDataSource(Vector tableData, RsrcmapBean bean)
	{
		// m_bean is set first because initializeColumnSortStatus calls getColumnNames, which asks
		// the bean for the localized column title.
		m_bean = bean;
		initializeColumnSortStatus();
		setColumnComparators();
		setTableData(tableData);
	}

	public Vector getTableData()
	{
		return m_tableData;
	}

	/**
	 * Keeps the caller's Vector itself, so removals and sorts change that Vector.
	 */
	public void setTableData(Vector tableData)
	{
		m_tableData = tableData;
	}

	public int getColumnCount()
	{
		return NUM_COLUMNS;
	}

	public int getColumnType(int columnIndex)
	{
		int type = 0;
		if (HIDDEN_COL == columnIndex)
		{
			type = 105;
		}
		return type;
	}

	public String[] getColumnNames()
	{
		String[] columnNames = new String[getColumnCount()];
		columnNames[USER_COL] = m_bean.getString("USER");
		columnNames[HIDDEN_COL] = "";
		return columnNames;
	}

	/**
	 * Implementation of Table Datasource functions
	 */
	public int getRowCount()
	{
		int count = 0;

		// A null table counts as zero rows, whereas getDataAt and the removal methods need a
		// non-null table.
		if (null != m_tableData)
			count = m_tableData.size();

		return count;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		RsrcmapUserAttributes userAttrib = (RsrcmapUserAttributes) m_tableData.get(rowIndex);
		Object data = null;

		switch (columnIndex)
		{
			case USER_COL:
				data = userAttrib.user;
				break;

			case HIDDEN_COL:
				data = null;
				break;

			default:
				data = null;
		}

		return data;
	}

	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
		// do nothing
	}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		boolean readOnly = true;
		return readOnly;
	}

	public void addRows(int howMany)
	{
		// do nothing
	}

	public void insertRowAt(int index)
	{
		// do nothing
	}

	public void removeRowAt(int index)
	{
		m_tableData.remove(index);
	}

	public void removeAllRows()
	{
		m_tableData.removeAllElements();
	}

	public void moveRow(int oldIndex, int newIndex)
	{
		// do nothing
	}

	/**
	 * Builds one StringComparator per column, keyed by that column's index, including the hidden
	 * column.
	 */
	protected void setColumnComparators()
	{
		int numCols = getColumnCount();
		columnComparator = new BaseComparator[numCols];

		for (int columnIndex = 0; columnIndex < numCols; columnIndex++)
		{

			int comparatorIndex = columnIndex;

			BaseComparator comparator = new StringComparator(comparatorIndex);
			columnComparator[columnIndex] = comparator;
		}
	}

	public void sort(int columnIndex, boolean ascending)
	{
		// For the same column again, an equal direction leaves the rows as they are and an
		// opposite one reverses them; for example, sort(0, true) then sort(0, false) reverses the
		// rows instead of re-sorting them. This relies on the rows still being in the last sorted
		// order.
		if (columnIndex == sortedColumnIndex)
		{
			if (sortedColumnAscending == ascending)
			{
				// do nothing
			}
			else
			{
				Collections.reverse(m_tableData);
			}
		}
		else
		{
			// A different column sets that column comparator's direction and fully sorts the rows.
			columnComparator[columnIndex].setAscending(ascending);
			Collections.sort(m_tableData, columnComparator[columnIndex]);
		}
		sortedColumnIndex = columnIndex;
		sortedColumnAscending = ascending;

		// reset the other column's sort status (1 = not sorted)
		for (int i = 0; i < sortingStatus.length; i++)
		{
			sortingStatus[i] = 1;
		}

		// 2 = sorted ascending, 3 = sorted descending
		sortingStatus[columnIndex] = (ascending) ? 2 : 3;
	}

	protected void initializeColumnSortStatus()
	{
		int numCols = getColumnNames().length;
		sortingStatus = new int[numCols];
		for (int i = 0; i < numCols; i++)
		{
			sortingStatus[i] = 1;
		}
	}

	/**
	 * Returns 1 for unsorted, 2 for ascending or 3 for descending, per the codes kept by sort.
	 */
	public int getColumnSortingStatus(int columnIndex)
	{
		int status = sortingStatus[columnIndex];
		return status;
	}

	public int getMaximumLength(int columnIndex)
	{
		return 0;
	}

	public DateFormat getDateFormat(int columnIndex)
	{
		return null;
	}

	public String[] getEnumValues(int columnIndex)
	{
		return null;
	}
}
