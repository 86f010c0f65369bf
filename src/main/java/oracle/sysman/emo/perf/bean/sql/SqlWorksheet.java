/*
 * Backs a SQL worksheet page by holding the editor text and selection, classifying the selected
 * statement by its leading keyword, and running it on the worksheet connection. Queries run on a
 * background thread started by runQuery or gotoRow. That thread (run) prepares, binds, executes
 * and fetches one page of rows into m_attr, then nulls m_thread, which the caller polls for in
 * waitForFetchingComplete. DML and other statements run synchronously in executeSelectedSQL, which
 * afterwards looks up the session's sql id to fill the inherited detail view. Statement and result
 * state in m_attr is shared by the request thread and the fetch thread, and is released by
 * cleanupStmtAndResult on reset or connection close.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.NUMBER;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.CallFormatter;
import oracle.sysman.emo.perf.bean.sql.util.ResultSetWrapper;
import oracle.sysman.util.jdbc.ConnectionEvent;
import oracle.sysman.util.jdbc.ConnectionListener;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class SqlWorksheet extends SQLDetail 
        implements Runnable, ConnectionListener {

    /**
     * Holds state shared with the fetch thread: editor text and selection, the open statement and
     * wrapped result set, the current page of rows and its start index, the row total, the
     * duration and the binding variables.
     */
    private SqlWorksheetAttributes m_attr = new SqlWorksheetAttributes();
    private EMConnection   m_sqlWorksheetConnection = null;
    
    /**
     * Null means no error, and getHasError tests exactly that.
     */
    private String         m_error = null;
    private String         m_info  = null;
    /**
     * Set false before a run; set back to true on any error, and when no sql id is found after
     * execution.
     */
    private boolean        m_disableTabs = true;
    /**
     * Tells run whether to prepare and execute the statement (true, from runQuery) or only to
     * fetch another page from the open result set (false, from gotoRow).
     */
    private boolean        m_executeQuery = true;
    /**
     * Set once the result set is exhausted or a describe completes; until then getResultDS reports
     * that more rows may follow.
     */
    private boolean        m_finished = false;
    /**
     * The current fetch thread. run nulls it in its finally block, and both wait loops treat null
     * as completion.
     */
    private volatile Thread  m_thread = null;
    /**
     * cleanupPreviousThread clears this and then polls until it is true again; gotoRow and
     * executeSelectedSQL set it to true when their work ends.
     */
    private volatile boolean m_previousThreadDone = true;
    /**
     * True until the first executeSelectedSQL call; while it is true, getInfoMessage returns the
     * no-statement-executed text.
     */
    private boolean        m_isInitialState = true;

    /**
     * Page size: the most rows fetchData reads per call, and the stride to which gotoRow aligns
     * page starts.
     */
    private static int     DEFAULT_FETCH_DATA_SIZE = 1000;

    private Object         m_lockInstance = new Object();
    /**
     * Decides whether run applies the binding variables, and which hint massageErrorMessage gives
     * for a missing bind.
     */
    private boolean        m_useBindingVarialble = false;
    /**
     * When true, executeSelectedSQL rejects anything but SELECT or WITH queries and DESCRIBE
     * commands.
     */
    private boolean        m_selectOnlyMode = true;
    private String         m_pageNum = "1" ;

    public SqlWorksheet() {
    }
    
    // Begin:
    //    Getters, setters, properties

    public String getSQLTextInTextBox() {
        return m_attr.m_sqlText;
    }

    public void setSQLTextInTextBox(String s) {
        m_attr.m_sqlText = s;
    }

    /**
     * Prepends the new text and a blank line, and selects exactly the prepended part, so
     * s.length() is the selection end; s must not be null.
     */
    public void appendSQLTextInTextBox(String s) {
        m_attr.m_sqlText = s + "\n\n" + m_attr.m_sqlText;
        setSelectionStart(0);
        setSelectionEnd(s.length());
    }

    public String getSelectedSQLText() {
        return m_attr.m_selectedSqlText;
    }

    public void setSelectedSQLText(String s) {
        // Stored trimmed, so length checks elsewhere treat a whitespace-only selection as empty.
        m_attr.m_selectedSqlText = s.trim();
    }

    public int getSelectionStart() {
        return m_attr.m_selectionStart;
    }

     public void setSelectionStart(int i) {
        m_attr.m_selectionStart = i;
    }

    public int getSelectionEnd() {
        return m_attr.m_selectionEnd;
    }

    public void setSelectionEnd(int i) {
        m_attr.m_selectionEnd = i;
    }

    public EMConnection getSQLWorksheetConnection() {
        return m_sqlWorksheetConnection;
    }
    
    /* Set the connection that's going to be used in the SQL Worksheet, and 
       add the SQL Worksheet as a connection listener.
    */
    
    public void setSQLWorksheetConnection(EMConnection conn) {
        // Registers as a listener only when the connection changes, so passing the same connection
        // again adds no second registration; conn must not be null.
        if (m_sqlWorksheetConnection == null ||
            conn != m_sqlWorksheetConnection) {
            m_sqlWorksheetConnection = 
                conn;
            m_sqlWorksheetConnection.addConnectionListener(this);
        }
    }

    public String getErrorMessage() {
        return m_error == null ? "" : m_error;
    }

    public String getInfoMessage() {

        // Before any execution the message is read from the bundle for the current locale,
        // overwriting m_info on every call.
        if (m_isInitialState) {
            ResourceBundle rb = 
                ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SQLMsg.class.getName(),getLocale());
            m_info = rb.getString("NO_SQL_EXECUTED");
        }
        return m_info == null ? "" : m_info;
    }

    public boolean getHasError() {
        return m_error == null ? false : true;
    }

    public boolean getHasInfo() {
        // Derived from getInfoMessage, so it is also true in the initial state.
        return !getInfoMessage().equals("");
    }

    public boolean getDisableTabs() {
        return m_disableTabs;
    }

    /**
     * Starts run with m_executeQuery true, so the thread prepares, executes and fetches the first
     * page. The caller is then blocked until that thread nulls m_thread.
     */
    private void runQuery() 
    {
        m_finished = false;
        m_executeQuery = true;
        m_thread = 
            new Thread(this);

        // Run the query slightly below normal priority.
        m_thread.setPriority(4);
        m_thread.start();
        waitForFetchingComplete();
    }
    
    /**
     * Fetches only when rowIndex lies outside the page already held. The page start is rounded
     * down to a multiple of the page size: 2350 gives start 2000, and with start 2000 any index
     * from 2000 to 2999 fetches nothing.
     */
    public void gotoRow(int rowIndex)
    {
        if (rowIndex < m_attr.m_dataStartIndex ||
            rowIndex >= m_attr.m_dataStartIndex + DEFAULT_FETCH_DATA_SIZE)
        {
            m_attr.m_dataStartIndex = rowIndex - rowIndex % DEFAULT_FETCH_DATA_SIZE;
            // False makes run skip preparing and executing, and only call fetchData on the
            // existing m_attr.m_rs.
            m_executeQuery = false;
            
            m_thread = 
                new Thread(this);

            // Fetch slightly below normal priority.
            m_thread.setPriority(4);
            m_thread.start();
            waitForFetchingComplete();
            m_previousThreadDone = true;
        }
    }
    
    /**
     * Polls every 100 ms until run's finally block nulls m_thread or the thread reports an
     * interrupt; an interrupt of the waiting thread itself also ends the wait.
     */
    private void waitForFetchingComplete()
    {
        while (true)
        {
             try {
                if (m_thread == null || m_thread.isInterrupted())
                {
                    break;
                }
                
                Thread.sleep(100);
             } catch (InterruptedException ie) {
                 break;
             }
        }        
    }
    
    /**
     * Stops a fetch in progress. It cancels the running statement so a blocked execute or fetch
     * returns, and interrupts the thread so the row loop in fetchData ends. It then polls until
     * m_previousThreadDone is true and m_thread is null. With no thread, only the final null check
     * runs.
     */
    public void cleanupPreviousThread()
    {
        if (m_thread != null)
        {
            m_previousThreadDone = false;
            try 
            {   
                if (m_attr.m_stmt != null)
                {
                    m_attr.m_stmt.cancel();
                }
            } catch (SQLException e)  {
                // If cancel fails, the statement and result are released here and the driver
                // message is kept as the error.
                cleanupStmtAndResult();
                m_error = e.getMessage();
            }
                    
            m_thread.interrupt();        
            while (true) {
                if (m_previousThreadDone)
                {
                    break;
                }
                
                try { Thread.sleep(50); } catch (InterruptedException e) { break;}
            }
        }
        
        // run's finally block is what nulls m_thread, so this wait ends only once that thread has
        // left run.
        while (true)
        {
             try {
                if (m_thread == null)
                {
                    break;
                }
                
                Thread.sleep(100);
             } catch (InterruptedException ie) {
                 break;
             }
        }        
    } 
        
    /**
     * Closes the wrapped result set before its statement. It also clears the page, its start index
     * and the data source, so getResultDS builds fresh state from the next result.
     */
    public void cleanupStmtAndResult()
    {
        if (m_attr.m_rs != null)
        {
            m_attr.m_rs.close();
            m_attr.m_rs = null;
        }
        
        JDBCUtil.close(m_attr.m_stmt);
        m_attr.m_stmt = null;
        m_attr.m_data = null;
        m_attr.m_dataStartIndex = 0;
        m_attr.m_ds = null;
    }
    
    @Override
    public void resetAllStates()
    {
        super.resetAllStates();
        
        // Sets each id to UNAVAILABLE, which executeSelectedSQL tests afterwards to decide whether
        // a statement was identified.
        setSqlId("-1");
        setPlanHashValue("-1");
        setChildNumber("-1");
        
        // The previous statement may still be executing when a new
        // statement comes in, so stop it and release its resources.
        cleanupPreviousThread();
        cleanupStmtAndResult();
    }
    
    /**
     * Leaves the tabs enabled, unlike the error paths, and stops any running fetch through
     * resetAllStates.
     */
    public void cancelExecution()
    {
        m_disableTabs = false;
        resetAllStates();
    }
    
    /**
     * Handles DESC-style commands by querying the named object for at most one row. The column
     * metadata becomes a three-column result: name, type, and a NOT NULL marker. If no space is
     * left in the text to mark an object name, it falls back to runQuery.
     */
    private void runDescribe() 
    {
        String query = removeLastSemicolon(getSelectedSQLText());
        String objName = null;
        int startIndex = query.toUpperCase().indexOf("DESC"); 
        if (startIndex != -1)
        {
            query = query.substring(startIndex + 1);
        }
        
        // The object name is everything after the first space left in the text.
        startIndex = query.indexOf(" ");
        if (startIndex != -1)
        {
            objName = query.substring(startIndex + 1);
        }

        if (objName == null)
        {
            runQuery();
            return;
        }
        
        PreparedStatement stmt = null;
        ResultSet rset = null;
        
        int columnCount = 0;
        String[] columnHeaders = null;        
        String[] columnTypes = null;        
        String[] isNULLs = null;        
        
        try
        {
            // rownum=1 limits the probe to one row; only its metadata is read.
            stmt = getSQLWorksheetConnection().prepareStatement(
                    "select * from " + objName.toUpperCase() + " where rownum=1");

            long queryStartTime = System.currentTimeMillis();
            rset = stmt.executeQuery();
            long queryEndTime = System.currentTimeMillis();
            m_attr.m_queryDuration = queryEndTime - queryStartTime;

            columnCount = rset.getMetaData().getColumnCount();
            columnHeaders = new String[columnCount];
            columnTypes = new String[columnCount];
            isNULLs = new String[columnCount];;
            
            for (int i = 0; i < columnCount; i++)
            {
                columnHeaders[i] = rset.getMetaData().getColumnName(i + 1);
                columnTypes[i] = rset.getMetaData().getColumnTypeName(i + 1);
                // Columns reported as columnNoNulls show NOT NULL; nullable and unknown ones show
                // an empty string.
                isNULLs[i] = (rset.getMetaData().isNullable(i + 1) == ResultSetMetaData.columnNoNulls) ?
                                 "NOT NULL" : "";
            }
        } catch (SQLException e) {
            // On failure the error is kept and m_finished stays false; the finally block still
            // closes the statement and result set.
            m_error = e.getMessage();
            m_attr.m_queryDuration = 0;
            return;
        } finally {
            JDBCUtil.close(stmt, rset);
        }
        
        // An object with no columns leaves m_ds and m_data as they were and reports a total of
        // zero.
        if (columnCount > 0)
        {
            ResourceBundle rb = ResourceBundle.getBundle(
                    SQLMsg.class.getName(), getLocale());
            
            String[] cols = new String[3];
            cols[0] = rb.getString("DESC_NAME");
            cols[1] = rb.getString("DESC_TYPE");
            cols[2] = rb.getString("DESC_NULL");
            
            m_attr.m_ds = new SqlWorksheetResultDS(3, cols);
            m_attr.m_data = new ArrayList<>(columnCount);
            
            for (int i = 0; i < columnCount; i++)
            {
                ArrayList nextRow = new ArrayList(3);
                nextRow.add(columnHeaders[i]);
                nextRow.add(columnTypes[i]);
                nextRow.add(isNULLs[i]);
                
                m_attr.m_data.add(nextRow);
            }
            
            m_attr.m_dataStartIndex = 0;
        }
        
        // Describe output is built in one piece, so it is marked finished, and the total equals
        // the number of described columns.
        m_finished = true;
        m_attr.m_totalRowCount = columnCount;
    }
    
    /**
     * Drops one trailing semicolon, but leaves text that ends in END; or end; alone, so procedural
     * blocks keep their terminator. For example, "select 1 from dual; " becomes "select 1 from
     * dual", while text without a semicolon comes back untrimmed.
     */
    protected String removeLastSemicolon(String text) 
    {
        String retString = text;
        if (text == null ||
            text.endsWith("END;") ||
            text.endsWith("end;"))
        {
            return text;
        }
        
        retString = retString.trim();
        if (retString.endsWith(";"))
        {
            return retString.substring(0, retString.length() - 1);
        }
        
        return text;
    }
    
    private String m_browserType = "";
    public String getBrowserType()
    {
        return m_browserType;
    }
    
    public void setBrowserType(String browserType)
    {
        m_browserType = browserType;
    }
    
    private String m_textBeforeSelectedSQLText = "";
    public String getTextBeforeSelectedSQLText()
    {
        return m_textBeforeSelectedSQLText;
    }
    
    public void setTextBeforeSelectedSQLText(String text)
    {
        m_textBeforeSelectedSQLText = text;
    }
    
    private String m_textAfterSelectedSQLText = "";
    public String getTextAfterSelectedSQLText()
    {
        return m_textAfterSelectedSQLText;
    }
    
    public void setTextAfterSelectedSQLText(String text)
    {
        m_textAfterSelectedSQLText = text;
    }
    
    /**
     * Reformats the selected statement with CallFormatter. The editor text is rebuilt from the
     * before and after fragments supplied by the page, not from the stored selection offsets.
     */
    public void formatSelectedSQL()
    {
        if (getSelectedSQLText().length() == 0)
        { 
            return;
        }

        String fullSQLText = getSQLTextInTextBox();
        String selectedSQLText = getSelectedSQLText();

        int selectionStart = getSelectionStart();
        // A negative start is clamped to zero, then leading CR and LF characters are skipped so
        // the start points at visible text.
        if (selectionStart < 0)
        {
            selectionStart = 0;
        }
        
        while (fullSQLText.charAt(selectionStart) == '\r' ||
               fullSQLText.charAt(selectionStart) == '\n')
        {
            selectionStart += 1;
        }
        
        int selectionEnd = selectionStart + selectedSQLText.length() - 1;

        CallFormatter format = new CallFormatter();
        String formattedSelectedSQLText = format.formatText(selectedSQLText);

        // IE uses "\r\n" line breaks in text areas.
        if (getBrowserType().equals("IE"))
        {
            formattedSelectedSQLText = formattedSelectedSQLText.replace("\n", "\r\n");
        }
        
        StringBuffer newFullSQLText = new StringBuffer();
        newFullSQLText.append(getTextBeforeSelectedSQLText());
        newFullSQLText.append(formattedSelectedSQLText);
        newFullSQLText.append(getTextAfterSelectedSQLText());
        
        setSQLTextInTextBox(newFullSQLText.toString());
        // The new selection end is the stored selection start plus the formatted length.
        setSelectionEnd(getSelectionStart() + formattedSelectedSQLText.length());
    }
    
    /**
     * Runs the selected statement in a fixed order. It clears the messages, checks the connection
     * and selection, validates binding variables, stops prior work through resetAllStates, and
     * applies the select-only rule. Each failure leaves an error, zero duration, disabled tabs and
     * the raw text in the detail view. Only then does it dispatch on the leading keyword and look
     * up the session's sql id for the detail tabs.
     */
    public void executeSelectedSQL() 
            throws SQLException {
        
        m_info = null;
        m_isInitialState = false;
        if (getSQLWorksheetConnection() == null ||
            getSelectedSQLText().length() == 0) 
        {
            ResourceBundle rb = ResourceBundle.getBundle(
                    SQLMsg.class.getName(), getLocale());
            m_error = rb.getString("NO_SQL_STMT_ERROR");
            resetAllStates();
            m_attr.m_queryDuration = 0;
            m_disableTabs = true;
            setSqlText(getSelectedSQLText());
            return;
        }
        
        // validateData returns null when every binding variable is acceptable; any message it
        // returns becomes the error and stops execution.
        m_error = getBindingVariablesDS().validateData();
        if (m_error != null)
        {
            resetAllStates();
            m_attr.m_queryDuration = 0;
            m_disableTabs = true;
            setSqlText(getSelectedSQLText());
            return;
        }
        
        m_disableTabs = false;
        resetAllStates();
        // Cleared again after resetAllStates, because cleanupPreviousThread can store a cancel
        // failure in m_error.
        m_error = null;
        
        String sql = removeLastSemicolon(getSelectedSQLText());
        if (isSelectOnlyMode() && 
            !isSELECTStatement(sql) && 
            !isDESCStatement(sql))
        {
            ResourceBundle rb = ResourceBundle.getBundle(
                    SQLMsg.class.getName(), getLocale());
             m_error = rb.getString("INVALID_SQL_IN_SELECT_SQL_ONLY_MODE");
            resetAllStates();
            m_attr.m_queryDuration = 0;
            m_disableTabs = true;
            setSqlText(getSelectedSQLText());
            return;
        }
        
        EMConnection sqlWorksheetConn = getSQLWorksheetConnection();

        try 
        {
            
            // SELECT is tested before DESC and DML; text matching none of them, such as DDL, goes
            // to executeDDL.
            if (isSELECTStatement(sql))
            {
                runQuery();
            }
            else if (isDESCStatement(sql))
            {
                runDescribe();
            }
            else if (isUPDATEStatement(sql) || 
                     isINSERTStatement(sql) ||
                     isDELETEStatement(sql) ||
                     isMERGEStatement(sql) )
            {
                PreparedStatement stmt = null;
                int count = 0;
                try {
                    stmt = sqlWorksheetConn.prepareStatement(sql);
                    
                    long queryStartTime = System.currentTimeMillis();
                    
                    count = stmt.executeUpdate();
                    long queryEndTime = System.currentTimeMillis();
                    m_attr.m_queryDuration = queryEndTime - queryStartTime;        
                }
                finally
                {
                    JDBCUtil.close(stmt);
                }
                
                ResourceBundle rb = ResourceBundle.getBundle(
                        SQLMsg.class.getName(), getLocale());
                // INSERT_COMMITTED is the starting id, so an INSERT with autocommit on keeps it.
                // The chosen pattern gets the affected-row count as argument 0; 3 rows gives "3".
                String id = "INSERT_COMMITTED";
                if (getAutoCommit())
                {
                    if (isUPDATEStatement(sql))
                    {
                        id = "UPDATE_COMMITTED";
                    }
                    else if (isDELETEStatement(sql))
                    {
                        id = "DELETE_COMMITTED";
                    }else if (isMERGEStatement(sql))
                    {
                        id = "MERGE_COMMITTED";
                    }
                }
                else
                {
                    if (isINSERTStatement(sql))
                    {
                        id = "INSERT_UNCOMMITTED";
                    }
                    else if (isUPDATEStatement(sql))
                    {
                        id = "UPDATE_UNCOMMITTED";
                    }
                    else if (isDELETEStatement(sql))
                    {
                        id = "DELETE_UNCOMMITTED";
                    }
                    else if (isMERGEStatement(sql))
                    {
                        id = "MERGE_UNCOMMITTED";
                    }
                }
                
                MessageFormat mf = new MessageFormat(rb.getString(id));
                String[] args = new String[]{String.valueOf(count)};
                m_info = mf.format(args);
            }
            else
            {
                long queryStartTime = System.currentTimeMillis();
                // Any other statement runs through the connection's executeDDL and reports only
                // success, with no row count.
                sqlWorksheetConn.executeDDL(sql);
                long queryEndTime = System.currentTimeMillis();
                m_attr.m_queryDuration = queryEndTime - queryStartTime;        

                ResourceBundle rb = ResourceBundle.getBundle(
                        SQLMsg.class.getName(), getLocale());
                m_info = rb.getString("EXECUTED_SUCCESSFULLY");
            }
        } catch (SQLException e) {
            // A SQL failure returns here, so the sql id lookup below is skipped and the tabs stay
            // disabled.
            cleanupStmtAndResult();
            m_attr.m_queryDuration = 0;
            m_error = e.getMessage();
            m_disableTabs = true;
            setSqlText(getSelectedSQLText());
            return;
        }
        
        // A describe skips the lookup, so the id stays as resetAllStates set it, and the tabs are
        // disabled below.
        if (!isDESCStatement(sql) && 
           (getHasError() == false || m_previousThreadDone == false))
        {
            // Now get the sqlid, hash plan value, and child number
            PreparedStatement stmt = null;
            ResultSet rset = null;

            // The lookup runs on getConnection() but filters on the worksheet connection's SID and
            // serial#.
            EMConnection conn = getConnection();
            try {
                // The (+) outer joins keep the session row when no plan row matches, so sql_id is
                // still returned with a null plan hash value.
                stmt = conn.prepareStatement(
                        "select sess.sql_id, s.plan_hash_value, sess.sql_child_number " + 
                        "from v$session sess, v$sql_plan s " +
                        "where sess.sql_id=s.sql_id(+) " +
                        "and sess.SID = :1 " + 
                        "and sess.serial# = :2 " +
                        "and sess.sql_child_number=s.child_number(+)");
                stmt.setInt(1, getSID());
                stmt.setInt(2, getSessSerial());
                rset = stmt.executeQuery();
                
                if (rset.next())
                {
                    setSqlId(rset.getString(1));
                    setPlanHashValue(rset.getString(2));
                    setChildNumber(rset.getString(3));
                }
            } finally {
                JDBCUtil.close(stmt, rset);
            }
                
            // If the current sql id is still UNAVAILABLE, the same lookup is repeated against the
            // session's previous statement columns.
            if (getSqlId().equals(UNAVAILABLE))
            {
                try {
                    stmt = conn.prepareStatement(
                            "select sess.prev_sql_id, s.plan_hash_value, sess.prev_child_number " + 
                            "from v$session sess, v$sql_plan s " +
                            "where sess.prev_sql_id=s.sql_id(+) " +
                            "and sess.SID = :1 " + 
                            "and sess.serial# = :2 " +
                            "and sess.prev_child_number=s.child_number(+)");
                    stmt.setInt(1, getSID());
                    stmt.setInt(2, getSessSerial());
                    rset = stmt.executeQuery();
                    
                    if (rset.next())
                    {
                        setSqlId(rset.getString(1));
                        setPlanHashValue(rset.getString(2));
                        setChildNumber(rset.getString(3));
                    }
                } finally {
                    JDBCUtil.close(stmt, rset);
                }        
            } //end if
        } //end if
       
        if (getSqlId().equals(UNAVAILABLE))
        {
            m_disableTabs = true;
            setSqlText(getSelectedSQLText());
        }
        else
        {
            try {
                // Loads the detail tabs for the found statement; any exception is ignored, and the
                // tabs stay enabled.
                init(getConnection(), 1);
            } catch (Exception e2) {
                // Don't care about this
            }
        }
        // Lets a waiting cleanupPreviousThread see that this request's work has ended.
        m_previousThreadDone = true;
    }
    
    /**
     * Accepts DESC through DESCRIBE only when a space follows, so a bare DESC is not a describe.
     * Unlike the other tests, it does not skip leading block comments.
     */
    private static boolean isDESCStatement(String sql)
    {
        return sql.trim().toUpperCase().startsWith("DESC ") ||
               sql.trim().toUpperCase().startsWith("DESCR ") ||
               sql.trim().toUpperCase().startsWith("DESCRI ") ||
               sql.trim().toUpperCase().startsWith("DESCRIB ") ||
               sql.trim().toUpperCase().startsWith("DESCRIBE ");
    
    }

    private static String trimComment(String sql)
    {
        String trimedSQL = sql;
        int index;
        while(trimedSQL.startsWith("/*")){
        	index = trimedSQL.indexOf("*/");
        	trimedSQL = trimedSQL.substring(index + 2).trim();
        }
        return trimedSQL;
    }

    /**
     * A WITH clause counts as a query when SELECT appears anywhere after it; all tests here match
     * by prefix on the upper-cased text.
     */
    public static boolean isSELECTStatement(String sql)
    {
    	String trimedSQL = trimComment(sql.trim().toUpperCase());
        return 
            trimedSQL.startsWith("SELECT") ||
            (trimedSQL.startsWith("WITH") && (trimedSQL.indexOf("SELECT")>=0))
                ;
    }
     
    /**
     * Each DML test trims, upper-cases and strips leading comments before checking the keyword
     * prefix.
     */
    private static boolean isUPDATEStatement(String sql)
    {
    	String trimedSQL = trimComment(sql.trim().toUpperCase());
        return 
            trimedSQL.startsWith("UPDATE")
                ;
    }
     
    private static boolean isINSERTStatement(String sql)
    {
    	String trimedSQL = trimComment(sql.trim().toUpperCase());
        return 
            trimedSQL.startsWith("INSERT")
                ;
    }
     
    private static boolean isMERGEStatement(String sql)
    {
    	String trimedSQL = trimComment(sql.trim().toUpperCase());
        return trimedSQL.startsWith("MERGE")
                ;
    }
 
    private static boolean isDELETEStatement(String sql)
    {
    	String trimedSQL = trimComment(sql.trim().toUpperCase());
        return 
            trimedSQL.startsWith("DELETE")
                ;
    }
 
    public boolean isQueryFinished()
    {
        return m_finished;
    }
    
    /**
     * Body of the fetch thread. With m_executeQuery it prepares a scrollable, read-only statement
     * so later pages can jump with absolute(), binds variables if enabled, executes and wraps the
     * result. In either mode it then fetches one page unless interrupted. The finally block nulls
     * m_thread, which both wait loops rely on.
     */
    public void run() {
        

        EMConnection sqlWorksheetConn = getSQLWorksheetConnection();
        long queryStartTime = 0;
        long queryEndTime = 0;
        ResultSet rs=null;
        
        try 
        {
            if (m_executeQuery)
            {
                String sql = removeLastSemicolon(getSelectedSQLText());
                
                // The cast gives access to setNUMBER below, and keeping the statement in m_attr
                // lets cleanupPreviousThread cancel it.
                m_attr.m_stmt = (OraclePreparedStatement)sqlWorksheetConn.prepareStatement(sql, 
                        ResultSet.TYPE_SCROLL_INSENSITIVE, 
                        ResultSet.CONCUR_READ_ONLY);
                String[][] bindingVariables = m_attr.m_bindingVariablesDS.getBindingVariables();
                
                if (bindingVariables != null && m_useBindingVarialble)
                {
                    // The binding variables have been validated before execution.
                    // Only NUMBER, STRING and DATE data types are supported.
                    try 
                    {
                        // Row i binds to placeholder i+1: column 0 holds the value and column 1
                        // the type name.
                        for (int i=0; i<bindingVariables.length; i++)
                        {
                            String dataType = bindingVariables[i][1];
                            String value = bindingVariables[i][0];
                            
                            if (value.trim().length() == 0)
                            {
                                // User hasn't input anything, don't bother to change
                                continue;
                            }
                            
                            if ("NUMBER".equals(dataType))
                            {
                                // Number text is parsed with the data source's NumberFormat before
                                // being bound.
                                m_attr.m_stmt.setNUMBER(i+1, new NUMBER(
                                                       m_attr.m_bindingVariablesDS.getNumberFormat().parse(value)));
                            }
                            else if ("STRING".equals(dataType))
                            {
                                m_attr.m_stmt.setString(i+1, value);
                            }
                            else if ("DATE".equals(dataType))
                            {
                                // Date text is parsed with the data source's date format and bound
                                // as a java.sql.Date built from its millisecond value.
                                m_attr.m_stmt.setDate(i+1, new Date(m_attr.m_bindingVariablesDS.getDateFormat().parse(value).getTime()));
                            }
                        }
                    }
                    catch (ParseException e)  {
                        // We shouldn't get here because binding variables have been validated
                    }
                }
                queryStartTime = System.currentTimeMillis();
                rs = m_attr.m_stmt.executeQuery();
                m_attr.m_rs = new ResultSetWrapper(rs);
                // The measured duration covers executeQuery and the wrapping of its result.
                queryEndTime = System.currentTimeMillis();
                m_attr.m_rs.setLocale(getLocale());
                m_attr.m_queryDuration = queryEndTime - queryStartTime;        
                m_attr.m_ds = new SqlWorksheetResultDS(m_attr.m_rs);
            }

            // A cancel that arrived during execution skips the fetch.
            if (m_thread != null && !m_thread.isInterrupted())
            {
                fetchData(m_attr.m_rs, m_attr.m_dataStartIndex);            
            }
        } catch (SQLException e) {
            cleanupStmtAndResult();
            // Driver messages about bind indices are replaced with localized hints.
            m_error = massageErrorMessage(e.getMessage());
            
            queryEndTime = System.currentTimeMillis();
            m_attr.m_queryDuration = queryEndTime - queryStartTime;        
            
            // If execution was canceled generating error, then the query bar still
            // should be shown.
            
            // Canceling has nothing to do with the query duration part. In canceling case, the
            // query duration should be preserved.
            if (m_thread.isInterrupted() == false)
            {
                m_attr.m_queryDuration = 0;
                m_disableTabs = true;
            }
        } finally {
                m_thread = null;
        }
    }
    
    /**
     * Maps two driver messages to bundle text, one by exact match and one by prefix. The
     * missing-parameter hint depends on whether binding is on, and a null or any other message
     * passes through unchanged.
     */
    private String massageErrorMessage(String origMsg)
    {
        String newMsg = null;
        ResourceBundle rb = ResourceBundle.getBundle(
                                SQLMsg.class.getName(), getLocale());
        if (origMsg == null)
        {
            newMsg = origMsg;
        } 
        else if (origMsg.equals("Invalid column index"))
        {
            newMsg = rb.getString("TOO_MANY_BIND_VARIABLE");
        } 
        else if (origMsg.startsWith("Missing IN or OUT parameter at index::"))
        {
            if (getUseBindingVarialble())
            {
                newMsg = rb.getString("MISSING_BIND_VARIABLE");
            }
            else
            {
                newMsg = rb.getString("ENABLE_BIND_VARIABLE");
            }
        }
        else
        {
            newMsg = origMsg;
        }
        
        return newMsg;
    }
    
    /**
     * Reads at most one page from startIndex. For 0 the cursor goes before the first row;
     * otherwise absolute(startIndex) rests on that row, so next() yields the row after it. With
     * startIndex 2000, rows 2001 to 3000 (1-based) are read.
     */
    private void fetchData(ResultSetWrapper result, int startIndex) throws SQLException
    {
        int numColumns = result.getNumColumns();
        int initCapacity = DEFAULT_FETCH_DATA_SIZE;
        m_attr.m_data = new ArrayList<>(initCapacity);
        // Column types are read once, so each getString call can format its value by type.
        int[] columnTypes = new int[numColumns];
        String columnType = "";
        int columnScale = 0;
        
        for (int i = 0; i < numColumns; i++)
         {
            columnTypes[i] = result.getColumnType(i+1);
        }
        
        if (startIndex == 0)
        {
            result.beforeFirst();
        }
        else
        {
            result.absolute(startIndex);
        }

        m_attr.m_dataStartIndex = startIndex;        
        int count = 0;
        
        // Checking the interrupt between rows lets a cancel stop the fetch early.
        while (result.next() &&
               !m_thread.isInterrupted() &&
               count < DEFAULT_FETCH_DATA_SIZE)
        {
            ArrayList nextRow = new ArrayList(numColumns);

             for (int j = 0; j < numColumns; j++)
             {
                nextRow.add(result.getString(j+1, columnTypes[j]));
            }
            
            m_attr.m_data.add(nextRow);
            count++;
        }
        
        // The total is set only when the cursor runs off the end: start 2000 with 350 rows read
        // gives 2350. Once m_finished is set, later pages leave the total alone.
        if (result.isResultSetExhausted() &&
            !m_finished)
        {
            m_finished = true;
            m_attr.m_totalRowCount = m_attr.m_dataStartIndex + count;
        }
    }
    
    /**
     * Creates the data source from the wrapped result set if none exists, then refills it on every
     * call with the page, its start, whether more rows may remain, and the total.
     */
    public SqlWorksheetResultDS getResultDS() 
    {
        if (m_attr.m_ds == null)
        {
            m_attr.m_ds = new SqlWorksheetResultDS(m_attr.m_rs);
        }

        m_attr.m_ds.populate(m_attr.m_data, 
                             m_attr.m_dataStartIndex, 
                             !m_finished,
                             m_attr.m_totalRowCount);

        return m_attr.m_ds;
    }
    
    /**
     * Created lazily with five empty rows; the locale is reapplied on every call, so it follows
     * the current locale.
     */
    public BindingVariablesDS getBindingVariablesDS() {
        if (m_attr.m_bindingVariablesDS == null) {
            m_attr.m_bindingVariablesDS = new BindingVariablesDS();
            m_attr.m_bindingVariablesDS.addRows(5);
        }
        m_attr.m_bindingVariablesDS.setLocale(getLocale());
        return m_attr.m_bindingVariablesDS;
    }

    /**
     * A duration of zero marks failed or not-yet-run statements, which hides the duration display.
     */
    public boolean getShowQueryDuration() {
        return m_attr.m_queryDuration > 0;
    }
    
    public double getQueryDuration() {
        // Converts milliseconds to seconds: 1250 gives 1.25.
        return m_attr.m_queryDuration/1000.0;
    }

    public boolean getUseBindingVarialble() {
        return m_useBindingVarialble;
    }
    
    public void setUseBindingVariable(boolean useBindingVariable) {
        m_useBindingVarialble = useBindingVariable;
    }
    
    // Getters and setters
    // End:

    // Begin:
    //      ConnectionListener stuff
    
    public void connectionOpened(ConnectionEvent ce) {
        // not interested
    }
    
    /**
     * Closes the worksheet's statement and result set when the connection reports that it is
     * closing.
     */
    public void connectionClosing(ConnectionEvent ce) {
        if (m_attr != null){
            cleanupStmtAndResult();
        }
     }
    
    // ConnectionListener stuff
    // End
    public int getSID()
    {
        // Taken from the worksheet connection, so the sql id lookup targets the session that ran
        // the statement.
        return getSQLWorksheetConnection().getSID();
    }

    public int getSessSerial()
    {
        return getSQLWorksheetConnection().getSessionSerialNumber();
    }

    /**
     * Read at message time to choose between committed and uncommitted wording.
     */
    public boolean getAutoCommit() throws SQLException
    {
        return getSQLWorksheetConnection().getAutoCommit();
    }
    
    public void setAutoCommit(boolean autoCommit) throws SQLException
    {
        getSQLWorksheetConnection().setAutoCommit(autoCommit);
    }
    
    public boolean isSelectOnlyMode() {
        return m_selectOnlyMode;
    }

    public void setSelectOnlyMode(boolean selectOnlyMode) {
        m_selectOnlyMode = selectOnlyMode;
    }

    public String getPageNum() {
        return m_pageNum;
    }

    public void setPageNum(String pageNum) {
        this.m_pageNum = pageNum;
    }

   private static Category s_log =
        Category.getInstance(SqlWorksheet.class);

    /**
     * The value resetAllStates gives the sql id; if it is still this after the lookup, no
     * statement was identified and the tabs are disabled.
     */
    public static final String UNAVAILABLE    = "-1";

}
