/*
 * Reads and changes capture processes by running SQL and PL/SQL against the Streams dictionary
 * views, the dynamic views and the DBMS_CAPTURE_ADM package on a borrowed connection. It hands
 * results back either as Vectors of row Vectors or String arrays, or by filling beans that the
 * caller supplies. A single shared instance comes from getInstance, and most of its public methods
 * are synchronized, so calls through that instance run one at a time. commandIssued sends a
 * command string either to one of the rule-search methods or to a generic query that takes one
 * parameter. The populate and update methods test the server release with isVersionEqualOrHigher
 * and choose a column list or call form to match, so the positions they read or bind afterwards
 * depend on the same test. Some methods wrap SQLException in AdminObjectException, some rethrow
 * it, and some only log it and return whatever they had gathered.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.dist.streams.SQLStatementManager;
import oracle.sysman.emo.dist.streams.SplitMergeList;
import oracle.sysman.emo.dist.streams.StreamsRemoteHelper;
import oracle.sysman.emo.dist.streams.TxnList;
import oracle.sysman.emo.dist.streams.TxnObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class handles different command request for capture component.
 */
public class CaptureCommandHandler extends DBObjectCommandHandler
{

  /**
   * The one shared instance, created on first use by getInstance and held for the life of the
   * class.
   */
  private static CaptureCommandHandler s_CaptureCommandHandler;
  /**
   * Log category for this handler; the trace and failure messages are written at debug level only
   * when debug is enabled, while populateSplitMergeList always logs at error level.
   */
  private final static Category  s_log = Category.getInstance("eml.streams.capture");
  /**
   * Split/merge history query for populateSplitMergeList. The same component name is bound to both
   * placeholders, so a row matches whether the name is the original capture or the original
   * streams name. The status time is formatted to text in SQL, job name and state come back as one
   * "name: state" column, and the newest update comes first.
   */
  private static String m_splitDetailsSQL = "SELECT  "
          + " cloned_capture_name, original_streams_name, cloned_streams_name,  "
          + " streams_type, Action_type, lag, recoverable_script_id,  "
          + " to_char(status_update_time,'Mon DD, YYYY HH24:MI:SS'),  "
          + " status, error_number, error_message,  "
          + " JOB_NAME || ': ' || JOB_STATE,  "
          + "  JOB_NEXT_RUN_DATE  "
          + " FROM dba_streams_split_merge  "
          + " WHERE  "
          + "  original_capture_name = ? "
          + "  or original_streams_name = ? " 
          + " ORDER by status_update_time desc ";

  
  /**
   * Private so that callers can only obtain the shared instance through getInstance.
   */
  private CaptureCommandHandler()
  {
  }

  /**
   * method to get the instance of CaptureCommandHandler (This is
   * a singleton class, has only one instance for a jvm)
   *
   * @return CaptureCommandHandler
   */

