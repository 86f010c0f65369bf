package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Holds data for a divergence statements UI.
 */
public class ReplayDivergingStatementsUIDataSource extends SimpleTableUIDataSource
{
    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     *
     * Constants
     *
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    
    /**
     * The source name
     */
    public static final String SOURCE_NAME = "replayDivergingStatementsTable";
    
    /**
     * Block size for the replay divergence details table when there are no nested statement tables
     */
    public static final int NONNESTED_BLOCK_SIZE = 15;
    
    /**
     * A key to the page property
     * containing info about checking whether every visible divergence call has been loaded
     */
    public static final String EVERY_VISIBLE_CALL_LOADED = "everyVisibleCallLoaded";

    /**
     * A key to the page property
     * containing the destination URL to load visible divergence calls to
     */
    public static final String LOAD_VISIBLE_CALLS_DEST = "loadVisibleCallsDest";
    
    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     *
     * Constructors
     *
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

    public ReplayDivergingStatementsUIDataSource(ReplayDivergingStatementsDataSource dataSource)
    {
        // The subclass setIndexOfFirstVisibleRow is used here, so a new instance also starts with
        // the selection at 0.
        super(dataSource);
        
        m_dataSource = dataSource;
        setIndexOfFirstVisibleRow(0);
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     *
     * Public methods
     *
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

    public ReplayDivergingStatementsUIDataSource getReplayDivergingStatementsUIDataSource()
    {
        return this;
    }
    
    public Object getGroupedReplayDivergenceUIDataSource()
    {
        // Grouping is not supported; a plain placeholder object is returned
        return new Object();
    }
    
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        Object result;
        
        // Values from the divergence data source take priority. Only a null result falls back to
        // the parent table's own data.
        result = m_dataSource.getDataAt(rowIndex, columnIndex);
        
        if (result == null)
        {
            result = super.getDataAt(rowIndex, columnIndex);
        }
        
        return result;
    }
    
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        String result;
        
        result = null;
        
        // Only column 0 links to a diverging statement, and only once that row's statement is
        // ready. Every other case goes to the parent's URL lookup.
        if ( (columnIndex == 0) && (m_dataSource.isStatementReady(rowIndex)) )
        {
            HashMap<String, String> urlProperties;
            
            urlProperties = m_dataSource.getUrlProperties(rowIndex);
            
            result = ParamUtil.appendParams(getDivergingStatementBaseUrl(), urlProperties);
        }
        
        if (result == null)
        {
            result = super.getUrlAt(rowIndex, columnIndex);
        }
        
