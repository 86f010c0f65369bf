/*
 * Adapts the bean's recommended-patch Vector to the TwoDDataSource table interface. Construction
 * keeps that Vector as the visible rows and also turns each entry into a DictionaryData record,
 * which carries display fields and an ARUPatchData. These records are kept in a GenDataObjectList
 * sorted by patch number. Cell, URL and onclick lookups read the Vector by row index. Selection
 * maps posted checkbox parameters back to the records through the generated component name. sort
 * reorders only the Vector and keeps a status code for each column.
 */
package oracle.sysman.db.featurePatches;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.eml.ecm.patch.ARUPatchData;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;

public class FeaturePatchesRecoTableDataSource implements TwoDDataSource{

	private Vector m_tableData;
	private FeaturePatchesRecoBean m_bean = null;

	protected int []sortingStatus = null;
	protected BaseComparator [] columnComparator = null;
	protected int sortedColumnIndex = -1;
	protected boolean sortedColumnAscending = true;

	public static int TABLE_DEFAULT_BLOCK_SIZE  = 25;

	protected GenDataObjectList m_table;

	protected static final String IS_SELECTED = "rowSelected";
	private static final String COMPONENT = "component";




	public FeaturePatchesRecoTableDataSource(FeaturePatchesRecoBean bean) {

		m_bean = bean;
		m_table = new GenDataObjectList(true,TABLE_DEFAULT_BLOCK_SIZE);
		// The rows are sorted by their patch number (column 0) once they are added.
		m_table.setColumnInfo(new ColumnInfo[] {
			new ColumnInfo("patchID", getColumnNames()[0], new NamedStringComparator("patchID"), true) });

		// setTableData also writes sw_updt_name into each attribute object, and findRow depends on
		// that value later.
		setTableData(m_bean.getFeaturePatchesReco());
		initializeColumnSortStatus();
		setColumnComparators();

	}

	/**
	 * Each checked row posts a parameter "recoTable:selected:<i>", where i indexes m_tableData;
	 * matching rows are flagged selected and returned as their DictionaryData.
	 */
	public ArrayList getSelCompURN(HttpServletRequest request){
		// Each i must index m_tableData in the order the page was rendered from, because sort
		// reorders that same Vector.
		int size = getRowCount();
		ArrayList selComp = new ArrayList();
		Boolean isSelected = Boolean.FALSE;
		for (int i = 0; i < size; i++){
			String str = "recoTable:selected:" + i;
			String selected = request.getParameter(str);
			if (selected != null){
				isSelected = Boolean.TRUE;
				FeaturePatchesRecoAttributes attr = (FeaturePatchesRecoAttributes) m_tableData.get(i);
				DictionaryData aRow = findRow(attr.sw_updt_name);
				// A selected row with no record of the same component name is skipped rather than
				// failing.
				if (aRow == null) {
					continue;
				}
				aRow.put(IS_SELECTED, isSelected);
				selComp.add(aRow);
			}
		}

		return selComp;
	}

	private DictionaryData findRow(String compName) {
		// The scan is linear and returns the first record whose compName matches. A null name
		// matches nothing.
		for (int j = 0; j < m_table.getMax(); j++) {
			DictionaryData row = (DictionaryData)m_table.getActualItem(j);
			if (compName != null && compName.equals(row.selectValue(null, "compName"))) {
				return row;
			}
		}
		return null;
	}


	/**
	 * get m_tableData.
	 */
	public Vector getTableData() {
		return m_tableData;
	}

