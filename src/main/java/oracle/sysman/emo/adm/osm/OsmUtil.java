package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Static helpers for URLs, target lookup and display values.
 */
public class OsmUtil
{
    /** the key under which the map of cell target paths and names is cached. */
    public static final String CELL_TARGET_PATH_MAP_KEY = "OsmCellTargetPathMap";
    private static Category s_log = Category.getInstance( "oracle.sysman.db.adm.osm.OsmUtil" );

    public static String getURL(String pageName, Map pageProperties, Map eventParams)
    {
        return getURL(pageName, pageProperties, eventParams, true);
    }

    public static String getURL(String pageName, Map pageProperties, Map eventParams, boolean encode)
    {
        return URLUtil.getURL(pageName, pageProperties, eventParams, encode);
    }
    
    /**
     * In enterprise mode this returns the "target" property. Otherwise it returns the descriptor
     * of the session's meta connection.
     */
    public static String getTargetName(PageInfo pageInfo)
    {
        String targetName = (String)pageInfo.getProperties().get("target");    
    	String targetType = (String)pageInfo.getProperties().get("type"); 
    	// not in Enterprise mode, use the default target
     	if ( !isEnterpriseMode(pageInfo) )
    	{
    		targetName = "";
            // get default target
            DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(pageInfo.getServletRequest().getSession());
            DBMetaConnection metaConn = mgr.getMetaConnection(targetName, targetType);
            targetName = metaConn.getDescriptor();
        }
        return targetName;
    }

    public static String getTargetType(PageInfo pageInfo)
    {
    	return (String)pageInfo.getProperties().get("type");         
    }	
    
    public static boolean isEnterpriseMode(PageInfo pageInfo)
    { 
    	// Both "target" and "type" must be present; either one alone does not count.
    	return (pageInfo.getProperties().get("target") != null && pageInfo.getProperties().get("type") != null);
    }	
        
