/*
 * Holds the availability, version, host and alert-log values shown for one instance on a homepage,
 * and turns them into display strings and image paths. The public fields are filled in from
 * outside. Most getters fall back to a localized unavailable message, cached on first use, when
 * their field is blank or unset. The current status code drives getSinceText and getSinceTime, and
 * the static helpers map status and severity codes to image paths. Subclasses must supply
 * isImpactColumnHidden.
 */
package oracle.sysman.emo.smap;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/** 
 * This abstract class is the common information of different Instance types which will be 
 * displayed at the Homepage.
 *
 */
public abstract class RootInstance extends DBMonitoringObject
{
    protected static final short SEV_UNKNOWN = 0;
    /**
     * Filled lazily by getNotAvailableMsg from the locale in effect on its first call, so later
     * locale changes do not alter it.
     */
    public String NOT_AVAILABLE_MSG;

    // current availability status (6 = in progress)
    public short m_currentStatus = 6;
  
    // % and Since time to show in text on the homepage
    public double m_availPct = -1.0;
    public Timestamp m_startTimestamp = null;

    // instance name
    public String m_instanceName;

    // These two are getting database started up timestamp to show in text
    public Timestamp m_instanceStartTime = null;
    public String m_instanceStartTimeStr = null;

    // version
    public String m_instanceVersion;

    // alert log count
    public Timestamp m_alertLogTimestamp;
    public short m_alertLogSeverity = SEV_UNKNOWN;

    // host
    public String m_hostName;

    /**
     * Starts empty, so getOracleHome shows the unavailable message until a non-empty value is set.
     * A null value is returned as is.
     */
    public String m_oracleHome="";

    public abstract boolean isImpactColumnHidden();
  
    public String getTrafficStatusStr()
    {
        return MetricUtil.getAvailabilityLabel(getLocale(),m_currentStatus);
    }

    public String getTrafficAvailStr()
    {
        // -1 is the initial value, so an availability that was never set is shown as 0 rather than
        // formatted.
        if (m_availPct==-1)
            return "0";
        
        return formatDouble(m_availPct);
    }

    public String getSinceText()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

