/*
 * Loads one workload replay's row from dba_workload_replays and turns its fields into display
 * strings for a page, in the request's locale. The caller first sets the replay id with setId,
 * then calls populate, which clears the fields, reads the row by id, and calls setActiveValues to
 * decide whether this replay is the active one and, if so, how long it has been running. Every
 * numeric field uses -1, and every text or time field uses null, to mean "no value". The Formatted
 * getters test for these markers and return either a value built by the CaptureReplayBaseBean
 * helpers or a localized placeholder. All methods share the instance fields, so the bean suits one
 * request at a time.
 */
package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

public class ReplayedWorkloadBean
{

  //  Class members
  private static final Logger s_logger = Logger.getLogger("util.workload");

  //  Instance members
  private Locale m_locale;
  /**
   * A negative id means no replay has been chosen yet, and populate returns without querying.
   */
  private int m_id = -1;
  /**
   * Only setCaptureName writes this field: populate and reset both leave it as the caller set it.
   */
  private String m_captureName;
  private String m_replayName;
  private long m_dbId;
  private String m_dbName;
  private String m_directory;
  private int m_captureId;
  private String m_status;
  private Timestamp m_prepareTime;
  private Timestamp m_startTime;
  private Timestamp m_endTime;
  /**
   * Final duration in seconds as stored in the view. getDuration reads it only when the replay is
   * not running.
   */
  private long m_durationSecs;
  private int m_numClients;
  private int m_numClientsDone;
  private String m_defaultAction;
  private String m_synchronization;
  private int m_connectTimeScale;
  private int m_thinkTimeScale;
  private boolean m_thinkTimeAutoCorrect;
  private long m_userCalls;
  /**
   * The time formatters divide this by 1,000,000 to get whole seconds, so it is handled as
   * microseconds, as are network time, think time and elapsed time difference.
   */
  private long m_dbTime;
  private long m_networkTime;
  private long m_thinkTime;
  private long m_elapsedTimeDiff;
  private long m_awrDbId;
  private int m_awrBeginSnap;
  private int m_awrEndSnap;
  private String m_awrExported;
  /**
   * As with the other numeric fields, -1 comes from nvl in the query when the column is NULL.
   */
  private int m_errorCode;
  private String m_errorMessage;
  private String m_dirPath;
  /**
   * Set only by setActiveValues; reset clears it to false.
   */
  private boolean m_replayRunning;
  /**
   * Seconds since the start time, computed from the application server's clock while the replay is
   * running, else -1.
   */
  private long m_runningDurationSecs;

  //  Methods


