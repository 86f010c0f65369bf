package oracle.sysman.db.eusr.oid;

import java.sql.ResultSet;
import java.sql.Types;
import java.text.DateFormat;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Values shown on the LDAP home page. The event handler reads this object from the session under
 * "oidHomeData". Every string field starts as "", so a step that fails leaves "" behind instead of
 * null.
 */
public class OidHomeData implements OidConstants, OidMsgID
{

    /**
     * store the ldap information, include last load time, status,
     * avilability percentage, security event counts and running instances
     *
     * From these setter the getter in the class to retrive certain information
     */
    public void setLdapHomeData(PageInfo pageInfo, String targetName, String targetType)
    {

        // The two loads are independent. If the connection service is missing, retriveLdapInfo
        // returns early, but the instance table and start/stop flags are still built.
        s_log.debug("setLdapHomeData:entered...");
        retriveLdapInfo(pageInfo, targetName, targetType);
        retriveServerInst(pageInfo, targetName, targetType);
    }

    /**
     *
     * return the information used to populate the ldap home page
     */
    public String getHomePageHeader()
    {
        return homePageHeader;
    }

    public String getTargetStatus()
    {
        return targetStatus;
    }

    public String getAvailStr()
    {
        return availStr;
    }

    public String getLastLoadTime()
    {
        return lastLoadTime;
    }

    public String getCriticalAlert()
    {
        return criticalAlert;
    }

    public String getNumAlerts()
    {
        return numAlerts;
    }

    public OidTableUI getOidTableUI()
    {
        // This getter has a side effect. Each call resets the table's first visible row to -1
        // before returning it.
        if (oidTableUI != null)
        {
            oidTableUI.setIndexOfFirstVisibleRow(-1);
        }

        return oidTableUI;
    }

    public String getTrafficImage()
    {
        return trafficImage;
    }

    public String getLdapRep()
    {
        return ldapRep;
    }

    public String getOidHomeDest()
    {
        return oidHomeDest;
    }

    public String getAllMetricsDest()
    {
        return allMetricsDest;
    }

    public String getEusDest()
    {
        return eusDest;
    }

    public String getPerformanceDest()
    {
        return performanceDest;
    }

    public String getDetailDest()
    {
        return detailDest;
    }

    public String getAvailDest()
    {
        return availDest;
    }

    public boolean getDisableStop()
    {
        return disableStop;
    }

    public boolean getDisableStart()
    {
        return disableStart;
    }

    public String getOidStatusImage()
    {
        return oidStatusImage;
    }


    public SimpleChartDataSource getBarDataSource()
    {
        return barDataSource;
    }