        // Codes 0, 1 and 5 pick the down, up and blacked-out texts. Every other status, including
        // the initial 6, gets the unknown text.
        switch (m_currentStatus)
        {
        case 0:
            return rb.getString("DOWN_SINCE_TEXT");
        case 1:
            return rb.getString("UP_SINCE_TEXT");
        case 5:
            return rb.getString("BLACKED_OUT_SINCE_TEXT");
        default:
            return rb.getString("UNKNOWN_SINCE_TEXT");
        }
    }

    public String getSinceTime()
    {
        String startTime = "";
        // Style 2 is MEDIUM for the date and style 0 is FULL for the time. The same formatter is
        // reused for the instance start time below.
        DateFormat df = DateFormat.getDateTimeInstance(2, 0, getLocale());
        if (m_startTimestamp != null)
        {
            startTime = df.format(m_startTimestamp);
        }

        // Without a status start time the unavailable message is shown, even when the instance
        // start time is known.
        if (startTime.trim().equals("")) return getNotAvailableMsg();

        // Down or Error in Metric or Blackout status, then we don't care about instance start up time
        // just show start time of current status
        if (m_currentStatus==1)
        {
            if (m_instanceStartTime == null && m_instanceStartTimeStr == null)
            {
                return getNotAvailableMsg();
            }

            // The Timestamp takes precedence over the preformatted string when both are set.
            if (m_instanceStartTime != null)
            {
                return df.format(m_instanceStartTime);
            }
            else
            {
                return m_instanceStartTimeStr;
            }
        }

        return startTime;
    }

    public String getTrafficImage()
    {
        return getTrafficImageSource(m_currentStatus);
    }

    public String getInstanceName()
    {
        if (m_instanceName == null || m_instanceName.trim().length() == 0)
        {
            return getNotAvailableMsg();
        }
        else
        {
            return m_instanceName;
        }
    }
    
    public String getOracleHome()
    {
        if ("".equals(m_oracleHome))
            return getNotAvailableMsg();
        else
            return m_oracleHome;
    }
    
    public String getDbVersion()
    {
        return m_instanceVersion;
    }
    
    protected boolean isInstanceVersionAvailable()
    {
        return !(m_instanceVersion == null || m_instanceVersion.trim().length() <=0);
    }
    
    /**
     * Any failure in the comparison is logged and reported as 0, so callers treat the versions as
     * equal.
     */
    protected int compareInstanceVersionTo(String version)
    {
        try
        {
            return VersionUtil.compareVersion(m_instanceVersion, version);
        }
        catch (Throwable t)
        {
            Category.getInstance(RootInstance.class.getName()).error("compare version check failed: ", t);
            return 0;
        }
    }

    public String getInstanceVersion()
    {
        if (!isInstanceVersionAvailable())
        {
            return getNotAvailableMsg();
        }
        else
        {
            return m_instanceVersion;
        }
    }

    public String getAlertLogCountIsStr()
    {
        // Gives "true" only for severities 15, 20 and 25, the three codes that getSeverityImage
        // maps to specific images.
        return new Boolean(m_alertLogSeverity == 15 || m_alertLogSeverity == 20 ||
                           m_alertLogSeverity == 25).toString();
    }

    public boolean getAlertLogCountIsAvail()
    {
        // Returns true when the severity is none of those three codes, which makes
        // getAlertLogCount show the unavailable message. With the default SEV_UNKNOWN it returns
        // true.
        return Boolean.FALSE.toString().equals(getAlertLogCountIsStr());
    }

    public String getAlertLogCount()
    {
        if (getAlertLogCountIsAvail())
        {
            return getNotAvailableMsg();
        }

        // For one of the three codes, a set timestamp is shown in medium date and time format, and
        // a null timestamp yields the no-errors message.
        if (m_alertLogTimestamp != null)
        {
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale()).format(m_alertLogTimestamp);
        }

        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        return rb.getString("NO_ORA_ERRORS");
    }

    public String getAlertLogSeverity()
    {
        return RootInstance.getSeverityImage(m_alertLogSeverity);
    }

    public String getHostDetailsLinkLabelIsStr()
    {
        // Returns "true" for a null or blank host name, the same case in which the two host
        // getters below show the unavailable message.
        if (m_hostName == null || m_hostName.trim().length() == 0)
        {
            return "true";
        }
        else
        {
            return "false";
        }
    }

    public String getHostNameForDisplay()
    {
        if (m_hostName == null || m_hostName.trim().length() == 0)
        {
            return getNotAvailableMsg();
        }
        else
        {
            // Long names are cut to 30 characters for display, while getHostDetailsLinkLabel
            // returns the full name.
            return truncateString(30, m_hostName);
        }
    }

    public String getHostDetailsLinkLabel()
    {
        if (m_hostName == null || m_hostName.trim().length() == 0)
        {
            return getNotAvailableMsg();
        }
        else
        {
            return m_hostName;
        }
    }

    public String getDGRole()
    {
      return null;
    }
    
    protected String getNotAvailableMsg()
    {
        if (NOT_AVAILABLE_MSG == null)
        {
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
            NOT_AVAILABLE_MSG = rb.getString("UNAVAILABLE");
        }
        return NOT_AVAILABLE_MSG;
    }
 
    public static String getSeverityImage(int severity)
    {
        String severityImage = "";
        // Any code other than 15, 20 or 25, including SEV_UNKNOWN, maps to the unknown image.
        // These paths are relative, with no leading slash.
        switch(severity)
        {
        case 15:
            severityImage = "database/images/t.gif";
            break;
        case 20:
            severityImage = "images/warning.gif";
            break;
        case 25:
            severityImage = "images/criticalind_status.gif";
            break;
        default:
            severityImage = "images/unknown.gif";
        }
        return severityImage;
    }

    public String getClearImage()
    {
        return getSeverityImage(15);
    }

    public static String truncateString(int length, String str)
    {
        // A 35-character string becomes its first 27 characters plus three dots, 30 in all.
        // Strings at or under the limit, and null, come back unchanged.
        if (str!=null && str.length() > length)
        {
            return str.substring(0,length-3)+"...";
        }
        else
        {
            return str;
        }
    }
    
    public static String getTrafficImageSource(int state) {
        String imageName =null;
        
      // States 0 to 6 each map to one image; anything else throws IllegalArgumentException, so
      // getTrafficImage fails if m_currentStatus holds another value.
      if(state == 0) {
        imageName ="images/40down.gif";
      }
      
      else if(state == 1) {
        imageName="images/40up.gif";
      }
      
      else if(state == 2) {
        imageName ="images/40errorinmetric.gif";
      }
      
      else if(state == 4) {
        imageName ="images/40unreachable.gif";        
      }
      
      else if(state == 5) {
        imageName ="images/40blackout.gif";
      }
      
      else if(state == 3) {
        imageName ="images/40agentsdown.gif";
      }
      
      else if(state == 6) {
        imageName ="images/40inprogress.gif";
      }
      
      else {
        throw new IllegalArgumentException("Invalid Availability State");
      }
      // Unlike getSeverityImage, the result starts with a slash.
      return ("/"+imageName) ;
    }

}
