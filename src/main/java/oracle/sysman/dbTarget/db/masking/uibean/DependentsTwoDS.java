package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.cmu.CMUtilAssertionException;

/**   
 * DependentsTwoDS.java - This is a simple two-D array that contains
 * the dependent columns of a masking definition
 */
public class DependentsTwoDS extends MaskingTwoDSBase
{
    /**
     * Constructor - Build the data structure first
     */
    public DependentsTwoDS(MaskingDefinition definition) throws SQLException,
                                                              CMUtilAssertionException
    {
        // Field initializers run before this body, so the declaration's null does not undo this
        // assignment. The definition must be set before populate reads it.
        m_definition = definition;
              
        initializeEmptyTable(definition.getLocale());
        initializeRows();
    }

    /**
     * Initialize an empty table
     */
    @Override
    protected void initializeEmptyTable(Locale locale)
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), locale);
        m_columnIds = MaskingDescriptors.S_DEFINITION_DEP_COLUMNS_TWODS_IDS;
        m_columnTypes = MaskingDescriptors.S_DEFINITION_DEP_COLUMNS_TWODS_TYPES;
        m_columnNames = new String[m_columnIds.length];
       
        for (int i = 0, n = m_columnIds.length; i < n; i++)
        {
            m_columnNames[i] = CMUIUtils.getDisplayString(rb, m_columnIds[i]);
        }

        initializeSortingStatus();
        initializeColumnAlignment();
    }
    
    /**
     * Align all columns to the start
     */
    @Override
    protected void initializeColumnAlignment()
    {
        m_columnAligns = new int[m_columnIds.length];
        for (int i = 0, n = m_columnIds.length; i < n; i++)
        {
            // Every column uses the same alignment value, 200.
            m_columnAligns[i] = 200;
        }

    }
    
    /**
     * This is to initialize the rows for the Table UI
     */
    @Override
    protected void initializeRows() throws SQLException, CMUtilAssertionException
    {
         populate();
    }
    
    /**
     * @throws SQLException 
     */
    private void  populate() throws SQLException, 
                                    CMUtilAssertionException
    {
        try 
        {   
            // Reads columns 0 to 3 of each row as owner, table, column and column group, so it
            // depends on the column order of the columns table.
            ColumnsTableUI columns = m_definition.getColumnsTable();
            
            GenDataObjectList seedcolumns = new GenDataObjectList(false);
            GenDataObjectList children = new GenDataObjectList(false);
            DictionaryData col = null;
            for(int i=0;i < columns.getRowCount();i++)
            {
                String owner = (String)columns.getDataAt(i,0);
                String table = (String)columns.getDataAt(i,1);
                String column = (String)columns.getDataAt(i,2);
                String columnGroup = (String)columns.getDataAt(i,3);
                col = MaskingUtils.createOneColumnData(owner,table,column,columnGroup);
                seedcolumns.addItem(col);
            }
            
            // Only children is read afterwards. The other list and the map are fresh objects whose
            // contents are dropped.
            CommandQueryHandler.instance().doDependencyAnalysis(m_definition.getTargetConnection(), seedcolumns, new GenDataObjectList(false),
                     children, new HashMap< String, Object >());

            populate(children);
           

        }
        catch (SQLException e)
        {
            throw e;        
        }
       
    }

    /**
     * Populate the two d array source
     * 
     * @param columns
     */
    protected void populate(GenDataObjectList columns) 
    throws SQLException 
    { 
        // The six VARCHAR slots hold child owner, table and column, then parent owner, table and
        // column. This order must match S_DEFINITION_DEP_COLUMNS_TWODS_IDS.
        int[]  types   = new int[6];

        for (int i = 0; i < 6; i++)
        {
            types[i] = Types.VARCHAR;
        }
        
        initializeComparator(types);

        // An existing row list is appended to rather than replaced.
        if (m_rows == null)
        {
            m_rows = new ArrayList<>();
        }

        DictionaryData col = null;
        int j =0;
        
        for (int i = 0 ; i < columns.getMax(); i++)
        {
            Object[]  oneRow = new Object[6];
            col = (DictionaryData)columns.getActualItem(i);
            j = 0;

            //Child parameters
            oneRow[j++] = col.selectValue(null, "CHILD_OWNER");                     
            oneRow[j++] = col.selectValue(null, "CHILD_TABLE");
            oneRow[j++] = col.selectValue(null, "CHILD_COLUMN");

            //Parent Parameters
            oneRow[j++] = col.selectValue(null, "PARENT_OWNER");                     
            oneRow[j++] = col.selectValue(null, "PARENT_TABLE");
            oneRow[j++] = col.selectValue(null, "PARENT_COLUMN");
           
            //Add to row
            m_rows.add(oneRow);
        }
    }

    /**
     * Overriding the get URL method so links are
     * created for the appropriate columns
     * @param rowIndex the row index
     * @param columnIndex the column index
     * @return the url link
     */
    @Override
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        if(rowIndex < 0 || columnIndex < 0 || columnIndex >= m_columnIds.length)
        {
            return null;
        }
        else
        {
            String id = m_columnIds[columnIndex];
            
            // The table link uses the OWNER value of the same row. RULE gets an empty URL, and
            // every other column gets null.
            if("TABLE_NAME".equals(id))
            {
                return MaskingLinkUtils.getViewTableDataURL(m_definition.getContextObject(), m_definition.getTarget(), 
                                                            "oracle_database", 
                                                            (String)getDataAt(rowIndex, getColumnIdx("OWNER")),
                                                            (String)getDataAt(rowIndex,columnIndex), m_definition.getSSGuid());
            }
            else if("RULE".equals(id))
            {
                return "";
            }
          
            return null; 
        }
    }

    /**
     * Overriding the getShortDescAt method so tooltips are
     * created for the appropriate columns
     * @param rowIndex the row index
     * @param columnIndex the column index
     * @return the short description
     */
    public String getShortDescAt(int rowIndex, int columnIndex)
    {
        if(rowIndex < 0 || columnIndex < 0 || columnIndex >= m_columnIds.length)
        {
            return null;
        }
        else
        {
            ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_definition.getLocale());
            if(columnIndex == getColumnIdx("TABLE_NAME"))
            {
                return CMUIUtils.getDisplayString(rb, "VIEW_CURRENT_DATA");
            }
            //Just return the value of the cell as we do not show any image
            else
            {
                return (String)getDataAt(rowIndex, columnIndex);
            }
        }

    }
    //Define members
    private MaskingDefinition            m_definition = null;

}