        return result;
    }
    
    /**
     * Resets the sorting status for all columns
     */
    public void resetSortingStatus()
    {
        m_dataSource.resetSortingStatus();
    }

    public boolean isEmpty()
    {
        return getRowCount() < 1;
    }

    public int getSelectedIndex()
    {
        final int maxPageIndex;
        
        // The selection is counted from the first visible row, so its upper bound is the rows left
        // from there on, capped by the block size. With 40 rows and the first visible row at 30, the
        // bound is 9. On an empty table the bound is -1, so the returned selection becomes -1.
        maxPageIndex = Math.min(getRowCount() - getIndexOfFirstVisibleRow(), getBlockSize()) - 1;
        
        if (m_selectedIndex > maxPageIndex)
        {
            setSelectedIndex(maxPageIndex);
        }
        
        return m_selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex)
    {
        m_selectedIndex = selectedIndex;
    }

    public void setIndexOfFirstVisibleRow(int index)
    {
        super.setIndexOfFirstVisibleRow(index);
        // Any page move sends the selection back to the first visible row, including the call made
        // from the constructor.
        setSelectedIndex(0);
    }
    
    /**
     * Gets the block size for the replay divergence details table
     * @return An int
     */
    public int getBlockSize()
    {
        return m_blockSize;
    }

    /**
     * Sets the block size for the replay divergence details table
     * @param blockSize An int
     */
    public void setBlockSize(int blockSize)
    {
        m_blockSize = blockSize;
    }
    
    public String getReplayDivergenceDetailsTableExplained()
    {
        return m_dataSource.getBundle(ReplayMsg.class.getName()).getString("REPLAY_DIVERGING_CALLS_TABLE_EXPLAINED");
    }
    
    /**
     * Resets the data source and moves back to the first visible row.
     */
    public void reset()
    {
        m_dataSource.reset();
        // The data source is reset before paging back, so the selection is reset after the rows
        // have changed.
        setIndexOfFirstVisibleRow(0);
    }

    /**
     * Populate replay divergence details
     * @param pageInfo PageInfo
     * @throws SQLException
     */
    public void populate(PageInfo pageInfo) throws SQLException
    {
        m_dataSource.populate(pageInfo);
    }
    
    /**
     * Populate all visible replay divergence details
     * @param pageInfo PageInfo
     * @throws SQLException
     */
    public void loadVisibleCalls(PageInfo pageInfo) throws SQLException
    {
        final int startRowIndex;
        
        startRowIndex = getIndexOfFirstVisibleRow();
        
        // The end index is inclusive and capped by the row count. With 40 rows, a first visible
        // row of 30 and a block size of 15, rows 30 to 39 are loaded. With no rows the end index
        // is -1, which is below the start index.
        m_dataSource.loadCalls(pageInfo, startRowIndex, Math.min(getRowCount(), startRowIndex + getBlockSize()) - 1);
    }
    
    /**
     * Gets replay id
     * @return An int
     */
    public int getReplayId()
    {
        return m_dataSource.getReplayId();
    }

    /**
     * Sets replay id
     * @param replayId An int
     */
    public void setReplayId(int replayId)
    {
        m_dataSource.setReplayId(replayId);
    }

    /** * ** **** **** ** ** * * ** **** **** ** ** * * ** **** ** *
     *
     * GENERIC HEADER CALLBACKS 
     *
     * * ** **** **** ** ** * * ** **** **** ** ** * * ** **** ** */
    
    public String getDivergenceGroupBy()
    {
        // Grouping is never applied, so this always reports "none".
        return "none";
    }

    /** * ** **** **** ** ** * * ** **** **** ** ** * * ** **** ** *
     *
     * FILTER CALLBACKS 
     *
     * * ** **** **** ** ** * * ** **** **** ** ** * * ** **** ** */
    
    public String getDivergenceFilterByType()
    {
        return m_dataSource.getDivergenceFilterByType();
    }

    public void setDivergenceFilterByType(String divergenceFilterByType)
    {
        m_dataSource.setDivergenceFilterByType(divergenceFilterByType);
    }
    
    public String getDivergenceFilterByErrorObserved()
    {
        return m_dataSource.getDivergenceFilterByErrorObserved();
    }

    public void setDivergenceFilterByErrorObserved(String divergenceFilterByErrorObserved)
    {
        m_dataSource.setDivergenceFilterByErrorObserved(divergenceFilterByErrorObserved);
    }
    
    public String getDivergenceFilterBySqlId()
    {
        return m_dataSource.getDivergenceFilterBySqlId();
    }

    public void setDivergenceFilterBySqlId(String divergenceFilterBySqlId)
    {
        m_dataSource.setDivergenceFilterBySqlId(divergenceFilterBySqlId);
    }
    
    public String getDivergenceFilterBySessionId()
    {
        return m_dataSource.getDivergenceFilterBySessionId();
    }

    public void setDivergenceFilterBySessionId(String divergenceFilterBySessionId)
    {
        m_dataSource.setDivergenceFilterBySessionId(divergenceFilterBySessionId);
    }
    
    public String getDivergenceFilterBySessionSerialNum()
    {
        return m_dataSource.getDivergenceFilterBySessionSerialNum();
    }

    public void setDivergenceFilterBySessionSerialNum(String divergenceFilterBySessionSerialNum)
    {
        m_dataSource.setDivergenceFilterBySessionSerialNum(divergenceFilterBySessionSerialNum);
    }
    
    public String getDivergenceFilterByService()
    {
        return m_dataSource.getDivergenceFilterByService();
    }

    public void setDivergenceFilterByService(String divergenceFilterByService)
    {
        m_dataSource.setDivergenceFilterByService(divergenceFilterByService);
    }
    
    public String getDivergenceFilterByModule()
    {
        return m_dataSource.getDivergenceFilterByModule();
    }

    public void setDivergenceFilterByModule(String divergenceFilterByModule)
    {
        m_dataSource.setDivergenceFilterByModule(divergenceFilterByModule);
    }
    
    public String getDivergenceFilterByAction()
    {
        return m_dataSource.getDivergenceFilterByAction();
    }

    public void setDivergenceFilterByAction(String divergenceFilterByAction)
    {
        m_dataSource.setDivergenceFilterByAction(divergenceFilterByAction);
    }

    /**
     * Returns true if every visible divergence call
     * has finished its loading/parsing.
     */
    public boolean isEveryVisibleCallLoaded()
    {
        final int startRowIndex;
        
        startRowIndex = getIndexOfFirstVisibleRow();
        
        // This uses the same inclusive range as loadVisibleCalls, so both cover exactly the rows
        // on the current page.
        return m_dataSource.areStatementsReady(startRowIndex, Math.min(getRowCount(), startRowIndex + getBlockSize()) - 1);
    }
    
    /**
     * Gets the base URL for a diverging statement
     * @return A String
     */
    public String getDivergingStatementBaseUrl()
    {
        return m_divergingStatementBaseUrl;
    }

    /**
     * Sets the base URL for a diverging statement
     * @param url A String
     */
    public void setDivergingStatementBaseUrl(String url)
    {
        m_divergingStatementBaseUrl = url;
    }
    
    /**
     * Gets the destination URL for loading visible calls
     * @return A String
     */
    public String getLoadVisibleCallsDest()
    {
        final HashMap<String, String> destProperties;
        
        destProperties = new HashMap<String, String>();
        // The current source id is sent as the "source" parameter. It is SOURCE_NAME unless
        // setSource gave a non-null value.
        destProperties.put("source", m_source);
        
        return ParamUtil.appendParams(m_loadVisibleCallsBaseUrl, destProperties);
    }

    /**
     * Sets the source id
     * @param source A String
     */
    public void setSource(String source)
    {
        // A null source is ignored, so the previous value, which starts as SOURCE_NAME, is kept.
        if (source != null)
        {
            m_source = source;
        }
    }

    /**
     * Sets the base URL for loading visible calls
     * @param baseUrl A String
     */
    public void setLoadVisibleCallsBaseUrl(String baseUrl)
    {
        m_loadVisibleCallsBaseUrl = baseUrl;
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     *
     * Private vars
     *
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    
    private ReplayDivergingStatementsDataSource m_dataSource = null;
    
    private int m_selectedIndex = 0;
    
    /**
     * Block size for the replay divergence details table
     */
    private int m_blockSize = NONNESTED_BLOCK_SIZE;
    
    /**
     * The base URL for a diverging statement
     */
    private String m_divergingStatementBaseUrl = null;

    /**
     * The base URL for loading visible replay divergence calls
     */
    private String m_loadVisibleCallsBaseUrl = null;

    /**
     * The source string for loading visible replay divergence calls
     */
    private String m_source = SOURCE_NAME;

}
