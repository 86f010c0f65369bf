/*
 * Holds the ASM instance parameters (disk string, auto-mounted disk groups, disk repair time,
 * rebalance power limit and preferred read failure groups) as two OsmConfigAttributes snapshots,
 * current and original. getInitializer hands out OsmConfigInitializer, which reads the values from
 * V$PARAMETER into an attributes object. The setters edit only the current copy. getEditSQLs
 * compares the two copies field by field and emits one ALTER SYSTEM statement per changed
 * parameter, rendering values as SQL literals through parseParameter, quoteLiteral and
 * toParameterValue. getHeader needs setPageInfo to be called first, and the version checks need an
 * EM connection.
 */
package oracle.sysman.emo.adm.osm;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

public class OsmConfig extends DBObject
{
    /**
     * Page context used by getHeader for the request's bundle and the target name; it stays null
     * until setPageInfo is called.
     */
    PageInfo m_pageInfo = null;

    // constants
    public static final String DISK_STRING = "asm_diskstring"; 
    /**
     * These names serve both as the V$PARAMETER names queried by OsmConfigInitializer and as the
     * parameter names written into the ALTER SYSTEM statements.
     */
    public static final String AUTO_MOUNT_DGS = "asm_diskgroups";
    public static final String REPAIR_TIME = "asm_disk_repair_time";
    public static final String REBALANCE_POWER = "asm_power_limit";
    public static final String PREFERRED_READ_FGS = "asm_preferred_read_failure_groups";

    // constructor
    public OsmConfig()
    {
        // Both snapshots start from the same defaults, so before any values are loaded nothing
        // differs and getEditSQLs returns no statements.
        setCurrentAttributes(new OsmConfigAttributes());
        setOriginalAttributes(new OsmConfigAttributes());
    }

    //
    // Get/Set Methods Start
    //

    public String getDiskString()
    {
        // Every accessor works on the current snapshot only; the original snapshot keeps the
        // loaded values for comparison in getEditSQLs.
        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        return current.m_diskString;
    }    
    public void setDiskString(String diskString)
    {
        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        current.m_diskString = diskString;
    }

    public String getAutoMountDGs()
    {
        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        return current.m_autoMountDGs;
    }
    public void setAutoMountDGs(String autoMountDGs)
    {
        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        current.m_autoMountDGs = autoMountDGs;
    }

    public String getRepairTime()
    {
        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        return current.m_repairTime;
    }    
    public void setRepairTime(String repairTime)
    {
        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        current.m_repairTime = repairTime;
    }

    public String getRebalancePower()
    {
        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        return current.m_rebalancePower;
    }
    public void setRebalancePower(String rebalancePower)
    {
        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        current.m_rebalancePower = rebalancePower;
    }

    public String getPreferredReadFGs()
    {
        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        return current.m_preferredReadFGs;
    }
    public void setPreferredReadFGs(String preferredReadFGs)
    {
        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        current.m_preferredReadFGs = preferredReadFGs;
    }
    //
    // Get/Set Methods End
    //

    public Vector getEditSQLs()
    {
        Vector vec = new Vector(4);

        OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
        OsmConfigAttributes previous = (OsmConfigAttributes) getOriginalAttributes();

        if (!current.m_diskString.equals(previous.m_diskString))
        {
           String parsedDiskString =  parseParameter(current.m_diskString);
           vec.addElement("ALTER SYSTEM SET " + DISK_STRING + "=" + parsedDiskString + " /* " + OsmConst.ASM_EM_TAG + " */");
        }
        
        if (!current.m_autoMountDGs.equals(previous.m_autoMountDGs))
        {
            // Parse the disk group string
            if (!current.m_autoMountDGs.equals("") || (previous.m_autoMountDGs != null))
            {
              String parsedDiskGroup =  parseParameter(current.m_autoMountDGs);
              vec.addElement("ALTER SYSTEM SET " + AUTO_MOUNT_DGS + "=" + parsedDiskGroup + " /* " + OsmConst.ASM_EM_TAG + " */");
            }
        }
            
        if (!current.m_repairTime.equals(previous.m_repairTime))
        {
            // Numeric values such as 4 or 3.6 are written bare; anything else, such as 3.6h, is
            // quoted.
            vec.addElement("ALTER SYSTEM SET " + REPAIR_TIME + "=" + toParameterValue(current.m_repairTime) + " /* " + OsmConst.ASM_EM_TAG + " */");
        }
   
        if (!current.m_rebalancePower.equals(previous.m_rebalancePower))
        {
            vec.addElement("ALTER SYSTEM SET " + REBALANCE_POWER + "=" + toParameterValue(current.m_rebalancePower) + " /* " + OsmConst.ASM_EM_TAG + " */");
        }

        // Only a non-empty new value is written, so clearing the preferred read failure groups
        // produces no statement.
        if ((current.m_preferredReadFGs != null) && (current.m_preferredReadFGs.length() != 0))
        {
          if (!current.m_preferredReadFGs.equals(previous.m_preferredReadFGs))
          {
              // parse the preferred read FGs string just like diskgroup
              String parsedPreferredFGs =  parseParameter(current.m_preferredReadFGs);
              vec.addElement("ALTER SYSTEM SET " + PREFERRED_READ_FGS + "=" + parsedPreferredFGs+ " /* " + OsmConst.ASM_EM_TAG + " */");
          }
        }
            
        return vec;
    }
     
