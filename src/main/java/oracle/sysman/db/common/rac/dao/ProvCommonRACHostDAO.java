package oracle.sysman.db.common.rac.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.db.common.targetsel.bean.TargetData;
import oracle.sysman.db.common.targetsel.db.TargetSelDAO;
import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * DAO for RAC host information held in the repository
 */
public class ProvCommonRACHostDAO
{
    /**
     * The class keeps no other state, so one lazily created instance serves every caller.
     */
    private static ProvCommonRACHostDAO instance = null;

    /**
     * Private so only this can instantiate
     */
    private ProvCommonRACHostDAO()
    {
    }

    /**
     * Returns the shared instance of this object
     */
    public static ProvCommonRACHostDAO getInstance()
    {
        if (instance == null)
        {
            instance = new ProvCommonRACHostDAO();
        }
        return instance;
    }

    /**
     * Gets all RAC host information in the repository - basic host info + nic
     * info Creates bean for each host encountered
     * 
     * @see ProvCommonRACHostDataBean
     */

    public Map getRACHostInfo(HttpServletRequest request)
    {
        // The map starts empty, so every host returned by the queries gets a new bean keyed by its
        // host name.
        Map hostBeanMap = new HashMap();

        // Creates a new bean for each host not already in the map
        getRACHostInfo(hostBeanMap, request, true);
        return hostBeanMap;
    }

    /**
     * Only fills beans already in the map. Hosts missing from it are skipped.
     */
    public void getRACHostInfo(Map hostBeanMap, HttpServletRequest request)
    {
    	getRACHostInfo(hostBeanMap, request, false);
    }
    
    /**
     * Gets all RAC host information in the repository - basic host info + nic
     * info A new bean is created for a host not in the map only if createNew
     * is set
     * 
     * @see ProvCommonRACHostDataBean
     */
    public void getRACHostInfo(Map hostBeanMap, HttpServletRequest request, boolean createNew)
    {
    	getRACHostInfo(hostBeanMap, request, createNew, true);
    }
    
    /**
     * This overload owns the connection: it takes it from the request and always closes it. An
     * SQLException is logged and swallowed, so the map may be left partly filled with no sign to
     * the caller.
     */
    public void getRACHostInfo(Map hostBeanMap, HttpServletRequest request, boolean createNew, boolean doBasicInfoHit)
    {
        Connection conn = ProvCommonUtil.getConnection(request);
        try
        {
            getRACHostInfo(hostBeanMap, conn, createNew, doBasicInfoHit);
        }
        catch (SQLException sqle)
        {
            System.out.println("ERROR= " + sqle.toString());
            sqle.printStackTrace();
            return;
        }
        finally
        {
            JDBCUtil.close(conn);
        }
    }

    /**
     * The Connection overloads leave the connection open, and the caller must close it.
     */
    public void getRACHostInfo(Map hostBeanMap, Connection conn) throws SQLException
    {
    	getRACHostInfo(hostBeanMap, conn, false);
    }
    
    /**
     * Gets all RAC host information in the repository - basic host info + nic
     * info
     * 
     * @see ProvCommonRACHostDataBean
     */
    public void getRACHostInfo(Map hostBeanMap, Connection conn, boolean createNew) throws SQLException
    {
    	getRACHostInfo(hostBeanMap, conn, createNew, true);
    }

