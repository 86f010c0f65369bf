/*
 * Holds the display values for one database row in a role table: name, host or cluster, localized
 * role, status, lags and the real-time query setting. The eight-argument constructor localizes the
 * role through the resource bundle and formats the transport and apply lag seconds with units.
 * setTargetInfo then builds the page links and the switcher label, so the role should be set
 * before it is called. The getters strip error and warning markers from the status, map the status
 * to a severity number and choose cluster or host by target type.
 */
package oracle.sysman.emo.ha;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DGTableItem
{
  private String m_name = null;
  private String m_switcherName = null;
  private String m_dbUniqueName = null;
  private String m_type = null;
  private String m_host = null;
  private String m_cluster = null;
  private String m_role = null;
  private String m_status = null;
  private String m_applyLag = null;
  private String m_transLag = null;
  private String m_stbyUrl = null;
  private String m_dgTgtUrl = null;
  private String m_collection = null;
  private String m_applyLagUnits = null;
  /**
   * Compared with "YES" to decide whether real-time query is enabled.
   */
  private String m_rtq = null;

  /**
   * Set only by the eight-argument constructor; the methods that read labels from it need an item
   * built that way.
   */
  private ResourceBundle m_bundle = null;

  public CSBean csBean = null;
  public BRBean brBean = null;
  public AVBean avBean = null;

  public DGTableItem(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public DGTableItem(String name, String host, String role, String status, 
                     String trans_lag, String apply_lag, String cluster, 
                     ResourceBundle bundle)
  {
    m_bundle = bundle;
    m_name = name;
    m_dbUniqueName = name;
    m_cluster = cluster;
    m_host = host;
    // Spaces become underscores to form the bundle key, so "Physical Standby" looks up
    // "Physical_Standby". If no entry exists, the underscored form is kept.
    m_role = role.replace(' ', '_');

    // find the translated role
    try
    {
      m_role = bundle.getString(m_role);
    }
    catch (MissingResourceException e)
    {
      // keep the untranslated role
    }

    m_status = status;

    try
    {
      // Lag seconds are rounded to a whole number, then shown in hours above 7200, in minutes
      // above 120, and in seconds otherwise, each with one decimal: 9000 gives "2.5" hours, 150
      // gives "2.5" minutes and 45 gives "45.0" seconds. Text that does not parse is kept as
      // given.
      int trans_val = (int)Math.rint(Double.parseDouble(trans_lag));

      if (trans_val > 7200 )
      {
        m_transLag = addUnits(Math.rint((trans_val/3600.0) * 10)/10, bundle.getString("HRS"));
      }
      else if (trans_val > 120 )
      {
        m_transLag = addUnits(Math.rint((trans_val/60.0) * 10)/10, bundle.getString("MIN"));
      }
      else
      {
        m_transLag = addUnits(trans_val, m_bundle.getString("SEC"));
      }
    }
    catch (NumberFormatException e)
    {
      m_transLag = trans_lag;
    }


    try
    {
      int apply_val = (int)Math.rint(Double.parseDouble(apply_lag));

      // Uses the same scaling as the transport lag, and also keeps the chosen unit label for
      // getApplyLagUnits; on unparsable input that label stays null.
      if (apply_val > 7200 )
      {
        m_applyLag = addUnits(Math.rint((apply_val/3600.0) * 10)/10, bundle.getString("HRS"));
        m_applyLagUnits = bundle.getString("HRS");
      }
      else if (apply_val > 120 )
      {
        m_applyLag = addUnits(Math.rint((apply_val/60.0) * 10)/10, bundle.getString("MIN"));
        m_applyLagUnits = bundle.getString("MIN");
      }
      else
      {
        m_applyLag = addUnits(apply_val, m_bundle.getString("SEC"));
        m_applyLagUnits = bundle.getString("SEC");
      }
    }
    catch (NumberFormatException e)
    {
      m_applyLag = apply_lag;
    }

  }

  public String getApplyLagUnits()
  {
    return m_applyLagUnits;
  }

  private String addUnits(double val, String unitstr)
  {
    StringBuffer buf = new StringBuffer(Double.toString(val));
    buf.append(" ").append(unitstr);
    return buf.toString();
  }

  public void setTargetInfo(String targetName, String targetType)
  {
    m_name = targetName;
    m_type = targetType;
    String page = "/console/database/instance/sitemap";
    if (m_type.equals("rac_database")) page = "/console/rac/racSitemap";
    m_stbyUrl = HAUtil.buildGenericURL(page, m_name, m_type);
    m_dgTgtUrl = HAUtil.buildGenericURL("/console/database/dataguard", m_name, m_type);
    // Uses the role stored by the constructor or setRole, so target db1 with role Primary gives
    // "db1 - Primary".
    m_switcherName = m_name + " - " + m_role;
  }

  public void setName(String val)
  {
    m_name = val;
  }

  public String getName()
  {
    return m_name;
  }

  public void setSwitcherName(String val)
  {
    m_switcherName = val;
  }

  public String getSwitcherName()
  {
    return m_switcherName;
  }

  public void setRTQ(String val)
  {
    m_rtq = val;
  }


  public String getRTQ()
  {
    return m_rtq;
  }


  public String getRTQString()
  {
    String value;

    // Roles other than physical standby show the not-applicable label; a null role falls through
    // to the enabled/disabled check.
    if (m_role != null && !isPhysicalStandby(m_role))
      return m_bundle.getString("NA");

    if (m_rtq != null && m_rtq.equals("YES"))
      value = m_bundle.getString("RTQ_ENABLED");
    else
      value = m_bundle.getString("RTQ_DISABLED");

    return value;
  }


  private boolean isPhysicalStandby(String role)
  {
    // Accepts both the untranslated role, written with spaces or underscores in any case, and the
    // bundle's translated physical standby label; a missing bundle entry counts as not physical
    // standby.
    if (role.replace('_', ' ').equalsIgnoreCase("Physical Standby"))
      return true;
    try
    {
      return role.equals(m_bundle.getString("PHYSICAL_STANDBY"));
    }
    catch (MissingResourceException e)
    {
      return false;
    }
  }


  public boolean getIsRTQEnabled()
  {
    if (m_rtq != null && m_rtq.equals("YES"))
      return true;
    else
      return false;
  }


  public String getDBName()
  {
    return m_dbUniqueName;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public void setCollectionTS(String ts)
  {
    m_collection = ts;
  }

  public String getCollectionTS()
  {
    return m_collection;
  }

  public String getType()
  {
    return m_type;
  }

  public String getStbyUrl()
  {
    return m_stbyUrl;
  }

  public String getDgTgtUrl()
  {
    return m_dgTgtUrl;
  }

  public void setHost(String val)
  {
    m_host = val;
  }

  public String getHost()
  {
    // For rac_database rows the cluster is shown in place of the host; getActualHost always
    // returns the host.
    if (m_type.equals("rac_database")) return m_cluster;
    else                               return m_host;
  }

  public String getActualHost()
  {
    return m_host;
  }

  public String getCluster()
  {
    return m_cluster;
  }

  public boolean isRac()
  {
    if (m_type != null && m_type.equals("rac_database"))
      return true;
    else
      return false;
  }
                                                                                
  public void setRole(String val)
  {
    m_role = val;
  }

  public String getRole()
  {
    return m_role;
  }

  public void setStatus(String val)
  {
    m_status = val;
  }

  public String getStatus()
  {
    String status = "";
    if (m_status != null)
    {
      status = m_status;

      // The match is case-sensitive and "Error" is checked before "Warning". The marker, any text
      // before it and one separator character after it are cut, so "Error:x" becomes "x".
      int len = 5;
      int index = status.indexOf("Error");
      if (index == -1)
      {
        index = status.indexOf("Warning");
        len = 7;
      }

      // if status contains warning/error, strip it off
      if (index != -1)
      {
        // Math.min keeps the start within the string when the marker ends it, so "Warning" alone
        // gives "". Text without either marker is returned unchanged, and a null status gives an
        // empty string.
        status = m_status.substring(Math.min(index + len + 1, status.length()), status.length());
      }
    }

    return status;
  }

  protected boolean isErrorStatus()
  {
    if (m_status != null)
    {
      String status = m_status.toLowerCase();
      // Unlike getStatus, this check ignores case and matches the word anywhere in the status.
      if (status.indexOf("error") != -1)
        return true;
    }

    return false;
  }
                                                                                
                                                                                
  protected boolean isWarningStatus()
  {
    if (m_status != null)
    {
      String status = m_status.toLowerCase();
      if (status.indexOf("warning") != -1)
        return true;
    }
                                                                                
    return false;
  }

  public int getSeverity()
  {
    if (m_status != null)
    {
      String status = m_status.toLowerCase();

      // Only the start of the status is checked, ignoring case: normal gives 15, warning 20 and
      // error 25, while anything else, or a null status, gives 0.
      if (status.startsWith("normal"))
         return 15;
      else if (status.startsWith("warning"))
         return 20;
      else if (status.startsWith("error"))
         return 25;
    }

    return 0;
  }

  public void setApplyLag(String val)
  {
    m_applyLag = val;
  }

  public String getApplyLag()
  {
    return m_applyLag;
  }

  public void setTransLag(String val)
  {
    m_transLag = val;
  }

  public String getTransLag()
  {
    return m_transLag;
  }
}
