package oracle.sysman.emo.perf.bean.workload;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * WorkloadReposBean is the bean for the Workload Repository UI.  It includes
 * methods to retrieve info about the Workload Repository collection schedule,
 * retention period, and next snapshot time for the display in the UI.
 *
 */
public class WorkloadReposBean extends DBMonitoringObject
{
  

  /**
   * Returns the page header.
   */
  public String getHeader()
  {
      return rb_DBMsg.getString("WORKLOAD_REPOS");
  }

  /**
   * Provides the sql init.
   */
  public void init(EMConnection conn) throws SQLException
  {
      // Replaces the bundle created at construction with one for the current getLocale().
      rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      WorkloadReposInitializer.initialize(this, conn);
      // Instances at 11.1.0 or higher switch the header and baseline texts to their 11g variants.
      m_b11g = conn.isVersionEqualOrHigher("11.1.0");
  }

  /**
   * Return true if instance version is 11g or higher, false otherwise.
   *
   * @return boolean
   */
  public boolean getInstanceVersion_gte11()
  {
    return m_b11g;
  }

  /**
   * Produces the header
   */
  public String getManageSnapsSectionHeader()
  {
    return ( (m_b11g) ? rb_DBMsg.getString("MANAGE_SNAPS_SECTION_11G") 
                      : rb_DBMsg.getString("MANAGE_SNAPS_SECTION") );
  }

  /**
   * Returns the "Baselines" text, depending on the instance version
   *
   * @return String
   */
  public String getBaselinesMsg()
  {
    return ( (m_b11g) ? rb_DBMsg.getString("BASELINES_11G") 
                      : rb_DBMsg.getString("BASELINES") );
  }

