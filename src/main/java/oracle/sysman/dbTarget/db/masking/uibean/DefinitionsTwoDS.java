/*
 * Builds the table model behind the masking definitions list. A repository query returns the
 * masking definitions owned by the current EM user, joined with their column counts and their most
 * recent masking job, and optionally narrowed by a database or definition-name search. The
 * constructor sets the column ids, localized headers and alignments first, then runs the query,
 * fills m_rows and sorts them by definition name. The UI then reads cells, URLs, tooltips and
 * formatted values by row and column, and callers check a row's status code to learn whether a
 * script exists or the last job failed.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.util.jdbc.JDBCUtil;

/**   
 * DefinitionsTwoDS.java - This is a simple two-D array that contains
 * info of all the masking definitions in the database.
 */
public class DefinitionsTwoDS extends MaskingTwoDSBase
{
    /**
     * Search column chosen by the caller: "DATABASE" filters on the source database name, and any
     * other value filters on the definition name in the SQL.
     */
    private String m_searchType;
    /**
     * Raw search text; it goes through CMUIUtils.getSecureString before it is used by both the SQL
     * builder and the bindings.
     */
    private String m_searchValue;

    /**
     * Supplies the locale, the EM user, and the request and context used to open the repository
     * connection and to build links.
     */
    private MaskingDefinitions m_definitions;
    /**
     * Constructor - Build the data structure first
     */
    public DefinitionsTwoDS(MaskingDefinitions definitions) throws SQLException
    {
        m_definitions = definitions;
        // The search settings must be copied before initializeRows, because both the SQL text and
        // its bind values are built from them.
        m_searchType = definitions.getSearchType();
        m_searchValue = definitions.getSearchValue();
        
        // Columns are set up before rows because populate looks up the STATUS and
        // MASKING_DEFINITION positions through getColumnIdx.
        initializeEmptyTable(definitions.getLocale());
        initializeRows();
    }

