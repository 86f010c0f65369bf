/*
 * Collects a snapshot of database locks into a MetricResult whose columns come from the static
 * header, and links each waiting row to the rows that block it. getData first loads
 * background-session usernames into sidHash, then runs the lock query built by getSQL and turns
 * each result row into a ValueRow. A second pass matches requesters to holders on id1 and id2 and
 * sets icons, nesting ids and blocker counts. Extra matches become copied rows appended at the
 * end, and SESSION_LOCKS narrows the result to one session, its waiters and its blockers before
 * setMetricResult stores it.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DbLockManagerQuery extends MetricCached
{
  /**
   * Default entry point: delegates with ALL_LOCKS, so no session context is needed and
   * clientContext is not read.
   */
  protected MetricResult getData(
    Date collectDate, Object clientContext) throws Exception
  {
    return getData(collectDate, clientContext, ALL_LOCKS);
  }

  /**
   * content picks the SQL variant, since any value other than ALL_LOCKS adds the MR filter, and
   * for SESSION_LOCKS it also picks the final filtering; the built result is stored with
   * setMetricResult and also returned.
   */
  protected MetricResult getData(
    Date collectDate, Object clientContext, 
    int content) throws Exception
  {
    int sidContext = -1;
    String sidContextStr = "";
    // SESSION_LOCKS needs the session id as an Integer: null raises a warning exception, and a
    // non-Integer context fails the cast with ClassCastException. The string form is what the
    // later filter compares against the sid and blockingSID text.
    if (content == SESSION_LOCKS)
    {
      if (clientContext == null)
        throw new MetricCollectorWarningException(
                  "DbLockManagerQuery.getData(): Error, expected session id as context, none found."
                  );
      else
      {
        sidContext = ((Integer) clientContext).intValue();
        sidContextStr = ((Integer) clientContext).toString();
      }
    }

    MetricResult result = new MetricResult();
    result.setTypeHdr(getTypeHeader()); 

    // Holds copies made when one waiter matches more than one holder; they are kept apart so the
    // matching loop over result never visits them.
    MetricResult blockedResult= null;
    blockedResult = new MetricResult();
    blockedResult.setTypeHdr(getTypeHeader()); 

    PreparedStatement statement = null;
    ResultSet         resultSet = null;
    PreparedStatement sessionStatement = null;
    ResultSet         sessionResultSet = null;
    EMConnection      connection = null;
    try
    {
      connection = (EMConnection)getCollectorThread().getConnection();

      // The lock query text depends on the connection's privileges and version; the fetch size
      // only sets how many rows each round trip brings back.
      statement = connection.prepareStatement(getSQL(content, connection));
      statement.setFetchSize(100);

      sessionStatement = connection.prepareStatement(getBGSQL());

      // Rebuilt on every call, so lookups never see sessions from an earlier collection. Keys are
      // "instid.sid", e.g. instance 0 and sid 12 give "0.12"; the background query selects a
      // literal 0 for instid, as the lock query does, so the keys line up.
      sidHash = new HashMap();
      sessionResultSet = sessionStatement.executeQuery();
      while(sessionResultSet.next())
      {
        int instid = sessionResultSet.getInt(1);
        int sid    = sessionResultSet.getInt(2);
        SidDetails sidDetails = new SidDetails(Integer.toString(instid),
                                               Integer.toString(sid));
        _putSidDetails(instid, sid, sidDetails);
        sidDetails.username = sessionResultSet.getString(3);
      }

      int rowid = 0;
      resultSet = statement.executeQuery();
      while(resultSet.next())
      {
        String lockType = resultSet.getString(DbLockSQLList.COL_LOCKTYPE);
        // rowId is the row's position in the query output, starting at 0; nestedRowId -1 and the
        // locker icon mark a top-level row until the matching pass nests it under a holder.
        ValueRow row = addValueRow(result);
        row.setValue("rowId",        rowid++);
        row.setValue("nestedRowId",  (float)-1);
        row.setValue("iconText", "images/DbLocker.gif");
        row.setValue("numBlocked",   Integer.toString(0)); 
        row.setValue("id1", Integer.toString(resultSet.getInt(DbLockSQLList.COL_ID1)));
        row.setValue("id2", Integer.toString(resultSet.getInt(DbLockSQLList.COL_ID2)));
        resultSet.getInt(DbLockSQLList.COL_ID2);
        row.setValue("modeHeld",    resultSet.getString(DbLockSQLList.COL_MODEHELD));
        String request = resultSet.getString(DbLockSQLList.COL_MODEREQUESTED);

        row.setValue("modeRequested", request);
        row.setValue("ctime", Integer.toString(resultSet.getInt(DbLockSQLList.COL_CTIME))); 

        // defaults; overwritten below for rows waiting on another lock
        row.setValue("blockingSID",    Integer.toString(-1));
        row.setValue("blockingInstid", Integer.toString(-1));

        // Without an instance name table the numeric id is shown as text; with one, the mapped
        // name replaces it, and an id missing from the table yields null.
        int inst_id = resultSet.getInt(DbLockSQLList.COL_INSTNAME);
        String instName = Integer.toString(inst_id);
        if (getInstNameTable()!= null)   
          instName = (String)getInstNameTable().get(new Integer(inst_id));
        row.setValue("instid", instName);

        int sid = resultSet.getInt(DbLockSQLList.COL_SID);
        row.setValue("sid", Integer.toString(sid)); 

        // Only lock types of up to two characters are kept, e.g. "TX" or "TM"; longer type strings
        // are stored as null.
        if(lockType.length()>2)
          row.setValue("lockType", (String)null); 
        else
          row.setValue("lockType", lockType);

        String username = resultSet.getString(DbLockSQLList.COL_USERNAME);
        // When the lock query gives no username, the background-session details loaded above
        // supply it; a session found in neither source gets an empty string.
        if (username == null || username.equals(""))
        {
          SidDetails sidDetails = _getSidDetails(inst_id, sid);
          if (sidDetails != null)
            username = sidDetails.username;
          else
            username = "";
        }
        row.setValue("username",     username);
        row.setValue("serialNumber", Integer.toString(resultSet.getInt(DbLockSQLList.COL_SERIALNUMBER))); 
        row.setValue("serverPID",    Integer.toString(resultSet.getInt(DbLockSQLList.COL_SERVERPID))); 
        row.setValue("sqlHash",      resultSet.getString(DbLockSQLList.COL_SQLHASH));
        row.setValue("sqlAddress",   resultSet.getString(DbLockSQLList.COL_SQL_ADDRESS));
        row.setValue("objectOwner",  resultSet.getString(DbLockSQLList.COL_OBJECTOWNER));	
        String objectType = resultSet.getString(DbLockSQLList.COL_OBJECTTYPE);
        row.setValue("objectType",    objectType);	
        String objectName = resultSet.getString(DbLockSQLList.COL_OBJECTNAME);
        String objectSubName = resultSet.getString(DbLockSQLList.COL_OBJECTSUBNAME);
        // For object type "19" with a subname, the subname is appended in parentheses, e.g. name
        // "T" and subname "P1" give "T(P1)"; otherwise the plain name is kept, null included.
        if ( ("19".equals(objectType)) && 
	     (objectSubName != null) )
          objectName += "(" + objectSubName + ")";
        row.setValue("objectName", objectName);
        row.setValue("objectNumber",  Integer.toString(resultSet.getInt(DbLockSQLList.COL_OBJECT_ID)));

        int waitObjectNumber = resultSet.getInt(DbLockSQLList.COL_ROW_WAIT_OBJ);
        row.setValue("waitObjectNumber",  Integer.toString(waitObjectNumber));
        // A formatted row address is produced only for a TX lock requesting EXCLUSIVE while the
        // session waits on a positive object number; all other rows leave waitRowId unset.
        if(waitObjectNumber > 0 &&
           ("TX".equals(lockType) && "EXCLUSIVE".equals(request)))
        {
          int waitBlockNum = resultSet.getInt(DbLockSQLList.COL_ROW_WAIT_BLOCK);
          int waitRowNum   = resultSet.getInt(DbLockSQLList.COL_ROW_WAIT_ROW);
          int waitFileNum  = resultSet.getInt(DbLockSQLList.COL_ROW_WAIT_FILE); 

          String waitRowId = getWaitObjectString(waitBlockNum, 
                                                 waitRowNum, 
                                                 waitFileNum);
          row.setValue("waitRowId", waitRowId);
        }
      } // while()
      // create blocked/blocking sid chain
      
      if (result.getValueRows() != null)
      { 
        // Quadratic pass: each row that requests a mode is compared with every other row that
        // holds one. A match needs equal id1 and id2, and a TX request with a positive wait object
        // also needs the holder's objectNumber to equal that wait object. Example: A holds
        // EXCLUSIVE on id1 5, id2 7 and B requests EXCLUSIVE on the same ids; B gets nestedRowId
        // set to A's rowId, blockingSID set to A's sid and the waiter icon, while A gets the
        // blocker icon and numBlocked "1".
        for (int i=0; i<result.getValueRows().size(); i++)
        {
          boolean alreadyAdded = false;
          ValueRow row = (ValueRow)result.getValueRows().elementAt(i);

          if (row.getValue("modeRequested").compareTo("NONE") == 0)
            continue;  // not waiting for anything
          
          double id1 = (double) row.getNumValue("id1");
          double id2 = (double) row.getNumValue("id2");

          // inner loop
          for (int j=0; j<result.getValueRows().size(); j++)
          {
            if (i==j)
              continue;

            ValueRow inr = 
              (ValueRow)result.getValueRows().elementAt(j);

            String hold = inr.getValue("modeHeld");

            if (hold.compareTo("NONE") == 0)
              continue;  // no point checking if nothing held!

            boolean objectequal = false;
            String lockType = row.getValue("lockType");
            double waitObjectNumber = row.getNumValue("waitObjectNumber");
            if( ((waitObjectNumber>0) &&
                 ("TX".equals(lockType)) ))
            {
              double inr_objectNumber = (double)inr.getNumValue("objectNumber");
              if(waitObjectNumber == inr_objectNumber)
                objectequal = true;
            }
            else
              objectequal = true;
                
            if(  (id1 == (double)inr.getNumValue("id1")) &&
                 (id2 == (double)inr.getNumValue("id2")) &&
                 (objectequal)
              )
            {
              // The first holder found is written onto the waiting row itself; each further holder
              // gets a copy of the waiter in blockedResult nested under it, so one waiter can
              // appear under several blockers. Every match raises that holder's numBlocked by one.
              if (alreadyAdded)
              {
                ValueRow newRow = addValueRow(blockedResult); 
                newRow.setValue("nestedRowId",    inr.getValue("rowId"));
                newRow.setValue("iconText",       "images/DbLockWaiter.gif");
                newRow.setValue("blockingSID",    inr.getValue("sid"));
                newRow.setValue("blockingInstid", inr.getValue("instid"));
                inr.setValue("iconText", "images/DbLockBlocker.gif");
                float num = inr.getNumValue("numBlocked");
                inr.setValue("numBlocked", Integer.toString((int)(num+1)));
                // Copies get no rowId and take numBlocked as it stands on the waiter at this
                // moment.
                newRow.setValue("numBlocked", row.getValue("numBlocked"));
                newRow.setValue("username", row.getValue("username"));
                newRow.setValue("sid", row.getValue("sid"));
                newRow.setValue("serialNumber", row.getValue("serialNumber"));
                newRow.setValue("serverPID", row.getValue("serverPID"));
                newRow.setValue("lockType", row.getValue("lockType"));
                newRow.setValue("modeHeld", row.getValue("modeHeld"));
                newRow.setValue("modeRequested", row.getValue("modeRequested"));
                newRow.setValue("objectName", row.getValue("objectName"));
                newRow.setValue("objectOwner", row.getValue("objectOwner"));
                newRow.setValue("objectType", row.getValue("objectType"));
                newRow.setValue("waitRowId", row.getValue("waitRowId"));
                newRow.setValue("id1", row.getValue("id1"));
                newRow.setValue("id2", row.getValue("id2"));
                newRow.setValue("ctime", row.getValue("ctime"));
                newRow.setValue("sqlHash", row.getValue("sqlHash"));
                newRow.setValue("sqlAddress", row.getValue("sqlAddress"));
              }
              else
              {
                alreadyAdded = true;
                row.setValue("nestedRowId",    inr.getValue("rowId"));
                row.setValue("iconText",       "images/DbLockWaiter.gif");
                row.setValue("blockingSID",    inr.getValue("sid"));
                row.setValue("blockingInstid", inr.getValue("instid"));

                inr.setValue("iconText", "images/DbLockBlocker.gif");
                float num = inr.getNumValue("numBlocked");
                inr.setValue("numBlocked", Integer.toString((int)(num+1)));
              }
            } // end if
          } // inner loop
        } // outer (main) loop
      }
      // Copies are appended only after matching finishes, so they are never matched against
      // holders themselves and land after all query rows.
      if(blockedResult.getValueRows() != null)
      { 
        for (int i=0; i<blockedResult.getValueRows().size(); i++)
        {
          ValueRow row = (ValueRow)blockedResult.getValueRows().elementAt(i);
          result.addValueRow(row);

        }
      }
      // if creating charts for session locks, only return the session and its blocker,
      // the other locks are not necessary in this circumstance
      if(content == SESSION_LOCKS && result.getValueRows() != null)
      {
        // Keeps rows whose sid is the session or whose blockingSID is the session, then adds every
        // row of each other session those kept rows wait on; blockingSID -1 means no blocker and
        // is skipped. Example: with context 12, a row with sid 12 and blockingSID 30 is kept, and
        // then every row with sid 30 is added.
        MetricResult sessionResult= new MetricResult();
        sessionResult.setTypeHdr(getTypeHeader()); 
        HashSet blockers = new HashSet();
        for (int i=0; i<result.getValueRows().size(); i++)
        {
          ValueRow row = (ValueRow)result.getValueRows().elementAt(i);
          if (row.getValue("sid").equals(sidContextStr) ||   //locks being held by session
              row.getValue("blockingSID").equals(sidContextStr))  //locks waiting for the session
          {
            sessionResult.addValueRow(row);
            if(!row.getValue("blockingSID").equals("-1") &&
               !row.getValue("blockingSID").equals(sidContextStr))
              blockers.add(row.getValue("blockingSID"));
          }
        }
        for (int i=0; i<result.getValueRows().size(); i++)
        {
          ValueRow row = (ValueRow)result.getValueRows().elementAt(i);
          if(blockers.contains(row.getValue("sid")))
              sessionResult.addValueRow(row);
        }
        result = sessionResult;
      }
      setMetricResult(result);

    }
    catch (Exception e)
      {
        // Logs the failure and rethrows the same exception, so callers still see it and
        // setMetricResult is skipped.
        logger.error(e,e);
        throw e;
      }
    finally
      {
        // Both statements are closed whether or not the query failed; the connection is released
        // together with the background statement.
        JDBCUtil.close(statement, resultSet);
        JDBCUtil.close(connection, sessionStatement, sessionResultSet);
      }
    return result;
  }


  /**
   * Both accessors must build the key the same way, instance id, dot, sid, since lookups match on
   * that exact string.
   */
  private void _putSidDetails(int instid, int sid, SidDetails sidDetails)
  {
    sidHash.put(instid+"."+sid, sidDetails);
  }
  private SidDetails _getSidDetails(int instid, int sid)
  {
    return (SidDetails)sidHash.get(instid+"."+sid);
  }

  /**
   * Per-instance map from "instid.sid" to background-session details; null until the first getData
   * call reaches the background query.
   */
  private HashMap sidHash = null;

  /**
   * Carries the username read from the background-session query; getData sets it after the object
   * is already stored in sidHash, which works because the map holds that same reference.
   */
  private class SidDetails
  {
    String instid, sid, username;

    SidDetails(String instid, String sid)
    {
    }
  }


  /**
   * Formats a row address as block, row and file in upper-case hex, padded to 8, 4 and 4 digits.
   * Example: block 10, row 3 and file 4 give "0000000a", "0003" and "0004", joined to
   * "0000000A.0003.0004". A value needing more digits than its width, such as a row or file above
   * 0xFFFF or any negative row or file, makes substring throw StringIndexOutOfBoundsException.
   */
  static public String getWaitObjectString(int waitBlockNum, int waitRowNum, int waitFileNum)
  { 
    final String zeroes = "00000000000000000000";
                                                                                                     
    String sWaitBlockNum = Integer.toHexString(waitBlockNum);
    sWaitBlockNum = zeroes.substring(0, 8 - sWaitBlockNum.length()) + sWaitBlockNum;
                                                                                                     
    String sWaitRowNum = Integer.toHexString(waitRowNum);
    sWaitRowNum   = zeroes.substring(0, 4 - sWaitRowNum.length()) + sWaitRowNum;
                                                                                                     
    String sWaitFileNum = Integer.toHexString(waitFileNum);
    sWaitFileNum  = zeroes.substring(0, 4 - sWaitFileNum.length()) + sWaitFileNum;
                                                                                                     
    String waitRowId = sWaitBlockNum + "." + sWaitRowNum + "." + sWaitFileNum;
    waitRowId = waitRowId.toUpperCase();
    return waitRowId;
  }


  /**
   * Every MetricResult built here shares this one static header, so each setValue key must be one
   * of its column names.
   */
  static protected TypeHeader getTypeHeader()
  {
    return s_header;
  }

  /**
   * Returns null, so instance ids stay as numeric text in getData; a non-null table maps Integer
   * ids to names.
   */
  protected Hashtable getInstNameTable()
  {
    return null;
  }

  /**
   * Builds the lock query from four slots in a fixed order: the select list (chosen by
   * privileges), the inner view for version 10 and later or for earlier versions, the optional MR
   * filter, and a closing part that ends the inner view and joins the object and user tables. The
   * filter must come before the closing part because that part ends the inner view's where clause.
   * Example: a privileged 11.2 connection with USER_LOCKS gives Part0, Part1_10g, NoMR and
   * Part2_edition.
   */
  protected String getSQL( int content, EMConnection connection )
  {
    String result = null;
    if(connection.hasAdditionalDbappsPrivs() )
    {
      result = DbLockSQLList.getLocksSqlPart0 ;
    }
    else 
    {
      result = DbLockSQLList.getLocksSqlPart0NoPrivs;
    }

    if( connection.isVersionEqualOrHigher( "10" ) )
    {
      result += DbLockSQLList.getLocksSqlPart1_10g;
    }
    else
    {
      result += DbLockSQLList.getLocksSqlPart1;
    }

    if(content != DbLockManagerQuery.ALL_LOCKS)
    {
      result += DbLockSQLList.getLocksSqlNoMR;
    }

    if( connection.hasAdditionalDbappsPrivs() )
    {
      
      if ( connection.isVersionEqualOrHigher( "11.2" ) )
        result += DbLockSQLList.getLocksSqlPart2_edition;
      else
        result += DbLockSQLList.getLocksSqlPart2;
    }
    else
    {
      result += DbLockSQLList.getLocksSqlPart2NoPrivs;
    }

    return result;
  }

  /**
   * Query for the sessions of background processes, which feeds the username fallback in getData.
   */
  protected String getBGSQL()
  {
    return DbLockSQLList.getLocksBackgroundNames;
  }

  //
  // Static data...
  //
  private static TypeHeader    s_header = new TypeHeader();
  /**
   * Icon paths for lockers, blockers and waiters; getData writes the same strings as literals.
   */
  public static final String ICON_LOCKER  = "images/DbLocker.gif";
  public static final String ICON_BLOCKER = "images/DbLockBlocker.gif";
  public static final String ICON_WAITER  = "images/DbLockWaiter.gif";

  /**
   * In this class ALL_LOCKS omits the MR filter, SESSION_LOCKS adds it and also narrows the result
   * to one session, and every other value only adds the MR filter.
   */
  public static final int ALL_LOCKS      = 0;
  public static final int USER_LOCKS     = 1;
  public static final int BLOCKING_LOCKS = 2;
  public static final int BLOCKED_LOCKS  = 3;
  public static final int SESSION_LOCKS  = 4;
  public static final int MOST_LOCKS     = 5;

  /**
   * Declares 25 columns; the header is filled once at class load, before any getData call can use
   * it.
   */
  static
  {
    s_header.addColType(new ColType("rowId",             Metric.TYPES[0]));
    s_header.addColType(new ColType("nestedRowId",       Metric.TYPES[0]));
    s_header.addColType(new ColType("iconText",          Metric.TYPES[1]));
    s_header.addColType(new ColType("username",          Metric.TYPES[1]));
    s_header.addColType(new ColType("sid",               Metric.TYPES[0]));
    s_header.addColType(new ColType("numBlocked",        Metric.TYPES[0]));
    s_header.addColType(new ColType("serialNumber",      Metric.TYPES[0]));
    s_header.addColType(new ColType("serverPID",         Metric.TYPES[0]));
    s_header.addColType(new ColType("lockType",          Metric.TYPES[1]));
    s_header.addColType(new ColType("modeHeld",          Metric.TYPES[1]));
    s_header.addColType(new ColType("modeRequested",     Metric.TYPES[1]));
    s_header.addColType(new ColType("objectName",        Metric.TYPES[1]));
    s_header.addColType(new ColType("waitRowId",         Metric.TYPES[1]));
    s_header.addColType(new ColType("objectOwner",       Metric.TYPES[1]));
    s_header.addColType(new ColType("objectType",        Metric.TYPES[1]));
    s_header.addColType(new ColType("id1",               Metric.TYPES[0]));
    s_header.addColType(new ColType("id2",               Metric.TYPES[0]));
    s_header.addColType(new ColType("blockingSID",       Metric.TYPES[0]));
    s_header.addColType(new ColType("ctime",             Metric.TYPES[0]));
    s_header.addColType(new ColType("sqlHash",           Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlAddress",        Metric.TYPES[1]));
    s_header.addColType(new ColType("instid",            Metric.TYPES[0]));
    s_header.addColType(new ColType("blockingInstid",    Metric.TYPES[0]));
    s_header.addColType(new ColType("objectNumber",      Metric.TYPES[0]));
    s_header.addColType(new ColType("waitObjectNumber",  Metric.TYPES[0]));
  }

  /**
   * Errors from getData are logged under this category before being rethrown.
   */
  private static Category logger 
    = Category.getInstance("em.db.adm.lock");
}