    /**
     * retrive the ldap home information and write it to the private fields
     */
    private void retriveLdapInfo(PageInfo pageInfo, String targetName, String targetType)
    {
        homePageHeader = new OidMsg().getString("LABEL_OID") + ": " + targetName;

        HttpServletRequest req = pageInfo.getServletRequest();
        ServletContext ctx = pageInfo.getServletContext();
        String curStatus = "";
        String imageName = "";
        String statusStr = "";
        // -1 marks availability as not obtained, for example with no connection or a failed call,
        // and the page then shows NOT_APPLICABLE. A SQL NULL is read by getDouble as 0 and shows
        // as "0%".
        double availPct = -1;
        ResultSet detailsResult = null;
        // One slot per cursor out parameter 6 to 9. The slots stay 0 if the call fails.
        int[] eventsArry = new int[4];

        OracleConnection conn = null;
        OracleCallableStatement stmt = null;
        ResourceBundle sdkBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), req);



        //get connection service
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());

       // Returning here also skips the links and the chart, so barDataSource stays null and the
       // link fields stay "".
       if (connSrv == null)
       {
               s_log.debug("retriveLdapInfo: connectionService = " + connSrv);
               return;
       }

       try
       {
              // Construct the appropriate query
            String query = "begin ldap_mntr.get_ldap_home_info(?,?,?,?,?,?,?,?,?); end;";

            s_log.debug("Query: "+query);

            conn = (OracleConnection)connSrv.getConnection(req);
            // Create a statement

            if (conn != null)
            {
                stmt = (OracleCallableStatement)conn.prepareCall(query);

                if(stmt != null)
                {

                        // Parameters 1 and 2 are inputs. Out parameter 3 is the last load date, 4
                        // the status, 5 the availability percentage, and 6 to 9 one cursor per
                        // event type.
                        stmt.clearParameters();
                        stmt.setString(1, targetName);
                        stmt.setString(2, targetType);
                        stmt.registerOutParameter(3, Types.DATE);
                        stmt.registerOutParameter(4, OracleTypes.NUMBER);
                        stmt.registerOutParameter(5, Types.FLOAT);
                        stmt.registerOutParameter(6, OracleTypes.CURSOR);
                        stmt.registerOutParameter(7, OracleTypes.CURSOR);
                        stmt.registerOutParameter(8, OracleTypes.CURSOR);
                        stmt.registerOutParameter(9, OracleTypes.CURSOR);

                        // Execute the call
                        boolean ignore = stmt.execute();

                        s_log.debug("retriveLdapInfo:ignore: " + ignore);

                        //retrieve lastLoadTime

                        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);

                        // An exception here or later jumps to the catch. Values read before it are
                        // kept; the rest keep their defaults.
                        lastLoadTime = df.format(stmt.getDate(3));

                        s_log.debug("retriveLdapInfo: lastLoadTime = " + lastLoadTime);

                              //retrieve the last load status
                              curStatus = stmt.getString(4);
                              s_log.debug("retriveLdapInfo: curStatus = " + curStatus);

                              availPct = stmt.getDouble(5);

                              s_log.debug("retriveLdapInfo: availPct = " + availPct);


                              //count the rows of each security event cursor

                              for (int i = 6; i< 10; i++)
                              {
                                      // Each cursor is read only to count its rows. Cursor i goes
                                      // to eventsArry[i - 6], so cursor 6 fills slot 0 and cursor
                                      // 9 fills slot 3.
                                      detailsResult = stmt.getCursor(i);
                                      s_log.debug("retriveLdapInfo: detailsResult = " + detailsResult);
                                      int nSize = 0;

                                      while ((detailsResult != null) && (detailsResult.next() == true))
                                      {
                                              String sampleID = detailsResult.getString(1);
                                              s_log.debug("retriveLdapInfo: security sampleID = " +sampleID);

                                              nSize++;
                                      }
                                      s_log.debug("retriveLdapInfo: total event " + i+ " = " + nSize);
                                      eventsArry[i-6] = nSize;
                              }
                      }
              }

              } catch (Exception e) {
                     // Failures are logged and swallowed so the page can still render with default
                     // values.
                     e.printStackTrace();
                      s_log.debug("retriveLdapInfo:Exception " + e.getMessage());
              } finally {
                      JDBCUtil.close(detailsResult);
                      JDBCUtil.close(conn, stmt);
              }


        // 6 is the fallback status when curStatus is empty, as after a failed call, or not
        // numeric.
        int nStatus = 6;
        try
        {
              nStatus = Integer.parseInt(curStatus);
        } catch (Exception e)
        {
            s_log.error(e.getMessage(), e);
              nStatus = 6;
        }

        if (availPct != -1)
        {
            // Tests for a fraction to two decimals. 100.0 gives 10000 % 100 = 0 and shows "100%".
            // 99.5 gives 9950 % 100 = 50 and shows "99.5%". 99.004 truncates to 9900 and shows
            // "99%".
            int availPctAsInt = ((int)(availPct * 100) % 100);

            if (availPctAsInt == 0)
                availStr = ((int)availPct+"%");
            else
                availStr = availPct+"%";
        }
        else
            availStr = sdkBundle.getString("NOT_APPLICABLE");

        // Status label, icon, link destinations and chart are set only when a request is present.
        if (req != null)
        {
            //Set TargetStatus and ImageIcon
            targetStatus =  MetricUtil.getAvailabilityLabel(req, nStatus);
            imageName = MetricUtil.getAvailTrafficIconDest(req,nStatus);
            setTrafficImage(imageName);


            //Set OidHomeDest
            setOidHomeDest(req, targetName, targetType);
            //Set All Metrics Destination
            setAllMetricsDest(req, targetName, targetType);


            //Set enterprise user security admin destination
            setEusDest(req, targetName, targetType);

            //Set Availability Destination
            setAvailDest(req, targetName, targetType);

            //Set detailed information
            setDetailDest(req, targetName, targetType);

            //Set performance destination
            setPerformanceDest(req, targetName, targetType);

            // The chart is built even after a failed call; then all four counts are 0.
            setBarDataSource(eventsArry);



        }

    }

    /**
     * store the path of the traffic icon that will be displayed
     * on the page
     */
    private void setTrafficImage(String szPath)
    {
        trafficImage = szPath;
    }


    /**
     * store the ldap repository where user data stored
     */
    private void setLdapRep()
    {
        OidTargetProp tgtProp = OidAdmin.getTargetProperties();

        if (tgtProp != null)
        {
            // Stored as host:port:sid. It stays "" when no target properties are available.
            ldapRep = tgtProp.getLdapHost() + ":" + tgtProp.getLdapRepPort() + ":" + tgtProp.getLdapDbSid();
        }
    }

    /**
     * store the string that will direct the program flow to the LDAP home for
     * current LDAP sever.
     */
    private void setOidHomeDest(HttpServletRequest req, String tgt, String tgtType)
    {
        oidHomeDest = "oidHome";
        s_log.debug("setOidHomeDest: oidHomeDest1 = " + oidHomeDest);
        Map myProp = OidUtil.getTargetProp(tgt,tgtType);
        oidHomeDest = URLUtil.getURL(oidHomeDest, myProp);
        s_log.debug("setOidHomeDest: oidHomeDest = " + oidHomeDest);
    }


    /**
     * store the string that will direct the program flow to the Performance page for
     * LDAP server detail
     */
    private void setPerformanceDest(HttpServletRequest req, String tgt, String tgtType)
    {
        performanceDest = "oidPerformance";
        Map myProp = OidUtil.getTargetProp(tgt,tgtType);
        performanceDest = URLUtil.getURL(performanceDest, myProp);

        s_log.debug("setPerformanceDest: performanceDest  = " + performanceDest);
    }


    /**
     * store the string that will direct the program flow to the metric pages for
     * a LDAP home
     */
    private void setAllMetricsDest(HttpServletRequest req, String tgt, String tgtType)
    {
        /* Set the destination for the All Metrics Button*/
        allMetricsDest = req.getServletPath() + "/metrics/allMetrics";

        Map myProp = OidUtil.getTargetProp(tgt,tgtType);
        // The All Metrics link adds ctxType "All Targets" to the target and type arguments.
        myProp.put("ctxType", "All Targets");
        allMetricsDest = URLUtil.getURL(allMetricsDest, myProp);
        s_log.debug("setAllMetricsDest: allMetricsDest = " + allMetricsDest);
    }

    /**
     * store the string that will direct the program flow to the enterprise user
     * security administration page
     */
    private void setEusDest(HttpServletRequest req, String tgt, String tgtType)
    {
        /* Set the destination for the enterprise user admin page*/
        eusDest = req.getServletPath() + "/" + "euser/userAdmin/" + "euserAdmin";
        Map myProp = OidUtil.getTargetProp(tgt,tgtType);
        eusDest = URLUtil.getURL(eusDest, myProp);

        s_log.debug("setEusDest: eusDest = " + eusDest);
    }

    /**
     * store the string that will direct the program flow to the security events
     * detail page
     */
    private void setDetailDest(HttpServletRequest req, String tgt, String tgtType)
    {
        detailDest = "securityEvents";
        Map myProp = OidUtil.getTargetProp(tgt,tgtType);
        detailDest = URLUtil.getURL(detailDest, myProp);
        s_log.debug("setDetailDest: detailDest = " + detailDest);
    }

    /**
     * store the string that will direct the program flow to the Availability
     * pages for a LDAP home.
     */
    private void setAvailDest(HttpServletRequest req, String tgt, String tgtType)
    {
    /* Set the destination for the Availability Button*/
        availDest = req.getServletPath() + "/" + "monitoring/availOverview";
        // This URL is assembled by hand from "$name=value" pairs; only the space in "All Targets"
        // is encoded. Target "t1" with type "x" gives
        // ".../monitoring/availOverview$ctxType=All%20Targets$target=t1$type=x$pageType=byDay".
        String myProp = "$ctxType=All%20Targets$target=" + tgt + "$" + "type" + "=" + tgtType;
        availDest = availDest + myProp + "$" + "pageType=byDay";
    }

    /**
     * retrive the names and number of instance in the LDAP server such as
     * LDAP repository name, Oid Directory Process etc...
     */

    private void retriveServerInst(PageInfo pageInfo, String targetName, String targetType)
    {
        s_log.debug("retriveServerInst: entered");

        OidRunningInstTable myInstable = new OidRunningInstTable(pageInfo, targetName,targetType);

        oidTableUI = new OidTableUI(myInstable);


        HttpServletRequest req = pageInfo.getServletRequest();

        String szContext = req.getContextPath();
        s_log.debug("retriveServerInst: contextpath="+szContext);
        // The status image defaults to down and switches to up only when an instance is running.
        oidStatusImage = szContext+"/images/down.gif";

        //check if at least one oid server run

        if (myInstable != null)
        {
            // There are three outcomes. Something running enables Stop only. Rows with nothing
            // running enable Start only. No rows keep both disabled through the field defaults.
            if(myInstable.isOidRun())
            {
                //at least one oid server run
                //enable stop button, disable start button
                s_log.debug("retriveServerInst: There is at least one OID instance run");
                disableStop = false;
                disableStart = true;
                oidStatusImage = szContext+"/images/up.gif";
            }
            else if (myInstable.getRowCount() > 0)
            {
                //no oid server run
                //disable stop button, enable start button
                s_log.debug("retriveServerInst: some stoped OID instances");
                disableStop = true;
                disableStart = false;
            }
        }

        setLdapRep();
    }

    private void setBarDataSource(int[] eventsArry)
    {
        // One chart row: the localized label followed by the four counts in cursor order 6 to 9.
        Object[][]barRows = new Object[][]
        {
            {
                new OidMsg().getString("LABEL_TOTAL_EVENTS"),
                new Double(eventsArry[0]),
                new Double(eventsArry[1]),
                new Double(eventsArry[2]),
                new Double(eventsArry[3])
            }
        };

        barDataSource = new SimpleChartDataSource(barRows);
    }
    private String targetStatus = "";
    private String availStr = "";
    private String numAlerts = "";
    private String criticalAlert = "";
    private String lastLoadTime = "";
    private String homePageHeader = "";
    private String trafficImage = "";
    private String ldapRep =  "";
    private String oidHomeDest = "";
    private String allMetricsDest = "";
    private String eusDest = "";
    private String availDest = "";
    private String detailDest = "";
    private String performanceDest="";
    private String oidStatusImage = "";
    private boolean disableStop = true;
    private boolean disableStart = true;
    private OidTableUI oidTableUI = null;
    SimpleChartDataSource barDataSource = null;


    private static final Category s_log = Category.getInstance(OidHomeData.class);
}
