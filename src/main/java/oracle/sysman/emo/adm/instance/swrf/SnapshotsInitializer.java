package oracle.sysman.emo.adm.instance.swrf;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * stateless class containng static methods that initialize snapshots beans
 * 
 */
public class SnapshotsInitializer
{
  //////////////////////////////////////////////////////////////////////////////
  //
  // Constants and temp variables
  //
  //////////////////////////////////////////////////////////////////////////////
  // snapshot maximum collect levels
  public static final String LEVEL_0 = "BASIC";
  public static final String LEVEL_1 = "TYPICAL";
  public static final String LEVEL_2 = "ALL";

  /**
   * Return codes of deleteSnapshots; ERROR_FALSE means the call succeeded.
   */
  public static final short ERROR_FALSE = 0;
  public static final short ERROR_TRUE  = 1;

  //////////////////////////////////////////////////////////////////////////////
  //
  // Public Methods
  //
  //////////////////////////////////////////////////////////////////////////////

  /**
   *  Initialize the snapshots attribute bean.
   *
   *  @param attribute A Snapshots bean bean.
   *  @param con A active EM data model connection.
   *
   */
  public static void initialize( SnapshotsBean attribute, EMConnection con )
  {
     // call subroutines for various kinds of initialization needed by given attribute
     initializeSnapshots(attribute,con);
  }