  public void populate(PageInfo pageInfo) throws SQLException
  {
    // With no page there is no request or connection, so the bean is left completely unchanged,
    // not even reset.
    if (pageInfo == null)
      return;

    HttpServletRequest request = pageInfo.getServletRequest();

    EMConnection conn = LoginController.getEMConnection(request);

    // Returns before reset, so a missing connection or unset id leaves any earlier values in
    // place.
    if (conn == null || getId() < 0)
      return;

    // Clearing first means that if no row matches the id, every field reads as "unavailable"
    // instead of showing data from a previous replay.
    reset();

    // Every formatter reads this locale through getLocale, so it must be set before the bean is
    // rendered.
    setLocale(request.getLocale());

    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      // Column order must match the 1-based indexes read below. nvl turns NULL numbers into -1,
      // the marker the formatters check for. Each time column is rendered as wall-clock text,
      // parsed back, and tagged with the database time zone with FROM_TZ.
      String strGet =
            "SELECT name, " + "dbid, " + "dbname, " + "directory, " + "capture_id, " + "status, "
                  + "FROM_TZ(TO_TIMESTAMP(TO_CHAR(prepare_time,   'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), "
                  + "FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time,   'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), "
                  + "FROM_TZ(TO_TIMESTAMP(TO_CHAR(end_time,   'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), "
                  + "nvl(duration_secs, -1), " + "nvl(num_clients, -1), " + "nvl(num_clients_done, -1), "
                  + "default_action, " + "synchronization, " + "nvl(connect_time_scale, -1), " + "nvl(think_time_scale, -1), "
                  + "think_time_auto_correct, " + "nvl(user_calls, -1), " + "nvl(dbtime, -1), " + "nvl(network_time, -1), "
                  + "nvl(think_time, -1), " + "nvl(elapsed_time_diff, -1), " + "nvl(awr_dbid, -1), "
                  + "nvl(awr_begin_snap, -1), " + "nvl(awr_end_snap, -1), " + "awr_exported, " + "nvl(error_code, -1), "
                  + "error_message, " + "dir_path " + "FROM dba_workload_replays " + "WHERE id = ?";

      stmt = conn.prepareStatement(strGet);
      if (stmt != null)
      {
        // The single bind parameter is the replay id.
        stmt.setInt(1, getId());
        result = stmt.executeQuery();
        if (result != null)
        {
          // The break after the first row means at most one row is copied.
          while (result.next() == true)
          {
            setReplayName(result.getString(1));
            setDbId(result.getLong(2));
            setDbName(result.getString(3));
            setDirectory(result.getString(4));
            setCaptureId(result.getInt(5));
            setStatus(result.getString(6));
            setPrepareTime(result.getTimestamp(7));
            setStartTime(result.getTimestamp(8));
            setEndTime(result.getTimestamp(9));
            setDurationSecs(result.getLong(10));
            setNumClients(result.getInt(11));
            setNumClientsDone(result.getInt(12));
            setDefaultAction(result.getString(13));
            setSynchronization(result.getString(14));
            setConnectTimeScale(result.getInt(15));
            setThinkTimeScale(result.getInt(16));
            // Boolean.valueOf yields true only for the text "true" in any letter case. Any other
            // text, or a NULL column, leaves auto-correct false.
            setThinkTimeAutoCorrect(Boolean.valueOf(result.getString(17)));
            setUserCalls(result.getLong(18));
            setDbTime(result.getLong(19));
            setNetworkTime(result.getLong(20));
            setThinkTime(result.getLong(21));
            setElapsedTimeDiff(result.getLong(22));
            setAwrDbId(result.getLong(23));
            setAwrBeginSnap(result.getInt(24));
            setAwrEndSnap(result.getInt(25));
            setAwrExported(result.getString(26));
            setErrorCode(result.getInt(27));
            setErrorMessage(result.getString(28));
            setDirPath(result.getString(29));

            // Must run after the start time is set, since the running duration is measured from
            // it. It is skipped when no row is found, so replayRunning stays false.
            this.setActiveValues(pageInfo);

            break;
          }
        } // if (result != null)
      } // if (stmt != null)
    }
    finally
    {
      // Both statement and result set are closed even when the query throws. The SQLException
      // itself still propagates to the caller.
      JDBCUtil.close(stmt, result);
    }
    return;
  }

  /**
   * Puts every loaded field back to its "no value" marker. id, capture id and capture name are
   * left as they are.
   */
  public void reset()
  {
    setLocale(null);
    setReplayName(null);
    setDbId(-1);
    setDbName(null);
    setDirectory(null);
    setStatus(null);
    setPrepareTime(null);
    setStartTime(null);
    setEndTime(null);
    setDurationSecs(-1);
    setNumClients(-1);
    setNumClientsDone(-1);
    setDefaultAction(null);
    setSynchronization(null);
    setConnectTimeScale(-1);
    setThinkTimeScale(-1);
    setThinkTimeAutoCorrect(false);
    setUserCalls(-1);
    setDbTime(-1);
    setNetworkTime(-1);
    setThinkTime(-1);
    setElapsedTimeDiff(-1);
    setAwrDbId(-1);
    setAwrBeginSnap(-1);
    setAwrEndSnap(-1);
    setAwrExported(null);
    setErrorCode(-1);
    setErrorMessage(null);
    setDirPath(null);
    setReplayRunning(false);
    setRunningDurationSecs(-1);
    return;
  }

  /**
   * pageInfo must be non-null because it is dereferenced at once. If the active-replay lookup
   * fails, the error is only logged and replayRunning keeps its previous value, which is false
   * right after populate's reset.
   */
  public void setActiveValues(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection conn = LoginController.getEMConnection(request);

    try
    {
      // The replay counts as running only when the id returned by ReplayBean.getActiveReplayId
      // equals this bean's id.
      this.setReplayRunning(ReplayBean.getActiveReplayId(conn) == this.getId());
    }
    catch (SQLException sqle)
    {
      s_logger.error("ReplayedWorkloadBean: setActiveValues(): ", sqle);
    }

    if (this.isReplayRunning() == false)
    {
      return;
    }

    // While running, any stored end time is dropped, so getEndTimeFormatted shows the unavailable
    // text.
    this.setEndTime(null);

    Timestamp startTime = this.getStartTime();
    if (startTime != null)
    {
      // Example: start 10:00:00.000 and now 10:05:30.900 gives 330900 ms, and integer division by
      // 1000 truncates this to 330 seconds. With a null start time the running duration stays -1.
      long time = (new Date()).getTime();
      time -= startTime.getTime();
      time /= 1000;

      this.setRunningDurationSecs(time);
    }
    return;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
    return;
  }

  /**
   * Falls back to the JVM default locale when none is set, for example between reset and
   * setLocale, or if populate was never called.
   */
  public Locale getLocale()
  {
    if (m_locale != null)
      return m_locale;

    return Locale.getDefault();
  }

  public void setId(int value)
  {
    m_id = value;
    return;
  }

  public int getId()
  {
    return m_id;
  }

  public void setCaptureName(String value)
  {
    m_captureName = value;
    return;
  }

  public String getCaptureName()
  {
    return m_captureName;
  }

  public void setReplayName(String value)
  {
    m_replayName = value;
    return;
  }

  public String getReplayName()
  {
    return m_replayName;
  }

  public void setDbId(long value)
  {
    m_dbId = value;
    return;
  }

  public long getDbId()
  {
    return m_dbId;
  }

  public void setDbName(String value)
  {
    m_dbName = value;
    return;
  }

  public String getDbName()
  {
    return m_dbName;
  }

  public void setDirectory(String value)
  {
    m_directory = value;
    return;
  }

  public String getDirectory()
  {
    return m_directory;
  }

  public void setCaptureId(int value)
  {
    m_captureId = value;
    return;
  }

  public int getCaptureId()
  {
    return m_captureId;
  }

  public void setStatus(String value)
  {
    m_status = value;
    return;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setPrepareTime(Timestamp value)
  {
    m_prepareTime = value;
    return;
  }

  public Timestamp getPrepareTime()
  {
    return m_prepareTime;
  }

  public void setStartTime(Timestamp value)
  {
    m_startTime = value;
    return;
  }

  public Timestamp getStartTime()
  {
    return m_startTime;
  }

  public void setEndTime(Timestamp value)
  {
    m_endTime = value;
    return;
  }

  public Timestamp getEndTime()
  {
    return m_endTime;
  }

  public void setDurationSecs(long value)
  {
    m_durationSecs = value;
    return;
  }

  public long getDurationSecs()
  {
    return m_durationSecs;
  }

  public void setNumClients(int value)
  {
    m_numClients = value;
    return;
  }

  public int getNumClients()
  {
    return m_numClients;
  }

  public void setNumClientsDone(int value)
  {
    m_numClientsDone = value;
    return;
  }

  public int getNumClientsDone()
  {
    return m_numClientsDone;
  }

  public void setDefaultAction(String value)
  {
    m_defaultAction = value;
    return;
  }

  public String getDefaultAction()
  {
    return m_defaultAction;
  }

  public void setSynchronization(String value)
  {
    m_synchronization = value;
    return;
  }

  public String getSynchronization()
  {
    return m_synchronization;
  }

  public void setConnectTimeScale(int value)
  {
    m_connectTimeScale = value;
    return;
  }

  public int getConnectTimeScale()
  {
    return m_connectTimeScale;
  }

  public void setThinkTimeScale(int value)
  {
    m_thinkTimeScale = value;
    return;
  }

  public int getThinkTimeScale()
  {
    return m_thinkTimeScale;
  }

  public void setThinkTimeAutoCorrect(boolean value)
  {
    m_thinkTimeAutoCorrect = value;
    return;
  }

  public boolean isThinkTimeAutoCorrect()
  {
    return m_thinkTimeAutoCorrect;
  }

  public void setUserCalls(long value)
  {
    m_userCalls = value;
    return;
  }

  public long getUserCalls()
  {
    return m_userCalls;
  }

  public void setDbTime(long value)
  {
    m_dbTime = value;
    return;
  }

  public long getDbTime()
  {
    return m_dbTime;
  }

  public void setNetworkTime(long value)
  {
    m_networkTime = value;
    return;
  }

  public long getNetworkTime()
  {
    return m_networkTime;
  }

  public void setThinkTime(long value)
  {
    m_thinkTime = value;
    return;
  }

  public long getThinkTime()
  {
    return m_thinkTime;
  }

  public void setElapsedTimeDiff(long value)
  {
    m_elapsedTimeDiff = value;
    return;
  }

  public long getElapsedTimeDiff()
  {
    return m_elapsedTimeDiff;
  }

  public void setAwrDbId(long value)
  {
    m_awrDbId = value;
    return;
  }

  public long getAwrDbId()
  {
    return m_awrDbId;
  }

  public void setAwrBeginSnap(int value)
  {
    m_awrBeginSnap = value;
    return;
  }

  public int getAwrBeginSnap()
  {
    return m_awrBeginSnap;
  }

  public void setAwrEndSnap(int value)
  {
    m_awrEndSnap = value;
    return;
  }

  public int getAwrEndSnap()
  {
    return m_awrEndSnap;
  }

  public void setAwrExported(String value)
  {
    m_awrExported = value;
    return;
  }

  public String getAwrExported()
  {
    return m_awrExported;
  }

  public void setErrorCode(int value)
  {
    m_errorCode = value;
    return;
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }

  public void setErrorMessage(String value)
  {
    m_errorMessage = value;
    return;
  }

  public String getErrorMessage()
  {
    return m_errorMessage;
  }

  public void setDirPath(String value)
  {
    m_dirPath = value;
    return;
  }

  public String getDirPath()
  {
    return m_dirPath;
  }

  public void setReplayRunning(boolean value)
  {
    m_replayRunning = value;
    return;
  }

  public boolean isReplayRunning()
  {
    return m_replayRunning;
  }

  public void setRunningDurationSecs(long value)
  {
    m_runningDurationSecs = value;
    return;
  }

  public long getRunningDurationSecs()
  {
    return m_runningDurationSecs;
  }

  //  Methods:  Formatting

  public String getCaptureNameFormatted()
  {
    // Null and the empty string are both treated as missing and replaced by the localized
    // not-applicable text. The other text formatters below use the same rule.
    if (this.getCaptureName() != null && this.getCaptureName().equals("") == false)
    {
      return this.getCaptureName();
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getReplayNameFormatted()
  {
    if (this.getReplayName() != null && this.getReplayName().equals("") == false)
    {
      return this.getReplayName();
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getStatusFormatted()
  {
    // Status text is passed through unchecked; the shared helper handles null and localization.
    return CaptureReplayBaseBean.getStatusFormatted(this.getStatus(), this.getLocale());
  }

  public String getPrepareTimeFormatted()
  {
    if (this.getPrepareTime() != null)
    {
      return CaptureReplayBaseBean.formatDate(this.getPrepareTime(), this.getLocale());
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getStartTimeFormatted()
  {
    if (this.getStartTime() != null)
    {
      return CaptureReplayBaseBean.formatDate(this.getStartTime(), this.getLocale());
    }
    else
    {
      return getUnavailableValue();
    }
  }

  /**
   * Shows the unavailable text while the replay is running, because setActiveValues clears the end
   * time.
   */
  public String getEndTimeFormatted()
  {
    if (this.getEndTime() != null)
    {
      return CaptureReplayBaseBean.formatDate(this.getEndTime(), this.getLocale());
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public long getDuration()
  {
    // A running replay reports the live elapsed seconds; a finished one reports the stored
    // duration. Either may be -1.
    return (this.isReplayRunning()) ? this.getRunningDurationSecs() : this.getDurationSecs();
  }

  public String getDurationFormatted()
  {
    String value = null;

    // Any value of zero or more is formatted, so a zero-second duration is shown, not treated as
    // missing.
    if (this.getDuration() > -1)
    {
      value = CaptureReplayBaseBean.formatDuration(this.getDuration());
    }
    else
    {
      value = getUnavailableValue();
    }
    return value;
  }

  public String getDirectoryFormatted()
  {
    if (this.getDirectory() != null && this.getDirectory().equals("") == false)
    {
      return this.getDirectory();
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getDirectoryPathFormatted()
  {
    // Prefers the full directory path. If that is missing it falls back to the directory name, and
    // then to the not-applicable text.
    if (this.getDirPath() != null && this.getDirPath().equals("") == false)
    {
      return this.getDirPath();
    }
    else
    {
      return getDirectoryFormatted();
    }
  }

  public String getNumClientsFormatted()
  {
    if (this.getNumClients() > -1)
    {
      return CaptureReplayBaseBean.formatNumber(this.getNumClients(), this.getLocale());
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getNumClientsDoneFormatted()
  {
    if (this.getNumClientsDone() > -1)
    {
      return CaptureReplayBaseBean.formatNumber(this.getNumClientsDone(), this.getLocale());
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getDatabaseNameFormatted()
  {
    if (this.getDbName() != null && this.getDbName().equals("") == false)
    {
      return this.getDbName();
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getDbIdFormatted()
  {
    if (this.getDbId() > -1)
    {
      return String.valueOf(this.getDbId());
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getErrorCodeFormatted()
  {
    if (this.getErrorCode() > -1)
    {
      return String.valueOf(this.getErrorCode());
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getErrorMessageFormatted()
  {
    if (this.getErrorMessage() != null && this.getErrorMessage().equals("") == false)
    {
      return this.getErrorMessage();
    }
    else
    {
      // A missing error message is shown as the "none" text from the SDK bundle, not as
      // not-applicable, so no error reads differently from unknown data.
      return getNoneValue();
    }
  }

  public String getUserCallsFormatted()
  {
    if (this.getUserCalls() > -1)
    {
      return CaptureReplayBaseBean.formatNumber(this.getUserCalls(), this.getLocale());
    }
    else
    {
      return getUnavailableValue();
    }
  }

  /**
   * Converts microseconds to seconds, rounding half up. Example: 2,500,000 becomes 2.5 + 0.5 = 3.0
   * and then 3, while 2,499,999 becomes 2.999999 and truncates to 2. Returns -1 when DB time is
   * missing.
   */
  public long getDbTimeSecs()
  {
    long dbTimeSecs = -1;
    if (this.getDbTime() > -1)
    {
      dbTimeSecs = (long) (this.getDbTime() / 1000000d + 0.5);
    }
    return dbTimeSecs;
  }

  public String getDbTimeFormatted()
  {
    if (this.getDbTimeSecs() > -1)
    {
      return CaptureReplayBaseBean.formatDuration(this.getDbTimeSecs());
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getNetworkTimeFormatted()
  {
    if (this.getNetworkTime() > -1)
    {
      // Same microsecond-to-second rounding as getDbTimeSecs.
      return CaptureReplayBaseBean.formatDuration((long) (this.getNetworkTime() / 1000000d + 0.5));
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getThinkTimeFormatted()
  {
    if (this.getThinkTime() > -1)
    {
      return CaptureReplayBaseBean.formatDuration((long) (this.getThinkTime() / 1000000d + 0.5));
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getElapsedTimeDiffFormatted()
  {
    if (this.getElapsedTimeDiff() > -1)
    {
      return CaptureReplayBaseBean.formatDuration((long) (this.getElapsedTimeDiff() / 1000000d + 0.5));
    }
    else
    {
      return getUnavailableValue();
    }
  }

  public String getAverageLoadFormatted()
  {
    String value = null;

    // A duration below 1 second, including the -1 marker, would give a zero or negative divisor,
    // so those cases show the unavailable text.
    if (this.getDbTime() < 0 || this.getDuration() < 1)
    {
      value = getUnavailableValue();
    }
    else
    {
      // Duration is converted to microseconds to match DB time, so the ratio is average database
      // time per wall-clock second. Example: 120,000,000 µs over 60 s gives 120e6 / 60e6 = 2.0.
      double durationMicros = this.getDuration() * 1000000d;
      value =
            CaptureReplayBaseBean.formatNumber((this.getDbTime() / durationMicros), 2, 2, this.getLocale());
    }
    return value;
  }

  private String getUnavailableValue()
  {
    // The bundle is looked up again on each call, keyed by the bean's current locale, and the
    // NOT_APPLICABLE entry is read from it.
    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), this.getLocale());
    return bundle.getString("NOT_APPLICABLE");
  }

  private String getNoneValue()
  {
    // Uses the SDK message bundle, not the workload one, for its NONE entry.
    ResourceBundle sdkBundle = ResourceBundle.getBundle(SDKUIMsg.class.getName(), this.getLocale());
    return sdkBundle.getString("NONE");
  }
}
