package oracle.sysman.db.common.ui.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * This class is the Base bean class which is used which abstracts out basic
 * functionality like setting properties and provides temporary data store
 *
 */
public abstract class ProvCommonBaseBean {

	protected ResourceBundle m_paRB;
	protected GenDataObjectList m_table;
	private String m_tableID;
	private String m_tableName;
	private int beginIndex = -1;
	protected static final String IS_SELECTED = "rowSelected";
	protected static final String IS_DISABLED = "rowDisabled";
	protected static final String IS_COL_DISABLED = "colDisabled";
	protected static final int TABLE_DEFAULT_BLOCK_SIZE = 10;

	/**
	 * Leaves m_table and m_paRB null. Almost every method here uses m_table without a check, so
	 * subclasses must use one of the other constructors.
	 */
	protected ProvCommonBaseBean() {
	}

	protected ProvCommonBaseBean(PageInfo pageInfo) {
		m_table = new GenDataObjectList(true, TABLE_DEFAULT_BLOCK_SIZE);
		m_paRB = ProvCommonUtil.getResourceBundle(pageInfo
				.getServletRequest());
	}

	protected ProvCommonBaseBean(PageInfo pageInfo, int blockSize) {
		m_table = new GenDataObjectList(true, blockSize);
		m_paRB = ProvCommonUtil.getResourceBundle(pageInfo
				.getServletRequest());
	}

	protected ProvCommonBaseBean(HttpServletRequest request) {
		m_table = new GenDataObjectList(true, TABLE_DEFAULT_BLOCK_SIZE);
		m_paRB = ProvCommonUtil.getResourceBundle(request);
	}

	protected ProvCommonBaseBean(HttpServletRequest request, int blockSize) {
		m_table = new GenDataObjectList(true, blockSize);
		m_paRB = ProvCommonUtil.getResourceBundle(request);
	}

	/**
	 * Sets the first row to be rendered on the corresponding page
	 *
	 * @param start
	 *            <code>int</code>
	 */
	public void setStart(int start) {
		// Rows are numbered from 1 here but from 0 in the table, so setStart(11) moves the table
		// to index 10. Zero and negative values are ignored, leaving both the position and the
		// piecemeal flag unchanged.
		if (start > 0) {
			m_table.setStart(start - 1);
			m_table.setPieceMeal(true);
		}
	}

	/**
	 * Enables and display of n number of records per table
	 *
	 * @param pieceMeal
	 *            <code>boolean</code>
	 */
	public void setPieceMeal(boolean pieceMeal) {
		m_table.setPieceMeal(pieceMeal);
	}

	/**
	 * Retrieves the Column header information
	 *
	 * @return {@link DataObjectList}.
	 */
	public DataObjectList getColumnHeaders() {
		return m_table.getColumnData();
	}

	/**
	 * Retrieves the row data to be rendered via UIX tag/JSF component.
	 *
	 * @return {@link DataObjectList}.
	 */
	public DataObjectList getRows() {
		return m_table;
	}

	/**
	 * Retrieves the first record displayed in the table.
	 *
	 * @return {@link int}.
	 */
	public int getCurrentValue() {
		// Converts back to the 1-based numbering used by setStart, so after setStart(11) this
		// returns 11.
		return m_table.getStart() + 1;
	}

	/**
	 * The first value in the table.
	 *
	 * @return {@link int}.
	 */
	public int getMinValue() {
		return m_table.getMin() + 1;
	}

	/**
	 * Returns number of rows to be displayed per table.
	 *
	 * @return {@link int}.
	 */
	public int getBlockSize() {
		return m_table.getBlockSize();
	}

	/**
	 * Retrieves the maximum value in the table.
	 *
	 * @return {@link int}.
	 */
	public int getMaxValue() {
		return m_table.getMax();
	}

	/**
	 * Event handler for traversal of records in a table. This method parses the
	 * start value and moves the table to that record.
	 *
	 * @param pageInfo
	 *            <code>PageInfo Bean</code>
	 * @param startValue
	 *            <code>String</code>
	 */
	public void handleTableGoto(PageInfo pageInfo, String startValue) {

		int startIndex = 0;
		try {
			// A value that cannot be parsed becomes 0, which setStart ignores. The table then
			// stays on its current page instead of jumping to the first row.
			startIndex = Integer.parseInt(startValue);
		} catch (NumberFormatException ex) {
			startIndex = 0;
		}

		setStart(startIndex);
	}

