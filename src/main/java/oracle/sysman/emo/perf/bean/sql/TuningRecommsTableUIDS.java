/*
 * Serves the tuning recommendations table: it wraps a two-dimensional source and, in the
 * constructor, starts display at row 0 with "show all" turned off. The table framework calls
 * getUrlAt, isColumnHidden and getColumnType for each cell. getUrlAt turns a row's
 * StatementResults into a link, using the target name, type and context path held by the
 * SQLDetailUI. setSQLDetailUI must therefore be called before links are built. For connections at
 * version 11.2 or higher, link building is handed to getUrlAtFor112Target.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

/**
 * This is a UI data source which makes it easier for the Tuning Recommendations
 * Table to display its data.
 */
public class TuningRecommsTableUIDS extends SimpleTableUIDataSource {
    /**
     * Constructor which takes a 2D data source.
     *
     * @param recomHistDS The table data source from which we are building this
     * object
     */
    public TuningRecommsTableUIDS(TwoDDataSource recomHistDS) {
        super(recomHistDS);
        setIndexOfFirstVisibleRow(0);
        setShowAll("no");
    }

    /**
     * Looks the type up by column position, so only indexes 0 to 6 are valid; any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    public int getColumnType(int columnIndex) {
        return COLUMN_TYPES[columnIndex];
    }

    public void setSQLDetailUI(SQLDetailUI obj) {
        m_sqlDetailUI = obj;
    }

    /**
     * Holds one entry per table column, seven in all, indexed by column position.
     */
    private static final int[] COLUMN_TYPES = { 100, 100,
                                                0, 0,
                                                0, 1,
                                                1 };

    //-------------------------------------------------------------------------

    public String getUrlAtFor112Target(int rowIndex, int columnIndex) {
        // Only column 0 (statement) and column 1 (task name) carry links; every other column gets
        // null.
        if (columnIndex != COL_TASK_NAME && columnIndex != COL_SQL_STATEMENT )
            return null;
        
        String value = null;
        // The cast requires the wrapped source to be a SqlRecomHistTwoDDS; any other source type
        // throws ClassCastException here.
        SqlRecomHistTwoDDS ds = (SqlRecomHistTwoDDS)getTwoDDataSource();
        StatementResults r = ds.getStatementResultsAt(rowIndex);
        if (r == null)
            return null;
        String tname = "";
        // If reading the task name fails, the empty default is kept and the link is still built.
        try {
            tname = r.getTaskName();
        }catch (Exception e) {
        }
        String towner = r.getTaskOwner();
        
         // On 11.2+ targets both link columns point to the same autoSqlTune statement view, keyed
         // by task id and object id.
         String url = "/console/database/instance/autoSqlTune";
         Hashtable props = new Hashtable();
         props.put("taskUser", towner);
         props.put("taskName", tname);
         props.put("event", "viewstmt");
         props.put("task_id", Integer.toString(r.getTaskId()));
         props.put("objectId", Integer.toString(r.getObjectId()));
         props.put("target", m_sqlDetailUI.getTargetName());
         props.put("type", m_sqlDetailUI.getTargetType());
         value = URLUtil.getURL(m_sqlDetailUI.getContextPath() + url, props);
         return value;
    }    
    
    // getUrlAt method is called by the framework
    public String getUrlAt(int rowIndex, int columnIndex) {
        // A null SQLDetailUI skips the version check and takes the older link path below.
        if ( m_sqlDetailUI != null &&  m_sqlDetailUI.getConnection().isVersionEqualOrHigher("11.2"))
            return getUrlAtFor112Target(rowIndex, columnIndex);
        String value = null;
        SqlRecomHistTwoDDS ds = (SqlRecomHistTwoDDS)getTwoDDataSource();
        StatementResults r = ds.getStatementResultsAt(rowIndex);
        if (r == null)
            return null;
        String tname = "";
        try {
            tname = r.getTaskName();
        }catch (Exception e) {
        }
        String towner = r.getTaskOwner();
        
        String url = "/console/database/instance/sqltune";
        
        if (columnIndex == COL_TASK_NAME) {
            Hashtable props = new Hashtable();
            // The SYS-owned automatic tuning task is shown on the autoSqlTune page without a
            // task_id. Any other task opens the sqltune "view" page for its task_id.
            if (ADVISOR_OWNER.equals(towner) && SYS_AUTO_SQL_TUNE_TASK.equals(tname)){
                props.put("event", "viewSqlRecomm");
                url = "/console/database/instance/autoSqlTune";
            }else {
               props.put("task_id", ""+r.getTaskId());
               props.put("event", "view");
            }
            props.put("objectId", ""+r.getObjectId());
            props.put("target", m_sqlDetailUI.getTargetName());
            props.put("type", m_sqlDetailUI.getTargetType());
            value = URLUtil.getURL(m_sqlDetailUI.getContextPath() + url, props);
        }
        else if (columnIndex == COL_STATEMENT) {
            Hashtable props = new Hashtable();
            // For the automatic task, only target and type are added. Other tasks also pass task
            // id, object id and plan hash value, plus the current page URL as backURL.
            if (ADVISOR_OWNER.equals(towner) && SYS_AUTO_SQL_TUNE_TASK.equals(tname)){ // the automatic sql tuning advisor task
                 props.put("event", "view_result");
                 url = "/console/database/instance/autoSqlTune";
            }
            else {
               props.put("task_id", ""+r.getTaskId());
               props.put("objectId", ""+r.getObjectId());
               props.put("planHashValue", r.getPlanHashValue());
               props.put("event", "viewstmt");
               props.put("backURL", m_sqlDetailUI.getCurrentUrl()); 
            }
            props.put("target", m_sqlDetailUI.getTargetName());
            props.put("type", m_sqlDetailUI.getTargetType());
            value = URLUtil.getURL(m_sqlDetailUI.getContextPath() + url, props);
        }
         
        // Stays null for columns other than 0 and 1.
        return value;
    }

    // isColumnHidden method is called by the framework
    public boolean isColumnHidden(int columnIndex) {
        // Hides columns 0, 3, 5 and 6, so column 1 (task name) stays visible while column 0 is
        // hidden.
        if (columnIndex == RECOMMEND_UIDS_HIDDEN_COL_NAME                 || 
            columnIndex == RECOMMEND_UIDS_MEMORY_USED_COL            || 
            columnIndex == RECOMMEND_UIDS_SQL_CPU_TIME_COL ||
            columnIndex == COL_SQL_STATEMENT) {
            return true;
        }
        else 
            return false;          
    }    

    // -------------------------------------------------------------------------
    // PRIVATE DATA
    // -------------------------------------------------------------------------
    private SQLDetailUI m_sqlDetailUI;
    private static final int RECOMMEND_UIDS_HIDDEN_COL_NAME   = 3;
    private static final int RECOMMEND_UIDS_MEMORY_USED_COL   = 5;
    private static final int RECOMMEND_UIDS_SQL_CPU_TIME_COL  = 6;
    /**
     * COL_SQL_STATEMENT and COL_STATEMENT both name column 0, so the hide test and the statement
     * link test apply to the same column.
     */
    private static final int COL_SQL_STATEMENT  = 0;
    private static final int COL_STATEMENT        = 0;
    private static final int COL_TASK_NAME        = 1;
    private static final String ADVISOR_OWNER = "SYS";
    private static final String SYS_AUTO_SQL_TUNE_TASK = "SYS_AUTO_SQL_TUNING_TASK";

}
