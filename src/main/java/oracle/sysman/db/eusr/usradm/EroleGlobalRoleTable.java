/*
 * Table model for the global roles of one role DN, shown through EuserAdminTableUI. The
 * constructor loads the rows once through EuserAdmin; if that throws, m_rows stays null and
 * getRowCount reports zero. There are two fixed columns, role name and database DN, with headers
 * from EuserMsg and type 0 for both. A cell's value comes from its row by column index, and a cell
 * is read-only unless its row is editable.
 */
package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

class EroleGlobalRoleTable extends EuserAdminTable 
             implements  EuserConstants, EuserMsgID
{

    public EroleGlobalRoleTable(String szRole)
    {
        super();
	try {
            m_rows = new EuserAdmin().getEroleGlobalRoleData(szRole);
	} catch (Exception e) {
            // let's not die just because we have no global role table entries ..
	    // so, on error we just don't set m_rows - it stays null
	    // and the table reports no rows
	    e.printStackTrace();
	}
    }

    public int getColumnCount()
    {
	return columnNames.length;
    }

    public int getRowCount()
    {
	return m_rows == null ? 0 : m_rows.size();
    }

    public Object getDataAt(int row, int col)
    {
        // row must lie in 0 to getRowCount()-1, since the index goes straight to m_rows.
        EuserAdminRowData rowData = (EuserAdminRowData)m_rows.get(row);
        return rowData.getValue(col);
    }

    public String getUrlAt(int row, int col)
    {
        // No cell in this table carries a link.
        return null;
    }

    public String[] getColumnNames()
    {
	return columnNames;
    }

    public int getColumnType(int col)
    {
        return columnTypes[col];
    }

    public ArrayList getTableRows()
    {
        return m_rows;
    }

    public boolean isReadOnly(int row, int column)
    {
        EuserAdminRowData rowData = (EuserAdminRowData)m_rows.get(row);
        // Editability is decided per row; the column argument plays no part.
        if( rowData.isEditable()) 
        {
            return false;
        }
        else
        {
            return true;        
        }
    }

    /**
     * Header order must match the value order in each row, as getDataAt indexes both by column.
     */
    private String[] columnNames = {  
        new EuserMsg().getString("COL_GROLE_NAME"),
        new EuserMsg().getString("COL_DATABASE_DN")
    };
        
    private int[] columnTypes = {  
        0,
        0
    };	


    //table rows (EuserAdminRowData objects)
    private ArrayList m_rows = null;

    private final static Category s_log = Category.getInstance(EroleGlobalRoleTable.class);    
}