  public synchronized static CaptureCommandHandler getInstance()
  {
    // The null test and the creation both run under the lock of this static synchronized method,
    // so two threads cannot each create an instance.
    if (s_CaptureCommandHandler == null)
      s_CaptureCommandHandler = new CaptureCommandHandler();

      return s_CaptureCommandHandler;

  }


/**
 * Method to handle the commandid passed by harnessdirector.
 * This is an overriding method of DBObjectCommandHandler
 *
 * @param String, EMconnection, AdminObjectContext.
 * @return Object.
 * @exception SQLException, DBObjectCommandException,
 *               AdminobJectException
 */
  @Override
  public synchronized Object commandIssued(String commandId,
          EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {

    // Command ids are matched by exact string equality, including the leading space, the double
    // spaces and every space between columns. The first two ids differ only in whether the first
    // placeholder filters STREAMS_RULE_TYPE or RULE_TYPE. A caller id that differs in any
    // character falls through to the generic branch at the end.
    if (commandId.equals(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? "))
      return onSearchCaptureObject(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? ", conn,
                                 context);
                                 
    else if (commandId.equals(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER,RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? "))
      return onSearchCaptureObject(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER,RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? ", conn,
                                 context);

    else if (commandId.equals(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ?") ||
            commandId.equals(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?"))
      return onSearchCaptureObjectPositive(conn, context);

    else if (commandId.equals(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ?") || 
            commandId.equals(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?"))
      return onSearchCaptureObjectNegative(conn, context);
      
    else
    {
       // Any other id is run as a query with exactly one placeholder, bound to the capture name
       // held in the context. It is first passed through SQLCheckUtil.QualifiedSQLName, and
       // executeQuery then converts the result with toVector.
       String cmd = SQLCheckUtil.QualifiedSQLName(commandId);
       return executeQuery(cmd,conn, context);

    }
  }


/**
 * Method to execute the query and get the result set from the command string
 * passed.
 *
 * @param commandSQL
 * @return Vector.
 * @exception throws SQLException.
 */
  public Vector executeQuery(String commandSQL, EMConnection conn,
                                      AdminObjectContext context)
        throws SQLException
   {
        // The capture name always comes from the context attribute "captureName", whatever SQL the
        // caller supplied.
        String captureName =
        (String) context.getContextAttribute("captureName");
        Vector v  = null;

         // The statement is prepared before the try block, so a failure here leaves nothing to
         // close. Once it exists, the finally block closes it even if binding or execution throws.
         PreparedStatement  pstmt  = conn.prepareStatement(commandSQL);
         ResultSet rset = null;
         try
         {
           pstmt.setString(1, captureName);
           rset = pstmt.executeQuery();
           // toVector turns every column of every row into a String and replaces a null or empty
           // value with "n/a".
           v = toVector(rset);
         }
         finally
         {
           if(rset != null)
              rset.close();

           if(pstmt != null)
              pstmt.close();
         }

         // The result is a Vector of row Vectors, empty when the query matches nothing. v stays
         // null only if an exception is thrown, and then it is never returned.
         return v;
   }


/**
 * Method for searching for a object.
 * This method handles the search by streams rule type or rule type.
 *
 * @param commandId
 * @param conn
 * @param context
 * @return vector
 * @exception SQLException
 */
  public Vector onSearchCaptureObject(String commandId, EMConnection conn,
                                      AdminObjectContext context)
    throws SQLException
  {
    // The capture name and the search value both come from the context. The search value holds the
    // rule-type filter, for example "TABLE" or "ALL".
    String captureName =
    (String) context.getContextAttribute("captureName");

    String streamsRuleType =
    (String) context.getContextAttribute("searchString");

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    Vector data = null;

    try
    {
      // With the STREAMS_RULE_TYPE id, the value "ALL" in any case switches to a query without the
      // type filter, which has only the capture-name placeholder. The RULE_TYPE id binds "ALL"
      // literally. Because the commandId test runs first, a null search value only throws a
      // NullPointerException for the STREAMS_RULE_TYPE id.
      if (commandId.equals(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? ") &&
          streamsRuleType.equalsIgnoreCase("ALL"))
      {
          pstmt = conn.prepareStatement(
                  " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? ");
          pstmt.setString(1, captureName);
      }
      else
      {
          // The binding order follows the placeholders in both supplied queries: the filter value
          // first, the capture name second.
          pstmt = conn.prepareStatement(commandId);
          pstmt.setString(1, streamsRuleType);
          pstmt.setString(2, captureName);
      }

      rset = pstmt.executeQuery();
      // The overload that takes the connection appends a transformation count to each row. It runs
      // one extra query per rule on the same connection while rset is still open.
      data = toSearchVector(rset,conn );

    }
    finally
    {
      if (rset != null)
        rset.close();
      if (pstmt != null)
        pstmt.close();
    }

  // data is a Vector of seven-element rows: object, rule set type, owner.rule, rule type, streams
  // rule type, same-rule condition and transformation count.
  return data;

  }

  /**
 * Method for searching for a object in the positive rule set.
 *
 * @InputParameters
 * @conn
 * @context
 * @return vector
 * @exception SQLException
 */

  public Vector onSearchCaptureObjectPositive(EMConnection conn,
                                              AdminObjectContext context)
    throws SQLException
  {

    // Both command ids routed here by commandIssued lead to the same method, and the SQL used
    // depends only on whether searchString is empty, not on which id arrived.
    String captureName =
    (String) context.getContextAttribute("captureName");
    String ruleName =(String) context.getContextAttribute("searchString");
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    Vector data = null;


    try
    {
      // A non-empty searchString is bound unchanged to RULE_NAME LIKE, so the caller supplies any
      // % or _ wildcards. "CAP%" matches every rule name that starts with CAP, and a value without
      // wildcards matches only that exact name.
      if ((ruleName != null) && (!ruleName.equals("")))
      {
         pstmt =conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
         pstmt.setString(1, captureName);
         pstmt.setString(2, ruleName);
      }
      else
      {
        pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ?");
        pstmt.setString(1, captureName);
      }

      rset = pstmt.executeQuery();
      // The overload without a connection is used here, so the rows have six elements and no
      // transformation count, unlike the rows from onSearchCaptureObject.
      data = toSearchVector(rset);

    }
    finally
    {
      if (rset != null)
        rset.close();
      if (pstmt != null)
        pstmt.close();
    }

  return data;
  }


/**
 * method for searching for a object in the negative rule set.
 *
 * @InputParameters
 * @conn
 * @context
 * @return vector
 * @exception SQLException
 */

  public Vector onSearchCaptureObjectNegative(EMConnection conn,
                                              AdminObjectContext context)
    throws SQLException
  {
    // This method mirrors onSearchCaptureObjectPositive with RULE_SET_TYPE = 'NEGATIVE'. The same
    // empty-or-null test chooses between the LIKE query and the query on the capture name alone.
    String captureName =
    (String) context.getContextAttribute("captureName");
    String ruleName =(String) context.getContextAttribute("searchString");
    PreparedStatement pstmt = null;
    ResultSet rset = null;
     Vector data = null;

    try
    {
      if ((ruleName != null) && (!ruleName.equals("")))
      {
         // Capture name is bound first and the rule-name pattern second, matching the order of the
         // placeholders in the query.
         pstmt =conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
         pstmt.setString(1, captureName);
         pstmt.setString(2, ruleName);

      }
      else
      {
        pstmt = conn.prepareStatement(" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ?");
        pstmt.setString(1, captureName);
      } 

      rset = pstmt.executeQuery();
      // The result has the same six-column row shape as the positive search, so a screen can
      // render both rule sets with one layout.
      data = toSearchVector(rset);

    }
    finally
    {
      if (rset != null)
        rset.close();
      if (pstmt != null)
        pstmt.close();
    }

    return data;
  }

/**
 * gets the resultset and populates the vectors  setting null
 * as n/a  
 *
 * @param rset
 * @return vector
 * @exception SQLException
 */
   public Vector toVector(ResultSet rset) throws SQLException
   {
	    // The column count is read once from the metadata, and every row Vector gets exactly that
	    // many elements, in column order.
	    int noCol = rset.getMetaData().getColumnCount();
            Vector vResult = new Vector();
           while (rset.next())
           {
               Vector vRow = new Vector();
             for (int i = 1; i <= noCol; i++)
               {
                   String value = rset.getString(i);
                   // Null and empty strings both become "n/a", so a caller cannot tell a NULL
                   // column from an empty one. The second test inside the else only catches the
                   // empty case.
                   if( value == null)
                   {
                    value = "n/a";
                   }
                   else
                       if(value == null || value.equals(""))
                             value = "n/a";
	
                      vRow.addElement(value);
               }
                       // Rows are added in the order the result set returns them, and the cursor
                       // is left exhausted but open for the caller to close.
                       vResult.addElement(vRow);
          }
            return vResult;
   }


    /**
 * gets the resultset and populates the vectors, adding the number of
 * transformations defined on each rule
 *
 * @param rset
 * @return vector
 * @exception SQLException
 */
   public Vector toSearchVector(ResultSet rset, EMConnection conn ) throws SQLException
   {
     // The caller keeps ownership of rset and closes it. This method only advances the cursor and
     // opens and closes its own per-row statements.
     Vector vResult = new Vector();
     while (rset.next())
     {
       Vector vRow = new Vector();
       String schName = rset.getString(1);
       String objName = rset.getString(2);
       String ruleSetType = rset.getString(3);
       String ruleType = rset.getString(4);
       String ruleOwner = rset.getString(5);
       String ruleName = rset.getString(6);
       String streamsRuleType = rset.getString(7);
       String sameRuleCondition =  rset.getString(8);
       String trans = "0";

       // The object column joins schema and object with a dot, so schema "HR" and object "EMP"
       // give "HR.EMP". When the object is null or empty, as for schema-level rules, only the
       // schema value is stored.
       if (objName != null && !objName.equals(""))
       {
          vRow.addElement(schName + "." + objName);
       }
       else
       {
           vRow.addElement( schName);
       }

       vRow.addElement(ruleSetType);
       // The rule is shown as owner.rule, for example "STRMADMIN.EMP12". Rule set type, rule type,
       // streams rule type and same-rule condition follow in that fixed order.
       vRow.addElement(ruleOwner + "." + ruleName);
       vRow.addElement(ruleType);
       vRow.addElement(streamsRuleType);
       vRow.addElement(sameRuleCondition);
         // The count query is prepared, run and closed once for each rule row, so a search
         // returning N rules costs N extra round trips.
         PreparedStatement pstmt = conn.prepareStatement("select count(*)  from dba_streams_transformations where rule_name=? and rule_owner=?");
         pstmt.setString(1,ruleName);
         pstmt.setString(2,ruleOwner);
         ResultSet rst = pstmt.executeQuery();
         // count(*) yields a single row, so the loop assigns trans once. The initial "0" is kept
         // only if no row is returned.
         while(rst.next())
     {
       trans = rst.getString(1);
      }

           // JDBCUtil.close receives both the statement and its result set. Nulling the variables
           // afterwards leaves nothing pointing at closed objects before the next row.
           JDBCUtil.close(pstmt,rst);
        pstmt = null;
        rst = null;
      // The count is appended as the seventh and last element, after the six columns built above.
      vRow.addElement(trans);
       vResult.addElement(vRow);

      }
   return vResult;
}


/**
 * This overload builds the same first six elements in the same order as the one above, but runs no
 * count query. That is why the positive and negative searches return six-column rows.
 */
public Vector toSearchVector(ResultSet rset) throws SQLException
{
  Vector vResult = new Vector();
  while (rset.next())
  {
    Vector vRow = new Vector();
    String schName = rset.getString(1);
    String objName = rset.getString(2);
    String ruleSetType = rset.getString(3);
    String ruleType = rset.getString(4);
    String ruleOwner = rset.getString(5);
    String ruleName = rset.getString(6);
    String streamsRuleType = rset.getString(7);
    String sameRuleCondition =  rset.getString(8);

    if (objName != null && !objName.equals(""))
    {
      vRow.addElement(schName + "." + objName);
    }
    else
    {
      vRow.addElement( schName);
    }

    vRow.addElement(ruleSetType);
    vRow.addElement(ruleOwner + "." + ruleName);
    vRow.addElement(ruleType);
    vRow.addElement(streamsRuleType);
    vRow.addElement(sameRuleCondition);
    vResult.addElement(vRow);

  }
 return vResult;
}

/**
 * method for Delete Capture Sql.
 * no implemenation Currently.
 *
 * @param AdminObjectContext.
 * @return null
 */
  @Override
  public String getDeleteSQL(AdminObjectContext context)
  {
    // No delete statement is offered through this path. Deletion is carried out by deleteCapture,
    // which stops the capture if needed and calls DROP_CAPTURE itself.
    return null;
  }



/** Populates capture DetailsBean.
* This method query the DBA_CAPTURE and populates
* the capture DetailsBean.
* This method is a synchronized.
*
* @params EMConnection , String
* @return void
* @exception SQLException
*/

  public synchronized void populateCaptureDetailsBean(CaptureDetailsBean captureBean,
                                                      EMConnection conn,
                                                      String captureName)
    throws SQLException , DBObjectCommandException,AdminObjectException
  {
          // With a null connection the method returns without touching the bean and without
          // logging.
          if( conn != null )
         {
             PreparedStatement pstmt = null;
             ResultSet rs = null;
             PreparedStatement pstmt_92srcdb = null;
             ResultSet rs_92srcdb = null;

             try{
         
              // Three column layouts are used: 10.2 and later select 25 columns, adding checkpoint
              // retention time, version and last enqueued SCN; 10.1 selects 22; earlier releases
              // select 9. The rule set columns are wrapped in NVL, so a missing rule set shows as
              // "n/a".
              if ( conn.isVersionEqualOrHigher("10.1.0"))
              {

              if( conn.isVersionEqualOrHigher("10.2.0"))
              {
               pstmt =conn.prepareStatement(" SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, ERROR_MESSAGE, cast(STATUS_CHANGE_TIME as TIMESTAMP), SOURCE_DATABASE, SOURCE_DBID, CAPTURE_TYPE, USE_DATABASE_LINK, LOGFILE_ASSIGNMENT, LOGMINER_ID, NVL(RULE_SET_NAME, 'n/a' ), NVL(RULE_SET_OWNER, 'n/a' ), NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), NVL(NEGATIVE_RULE_SET_OWNER, 'n/a' ),FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, MAX_CHECKPOINT_SCN,REQUIRED_CHECKPOINT_SCN,CHECKPOINT_RETENTION_TIME,  VERSION, LAST_ENQUEUED_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
              }
              else
              {
               pstmt =conn.prepareStatement(" SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, ERROR_MESSAGE, cast(STATUS_CHANGE_TIME as TIMESTAMP), SOURCE_DATABASE, SOURCE_DBID, CAPTURE_TYPE, USE_DATABASE_LINK, LOGFILE_ASSIGNMENT, LOGMINER_ID, NVL(RULE_SET_NAME, 'n/a' ), NVL(RULE_SET_OWNER, 'n/a' ), NVL(NEGATIVE_RULE_SET_NAME, 'n/a' ), NVL(NEGATIVE_RULE_SET_OWNER, 'n/a' ),FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, MAX_CHECKPOINT_SCN,REQUIRED_CHECKPOINT_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
              }
               // The capture name is the only placeholder in each of the three queries.
               pstmt.setString(1,captureName);
               rs = pstmt.executeQuery();

               // If no capture has this name, nothing is set and the bean keeps whatever values it
               // already had.
               if ( rs.next() )
               {
                  captureBean.setCaptureName(rs.getString(1));
                  captureBean.setQueueName(rs.getString(2));
                  captureBean.setQueueSchema(rs.getString(3));
                  captureBean.setStatus(rs.getString(4));
                  // Column 5 is ERROR_MESSAGE, and its text is stored through setErrorno.
                  captureBean.setErrorno(rs.getString(5));
                  // STATUS_CHANGE_TIME is cast to TIMESTAMP in SQL so that getTimestamp can read
                  // it. NLSUtil then formats it in the bean's locale.
                  captureBean.setStatusChangeTime(NLSUtil.getFormattedDate(captureBean.getLocale(),rs.getTimestamp(6),1));
                  captureBean.setSrcDb(rs.getString(7));
                  captureBean.setSrcDbID(rs.getString(8));
                  captureBean.setCaptureType(rs.getString(9));
                  captureBean.setUseDbLink(rs.getString(10));
                  captureBean.setLogFileAssg(rs.getString(11));
                  captureBean.setLogMinerID(rs.getString(12));
                  captureBean.setPveRuleSetName(rs.getString(13));
                  captureBean.setPveRuleSetOwner(rs.getString(14));
                  captureBean.setNveRuleSetName(rs.getString(15));
                  captureBean.setNveRuleSetOwner(rs.getString(16));
                  captureBean.setFirstSCN(rs.getString(17));
                  captureBean.setStartSCN(rs.getString(18));
                  captureBean.setCapturedSCN(rs.getString(19));
                  captureBean.setAppliedSCN(rs.getString(20));
                  captureBean.setMaxChkptSCN(rs.getString(21));
                  captureBean.setReqChkptSCN(rs.getString(22));
                  // The same release test as at prepare time guards columns 23 to 25, so they are
                  // only read when the 10.2 query selected them; an index past the column count
                  // would throw.
                  if( conn.isVersionEqualOrHigher("10.2.0"))
                  {
                    captureBean.setChkptRetnTime(rs.getString(23));
                    captureBean.setVersion(rs.getString(24));    
                    captureBean.setLastEnqSCN(rs.getString(25));
                  } 
               }
           }
           else
           {
               // The layout before 10.1 has no negative rule set, error or checkpoint columns, so
               // those bean fields are left untouched on such databases.
               pstmt =conn.prepareStatement(" SELECT CAPTURE_NAME, QUEUE_NAME, QUEUE_OWNER, STATUS, NVL(RULE_SET_NAME, 'n/a' ), NVL(RULE_SET_OWNER, 'n/a' ), START_SCN, CAPTURED_SCN, APPLIED_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
               pstmt.setString(1,captureName);
               rs = pstmt.executeQuery();

               if ( rs.next() )
               {
                  captureBean.setCaptureName(rs.getString(1));
                  captureBean.setQueueName(rs.getString(2));
                  captureBean.setQueueSchema(rs.getString(3));
                  captureBean.setStatus(rs.getString(4));
                  captureBean.setPveRuleSetName(rs.getString(5));
                  captureBean.setPveRuleSetOwner(rs.getString(6));
                  captureBean.setStartSCN(rs.getString(7));
                  captureBean.setCapturedSCN(rs.getString(8));
                  captureBean.setAppliedSCN(rs.getString(9));
      
                  // Separate query to get the source database for pre-10.1 databases

                  captureBean.setSrcDb(get92SourceDBName(conn,captureName));
               }
           }

           } /* Try close */
          finally{
            // Closing happens in finally, so the statement is released even when a setter or the
            // date formatting throws.
            if(rs != null)
               rs.close();
            if(pstmt != null)
               pstmt.close();
            }

     // The exit trace is written only on the non-null connection path.
     if(s_log.isDebugEnabled())
        s_log.debug("CaptureCommandHandler.populateCaptureDetailsBean() -> OUT");
     }

  }



/** This method is used to get the source DB name
* for pre-10.1 databases.
*
* @params EMConnection , captureName
* @return String
* @exception AdminObjectException
*/

  public String get92SourceDBName(EMConnection conn, String captureName)
    throws AdminObjectException
  {

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    // "n/a" is returned when the query finds no row.
    String srcdb = "n/a";

    try{

              // The statement text comes from CaptureSQLList.SRCDB_92 and has three placeholders,
              // all bound to the same capture name.
              pstmt =conn.prepareStatement(CaptureSQLList.SRCDB_92);
              pstmt.setString(1,captureName);
              pstmt.setString(2,captureName);
              pstmt.setString(3,captureName);
              rs = pstmt.executeQuery();

               if ( rs.next() )
               {
                  srcdb = rs.getString(1);
               }
         }
        catch (SQLException ex)
        {
           if(s_log.isDebugEnabled())
              s_log.debug("Exception gettting streams capture errors");

           // Only the text of the SQLException is carried into the AdminObjectException; the
           // original exception object is not attached.
           throw new AdminObjectException(ex.toString());
        }
        finally
        {
           // Close failures are swallowed so that they neither replace the wrapped exception nor
           // prevent the normal return.
           try{

             if(rs != null)
                rs.close();
             if(pstmt != null)
                pstmt.close();
             }
             catch(SQLException sqlex){
               /* ignore */
         }
       }
      return srcdb;

 }


/** Populates capture statsBean
* This method query the gv$streams_capture and populates
* the CaptureStatsBean bean.
* This method is a synchronized.
*
* @params EMConnection ,context, targetName, targetType, htInst
* @return void
* @exception SQLException
*/

  public synchronized void populateCaptureStatsBean(CaptureStatsBean statsBean,
                                                    EMConnection conn,
                                                    AdminObjectContext context,
                                                    String targetName,
                                                    String targetType, Hashtable htInst)
    throws SQLException
  {
    // The connection and the capture name are stored on the bean first. The capture name is then
    // read back from the bean for the bind, so it comes from the context attribute "captureName".
    statsBean.setEMConnection(conn);
    statsBean.setCaptureName(
    (String) context.getContextAttribute("captureName"));


    PreparedStatement pstmt = null;
    ResultSet rset = null;

   try
   {
      // On 10.1 and later the query has 19 columns, including available message number and time at
      // 13 and 14. Earlier releases have 17 columns. GV$STREAMS_CAPTURE is joined to GV$INSTANCE
      // to obtain the instance name.
      if ( conn.isVersionEqualOrHigher("10.1.0") )
      {
        pstmt =conn.prepareStatement(" SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , cast(GV$STREAMS_CAPTURE.STARTUP_TIME as TIMESTAMP), ELAPSED_CAPTURE_TIME, ELAPSED_RULE_TIME, ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,TOTAL_MESSAGES_CAPTURED, CAPTURE_MESSAGE_NUMBER,  cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) , AVAILABLE_MESSAGE_NUMBER, cast(AVAILABLE_MESSAGE_CREATE_TIME as TIMESTAMP), TOTAL_MESSAGES_ENQUEUED, ENQUEUE_MESSAGE_NUMBER, cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE, INSTANCE_NAME FROM gv$streams_capture, GV$INSTANCE WHERE capture_name = ? and GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID");
      }
      else
      {
        pstmt =conn.prepareStatement(" SELECT cast(CAPTURE_TIME as TIMESTAMP),cast(ENQUEUE_TIME as TIMESTAMP) , cast(GV$STREAMS_CAPTURE.STARTUP_TIME as TIMESTAMP), ELAPSED_CAPTURE_TIME, ELAPSED_RULE_TIME, ELAPSED_LCR_TIME, SID, SERIAL#, CAPTURE#,TOTAL_MESSAGES_CAPTURED, CAPTURE_MESSAGE_NUMBER,  cast(CAPTURE_MESSAGE_CREATE_TIME as TIMESTAMP) ,TOTAL_MESSAGES_ENQUEUED, ENQUEUE_MESSAGE_NUMBER, cast(ENQUEUE_MESSAGE_CREATE_TIME as TIMESTAMP),STATE,INSTANCE_NAME FROM gv$streams_capture, GV$INSTANCE WHERE capture_name = ?  and GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID");
      }

      pstmt.setString(1,statsBean.getCaptureName());
      rset = pstmt.executeQuery();

      // Only the first row is read. On a cluster the join can return one row per instance, and
      // with no ORDER BY which instance comes first is not fixed.
      if ( rset.next() )
      {
          statsBean.setCaptureTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rset.getTimestamp(1),1));
          statsBean.setEnqueueTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rset.getTimestamp(2),1));
          statsBean.setStartupTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rset.getTimestamp(3),1));
          statsBean.setElapCapTime(rset.getString(4));
          statsBean.setElapRulTime(rset.getString(5));
          statsBean.setElapLCRTime(rset.getString(6));
          // The session id is kept in a local because it also decides below whether a session link
          // is built.
          String sessionid = rset.getString(7);
          statsBean.setSessionID(sessionid);
          statsBean.setSerialNo(rset.getString(8));
          statsBean.setCaptureProcessNo(rset.getString(9));
          statsBean.setTotalMessagesCaptured(rset.getString(10));
          statsBean.setCapturedMessageNo(rset.getString(11));
          statsBean.setCapturedMessageCreateTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rset.getTimestamp(12),1));

           // The release is tested again to choose column positions. Total enqueued messages is
           // column 15 on 10.1 and later, but column 13 before, because the two available-message
           // columns are absent.
           if (conn.isVersionEqualOrHigher("10.1.0"))
           {

              statsBean.setAvailableMessageNo(rset.getString(13));
              statsBean.setAvailableMessageCreateTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rset.getTimestamp(14),1));
              statsBean.setTotalMessageEnqd(rset.getString(15));
              statsBean.setEnqdMessageNo(rset.getString(16));
              statsBean.setEnqdMessageCreateTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rset.getTimestamp(17),1));
              statsBean.setState(rset.getString(18));
              statsBean.setInstanceName(rset.getString(19));

              //added for 10.2 and higher - Active Transactions
               if (conn.isVersionEqualOrHigher("10.2.0"))
             {
               // The active transaction list is built only for 10.2 and later. It is nested inside
               // the 10.1 branch and throws SQLException straight out of this method.
               populateActiveTxnList(conn,statsBean, targetName,targetType, htInst);
             }
                // added for 11.2 and higher -  Online split merge
               if (conn.isVersionEqualOrHigher("11.2.0"))
             {
               // The split/merge list is read only for 11.2 and later. That static method rethrows
               // SQLException, which propagates out through the finally block below.
               populateSplitMergeList(conn,statsBean, targetName,targetType); 
             }
            
           }          
           else
           {

             statsBean.setTotalMessageEnqd(rset.getString(13));
             statsBean.setEnqdMessageNo(rset.getString(14));
             statsBean.setEnqdMessageCreateTime(NLSUtil.getFormattedDate(statsBean.getLocale(),rset.getTimestamp(15),1));
             statsBean.setState(rset.getString(16));
             statsBean.setInstanceName(rset.getString(17));
           }

            // Get and Set Apply DB Link and Apply Name for Capture
            if (conn.isVersionEqualOrHigher("11.1.0"))
            {
              // Apply name, database link and send counts are read for 11.1 and later by
              // getApplyDetails. That method logs and swallows its own SQL errors, so it cannot
              // make this method fail.
              getApplyDetails(conn,statsBean); 
            }
         
          // url starts as an empty string rather than null. When target name, target type or
          // session id is missing, the parameter block is skipped, yet URLUtil.getURL below is
          // still called with the empty path and the empty table.
          String url=""; 
          Hashtable params = new Hashtable();
          //get the url for sessionID
          
          if (targetName != null && targetType != null && sessionid != null)
          {
              // The link points at the session details page. It carries the SID and serial number
              // from this row, with fixed values for event, view and source.
              params.clear();
              url = "/em/console/database/instance/sessionDetails";
              params.put("event", "doLoad");
              params.put("SID", sessionid);
              params.put("viewBy", "userLocks");
              params.put("source", "locks");
              params.put("serialNum",statsBean.getSerialNo());
              
              // A non-null htInst means a cluster. It maps the INSTANCE_NAME read from this row to
              // the target name used in the link. An instance missing from the map leaves no link
              // at all, because url becomes null.
              if (htInst != null)
              {    //rac case
                  String instname = (String) htInst.get(statsBean.getInstanceName());
                  if (instname != null)
                  {
                    params.put("target", instname);
                  }
                  else
                  {
                    url = null;
                    // the instance is not known to the repository, so no link
                    statsBean.setSessionIDUrl(null);
                  }
                  
                  
              }
              else
              {
                 //not a rac case, just pass target
                  params.put("target", targetName);
              }
              // The type parameter is added for both the cluster and the single-instance case.
              params.put("type", "oracle_database");
          }
        
           if (url != null)
          {
              //get the url
              url = URLUtil.getURL(url, params);
              // The built URL replaces any earlier session link on the bean. When url is null, the
              // bean keeps the null set inside the cluster branch.
              statsBean.setSessionIDUrl(url);
          }          
        
      }
      else
      {
          // When the capture has no row in GV$STREAMS_CAPTURE, every statistic is set to the
          // localized "UNAVAILABLE" text from the StreamsMsg bundle in the bean's locale, and the
          // session link becomes an empty string. Instance name and the apply fields are not set
          // in this case.
          ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(),statsBean.getLocale());
          String unv = rb.getString("UNAVAILABLE");

          statsBean.setCaptureTime(unv);
          statsBean.setEnqueueTime(unv);
          statsBean.setStartupTime(unv);
          statsBean.setElapCapTime(unv);
          statsBean.setElapRulTime(unv);
          statsBean.setElapLCRTime(unv);
          statsBean.setSessionID(unv);
          statsBean.setSessionIDUrl("");
          statsBean.setSerialNo(unv);
          statsBean.setCaptureProcessNo(unv);
          statsBean.setTotalMessagesCaptured(unv);
          statsBean.setCapturedMessageNo(unv);
          statsBean.setCapturedMessageCreateTime(unv);

        // Both branches set the three enqueue fields; only 10.1 and later also blank the two
        // available-message fields, which the older query never selects.
        if(conn.isVersionEqualOrHigher("10.1.0"))
          {
             statsBean.setAvailableMessageNo(unv);
             statsBean.setAvailableMessageCreateTime(unv);
             statsBean.setTotalMessageEnqd(unv);
             statsBean.setEnqdMessageNo(unv);
             statsBean.setEnqdMessageCreateTime(unv);
          }
       else
       {
             statsBean.setTotalMessageEnqd(unv);
             statsBean.setEnqdMessageNo(unv);
             statsBean.setEnqdMessageCreateTime(unv);
       }
             statsBean.setState(unv);
        }

       }
 /* Try close */
finally
{
    // The statement and result set are closed whether the bean was filled, blanked or a nested
    // call threw.
    if(rset != null)
         rset.close();
    if(pstmt != null)
         pstmt.close();
}

if(s_log.isDebugEnabled())
    s_log.debug("CaptureCommandHandler.populateCaptureDetailsBean() -> OUT");
}

/**
 * Method to alter a parameter in the capture.
 *
 * @param conn
 * @param captureName
 * @param paramName
 * @param value
 * @return int.
 * @exception SQLException
 */

  public synchronized int updateCaptureParameters(EMConnection conn,
                                                  String captureName,
                                                  String paramName,
                                                  String value)
    throws SQLException
  {

    // The debug trace includes the parameter value as given.
    if (s_log.isDebugEnabled())
       s_log.debug("CaptureAdminObject.executeUpdate() ->  captureName: " +
                captureName + ", paramName:" + paramName + ", value" +value);

    PreparedStatement pstmt = null;

    try {
           // An anonymous PL/SQL block calls DBMS_CAPTURE_ADM.SET_PARAMETER with named arguments.
           // The capture name is passed through StreamsRemoteHelper.prepForSQL with false before
           // it is bound, while the parameter name and value are bound exactly as received.
           pstmt = conn.prepareStatement(" BEGIN \n DBMS_CAPTURE_ADM.SET_PARAMETER(    capture_name  => ? ,    parameter   => ? ,    value   => ? );  END; \n");
           pstmt.setString(1, StreamsRemoteHelper.prepForSQL(captureName,false));
           pstmt.setString(2,paramName);
           pstmt.setString(3,value);
           // Whatever executeUpdate reports for the PL/SQL block is returned unchanged to the
           // caller.
           int i = pstmt.executeUpdate();
           return i;
     }
     finally
     {
         if (pstmt != null)
         pstmt.close();
     }
}

/** Returns the lesser of the parallel_max_servers and processes
* values from v$parameter.
* This method is a synchronized.
*
* @params EMConnection
* @return int
* @exception SQLException
*/

  public synchronized int getParallelServerMaxValue(EMConnection conn)
    throws SQLException
  {

     PreparedStatement pstmt = null;
    ResultSet rset = null;

    try {

      // Both parameters come from one query, and their row order is not fixed. It does not matter
      // which row lands in val1 or val2, because only the smaller value is kept:
      // parallel_max_servers 40 and processes 150 give 40.
      pstmt = conn.prepareStatement("SELECT VALUE FROM v$parameter WHERE NAME='parallel_max_servers' OR NAME='processes'");

      rset = pstmt.executeQuery();
      /* The select could return more than one rows and we eventually need the
       * lesser of the values returned from the two rows (if both exist)
       */
      int val1 = -1;
      // A row that does not come back leaves its variable at -1. Math.min then returns -1 whenever
      // fewer than two rows are returned.
      int val2 = -1;

      if(rset.next())
        val1 = rset.getInt(1);
      if(rset.next())
        val2 = rset.getInt(1);

      /* return the min of the two values -
       * processes and parallel_max_servers
       */
      return(Math.min(val1,val2));
    }
    finally
    {
      if (rset != null)
        rset.close();
      if (pstmt != null)
        pstmt.close();
    }

  }




  /**
   * Builds one row per capture whose queue table is owned by each instance listed in htRac. The
   * keys of htRac are bound as INSTANCE_NAME values, and the map values are appended as the last
   * column when isRacCluster is true. Rows follow the Hashtable key order, which is not sorted.
   */
  public Vector getStrmCaptureDataForRac(EMConnection conn,Hashtable htRac, boolean isRacCluster)
    throws AdminObjectException
  {

    PreparedStatement  pstmt = null;
    PreparedStatement  pstmt_state = null;
    ResultSet          rset = null;
    ResultSet          rset_state = null;
    Vector             vCapData = new Vector();

    try{

      if ( conn.isVersionEqualOrHigher("10.1.0"))
      {
        // On 10.1 and later the query has 11 columns, with ERROR_NUMBER at position 10 and
        // QUEUE_OWNER at 11. Earlier releases have 7 columns and take STATE from an outer join
        // with GV$STREAMS_CAPTURE.
        pstmt = conn.prepareStatement(" SELECT C.CAPTURE_NAME, SOURCE_DATABASE, RULE_SET_NAME,NEGATIVE_RULE_SET_NAME, QUEUE_NAME, STATUS, FIRST_SCN, START_SCN, CAPTURE_TYPE, ERROR_NUMBER,QUEUE_OWNER FROM DBA_CAPTURE C, DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE C.QUEUE_OWNER = Q.OWNER AND C.QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)");
      }
      else
      {
        pstmt = conn.prepareStatement(" SELECT C.CAPTURE_NAME, RULE_SET_NAME, QUEUE_NAME, STATUS, START_SCN, QUEUE_OWNER, STATE FROM DBA_CAPTURE C, GV$STREAMS_CAPTURE  V, DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE C.QUEUE_OWNER = Q.OWNER AND C.QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?) AND V.CAPTURE_NAME (+)=C.CAPTURE_NAME");
      }

      // This state lookup is prepared once and rerun for every capture row, binding the instance
      // key and the capture name. NVL turns a NULL state into "n/a".
      pstmt_state = conn.prepareStatement("SELECT NVL(GV$STREAMS_CAPTURE.STATE,'n/a') FROM GV$STREAMS_CAPTURE, GV$INSTANCE WHERE GV$STREAMS_CAPTURE.INST_ID=GV$INSTANCE.INST_ID AND GV$INSTANCE.INSTANCE_NAME =? AND CAPTURE_NAME = ? ");

      // Each key is cast to String, so htRac must hold String keys and values. A
      // ClassCastException would be caught by the catch below and wrapped.
      Enumeration theEnum = ( htRac.keys() );

      while( theEnum.hasMoreElements() )
      {

        String  inst_id     = (String)theEnum.nextElement();
        String  inst_name   = (String)htRac.get( inst_id );

        pstmt.setString(1,inst_id);

        rset =  pstmt.executeQuery();

        // The column count is read for each instance's result set. The same SQL always gives the
        // same count, 11 or 7.
        int noCol = rset.getMetaData().getColumnCount();

        while( rset.next() )
        {
          Vector vRow = new Vector();

          for (int i = 1; i <= noCol; i++)
          {
              String value = rset.getString(i);

              // Position 10 is ERROR_NUMBER in the 10.1 layout, and a null or empty value there
              // becomes "" so that a capture without errors shows a blank rather than "n/a". The
              // older layout has only 7 columns, so this rule never applies there.
              if( value == null  )
              {   
                  /* Special Handling for column ERROR_NUMBER - no error
                     problem, instead of n/a do a empty string
                   */
                  if ( i == 10 )
                  {
                    value =  "";
                  }
                  else
                  {
                    value = "n/a";
                  }
              }	
              else
              if( value.equals("") )
              {
                  /* Special Handling for column ERROR_NUMBER - no error
                     problem, instead of n/a do a empty string
                   */
                  if ( i == 10 )
                  {
                    value =  "";
                  }
                  else
                  {
                    value =  "n/a";
                  }
              }

              vRow.addElement(value);

          }/* Loop Ends */
         
          // On releases before 10.1 the source database is appended after the query columns,
          // looked up by the capture name at index 0. It sits at index 7, before the state.
          if (! conn.isVersionEqualOrHigher("10.1.0"))
          {
              vRow.addElement(get92SourceDBName(conn,(String)vRow.elementAt(0)));
          }
          
          pstmt_state.setString(1,inst_id);
          pstmt_state.setString(2,(String)vRow.elementAt(0));
          rset_state =  pstmt_state.executeQuery();
          // When the capture has no row for that instance in GV$STREAMS_CAPTURE, for example when
          // it is not running there, the state column is "n/a".
          if(rset_state.next())
          {
             vRow.addElement(rset_state.getString(1));
          }
          else
          {
              vRow.addElement("n/a");
          }
          rset_state.close();
          // Final row layout on 10.1 and later: 11 query values, state, then the instance name
          // only for a cluster. Before 10.1 the layout is 7 query values, source database, state,
          // then the optional instance name.
          if( isRacCluster )
          {
            vRow.addElement(inst_name);
          }
          vCapData.addElement(vRow);

        }/* Row Loop Ends */

      }/* Instance Loop Ends */
    }
    catch(Exception ex )
    {
      if(s_log.isDebugEnabled())
          s_log.debug("Exception gettting streams capture errors");

      // Every exception, not only SQLException, is converted to an AdminObjectException that
      // carries only its text.
      throw new AdminObjectException(ex.toString());
    }
    finally
    {
       // All four JDBC objects are closed here. One close failure skips the closes after it, and
       // the failure is ignored.
       try{

          if(rset != null)
             rset.close();
          if(pstmt != null)
             pstmt.close();
          if(rset_state != null)
             rset_state.close();
          if(pstmt_state != null)
             pstmt_state.close();
      }
      catch(SQLException e){
          /* ignore */
      }          
    }/* Finally Ends */

    return vCapData;

  }


/**
 * This variant for a single instance queries every capture in DBA_CAPTURE with no instance filter.
 * V$STREAMS_CAPTURE is outer-joined, so captures that are not running still appear and their NULL
 * STATE becomes "n/a".
 */
public synchronized Vector getStrmCaptureData(EMConnection conn)
    throws AdminObjectException
  {
  
    ResultSet   rset = null;
    PreparedStatement  pstmt = null;
    Vector      vCapData = new Vector();


     try{

         if ( conn.isVersionEqualOrHigher("10.1.0"))
         {
           // The 10.1 layout has 12 columns: the 11 of the cluster variant with STATE appended.
           // The older layout has 7 columns ending in STATE.
           pstmt = conn.prepareStatement(" SELECT DBA_CAPTURE.CAPTURE_NAME, SOURCE_DATABASE, RULE_SET_NAME, NEGATIVE_RULE_SET_NAME, QUEUE_NAME, STATUS, FIRST_SCN, START_SCN, CAPTURE_TYPE, ERROR_NUMBER,QUEUE_OWNER, STATE FROM DBA_CAPTURE , V$STREAMS_CAPTURE WHERE V$STREAMS_CAPTURE.CAPTURE_NAME (+)= DBA_CAPTURE.CAPTURE_NAME");
         }
         else
         {
           pstmt = conn.prepareStatement(" SELECT DBA_CAPTURE.CAPTURE_NAME, RULE_SET_NAME, QUEUE_NAME, STATUS, START_SCN, QUEUE_OWNER, STATE FROM DBA_CAPTURE, V$STREAMS_CAPTURE WHERE V$STREAMS_CAPTURE.CAPTURE_NAME (+)= DBA_CAPTURE.CAPTURE_NAME");
         }

         rset =  pstmt.executeQuery();

         int noCol = rset.getMetaData().getColumnCount();

         while( rset.next() )
         {

           Vector vRow = new Vector();

           for (int i = 1; i <= noCol; i++)
           {
               String value = rset.getString(i);

               // The same position-10 rule as in getStrmCaptureDataForRac: an empty or null
               // ERROR_NUMBER becomes "" and every other empty value becomes "n/a".
               if( value == null  )
               {   
                  /* Special Handling for column ERROR_NUMBER - no error
                     problem, instead of n/a do a empty string
                  */
                   if ( i == 10 ) 
                   {
                       value =  "";
                   }
                   else
                   {
                       value = "n/a";
                   }
               }	
               else 
               if(value.equals("") )
               {
                  /* Special Handling for column ERROR_NUMBER - no error
                     problem, instead of n/a do a empty string
                  */
                   if ( i == 10 ) 
                   {
                       value =  "";
                   }
                   else
                   {
                       value =  "n/a";
                   }

               }

               vRow.addElement(value);

          }

          // Before 10.1 the source database is appended as the eighth element, after STATE, by
          // calling get92SourceDBName for each capture. Its AdminObjectException is caught below
          // and wrapped again.
          if (! conn.isVersionEqualOrHigher("10.1.0"))
          {
              vRow.addElement(get92SourceDBName(conn,(String)vRow.elementAt(0)));
          }

          vCapData.addElement(vRow);

         }/* While Loop ends */
    }
    catch(Exception ex )
    {
        if(s_log.isDebugEnabled())
           s_log.debug("Exception gettting streams capture errors");

        throw new AdminObjectException(ex.toString());
    }
    finally
    {
       try{

           if(rset != null)
              rset.close();
           if(pstmt != null)
              pstmt.close();
      }
      catch(SQLException e){
          /* ignore */
      }

    }

    return vCapData;

  }

 /**
  * Method to set scn for the capture.
  *
  * @param captureName
  * @param startSCN
   * @param firstSCN
   * @param chkptRetn
  * @return int
  * @exception SQLException
  */

  public synchronized int updateSCNs(EMConnection con,
                                     String captureName,
                                     String startSCN,
                                     String firstSCN,
                                     String chkptRetn)
                 throws SQLException
  {

    PreparedStatement pstmt = null;
    try
    {

      // The call form grows with the release: two arguments before 10.1, three on 10.1, and four
      // on 10.2 and later. When the retention is "INFINITE", the DBMS_CAPTURE_ADM.INFINITE
      // constant is written into the SQL, so that form has only three placeholders.
      if (con.isVersionEqualOrHigher("10.2.0"))
      {
        if ("INFINITE".equals(chkptRetn))
        {
          pstmt = con.prepareStatement(" BEGIN\n DBMS_CAPTURE_ADM.ALTER_CAPTURE(   capture_name => ?,   start_scn    => ?,   first_scn    => ?,   checkpoint_retention_time  => DBMS_CAPTURE_ADM.INFINITE); END; \n");
        }
        else
        {
          pstmt = con.prepareStatement(" BEGIN\n DBMS_CAPTURE_ADM.ALTER_CAPTURE(   capture_name => ?,   start_scn    => ?,   first_scn    => ?,   checkpoint_retention_time  => ?); END; \n");
        }
      }
      else if (con.isVersionEqualOrHigher("10.1.0"))
      {
        pstmt = con.prepareStatement(" BEGIN\n DBMS_CAPTURE_ADM.ALTER_CAPTURE(   capture_name => ?,   start_scn    => ?,   first_scn    => ?); END; \n");
      }
      else
      {
        pstmt = con.prepareStatement(" BEGIN\n DBMS_CAPTURE_ADM.ALTER_CAPTURE(   capture_name => ?,   start_scn    => ?); END; \n");
      }
      // The capture name is passed through StreamsRemoteHelper.prepForSQL with false, in the same
      // way as for the parameter, start, stop and drop calls.
      pstmt.setString(1, StreamsRemoteHelper.prepForSQL(captureName, false));

      if ((startSCN != null) && (!startSCN.equals("")))
      {
        // SCN strings are parsed as long values, so "12345" binds as 12345. A null or empty string
        // binds SQL NULL. Text that is not a number throws NumberFormatException, which is not
        // caught here.
        pstmt.setLong(2, Long.parseLong(startSCN));
      }
      else
      {
        pstmt.setNull(2, Types.NUMERIC, null);
      }

      // The first SCN is bound only on 10.1 and later, where the third placeholder exists.
      if (con.isVersionEqualOrHigher("10.1.0"))
      {
        if ((firstSCN != null) && (!firstSCN.equals("")))
        {
          pstmt.setLong(3, Long.parseLong(firstSCN));
        }
        else
        {
          pstmt.setNull(3, Types.NUMERIC, null);
        }
      }


      if (con.isVersionEqualOrHigher("10.2.0"))
      {
        if ((chkptRetn != null) && (!chkptRetn.equals("")))
        {
          // "INFINITE" binds nothing, because that SQL form has no fourth placeholder. Any other
          // non-empty value is parsed as an int, so "7" binds 7, and an empty value binds NULL.
          if(!chkptRetn.equals("INFINITE"))
          {
             pstmt.setInt(4, Integer.parseInt(chkptRetn) );          
          }
        }
        else
        {
          pstmt.setNull(4, Types.NUMERIC, null);
        }
      }

      // The count returned by executeUpdate is passed back unchanged.
      int i = pstmt.executeUpdate();
      return i;
    }
    finally
    {
      if (pstmt != null)
        pstmt.close();
    }

  }


/**
 * Method to start the capture process .
 *
 * @InputParameters
 * @con
 * @captureName
 * @return void
 * @exception SQLException
 */

  public synchronized void startCapture(EMConnection con, String captureName)
    throws SQLException
  {
    // The status is read first, and START_CAPTURE is issued only when it is not "ENABLED" in any
    // case. A missing capture gives "N/A", so the start is still attempted and the database
    // reports the error.
    String status = checkCaptureStatus(con, captureName);

    if (s_log.isDebugEnabled())
      s_log.debug("CaptureCmmandHandler : startCapture -> status : " + status);

    if (!(status.equalsIgnoreCase("ENABLED")))
    {
      PreparedStatement pstmt = null;
      try {
            // SQLStatementManager prepares and runs the block. The statement it returns is closed
            // here in finally.
            SQLStatementManager mgr = new SQLStatementManager(con);
            pstmt = mgr.prepareStatement(" BEGIN\n DBMS_CAPTURE_ADM.START_CAPTURE(   capture_name => ?);\n END; \n");
            pstmt.setString(1, StreamsRemoteHelper.prepForSQL(captureName,false));
           mgr.executeUpdate();
         }
       finally
       {
           if (pstmt != null)
           pstmt.close();
       }
    }
  }

/** Method to stop the specified capture process.
 * @param con the connection to the database
 * @param captureName the capture name
 * @returns nothing
 * @throws SQLException
 */

  public synchronized void stopCapture(EMConnection con, String captureName)
    throws SQLException
  {
    checkCaptureStatus(con, captureName);

    PreparedStatement pstmt = null;

    try
    {
        // A null or blank capture name, or a null connection, returns without issuing
        // STOP_CAPTURE. The status query above has already run by then.
        if (captureName == null || captureName.trim().equals("") || con == null)
       return;

     SQLStatementManager mgr = new SQLStatementManager(con);
     pstmt = mgr.prepareStatement(" BEGIN\n DBMS_CAPTURE_ADM.STOP_CAPTURE(   capture_name => ?);\n END; \n");
     pstmt.setString(1, StreamsRemoteHelper.prepForSQL(captureName,false));
     mgr.executeUpdate();
     // The statement is closed and nulled straight away, so the finally block does not close it a
     // second time.
     pstmt.close();
     pstmt = null;

    }
    finally
    {
      if (pstmt != null)
      pstmt.close();
    }
  }

/**
 * Method to check status of capture.
 *
 * @param con
 * @param captureName
 * @return string
 * @exception SQLException
 */
   public synchronized String checkCaptureStatus(EMConnection con, String captureName)
        throws SQLException
   {
       PreparedStatement pstmt = null;
       ResultSet rs = null;

    try
    {
       pstmt = con.prepareStatement("SELECT STATUS FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
       pstmt.setString(1,captureName);
       rs = pstmt.executeQuery();
       // "N/A" in upper case is returned when no capture has this name. A NULL STATUS column is
       // returned as null.
       String  status = "N/A";
           if(rs.next())
             {  
                 status = rs.getString(1);
             }
                // The value is returned from inside the try block, and the finally block still
                // closes the result set and statement before the caller receives it.
                return status;
     }
     finally
     {
        if (rs != null)
          rs.close();
        if (pstmt != null)
            pstmt.close();
     }
  }

/* This is to populate  capture params bean and getting scn values */
public void getSCNs(EMConnection con,
                    CaptureParamsList paramsList,
                    String captureName)
                   throws AdminObjectException
/**
 * Method to get the SCN'S for the capture.
 *
 * @params EMConnection ,String
 * @return void
 * @exception AdminObjectException
 */
{
  PreparedStatement pstmt = null;
  ResultSet rs            = null;
  Vector vData            = new Vector();

  try
  {
      // Only some of the selected columns are copied. On 10.2 these are first, start, applied and
      // required checkpoint SCN plus the retention time; captured and max checkpoint SCN are read
      // but ignored. Fields not copied for a release keep their earlier values in paramsList.
      if( con.isVersionEqualOrHigher("10.2.0"))
      {
         pstmt = con.prepareStatement(" SELECT FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, MAX_CHECKPOINT_SCN,REQUIRED_CHECKPOINT_SCN,CHECKPOINT_RETENTION_TIME FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
         pstmt.setString(1,captureName);
    
         rs = pstmt.executeQuery();

         if( rs.next())
         {
            paramsList.setFirstSCN(rs.getString(1));
            paramsList.setStartSCN(rs.getString(2));
            paramsList.setAppliedSCN(rs.getString(4));
            paramsList.setReqCheckPointSCN(rs.getString(6));
            paramsList.setChkptRetn(rs.getString(7));
         }
      }
      else if( con.isVersionEqualOrHigher("10.1.0"))
      {
         // 10.1 reads the same columns as 10.2 except the retention time, which that release does
         // not select.
         pstmt = con.prepareStatement(" SELECT FIRST_SCN, START_SCN, CAPTURED_SCN, APPLIED_SCN, MAX_CHECKPOINT_SCN,REQUIRED_CHECKPOINT_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
         pstmt.setString(1,captureName);
    
         rs = pstmt.executeQuery();

         if( rs.next())
         {
            paramsList.setFirstSCN(rs.getString(1));
            paramsList.setStartSCN(rs.getString(2));
            paramsList.setAppliedSCN(rs.getString(4));
            paramsList.setReqCheckPointSCN(rs.getString(6));
         }
      }
      else
      {

         // Before 10.1 only the start and applied SCNs are copied, from columns 1 and 3.
         pstmt = con.prepareStatement(" SELECT START_SCN, CAPTURED_SCN, APPLIED_SCN FROM DBA_CAPTURE WHERE CAPTURE_NAME = ?");
         pstmt.setString(1,captureName);
    
         rs = pstmt.executeQuery();

         if( rs.next())
         {
              paramsList.setStartSCN(rs.getString(1));
              paramsList.setAppliedSCN(rs.getString(3));
         }
      }
  }
  catch (SQLException ex)
  {
             // The SQLException is wrapped with only its text, and close failures in the finally
             // block are ignored.
             throw new AdminObjectException(ex.toString());
   }
   /* Try close */
   finally
   { 
      try{

           if(rs != null)
              rs.close();
           if(pstmt != null)
              pstmt.close();
      }
      catch(SQLException sqlex)
      {
          /* ignore */
      }
  }
}

/**
 * Method to Handle the Delete Capture
 *
 * @param: EMconnection, captureName
 * @return: void
 * @exception: Thows SQL Exception
 */

  public void deleteCapture( EMConnection conn, String captureName )
                             throws SQLException
        {
             /* This method stops and drops the Capture */
          PreparedStatement pstmt = null;
          /* Checking for the status of the Capture. If the status is Enabled,
		stop the Capture first and then proceed for deletion.
          */
          String status =  checkCaptureStatus(conn,captureName);
          // The capture is stopped before the drop only when its status is exactly "ENABLED". This
          // comparison is case-sensitive, whereas startCapture ignores case.
          if( status != null &&  status.equals("ENABLED") )
          {
               /* Stop the Capture first */
                stopCapture(conn,captureName);
          }

           try{

               SQLStatementManager mgr = new SQLStatementManager(conn);
               // On 10.1 and later the call also passes drop_unused_rule_sets => true. Earlier
               // releases pass only the capture name.
               if ( conn.isVersionEqualOrHigher("10.1.0"))
               {
                 pstmt = mgr.prepareStatement(" BEGIN\n  DBMS_CAPTURE_ADM.DROP_CAPTURE(     capture_name          => ?,     drop_unused_rule_sets => true);\n  END;");
               }
               else
               {
                 pstmt = mgr.prepareStatement(" BEGIN\n  DBMS_CAPTURE_ADM.DROP_CAPTURE(     capture_name          => ?);\n  END;");
               }
               pstmt.setString(1, StreamsRemoteHelper.prepForSQL(captureName,false));
               mgr.executeUpdate();
          }finally{
                if (pstmt != null)
                    pstmt.close();
          }
  }


  /**
   * Returns a two-element array holding the error number and the error message, with a NULL
   * message replaced by "n/a". Both elements stay null when the connection is null, the release is
   * before 10.1 or no capture matches. If several rows matched, the last one would win.
   */
  public synchronized String[] getErrorDetails(EMConnection conn,
                                               String captureName)
    throws SQLException
  {

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String[] data = new String[2];

    try
    {

      if ((conn != null) && (conn.isVersionEqualOrHigher("10.1.0")))
      {
        pstmt =
              conn.prepareStatement(" SELECT ERROR_NUMBER, NVL(ERROR_MESSAGE,'n/a') " +
                                    "FROM SYS.DBA_CAPTURE WHERE CAPTURE_NAME = ?");
        pstmt.setString(1, captureName);
        rset = pstmt.executeQuery();

        while (rset.next())
        {
          data[0] = rset.getString(1);
          data[1] = rset.getString(2);
        }
        rset.close();
        pstmt.close();
      }

    }
    catch (SQLException ex)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception getting streams capture errors");

      // The SQLException is logged at debug level and rethrown unchanged, and close failures in
      // finally are ignored.
      throw ex;
    }
    finally
    {
        try{
          if(rset != null)
             rset.close();
          if(pstmt != null)
             pstmt.close();
        }
        catch(SQLException exp)
        {
         /* ignore */
        }
  }
  return data;
  }


   /**
    * Each element is a String[3] holding parameter name, value and the SET_BY_USER flag. SQL
    * errors are only logged, so the caller gets whatever rows were collected before the failure,
    * possibly none.
    */
   public Vector getParamsList(EMConnection conn, String captureName)
   {

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    Vector params = new Vector();

      try
      {
       
            pstmt =
              conn.prepareStatement(" SELECT PARAMETER, VALUE, SET_BY_USER " +
                                    "FROM" +
                                    " DBA_CAPTURE_PARAMETERS WHERE CAPTURE_NAME = ?");
        pstmt.setString(1, captureName);
        rset = pstmt.executeQuery();

        while (rset.next())
        {
          String[] data = new String[3];
          data[0] = rset.getString(1);
          data[1] = rset.getString(2);
          data[2] = rset.getString(3);

            // hidden parameters are listed only when set by the user
            if( data[0].startsWith("_"))
            {
               if( data[2].equalsIgnoreCase("yes") )
               {
                 params.addElement(data);
               }
            }
            else
            {
               params.addElement(data);
           }
        } /* While */

        if(rset != null)
           rset.close();
        if(pstmt != null)
           pstmt.close();

     }/* Try close */
      catch (SQLException ex)
      {
         if (s_log.isDebugEnabled())
           s_log.debug("Exception gettting streams capture parameters info =>" +ex.toString());
      }
      finally
      {
        try{
          if(rset != null)
             rset.close();
          if(pstmt != null)
             pstmt.close();
        }
      catch(SQLException exp)
       {
          /* ignore */
        }
     }

     return params;
  }

  /**
   * Searches the table, schema and global rule views for a capture and returns rows of four
   * elements: object, owner.rule, change type and rule level. searchType "RULE_TYPE" picks one
   * view by searchString, "CHANGE_TYPE" filters all three by change type, and "PVE" filters all
   * three by rule name. Any other combination returns an empty Vector.
   */
  public Vector populateSearchData92(EMConnection conn, String captureName,
                                     String searchType, String searchString)
    throws AdminObjectException
  {
    Vector   vSearchData = new Vector();
    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try
    {
       if ( searchType.equals("RULE_TYPE"))
       {

          // Only "TABLE", "SCHEMA" and "GLOBAL" are matched, case-sensitively. Any other
          // searchString leaves pstmt null and returns no rows.
          if ( searchString.equals("TABLE"))
          {
               pstmt =conn.prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE'");
               pstmt.setString(1,captureName);
               rset = pstmt.executeQuery();

               while( rset.next() )
               {

                  Vector vRow = new Vector();
                  String schName =  rset.getString(1);
                  String objName =  rset.getString(2);
                  String ruleType =  rset.getString(3);
                  String ruleOwner = rset.getString(4);
                  String ruleName =  rset.getString(5);
                  String streamsRuleType = rset.getString(6);

                  // Table rules always show owner.table, for example "HR.EMP", without the empty
                  // check the union branches use.
                  vRow.addElement(schName + "." + objName);
                  vRow.addElement(ruleOwner + "." + ruleName);
                  vRow.addElement(ruleType);
                  vRow.addElement(streamsRuleType);

                  vSearchData.addElement(vRow);

               }

          }
          else if ( searchString.equals("SCHEMA"))
          {
              pstmt =conn.prepareStatement(" SELECT SCHEMA_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='CAPTURE'");
              pstmt.setString(1,captureName);
              rset = pstmt.executeQuery();

              while( rset.next() )
              {
                  Vector vRow = new Vector();
                  String schName =  rset.getString(1);
                  String ruleType =  rset.getString(2);
                  String ruleOwner = rset.getString(3);
                  String ruleName =  rset.getString(4);
                  String streamsRuleType = rset.getString(5);

                  vRow.addElement(schName);
                  vRow.addElement(ruleOwner + "." + ruleName);
                  vRow.addElement(ruleType);
                  vRow.addElement(streamsRuleType);

                  vSearchData.addElement(vRow);
               }
           }
           else if ( searchString.equals("GLOBAL"))
           {

              pstmt =conn.prepareStatement(" SELECT RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME= ? AND STREAMS_TYPE='CAPTURE'");
              pstmt.setString(1,captureName);
              rset = pstmt.executeQuery();

             while( rset.next() )
             {

                 Vector vRow = new Vector();
                 String ruleType =  rset.getString(1);
                 String ruleOwner = rset.getString(2);
                 String ruleName =  rset.getString(3);
                 String streamsRuleType = rset.getString(4);

                 // Global rules have no schema or object, so the first element is an empty string,
                 // which keeps the four-column row shape.
                 vRow.addElement("");
                 vRow.addElement(ruleOwner + "." + ruleName);
                 vRow.addElement(ruleType);
                 vRow.addElement(streamsRuleType);

                 vSearchData.addElement(vRow);
              }
          }

      }
      else if( searchType.equals("CHANGE_TYPE"))
      {
            // The union runs the same filter on each view. Every branch binds capture name,
            // change-type pattern and rule-name pattern in that order, nine placeholders in total.
            // UNION also removes identical rows.
            pstmt =conn.prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?");
            pstmt.setString(1,captureName);
            pstmt.setString(2,searchString);
            // The rule name is left open with "%", so only the change type passed as searchString
            // restricts the rows. Any wildcards in it are up to the caller.
            pstmt.setString(3,"%");
            pstmt.setString(4,captureName);
            pstmt.setString(5,searchString);
            pstmt.setString(6,"%");
            pstmt.setString(7,captureName);
            pstmt.setString(8,searchString);
            pstmt.setString(9,"%");
            rset = pstmt.executeQuery();

            while( rset.next() )
            {
                  Vector vRow = new Vector();
                  String schName =  rset.getString(1);
                  String objName =  rset.getString(2);
                  String ruleType =  rset.getString(3);
                  String ruleOwner = rset.getString(4);
                  String ruleName =  rset.getString(5);
                  String streamsRuleType = rset.getString(6);
                  // The schema branch selects '' as the object, and the global branch selects ''
                  // for both columns. The null and empty tests cover either form, giving "HR.EMP",
                  // "HR" or "" as the first element.
                  if( schName != null && ! schName.equals("") )
                  {
                     if ( objName != null && ! objName.equals(""))
                     {
                         vRow.addElement(schName + "." + objName);
                     }
                     else
                     {
                         vRow.addElement(schName);
                     }
                  }
                  else
                  {
                       vRow.addElement("");
                  }
                  vRow.addElement(ruleOwner + "." + ruleName);
                  vRow.addElement(ruleType);
                  vRow.addElement(streamsRuleType);
                  vSearchData.addElement(vRow);
             }
     }
     else if( searchType.equals("PVE"))
     {

          // An empty or null rule-name pattern becomes "%", so "PVE" with no text lists every rule
          // of the capture.
          if( searchString == null || searchString.equals("") )
          {
            searchString = "%";
          }
          pstmt =conn.prepareStatement(" SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE  FROM DBA_STREAMS_TABLE_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE  FROM DBA_STREAMS_SCHEMA_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ? UNION SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE  FROM DBA_STREAMS_GLOBAL_RULES WHERE STREAMS_NAME=? AND STREAMS_TYPE='CAPTURE' AND RULE_TYPE LIKE ? AND RULE_NAME LIKE ?");
          pstmt.setString(1,captureName);
          // Here the change type is left open with "%" and searchString filters RULE_NAME instead,
          // which is the reverse of the CHANGE_TYPE branch.
          pstmt.setString(2,"%");
          pstmt.setString(3,searchString);
          pstmt.setString(4,captureName);
          pstmt.setString(5,"%");
          pstmt.setString(6,searchString);
          pstmt.setString(7,captureName);
          pstmt.setString(8,"%");
          pstmt.setString(9,searchString);
          rset = pstmt.executeQuery();

          while( rset.next() )
          {
               Vector vRow = new Vector();
               String schName =  rset.getString(1);
               String objName =  rset.getString(2);
               String ruleType =  rset.getString(3);
               String ruleOwner = rset.getString(4);
               String ruleName =  rset.getString(5);
               String streamsRuleType = rset.getString(6);
               if( schName != null && !schName.equals(""))
               {
                  if( objName != null && ! objName.equals("") )
                  {
                     vRow.addElement(schName + "." + objName);
                  }
                  else
                  {
                     vRow.addElement( schName);
                  }
               }
               else
               {
                  vRow.addElement("");
               }
               vRow.addElement(ruleOwner + "." + ruleName);
               vRow.addElement(ruleType);
               vRow.addElement(streamsRuleType);
               vSearchData.addElement(vRow);
         }
     }
   }
   catch(SQLException ex)
   {
      if(s_log.isDebugEnabled())
          s_log.debug("Exception getting streams capture errors");
      // Only SQLException is wrapped, carrying its text alone. Close failures afterwards are
      // ignored.
      throw new AdminObjectException(ex.toString());
   }
   /* Try close */
   finally
   { 
       try{

       if(rset != null)
            rset.close();
       if(pstmt != null)
            pstmt.close();

      }
      catch(SQLException exp){
             /* ignore */
       }
  }

  return vSearchData;

}

/** populates Apply DB link, Apply name and apply send statistics if they exist
* This method query the gv$streams_capture and populates
* the CaptureStatsBean bean.
*
* @params EMConnection, statsBean
* @return void
*/
public void getApplyDetails(EMConnection conn,
                    CaptureStatsBean statsBean)
{
  PreparedStatement pstmt = null;
  ResultSet rs            = null;
  Vector vData            = new Vector();

  try
  {
      
         // Only the first returned row is used. Any SQL error is logged at debug level and
         // swallowed, so the apply fields of the bean can stay unset without the caller knowing.
         pstmt = conn.prepareStatement("SELECT APPLY_NAME, APPLY_DBLINK, APPLY_MESSAGES_SENT, APPLY_BYTES_SENT FROM GV$STREAMS_CAPTURE WHERE CAPTURE_NAME = ?");
         pstmt.setString(1,statsBean.getCaptureName());
    
         rs = pstmt.executeQuery();

         if( rs.next())
         {
            statsBean.setApplyName(rs.getString(1));
            statsBean.setApplyDBLink(rs.getString(2));    
            statsBean.setApplyMsgsSent(rs.getString(3));          
            statsBean.setApplyBytesSent(rs.getString(4));
         }

  }
  catch (SQLException ex)
  {
    if(s_log.isDebugEnabled())
        s_log.debug("Exception  =>",ex);
  }
  /* Try close */
  finally
  { 
      try{

           if(rs != null)
              rs.close();
           if(pstmt != null)
              pstmt.close();
      }
      catch(SQLException sqlex){
          /* ignore */
      }
  }
}


  /**
  * This method is to get the active transaction list
  * @params EMConnection ,statsBean, targetName, targetType, htInst
  * @return void
  * @exception SQLException
  */
  public void populateActiveTxnList(EMConnection con,
                                   CaptureStatsBean statsBean,
                                   String targetName, String targetType, Hashtable htInst)
                    throws SQLException
  {

    PreparedStatement pstmt = null;
    ResultSet         rset  = null;
    String            name  = statsBean.getCaptureName();
    // The list is created before the name is checked. An empty or null capture name still gives
    // the bean an empty list rather than leaving the old one.
    TxnList           txnList = new TxnList(targetName, targetType, name, "CAPTURE");
    Vector            vec = new Vector();

    try
    {
          if(name != null && !name.equals(""))
          {
           // The transaction id is usn.slot.seq, for example "5.12.340". ACTIVE_SINCE is the age
           // in seconds rounded to two places, so 0.5 days gives 43200. Only transactions whose
           // first message is over one minute old are listed, oldest first. The outer joins keep
           // transactions that have no session or instance.
           pstmt =con.prepareStatement(" SELECT A.TXNID, A.TOTAL_MESSAGE_COUNT, A.CUMULATIVE_MESSAGE_COUNT,  A.FIRST_MESSAGE_NUMBER, A.FIRST_MESSAGE_TIME, A.LAST_MESSAGE_NUMBER,   A.ACTIVE_SINCE , A.SID, I.INSTANCE_NAME  FROM   ( SELECT ST.XIDUSN || '.' || ST.XIDSLT || '.' || ST.XIDSQN TXNID,     ST.TOTAL_MESSAGE_COUNT, ST.CUMULATIVE_MESSAGE_COUNT, ST.FIRST_MESSAGE_NUMBER,   ST.FIRST_MESSAGE_TIME, ST.LAST_MESSAGE_NUMBER,   ROUND( (ABS(SYSDATE - ST.FIRST_MESSAGE_TIME))*24*60*60, 2) ACTIVE_SINCE ,  S.SID, T.INST_ID instid  FROM GV$STREAMS_TRANSACTION ST, GV$SESSION S, GV$TRANSACTION T   WHERE ST.STREAMS_NAME = ? AND ST.STREAMS_TYPE = ?  AND ABS(SYSDATE - ST.FIRST_MESSAGE_TIME) > 1/(60*24)   AND S.SADDR (+) = T.SES_ADDR    AND ST.XIDUSN = T.XIDUSN (+)  AND ST.XIDSLT = T.XIDSLOT (+) AND ST.XIDSQN = T.XIDSQN (+)   ) A  LEFT OUTER JOIN GV$INSTANCE I  ON A.instid = I.inst_id   ORDER BY A.FIRST_MESSAGE_TIME ");
           pstmt.setString(1,name);
           pstmt.setString(2,"CAPTURE");
           rset = pstmt.executeQuery();

           while(rset.next())
           {
               TxnObject txnObj = new TxnObject();

               String txnId =  rset.getString(1);
               txnObj.setTxnID(txnId);

               int t = rset.getInt(2);
               // getInt returns 0 for SQL NULL as well as for zero, so both cases are stored as
               // -1.
               if ( t == 0)
               {
                 txnObj.setTotalMsgCount(-1);
               }
               else
               {
                 txnObj.setTotalMsgCount(t);
               }
               txnObj.setCumulativeMsgCount(rset.getInt(3));
               txnObj.setFirstSCN(rset.getString(4));
               txnObj.setFirstMsgTime(rset.getString(5));
               txnObj.setLastSCN(rset.getString(6));
               // Column 7 is ACTIVE_SINCE in seconds, and it is stored through setLastMsgTime.
               txnObj.setLastMsgTime(rset.getString(7));
               String sessionId = rset.getString(8);
               // A missing session shows as "n/a" and gets no link, because url is set to null.
               // Unlike the statistics link, this one carries no serial number.
               String url = "";
               if(sessionId == null)
               {
                 txnObj.setSessionId("n/a");
                 url = null;
               }
               else
               {
                 txnObj.setSessionId(sessionId);
               }
               String txnInstName = rset.getString(9);
               Hashtable params = new Hashtable();

               //get the url for sessionID

               if (targetName != null && targetType != null && sessionId != null)
               {
                   url = "/em/console/database/instance/sessionDetails";
                   params.put("event", "doLoad");
                   params.put("SID", sessionId);
                   params.put("viewBy", "userLocks");
                   params.put("source", "locks");

                  // On a cluster, the instance name from this transaction's row is looked up in
                  // htInst. When htInst is null or the row has no instance, the plain target name
                  // is used.
                  if (htInst != null && txnInstName != null)
                  {    //rac case

                     String instname = (String) htInst.get(txnInstName);
                     if (instname != null)
                     {
                          params.put("target", instname);
                     }
                     else
                     {
                         // the instance is not known to the repository, so no link
                         url = null;
                         txnObj.setSessionIdUrl(null);
                      }

                  }/*if ends */
                  else
                  {
                   //not a rac case, just pass target

                     params.put("target", targetName);
                   }

               params.put("type", "oracle_database");
           }/* If Ends - Dont Change the order*/

           // When the session id exists but target name or type is missing, url is still the empty
           // string, and getURL is called with no parameters.
           if (url != null)
           {
               //get the url
               url = URLUtil.getURL(url, params);
               txnObj.setSessionIdUrl(url);
           }


           vec.addElement(txnObj);
         }
       }                                    

        // The whole Vector is handed over in one call. The session id column is switched on for
        // capture lists before the list is set on the bean.
        txnList.populate(vec);
      
        //show sessionId by default for Capture
        txnList.setShowSid(true);
        statsBean.setActiveTxnList(txnList);

    }

    finally
    {
      try{

           if(rset != null)
              rset.close();
           if(pstmt != null)
              pstmt.close();

       }
       catch(SQLException ex)
       {
        // A failure to close is rethrown here. Most other methods in this class ignore close
        // failures.
        throw ex;
       }
   }

 }

 /**
 * gets the capture Type from DBA_CAPTURE - ONLINE or ARCHIVED
 *
 * @param conn
 * @param captureName
 * @return capture type, or null if it could not be read
 */
 public  String getCaptureType(EMConnection conn,String captureName)
 {
  
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String captureType = null;
    try
    {
      pstmt = conn.prepareStatement("SELECT CAPTURE_TYPE FROM DBA_CAPTURE WHERE CAPTURE_NAME=?");
      pstmt.setString(1,captureName);
      rset = pstmt.executeQuery();  

      // If several rows came back, the value of the last one would be kept. No row, or a logged
      // SQL error, leaves null.
      while(rset.next())
      {  
        captureType = rset.getString(1);      
      }
  
  }

  catch (SQLException ex)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("Exception gettting streams capture type info =>" +ex.toString());
  }
  finally
  { 
     try{

             if(rset != null)
              rset.close();
             if(pstmt != null)
              pstmt.close();
       }
     catch(SQLException exp)
    {
          /* ignore */
    }

  }

  return captureType;

}

/**
 * Static, so it uses only its arguments and the shared query and logger. It reads the split/merge
 * history for the capture into a SplitMergeList and sets it on the bean. SQLException is logged
 * and rethrown. Any other exception, including a ClassCastException from the cast below, is logged
 * and swallowed, and the bean keeps its previous list.
 */
public static void populateSplitMergeList(EMConnection conn, CaptureStatsBean statsBean, String targetName,
          String targetType) throws SQLException
{
    PreparedStatement stmt1 = null;
    ResultSet result1 = null;

    String ver = null;
    String compName = statsBean.getCaptureName();
    SplitMergeList splitList = new SplitMergeList(targetName, targetType, compName, "CAPTURE");

    try
    {
        String splitQry = m_splitDetailsSQL;

        // prepareCall's result is cast to OracleCallableStatement, so the connection must return
        // that type.
        stmt1 = (OracleCallableStatement)conn.prepareCall(splitQry);
        stmt1.clearParameters();
        stmt1.setString(1, compName);
        stmt1.setString(2, compName);

        result1 = stmt1.executeQuery();

        // rowNum starts at -1 and is incremented right after addARow, so the first row is written
        // at index 0 and each row matches the row just added.
        int rowNum = -1;
        while (result1.next())
        {
            splitList.addARow();
            rowNum = rowNum + 1;

            String scnm = result1.getString(1);
            String opnm = result1.getString(2);
            String spnm = result1.getString(3);
            String strType = result1.getString(4);
            String actType = result1.getString(5);
            String actThr = result1.getString(6);
            String scrId = result1.getString(7);
            String statChangeTime = result1.getString(8);
            String status = result1.getString(9);
            String errno = result1.getString(10);
            String err = result1.getString(11);
            String job = result1.getString(12);
            String jobRunTime = result1.getString(13);

            // Thirteen query columns fill twelve list columns: indexes 0 to 8 are copied directly,
            // the error number and message share index 9, and job and next run time take 10 and
            // 11.
            splitList.putDataAt(rowNum, 0, scnm);
            splitList.putDataAt(rowNum, 1, opnm);
            splitList.putDataAt(rowNum, 2, spnm);
            splitList.putDataAt(rowNum, 3, strType);
            splitList.putDataAt(rowNum, 4, actType);
            splitList.putDataAt(rowNum, 5, actThr);
            splitList.putDataAt(rowNum, 6, scrId);
            splitList.putDataAt(rowNum, 7, statChangeTime);
            splitList.putDataAt(rowNum, 8, status);

            // Number 100 with message "text" gives "100: text". A message alone gives ": text", a
            // number alone gives "100", and neither gives an empty string.
            String errmsg = "";
            if (errno != null && !errno.equals(""))
            {
                errmsg += errno;
            }
            if (err != null && !err.equals(""))
            {
                errmsg += ": ";
                errmsg += err;
            }
            splitList.putDataAt(rowNum, 9, errmsg);
            splitList.putDataAt(rowNum, 10, job);
            splitList.putDataAt(rowNum, 11, jobRunTime);
        }
        // The list is set only after every row has been read. If an exception occurs, the bean is
        // not given a partial list.
        statsBean.setSplitMergeList(splitList);
    }
    catch (SQLException ex)
    {
        s_log.error(ex,ex);
        throw(ex);
    }
    catch (Exception ex)
    {
        s_log.error(ex,ex);
    }
    finally
    {
        // JDBCUtil.close receives the statement and the result set, which can still be null when
        // preparation failed.
        JDBCUtil.close(stmt1, result1);
    }
}


}
