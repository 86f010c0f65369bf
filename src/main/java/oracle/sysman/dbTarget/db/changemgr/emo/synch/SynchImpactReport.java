package oracle.sysman.dbTarget.db.changemgr.emo.synch;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecSQLList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * <code>SynchImpactReport</code> reads a synchronization version's impact report summary: the
 * most severe level of the messages the script generation logged (mgmt_cm_synch_impact_reports),
 * and the text and image that show that level on the synchronization pages. The levels are those
 * the generator stores: 1 informational, 2 warning, 3 resource warning, 5 continuable error,
 * 6 error, 7 fatal; 0 means the version has no messages.
 */
public class SynchImpactReport
{
  /**
   * The highest message severity of the version's impact report, 0 when it has none.
   */
  public static int getMaxImpactReportSeverity(String synchGuid, int version, Connection repConn)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(SpecSQLList.s_getMaxSynchImpactSeverity);
      stmt.setString(1, synchGuid);
      stmt.setInt(2, version);
      rs = stmt.executeQuery();
      // max() of no rows is null, which getInt reads as 0.
      if (rs.next())
        return rs.getInt(1);
      return 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The message key of a severity level, as the generator names it; null for 0 (no messages)
   * and for levels it never stores.
   */
  static String getSeverityKey(int severity)
  {
    switch (severity)
    {
      case 1:  return "INFO_SEV";
      case 2:  return "WARNING_SEV";
      case 3:  return "RESOURCE_WARNING_SEV";
      case 5:  return "CONTINUABLE_ERROR_SEV";
      case 6:  return "ERROR_SEV";
      case 7:  return "FATAL_SEV";
      default: return null;
    }
  }

  /**
   * The display text of a severity level in the locale; null when the version has no messages.
   * A continuable error has no text of its own in the bundle and shows as an error.
   */
  public static String getTextForSeverity(int severity, Locale locale)
  {
    String key = getSeverityKey(severity);
    if (key == null)
      return null;
    if (severity == 5)
      key = "ERROR_SEV";
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale);
    return CMUIUtils.getDisplayString(rb, key);
  }

  /**
   * The icon of a severity level: information, warning (also resource warning), error (also
   * continuable error) or fatal; null when the version has no messages.
   */
  public static String getImageForSeverity(int severity)
  {
    switch (severity)
    {
      case 1:
        return "images/infoicon_active.gif";
      case 2:
      case 3:
        return "images/warning.gif";
      case 5:
      case 6:
        return "images/criticalind_status.gif";
      case 7:
        return "images/critical.gif";
      default:
        return null;
    }
  }
}