    /**
     * Quotes each comma-separated item outside brackets, e.g. a[1,2] to 'a[1,2]' or a[1,2],b[2] to 'a[1,2]','b[2]'
     * 
     *  @param  oriStr
     *          Original String
     */            
    public static String parseParameter(String oriStr)
    {
        if (oriStr != null && oriStr.length() != 0)
        {
          // A single item that does not start with a quote is quoted directly; otherwise the loop
          // splits on commas at bracket depth zero, so commas inside [...] stay within their item.
          if (oriStr.indexOf(',') < 0 && !oriStr.trim().startsWith("'"))
          {
              return quoteLiteral(oriStr);
          }
          else 
          {
              StringBuffer newStr = new StringBuffer();
              int openBraces = 0;
              int startPos = 0;
              
              for (int i = 0; i < oriStr.length(); i++)
              {
                  if (oriStr.charAt(i) == '[')
                  {
                      openBraces ++;
                  }
                  else if (oriStr.charAt(i) == ']')
                  {
                      openBraces --;
                  }
                  else if (oriStr.charAt(i) == ',' && openBraces == 0)
                  {
                      newStr.append(quoteLiteral(oriStr.substring(startPos , i)));
                      
                      newStr.append(",");
                      startPos = i+1;
                  }
              }
              
              // Appends the last item unless the string ended with a comma; for example, a,b,
              // gives 'a','b', with the trailing comma kept.
              if (startPos < oriStr.length())
              {
                  newStr.append(quoteLiteral(oriStr.substring(startPos)));
              }
              return newStr.toString();
          }
      }
      // Null or empty input yields the empty SQL literal ''.
      return "''";
    }

    /**
     * Trims, drops at most one leading and one trailing quote, doubles any quotes left and wraps
     * the result; for example, 'ab'c' becomes 'ab''c'.
     */
    private static String quoteLiteral(String item)
    {
        String s = item.trim();
        if (s.startsWith("'"))
        {
            s = s.substring(1);
        }
        if (s.endsWith("'"))
        {
            s = s.substring(0, s.length() - 1);
        }
        return "'" + s.replace("'", "''") + "'";
    }

    private static String toParameterValue(String val)
    {
        // Null is rendered as the text null.
        if (val == null)
        {
            return String.valueOf(val);
        }
        String s = val.trim();
        // Numeric means non-empty and made only of digits and dots; such a value is returned
        // untrimmed, anything else is quoted, so an empty string becomes ''.
        boolean numeric = s.length() > 0;
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if ((c < '0' || c > '9') && c != '.')
            {
                numeric = false;
                break;
            }
        }
        return numeric ? val : quoteLiteral(val);
    }
    
    // Get the SQL Generator 
    public EMObjectSQLGenerator getSQLGenerator() 
    {
        return null;
    }

    public void initializeAll() throws AdminObjectException
    {
        initialize();
    }

    public EMObjectInitializer getInitializer()
    {
        return OsmConfigInitializer.getInstance();
    }

    public String getHeader() 
    {    
        // Requires setPageInfo first; the label comes from the bundle chosen for the servlet
        // request and is followed by the target name.
        ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), m_pageInfo.getServletRequest());
        return rb.getString("OSM") + ": " +  OsmUtil.getTargetName(m_pageInfo);
    }

    public void setPageInfo(PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;
    }
    
    public boolean isVersionGE11()
    {
      EMConnection emConnection = getEMConnection();
      if (emConnection != null)
      {
        String m_asmVersion = emConnection.getDBVersion();
        if ( VersionUtil.compareVersion(m_asmVersion, "11.1.0.0") >= 0)
          return true;
        else
          return false;
      }
      else
        return false;
    }
    
    /**
     * Same check as isVersionGE11, against 11.2.0.0.
     */
    public boolean isVersionGE11TB()
    {
      EMConnection emConnection = getEMConnection();
      if (emConnection != null)
      {
        String m_asmVersion = emConnection.getDBVersion();
        if ( VersionUtil.compareVersion(m_asmVersion, "11.2.0.0") >= 0)
          return true;
        else
          return false;
      }
      else
        return false;
    }

}
