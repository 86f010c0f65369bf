/*
 * Loads one row of a target-down metric for a database target, keeps its response, listener and
 * host fields, and turns them into localized labels, image paths and a listener start link for a
 * page. initialize must run before the getters. It fetches the metric through DBUtil with the EMD
 * URL and the collect-response flag and copies the first value row's columns into fields. If a
 * state bitmap arrived, it decodes that bitmap. setupHealthCheck walks the bitmap from bit 0
 * upward, adding a message per set bit, then setupHealthCheckState picks one state by priority.
 * Until initialize fills them, statuses stay at -1, which the getters render as unavailable or
 * hidden.
 */
package oracle.sysman.emo.smap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.rt.DbTargetDown;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/*
    DESCRIPTION
      Bean containing attributes/methods used to render the JSP which lets
      users see database down status information as part of the SMAP flow.
      If database is up Health Check information is still shown.
 */

public class TargetDownBean extends DBMonitoringObject
{

  /**
   * Bitmap of instance state flags from the State_Table column, with positions given by the
   * HC_BIT_ constants; -1 means no data and hides the health check, since getShowHealthCheck tests
   * for a value above -1.
   */
  private int m_healthCheckBits = -1;

  /**
   * Database response status: 1 is up, 0 is down, and -1 is not known; getResponseStatus maps
   * these to SUCCEEDED, FAILED and UNAVAILABLE.
   */
  private int    m_responseStatus     = -1;
  private String m_responseOraerr     = null;

  /**
   * Same encoding for the listener; only 0 turns on the listener start button.
   */
  private int    m_listenerResponseStatus = -1;
  private String m_listenerOraerr         = null;
  private String    m_listenerTargetName  = null;
  private String m_listenerHost           = null;
  private String m_listenerPort           = null;
  private String m_listenerName           = null;
  private String m_listnerOracleHome      = null;
  private String m_listenerLocation       = null;

  /**
   * Kept only when no row is read; initialize overwrites it with the Version column, even when
   * that column is null.
   */
  private String m_databaseVersion = "8.0";
  private String m_databaseHost    = null;
  private String m_databasePort    = null;
  private String m_databaseSID     = null;
  private String m_databaseOracleHome = null;

  // The Health Check state
  private int     m_healthCheckState = -1;

  // States of instance health: down, mounted, unmounted, unavailable, open.
  private final static int HC_STATE_DOWN        = 0;
  private final static int HC_STATE_MOUNTED     = 1;
  private final static int HC_STATE_UNMOUNTED   = 2;
  private final static int HC_STATE_UNAVAIL     = 3;
  private final static int HC_STATE_OPEN        = 4;

  /**
   * Passed, boxed as a Boolean, into the metric lookup input next to the EMD URL.
   */
  private boolean m_collectResponse = true; // Collect data about why down

  /**
   * Kept so getListenerStartURL can pass it as lsnTEmdUrl.
   */
  private String m_emdUrl = null; // EMD URL

  // Messages associated with the health check
  private ArrayList m_healthCheckMessages = new ArrayList();

  private static Category s_log =
    Category.getInstance("oracle.sysman.emo.smap");

  // Health Check Bit definitions

  public final static int HC_BIT_ABNORMAL_TERMINATION = 0;
  /**
   * Each constant is a bit position from 0 to 14, not a mask: isBitSet shifts by it, and
   * setupHealthCheck matches its loop counter against these values.
   */
  public final static int HC_BIT_INSTANCE_SHUTDOWN    = 1;
  public final static int HC_BIT_CORRUPT_CONTROLFILE  = 2;
  public final static int HC_BIT_CORRUPT_DICT         = 3;
  public final static int HC_BIT_INACCESSIBLE_LOGFILE = 4;
  public final static int HC_BIT_STUCK_ARCHIVER       = 5;
  public final static int HC_BIT_INSTANCE_RECOVERY    = 6;
  public final static int HC_BIT_CLUSTER_RECONFIG     = 7;
  public final static int HC_BIT_INSTANCE_RESTART     = 8;
  public final static int HC_BIT_OPEN                 = 9;
  public final static int HC_BIT_MOUNTED              = 10;
  public final static int HC_BIT_UNMOUNTED            = 11;
  public final static int HC_BIT_READONLY             = 12;
  public final static int HC_BIT_QUIESCED             = 13;
  public final static int HC_BIT_RESTRICTED_ACCESS    = 14;


  // Constructor where response information is collected by default.
  public TargetDownBean()
  {
  }

  // Constructor where response information can be collected explicitly.
  public TargetDownBean( boolean collectResponse)
  {
    m_collectResponse = collectResponse;
  }


  /**
   * Does nothing with the repository connection; all loading happens in initialize(String).
   */
  public void init( EMConnection repConn)
  {
  }