    /**
     * Fills the public and VIP interface fields of each bean from the repository NIC rows.
     * createNew decides whether hosts absent from the map get a bean. doBasicInfoHit runs the
     * target-data lookup first, outside the try, before any NIC row is read.
     */
    public void getRACHostInfo(Map hostBeanMap, Connection conn, boolean createNew, boolean doBasicInfoHit) throws SQLException
    {
        String pubNode = null;
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        ProvCommonRACHostDataBean hostBean = null;
        ProvCommonRACHelper helper = ProvCommonRACHelper.getInstance();
        
        if(doBasicInfoHit)
        {
        	getBasicHostInfo(hostBeanMap, conn, createNew);
        }

        try
        {
            // Fetch the NIC details of host targets only
            pStmt = conn
                    .prepareStatement("SELECT host_name, name, inet_address, mask, host_aliases FROM mgmt$hw_nic WHERE inet_address IS NOT NULL AND host_name IN (SELECT target_name "
                            + "FROM mgmt_targets WHERE target_type = 'host')");
            pStmt.clearParameters();

            rs = pStmt.executeQuery();
            while (rs.next())
            {
                String tempNode = rs.getString("host_name");
                // Look up the bean only when the host changes; this assumes
                // that the rows of one host come together
                if ((pubNode == null) || ((pubNode != null) && !pubNode.equals(tempNode)))
                {
                    hostBean = (ProvCommonRACHostDataBean) hostBeanMap.get(tempNode);

                    if (hostBean == null)
                    {
                        // Map entries might hold the host name without its
                        // domain
                        hostBean = (ProvCommonRACHostDataBean) hostBeanMap.get(ProvCommonRACHelper.getInstance()
                                .getHostNameSansDomain(tempNode));
                    }

                    if ((hostBean == null) && createNew)
                    {
                        hostBean = new ProvCommonRACHostDataBean();
                        // The new bean is keyed by the full host name from the NIC row, even when
                        // other map entries use short names.
                        hostBeanMap.put(tempNode, hostBean);

                        hostBean.setPublicNodeName(tempNode);
                    }
                }
                
                if (hostBean != null)
                {
                	// pubNode advances only once a bean is found. For a host with no bean, each of
                	// its rows repeats the map lookup.
                	pubNode = tempNode;
                    String name = null;                   
                    try{
                       // Example: "node1.example.com" gives "node1". With no dot, indexOf returns
                       // -1, substring throws, and the whole name is used.
                       name = pubNode.substring(0,pubNode.indexOf("."));
                    }
                    catch(Exception err)
                    {
                     System.out.println("Domain name 1 missing for " + pubNode);
                     name = pubNode; 
                    }
                    
                    String domainName = "";
                    try{
                       // Example: "node1.example.com" gives "example.com". With no dot, indexOf is
                       // -1, so this reads from index 0 and domainName becomes the whole host name
                       // without reaching the catch.
                       domainName = pubNode.substring((pubNode.indexOf(".")+1));
                    }
                    catch(Exception err)
                    {
                     System.out.println("Domain name 2 missing for " + pubNode);
                    }
                    
                    String interfaceName = rs.getString("name");
                    System.out.println("Interface name : " + interfaceName);

                    String hostAlias = rs.getString("host_aliases");
                    System.out.println("Host Alias : " + hostAlias);

                    // A row without aliases cannot be classed as VIP, public or private, so it is
                    // skipped. The current bean is kept for the host's next row. The VIP test runs
                    // before the public one, so a ':' interface whose alias also holds the full
                    // host name is recorded as VIP.
                    if ((hostAlias == null) || (hostAlias.trim().length() == 0))
                    {
                        continue;
                    }
                    else
                    {
                        // Check for the virtual name; a virtual interface name contains ':'
                        if ((null != interfaceName) && (interfaceName.indexOf(":") != -1) && (hostAlias.indexOf(name) != -1))
                        {
                            // The cut runs from the first occurrence of the short name to the end
                            // of the first occurrence of the domain at or after it, or to the end of the alias.
                            // Example: alias "node1-vip.example.com,node1-vip", name "node1" and
                            // domain "example.com" give indexes 0 and 21, so the cut is
                            // "node1-vip.example.com".
                            int firstIndex = hostAlias.indexOf(name);
                            int lastIndex = -1;
                            if (hostAlias.indexOf(domainName, firstIndex) != -1)
                            {
                                lastIndex = hostAlias.indexOf(domainName, firstIndex) + domainName.length();
                            }
                            else
                            {
                                lastIndex = hostAlias.length();
                            }

                            String vipNodeName = hostAlias.substring(firstIndex, lastIndex);
                            if (vipNodeName.indexOf(",") != -1)
                            {
                                // When the cut spans several aliases, only the text after the last
                                // comma is kept. Example: "node1-vip,node1-vip.example.com"
                                // becomes "node1-vip.example.com".
                                vipNodeName = vipNodeName.substring(vipNodeName.lastIndexOf(",") + 1);
                            }
                            // Every matching row overwrites the VIP fields, so the last VIP row of
                            // a host wins.
                            hostBean.setVipNodeName(vipNodeName);

                            // Now set the other vip interface information
                            // Make sure interface name is not null
                            if (null == interfaceName)
                                interfaceName = "";
                            hostBean.setVipInterfaceName(interfaceName);
                            hostBean.setVipInetAddress(rs.getString("inet_address"));
                            hostBean.setVipSubnetMask(rs.getString("mask"));

                            // Calculate subnetNumber
                            String subnetNumber = helper.getSubnetNumber(hostBean.getVipInetAddress(), hostBean
                                    .getVipSubnetMask());
                            hostBean.setVipSubnetNumber(subnetNumber);
                        }
                        else
                        // Process public interface name which contains the whole host and domain name
                        if (hostAlias.indexOf(pubNode) != -1)
                        {
                            // This branch is reached only when the VIP test failed and the alias
                            // holds the full host name. A later matching row overwrites these
                            // fields.
                            hostBean.setPublicInterfaceName(interfaceName);
                            hostBean.setPublicInetAddress(rs.getString("inet_address"));
                            hostBean.setPublicSubnetMask(rs.getString("mask"));
                            // Calculate subnetNumber
                            String subnetNumber = helper.getSubnetNumber(hostBean.getPublicInetAddress(), hostBean
                                    .getPublicSubnetMask());
                            hostBean.setPublicSubnetNumber(subnetNumber);
                        }
                        else
                        // Process private interface name
                        if (hostAlias.indexOf(name) != -1)
                        {
                            int firstIndex = hostAlias.indexOf(name);
                            int lastIndex = -1;
                            if (hostAlias.indexOf(domainName) != -1)
                            {
                                lastIndex = hostAlias.indexOf(domainName) + domainName.length();
                            }
                            else
                            {
                                lastIndex = hostAlias.length();
                            }
                        }

                    }// end if
                }
            }// while end

            // This logs only the bean of the last host handled.
            System.out.println("HOSTBEAN for " + pubNode + " IS " + hostBean);
        }
        catch (SQLException sqle)
        {
            System.out.println("ERROR= " + sqle.toString());
            sqle.printStackTrace();
            // The exception is rethrown after logging so the request-level overload can still
            // close its connection.
            throw sqle;
        }
        finally
        {
            // Only the statement and result set are closed here. The connection stays open.
            JDBCUtil.close(pStmt, rs);
        }
    }

