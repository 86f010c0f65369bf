/*
 * Adapts a SpecListTwoDS to the table UI. Cell data, URLs, alignment and short descriptions are
 * delegated to that data source, and some of these methods fall back to the base class when it is
 * another type. Columns are found by id through getColumnIdx. The SOURCE, MOST_RECENT_STATUS and
 * PENDING_ACTION columns are drawn as multi-item cells, with item counts and types taken from the
 * synchronization descriptor arrays and images chosen per row.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The table UI for the summary specifications table. 
 */
public class SpecListTableUI extends SimpleTableUIDataSource 
{
    public SpecListTableUI(TwoDDataSource twoDDS)
    {
        super(twoDDS);
        // Starts at the first row; ScopeSpecList adds this offset to the selected index.
        setIndexOfFirstVisibleRow(0);
    }   
    
    public String getGuidAtTable(int index)
    {
        return twoDDataSource instanceof SpecListTwoDS ?
               ((SpecListTwoDS)twoDDataSource).getGuidAtTable(index) :
               null;
    }
    
    @Override
    public int getColumnAlignment(int col)
    {
        // Columns of type 103 always get alignment 201, before any delegation takes place.
        if (getColumnType(col) == 103)
            return 201;
        else
            return twoDDataSource instanceof SpecListTwoDS ?
               ((SpecListTwoDS)twoDDataSource).getColumnAlignment(col) :
               super.getColumnAlignment(col);  
    }

    @Override
    public Object getDataAt (int row, int col, int itemIndex)
    {
        return twoDDataSource instanceof SpecListTwoDS ?
               ((SpecListTwoDS)twoDDataSource).getDataAt(row, col, itemIndex) :
               super.getDataAt(row, col, itemIndex);  
    }

    @Override
    public String getUrlAt (int rowIndex, int columnIndex, int itemIndex)
    {
        return twoDDataSource instanceof SpecListTwoDS ?
               ((SpecListTwoDS)twoDDataSource).getUrlAt(rowIndex, columnIndex, itemIndex) :
               super.getUrlAt(rowIndex, columnIndex, itemIndex);  
    }

    @Override
    public String getUrlAt (int rowIndex, int columnIndex)
    {
        return twoDDataSource instanceof SpecListTwoDS ?
               ((SpecListTwoDS)twoDDataSource).getUrlAt(rowIndex, columnIndex) :
               super.getUrlAt(rowIndex, columnIndex);  
    }

    @Override
    public String getFormValueName (int col)
    {
        // Unlike the methods above, this casts without an instanceof check, so the data source
        // must be a SpecListTwoDS.
        String[] ids = ((SpecListTwoDS) twoDDataSource).getColumnIds();
        // An out-of-range column or a null id array gives null instead of throwing.
        if (ids != null && col >= 0 && col < ids.length)
            return ids[col];
        else
            return null;
    }
    
    /**
     * Hides the timezone region column and any column outside the known ids.
     */
    @Override
    public boolean isColumnHidden(int col)
    {
        String[] ids = ((SpecListTwoDS) twoDDataSource).getColumnIds();
        // Inside the id range only TIMEZONE_REGION is hidden; any column outside it counts as
        // hidden.
        if (ids != null && col >= 0 && col < ids.length)
            return "TIMEZONE_REGION".equals(ids[col]);
        else
            return true;
    }

    @Override
    public String getImageAt (int rowIndex, int columnIndex, int itemIndex)
    {
        SpecListTwoDS twoDDS =(SpecListTwoDS) twoDDataSource;
        
        if (columnIndex == twoDDS.getColumnIdx("SOURCE"))
        {
            // column 15 of the raw data holds the source type
            String s = (String)twoDDS.getRealDataAt(rowIndex, 15);

            // A source type that is neither a database nor a baseline drops through to the base
            // class image.
            if (CMUIUtils.isSourceTypeDatabase(s))
            {
                return "/em/images/database/synch/database.gif";
            }
            else if (CMUIUtils.isSourceTypeBaseline(s))
            {
               return "/em/images/database/synch/baseline.gif";            
            }
        }
        else if (columnIndex == twoDDS.getColumnIdx("MOST_RECENT_STATUS"))
        {
            // The status icon for the row's display status is supplied by SpecDef.
            String mostRecentDisplayStatus = twoDDS.getSynchMostRecentDisplayStatus(rowIndex);
            return SpecDef.getSynchVersionStatusImage(mostRecentDisplayStatus);
        }
        else if (columnIndex == twoDDS.getColumnIdx("PENDING_ACTION"))
        {
            // Only item 0 is checked, and any non-null action shows the take-action image.
            String pendingAction = twoDDS.getSynchPendingActionAt(rowIndex, columnIndex, 0);
            if (pendingAction != null)
                return "/em/sdk/images/takeaction_enabled.gif";
            else
                return null;
        }
        
        // Reached for all other columns and for unmatched source types.
        return super.getImageAt (rowIndex, columnIndex, itemIndex);
    }
    
    @Override
    public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
    {
        // Delegated without a type check, so a data source of another type makes the cast fail.
        return ((SpecListTwoDS)twoDDataSource).getShortDescAt(rowIndex, columnIndex, itemIndex);
    }
     
    @Override
    public int getItemCount(int columnIndex)
    {
        SpecListTwoDS twoDDS =(SpecListTwoDS) twoDDataSource;        
        
        // Item counts are the lengths of the synchronization descriptor arrays, whatever the
        // page's spec type.
        if (columnIndex == twoDDS.getColumnIdx("SOURCE"))
            return SpecListDescriptors.S_COL_SOURCE_ITEM_TYPES_SYNCHRONIZATIONS.length;
        else if (columnIndex == twoDDS.getColumnIdx("MOST_RECENT_STATUS"))
            return SpecListDescriptors.S_COL_MOST_RECENT_STATUS_ITEM_TYPES_SYNCHRONIZATIONS.length;
        else if (columnIndex == twoDDS.getColumnIdx("PENDING_ACTION"))
            return SpecListDescriptors.S_COL_PENDING_ACTION_ITEM_TYPES_SYNCHRONIZATIONS.length;

        return super.getItemCount (columnIndex);
    }
    
    @Override
    public int getItemSpacing(int columnIndex)
    {
        // The same spacing of 5 applies to every column.
        return 5;
    }
    
    @Override
    public int getItemType(int columnIndex, int itemIndex)
    {
        SpecListTwoDS twoDDS =(SpecListTwoDS) twoDDataSource;        
        
        // itemIndex must lie within the matching array, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        if (columnIndex == twoDDS.getColumnIdx("SOURCE"))
            return SpecListDescriptors.S_COL_SOURCE_ITEM_TYPES_SYNCHRONIZATIONS[itemIndex];
        else if (columnIndex == twoDDS.getColumnIdx("MOST_RECENT_STATUS"))
            return SpecListDescriptors.S_COL_MOST_RECENT_STATUS_ITEM_TYPES_SYNCHRONIZATIONS[itemIndex];
        else if (columnIndex == twoDDS.getColumnIdx("PENDING_ACTION"))
            return SpecListDescriptors.S_COL_PENDING_ACTION_ITEM_TYPES_SYNCHRONIZATIONS[itemIndex];        
        
        return super.getItemType(columnIndex, itemIndex);
    }
}