  // Loads the target down metric for the given EMD URL
  public void initialize(String emdUrl)
  {
     // Stored before the try block, so the listener link carries it even when the metric lookup
     // throws.
     m_emdUrl = emdUrl;

     try
     {
       Object[] hashInput = {emdUrl, new Boolean(m_collectResponse)};

       MetricResult dbResult =
        DBUtil.getMetricResult( getServletRequest(), getTargetName(),
                                getTargetType(), "TARGET_DOWN_METRIC",
                                hashInput);

       // A null result leaves every field at its default, so the health check stays hidden.
       if (dbResult != null)
       {
        // Only the first value row is read; an empty row list throws here, the catch below logs
        // it, and no field is set.
        ValueRow valueRow = (ValueRow) dbResult.getValueRows().elementAt(0);
        if (valueRow != null)
        {
          // The numeric value is cast to int, which drops any fraction.
          m_responseStatus = (int) DbTargetDown.getNumValue(valueRow,"Status");

          m_responseOraerr = valueRow.getValue("oraerr");

          m_listenerResponseStatus = (int) DbTargetDown.getNumValue(valueRow,
                                                            "StatusLISTENER");

          m_listenerOraerr = valueRow.getValue("oraerrLISTENER");

          m_listenerTargetName = valueRow.getValue("LOGICAL_LISTENER_TARGET_NAME");

          m_listenerHost = valueRow.getValue("MachineLISTENER");

          m_listenerPort = valueRow.getValue("PortLISTENER");

          m_listenerName = valueRow.getValue("LsnrNameLISTENER");

          m_listnerOracleHome = valueRow.getValue("OracleHomeLISTENER");

          m_listenerLocation = valueRow.getValue("ListenerOraDirLISTENER");

          m_databaseVersion = valueRow.getValue("Version");

          m_databaseHost  = valueRow.getValue("MachineName");

          m_databasePort  = valueRow.getValue("Port");

          m_databaseSID   = valueRow.getValue("SID");

          m_databaseOracleHome  = valueRow.getValue("OracleHome");

          //
          // Set up the bits indicating state of instance
          //
          m_healthCheckBits =
           (int) DbTargetDown.getNumValue(valueRow,"State_Table");
        }
       }
     }
     catch (Exception e)
     {
       // Every exception is logged and swallowed; fields assigned before the failure keep their
       // new values and the rest keep their defaults.
       s_log.error(e, e);
     }


     // Decodes only a non-negative bitmap; otherwise m_healthCheckState stays -1,
     // getHealthCheckState returns null and both render flags are true.
     if (getShowHealthCheck())
     {
       setupHealthCheck();
     }
  }

  public String getHeader()
  {
    return "";
  }

  /**
   * A non-null alert forces the status to down and replaces the error text, while null changes
   * nothing; a later initialize overwrites both fields.
   */
  public void setResponseAlert(String responseAlert)
  {
    if (responseAlert != null)
    {
      m_responseStatus = 0;         // Down
      m_responseOraerr = responseAlert;
    }
  }

  /**
   * Any value other than 1 or 0, including the -1 default, maps to UNAVAILABLE.
   */
  public String getResponseStatus()
  {
    ResourceBundle rb = _getResourceBundle();
    if (m_responseStatus == 1) {
      return rb.getString("SUCCEEDED");
    }

    if (m_responseStatus == 0) {
      return rb.getString("FAILED");
    }

    return rb.getString("UNAVAILABLE");
  }

  public boolean getShowResponseDetails()
  {
    // Details show for any status except the -1 default, so they show for a reported failure as
    // well as for success.
    return m_responseStatus != -1;
  }

  public String getListenerResponseStatus()
  {
    ResourceBundle rb = _getResourceBundle();
    if (m_listenerResponseStatus == 1) {
      return rb.getString("UP");
    }

    if (m_listenerResponseStatus == 0) {
      return rb.getString("DOWN");
    }

    return rb.getString("UNAVAILABLE");
  }

  public boolean getShowListenerResponseDetails()
  {
    return m_listenerResponseStatus != -1;
  }

  public String getResponseOraerr()
  {
    return m_responseOraerr;
  }

  public String getListenerOraerr()
  {
    return m_listenerOraerr;
  }

  public String getListenerHost()
  {
    return m_listenerHost;
  }

  public String getListenerPort()
  {
    return m_listenerPort;
  }

  public String getListenerName()
  {
    return m_listenerName;
  }

  public String getListenerOracleHome()
  {
    return m_listnerOracleHome;
  }

  public String getListenerLocation()
  {
    return m_listenerLocation;
  }