    /**
     * Initialize an empty table
     */
    @Override
    protected void initializeEmptyTable(Locale locale)
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), locale);
        // Column ids and types come from shared descriptor arrays, and each header is looked up by
        // its id in the DataMaskingMsg bundle for the given locale.
        m_columnIds = MaskingDescriptors.S_DEFINITIONS_TWODS_IDS;
        m_columnTypes = MaskingDescriptors.S_DEFINITIONS_TWODS_TYPES;
        m_columnNames = new String[m_columnIds.length];
        for (int i = 0, n = m_columnIds.length; i < n; i++)
        {
            m_columnNames[i] = CMUIUtils.getDisplayString(rb, m_columnIds[i]);
        }

        // Both helpers size their arrays from m_columnIds, so they must run after it is assigned.
        initializeSortingStatus();
        initializeColumnAlignment();
    }

    /**
     * Change alignment of some columns to RIGHT/END
     */
    @Override
    protected void initializeColumnAlignment()
    {
        m_columnAligns = new int[m_columnIds.length];
        for (int i = 0, n = m_columnIds.length; i < n; i++)
        {
            // Only MASKING_JOBS and TOTAL_COLUMNS get 202; every other column gets 200.
            m_columnAligns[i] = ("MASKING_JOBS".equals(m_columnIds[i]) || "TOTAL_COLUMNS".equals(m_columnIds[i])) ?
                202 :
                200;
        }
    }
    /**
     * This is to initialize the rows for the Table UI
     */
    @Override
    protected void initializeRows() throws SQLException
    {
         // The SQL and the bindings are built from the same search settings, so the two ? markers
         // line up with the array: owner first, then the search value.
         populate(getMaskingDefinitionsSQL(), getBindings());
    }

    /**
     * Get the masking definitions sql
     * 
     * @return String
     */
    private String getMaskingDefinitionsSQL()
    {
    	// dm_jobs numbers each definition's executions newest first by submission_ts, and seq = 1
    	// keeps only the latest one; the (+) outer joins keep definitions that have no job, no
    	// execution or no rows in mgmt_dm_infcons_columns. The case gives 1 when there is no
    	// script or the script predates the last change, and 2 when no job ran; execution status
    	// 5, 2 and 1 map to 3, 4 and 5, status 4 or 3 maps to 6, and anything else maps to 7. The
    	// same case is selected twice, as status1 and status2.
    	String sqlStmt = "select ss.ss_name, ss.source_name, ss.description, (tc.column_cnt+NVL(rc.column_cnt,0)) as total_columns, case when "
    						+"ss.full_script is null then 1 when ss.script_date < ss.modify_date then 1 when "
    						+"exec.status is null then 2 when exec.status = 5 then 3 when exec.status = 2 then 4 when exec.status = 1 then 5 "
    						+"when exec.status = 4 then 6 when exec.status = 3 then 6 else 7 end status1, "
    						+"exec.end_time as masking_jobs, ss.ss_guid, exec.timezone_region, job.job_name, exec.execution_id, case when ss.full_script is null then 1 when ss.script_date < ss.modify_date "
    						+"then 1 when exec.status is null then 2 when exec.status = 5 then 3 when exec.status = 2 then 4 when exec.status = 1 then 5 when "
    						+"exec.status = 4 then 6 when exec.status = 3 then 6 else 7 end status2 from mgmt_job job, mgmt_job_exec_summary exec, "
    						+"mgmt_dm_scopespecs ss, (select ss_guid, count(column_name) as column_cnt from mgmt_dm_ss_columns "
    						+"group by ss_guid) tc, (select ss_guid, count(column_name) as column_cnt from mgmt_dm_infcons_columns "
    						+"group by ss_guid) rc, (select ss_guid, execution_id, row_number() over (partition by ss_guid "
    						+"order by submission_ts desc) as seq from mgmt_dm_job_executions) dm_jobs "
    						+"where job.job_id (+) = exec.job_id and job.job_type (+) = 'DataMasking' "
    						+"and exec.execution_id (+) = dm_jobs.execution_id and dm_jobs.ss_guid (+) = ss.ss_guid "
    						+"and dm_jobs.seq (+) = 1 and tc.ss_guid (+) = ss.ss_guid and rc.ss_guid (+) = ss.ss_guid and ss.ss_owner = ?";

        // Sanitized the same way as in getBindings, so the exact-match decision made here agrees
        // with the value bound there.
        String        secureString = CMUIUtils.getSecureString(m_searchValue, true);
        boolean       exactMatch   = CMUIUtils.getExactMatchBinding(secureString) != null;
        
        // An exact match compares the column directly; otherwise the column is upper-cased and
        // matched with LIKE against the prefix built in getBindings. For example, the search text
        // emp binds EMP% and matches any name starting with emp in any case.
        if (exactMatch)
        {
        	if("DATABASE".equals(m_searchType))
        	{
        		sqlStmt += " and ss.source_name = ?";	
        	}
        	else
            {
                sqlStmt += " and ss.ss_name = ?";
            }
        }
        else
        {
	        if("DATABASE".equals(m_searchType))
	        {
	        	sqlStmt += " and upper(ss.source_name) like ?";	 
	        }
	        else
	        {
	            sqlStmt += " and upper(ss.ss_name) like ? ";
	        }
        }
        return sqlStmt;
    }

    private String[] getBindings()
    {
        String                     secureString = CMUIUtils.getSecureString(m_searchValue, true);

        // A null search becomes the empty string, so the prefix branch binds just "%" and matches
        // every definition of the owner.
        if (secureString == null)
        {
            secureString = "";
        }

        // A non-null exact-match binding selects equality, and that binding is bound in place of
        // the raw text.
        String                     exactMatchString = CMUIUtils.getExactMatchBinding(secureString);
        boolean                    exactMatch       = exactMatchString != null;
        String emUser = m_definitions.getEMUser();

        // DATABASE and MASKING_DEFINITION produce the same pair of values; only the column in the
        // SQL differs.
        if ("DATABASE".equals(m_searchType))
        {
            return new String[]
            {
                    emUser,
                    exactMatch ?
                        exactMatchString :
                        (secureString.toUpperCase() + '%')
            };
        }
        else if ("MASKING_DEFINITION".equals(m_searchType))
        {
            return new String[]
            {
                    emUser,
                    exactMatch ?
                        exactMatchString :
                        (secureString.toUpperCase() + '%')
            };
        }
        else
        {
        	// Any other search type binds an empty string for both the owner and the search value.
        	return new String[]
        	{
        		"",
        		""
        	};
        }
    }
   
    /**
     * @param call the sql statement
     * @param bindings the bind values
     * @throws SQLException 
     */
    private void populate(String call, String[] bindings) throws SQLException
    {
        Connection        repConn = null;
        PreparedStatement stmt    = null;
        ResultSet         result  = null;

        try
        {
            // The connection comes from the request and context held by m_definitions and is
            // released together with the statement and result set in the finally block.
            repConn = CMDBUtils.getRepConnection(m_definitions.getRequestObject(), m_definitions.getContextObject());
            stmt    = repConn.prepareStatement(call);

            for (int i = 0; i < bindings.length; i++)
            {
                // JDBC parameters are 1-based, so bindings[0] fills the first ?.
                stmt.setString(i + 1,
                               bindings[i]);
            }

            result = stmt.executeQuery();

            if (result != null)
            {
            	populate(repConn, result);
            }
        }
        catch (SQLException e)
        {
        	// The exception is printed and rethrown, so it propagates out of the constructor.
        	e.printStackTrace();
            throw e;
        }
        finally
        {
            JDBCUtil.close(repConn,
                           stmt,
                           result);
        }
    }

    public String getShortDescAt(int rowIndex, int columnIndex) 
    {
        // A negative row or an out-of-range column gives no tooltip.
        if(rowIndex < 0 || columnIndex < 0 || columnIndex >= m_columnIds.length)
        {
            return null;
        }
        else
        {
            String id = m_columnIds[columnIndex];
            getColumnIdx("ss_guid");
            // The most-recent-masking column shows a fixed localized "view job details" tooltip;
            // every other cell uses its own value as the tooltip.
            if("MOST_RECENT_MASKING".equals(id))
            {
                ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), 
                		m_definitions.getLocale());
                return CMUIUtils.getDisplayString(rb, "VIEW_JOB_DETAILS");     
            }
            else
            {
                return (String)getDataAt(rowIndex, columnIndex);
            }
        }
    }
    /**
     * Populate the two d data source
     * 
     * @param conn - the repository connection
     * @param result - the result set
     * @throws SQLException
     */
    protected void populate(Connection conn, ResultSet result) throws SQLException
    {
        ResultSetMetaData         md                  = result.getMetaData();

        // Result columns are matched to table columns by position, so the query's select list must
        // follow the order of m_columnIds.
        int                       statusColumnIndex   = getColumnIdx("STATUS");
        int                       columnCount         = md.getColumnCount();
        int[]                     types               = new int[columnCount];

        for (int i = 0; i < columnCount; i++)
        {
            if(i==statusColumnIndex)
            {
                // The status column is typed OTHER instead of taking its SQL type, matching the
                // translated text stored in its cells; this also keeps it out of the timestamp
                // branch below.
                types[i] = java.sql.Types.OTHER;
            }
            else
            {
                types[i] = md.getColumnType(i + 1);
            }
        }

        initializeComparator(types);
        // Each call replaces m_rows, so rows from an earlier query are dropped.
        m_rows = new ArrayList<>();

        while (result.next())
        {
            Object[] oneRow = new Object[columnCount];

            for (int i = 0; i < columnCount; i++)
            {
                if (types[i] == java.sql.Types.DATE || types[i] == java.sql.Types.TIMESTAMP)
                {
                    // DATE and TIMESTAMP columns keep a Timestamp, which getRealDataAt formats as
                    // a Date in the row's time zone.
                    oneRow[i] = result.getTimestamp(i + 1);
                }
                else
                {
                    if(i == statusColumnIndex)
                    {
                        // For example, a code of 6 becomes the localized failed text, and null
                        // becomes the unknown text.
                        oneRow[i] = convertStatusIDToText(result.getString(i + 1));
                    }
                    else
                    {
                        oneRow[i] = result.getString(i + 1);    
                    }
                }
            }

            m_rows.add(oneRow);
        }

        // Rows are sorted on the definition name column, with the flag true, before the table is
        // shown.
        sort(getColumnIdx("MASKING_DEFINITION"),  true);
        
    }

    /**
     * Get the url at (rowIndex, columnIndex)
     * 
     * @param rowIndex the row index
     * @param columnIndex the column index
     * 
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

            if ("DATABASE".equals(id))
            {
                // The database column links to that target's home page, using the cell value as
                // the target name.
                String target = (String)getDataAt(rowIndex, columnIndex);                 
                return CMLinkUtils.getDatabaseHomeURL(m_definitions.getRequestObject(), m_definitions.getContextObject(), target, 
                        "oracle_database");
            }
            else if("MASKING_DEFINITION".equals(id)
                    || "TOTAL_COLUMNS".equals(id))
            {
                // Both columns link to the definition's view page, built from the row's database
                // name and ss_guid.
                String target =  (String)getDataAt(rowIndex, getColumnIdx("DATABASE"));    
                String type = "oracle_database";
                String ssGuid = (String)getDataAt(rowIndex, getColumnIdx("ss_guid"));
                
                return MaskingLinkUtils.getViewDefinitionPageURL(m_definitions.getContextObject(), target, type, ssGuid); 
            }  
            else if("STATUS".equals(id))
            {
                String execId = (String)getDataAt(rowIndex, getColumnIdx("execId"));
                String jobName = (String)getDataAt(rowIndex, getColumnIdx("JOB_NAME"));
                String mostRecentMaskingDate = (String)getDataAt(rowIndex, getColumnIdx("MOST_RECENT_MASKING"));
            	// A job link is given only when the row has an execution id and a job name but no
            	// most-recent-masking value.
            	if (execId != null && jobName != null && mostRecentMaskingDate == null)
            	{
            		return CMLinkUtils.getCMJobNameURL(m_definitions.getContextObject(),execId,jobName);
            	}
            }
            else if("MOST_RECENT_MASKING".equals(id))
            {
                String execId = (String)getDataAt(rowIndex, getColumnIdx("execId"));
                String jobName = (String)getDataAt(rowIndex, getColumnIdx("JOB_NAME"));
                // Links to the job page of the row's execution.
                return CMLinkUtils.getCMJobNameURL(m_definitions.getContextObject(),execId,jobName);
            }
           
            // Columns without a link, and STATUS cells that fail the check above, return null.
            return null; 
        }
    }
    /**
     * Get the masking definition guid of a row
     * 
     * @param rowIndex the row index
     * 
     * @return the guid
     */
    public String getGuidAtTable(int rowIndex)
    {
    	return ((String)getDataAt(rowIndex, getColumnIdx("ss_guid")));
    }
    
    /**
     * Get real data
     * 
     * @param rowIndex the row index
     * @param columnIndex the column index
     * 
     * @return real data
     */
    @Override
    public Object getRealDataAt(int rowIndex, int columnIndex)
    {
        Object data;

        // A null cell is returned as null.
        if ( (data = CMUIUtils.getSafeDataAt(m_rows, rowIndex, columnIndex)) == null)
        {
            return null;
        }

        if (data instanceof Date)
        {
            // Dates are shown in the row's own time zone region, read from the tz_region column,
            // in the locale of the definitions.
            return CMUIUtils.getFormattedReposUTCWithTZ(
                              (Date) data,
                              (String) getDataAt(rowIndex, getColumnIdx("tz_region")),
                              m_definitions.getLocale());

        }
        else if (data instanceof Link)
        {
            // Links give their trimmed text, and other values give their trimmed string form.
            return ((Link)data).getText().trim();
        }
        else
        {
            return data.toString().trim();
        }
    }
    
    /**
     * Maps the status codes produced by the query's case expression to localized labels: 1 not
     * generated, 2 generated, 3 succeeded, 4 executing, 5 scheduled, 6 failed, 7 submitted.
     */
    private String convertStatusIDToText(String sStatusID)
    {
        if(sStatusID == null)
        {
            // Null is treated as 0, which falls through to STATUS_UNKNOWN.
            sStatusID = "0";
        }

        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_definitions.getLocale());
        if(sStatusID.equals("1"))
        {
            return rb.getString("STATUS_SCRIPT_NOT_GENERATED");
        }
        else if(sStatusID.equals("2"))
        {
            return rb.getString("STATUS_SCRIPT_GENERATED");
        }
        else if(sStatusID.equals("3"))
        {
            return rb.getString("STATUS_MASKING_JOB_SUCCEEDED");
        }
        else if(sStatusID.equals("4"))
        {
            return rb.getString("STATUS_MASKING_JOB_EXECUTING");
        }
        else if(sStatusID.equals("5"))
        {
            return rb.getString("STATUS_MASKING_JOB_SCHEDULED");
        }
        else if(sStatusID.equals("6"))
        {
            return rb.getString("STATUS_MASKING_JOB_FAILED");
        }
        else if(sStatusID.equals("7"))
        {
            return rb.getString("STATUS_MASKING_JOB_SUBMITTED");
        }
        else
        {
            return rb.getString("STATUS_UNKNOWN");
        }
    } 
    /**
     * Reads the raw STATUS_ID code, not the translated STATUS text. Codes 2 to 7 mean a script
     * exists, while 1, null or any other value mean it does not; for example, a definition whose
     * script predates its last change has code 1 and returns false.
     */
    public boolean isScriptGenerated(int nRowIdx) 
    {
        String sStatusID = (String)CMUIUtils.getSafeDataAt(m_rows, nRowIdx, getColumnIdx("STATUS_ID"));

        if(sStatusID == null)
        {
            sStatusID = "0";
        }

        if(sStatusID.equals("1"))
        {
            return false;
        }
        else if(sStatusID.equals("2"))
        {
            return true;
        }
        else if(sStatusID.equals("3") ||
                sStatusID.equals("4") ||
                sStatusID.equals("5") ||
                sStatusID.equals("6") ||
                sStatusID.equals("7"))
        {
            return true;
        }
        else
        {
            return false;
        }
    } 
    /**
     * Only code 6, which the query gives for execution status 3 or 4, counts as failed; null gives
     * false.
     */
    public boolean isPreviousJobFailed(int nRow) 
    {
        String sStatusID = (String)CMUIUtils.getSafeDataAt(m_rows, nRow, getColumnIdx("STATUS_ID"));

        return "6".equals(sStatusID);
    } 
    /**
     * Reads the row's execId cell, the same value used to build the job links.
     */
    public String getExecutionID(int nRow) 
    {
        return (String)getDataAt(nRow, getColumnIdx("execId"));
    } 
}
