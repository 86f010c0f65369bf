package oracle.sysman.dbTarget.db.masking.uibean;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The cell-level lookups delegate to ColumnsTwoDS when it backs the table, and fall back to the
 * superclass defaults otherwise.
 */
public class ColumnsTableUI extends SimpleTableUIDataSource {
	public ColumnsTableUI(TwoDDataSource dataSrc) {
		super(dataSrc);
		setIndexOfFirstVisibleRow(0);
	}
	
	public int getColumnAlignment(int colIdx) {
		if(twoDDataSource instanceof ColumnsTwoDS){
			return ((ColumnsTwoDS)twoDDataSource).getColumnAlignment(colIdx);
		} else {
			return super.getColumnAlignment(colIdx);
		}
	}
	
	public String getUrlAt(int rowIdx, int colIdx) {
		if(twoDDataSource instanceof ColumnsTwoDS){
			return ((ColumnsTwoDS)twoDDataSource).getUrlAt(rowIdx,colIdx);
		} else {
			return super.getUrlAt(rowIdx,colIdx);
		}
	}
	
	public String getImageAt(int rowIdx, int colIdx){
		if(twoDDataSource instanceof ColumnsTwoDS){
			return ((ColumnsTwoDS)twoDDataSource).getImageAt(rowIdx,colIdx);
		} else {
			return super.getImageAt(rowIdx,colIdx);
		}
	}
	
	public String getShortDescAt(int rowIdx, int colIdx){
		if(twoDDataSource instanceof ColumnsTwoDS){
			return ((ColumnsTwoDS)twoDDataSource).getShortDescAt(rowIdx,colIdx);
		} else {
			return super.getShortDescAt(rowIdx,colIdx);
		}
	}
	
	/**
	 * Return the name associated with the checkbox of the column. It is used as
	 * the html name in html form. The value of the column with the same name in
	 * the table data source will be used as the value. Also applicable to
	 * radiobuttons
	 * 
	 * @param colIdx
	 *            column index
	 * @return The name
	 */
	public String getFormValueName(int colIdx){
		// This assumes the data source is a ColumnsTwoDS; any other source makes the cast throw
		// ClassCastException. An out-of-range index gives null.
		String[] columnIds = ((ColumnsTwoDS)twoDDataSource).getColumnIds();
		if(columnIds != null && (colIdx >= 0) && (colIdx < columnIds.length))
			return columnIds[colIdx];
		return null;
	}
	
	public boolean isColumnHidden(int colIdx){
		// The rule_guid column is always hidden. An index outside the column id array is also
		// reported as hidden.
		String[] columnIds = ((ColumnsTwoDS)twoDDataSource).getColumnIds();
		if(columnIds != null && (colIdx >= 0) && (colIdx < columnIds.length)){
			return "rule_guid".equals(columnIds[colIdx]);
		} else {
			return true;
		}
	}
}