  /**
   * Builds a link to the listener page from the stored listener fields and EMD URL, with a fixed
   * listener type and a change event to the stopped state; the context path comes first, so the
   * link is rooted in the web application.
   */
  public String getListenerStartURL()
  {
    StringBuilder b = new StringBuilder();

    b.append(getContextPath());
    b.append("/console/net/listener/listener?lsnTType=oracle_listener");
    b.append( "&lsnTOHome=" ).append(getListenerOracleHome());
    b.append( "&lsnName=" ).append(getListenerName());
    b.append( "&lsnTName=" ).append(m_listenerTargetName);
    b.append( "&lsnTHost=" ).append(getListenerHost());
    b.append( "&lsnTEmdUrl=" ).append(m_emdUrl);
    b.append( "&lsnTTNSAdmin=" + getListenerLocation());
    b.append( "&lsnTStatus=lsnTStatusStopped&event=lsnTStateChange");

    return b.toString();
  }

  public boolean getShowListenerStartButton()
  {
    // Shows the button only when the listener was reported down; an unknown status of -1 hides it.
    return (m_listenerResponseStatus == 0);
  }

  public String getDatabaseHost()
  {
    return m_databaseHost;
  }

  public void setDatabaseHost(String value)
  {
    m_databaseHost = value;
  }

  public String getDatabasePort()
  {
    return m_databasePort;
  }

  public String getDatabaseSID()
  {
    return m_databaseSID;
  }

  public String getDatabaseOracleHome()
  {
    return m_databaseOracleHome;
  }

  public boolean getShowHealthCheck()
  {
    return (m_healthCheckBits > -1);
  }

  public boolean getNotShowHealthCheck()
  {
    return !getShowHealthCheck();
  }

  public ArrayList getHealthCheckMessages()
  {
    return m_healthCheckMessages;
  }

  /**
   * Example: a bitmap of 513 has bits 0 and 9 set, so the list gets HC_ABNORMAL_TERMINATION_MSG
   * and then HC_OPEN_MSG, in bit order, and the state becomes DOWN.
   */
  private void setupHealthCheck()
  {
    int tempHCBits    = m_healthCheckBits;
    int currentBit    = 0;

    // The bitmap must be non-negative, because the signed shift would never bring a negative value
    // to zero; initialize calls this only when the bits are above -1.
    while (tempHCBits != 0)
    {
      if (((1 & tempHCBits) == 1))
      {
        // Each entry is its own map holding the message under the single key "text".
        HashMap messageMap = new HashMap(1);
        String  tempMessageString = getMessageForStateBit( currentBit);
        
        // Bits above 14 have no message and add no entry.
        if ( tempMessageString != null)
        {
          messageMap.put( "text", tempMessageString);
          m_healthCheckMessages.add( messageMap );
        }
      }
      tempHCBits   = tempHCBits >> 1;
      currentBit   = currentBit + 1;
    }
    // Also set up the health check state
    setupHealthCheckState();
  }

  /**
   * Order of priority: abnormal termination or shutdown gives DOWN, then MOUNTED, then UNMOUNTED,
   * then any of six fault bits gives UNAVAIL, and everything else gives OPEN. The OPEN bit is not
   * tested, so a bitmap of 0 yields OPEN, and bits 10 and 4 together yield MOUNTED.
   */
  private void setupHealthCheckState()
  {
    if (isBitSet( m_healthCheckBits, TargetDownBean.HC_BIT_ABNORMAL_TERMINATION))
    {
      m_healthCheckState = TargetDownBean.HC_STATE_DOWN;
      return;
    }
    if (isBitSet( m_healthCheckBits, TargetDownBean.HC_BIT_INSTANCE_SHUTDOWN))
    {
      m_healthCheckState = TargetDownBean.HC_STATE_DOWN;
      return;
    }
    if (isBitSet( m_healthCheckBits, TargetDownBean.HC_BIT_MOUNTED))
    {
      m_healthCheckState = TargetDownBean.HC_STATE_MOUNTED;
      return;
    }
    if (isBitSet( m_healthCheckBits, TargetDownBean.HC_BIT_UNMOUNTED))
    {
      m_healthCheckState = TargetDownBean.HC_STATE_UNMOUNTED;
      return;
    }
    if ((isBitSet( m_healthCheckBits, TargetDownBean.HC_BIT_CORRUPT_CONTROLFILE))
         || (isBitSet( m_healthCheckBits, TargetDownBean.HC_BIT_CORRUPT_DICT))
         || (isBitSet( m_healthCheckBits, TargetDownBean.HC_BIT_INACCESSIBLE_LOGFILE))
         || (isBitSet( m_healthCheckBits, TargetDownBean.HC_BIT_STUCK_ARCHIVER))
         || (isBitSet( m_healthCheckBits, TargetDownBean.HC_BIT_INSTANCE_RECOVERY))
         || (isBitSet( m_healthCheckBits, TargetDownBean.HC_BIT_CLUSTER_RECONFIG)))
    {
      m_healthCheckState = TargetDownBean.HC_STATE_UNAVAIL;
    }
    else
      m_healthCheckState = TargetDownBean.HC_STATE_OPEN;

  }