	/**
	 * Event handler for sorting of columns in a table. This method parses the
	 * column in which sorting is required.
	 *
	 * @param pageInfo
	 *            <code>PageInfo Bean</code>
	 * @param sortValue
	 *            <code>String</code>
	 * @param sortState
	 *            <code>String</code>
	 */
	public void handleTableSort(PageInfo pageInfo, String sortValue,
			String sortState) {
		int columnIndex = 0;
		if (sortValue != null) {
			try {
				columnIndex = Integer.parseInt(sortValue);
			} catch (NumberFormatException e) {
				columnIndex = 0;
			}
			// A current state of "ascending" gives a descending sort. Any other non-blank state
			// sorts ascending, and a null or blank state uses the table's default order. A null
			// sortValue sorts nothing.
			if (sortState != null && !sortState.trim().equals("")) {
				boolean ascending = true;
				if (sortState.equals("ascending")) {
					ascending = false;
				}
				m_table.sort(columnIndex, ascending);
			} else {
				m_table.sort(columnIndex);
			}

		}

	}

	public void setShowAll(boolean showAll) {
		m_table.setShowAll(showAll);
	}

	/**
	 * Clears the data present in the record set and initialized the collection
	 * by setting up the start value to 1.
	 */
	public void clearRowsData() {
		m_table.clear();
		// Puts the table back at its first row and turns piecemeal display on.
		setStart(1);
	}

	public void setSingleSelectedIndex(String indx) {
		int idx = 0;
		try {
			// Any parse failure selects the first row. Prior selection is cleared only once the
			// index passes the bounds check, so an out-of-range index leaves the selection as it
			// was.
			idx = Integer.parseInt(indx);
		} catch (Exception e) {
			idx = 0;
		}
		if (m_table.getMax() > idx) {
			DictionaryData data = (DictionaryData) m_table
					.getActualItem(idx);

			clearPriorSelection();
			data.put(IS_SELECTED, new Boolean(true));
		}

	}

	/**
	 * Clear previous selection. Generally used if "single" table is used.
	 */
	public void clearPriorSelection() {
		if (m_table != null) {
			int length = m_table.getMax();
			DictionaryData data = null;

			for (int i = 0; i < length; i++) {
				data = (DictionaryData) m_table.getActualItem(i);
				data.put(IS_SELECTED, new Boolean(false));
			}

		}

	}

	public Integer getIndex() {
		return getSingleSelectedIndex();
	}

	/**
	 * Returns the selection index if IS_SELECTED column is set.
	 *
	 * @return {@link Integer}
	 */
	private Integer getSingleSelectedIndex() {
		// If no row is flagged, selIndx stays 0, so the result is the same as when the first row
		// is selected.
		int selIndx = 0;
		if (m_table != null) {
			int length = m_table.getMax();
			for (int i = 0; i < length; i++) {

				DictionaryData data = (DictionaryData) m_table
						.getActualItem(i);
				Boolean isSel = (Boolean) data.selectValue(null, IS_SELECTED);
				if (isSel != null && isSel.booleanValue()) {
					selIndx = i;

					break;
				}
			}
		}
		int startIndx = m_table.getStart();
		int minIndx = m_table.getMin();

		// Offsets the row position by the current page start. For example, start 10, min 0 and the
		// third row flagged gives 10 - 0 + 2 = 12.
		return new Integer(startIndx - minIndx + selIndx);

	}

	/**
	 * Set selection for the given row. It only sets the row for the primary key
	 * or row key and multiple selections be made, for single use, clear prior
	 * selections. Also, remember to clear selections for default columns
	 *
	 * @param indx
	 *            <code>int</code>
	 */
	public void setSelection(int indx) {
		// Other rows' flags are left alone, so repeated calls build a multiple selection. Callers
		// that want a single selection call clearPriorSelection first.
		if (m_table != null && indx < m_table.getMax()) {

			DictionaryData data = (DictionaryData) m_table
					.getActualItem(indx);
			data.put(IS_SELECTED, new Boolean(true));

		}
	}

	/**
	 * Convinience method to select the all items displayed in a table.
	 */
	public void selectAll() {
		if (m_table != null) {
			int length = m_table.getMax();
			DictionaryData data = null;

			for (int i = 0; i < length; i++) {
				data = (DictionaryData) m_table.getActualItem(i);
				data.put(IS_SELECTED, new Boolean(true));
			}

		}
	}

	/**
	 * This method can be used to see whether any item is selected.
	 * 
	 * @return {@link boolean}
	 */
	public boolean anyItemSelected() {

		boolean somethingSelected = false;
		if (m_table != null) {
			int size = m_table.getMax();
			DictionaryData data = null;
			for (int i = 0; i < size; i++) {
				data = (DictionaryData) m_table.getActualItem(i);
				Boolean sel = (Boolean) data.selectValue(null, IS_SELECTED);
				if (sel != null && sel.booleanValue()) {
					somethingSelected = true;
					break;
				}

			}
		}
		return somethingSelected;
	}

