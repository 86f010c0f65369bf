/*
 * Presents a two-dimensional data source as a table UI source. When the source is a
 * DependentsTwoDS, alignment, URLs and tooltips come from it, and otherwise from the default
 * behavior.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**   
 * DependentsTableUI.java
 */
public class DependentsTableUI extends SimpleTableUIDataSource
{
    /**
     * Constructor
     * 
     * @param dataSrc the data source
     */
    public DependentsTableUI(TwoDDataSource dataSrc)
    {
        super(dataSrc);
        // Display starts at the first row.
        setIndexOfFirstVisibleRow(0);
    }

    /**
     * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getColumnAlignment(int)
     */
    @Override
    public int getColumnAlignment(int columnIndex)
    {
        // The type check lets any TwoDDataSource be wrapped while still using the dependents
        // table's own column settings.
        return twoDDataSource instanceof DependentsTwoDS ? 
                   ((DependentsTwoDS)twoDDataSource).getColumnAlignment(columnIndex) :
                   super.getColumnAlignment(columnIndex);
    }
    
    /**
     * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getUrlAt(int, int)
     */
    @Override
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        return twoDDataSource instanceof DependentsTwoDS ? 
                   ((DependentsTwoDS)twoDDataSource).getUrlAt(rowIndex, columnIndex) :
                   super.getUrlAt(rowIndex, columnIndex);
    }

    /**
     * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getShortDescAt(int, int)
     */
    @Override
    public String getShortDescAt(int rowIndex, int columnIndex)
    {
       return twoDDataSource instanceof DependentsTwoDS ? 
                   ((DependentsTwoDS)twoDDataSource).getShortDescAt(rowIndex, columnIndex) :
                   super.getShortDescAt(rowIndex, columnIndex);              
    }

    @Override
    public boolean isColumnHidden(int columnIndex)
    {
        // No column is ever hidden.
        return false;
    }

    @Override
    public String getFormValueName(int columnIndex)
    {
        String columnIds[] = ((DependentsTwoDS)twoDDataSource).getColumnIds(); 
        // The column id doubles as the form value name; an index outside the id array gives null.
        return (columnIds != null && (columnIndex >= 0 && columnIndex < columnIds.length))? columnIds[columnIndex]: null;
    }
}
