package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class wraps SQL query result rows as a table data source.
 * Two hash maps map column names and sort keys used in the UI table
 * to the actual column number in the table data source.
 */

public abstract class TableDataSource extends UIXDataSource  
{
    protected static Category s_log = Category.getInstance(TableDataSource.class);
    
    /** SQL string to populate the Table
     */
    protected String m_sql = null;
    
    /** SQL result rows array
     */
    protected List<String[]>  m_sqlRows = null;
    
    /** OSM connection 
     */
    protected EMConnection   m_emConnection     = null;
    
    /** Index Map for table column titles to column numbers.
     */
    private HashMap<String, Integer> m_colIndexMap = null;

    /** Index Map for table column sort status
     */
    private HashMap<String, Integer> m_sortIndexMap = null;
    
    /** Page information
     */
    protected PageInfo m_pageInfo = null;

    public TableDataSource(
                    List<String[]>  rows,
                    int[]           colTypes,
                    HashMap<String, Integer> colIndexMap,
                    HashMap<String, Integer> sortIndexMap)
    {
        super(colTypes);
        // This is the default block size. Subclasses set their own after this constructor returns.
        setBlockSize(25);

        m_sqlRows = rows;
        // Make sure that rows is valid.
        if(m_sqlRows == null)
        {
            // A null list becomes empty, so addRows is skipped and the loops below see zero rows.
            m_sqlRows = new ArrayList<String[]>(0);
        }
        m_colIndexMap = colIndexMap;
        m_sortIndexMap = sortIndexMap;

        if (rows != null)
        {
            addRows(rows.size());
        }

        int             numRows = m_sqlRows.size();
        int             numCols = getNumCols();
        
        // Each row must have at least getNumCols() entries, or row[colIdx] throws
        // ArrayIndexOutOfBoundsException.
        for (int rowIdx=0; rowIdx<numRows; rowIdx++)
        {
            String[]  row = m_sqlRows.get(rowIdx);
            
            for (int colIdx=0; colIdx<numCols; colIdx++)
            {
                // Type 5 stores a Long, type 6 a Double, and any other type the raw string. A
                // value that fails to parse is stored as the raw string and logged at ERROR, so
                // readers of type 5 or 6 cells must allow for a String. Example: "12.5" in a type
                // 6 column becomes Double 12.5, while "n/a" stays "n/a".
                switch (getColumnType(colIdx))
                {
                    case 5:
                    {
                        try
                        {
                            Long val = Long.valueOf(row[colIdx]);
                            setDataAt(rowIdx, colIdx, val);
                        }
                        catch (NumberFormatException ex)
                        {
                            setDataAt(rowIdx, colIdx, row[colIdx]);
                            
                            if (s_log.isEnabledFor(Priority.ERROR))
                                s_log.error("TableDataSource bad long" + 
                                               " - col " + colIdx + 
                                               " row " + rowIdx+
                                               " = " + row[colIdx]);
                        }
                        break;
                    }

                    case 6:
                    {
                        try
                        {
                            Double val = Double.valueOf(row[colIdx]);
                            setDataAt(rowIdx, colIdx, val);
                        }
                        catch (NumberFormatException exFloat)
                        {
                            setDataAt(rowIdx, colIdx, row[colIdx]);
                            if (s_log.isEnabledFor(Priority.ERROR))
                                s_log.error("TableDataSource bad float" + 
                                               " - col " + colIdx + 
                                               " row " + rowIdx+
                                               " = " + row[colIdx]);
                        }
                        break;
                    }
                    default:
                    {
                        setDataAt(rowIdx, colIdx, row[colIdx]);
                        break;
                    }
                }
            }
        }
    }
    
    /** Sets the connection
    *
    * @param emConnection connection
    */
   public void setOSMConnection(EMConnection emConnection)
   {
       this.m_emConnection = emConnection;
   }

   /** Gets the connection
    *
    * @return connection
    */
   public EMConnection getOSMConnection()
   {
       return this.m_emConnection;
   }

   /**
    * Runs the query in m_sql, which must already be set, and resets the
    * sort status of all columns.
    * @see #getOSMConnection()
   **/
   public void populate() throws SQLException
   {
       // Needs m_sql to be set and setOSMConnection to have been called first.
       m_sqlRows  = m_emConnection.executeQuery(m_sql, getNumCols());
       initializeColumnSortStatus();
   }

   /**
    * Resets the sorting status of every column.
    */
   protected void initializeColumnSortStatus()
   {
        // Sets status 1 on every column, so any sort order chosen earlier is dropped.
        int numCols = getNumCols();
        for (int i = 0 ; i < numCols; i++)
            setColumnSortingStatus(i, 1);
   }

    @Override
    public Object selectValue(RenderingContext context, Object select)
    {
        // Column name keys are checked first and return the current row's formatted cell.
        // m_colIndexMap must be non-null here.
        Integer colNumObj = m_colIndexMap.get(select);
        if(colNumObj != null)
        {
            return getFormatDataAt(m_rowIndex, colNumObj.intValue());
        }

        if (m_sortIndexMap != null)
        {
            // Sort keys return the column's sorting status string. Any other key goes to
            // UIXDataSource.
            colNumObj = m_sortIndexMap.get(select);
            if(colNumObj != null)
            {
                int colNum = colNumObj.intValue();
                return getColumnSortingStatusString(colNum);
            }
        }
        return super.selectValue(context, select);
    }

    /**
     * A cell as the page shows it: "" for no value, a number written for the table's locale (at
     * most two decimals), anything else as its text.
     */
    public Object getFormatDataAt(int rowIndex, int columnIndex)
    {
        Object value = getDataAt(rowIndex, columnIndex);
        if (value == null)
            return "";
        if (value instanceof Number)
        {
            java.text.NumberFormat nf = java.text.NumberFormat.getNumberInstance(getLocale());
            nf.setMaximumFractionDigits(2);
            return nf.format(((Number) value).doubleValue());
        }
        return value.toString();
    }

    /** Selects the one row at the index of the shown block (none when there is no such row). */
    public void setSelected(int index)
    {
        setSelected(new int[] { index });
    }

    /**
     * Set page info
     * @param pageInfo
     */
    public void setPageInfo(PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;
    }
    
    /**
     * Get parameters from page info
     * @return
     */
    public Map getPageProperties()
    {
        // Needs setPageInfo first, because m_pageInfo starts as null.
        return m_pageInfo.getProperties();
    }

}