  /*
   * Gives access to DateFormat for use in the UI
   * @return DateFormat
   */
  public DateFormat getDateFormatter()
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
  }

  /*
   * Fetches and formats the most recent snapshot timestamp
   */
  public String getMostRecentTimestamp()
  {
    return getDateFormatter().format(m_mostRecentSnapTime);
  }

  /*
   * Fetches and formats the earliest snapshot timestamp
   */
  public String getEarliestTimestamp()
  {
    return getDateFormatter().format(m_earliestSnapTime);
  }

  /*
   * Determines whether or not snapshot purging is enabled
   * @return String
   */
  public String getPurgingChoice()
  {
    // A choice set by the form wins. Otherwise purging counts as on when the retention is above
    // zero days. A non-numeric edited retention throws NumberFormatException here.
    if (!m_purgingChoice.equals(""))
    {
      return m_purgingChoice;
    }
    else
    {
      if (Integer.parseInt(getRetentionTime()) > 0)
      {
        return "1";
      }
      else
      {
        return "0";
      }
    }
  }

  /*
   * Sets whether or not snapshot purging is enabled
   * @param String s
   */
  public void setPurgingChoice(String s)
  {
    m_purgingChoice = s;
  }

  /*
   * Determines whether or not snapshot collection is enabled
   * @return String
   */
  public String getCollectionChoice()
  {
    // Same rule as getPurgingChoice, applied to the snapshot interval in minutes.
    if (!m_collectionChoice.equals(""))
    {
      return m_collectionChoice;
    }
    else
    {
      if (Integer.parseInt(getSnapInterval()) > 0)
      {
        return "1";
      }
      else
      {
        return "0";
      }
    }
  }

  /*
   * Sets whether or not snapshot collction is enabled
   * @param String s
   */
  public void setCollectionChoice(String s)
  {
    m_collectionChoice = s;
  }

  /*
   * Gets the list of possible snapshot collection intervals
   * @return ArrayList
   */
  public ArrayList getIntervalChoices()
  {
    ArrayList list = new ArrayList();
    // Values are always minutes, matching what getSqlList passes on. The hour entries below differ
    // only in their label.
    String[] minuteChoices = new String[] {"10", "15", "20", "30"};
    
    for (int i=0;i<minuteChoices.length;i++)
    {
      HashMap column = new HashMap();
      column.put("text", minuteChoices[i] + " " + rb_DBMsg.getString("SP_RTF_MINUTES"));
      column.put("value", minuteChoices[i]);
      list.add(column);
    }

    HashMap column = new HashMap();
    column.put("text", "1 " + rb_DBMsg.getString("SP_RTF_HOUR"));
    column.put("value", "60");
    list.add(column);

    column = new HashMap();
    column.put("text", "2 " + rb_DBMsg.getString("SP_RTF_HOURS"));
    column.put("value", "120");
    list.add(column);

    return list;
  }

  /*
   * Gets the retenton period for the workload repository in days
   * @return String
   */
  public String getRetentionTime()
  {
    // An edited value takes precedence over the stored interval string.
    if (!m_retentionTimeForSetting.equals(""))
    {
      return m_retentionTimeForSetting;
    }
    return new Integer(parseDays(m_retentionTime)).toString();
  }

  /*
   * Gets the retention period of the workload repository, formatted for display
   * @return String
   */
  public String getRetentionTimeForDisplay()
  {
    int d = parseDays(m_retentionTime);

    // Zero days is shown as manual purging rather than as a number.
    if ( d == 0 ) return (rb_DBMsg.getString("MANUAL_PURGING"));

    return new Integer(d).toString();
  }

  /*
   * Sets the retention period for the workload repository (for its use when user is editing the value).  
   * @param String s
   */
  public void setRetentionTimeForSetting(String s)
  {
    m_retentionTimeForSetting = s;
  }

  /*
   * Gets the snapshot collection interval
   * @return String
   */
  public String getSnapInterval()
  {
    if (!m_snapIntervalForSetting.equals(""))
    {
      return m_snapIntervalForSetting;
    }
    return Integer.toString(parseMinutes(m_snapInterval));
  }

  /*
   * Gets the snapshot collection interval, formatted for display
   * @return String
   */
  public String getSnapIntervalForDisplay()
  {
    int t = parseMinutes(m_snapInterval);

    // A zero interval is shown as collection being off.
    if ( t == 0 ) return (rb_DBMsg.getString( "COLL_IS_OFF" ));

    return Integer.toString(t);
  }

  /*
   * Sets the snapshot collection interval (for its use when user is editing the value)
   * @param String s
   */
  public void setSnapIntervalForSetting(String s)
  {
    m_snapIntervalForSetting = s;
  }

  /*
   * Gets the snapshot collection level
   * @return String
   */
  public String getCollectionLevel()
  {
    return m_collectionLevel;
  }

  /*
   * Gets the number of snapshots
   * @return int
   */
  public int getSnapshotCount()
  {
    return m_snapshotCount;
  }

  /*
   * Gets the number of baselines
   * @return int
   */
  public int getBaselineCount()
  {
    return m_baselineCount;
  }

  /*
   * Gets the timestamp for the next snapshot that will be collected
   * @return String
   */
  public String getNextSnapshotTime()
  {
    int minutes = parseMinutes(m_snapInterval);
    
    if (minutes == 0 || m_collectionLevel.equalsIgnoreCase("BASIC"))
    {
      // if interval is off or level is BASIC, nexttimestamp will be meaningless
      return (rb_DBMsg.getString( "COLL_IS_OFF" ));
    }

    // The 60L and 1000L force long arithmetic. For a 60-minute interval, 3,600,000 ms is added to
    // the most recent snapshot time.
    long t = m_mostRecentSnapTime.getTime() + (minutes * 60L * 1000L);
    
    return getDateFormatter().format(new java.util.Date(t));
  }

  /*
   * Validates the arguments entered by using the Edit button
   * @param Hashtable errors - a map of errors for displaying on the screen if appropriate
   */
  public void validate(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    // Retention is checked only when purging is chosen, but the interval is always checked. Empty,
    // negative or non-numeric text fails.
    if (!isNonNegativeInteger(m_retentionTimeForSetting) && m_purgingChoice.equals("1") )
    {
      errors.put(rb.getString("SNAPSHOT_RETENTION"), rb.getString("RESUMABLE_VALIDATE_TIMEOUT"));
    }

    if (!isNonNegativeInteger(m_snapIntervalForSetting))
    {
      errors.put(rb.getString("SYS_SNAP_INTERVAL"), rb.getString("RESUMABLE_VALIDATE_TIMEOUT"));
    }

  }
  
  /*
   * Checks to see if any changes were made on the form when waiting to process for the jsp
   * @param Hashtable info
   */
  public void checkSqlChanges(Hashtable info)
  {
    // Adds an information message only when nothing changed, and leaves the map untouched
    // otherwise.
    if (!hasSomethingChanged())
    {
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      info.put("titleText", rb.getString("INFORMATION"));
      info.put("mainText", rb.getString("NO_CHANGES_MSG"));
    }
  }

  private boolean hasSomethingChanged()
  {
    boolean somethingChanged = false;

    // The first matching case decides. The edited text is compared as a string, so "07" against a
    // stored 7 days counts as a change.
    if ( "1".equals(m_purgingChoice) && !(Integer.toString(parseDays(m_retentionTime))).equals(m_retentionTimeForSetting))
    {
      somethingChanged = true;
    }
    else if ( "0".equals(m_purgingChoice) && parseDays(m_retentionTime) > 0 )
    {
      somethingChanged = true;
    }
    else if ( "1".equals(m_collectionChoice) && !(Integer.toString(parseMinutes(m_snapInterval))).equals(m_snapIntervalForSetting))
    {
      somethingChanged = true;
    }
    else if ( "0".equals(m_collectionChoice) && parseMinutes(m_snapInterval) > 0 )
    {
      somethingChanged = true;
    }

    return somethingChanged;
  }

  /**
   * Retrieves the SQL that need to be executed to alter the Workload Repository
   * data based on the arguments entered into the form.
   * @return Vector
   */
  public Vector getSqlList()
  {
    Vector v = null;
    if(hasSomethingChanged())
    {
      v = new Vector();
      
      // Produces one PL/SQL block with retention then interval, both in minutes. For example, 8
      // days with 60 minutes gives "begin
      // DBMS_WORKLOAD_REPOSITORY.MODIFY_SNAPSHOT_SETTINGS(11520,60); end;". Returns null when
      // nothing changed.
      String s = "begin DBMS_WORKLOAD_REPOSITORY.MODIFY_SNAPSHOT_SETTINGS(";
      if("1".equals(m_purgingChoice))
      {
              int days = Integer.parseInt(m_retentionTimeForSetting);
              // Days are converted to minutes, 1440 per day, e.g. 8 days becomes 11520.
              s += (new Integer(1440*days)).toString();
      }
      else
      {
              s += "0";
      }
      s += ",";

      if ("1".equals(m_collectionChoice))
      {
        // Parsing and reprinting puts only the integer's digits into the SQL, e.g. "060" becomes
        // "60". Non-numeric text throws NumberFormatException.
        s += Integer.toString(Integer.parseInt(m_snapIntervalForSetting));
      }
      else
      {
        s += "0";
      }
s += "); end;";
      v.add(s);
    }
    return v;
  }

  /**
   * Checks to see if the sql should be executed
   * This is only done when connected in enterprise mode
   * @return boolean
   */
  public boolean isLaunchExecuteSQLRendered()
  {
    // True only in enterprise mode.
    if(EMServletUtil.isEnterpriseMode(getServletContext()))
    {
      return true;
    }
    return false;
  }

  /**
   * Null, empty, non-numeric, out-of-int-range and negative values give false. Zero is accepted.
   */
  public static boolean isNonNegativeInteger(String s)
  {
    try
    {
      int i = Integer.parseInt(s);
      if ( i < 0 )
       return false;
    }
    catch( Exception e)
    {
      return false;
    }
    return true;
  }

  /**
   * Takes the digits after the leading sign up to the first space, e.g. "+00008 00:00:00.0" gives
   * 8. An empty string or one without a space throws StringIndexOutOfBoundsException.
   */
  public static int parseDays(String d)
  {
    // Result eg: "+00000 00:30:00.00"
    int indexOfSpace = d.indexOf(" ");
    String days = d.substring(1, indexOfSpace);
    return Integer.parseInt(days);
  }

  /**
   * Reads the hh:mm:ss part after the first space, and the day count is not included. For example,
   * "+00000 01:30:00.0" gives 60 + 30 = 90. The leading space is kept, and Float.parseFloat
   * ignores it.
   */
  public static int parseMinutes(String m)
  {
    int indexOfSpace = m.indexOf(" ");
    String minutes = m.substring(indexOfSpace);
    StringTokenizer st = new StringTokenizer(minutes, ":");
    int position = 0;
    float total = 0;

    while (st.hasMoreTokens())
    {
      String tok = st.nextToken();
      float f = Float.parseFloat(tok);

      if (position == 0)
      {
        total += (f * 60); // Hours
      }
      else if (position == 1)
      {
        total += f; // Minutes
      }
      else if (position == 2)
      {
        // Seconds add a fraction of a minute, e.g. 30 seconds adds 0.5.
        total += (f / 60); // Seconds
      }
      position++;
    }

    // The cast truncates, so 00:00:30 gives 0 minutes.
    return (int)total;
  }
  private static Category s_log = Category.getInstance("em.db.perf.workload");

  public static final void logStackTrace(Throwable t)
  {
    StringWriter sw = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(sw));
    s_log.error(sw.toString());
  }
  /**
   * An empty string means "not set". The getters test for "" to choose between edited and stored
   * values.
   */
  protected String m_retentionTime = "";
  protected String m_retentionTimeForSetting = "";
  protected String m_snapInterval = "";
  protected String m_snapIntervalForSetting = "";
  protected String m_purgingChoice = "";
  protected String m_collectionChoice = "";
  protected Timestamp m_mostRecentSnapTime;
  protected Timestamp m_earliestSnapTime;
  protected String m_collectionLevel = "";
  protected int m_snapshotCount = 0;
  protected int m_baselineCount = 0;
  private boolean m_b11g = false;
  /**
   * Built with the locale known at construction. init replaces it.
   */
  protected ResourceBundle rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

}