	/**
	  * Set m_tableData and build the selectable rows from it.
	  */
	public void setTableData(Vector tableData) {
		// The Vector is held by reference, so sort and the row removals below change the bean's
		// list too.
		m_tableData = tableData;

		for (int i = 0; i < tableData.size(); i++){
			FeaturePatchesRecoAttributes recoAttr = (FeaturePatchesRecoAttributes)tableData.elementAt(i);
			DictionaryData selData = new DictionaryData();

			String family = recoAttr.family_id;
			String language = recoAttr.language_id;
			String product = recoAttr.product_id;
			String platform = recoAttr.platform_id;
			// For example, patch_id 123, release_name R, platform_id 226 and product_id 9 give
			// "p123_R_226_9".
			recoAttr.sw_updt_name = "p" + recoAttr.patch_id + "_" + recoAttr.release_name +"_"+  platform+"_"+ recoAttr.product_id;
			selData.put("type", recoAttr.patch_type);
			selData.put("compName",recoAttr.sw_updt_name);	    		// name for upload
			selData.put("source", "metalink");
			selData.put("interimPatchAppOn",  recoAttr.release_name);
			selData.put("platform", recoAttr.platform_name);
			selData.put("rowSelected",false);
			selData.put("product", recoAttr.product_name);
			selData.put("patchID", recoAttr.patch_id);
			selData.put("description", recoAttr.patch_desc);
			selData.put("createdOn", recoAttr.created_on);
			selData.put("readme", recoAttr.readme_url);
			// IS_SELECTED is the same "rowSelected" key, so this overwrites the value above with
			// Boolean.FALSE until getSelCompURN sets it to TRUE.
			selData.put(IS_SELECTED,Boolean.FALSE);

			/** componentData object for the aru call **/
			ARUPatchData aruData = new ARUPatchData();
			aruData.setBugNo(new Long(recoAttr.patch_id));
			// The family, language, platform and product ids are Strings that must hold decimal
			// numbers. Otherwise new Long throws NumberFormatException and the constructor fails.
			aruData.setFamily(new Long(family));
			aruData.setLanguage(new Long(language));
			aruData.setPlatform(new Long(platform));
			aruData.setProduct(new Long(product));
			aruData.setAruId(new Long(recoAttr.patch_id));

			selData.put(COMPONENT, aruData);

			m_table.addItem(selData);
		}
		// The records are ordered by the patchID comparator registered as column 0 in the
		// constructor.
		m_table.sort(0);
	}


	/**
	 * Get the number of columns in this data source.
	 */
	public int getColumnCount() {
		// This must stay in step with the five headers of getColumnNames and the cases of
		// getDataAt.
		return 5;
	}

	public int getColumnType(int columnIndex) {
		int colType  = 0;
		switch (columnIndex) {
		// Column 4, the readme button, is the only column given a non-zero type code.
		case 4:
			colType = 104;
			break;
		default:
			colType = 0;
			break;
		}
		return colType;
	}

	public String[] getColumnNames() {
		String [] columnNames = new String[5];
		// The headers come from three message sets: patch number from the PA strings, readme from
		// the PPPA strings, the rest from the general ones.
		columnNames[0] = m_bean.getPAString("PATCH_NUMBER");
		columnNames[1] = m_bean.getString("CREATED_ON");
		columnNames[2] = m_bean.getString("PATCH_DESC");
		columnNames[3] = m_bean.getString("FEATURE_NAME_WO_USAGE");
		columnNames[4] = m_bean.getPPPAString("README");
		return columnNames;
	}



	/**
	 * Get the number of rows in this data source.
	 */
	public int getRowCount() {
		int count = 0;
		if (null != m_tableData) {
			count = m_tableData.size();
		}
		return count;
	}

	/**
	 * Get the data at the given row and column.
	 *
	 * @param rowIndex the row to get data for
	 * @param columnIndex the column to get data for
	 * @return the data for this cell
	 */
	public Object getDataAt(int rowIndex, int columnIndex) {
		FeaturePatchesRecoAttributes attr = (FeaturePatchesRecoAttributes) m_tableData.get(rowIndex);
		Object data = null;
		switch (columnIndex) {
		case 0:
			data = attr.patch_id;
			break;
		case 1:
			// Only the text before the first space is shown, so "x y" becomes "x". With no space,
			// indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
			data = attr.created_on.substring(0,attr.created_on.indexOf(" "));
			break;
		case 2:
			data = attr.patch_desc;
			break;
		case 3:
			data = attr.m_patch_features.toString();
			break;
		case 4:
			data = m_bean.getPPPAString("README_BTN");// Read Me Button
			break;

		default:
			data = null;
			break;
		}

		return data;
	}

