/*
 * Adapts the bean's vector of available objects to the TwoDDataSource table interface. Column
 * metadata and cell values are passed on to AvailTableBean. Cells are read-only, and setDataAt,
 * addRows, insertRowAt and moveRow do nothing, so only removeRowAt and removeAllRows change the
 * data. sort reorders the vector in place, hands it back to the bean and remaps the bean's
 * selected-row indices so the same objects stay selected. A status code for each column records
 * which sort arrow the table shows.
 */
package oracle.sysman.emo.util.data;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.data.TwoDDataSource;

public class AvailTableDataSource
							implements TwoDDataSource {
    static final int    USER_COL            		 = 0;
    static final int    CURR_INIT_GROUP_COL 		 = 1;
    static final int    NUM_COLUMNS 				 = 1;


    private Vector m_tableData;

    private AvailTableBean m_bean = null;

    private boolean m_viewOnly = false;

    // This defines the global sorting information for the table
    protected int[]               sortingStatus = null;
    protected int                 sortedColumnIndex =  -1;
    protected boolean             sortedColumnAscending = true;




    /**
	 * Constructs an Object
	 */
	public AvailTableDataSource( Vector tableData, AvailTableBean bean)

	{
        m_bean = bean;

		// This needs m_bean to be set first, because getColumnNames asks the bean for the column
		// names.
		initializeColumnSortStatus();
		setTableData(tableData);
	}

	public Vector getTableData()
	{
		return m_tableData;
	}

	public void setTableData(Vector tableData)
	{
		m_tableData = tableData;
	}

    public int getColumnCount() {

        return m_bean.getColumnCount();
    }

    public int getColumnType(int columnIndex) {
        return m_bean.getColumnType(columnIndex);
    }

    public String[] getColumnNames() {
        return m_bean.getColumnNames();
    }

    public int getRowCount() {
        int count = 0;
        if(null != m_tableData )
            count = m_tableData.size();
        return count;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
		Object data = m_tableData.get(rowIndex);
        return m_bean.getDataAt(data,columnIndex);

    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {

    }

    public boolean isReadOnly(int rowIndex, int columnIndex) {

		boolean readOnly = true;
        return readOnly;
    }

    public void addRows(int howMany) {

    }

    public void insertRowAt(int index) {
    }

    public void removeRowAt(int index) {
        m_tableData.remove(index);
    }

    public void removeAllRows() {

        m_tableData.removeAllElements();
    }

    public void moveRow(int oldIndex, int newIndex) {
    }

    /**
     * The selected objects are taken by index before reordering, and their new indices are found
     * afterwards with indexOf, which matches items by name. On the column already sorted, rows are
     * only reversed when the direction changes, on the assumption that the data is still in the
     * earlier order. A new column reconfigures the bean's shared comparator, with the user mode on
     * only for column 0. The natural ordering is used only when the bean returns no comparator.
     */
    public void sort(int columnIndex, boolean ascending) {

        Vector selectedNames = new Vector();

        Vector selectedRows = m_bean.getSelectedRows();

        Enumeration theEnum = selectedRows.elements();

        while (theEnum.hasMoreElements()) {

            String index = (String) theEnum.nextElement();

            int idx = Integer.parseInt(index);

            selectedNames.add(m_tableData.get(idx));

        }

        if (columnIndex == sortedColumnIndex) {

            // perf-opt : If column same and already sorted in desired order do nothing

            if (sortedColumnAscending != ascending) {
                // If column same and order different, just reverse the rows
                Collections.reverse(m_tableData);
            }

        } else {

            TableComparator comp = (TableComparator) m_bean.getComparator();

            if (comp != null) {

                comp.setSortByUser(columnIndex == USER_COL);
                comp.setAscending(ascending);
                Collections.sort(m_tableData, comp);

            } else if (ascending) {

                Collections.sort(m_tableData);

            } else {

                Collections.sort(m_tableData, Collections.reverseOrder());
            }

        }

        m_bean.setAvailObjects(m_tableData);

        // Track global sorting info
        sortedColumnIndex = columnIndex;
        sortedColumnAscending = ascending;


        // Update the per-column sorting arrows: 1 = none, 2 = up, 3 = down
        for (int i = 0; i < sortingStatus.length; i++) {
            sortingStatus[i] = 1;
        }

        sortingStatus[columnIndex] = ascending ? 2 : 3;
        selectedRows = new Vector();


        Enumeration theEnum1 = selectedNames.elements();
        while (theEnum1.hasMoreElements()) {

            // An object that is no longer in the vector gives -1, which is stored as the string
            // "-1".
            int idx = m_tableData.indexOf(theEnum1.nextElement());

            String index = Integer.toString(idx);
            selectedRows.add(index);
        }

        m_bean.setSelectedRows(selectedRows);
    }


    protected void initializeColumnSortStatus()
    {
        // initialize sortingStatus
        int numCols = getColumnNames().length;

        // The initial state marks column 0 as sorted ascending, so a first ascending sort on
        // column 0 leaves the data as it is.
        sortingStatus = new int[numCols];

        //set the first column as sorting order by default (2 = arrow up)
        if (numCols > 0) {
            sortingStatus[0] = 2;
            sortedColumnIndex = 0;
        }

        // remaining columns have no sorting arrow
        for (int i=1; i<numCols; i++) {
            sortingStatus[i] = 1;
        }

    }

    public int getColumnSortingStatus(int columnIndex)
    {
        int status = sortingStatus[columnIndex];
        return status;
    }

    public int getMaximumLength(int columnIndex) {
        return 0;
    }

    public DateFormat getDateFormat(int columnIndex) {
        return null;
    }

    public String[] getEnumValues(int columnIndex) {
        return null;
    }

}