    /**
     * Y and not REBAL gives YES. N gives NO even while REBAL. Y with REBAL gives IN_PROGRESS.
     * Anything else gives UNKNOWN. Neither argument may be null.
     */
    public static String getDiskGroupRebalanceStatus(PageInfo pageInfo, String unbalancedStatus, String currentOperation)
    {
        ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), pageInfo.getServletRequest() );
        if ( unbalancedStatus.equalsIgnoreCase("Y") 
            && !currentOperation.equalsIgnoreCase("REBAL") ) 
          return rb.getString("YES");
        else if ( unbalancedStatus.equalsIgnoreCase("N") ) return rb.getString("NO");
        else if ( currentOperation.equalsIgnoreCase("REBAL") ) return rb.getString("IN_PROGRESS");
        else return rb.getString("UNKNOWN") ;
    }

    /**
     * Example: "a","b","c" gives "a, b, c". A null or empty vector gives "". Elements must be
     * Strings.
     */
    public static String vectorToString(Vector list)
    {
        String value = "";
        if ( list != null )
        {
            boolean firstElem = true;
            for (int i=0; i<list.size(); i++)
            {
                if ( firstElem )
                  firstElem = false;
                else 
                  value += ", ";
                value += (String) list.elementAt(i);
            }
        }
        return value;
    }
        
    /**
     * Return a link to the Griddisk Configuraton report, 
     * if the current repository contains data about the griddisk. Return null otherwise.
     * @param pageInfo
     * @param path ASMLIB path to disk inside a cell.
     * @param gridDisk The name of the gridDisk of interest
     * @return Relative link to the report, or null
     */
    public static String getGridDiskConfigUrl(PageInfo pageInfo, String path, String gridDisk)
    {
        return getGridDiskReportUrl(pageInfo, "Realm+Griddisk+Configuration", path, gridDisk);
    }
    
    /**
     * Return a link to the Griddisk Performance report, 
     * if the current repository contains data about the griddisk. Return null otherwise.
     * @param pageInfo 
     * @param path ASMLIB path to disk inside a cell. 
     * @param gridDisk The name of the gridDisk of interest
     * @return Relative link to the report, or null
     */ 
    public static String getGridDiskPerfUrl(PageInfo pageInfo, String path, String gridDisk)
    {
        return getGridDiskReportUrl(pageInfo, "Realm+Griddisk+Performance", path, gridDisk);
    }

    /**
     * Return a link to the Griddisk Config or Griddisk Performance report, 
     * if the current repository contains data about the griddisk. Return null otherwise.
     * 
     * @param pageInfo The current page info
     * @param title Report title as it is known by the ecm engine. 
     * @param diskPath Path to the ASMLIB disk inside a cell.
     * @param gridDisk The name of the gridDisk of interest
     * @return Relative link to the Griddisk Config or Performance report
     */
    public static String getGridDiskReportUrl(PageInfo pageInfo, String title, String diskPath, String gridDisk)
    {
        if (null == gridDisk || "".equals(gridDisk))    return null;
        
        if (diskPath == null || diskPath.equals(""))    return null;        
        
        // Example: for "//cell1/disk01" the last slash is at 7, so cellPath is "cell1". A last
        // slash before index 2 means no cell part.
        int sidx = diskPath.lastIndexOf('/');
        if (sidx < 2)
        {
            // if the path is ill-formed, do not show the link to report
            return null;
        }
        // cell path is everything between "//" and "/" in the asm disk path
        String cellPath = diskPath.substring(2, sidx);
        // Empty when the last slash sits right at index 2, as in "///d".
        if (null == cellPath || cellPath.equals(""))    return null;
        
        // check if the repository contains info about the cell
        
        // the cell - target map structure is {Key: cell_path String, Value: CellTargetInfo}
        // it is cached to avoid unnecessary queries to the repository
        Hashtable<String, CellTargetInfo> cellTargetMap = null;
        
        // Map from cell path to CellTargetInfo, kept through RootController so the repository is
        // not queried for every disk.
        cellTargetMap = (Hashtable<String, CellTargetInfo>) RootController.getCachedObject(pageInfo, OsmUtil.class.getName(),
                CELL_TARGET_PATH_MAP_KEY);
        String targetName = null;
        String cellName = null;
        CellTargetInfo ci = null;
        
        if (cellTargetMap == null) {
            cellTargetMap = new Hashtable<String, CellTargetInfo>();
        }
        else
        {
            ci = cellTargetMap.get(cellPath);
            
            // found the target names for that cell, if any
            if (ci != null)
            {
                targetName = ci.getTargetName();
                cellName = ci.getCellName();
            }
        }
        
        // A cache hit needs both names non-empty; otherwise the repository is queried.
        if (targetName == null || "".equals(targetName) || cellName == null || "".equals(cellName))
        {
            // find the selectable name of the target (known from the repository) that contains this cell
            List targets = null;
            
            HttpServletRequest request = pageInfo.getServletRequest();
            ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),ConnectionService.class.getName());
            
            EMConnection repositoryConn;
            try
            {
                repositoryConn = (EMConnection) connSrv.getConnection(request);
                
                String[] bindings = new String[1];
                bindings[0] = cellPath;
                // Matches current cell snapshots whose ipaddress1, cut at its first '/', occurs
                // anywhere inside cellPath; the longest such address comes first.
                targets = repositoryConn.executeQuery(
                    "select s.target_guid, s.target_name, c.name" +
                    " from mgmt_ecm_gen_snapshot s, mgmt_emx_cell_c_config c" +
                    " where c.ecm_snapshot_id = s.snapshot_guid" +
                    " and s.snapshot_type = 'CELL_Config'" +
                    " and s.is_current = 'Y'" +
                    " and (instr(?, decode(sign(instr(c.ipaddress1, '/')), 1, substr(c.ipaddress1, 1, instr(c.ipaddress1, '/') - 1), c.ipaddress1)) > 0)" +
                    " order by length(decode(sign(instr(c.ipaddress1, '/')), 1, substr(c.ipaddress1, 1, instr(c.ipaddress1, '/') - 1), c.ipaddress1)) desc",
                bindings, 3);
            }
            catch (SQLException e)
            {
                // A repository failure yields no link instead of an exception.
                s_log.error("getGridDiskUrl", e);
                return null;
            }

        
            if (targets != null && targets.size() > 0)
            {
                /*
                    The content of the targets[i] array is as follows:
                    * targets[i][0] is the target guid
                    * targets[i][1] is the target name
                    * targets[i][2] is the cell name - may be null!
                */
                targetName = ((String[]) targets.get(0))[1];
                cellName = ((String[]) targets.get(0))[2];
            }
            
            
            // The cell name can be null. Then no link is returned and nothing is cached, so the
            // query runs again on the next call.
            if (targetName == null || "".equals(targetName) || cellName == null || "".equals(cellName)) return null; 
            
            // cache the just discovered cell name and target name
            ci = new CellTargetInfo(cellName, targetName);
            // On a first miss the newly created map is what gets stored back into the cache.
            cellTargetMap.put(cellPath, ci);
            RootController.setCachedObject(pageInfo, OsmUtil.class.getName(),
                    CELL_TARGET_PATH_MAP_KEY, cellTargetMap);
        }
        
        
        // all known: cell name, gridDisk name, and target name
        // the values to supply as query params for the report url
        Hashtable<String, String> params = new Hashtable<String, String>();
        params.put("action", "generate");
        
        // the cell to show the report for
        params.put("title", title);
        params.put("bindVar1", cellName);
        params.put("bindVar2", "");        
        
        // the griddisk to show the report for
        params.put("bindVar3", gridDisk);
        
        params.put("event", "instance0_filter_event");
        
        // which target does this report belong to: the selectable name
        params.put("target", targetName);
        params.put("type", "oracle_cell");

        params.put("source", "");
        params.put("value", "");

        // Built without encoding.
        return OsmUtil.getURL("/console/target/homepage/reports", params, null, false);            
    }
    
    // cell name and target name cached per cell path
    static class CellTargetInfo {
        private String m_cellName;
        private String m_targetName;
        
        public CellTargetInfo(String cellName, String targetName)
        {
            this.m_targetName = targetName;
            this.m_cellName = cellName;
        }

        /**
         * @return the cellName
         */
        public String getCellName()
        {
            return m_cellName;
        }

        /**
         * @return the targetName
         */
        public String getTargetName()
        {
            return m_targetName;
        }
    }
}