	public void setBeginIndex(int index) {
		beginIndex = index;
	}

	public int getBeginIndex() {
		return beginIndex;
	}

	/**
	 * Removes the table row at the given index
	 * 
	 * @param i
	 */
	public void removeItem(int i) {
		m_table.removeItem(i);
	}

	/**
	 * Remove item from the collection if the key is found.
	 *
	 * @param column
	 *            <code>Object</code>- Column whose value is to be used
	 *            as an identifier to match the event that has been initiated
	 * @param value
	 *            <code>Object</code> - Value of the column ( in the DO
	 *            List) that is matched with the object
	 */
	public void removeItem(Object column, Object value) {
		if (m_table != null) {

			for (int i = 0; i < m_table.getMax(); i++) {
				DictionaryData aData = (DictionaryData) m_table
						.getActualItem(i);
				Object containedValue = aData.selectValue(null, column);
				if (containedValue != null
						&& containedValue.equals(value)) {
					removeItem(i);
					i--;
				}
			}
		}

	}

	/**
	 * Reset Column Headers to be in sync with the locale information
	 *
	 * @param pageInfo
	 *            <code>PageInfo</code>
	 */
	public void resetColHeaders(PageInfo pageInfo) {

		// pageInfo is not used. The headers are rebuilt from m_paRB, which was fixed when the bean
		// was constructed.
		setColHeaders();
	}

	/**
	 * Removes the data for the table. Used when pagination is turned on.
	 */
	void resetData() {
		m_table.clear();

	}

	/**
	 * This method returns the table column headers/information to be displayed.
	 * It returns the current column info.
	 *
	 * @return column info.
	 */
	public ColumnInfo[] getColHeaders() {
		return m_table.getColumnInfo();
	}

	/**
	 * This method sets the column headers of the table.
	 */
	public abstract void setColHeaders();

	public String getTableName() {
		return m_tableName;
	}

	public void setTableName(String tName) {
		m_tableName = tName;
	}

	public String getTableID() {
		return m_tableID;
	}

	public void setTableID(String tID) {
		m_tableID = tID;
	}

	/**
	 * The method returns column value for a give column Name based on key value
	 * and column name. If key column does not match then the null is returned
	 * 
	 * @param keyColumn
	 *            <code>keyColumn</code> represents the key column such as for
	 *            example TARGET_KEY
	 * @param keyValue
	 *            <code>keyValue</code> represents the value of the key column
	 * @param columnName
	 *            <code>columnName</code> represents the column whose value needs
	 *            to be obtained
	 * @return The method does a iterative search over the data bean list and
	 *         return the column value corresponding to the key column
	 *
	 */
	public String getColumnValue(final String keyColumn, final String keyValue,
			final String columnName) {
		System.out
				.println("ProvCommonBaseBean.getColumnValue : Method Entry");
		// Returns the column value from the first row whose key matches. It returns null when no
		// row matches or when that row has no such column. Values are cast to String, so a
		// non-String value in either column throws ClassCastException.
		String retStr = null;
		for (int i = 0; i < m_table.getMax(); i++) {
			final DictionaryData data = (DictionaryData) m_table
					.getActualItem(i);
			if (data != null) {
				final String keyVal = (String) data.selectValue(null, keyColumn);
				final String colVal = (String) data
						.selectValue(null, columnName);
				System.out.println("Key Value = " + keyVal);
				System.out.println("Column Value = " + colVal);
				if (keyVal != null && keyVal.equals(keyValue)) {
					retStr = colVal;
					break;
				}
			}
		}
		System.out.println("Column value = " + retStr + " for key value = "
				+ keyValue);
		System.out
				.println("ProvCommonBaseBean.getColumnValue : Method Exit");
		return retStr;
	}

	/**
	 * This method is utility for obtaining values corresponding to specified
	 * column. For Example: when target type is selected, targe names are
	 * obtained
	 *
	 * @param columnBinding
	 *            is the column attribute to be obtained
	 *
	 *
	 */

	public List getRowValuesForColumn(String columnBinding) {
		System.out
				.println("ProvCommonBaseBean.getRowValuesForColumn : Method Entry");
		// Holds one entry per non-null row, in table order. A row without the column contributes a
		// null entry instead of being skipped.
		final List retList = new ArrayList();
		for (int i = 0; i < m_table.getMax(); i++) {
			final DictionaryData data = (DictionaryData) m_table
					.getActualItem(i);
			if (data != null) {

				final String colValue = (String) data.selectValue(null,
						columnBinding);
				System.out.println("Column Value = " + colValue);
				retList.add(colValue);

			}
		}
		System.out.println("List of targets selected : " + retList);
		System.out
				.println("ProvCommonBaseBean.getRowValuesForColumn : Method Exit");
		return retList;
	}

}
