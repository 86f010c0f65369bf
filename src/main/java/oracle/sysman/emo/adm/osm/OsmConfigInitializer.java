/*
 * Loads the ASM configuration parameters into an OsmConfigAttributes object with one query on
 * V$PARAMETER, limited to the five OsmConfig parameter names. A lazily created shared instance is
 * handed out by getInstance and returned by OsmConfig.getInitializer.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

public class OsmConfigInitializer extends EMObjectInitializer 
{
    private static OsmConfigInitializer s_instance = null;
    
    // singleton accessor
    public static OsmConfigInitializer getInstance()
   {
        // Created on the first call and reused afterwards.
        if (s_instance == null)
        {
            s_instance = new OsmConfigInitializer();
        }
        return s_instance;
    }

    // Initialize attr from database
   public void initialize(Attributes attr, EMConnection conn) throws AdminObjectException 
   {
       OsmConfigAttributes configAttr = (OsmConfigAttributes)attr;
       try
       {
           if (conn != null)
           {
              // The IN list is built from the OsmConfig name constants, so those constants must
              // match the V$PARAMETER names exactly.
              String sql = "select name, value from V$PARAMETER WHERE name in " + 
                 "('" + OsmConfig.DISK_STRING + "'," + 
                 "'" + OsmConfig.AUTO_MOUNT_DGS +  "'," + 
                 "'" + OsmConfig.REPAIR_TIME +  "'," + 
                 "'" + OsmConfig.REBALANCE_POWER +  "'," + 
                 "'" + OsmConfig.PREFERRED_READ_FGS +  "')";
                                        
              List details = conn.executeQuery(sql, 2);
           
              // Each row is read as a name and value pair; a parameter missing from the result
              // leaves its field at the attribute default, and rows with other names are ignored.
              for(int i = 0; i < details.size(); i++)
              {
                 String[] row = (String[])details.get(i);
                 String name = row[0]; 
                 String val = row[1]; 
                        
                 if (OsmConfig.DISK_STRING.equals(name))
                 {
                    configAttr.m_diskString = val;                            
                 }
                 else if (OsmConfig.AUTO_MOUNT_DGS.equals(name))
                 {
                    configAttr.m_autoMountDGs = val;                            
                 }
                 else if (OsmConfig.REPAIR_TIME.equals(name))
                 {
                    configAttr.m_repairTime = val;                            
                 }
                 else if (OsmConfig.REBALANCE_POWER.equals(name))
                 {
                    configAttr.m_rebalancePower = val;                            
                 }
                 else if (OsmConfig.PREFERRED_READ_FGS.equals(name))
                 {
                    configAttr.m_preferredReadFGs = val;                            
                 }
              }
           }
           else
           {
              // A missing connection follows the same path as a query failure: both end as an
              // AdminObjectException carrying the SQL exception's message.
              throw new SQLException("No OSM Connection Available");
           }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException(e.getMessage());
        }
    }
}