  /**
   * Returns null when no state was set, which is the -1 default.
   */
  public String getHealthCheckState()
  {
    switch (m_healthCheckState) {
      case TargetDownBean.HC_STATE_DOWN:
        return _getResourceBundle().getString("DOWN");
      case TargetDownBean.HC_STATE_MOUNTED:
        return _getResourceBundle().getString("MOUNTED");
      case TargetDownBean.HC_STATE_UNMOUNTED:
        return _getResourceBundle().getString("UNMOUNTED");
      case TargetDownBean.HC_STATE_UNAVAIL:
        return _getResourceBundle().getString("INSTANCE_UNAVAILABLE");
      case TargetDownBean.HC_STATE_OPEN:
        return _getResourceBundle().getString("OPEN");
    }
    return null;
  }

  public String getHealthCheckImage()
  {
    // Only the OPEN state gets the up image; every other state, including the unset -1, gets the
    // down image.
    if (m_healthCheckState == HC_STATE_OPEN) return getContextPath() + "/images/40up.gif";
    else
      return getContextPath() + "/images/40down.gif";
  }

  public String getListenerImage()
  {
    // Only status 1 gets the up image; down and unknown both get the down image.
    if (m_listenerResponseStatus == 1) return getContextPath() + "/images/40up.gif";
    else
      return getContextPath() + "/images/40down.gif";
  }

  public String getResponseImage()
  {
    if (m_responseStatus == 1) return getContextPath() + "/images/40up.gif";
    else
      return getContextPath() + "/images/40down.gif";
  }

  /**
   * The index is a bit position; a position with no case returns null.
   */
  private String getMessageForStateBit(int index)
  {
    switch (index) {
      case TargetDownBean.HC_BIT_ABNORMAL_TERMINATION:
        return _getResourceBundle().getString("HC_ABNORMAL_TERMINATION_MSG");
      case TargetDownBean.HC_BIT_INSTANCE_SHUTDOWN:
        return _getResourceBundle().getString("HC_INSTANCE_SHUTDOWN_MSG");
      case TargetDownBean.HC_BIT_CORRUPT_CONTROLFILE:
        return _getResourceBundle().getString("HC_CORRUPTED_CFILE_MSG");
      case TargetDownBean.HC_BIT_CORRUPT_DICT:
        return _getResourceBundle().getString("HC_CORRUPTED_DICT_MSG");
      case TargetDownBean.HC_BIT_INACCESSIBLE_LOGFILE:
        return _getResourceBundle().getString("HC_INACCESSIBLE_LOGFILE_MSG");
      case TargetDownBean.HC_BIT_STUCK_ARCHIVER:
        return _getResourceBundle().getString("HC_STUCK_ARCHIVER_MSG");
      case TargetDownBean.HC_BIT_INSTANCE_RECOVERY:
        return _getResourceBundle().getString("HC_INSTANCE_RECOVERY_MSG");
      case TargetDownBean.HC_BIT_CLUSTER_RECONFIG:
        return _getResourceBundle().getString("HC_CLUSTER_RECONFIG_MSG");
      case TargetDownBean.HC_BIT_OPEN:
        return _getResourceBundle().getString("HC_OPEN_MSG");
      case TargetDownBean.HC_BIT_MOUNTED:
        return _getResourceBundle().getString("HC_MOUNTED_MSG");
      case TargetDownBean.HC_BIT_UNMOUNTED:
        return _getResourceBundle().getString("HC_UNMOUNTED_MSG");
      case TargetDownBean.HC_BIT_READONLY:
        return _getResourceBundle().getString("HC_READONLY_MSG");
      case TargetDownBean.HC_BIT_QUIESCED:
        return _getResourceBundle().getString("HC_QUIESCED_MSG");
      case TargetDownBean.HC_BIT_RESTRICTED_ACCESS:
        return _getResourceBundle().getString("HC_RESTRICTED_ACCESS_MSG");
    }
  return null;
  }


  /**
   * Rendered for every state except OPEN, including the case where no health check data arrived.
   */
  public boolean getRenderStartup()
  {
    if (m_healthCheckState == TargetDownBean.HC_STATE_OPEN)
      return false;

    return true;
  }

  /**
   * Uses the same rule as startup.
   */
  public boolean getRenderRecover()
  {
    return getRenderStartup();
  }

  private boolean isBitSet(int bitmap, int bitnum)
  {
    // Shifts the chosen bit down to position 0 and masks it off; bitnum is expected to fall
    // between 0 and 31.
    return (((bitmap >> bitnum) & 1) == 1);
  }


  private ResourceBundle _getResourceBundle()
  {
    // Looked up again on each call with the current locale; nothing is cached.
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale() );
  }
}
