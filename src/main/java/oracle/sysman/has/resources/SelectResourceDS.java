package oracle.sysman.has.resources;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Encapsulates Select Resource table.
 * 
 */
public class SelectResourceDS extends SimpleTableUIDataSource
{
	/** Definitions of the columns in Select resource table */
	public static final int NAME_COLUMN_INDEX		    = 0;
	/**
	 * The data itself comes from a ResourcesListTable; columnMap translates each of these indexes
	 * into that table's columns.
	 */
	public static final int CARDINALITY_COLUMN_INDEX    = 1;
	public static final int CURRENT_STATE_COLUMN_INDEX	= 2;
	public static final int TYPE_COLUMN_INDEX			= 3;
	 
	/** Maps the columns of this table to the columns of the resources list table. */
	public int columnMap[] = { NAME_COLUMN_INDEX, 
			                   CARDINALITY_COLUMN_INDEX,
							   CURRENT_STATE_COLUMN_INDEX,							   
							   5							   
		                       };
	
	/** The types for each of the columns. */
	public static final int s_columnTypes[] = { 0,	0, 103, 0							     
		                                      };
	/**
	 * Owned by this data source. Rows, cells, filtering and sorting are all delegated to it.
	 */
	private ResourcesListTable resListTable;
	
	private String[] s_columnNames;
	private ResourceBundle m_resourceBundle;
	private ResourceBundle m_sdkBundle;
	/**
	 * Reported for every column; sort does not change these values.
	 */
	private int[]      m_sortingStatus = { 1, 1, 1, 1 };

	/** SelectResourceDs constructor*/
	public SelectResourceDS(ResourcesListObject resourcesListObject, ResourceBundle clusterBundle, ResourceBundle sdkBundle)
	{
		super();
		// Built from the same bundles as this table. Every column index passed to it goes through
		// columnMap.
		resListTable = new ResourcesListTable(resourcesListObject, clusterBundle, sdkBundle,true);
		m_resourceBundle = clusterBundle;
	    m_sdkBundle = sdkBundle;
	    int i = 0;
	    s_columnNames = new String[4];
        // Assigned by index constant, so the titles line up with columnMap and s_columnTypes
        // however these lines are ordered.
        s_columnNames[NAME_COLUMN_INDEX]            = m_resourceBundle.getString("RESOURCE_NAME");
        s_columnNames[TYPE_COLUMN_INDEX ]           = m_resourceBundle.getString("RESOURCE_TYPE");
        s_columnNames[CURRENT_STATE_COLUMN_INDEX]   = m_resourceBundle.getString("RESOURCE_CURRENT_STATE");
        s_columnNames[CARDINALITY_COLUMN_INDEX]     = m_resourceBundle.getString("CARDINALITY");
        
      
        setTwoDDataSource(this);
        setIndexOfFirstVisibleRow(0);
     // Sort by Name initially
        sort(NAME_COLUMN_INDEX, true);       
	}
	
	public void searchAndFilter(String searchString)
	{
		// Filtering happens inside the list table; this class reads rows only through it.
		resListTable.searchAndFilter(searchString);
	}
	
	public void setFilteredResultToFullResult()
	{
		// Replaces the filtered list with the full list, undoing any earlier search.
		resListTable.setFilteredResourceList(resListTable.getResourcesList());
	}
	  /**
     * Returns the number of columns in the model. Table model must have atleast
     * one column.
     * @return the number of columns in the data set.
     */
	public int getColumnCount() {
		return s_columnNames.length;
	}

	/**
     * Returns the data type of the column given by columnIndex.
     * @param columnIndex
     * @return data type of the column given by columnIndex
     */
	public int getColumnType(int columnIndex) {
		return s_columnTypes[columnIndex];
	}
	
	/**
     * Returns an array of column Names.
     * @return string array of column Names.
     */
	public String[] getColumnNames() {
		return s_columnNames;
	}
	
	/**
     * Returns the current sorting status of the column given by columnIndex.
     * @param columnIndex
     * @return current sorting status of the column(int)
     */
	public int getColumnSortingStatus(int columnIndex) {
		// Always 1 for columns 0 to 3, whatever sort has done.
		return m_sortingStatus[columnIndex];
	}

	/**
     * Returns the number of rows in the model.
     * @return the number of rows in the data set.
     */
	public int getRowCount() {
		return resListTable.getRowCount();
	}

	/**
     * set the data in this table.
     * @param rowIndex
     * @param columnIndex
     * @param obj
     */
	public void setDataAt(int rowIndex, int columnIndex, Object obj) {

	}

	/**
     * Returns determining whether a specified cell is read only.
     * @param rowIndex
     * @param columnIndex
     * @return determining whether a specified cell is read only. All cells in
     *         this data source are read-only.
     */
	public boolean isReadOnly(int rowIndex, int columnIndex) {
		return true;
	}

	  /**
     * Returns the number of items in the cells of the column given by
     * columnIndex.
     * @param columnIndex
     * @return
     */
	public int getItemCount(int columnIndex) {
		// columnMap translates the index, so the type column (3) reads column 5 of the list table.
		return resListTable.getItemCount(columnMap[columnIndex]);
	}
	
	/**
     * Returns the type of the item given by columnIndex and itemIndex.
     * @param columnIndex
     * @param itemIndex
     * @return
     */
	public int getItemType(int columnIndex, int itemIndex) {
		return resListTable.getItemType(columnMap[columnIndex],itemIndex);
	}

	 /**
     * This function returns the data object corresponding to the parameters
     * passed to it.
     * @param rowIndex
     * @param columnIndex
     * @param itemIndex
     * @return data object corresponding to the parameters passed to it.
     */
	public Object getDataAt(int rowIndex, int columnIndex, int itemIndex) {
		return resListTable.getDataAt(rowIndex,columnMap[columnIndex],itemIndex);
	}

	/**
     * Returns the image off the cell given by rowIndex and columnIndex.
     * @param rowIndex
     * @param columnIndex
     * @param itemIndex
     * @return image off the cell given by rowIndex and columnIndex.
     */
	public String getImageAt(int rowIndex, int columnIndex, int itemIndex) {
		return resListTable.getImageAt(rowIndex,columnMap[columnIndex],itemIndex);
	}

	/**
     * Returns the data object off the cell given by rowIndex and columnIndex.
     * @param rowIndex
     * @param columnIndex
     * @return data object off the cell given by rowIndex and columnIndex.
     */
	public Object getDataAt(int rowIndex, int columnIndex) {
		return resListTable.getDataAt(rowIndex,columnMap[columnIndex]);
	}

	/**
     * Returns the url associated with the cell given by the rowIndex and
     * columnIndex.
     * @param rowIndex
     * @param columnIndex
     * @return url associated with the cell given by the rowIndex and
     *         columnIndex.
     */
	public String getUrlAt(int rowIndex, int columnIndex) {
		return null; 
	}

	/**
     * Sorts the resources list by the column given by columnIndex.
     * @param columnIndex
     * @param ascending
     */
	public void sort(int columnIndex, boolean ascending) {
		// Example: sorting column 3 sorts the list table by its column 5.
		resListTable.sort(columnMap[columnIndex],ascending);
	}

	 /**
     * Returns the maximum length of the column given by columnIndex.
     * @param columnIndex
     * @return maximum length of the column given by columnIndex.
     */
	public int getMaximumLength(int columnIndex) {
		return resListTable.getMaximumLength(columnMap[columnIndex]);
	}

}