	public void setDataAt(int rowIndex, int columnIndex, Object obj) {
	    // check to make sure that the rows exist first
		if (rowIndex + 1 > getRowCount()) {
			return;
		}
	}

	public String getImageAt(int rowIndex, int columnIndex)  {	
		String imageLocation = null;
		return imageLocation;
	}

	public String[] getEnumValues(int columnIndex) {
		return null;
	}

	public int getMaximumLength(int columnIndex)
	{
		return 0;
	}


	/**
	 * Specifies whether the cell at the given row and column are read-only or not
	 */
	public boolean isReadOnly(int row, int column)
	{
		return true;
	}

	public void addRows(int howMany) {
	}
	public void insertRowAt(int index){
	}
	public void removeRowAt(int index){
		// Only the Vector row is removed; its DictionaryData record stays in m_table.
		m_tableData.remove(index);
	}
	public void removeAllRows(){
		m_tableData.removeAllElements();
	}
	public void moveRow(int oldIndex, int newIndex) {

	}


	protected void setColumnComparators() {
		int numCols = getColumnCount();
		columnComparator = new BaseComparator[numCols];

		for (int columnIndex = 0; columnIndex < numCols; ++ columnIndex){
			// Comparators are fetched per column index, giving one for each of the getColumnCount
			// columns.
			BaseComparator comparator = FeaturePatchesRecoAttributes.getColumnComparator(columnIndex);
			columnComparator[columnIndex] = comparator;
		}
	}

	public void sort(int columnIndex, boolean ascending) {

		// sortedColumnIndex starts at -1, so the first call always does a full sort. A repeat on
		// the same column only needs a reverse when the direction flips, since the Vector is
		// already ordered by that column.
		if (columnIndex == sortedColumnIndex) {
			if (sortedColumnAscending != ascending) {
				Collections.reverse(m_tableData);
			}
		} else {
			columnComparator[columnIndex].setAscending(ascending);
			Collections.sort(m_tableData, columnComparator[columnIndex]);
		}

		sortedColumnIndex = columnIndex;
		sortedColumnAscending = ascending;

		// Status is 0 for every column before any sort. Afterwards it is 1 for unsorted columns, 2
		// for ascending and 3 for descending; for example, sort(2, false) gives [1, 1, 3, 1, 1].
		for (int i = 0; i < sortingStatus.length; ++i){
			sortingStatus[i] = 1;
		}
		sortingStatus[columnIndex] = ascending ? 2 : 3;
	}
	protected void initializeColumnSortStatus() {
		// The array length is taken from getColumnNames, which has the same five entries as
		// getColumnCount.
		int numCols = getColumnNames().length;
		sortingStatus = new int[numCols];
		for (int i = 0; i < numCols; i++) {
			sortingStatus[i] = 0;
		}
	}
	public int getColumnSortingStatus(int columnIndex) {
		return sortingStatus[columnIndex];
	}

    public String getUrlAt(int row, int column) {
    	FeaturePatchesRecoAttributes attr = (FeaturePatchesRecoAttributes) m_tableData.get(row);
		String data = null;
		switch (column) {
		// Only the readme column has a link; every other column returns null.
		case 4:
			data = attr.readme_url;
			break;

		default:
			data = null;
			break;
		}

		return data;

	}

	public String getOnClickAt(int row, int column) {
		FeaturePatchesRecoAttributes attr = (FeaturePatchesRecoAttributes) m_tableData.get(row);
		String data = null;
		switch (column) {
		case 4:
			// For readme_url "u" this yields openWindow(top,'u','lovWindow', {width:900,
			// height:700}, true, 'dialog', '');
			data = "openWindow(top,'" + attr.readme_url + "','lovWindow', "
					+ "{width:900, height:700}, true, 'dialog', '');";
			break;

		default:
			data = null;
			break;
		}
		return data;

	}

	public DateFormat getDateFormat(int columnIndex) {
		return null;
	}

}
