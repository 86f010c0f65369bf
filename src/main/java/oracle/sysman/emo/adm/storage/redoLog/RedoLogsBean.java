/*
 * Runs redo-log administration commands on a database connection for one wrapped redo log, chosen
 * by an action index. getRedologActions builds the localized action labels, getActionIndexFromName
 * maps a label back to its index, and changeRedologAction records the index and dispatches to the
 * matching command method. Each command method turns a SQLException into an AdminObjectException
 * whose text comes from the RedoLogMsg bundle in the redo log's locale. sizingAdvice reads recent
 * log history and averages the minutes between log switches, which changeRedologAction wraps in a
 * message.
 */
package oracle.sysman.emo.adm.storage.redoLog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.DBObjectMsgID;
import oracle.sysman.db.rsc.stor.RedoLogMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RedoLogsBean
{
  /**
   * These constants serve both as indexes into m_actionChoices and as the switch cases, so
   * NUM_ACTIONS has to equal their count.
   */
  private final int ACTION_SWITCH_LOGFILE  = 0;
  private final int ACTION_FORCE_CHECKPOINT = 1;
  private final int ACTION_CLEAR_LOGFILE   = 2;
  private final int ACTION_SIZING_ADVICE   = 3;
  private final int NUM_ACTIONS = 4;
  private String    m_action = null;
  private RedoLogBean m_redoLog = null;
  /**
   * Starts at 0, the switch-logfile action, until set directly or by changeRedologAction.
   */
  private int       m_actionIndex = 0;
  /**
   * Built on the first getRedologActions call and then reused, so the labels keep the locale in
   * effect at that first call.
   */
  private String[]  m_actionChoices = null;

  public RedoLogsBean(RedoLogBean redolog)
  {
    m_redoLog = redolog;
  }

  public String[] getRedologActions()
  {
    if (null == m_actionChoices)
      {
        m_actionChoices = new String[NUM_ACTIONS];
        m_actionChoices[ACTION_SWITCH_LOGFILE]    = getString("ACTION_SWITCH_LOGFILE");
        m_actionChoices[ACTION_FORCE_CHECKPOINT]  = getString("ACTION_FORCE_CHECKPOINT");
        m_actionChoices[ACTION_CLEAR_LOGFILE]     = getString("ACTION_CLEAR_LOGFILE");
        m_actionChoices[ACTION_SIZING_ADVICE]     = getString("ACTION_SIZING_ADVICE");
      }
    return m_actionChoices;
  }

  public void setRedologActionIndex(int index)
  {
    m_actionIndex = index;
  }

  public int getRedologActionIndex()
  {
    return m_actionIndex;
  }

  /**
   * Exact label match only; a null or unmatched name yields 0, the switch-logfile index. For
   * example, the label built from "ACTION_CLEAR_LOGFILE" maps to 2.
   */
  public int getActionIndexFromName(String action)
  {
    int actionIndex = 0;
    if (null == action) return actionIndex;
    String[] actionChoices = getRedologActions();
    int numActions = actionChoices.length;
    for (int i=0; i<numActions; i++)
      {
        if (action.equals(actionChoices[i]))
          {
            actionIndex = i;
            break;
          }
      }
    return actionIndex;
  }

  /**
   * True only for switch and clear; checkpoint, sizing advice and any out-of-range index give
   * false.
   */
  public boolean getReset(int action)
  {
    boolean reset = false;
    switch (action)
      {
      case ACTION_SWITCH_LOGFILE:
      case ACTION_CLEAR_LOGFILE:
        reset = true;
        break;
      case ACTION_FORCE_CHECKPOINT:
        break;
      case ACTION_SIZING_ADVICE:
        break;
      default:
        break;
      }
    return reset;
  }

  /**
   * The index is stored before the command runs, so it stays recorded even when the command
   * throws. Only sizing advice returns a message; the other actions and unknown indexes return
   * null.
   */
  public String changeRedologAction(int action, EMConnection emConnection) throws AdminObjectException
  {
    int interval = 0;
    setRedologActionIndex(action);
    String updateMessage = null;
    switch (action)
      {
      case ACTION_SWITCH_LOGFILE:
        switchLogFile(emConnection);
        break;
      case ACTION_FORCE_CHECKPOINT:
        forceCheckpoint(emConnection);
        break;
      case ACTION_CLEAR_LOGFILE:
        // The log file group is identified by the wrapped redo log's name.
        clearLogFile(emConnection, m_redoLog.getName());
        break;
      case ACTION_SIZING_ADVICE:
        interval = sizingAdvice(emConnection);
        // no interval (0) when the history holds too few switches to estimate one
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_redoLog.getLocale());
        // A positive interval such as 15 is formatted into the with-data message as 15; zero
        // selects the no-data message.
        updateMessage = (interval > 0)
          ? MessageFormat.format(rb.getString(DBObjectMsgID.MSG_SIZING_ADVICE_WITH_DATA), new Object[] { Integer.valueOf(interval) })
          : rb.getString(DBObjectMsgID.MSG_SIZING_ADVICE_NO_DATA);
        break;
      default:
        break;
      }
    return updateMessage;
  }

  public RedoLogBean getRedoLog()
  {
    return m_redoLog;
  }

  public String getRedoLogName()
  {
    return m_redoLog.getName();
  }

  public void switchLogFile( EMConnection conn )
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    try
      {
        // A null connection goes through the same catch as a database error, so the caller gets
        // the FAILED_SWITCH message with a null detail argument, which MessageFormat prints as
        // "null".
        if (conn == null) throw new SQLException();

        String theSQL = "ALTER SYSTEM SWITCH LOGFILE";
        stmt = conn.prepareStatement(theSQL);

        stmt.execute();

        stmt.close();

      }
    catch (SQLException e)
      {
        String msgID   = "FAILED_SWITCH";
        Object[] args  = { e.getMessage() };
        String message = getMessage(msgID, args);
        throw new AdminObjectException(message);
      }
    finally
      {
        // Releases the statement when prepare or execute threw before the close in the try;
        // forceStmtClose ignores a second close.
        forceStmtClose(stmt);
      }
  }

  public void forceCheckpoint( EMConnection conn )
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    try
      {
        if (conn == null) throw new SQLException();

        String theSQL = "ALTER SYSTEM CHECKPOINT";
        stmt = conn.prepareStatement(theSQL);
        stmt.execute();
        stmt.close();
      }
    catch (SQLException e)
      {
        String msgID   = "FAILED_FORCE_CHECKPOINT";
        Object[] args  = { e.getMessage() };
        String message = getMessage(msgID, args);
        throw new AdminObjectException(message);
      }
    finally
      {
        forceStmtClose(stmt);
      }
  }

  public void clearLogFile( EMConnection conn, String id )
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    try
      {
        if (conn == null) throw new SQLException();

        // alter database clear logfile group ...
        String theSQL = "ALTER DATABASE CLEAR LOGFILE GROUP " + id;
        stmt = conn.prepareStatement(theSQL);

        stmt.execute();

        stmt.close();

      }
    catch (SQLException e)
      {
        String msgID   = "FAILED_CLEAR_LOGFILE";
        Object[] args  = { e.getMessage() };
        String message = getMessage(msgID, args);
        throw new AdminObjectException(message);
      }
    finally
      {
        forceStmtClose(stmt);
      }
  }

  /**
   * Gaps are measured in minutes: FULL_DAY_MINS turns the day fractions into minutes, gaps over
   * IGNORABLE_GAP (300 minutes) are skipped, and at most COUNTED_NUM (30) gaps are averaged.
   */
  private static int IGNORABLE_GAP = 300;
  private static int FULL_DAY_MINS = 1440;
  private static int COUNTED_NUM   =  30;

  public int sizingAdvice( EMConnection conn )
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    float avg = 0;
    try
      {
        if (conn == null) throw new SQLException();

        // Each row is the days elapsed since one switch, newest first, limited to 99 rows by
        // rownum < 100.
        String theSQL = "select * from (select (sysdate-first_time) from v$log_history " +
                        "order by first_time desc) where rownum < 100"; 

        stmt = conn.prepareStatement(theSQL);
        rs   = stmt.executeQuery();

        // Each value is parsed from its string form into a Float.
        Vector times = new Vector();
        while(rs.next()) times.addElement(Float.valueOf(rs.getString(1)));

        int diff = 0;
        int counts = 0;
        // Entry i+1 is the older switch, so ptime-time is the minutes between two consecutive
        // switches. Example: 0.01 and 0.02 days become 14.4 and 28.8 minutes, a gap of 14.4 that
        // adds 14 to diff.
        for(int i=0; i<times.size()-1; i++)
          {
            float time  = ((Float)times.elementAt(i)).floatValue();
            time *= FULL_DAY_MINS;
            float ptime = ((Float)times.elementAt(i+1)).floatValue();
            ptime *= FULL_DAY_MINS;
           
            // only gaps up to IGNORABLE_GAP minutes are counted
            if ( ptime-time <= IGNORABLE_GAP )
              {
                diff += (int)(ptime-time);
                counts++;
              }
            if (counts >= COUNTED_NUM)
              break;
          }
        // First-pass average; stays 0 when no gap qualifies.
        if (counts != 0) avg = (float)diff/counts;               
            
        // recalculate all the valid counts again
        float threshold = avg/2;
        // The second pass also drops gaps at or below half the first average; with avg 20 the
        // threshold is 10, so a 4-minute gap is not counted.
        diff = 0;
        counts = 0;
        for(int i=0; i<times.size()-1; i++)
          { 
            float time  = ((Float)times.elementAt(i)).floatValue(); 
       
            time *= FULL_DAY_MINS;
            float ptime = ((Float)times.elementAt(i+1)).floatValue();
            ptime *= FULL_DAY_MINS;
            if ( (ptime-time <= IGNORABLE_GAP) &&
                 (ptime-time > threshold) )
              {
                diff += (int)(ptime-time);
                counts++;
              }
              
            if (counts >= COUNTED_NUM)
	      { 
                break;
              } 

            // If the second pass counts nothing, avg keeps the first-pass value.
            if (counts != 0) 
              {  
                avg = (float)diff/counts;
              }

          }
        // Integer division truncates here, e.g. diff 45 over 2 counts gives 22.
        if (counts != 0) avg = diff/counts;

        stmt.close();
      }
    catch (SQLException e)
      {
        String msgID   = "FAILED_GET_SWITCH_INTERVAL";
        Object[] args  = { e.getMessage() };
        String message = getMessage(msgID, args);
        throw new AdminObjectException(message);
      }
    finally
      {
        JDBCUtil.close(stmt, rs);
      }

    // Whole minutes; 0 when history has fewer than two rows or no gap qualifies.
    return (int)avg;

  }


  /************************************************************************
  * Utility routines
  ************************************************************************/
  public String getMessage(String msgID, Object[] args)
  {
    // The pattern is looked up by msgID and its placeholders filled from args; an absent key makes
    // getString throw MissingResourceException.
    String msgFmtStr = getString(msgID);
    MessageFormat msgFmt = new MessageFormat(msgFmtStr);
    String message = msgFmt.format(args);
    return message;
  }

  public String getString(String MsgID)
  {
    return getBundle().getString(MsgID);
  }

  private ResourceBundle getBundle()
  {
    // Fetched on every call with the redo log's current locale, so m_redoLog has to be set.
    ResourceBundle rb = ResourceBundle.getBundle(RedoLogMsg.class.getName(), m_redoLog.getLocale());
    return rb;
  }

  /**
   * Close errors are swallowed so this call in a finally block never replaces the exception thrown
   * from the try.
   */
  private void forceStmtClose(PreparedStatement stmt)
  {
    try
      {
        if (stmt != null)
          stmt.close();
      }
    catch (SQLException e) {;}
  }

} // RedoLogsBean