    public void getBasicHostInfo(Map hostBeanMap, Connection conn, boolean createNew)
    {
    	System.out.println("ProvCommonRACHostDAO.getBasicHostInfo : Method Entry");
    	TargetSelDAO tgtSelDAO = new TargetSelDAO();
    	// The current map keys are the target names sent to the target selection query.
    	List hostNameList = new ArrayList(hostBeanMap.keySet());
    	
    	List tgtDataList = null;
    	TargetData tgtData = null;
    	ProvCommonRACHostDataBean racHost = null;

    	System.out.println("List of targets input for Target Selection API : " + hostNameList);
    	tgtDataList = tgtSelDAO.executeTargetListQuery(conn, hostNameList);
    	System.out.println("List of targets data returned by Target Selection API : " + tgtDataList);
    	
    	if(tgtDataList != null &&
    	   !tgtDataList.isEmpty())
    	{
    		for(Iterator ite = tgtDataList.iterator(); ite.hasNext();)
    		{
    			tgtData = (TargetData)ite.next();
    			if(tgtData != null &&
    			   tgtData.getHostName() != null)
    			{
    				// Returned host names are matched exactly, with no fallback to the name
    				// without its domain as in the NIC pass.
    				racHost = (ProvCommonRACHostDataBean)hostBeanMap.get(tgtData.getHostName());
    				if(racHost == null &&
    				   createNew)
    				{
    					racHost = new ProvCommonRACHostDataBean();
    					hostBeanMap.put(tgtData.getHostName(), racHost);
    				}
    				
    				if(racHost != null)
    				{
    					System.out.println("Setting RAC Host Attributes from Target Data : " + tgtData.getHostName());
    					racHost.update(tgtData);
    				}
    			}
    		}
    	}
    	System.out.println("ProvCommonRACHostDAO.getBasicHostInfo : Method Exit");
    }
}
