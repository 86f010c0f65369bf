package oracle.sysman.db.dg.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Resolves the management agents (EMDs) that serve a RAC database's instances and decides from
 * host addresses and ping results whether an agent is reachable for a given instance.
 */
public class RACServices
{

    // sql to find back emd URL given targetName and type.
  public static final String getEMDForComp =
    "select emd_url,host_name  from mgmt_targets where "
    + " target_name= ? and target_type=? ";

  /*
   * returns the RAC instances' EMDs for a given cluster
   */
  public static Vector getRacEMDs(OracleConnection conn, DBInfo dbInfo)
  {
    // A null connection or DBInfo yields null, which is distinct from an empty vector returned
    // when the lookup ran but found nothing.
    if ((dbInfo != null) && (conn != null))
    {
      String type = dbInfo.getTargetType();
      Vector emds = new Vector();
      try
      {
        StandbyTargetInfo sinfo =
          StandbyTargetService.getDBTargetInfo(conn, dbInfo);
        String target;
        // An undiscovered database yields null unless both DGTestMode and RAC modes are on, in
        // which case the database name stands in as the target name.
        if (sinfo == null)
        {
          // fall back to the database name when we're in test mode
          // return null in non test mode
          if (StandbyUtil.getDGMode("DGTestMode") &&
            StandbyUtil.getDGMode("RAC"))
          {
            if (StandbyUtil.logger.isInfoEnabled())
              StandbyUtil.logger.info(
                "RACServices:getRacEMDs() db not discovered.");

            target = dbInfo.getName();
          }
          else
          {
            return null;
          }
        }
        else
        {
          target = sinfo.getTargetName();
        }

        // Components are fetched with the cluster-level type, and only then is type converted to
        // the component type used for the per-instance lookups, so these two lines must keep this
        // order.
        Vector comps = RacTargetUtil.getComps(conn, target, type);
        type = RacTargetUtil.getCompType(type);
        for (int i = 0; i < comps.size(); i++)
        {
          // get RAC EMD info:
          RACEmdInfo emdInfo = getEMDFromRep(conn, (String) comps.elementAt(i),
            type);
          // ok, we know where the master EMD is, and what instance
          // it's supposed to be running. But, maybe the agent
          // is running on a node, different than the instance it was
          // started on. Try ping on each node
          boolean bIsUp = false;
          // This ping result replaces the status already recorded by getEMDFromRep for the same
          // URL.
          bIsUp = (ClusterUtil.pingEMDURL(emdInfo.EMDUrl) >= 0);
          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info(
              "RACServices.getRacEMDs: pinging " +
              emdInfo.EMDUrl + " : " + bIsUp);

          emdInfo.setPingStatus(bIsUp);

          emds.addElement(emdInfo);
        }
      }
      catch (Exception e)
      {
        StandbyUtil.logger.error(e.getMessage(), e);
      }

      // Any exception stops the loop, so the vector may hold only the agents collected before the
      // failure, or none.
      return emds;
    }
    else
    {
      return null;
    }
  }
  /*
   * returns a RAC instance EMD given a target name
   */
  public static RACEmdInfo getEMDFromRep(OracleConnection conn,
    String target, String type)
  {
    RACEmdInfo emdInfo = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    String emd = null;
    String host = null;
    try
    {
      stmt = conn.prepareStatement(getEMDForComp);
      stmt.setString(1, target);
      stmt.setString(2, type);
      result = stmt.executeQuery();
      // Only the first matching row is used; with no row, host and URL stay null but a RACEmdInfo
      // is still returned, and null comes back only when an exception is thrown.
      if (result.next())
      {
        emd = result.getString(1);
        host = result.getString(2);
      }
      emdInfo = new RACEmdInfo(target, type, host, emd);

      // ping EMD
      boolean isPinged = (ClusterUtil.pingEMDURL(emdInfo.EMDUrl) >= 0);
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info(
          "RACServices.getEMDFromRep: pinging " +
          emdInfo.EMDUrl + " : " + isPinged);

      emdInfo.setPingStatus(isPinged);
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return emdInfo;
  }
  /*
   * returns true if an EMD is running on the current apply instance
   */
  public static boolean isAgentUpOnApplyInstance(Vector emds,
    DBInfo dbInfo)
  {
    // dbInfo must be non-null; a null or empty apply instance name yields false.
    String apply = dbInfo.getActualApplyInstanceName();
    if ((apply != null) && !apply.equals(""))
    {
      InstanceInfo applyInfo = dbInfo.getActualApplyInstanceInfo();

      // find the EMD running on the apply instance's host
      RACEmdInfo emdApply = findEMD(emds, applyInfo);
      // No agent on the apply instance's host counts as not up.
      if (emdApply != null)
      {
        return emdApply.pingStatus;
      }
      else
      {
        return false;
      }
    }
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info(
        "RACServices.isAgentUpOnApplyInstance: no apply instance set...");

    return false;
  }
  /*
   * finds an EMD for a give instance.
   */
  public static RACEmdInfo findEMD(Vector emds,
    InstanceInfo instInfo)
  {
    if ((emds != null) &&
      (instInfo != null))
    {
      int i;
      for (i = 0; i < emds.size(); i++)
      {
        RACEmdInfo emdInfo = (RACEmdInfo) emds.elementAt(i);

        // Hosts are compared by resolved IP address, so different spellings of one host still
        // match; an address that resolves to null never matches, and the first matching agent
        // wins.
        String addr1 = StandbyUtil.getIPAddr(instInfo.getHostName());
        String addr2 = StandbyUtil.getIPAddr(emdInfo.hostName);
        if ((addr1 != null) && (addr2 != null) &&
          addr1.equals(addr2))
        {
          return emdInfo;
        }
      }
    }
    return null;
  }
  /*
   * returns the instance to which dbsnmp is logged on its
   * db connections.
   */
  public static InstanceInfo getCurrentConnectedInstance
    (DBInfo dbInfo, ConfigBean configBean)
  {
    // v$instance reports the instance that this session is actually connected to.
    String sql = "select host_name, instance_name from v$instance";
    oracle.jdbc.OraclePreparedStatement pstmt = null;
    oracle.jdbc.OracleResultSet rset = null;
    String curHost = null;
    String curSid = null;
    try
    {
      pstmt = (oracle.jdbc.OraclePreparedStatement)
        configBean.getEMConnection().prepareStatement(sql);
      rset = (oracle.jdbc.OracleResultSet) pstmt.executeQuery();
      if (rset.next())
      {
        curHost = rset.getString(1);
        curSid = rset.getString(2);
      }
    }
    catch (Exception e)
    {
      // A failed query is only logged; curHost and curSid stay null and the search below runs
      // anyway.
      StandbyUtil.logger.error(
        "RACServices:isAgentUpOnCurrentConnection(): Exception " + e);
    }
    finally
    {
      JDBCUtil.close(pstmt, rset);
    }

    Vector instanceList = dbInfo.getInstanceList();

    for (int i = 0; i < instanceList.size(); i++)
    {
      InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(i);

      String addr1 = StandbyUtil.getIPAddr(instInfo.getHostName());
      String addr2 = StandbyUtil.getIPAddr(curHost);
      if ((addr1 != null) && (addr2 != null) &&
        addr1.equals(addr2) &&
        instInfo.getSid().equalsIgnoreCase(curSid))
      {
        return instInfo;
      }
    }
    return null;
  }

  /*
   * returns true if an EMD is up on the current conection instance
   */
  public static boolean isAgentUpOnCurrentConnection(OracleConnection repSess,
    DBInfo dbInfo, ConfigBean configBean)
  {

    InstanceInfo curInfo = getCurrentConnectedInstance(dbInfo, configBean);

    // ok, we know the instance that dbsnmp is logged on
    // we just need to see if that instance ha an agent listening ...
    return isAgentAvailable(repSess, dbInfo, configBean, curInfo);
  }

  /*
   * returns true if an EMD is up on the agent running on instance instInfo
   * if there is one.
   */
  public static boolean isAgentAvailable(OracleConnection repSess,
    DBInfo dbInfo, ConfigBean configBean, InstanceInfo curInfo)
  {
    // Every call reloads and pings all agents; callers that already hold the list should use the
    // overload that takes it.
    Vector emds = getRacEMDs(repSess, dbInfo);
    return isAgentAvailable(repSess, dbInfo, configBean, curInfo, emds);
  }
  
  public static boolean isAgentAvailable(OracleConnection repSess,
      DBInfo dbInfo, ConfigBean configBean, InstanceInfo curInfo, Vector emds)
  {
    // A missing instance, a missing agent list, or no agent on the instance's host all give false.
    if ((curInfo != null) &&
      (emds != null))
    {
      RACEmdInfo emdCurrent = findEMD(emds, curInfo);
      if (emdCurrent != null)
      {
        return emdCurrent.pingStatus;
      }
      else
      {
        return false;
      }
    }
    else
    {
      return false;
    }
  }

  // discover master emd:
  public static InstanceInfo getMasterEMDInstanceInfo
    (EMConnection repSess, DBInfo dbInfo)
  {
    StandbyTargetInfo info = null;

    try
    {
      info = StandbyTargetService.getDBTargetInfo(repSess, dbInfo);
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("RACServices:getMasterEMDInstanceInfo(): "
                               + "Exception "
                               + e);
      return null;
    }

    if (info == null)
    {
      return null;
    }
    else
    {
      // The master agent is the one registered for the database target itself rather than for a
      // component instance.
      RACEmdInfo emd =
        getEMDFromRep(repSess, info.getTargetName(), dbInfo.getTargetType());
      if (emd == null)
      {
        return null;
      }
      else
      {
        String curHost = emd.hostName;
        Vector instanceList = dbInfo.getInstanceList();

        // The first instance whose host resolves to the master agent's host address is returned.
        for (int i = 0; i < instanceList.size(); i++)
        {
          InstanceInfo instInfo = (InstanceInfo) instanceList.elementAt(i);

          String addr1 = StandbyUtil.getIPAddr(instInfo.getHostName());
          String addr2 = StandbyUtil.getIPAddr(emd.hostName);
          if ((addr1 != null) && (addr2 != null) &&
            addr1.equals(addr2))
          {

            if (StandbyUtil.logger.isInfoEnabled())
              StandbyUtil.logger.info("RACServices.getMasterEMDInstanceInfo"
                                      + "(): master EMD: "
                                      + instInfo.getHostName()
                                      + ":"
                                      + instInfo.getSid());

            return instInfo;
          }
        }
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("RACServices.getMasterEMDInstanceInfo(): "
                                  + "could not determine master EMD: ");

        return null;
      }
    }
  }
}