  /**
   * Initialize the attribute bean to retrieve values and the
   * list detailing snapshots.
   * @param attribute        A snapshots bean.
   * @param con              A active EM data model connection.
   * If connection is null or other errors, the list will not be retrieved.
   */
  private static void initializeSnapshots(SnapshotsBean attribute, EMConnection con)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    try {
      // A null connection is turned into an SQLException so it takes the same log-and-return path
      // as a database failure, and the list is left unchanged.
      if (con == null)
      {
        throw new SQLException();
      }
      sqlStmt = con.prepareStatement(SnapshotsSQLList.getSnapshots);
      // The query uses the DBID twice, once in the baseline subquery and once on the snapshot
      // table, so both positions get the same value. The third value limits rows to the connected
      // instance.
      sqlStmt.setLong(1, con.getDBID());
      sqlStmt.setLong(2, con.getDBID());
      sqlStmt.setInt(3, con.getInstanceNumber());

      resultSet = sqlStmt.executeQuery();
      
      // Rows are appended in query order. If a later fetch fails, rows already added stay in the
      // list.
      while (resultSet.next())
      {
        initializeSnapshots(resultSet, attribute.m_snapshots);
      }
    } catch (SQLException e) {
      logStackTrace(e);
      return;
    }
    finally { JDBCUtil.close(sqlStmt, resultSet); }
  }

  /**
   * Initialize the attributes to loop through a set of
   * snapshots.  The set of snapshot details is passed in as an expected 
   * result set.  As a resultSet column index is used, the result set must
   * follow the expected form as illustrated in SnapshotsSQLList.getSnapshots.
   * @param resultSet      The resultSet containing data on the snapshots.
   * @param snapshots      The ArrayList in which to place Object[] entries
   *                       that correspond to the columns listed in 
   *                       the SnapshotsSQLList.
   */ 
  public static void initializeSnapshots(ResultSet resultSet, ArrayList snapshots )
  {
    // An SQLException while reading the current row is logged and not passed on, and that row is
    // not added.
    try {
        // Row slots are 0-based while result-set columns are 1-based, so slot n holds column n+1.
        // A COLUMN_SIZE of 6 gives slots 0 to 5.
        Object[] row = new Object[SnapshotsSQLList.COLUMN_SIZE];

        Integer snap_id        = new Integer(resultSet.getInt(SnapshotsSQLList.COLUMN_SNAP_ID));
        Integer instance       = new Integer(resultSet.getInt(SnapshotsSQLList.COLUMN_INSTANCE_NUM));
        Timestamp cap_time     = resultSet.getTimestamp(SnapshotsSQLList.COLUMN_CAPTURE_TIME);
        // A level of 0 reads BASIC, 1 reads TYPICAL, and any other value reads ALL.
        String snap_lev        = lookupLevel(resultSet.getInt(SnapshotsSQLList.COLUMN_SNAP_LEVEL));
        String is_baseline     = resultSet.getString(SnapshotsSQLList.COLUMN_IS_BASELINE);
        Timestamp start_time   = resultSet.getTimestamp(SnapshotsSQLList.COLUMN_STARTUP_TIME);

        row[0] = snap_id;
        row[1] = instance;
        row[2] = cap_time;
        row[3] = snap_lev;
        // The baseline subquery yields null when the snapshot lies in no user baseline. An empty
        // string is stored instead, and getImageAt shows no icon for an empty value.
        if( is_baseline == null )
        {
          is_baseline = "";
        }
        row[4] = is_baseline;
        row[5] = start_time;

        // add to ArrayList snapshot data source
        snapshots.add( row );
    } catch (SQLException e)
      { logStackTrace(e); }
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // Utility routines for use with taking snapshots (NOT initializing)
  //  DBA Use tasks.
  //
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Takes a snapshot of the states of stats of the one instance
   * current to the given connection. 
   * @param con         A active EM data model connection.
   * @returns reason    reason for error OR null if successful.
   */
  public static String takeSnapshot( EMConnection con )
  {
    OracleCallableStatement sqlStmt = null;
    // Stays null on success, so callers test for null. createBaseline and createSTS start from an
    // empty string instead.
    String error = null;
    try {
      if (con == null)
      {
        throw new SQLException();
      }
      // No parameters are bound; the snapshot is taken for the instance behind this connection.
      sqlStmt = (OracleCallableStatement)con.prepareCall(SnapshotsSQLList.takeSnapshot);

      sqlStmt.execute();

    } catch (SQLException e) {
      logStackTrace(e);
      error = e.getMessage();
    }
    finally{ JDBCUtil.close(sqlStmt); }
    return error;
  }  // takeSnapshot 

  /**
   *  Creates a baseline of snapshots between specified snapshot Ids.
   *
   *  @param attribute A Snapshots bean bean used to store information
   *                   about the baseline interval and the conditions
   *                   that include snapshots withing that interval.
   *  @param con A active EM data model connection.
   */
  public static String createBaseline( SnapshotsBean attribute, EMConnection con )
  {
    OracleCallableStatement sqlStmt = null;
    // Success returns an empty string here, not null.
    String error = "";
    try {
      if (con == null)
      {
        throw new SQLException();
      }
      sqlStmt = (OracleCallableStatement)con.prepareCall(SnapshotsSQLList.createBaseline);
      sqlStmt.setString(1, attribute.getBeginSnapshotID() );
      sqlStmt.setString(2, attribute.getEndSnapshotID() );
      // A missing baseline name is sent as an empty string, so parameter 3 is always bound.
      if( attribute.getBaselineName() != null )
      {
        sqlStmt.setString(3, attribute.getBaselineName() );
      }
      else
      {
        sqlStmt.setString(3, "" );
      }
      sqlStmt.execute();
    } catch (SQLException e) {
      logStackTrace(e);
      error = e.getMessage();
    }
    finally{ JDBCUtil.close(sqlStmt); }
    return error;
  }  // createBaseline

  /**
   *  Creates a sqltuning set from a wokload repository baseline
   *
   *  @param attribute A Snapshots bean bean used to store information
   *                   about the baseline interval and the conditions
   *                   that include snapshots withing that interval.
   *  @param con A active EM data model connection.
   */
  public static String createSTS( SnapshotsBean attribute, EMConnection con )
  {
    OracleCallableStatement sqlStmt = null;
    String error = "";
    try {
      if (con == null)
      {
        throw new SQLException();
      }

      // The statement is chosen by server version, and the binds below repeat the same check. 10.2
      // and later take 7 parameters, with the owner at 3 and 7; earlier versions take 5.
      if (con.isVersionEqualOrHigher("10.2")) 
      {
        sqlStmt = (OracleCallableStatement)con.prepareCall(SnapshotsSQLList.createSTS);
      }
      else
      {
        sqlStmt = (OracleCallableStatement)con.prepareCall(SnapshotsSQLList.createSTS_pre10gR2);
      }

      int i = 1;
      // The baseline name doubles as the SQL tuning set name. It is bound both where the set is
      // created and where it is loaded.
      sqlStmt.setString(i++, attribute.getBaselineName() );
      sqlStmt.setString(i++, attribute.getDescription() );

      if (con.isVersionEqualOrHigher("10.2")) 
      {
        // The owner of the new set is the connected user.
        sqlStmt.setString(i++, con.getUserName() );
      }

      sqlStmt.setString(i++, attribute.getBeginSnapshotID() );
      sqlStmt.setString(i++, attribute.getEndSnapshotID() );
      sqlStmt.setString(i++, attribute.getBaselineName() );

      if (con.isVersionEqualOrHigher("10.2")) 
      {
        sqlStmt.setString(i++, con.getUserName() );
      }

      sqlStmt.execute();
    } catch (SQLException e) {
      logStackTrace(e);
      error = e.getMessage() ;
    }
    finally{ JDBCUtil.close(sqlStmt); }
    return error;
  }  // createSTS




  /**
   * Deletes a range of snapshots between specified snapshot Ids.
   * @param attribute      A snapshots bean bean.
   * @param con            A active EM data model connection.
   * @return short: 0 (success)
   *                1 (well-known failure)    
   */
  public static short deleteSnapshots( SnapshotsBean attribute, EMConnection con )
  {
    OracleCallableStatement sqlStmt = null;
    // Only the outcome is kept. Any failure, including a null connection, returns ERROR_TRUE, and
    // the message goes only to the log.
    short error = ERROR_FALSE;
    try {
      if ( con == null )
      {
        throw new SQLException();
      }
      sqlStmt = (OracleCallableStatement)con.prepareCall(SnapshotsSQLList.deleteSnapshots);
      sqlStmt.setString(1, attribute.getBeginSnapshotID() );
      sqlStmt.setString(2, attribute.getEndSnapshotID() );

      sqlStmt.execute();
    } catch (SQLException e) {
      logStackTrace(e);
      error = ERROR_TRUE;
    }
    finally{ JDBCUtil.close(sqlStmt); }

    return error;
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // Utility routines for converting snapshot level to and from string and int
  //  formats.
  //
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Converts a snapshot level name to its int value.
   * @param level String to convert.
   * @returns int 
   */
  public static int reverseLookupLevel(String level)
  { 
    // Matching ignores case. A null or unrecognised name falls through to 2.
    if("BASIC".equalsIgnoreCase(level) )
    { 
      return 0; 
    } 
    else if("TYPICAL".equalsIgnoreCase(level) )
    { 
      return 1; 
    } 

    return 2; 
  }
  
  /**
   * Converts a snapshot level int value to its name.
   * @param level int to convert.
   * @returns String 
   */
  public static String lookupLevel( int level )
  {
    // Any value other than 0 or 1, including a negative one, maps to LEVEL_2.
    if( level == 0 )
    {
       return LEVEL_0;
     }
    else if( level == 1 )
    {
       return LEVEL_1;
     }
    
    return LEVEL_2;
  }

  /**
   * Utility routine to log stack trace - may be local to any class.
   * @param throwable exception for which the stack is available.
   */
  public static final void logStackTrace( Throwable throwable )
  {
    // Print stack trace of Throwable
    StringWriter  stringWriter = new StringWriter(1000);

    // The whole trace is written as one error entry. The writer starts at 1000 chars and grows as
    // needed.
    throwable.printStackTrace(new PrintWriter(stringWriter));

    s_log.error(stringWriter.toString());
  }

  // define logger derived from System Infrastructure source code + '.inst.swrf'
  private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");
}
