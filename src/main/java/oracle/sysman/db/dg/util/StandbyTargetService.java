package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.RAW;
import oracle.sysman.db.dg.crt.DGCloneAttributes;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.creds.TargetCredRecord;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.xml.sax.SAXException;

/**
 * Provides services that interact directly with the EM repository
 */
public class StandbyTargetService
{
  /**
   * Data Guard metrics tags and states
   */
  public static final String RESPONSE_METRIC = "Response";
  /**
   * Metric name matched case-insensitively by clearMetrics when only Data Guard alerts are
   * cleared.
   */
  public static final String DATAGUARD_METRIC = "dataguard";
  public static final String DATABASES = "Databases";
  /**
   * Minimum database version for getTargets; databases whose Version compares lower with
   * StandbyUtil.compareVersion are dropped from the list.
   */
  public static final String DBVERSION = "9.2";

  /**
   * Used to get all hosts
   */
  public static final String HOSTS = "Hosts";

  /**
   * Used to get all oracle databases
   */
  public static final String DATABASE = "oracle_database";

  /**
   * Used to get rac (cluster) databases only
   */
  public static final String RAC = "rac_database";

  /**
   * Used to look up attributes (host, port, SID...) in info
   */
  public static final String STBY_INFO_ATTR = "StandbyTargetInfo";

  private static final String TNS_DESC =
    "(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))" +
    "(CONNECT_DATA=(SID={2})(ORACLE_HOME={3})(SERVER=DEDICATED)))";

  /**
   * Filled by buildTNSAddress as {0}=host, {1}=port, {2}=SID.
   */
  private static final String TNS_DESC_NO_OH =
    "(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))" +
    "(CONNECT_DATA=(SID={2})(SERVER=DEDICATED)))";
  /**
   * Filled by buildTNSAddressWithService as {0}=host, {1}=port, {2}=service name; this form has no
   * ADDRESS_LIST.
   */
  private static final String TNS_DESC_SERVICE_NAME =
    "(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1}))" +
    "(CONNECT_DATA=(SERVICE_NAME={2})(SERVER=DEDICATED)))";

  /**
   * Returns the guid and host of one target; used both for databases and, with type "host", for
   * their host targets.
   */
  private static final String squery1 =
    "SELECT target_guid, host_name FROM MGMT_TARGETS WHERE target_name= ? AND target_type= ?";
  /**
   * Returns every property row of a target; callers pick the names they need and ignore the rest.
   */
  private static final String squery2 =
    "SELECT property_name, property_value FROM MGMT_TARGET_PROPERTIES WHERE target_guid=?";

  public static final String deleteCompTarget =
    "begin mgmt_admin.delete_target(?,?); end;";

  /**
   * Matches the host name case-insensitively.
   */
  private static final String HOST_TARGET_SQL =
    "select TARGET_NAME from mgmt_targets where upper(host_name) = upper(?) and target_type = 'host'";

  /**
   * Bind 1 is a LIKE pattern on InstanceName, so "%" matches any instance; bind 2 is the
   * db_unique_name, matched case-insensitively.
   */
  private static final String GUID_DB_NAME_SQL =
    "select target_name, target_guid, host_name from mgmt_targets where target_type = 'oracle_database' and " +
    "target_guid IN (select a.target_guid from mgmt_target_properties a, mgmt_target_properties b where " +
    "a.property_name = 'InstanceName' and a.property_value LIKE ? and " +
    "b.property_name = 'DBName' and upper(b.property_value) = upper(?) and a.target_guid = b.target_guid)";

  /**
   * Returns the cluster database owning the matching instance; unique() makes several member
   * instances of one cluster count once, and the third column is NULL so callers fill the host
   * from the instance SID.
   */
  private static final String GUID_DB_NAME_SQL_RAC =
    "select unique(composite_target_name), composite_target_guid, NULL from mgmt_target_memberships where composite_target_type = 'rac_database' and " +
    "member_target_guid IN (select a.target_guid from mgmt_target_properties a, mgmt_target_properties b where " +
    "a.property_name = 'InstanceName' and a.property_value LIKE ? and " +
    "b.property_name = 'DBName' and upper(b.property_value) = upper(?) and a.target_guid = b.target_guid)";

  //parameters :(db_unique_name, db_unique_name, db_unique_name)
  public static final String GET_TARGET_FROM_DBNAME_SQL =
    "select case when target_guid IN (select member_target_guid from mgmt_target_memberships ms where composite_target_type = 'rac_database') then " +
    "(select composite_target_type from mgmt_target_memberships where composite_target_type = 'rac_database' and member_target_guid = (select target_guid from "+
    "mgmt_target_properties where property_name = 'DBName' and upper(property_value) = upper(?) and rownum = 1)) else target_type end, " +
    "case when target_guid IN (select member_target_guid from mgmt_target_memberships ms where composite_target_type = 'rac_database') then " +
    "(select composite_target_name from mgmt_target_memberships where composite_target_type = 'rac_database' and member_target_guid = (select target_guid from "+
    "mgmt_target_properties where property_name = 'DBName' and upper(property_value) = upper(?) and rownum = 1)) else target_name end " +
    "from mgmt_targets where target_guid = "+
    "(select target_guid from mgmt_target_properties where property_name = 'DBName' and upper(property_value) = upper(?) and rownum = 1)";

  /**
   * Exact host match (case-insensitive) and exact SID; binds are target type, host, SID.
   */
  private static final String GUID_HOST_SID_SQL =
    "select p1.target_guid from MGMT_TARGET_PROPERTIES p1, mgmt_targets p3 WHERE " +
    "p1.target_guid = p3.target_guid and p3.target_type = ? and upper(p3.host_name) = upper(?) and " +
    "p1.property_name = 'SID' and p1.property_value = ? and p1.property_type = 'INSTANCE'";

  /**
   * Soft variant: the host bind carries a trailing "%", so a short name such as db1 also matches
   * db1 followed by a domain suffix; the host actually matched comes back in column 2.
   */
  private static final String GUID_HOST_SID_SOFT_SQL =
    "select p1.target_guid, p3.host_name from MGMT_TARGET_PROPERTIES p1, mgmt_targets p3 WHERE " +
    "p1.target_guid = p3.target_guid and p3.target_type = ? and upper(p3.host_name) LIKE upper(?) and " +
    "p1.property_name = 'SID' and p1.property_value = ? and p1.property_type = 'INSTANCE'";

  /**
   * Same as GUID_HOST_SID_SQL but the SID is also compared case-insensitively, used for Windows
   * hosts.
   */
  private static final String GUID_HOST_SID_SQL_NT =
    "select p1.target_guid from MGMT_TARGET_PROPERTIES p1, mgmt_targets p3 WHERE " +
    "p1.target_guid = p3.target_guid and p3.target_type = ? and upper(p3.host_name) = upper(?) and " +
    "p1.property_name = 'SID' and upper(p1.property_value) = upper(?) and p1.property_type = 'INSTANCE'";

  private static final String GUID_HOST_SID_SOFT_SQL_NT =
    "select p1.target_guid, p3.host_name from MGMT_TARGET_PROPERTIES p1, mgmt_targets p3 WHERE " +
    "p1.target_guid = p3.target_guid and p3.target_type = ? and upper(p3.host_name) LIKE upper(?) and " +
    "p1.property_name = 'SID' and upper(p1.property_value) = upper(?) and p1.property_type = 'INSTANCE'";

  private static final String TARGET_NAME_SQL =
    "select target_name from MGMT_TARGETS where target_guid = ?";

  /**
   * Returns HOST_NAME; ALL_HOSTS_SQL2 below returns TARGET_NAME instead, and the two callers
   * depend on that difference.
   */
  private static final String ALL_HOSTS_SQL =
    "select HOST_NAME from mgmt_targets where target_type = 'host'";

  private static final String ALL_HOSTS_SQL2 =
  "select TARGET_NAME from mgmt_targets where target_type = 'host'";

  private static final String ALL_TARGETS_SQL =
  "select target_name, target_type, display_name, type_display_name from mgmt_targets where target_type = ?";

  /**
   * Binds are the cluster target name and an instance SID; returns the host of the member instance
   * with that exact SID.
   */
  private static final String FIX_RAC_HOST_SQL =
    "select a.host_name from mgmt_targets a, mgmt_target_properties b, mgmt_target_memberships c " +
    "where a.target_guid = b.target_guid and a.target_guid = c.member_target_guid and " +
    "c.composite_target_name = ? and c.composite_target_type = 'rac_database' and b.property_name = 'SID' and " +
    "b.property_value = ?";

  /**
   * The (+) outer joins keep severities that have no current metric row, so key_value and message
   * may come back null.
   */
  public static final String getAlertEntries =
    "select metric_name, metric_column, b.key_value, message from mgmt_targets a, mgmt_current_severity b, " +
    "mgmt_metrics c, mgmt_current_metrics d where a.target_guid = b.target_guid and " +
    "b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) " +
    "and b.key_value = d.key_value(+) and " +
    "a.target_name = ? and a.target_type = ? and (severity_code = 25 or severity_code = 20)";

  /**
   * Placeholders in order: target, type, metric, column, key value, then two text values; the 15
   * is fixed here.
   */
  public static final String clearAlertEntry =
    "begin emd_schema.add_severity_clear(?,?,?,?,?,15,?,?); end;";

  /**
   * The block commits itself, which also commits any uncommitted work already pending on the same
   * session.
   */
  public static final String clearMetricCollectionErrors =
    "begin delete from sysman.mgmt_current_metric_errors where target_guid = (SELECT target_guid FROM MGMT_TARGETS WHERE target_name= ? AND target_type= ?); commit; end; ";

  /**
   * Returns all of the targets of the provided type (optionally excluding those that don't match the
   * provided StandbyTargetInfo (only checks OS/Version at the moment) in the repository
   *
   * @param ctx -- servlet context
   * @param request -- HttpServletRequest object
   * @param type -- Target type (i.e. StandbyTargetService.DATABASE)
   * @param filtinfo -- Target to filter out based on OS/version
   * @return StandbyTargetInfo[] -- Array containing all targets
   * @exception SQLException
   */
  public static StandbyTargetInfo[] getTargets(ServletContext ctx,
                                               HttpServletRequest request,
                                               String type)
    throws SQLException
  {
    // No filter: every target of the type is returned, subject to the database filtering below.
    return getTargets(ctx, request, type, null);
  }

  /**
   * Lists all targets of the given type; for oracle_database and rac_database it also fills
   * repository properties and drops RAC instances, the filter target itself, databases whose
   * version differs from the filter or is below DBVERSION, and those whose host OS differs from
   * the filter's OS.
   */
  public static StandbyTargetInfo[] getTargets(ServletContext ctx,
                                               HttpServletRequest request,
                                               String type,
                                               StandbyTargetInfo filtinfo)
    throws SQLException
  {
    ConnectionService connSrv =
      (ConnectionService) ServiceUtil.getService(ctx,
      ConnectionService.class.getName());
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    String filtver = null;
    String filtos = null;
    String filttarget = null;
    // A null filter leaves all three criteria null, which disables each test below.
    if (filtinfo != null)
    {
      filtver = filtinfo.Version;
      filtos = filtinfo.OS;
      filttarget = filtinfo.targetName;
    }
    try
    {
      OracleConnection conn = (OracleConnection) connSrv.getConnection(request);
      pstmt =
        (OraclePreparedStatement) conn.prepareStatement(ALL_TARGETS_SQL);
      pstmt.setString(1, type);
      rset = (OracleResultSet) pstmt.executeQuery();
      Vector infovec = new Vector();
      while (rset.next())
      {
        String name = rset.getString(1);
        // The filter target is excluded by exact, case-sensitive name.
        if ((filttarget != null) && (name.equals(filttarget)))
          continue;
        String targettype = rset.getString(2);
        String displayname = rset.getString(3);
        String typedisplayname = rset.getString(4);

        infovec.add(new StandbyTargetInfo(name, targettype, displayname, typedisplayname));
      }

      // We now have to get more info for oracle_database/rac_database
      Object[] rawinfo = infovec.toArray();
      StandbyTargetInfo[] info = new StandbyTargetInfo[rawinfo.length];

      if (type.equals("oracle_database") || type.equals("rac_database"))
      {
        boolean skip = false;
        int j = 0;
        for (int i = 0; i < rawinfo.length; i++)
        {
          skip = false;
          // Entries are compacted toward the front: j advances only for kept databases, so later
          // entries overwrite earlier slots.
          info[j] = (StandbyTargetInfo) rawinfo[i];

          // Filter out rac instances
          String israc = RacTargetUtil.isRacInstance(conn, info[j].targetName,
            info[j].targetType);
          // A non-empty result marks a RAC instance; j is not advanced, so the next target
          // overwrites it.
          if ((israc == null) || (israc.equals("")))
          {

            // pstmt and rset are reused for each query; closing first releases the previous pair,
            // and the finally block closes whichever pair is left.
            JDBCUtil.close(pstmt, rset);
            pstmt =
              (OraclePreparedStatement) conn.prepareStatement(squery1);
            pstmt.setString(1, info[j].targetName);
            pstmt.setString(2, info[j].targetType);
            rset = (OracleResultSet) pstmt.executeQuery();
            // A target missing from MGMT_TARGETS is still kept, with only its name, type and
            // display names filled.
            if (rset.next())
            {

              RAW guid = rset.getRAW(1);
              info[j].hostName = rset.getString(2);

              JDBCUtil.close(pstmt, rset);
              pstmt =
                (OraclePreparedStatement) conn.prepareStatement(squery2);
              pstmt.setRAW(1, guid);
              rset = (OracleResultSet) pstmt.executeQuery();
              while (rset.next())
              {
                String propname = rset.getString(1);
                if (propname.equals("InstanceName"))
                {
                  String propval = rset.getString(2);
                  info[j].instanceName = propval;
                }
                else if (propname.equals("SID"))
                {
                  String propval = rset.getString(2);
                  info[j].SID = propval;
                }
                else if (propname.equals("MachineName"))
                {
                  String propval = rset.getString(2);
                  info[j].machineName = propval;
                }
                else if (propname.equals("ClusterName"))
                {
                  String propval = rset.getString(2);
                  info[j].ClusterName = propval;
                }
                else if (propname.equals("Port"))
                {
                  String propval = rset.getString(2);
                  info[j].port = propval;
                }
                else if (propname.equals("OracleHome"))
                {
                  String propval = rset.getString(2);

                  // For ADE auto test. Yeah, this is an ugly hack.
                  info[j].oHome = convertToADE(propval);
                }
                else if (propname.equals("DBName"))
                {
                  String propval = rset.getString(2);
                  info[j].DBUniqueName = propval;
                }
                else if (propname.equals("DBDomain"))
                {
                  String propval = rset.getString(2);
                  info[j].DBDomain = propval;
                }
                else if (propname.equals("Version"))
                {
                  String propval = rset.getString(2);
                  if (propval != null)
                  {
                    // A version differing from the filter, compared case-insensitively, drops the
                    // target; break stops reading its remaining properties.
                    if ((filtver != null) && (!propval.equalsIgnoreCase(filtver)))
                    {
                      skip = true;
                      break;
                    }
                    // another round of filtering...
                    if (StandbyUtil.compareVersion(propval, StandbyTargetService.DBVERSION) < 0)
                    {
                      skip = true;
                      break;
                    }
                  }
                  info[j].Version = propval;
                }
              }
              // continue skips both the TNS build and j++, so this slot is reused.
              if (skip) continue;
              info[j].TNSAddress = buildTNSAddress(info[j]);
              info[j].TNSAddressWithService = buildTNSAddressWithService(info[j], conn);
            }
            j++;
          } // If not rac instance
        } // For

        // Replace non-selected targets with NULL
        if (j < info.length) info[j] = null;

        // Now get the host info
        infovec = new Vector();
        for (int i = 0; i < info.length; i++)
        {
          skip = false;
          // Null slots come from the skip handling above and from the unused tail of the compacted
          // array.
          if (info[i] != null)
          {

            JDBCUtil.close(pstmt, rset);
            pstmt =
              (OraclePreparedStatement) conn.prepareStatement(squery1);
            pstmt.setString(1, info[i].hostName);
            pstmt.setString(2, "host");
            rset = (OracleResultSet) pstmt.executeQuery();
            // A database whose host target is not in the repository is kept without OS details.
            if (rset.next())
            {
              RAW guid = rset.getRAW(1);

              JDBCUtil.close(pstmt, rset);
              pstmt =
                (OraclePreparedStatement) conn.prepareStatement(squery2);
              pstmt.setRAW(1, guid);
              rset = (OracleResultSet) pstmt.executeQuery();
              while (rset.next())
              {
                String propname = rset.getString(1);
                if (propname.equals("OS"))
                {
                  String propval = rset.getString(2);
                  // we go off if the value exists but doesn't match..
                  if ((filtos != null) && (!propval.equalsIgnoreCase(filtos)))
                  {
                    skip = true;
                    break;
                  }
                  info[i].OS = propval;
                }
                else if (propname.equals("OS_patchlevel"))
                {
                  String propval = rset.getString(2);
                  info[i].OS_patchlevel = propval;
                }
                else if (propname.equals("Version"))
                {
                  String propval = rset.getString(2);
                  info[i].OS_version = propval;
                }
                else if (propname.equals("Platform"))
                {
                  String propval = rset.getString(2);
                  info[i].Platform = propval;
                }
              } // while rset next
              if (!skip)
              {
                infovec.addElement(info[i]);
              }
            } // if rset next for host
            else
            {
              infovec.addElement(info[i]);
            }
          } // if info[i] not null
        } // for each info

        // Now convert back
        rawinfo = infovec.toArray();
        info = new StandbyTargetInfo[rawinfo.length];
        for (int i = 0; i < info.length; i++)
        {
          info[i] = (StandbyTargetInfo) rawinfo[i];
        }

        if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService.getTargets1 : " + info.toString());
        return info;
      } // if oracle_database

      // Non-database types are returned as listed, with no property lookup and no filtering beyond
      // the target name.
      for (int i = 0; i < info.length; i++)
      {
        info[i] = (StandbyTargetInfo) rawinfo[i];
      }

      if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService.getTargets2 : " + info.toString());
      return info;
    }
    finally
    {
      // Closing twice is left to JDBCUtil; this releases the last statement and result set
      // whatever path was taken.
      JDBCUtil.close(pstmt);
      JDBCUtil.close(rset);
    }
  }

  /**
   * Returns a StandbyTargetInfo object for the provided DBInfo object. This method will use the
   * DBInfo object's hostname/SID to get the target name (type is already set), and then call
   * the getTargetInfo method with the target name to get the remaining parts of the
   * StandbyTargetInfo object...
   *
   * @param conn -- OracleConnection for EM repository
   * @param info -- DBInfo object
   * @return StandbyTargetInfo -- Info similar to what was provided, but now contains full target info
   *         if the target exist in the EM repository (host, version, os, etc...)
   * @exception SQLException
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn,
                                                  DBInfo info)
    throws SQLException, VxxStandbyException
  {

    StandbyTargetInfo ret = info.getDBTargetInfo();
    // Only a non-null cached value short-circuits; a null stored by a previous failed lookup makes
    // this call look again.
    if (ret != null)
    {
      if(StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("StandbyTargetInfo.getDBTargetInfo::" +
                       "returning cached info for " + ret.getTargetName());
      return ret;
    }

    if (info.is10i())
    {
      // First, if this is a clustered database, we loop through all the instances to find a match
      if (info.getTargetType() == StandbyTargetService.RAC)
      {
        Vector instlist = info.getInstanceList();
        // The first instance whose SID yields a match wins; the remaining instances are not tried.
        for (int i = 0; i < instlist.size(); i++)
        {
          InstanceInfo instinfo = (InstanceInfo)instlist.elementAt(i);
          String sid = instinfo.getSid();
          ret = getDBTargetInfo(conn, info.getBrokerName(), sid,
              StandbyTargetService.RAC, info.m_DGBundle);
          if (ret != null)
            break;
        }
      }
      else // Look up using DBNAME so we can get the name, etc...
      {
        ret = getDBTargetInfo(conn, info.getBrokerName(),
            info.getSid(),
            info.getTargetType(), info.m_DGBundle);
      }

      info.setDBTargetInfo(ret);
      return ret;
    }

    // if target_name is available use it to sharpen the
    // match attempt. This is the best scenario.
    ret = getDBTargetInfo(conn, info.getName(), info.getTargetType());
    if (ret != null)
    {
      // sanity check - we assume here that the host names are
      // the same
      String dgip = StandbyUtil.getIPAddr(info.getHostName());
      // Both names are resolved to IP addresses so that a short name and a fully qualified name of
      // the same machine compare equal.
      String repip = StandbyUtil.getIPAddr(ret.hostName);
      /* same host and same SID ==> assume the same db */
      if (dgip != null && repip != null
          && info.getSid() != null && ret.SID != null
          && dgip.equals(repip)
          && info.getSid().equals(ret.SID) )
      {
        info.setDBTargetInfo(ret);
        return ret;
      }
      else
      {
        StandbyUtil.logger.error("StandbyTargetService:getDBTargetInfo: no match found for broker/EM host/SID target info: info HOST: " +
                info.getHostName() + ", SID: "+info.getSid()+", IP: "+dgip+" : target HOST: "+ret.hostName+", SID: "+
                ret.SID+", IP: " + repip);
      }
    }
    // if target_name lookup failed resort to match using host/sid
    // as a second choice
    ret = getDBTargetInfo(conn, info.getHostName(), info.getSid(),
                          info.getTargetType());

    if (ret == null)
    {
      StandbyUtil.logger.error("StandbyTargetService.getDBTargetInfo: null target info after host/SID match attempt; returning null");
    }
    // A null result is stored too; see the cache check at the top.
    info.setDBTargetInfo(ret);
    return ret;
  }


  /**
   * Looks up a database by exact target name and type; returns null when no such target exists,
   * otherwise the database properties plus the OS details of its host.
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn,
                                                  String target,
                                                  String target_type)
    throws SQLException
  {
    StandbyTargetInfo info = null;
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;

    info = new StandbyTargetInfo(target, target_type, null, null);

    try
    {
      pstmt =
        (OraclePreparedStatement) conn.prepareStatement(squery1);
      pstmt.setString(1, target);
      pstmt.setString(2, target_type);
      rset = (OracleResultSet) pstmt.executeQuery();
      if (rset.next())
      {
        RAW guid = rset.getRAW(1);
        info.hostName = rset.getString(2);

        JDBCUtil.close(pstmt, rset);
        pstmt =
          (OraclePreparedStatement) conn.prepareStatement(squery2);
        pstmt.setRAW(1, guid);
        rset = (OracleResultSet) pstmt.executeQuery();
        while (rset.next())
        {
          String propname = rset.getString(1);
          if (propname.equals("InstanceName"))
          {
            String propval = rset.getString(2);
            info.instanceName = propval;
          }
          else if (propname.equals("SID"))
          {
            String propval = rset.getString(2);
            info.SID = propval;

            // The rac host name is not reliable, so we'll set it now if we know...
            if (target_type.equals(RAC))
            {
              OraclePreparedStatement tstmt =
                (OraclePreparedStatement) conn.prepareStatement(
                  FIX_RAC_HOST_SQL);
              tstmt.setString(1, target);
              tstmt.setString(2, propval);
              OracleResultSet trset = (OracleResultSet)tstmt.executeQuery();
              if (trset.next())
              {
                info.hostName = trset.getString(1);
              }
              JDBCUtil.close(tstmt, trset);
            }
          }
          else if (propname.equals("MachineName"))
          {
            String propval = rset.getString(2);
            info.machineName = propval;
          }
          else if (propname.equals("Port"))
          {
            String propval = rset.getString(2);
            info.port = propval;
          }
          else if (propname.equals("OracleHome"))
          {
            String propval = rset.getString(2);
            // For ADE auto test. Yeah, this is an ugly hack.
            info.oHome = convertToADE(propval);
          }
          else if (propname.equals("Version"))
          {
            String propval = rset.getString(2);
            info.Version = propval;
          }
          else if (propname.equals("Platform"))
          {
            String propval = rset.getString(2);
            info.Platform = propval;
          }
          else if (propname.equals("ClusterName"))
          {
            String propval = rset.getString(2);
            info.ClusterName = propval;
          }
          else if (propname.equals("DBName"))
          {
            String propval = rset.getString(2);
            info.DBUniqueName = propval;
          }
          else if (propname.equals("DBDomain"))
          {
            String propval = rset.getString(2);
            info.DBDomain = propval;
          }
        }

        // We now have all we need to construct the tns address
        info.TNSAddress = buildTNSAddress(info);
        // Both addresses are built only after all properties are read, since they depend on
        // machineName, port, SID, DBName and DBDomain.
        info.TNSAddressWithService = buildTNSAddressWithService(info, conn);

        // Now grab all the host properties (OS, patchlevel, Platform)
        JDBCUtil.close(pstmt, rset);
        pstmt = (OraclePreparedStatement) conn.prepareStatement(squery1);
        pstmt.setString(1, info.hostName);
        pstmt.setString(2, "host");
        rset = (OracleResultSet) pstmt.executeQuery();
        if (rset.next())
        {
          guid = rset.getRAW(1);

          JDBCUtil.close(pstmt, rset);
          pstmt =
            (OraclePreparedStatement) conn.prepareStatement(squery2);
          pstmt.setRAW(1, guid);
          rset = (OracleResultSet) pstmt.executeQuery();
          while (rset.next())
          {
            String propname = rset.getString(1);
            if (propname.equals("OS"))
            {
              String propval = rset.getString(2);
              info.OS = propval;
            }
            else if (propname.equals("OS_patchlevel"))
            {
              String propval = rset.getString(2);
              info.OS_patchlevel = propval;
            }
            else if (propname.equals("Platform"))
            {
              String propval = rset.getString(2);
              info.Platform = propval;
            }
          }
        }
        if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService.getDBTargetInfo1 : " + info.toString());
        return info;
      }
      else
      {
        return null;
      }
    }
    finally
    {
      JDBCUtil.close(pstmt);
      JDBCUtil.close(rset);
    }
  }

  /**
   * This is a convenience method meant to be called with the InstanceInfo object. It is the same as
   * calling getDBTargetInfo(conn, iinfo.getParent().getBrokerName(), iinfo.getSid(),
   * StandbyTargetService.DATABASE, iinfo.m_DGBundle, true).
   *
   * @param conn Database Connection used to connect to the EM Database.
   * @param iinfo InstanceInfo to be configured.
   * @return StandbyTargetInfo for this instance.
   * @throws SQLException if any problems selecting data from targets table.
   * @throws VxxStandbyException if any other error occurs.
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn,
                                                  InstanceInfo iinfo)
    throws SQLException, VxxStandbyException
  {

    // Passes must_match_instance=true, so no fallback to a db_unique_name-only match is attempted
    // for a single instance.
    return getDBTargetInfo(conn, iinfo.getParent().getBrokerName(),
                iinfo.getSid(), StandbyTargetService.DATABASE,
                iinfo.m_DGBundle, true);
  }

  /**
   * Returns the info matching the "db_unique_name" (dbname parameter) value in mgmt_targets.property_value
   * The service also needs the SID for a more restrictive match, but this part need not be successfull
   * (though a match on only "db_unique_name" is not recommended). Note that "db_unique_name"
   * must be unique in the context of the Grid.
   *
   * @param conn -- OracleConnection for EM repository
   * @param dbname -- dbname from StandbyConnName help (required)
   * @param SID -- SID from StandbyConnName help (required)
   * @param target_type -- Target type (i.e. ("oracle_database" or "rac_database"))
   * @param bundle -- ResourceBundle to fetch error message from
   * @return StandbyTargetInfo -- Info similar to what was provided, but now contains full target info
   *         if the target exist in the EM repository (host, version, os, etc...)
   * @exception SQLException Thrown if repository connection throws SQLException
   * @exception VxxStandbyException thrown if we have an uniqueness error
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn,
                                                  String dbname,
                                                  String SID,
                                                  String target_type,
                                                  ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {
    return getDBTargetInfo(conn, dbname, SID, target_type, bundle, false);
  }

  /**
   * Looks up a database by db_unique_name and SID; returns null when nothing matches and throws
   * when the db_unique_name matches more than one target outside dev mode.
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn,
                                                  String dbname,
                                                  String SID,
                                                  String target_type,
                                                  ResourceBundle bundle,
                                                  boolean must_match_instance)
    throws SQLException, VxxStandbyException
  {
    StandbyTargetInfo info = null;
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;

    info = new StandbyTargetInfo(null, target_type, null, null);

    try
    {
      String sql = GUID_DB_NAME_SQL; // best case
      if (target_type.equals(RAC))
        sql = GUID_DB_NAME_SQL_RAC;

      pstmt = (OraclePreparedStatement) conn.prepareStatement(sql);
      // The SID is bound as a LIKE pattern, so any "%" or "_" in it acts as a wildcard.
      pstmt.setString(1, SID);
      pstmt.setString(2, dbname);
      rset = (OracleResultSet) pstmt.executeQuery();
      RAW guid = null;
      int count = 0;
      while (rset.next())
      {
        info.targetName = rset.getString(1);
        guid = rset.getRAW(2);
        info.hostName = rset.getString(3);

        // wasNull refers to the host column, the last one read; for RAC that column is always NULL
        // and the host is filled from the SID below.
        if (rset.wasNull()) info.hostName = null;
        count++;

        // It doesn't matter if just 1 found, but we want to check for syntax in dev mode
        if (StandbyUtil.getDevMode()) break;
      }

      // The retry binds "%" as the InstanceName pattern, so any instance of this db_unique_name
      // matches; must_match_instance=true disables this retry, and then a SID miss returns null.
      if ((count == 0)&&!(must_match_instance))
      {

        // Try again with the instance name as a wildcard
        StandbyUtil.logger.info("StandbyTargetService.getDBTargetInfo : no match for db_unique_name = "+dbname+
            ", sid = "+SID+" : trying match on db_unique_name only");

        JDBCUtil.close(pstmt, rset);
        pstmt = (OraclePreparedStatement) conn.prepareStatement(sql);
        pstmt.setString(1, "%");
        pstmt.setString(2, dbname);
        rset = (OracleResultSet) pstmt.executeQuery();
        while (rset.next())
        {
          info.targetName = rset.getString(1);
          guid = rset.getRAW(2);
          info.hostName = rset.getString(3);

          if (rset.wasNull()) info.hostName = null;
          count++;

          // It doesn't matter if just 1 found, but we want to check for syntax in dev mode
          if (StandbyUtil.getDevMode()) break;
        }
      }

      // More than one target sharing the db_unique_name is an error rather than a pick, because
      // the fields above hold only the last row read.
      if (count > 1)
      {
        Object[] args = { dbname };
        String reason = null;
        // With no bundle the message catalogue of DGMsg is loaded; the literal text is used only
        // if no bundle is available.
        if (bundle==null)
          bundle = ResourceBundle.getBundle(DGMsg.class.getName());

        if (bundle!=null)
          reason = StandbyUtil.getMessage("DB_UNIQUE_NAME_ERROR",
            args, bundle);
        else
          reason = "Internal Error: db_unique_name not unique: "+dbname;

        throw new VxxStandbyException(reason);
      }

      // With no match guid is still null; "target_guid = NULL" matches no row, so no properties
      // are read and the null targetName check at the end returns null.
      JDBCUtil.close(pstmt, rset);
      pstmt = (OraclePreparedStatement) conn.prepareStatement(squery2);
      pstmt.setRAW(1, guid);
      rset = (OracleResultSet) pstmt.executeQuery();
      while (rset.next())
      {
        String propname = rset.getString(1);
        if (propname.equals("InstanceName"))
        {
          String propval = rset.getString(2);
          info.instanceName = propval;
        }
        else if (propname.equals("SID"))
        {
          String propval = rset.getString(2);
          info.SID = propval;

          // The rac host name is not reliable, so we'll set it now if we know...
          if (target_type.equals(RAC))
          {
            OraclePreparedStatement tstmt =
              (OraclePreparedStatement) conn.prepareStatement(
                FIX_RAC_HOST_SQL);
            tstmt.setString(1, info.targetName);
            tstmt.setString(2, propval);
            OracleResultSet trset = (OracleResultSet)tstmt.executeQuery();
            if (trset.next())
            {
              info.hostName = trset.getString(1);
            }
            JDBCUtil.close(tstmt, trset);
          }
        }
        else if (propname.equals("MachineName"))
        {
          String propval = rset.getString(2);
          info.machineName = propval;
        }
        else if (propname.equals("Port"))
        {
          String propval = rset.getString(2);
          info.port = propval;
        }
        else if (propname.equals("OracleHome"))
        {
          String propval = rset.getString(2);

          // For ADE auto test. Yeah, this is an ugly hack.
          info.oHome = convertToADE(propval);
        }
        else if (propname.equals("Version"))
        {
          String propval = rset.getString(2);
          info.Version = propval;
        }
        else if (propname.equals("Platform"))
        {
          String propval = rset.getString(2);
          info.Platform = propval;
        }
        else if (propname.equals("ClusterName"))
        {
          String propval = rset.getString(2);
          info.ClusterName = propval;
        }
        else if (propname.equals("DBName"))
        {
          String propval = rset.getString(2);
          info.DBUniqueName = propval;
        }
        else if (propname.equals("DBDomain"))
        {
          String propval = rset.getString(2);
          info.DBDomain = propval;
        }
        else if (propname.equals("OpenMode"))
        {
          // OpenMode is read only by this lookup; the other lookups leave it null.
          String propval = rset.getString(2);
          info.OpenMode = propval;
        }
      }
      // We now have all we need to construct the tns address
      info.TNSAddress = buildTNSAddress(info);
      info.TNSAddressWithService = buildTNSAddressWithService(info, conn);

      // Now grab all the host properties (OS, patchlevel, Platform)
      JDBCUtil.close(pstmt, rset);
      pstmt = (OraclePreparedStatement) conn.prepareStatement(squery1);
      pstmt.setString(1, info.hostName);
      pstmt.setString(2, "host");
      rset = (OracleResultSet) pstmt.executeQuery();
      if (rset.next())
      {
        guid = rset.getRAW(1);

        JDBCUtil.close(pstmt, rset);
        pstmt = (OraclePreparedStatement)
          conn.prepareStatement(squery2);
        pstmt.setRAW(1, guid);
        JDBCUtil.close(rset);
        rset = (OracleResultSet) pstmt.executeQuery();
        while (rset.next())
        {
          String propname = rset.getString(1);
          if (propname.equals("OS"))
          {
            String propval = rset.getString(2);
            info.OS = propval;
          }
          else if (propname.equals("OS_patchlevel"))
          {
            String propval = rset.getString(2);
            info.OS_patchlevel = propval;
          }
          else if (propname.equals("Platform"))
          {
            String propval = rset.getString(2);
            info.Platform = propval;
          }
        }
      }
      // The null check comes after the host query, so a miss still runs that query with a null
      // host, which finds no row.
      if (info.targetName == null)
      {
        StandbyUtil.logger.error("StandbyTargetService.getDBTargetInfo : no match for db_unique_name = "+dbname+
            ", sid = "+SID);
        StandbyUtil.logger.error("StandbyTargetService.getDBTargetInfo : returning null");
        return null;
      }
      if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService.getDBTargetInfo : " + info.toString());
      return info;
    }
    finally
    {
      JDBCUtil.close(pstmt);
      JDBCUtil.close(rset);
    }
  }

  /**
   * Returns the info matching the "host" and "SID" properties in mgmt_targets_properties...
   * This is the last attempt to get info from the repository.
   *
   * @param conn -- OracleConnection for EM repository
   * @param host -- Host name from StandbyConnName help (prefer IP but FQDN and simple name might work)
   * @param SID -- SID from StandbyConnName help (required)
   * @param target_type -- Target type (i.e. ("oracle_database" or "rac_database"))
   * @return StandbyTargetInfo -- Info similar to what was provided, but now contains full target info
   *         if the target exist in the EM repository (host, version, os, etc...)
   * @exception SQLException Thrown if repository connection throws SQLException
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn,
                                                  String host,
                                                  String SID,
                                                  String target_type)
    throws SQLException
  {
    StandbyTargetInfo info = null;
    OraclePreparedStatement pstmt = null, pstmt2 = null;
    OracleResultSet rset = null, rset2 = null;
    String hostname = null;

    info = new StandbyTargetInfo(null, target_type, null, null);
    try
    {

      // First thing we have to do is lookup the target name from the IP
      pstmt = (OraclePreparedStatement)
        conn.prepareStatement(HOST_TARGET_SQL);
      pstmt.setString(1, host);
      rset = (OracleResultSet) pstmt.executeQuery();
      // When the name is not a host target, its IP address is compared with that of every host;
      // the first host with the same address is used.
      if (!rset.next())
      {
        String hostaddr = StandbyUtil.getIPAddr(host);
        // A name that does not resolve ends the lookup at once with null.
        if (hostaddr == null)
          return null;
        JDBCUtil.close(pstmt, rset);
        pstmt = (OraclePreparedStatement) conn.prepareStatement(ALL_HOSTS_SQL);
        rset = (OracleResultSet)pstmt.executeQuery();
        while (rset.next())
        {
          String dhost = rset.getString(1);
          if (hostaddr.equals(StandbyUtil.getIPAddr(dhost)))
          {
            hostname = dhost;
            break;
          }
        }
      }
      else
      {
        hostname = host;
      }
      boolean host_match = true;
      // No host matched by name or IP: fall back to the raw name with the prefix (soft) query.
      if (hostname == null)
      {
        host_match = false;
        hostname = host;
      }
      info.hostName = hostname;
      JDBCUtil.close(pstmt, rset);

      String sql = GUID_HOST_SID_SQL;
      if (!host_match)
        sql = GUID_HOST_SID_SOFT_SQL;

      // Host OS decides between the exact and case-insensitive SID queries; when the host is
      // unknown, the case-sensitive form stays.
      StandbyTargetInfo hostinfo = getHostTargetInfo(conn, hostname);
      if ((hostinfo != null) && (hostinfo.OS != null) &&
        (StandbyUtil.isArchNT(hostinfo.OS)))
      {
        sql = GUID_HOST_SID_SQL_NT;
        if (!host_match)
          sql = GUID_HOST_SID_SOFT_SQL_NT;
        if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService: Windows platform");
      }

      String hostparam = hostname;
      if (!host_match)
        hostparam = hostname + "%";
      pstmt = (OraclePreparedStatement) conn.prepareStatement(sql);
      pstmt.setString(1, target_type);
      pstmt.setString(2, hostparam);
      pstmt.setString(3, SID);
      rset = (OracleResultSet) pstmt.executeQuery();

      if (rset.next())
      {
        RAW guid = rset.getRAW(1);

        String real_host = null;
        try
        {
          // Only the soft queries return a second column, so it is read only when host_match is
          // false; the catch covers a missing column.
          if (!host_match)
            real_host = rset.getString(2);
        }
        catch (SQLException ex)
        {
          // ignore
        }
        // The repository host name replaces the given name, so the host properties below are
        // looked up under the right target.
        if (real_host != null)
          info.hostName = real_host;

        pstmt2 = (OraclePreparedStatement)
          conn.prepareStatement(TARGET_NAME_SQL);
        pstmt2.setRAW(1, guid);
        rset2 = (OracleResultSet) pstmt2.executeQuery();
        if (rset2.next())
        {
          info.targetName = rset2.getString(1);
        }

        JDBCUtil.close(pstmt, rset);
        pstmt = (OraclePreparedStatement)
          conn.prepareStatement(squery2);
        pstmt.setRAW(1, guid);
        rset = (OracleResultSet) pstmt.executeQuery();
        while (rset.next())
        {
          String propname = rset.getString(1);
          if (propname.equals("InstanceName"))
          {
            String propval = rset.getString(2);
            info.instanceName = propval;
          }
          else if (propname.equals("SID"))
          {
            String propval = rset.getString(2);
            info.SID = propval;
          }
          else if (propname.equals("MachineName"))
          {
            String propval = rset.getString(2);
            info.machineName = propval;
          }
          else if (propname.equals("Port"))
          {
            String propval = rset.getString(2);
            info.port = propval;
          }
          else if (propname.equals("OracleHome"))
          {
            String propval = rset.getString(2);
            // For ADE auto test. Yeah, this is an ugly hack.
            info.oHome = convertToADE(propval);
          }
          else if (propname.equals("Version"))
          {
            String propval = rset.getString(2);
            info.Version = propval;
          }
          else if (propname.equals("Platform"))
          {
            String propval = rset.getString(2);
            info.Platform = propval;
          }
          else if (propname.equals("ClusterName"))
          {
            String propval = rset.getString(2);
            info.ClusterName = propval;
          }
          else if (propname.equals("DBName"))
          {
            String propval = rset.getString(2);
            info.DBUniqueName = propval;
          }
          else if (propname.equals("DBDomain"))
          {
            String propval = rset.getString(2);
            info.DBDomain = propval;
          }
        }

        // We now have all we need to construct the tns address
        info.TNSAddress = buildTNSAddress(info);
        info.TNSAddressWithService = buildTNSAddressWithService(info, conn);

        // Now grab all the host properties (OS, patchlevel, Platform)
        JDBCUtil.close(pstmt, rset);
        pstmt = (OraclePreparedStatement) conn.prepareStatement(squery1);
        pstmt.setString(1, info.hostName);
        pstmt.setString(2, "host");
        rset = (OracleResultSet) pstmt.executeQuery();
        if (rset.next())
        {
          guid = rset.getRAW(1);

          JDBCUtil.close(pstmt, rset);
          pstmt =
            (OraclePreparedStatement) conn.prepareStatement(squery2);
          pstmt.setRAW(1, guid);
          JDBCUtil.close(rset);
          rset = (OracleResultSet) pstmt.executeQuery();
          while (rset.next())
          {
            String propname = rset.getString(1);
            if (propname.equals("OS"))
            {
              String propval = rset.getString(2);
              info.OS = propval;
            }
            else if (propname.equals("OS_patchlevel"))
            {
              String propval = rset.getString(2);
              info.OS_patchlevel = propval;
            }
            else if (propname.equals("Platform"))
            {
              String propval = rset.getString(2);
              info.Platform = propval;
            }
          }
        }
      }
      // A guid without a TARGET_NAME row still returns null even though its properties were read.
      if (info.targetName == null)
      {
        if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService.getDBTargetInfo2 : returning null");
        return null;
      }
      if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService.getDBTargetInfo2 : " + info.toString());
      return info;
    }
    finally
    {
      JDBCUtil.close(pstmt);
      JDBCUtil.close(rset);
      JDBCUtil.close(pstmt2);
      JDBCUtil.close(rset2);
    }
  }

  /**
   * This returns info for the provided host: the host target name and its OS, OS patch level
   * and platform properties.
   *
   * @param conn -- OracleConnection for EM repository
   * @param host -- Host name from StandbyConnName help (prefer IP but FQDN and simple name might work)
   * @return StandbyTargetInfo -- Info similar to what was provided, but now contains full target info
   *         if the target exist in the EM repository (host, version, os, etc...)
   * @exception SQLException Thrown if repository connection throws SQLException
   */
  public static StandbyTargetInfo getHostTargetInfo(OracleConnection conn,
                                                    String host)
    throws SQLException
  {
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    StandbyTargetInfo info = new StandbyTargetInfo(null, "host", null, null);
    try
    {
      // First thing we have to do is lookup the target name from the IP
      pstmt = (OraclePreparedStatement)
        conn.prepareStatement(HOST_TARGET_SQL);
      pstmt.setString(1, host);
      rset = (OracleResultSet) pstmt.executeQuery();
      if (!rset.next())
      {
        String hostaddr = StandbyUtil.getIPAddr(host);
        if (hostaddr == null)
          return null;
        JDBCUtil.close(pstmt, rset);
        pstmt = (OraclePreparedStatement) conn.prepareStatement(ALL_HOSTS_SQL2);
        rset = (OracleResultSet)pstmt.executeQuery();
        while (rset.next())
        {
          String dhost = rset.getString(1);
          if (hostaddr.equals(StandbyUtil.getIPAddr(dhost)))
          {
            info.targetName = dhost;
            break;
          }
        }
        if (info.targetName == null)
          return null;
      }
      else
      {
        // The repository's stored name is used, which may differ in case from the given one since
        // the match is case-insensitive.
        info.targetName = rset.getString(1);
      }
      JDBCUtil.close(pstmt, rset);

      String sql = squery1;

      pstmt = (OraclePreparedStatement) conn.prepareStatement(sql);
      pstmt.setString(1, info.targetName);
      pstmt.setString(2, "host");
      rset = (OracleResultSet) pstmt.executeQuery();

      // A host target that squery1 cannot find still returns info with only the target name set.
      if (rset.next())
      {
        RAW guid = rset.getRAW(1);

        JDBCUtil.close(pstmt, rset);
        pstmt =
          (OraclePreparedStatement) conn.prepareStatement(squery2);
        pstmt.setRAW(1, guid);
        rset = (OracleResultSet) pstmt.executeQuery();
        while (rset.next())
        {
          String propname = rset.getString(1);
          if (propname.equals("OS"))
          {
            String propval = rset.getString(2);
            info.OS = propval;
          }
          else if (propname.equals("OS_patchlevel"))
          {
            String propval = rset.getString(2);
            info.OS_patchlevel = propval;
          }
          else if (propname.equals("Platform"))
          {
            String propval = rset.getString(2);
            info.Platform = propval;
          }
        }
      }
      return info;
    }
    finally
    {
      JDBCUtil.close(pstmt);
      JDBCUtil.close(rset);
    }
  }

  /**
   * Builds the TNS descriptor for the StandbyTargetInfo object using the machineName, port, and SID.
   *
   * @param info StandbyTargetInfo object for which we want to construct the address
   * @return String containing the address
   */
  public static String buildTNSAddress(StandbyTargetInfo info)
  {

    // Missing values are not checked: MessageFormat writes a null argument as "null".
    String sid = info.SID;
    String host = info.machineName;
    String port = info.port;

    // Port is passed as a String so MessageFormat does not group digits; host h1, port 1521, SID
    // orcl gives (HOST=h1)(PORT=1521) and (SID=orcl).
    Object[] args = { host, port, sid};
    return MessageFormat.format(TNS_DESC_NO_OH, args);
  }

  /**
   * Builds a TNS descriptor using the machineName, port and dbDomain, db_unique_name values for
   * the StandbyTargetInfo, using connection 'conn' if non-null and if the target type is "rac_database".
   * Returns null if needed values are null, for example port or machineName. Else, a service_name tnsAlias is built.
   *
   * @param info StandbyTargetInfo object for which we want to construct the address
   * @param conn OracleConnection object to be used for acquiring the TNS request in case a RAC target.
   * @return String containing the address or null
   */
  public static String buildTNSAddressWithService(StandbyTargetInfo info, OracleConnection conn)
  {
    String host = info.machineName;
    String port = info.port;
    String domain = info.DBDomain;
    String db_unique_name = info.DBUniqueName;

    // Host, port and db_unique_name are checked before the RAC branch, so a RAC target missing one
    // of them also returns null.
    if (host == null)
    {
      if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService.buildTNSAddressWithService: null host for target"+info.targetName);
      return null;
    }
    if (port == null)
    {
      if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService.buildTNSAddressWithService: null port for target"+info.targetName);
      return null;
    }
    if (db_unique_name == null)
    {
      if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService.buildTNSAddressWithService: null db_unique_name for target"+info.targetName);
      return null;
    }
    // RAC targets take their address from RacTargetUtil only when a connection is supplied;
    // without one the single-address form below is built.
    if (conn != null && info.targetType != null && info.targetType.equals(RAC))
    {
      return RacTargetUtil.getRacTNSAddress(conn, info.targetName, info.targetType);
    }
    StringBuffer servicebuf = new StringBuffer(db_unique_name);
    // The domain is appended only when not empty: db_unique_name boston with domain example gives
    // SERVICE_NAME=boston.example, without a domain just boston.
    if (StandbyUtil.checkEmpty(domain) == false) servicebuf.append(".").append(domain);
    String service = servicebuf.toString();

    Object[] args = { host, port, service };
    String ret = MessageFormat.format(TNS_DESC_SERVICE_NAME, args);
    if (StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("StandbyTargetService.buildTNSAddressWithService: returning " + ret);
    return ret;
  }

  /**
   * Retrieves Oracle Homes for the provided target type, eliminating duplicate Oracle Homes
   * for the same host.
   *
   * @param ctx - servlet context
   * @param request - HttpServletRequest object
   * @param type - target type
   * @return StandbyTargetInfo[] -- Array containing one target per Oracle Home
   * @exception SQLException Thrown if repository connection throws SQLException
   */
  public static StandbyTargetInfo[] getOracleHomes(ServletContext ctx,
                                                   HttpServletRequest request,
                                                   String type)
    throws SQLException
  {
    // Only what getTargets returns is considered, so its version, OS and RAC filtering also
    // applies here.
    StandbyTargetInfo[] info = getTargets(ctx, request, type);
    Vector retvec = new Vector();
    for (int i = 0; i < info.length; i++)
    {
      boolean dup = false;
      // Entries without an Oracle Home are never returned; the first entry for a given home and
      // host is kept.
      if (info[i].oHome != null)
      {
        Enumeration theEnum = retvec.elements();
        while (theEnum.hasMoreElements())
        {
          StandbyTargetInfo linfo = (StandbyTargetInfo) theEnum.nextElement();
          // Missing home or host: treat as a duplicate
          if ((linfo.oHome == null) || (info[i].oHome == null) ||
            (linfo.hostName == null) || (info[i].hostName == null))
          {
            dup = true;
            break;
          }
          else if (linfo.oHome.equals(info[i].oHome))
          {
            // same home on the same host
            if (linfo.hostName.equals(info[i].hostName))
            {
              dup = true;
              break;
            }
          }
        }
        if (!dup)
          retvec.add(info[i]);
      }
    }

    // Now convert back
    Object[] rawinfo = retvec.toArray();
    info = new StandbyTargetInfo[rawinfo.length];
    for (int i = 0; i < info.length; i++)
    {
      info[i] = (StandbyTargetInfo) rawinfo[i];
    }

    return info;
  }

  /**
   * Clears Metrics for the specified target
   *
   * @param ctx - servlet context
   * @param request - HttpServletRequest object
   * @param target - target name
   * @param type - target type
   * @param onlyDG - true if only dataguard metric should be cleared
   * @exception SQLException Thrown if repository connection throws SQLException
   */
  public static void clearMetrics(ServletContext ctx,
                                  HttpServletRequest request,
                                  String target,
                                  String type,
                                  boolean onlyDG,
                                  String function,
                                  ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {
    ConnectionService connSrv =
      (ConnectionService) ServiceUtil.getService(ctx,
      ConnectionService.class.getName());
    OracleConnection conn = (OracleConnection) connSrv.getConnection(request);
    clearMetrics(conn, target, type, onlyDG, function, bundle);
  }

  /**
   * Clears Metrics for the specified target
   *
   * @param conn - OracleConnection for EM repository
   * @param target - target name
   * @param type - target type
   * @param onlyDG - true if only dataguard metric should be cleared
   * @exception SQLException Thrown if repository connection throws SQLException
   */
  public static void clearMetrics(OracleConnection conn,
                                  String target,
                                  String type,
                                  boolean onlyDG,
                                  String function,
                                  ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {
    OraclePreparedStatement stmt = null;
    OraclePreparedStatement stmt2 = null;
    OracleResultSet rset = null;

    Object[] args = new Object[1];
    args[0] = function;
    // The same reason text, naming the calling function, is recorded on every alert cleared in
    // this call.
    String reason = MessageFormat.format(StandbyUtil.getMessage("CLEARED_BY_DG", bundle), args);

    try
    {
      stmt = (OraclePreparedStatement) conn.prepareStatement(getAlertEntries);
      stmt.setString(1, target);
      stmt.setString(2, type);
      rset = (OracleResultSet) stmt.executeQuery();
      while (rset.next())
      {
        String metricName = rset.getString(1);
        String metricCol = rset.getString(2);
        String keyValue = rset.getString(3);
        String message = rset.getString(4);
        // Rows with no metric name are never cleared, even when onlyDG is false.
        if (metricName != null && (!onlyDG || metricName.equalsIgnoreCase(DATAGUARD_METRIC)))
        {
          if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.clearMetrics: clearing alert on " +
                target + " : " + metricName + " : " + message);
          // A new call is prepared per alert and closed in finally, so one failed clear does not
          // stop the remaining alerts.
          stmt2 = (OracleCallableStatement) conn.prepareCall(clearAlertEntry);
          stmt2.clearParameters();
          stmt2.setString(1, target);
          stmt2.setString(2, type);
          stmt2.setString(3, metricName);
          stmt2.setString(4, metricCol);
          stmt2.setString(5, keyValue);
          // Placeholder 6 is always bound to an empty string.
          stmt2.setString(6, "");
          stmt2.setString(7, reason);
          try
          {
            stmt2.execute();
          }
          catch (SQLException ex)
          {
            StandbyUtil.logger.error("ConfigBean:clearMetrics(): SQLException: "+ex);
          }
          finally
          {
            JDBCUtil.close(stmt2);
          }
        }
        else
        {
          if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.clearMetrics: skipping alert on " +
                target + " : " + metricName + " : " + message);
        }
      }
    }
    catch (SQLException ex)
    {
      StandbyUtil.logger.error("ConfigBean:clearMetrics(): SQLException " + ex);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Clears Metric collection errors for the specified target
   *
   * @param conn - OracleConnection for EM repository
   * @param target - target name
   * @param type - target type
   * @exception SQLException Thrown if repository connection throws SQLException
   */
  public static void clearMetricErrors(OracleConnection conn,
                                       String target,
                                       String type)
    throws SQLException, VxxStandbyException
  {
    OraclePreparedStatement stmt = null;
    try
    {
      if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.clearMetricErrors: clearing MCEs on " + target);
      stmt =
        (OraclePreparedStatement) conn.prepareStatement(
          clearMetricCollectionErrors);
      stmt.setString(1, target);
      stmt.setString(2, type);
      stmt.execute();

      if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.clearMetricErrors: done clearing MCEs...");
    }
    catch (SQLException ex)
    {
      StandbyUtil.logger.error("ConfigBean:clearMetricErrors(): SQLException " + ex);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

  }

  /**
   * Returns whether the database associated with the provided target is currently up
   *
   * @param conn -- OracleConnection for EM repository
   * @param target -- Target to check
   * @param type -- Target type (i.e. ("oracle_database" or "rac_database"))
   * @return boolean -- true if database is up, false if it's down
   */
  public static boolean isDatabaseUp(OracleConnection conn,
                                     String target,
                                     String type)
  {

    String status =
      reevaluateMetric(conn, StandbyTargetService.RESPONSE_METRIC,
      target, type);

    // A failed or impossible reevaluation reports the database as up, so callers never treat a
    // lookup failure as an outage.
    if (status == null)
    {
      return true; // We've already logged the error
    }

    // Only a response containing ORA-01034 counts as down; any other text, including other errors,
    // counts as up.
    if (status.indexOf("ORA-01034") != -1)
    {
      return false;
    }
    return true;
  }

  /**
   * Reevaluates a specific metric for a target, and then sends it back if available
   *
   * @param conn -- OracleConnection for EM repository
   * @param metric -- Metric to be reevaluated
   * @param target -- Target to check
   * @param type -- Target type (i.e. ("oracle_database" or "rac_database"))
   * @return String -- return message if reevaluation successful, null otherwise
   */
  public static String reevaluateMetric(OracleConnection conn,
                                        String metric,
                                        String target,
                                        String type)
  {

    if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.reevaluating metric (" +
          metric + ") for " + target);

    OraclePreparedStatement stmt = null;
    OracleResultSet result = null;
    String emd = null;

    try
    {
      stmt = (OraclePreparedStatement)
        conn.prepareStatement("select emd_url from mgmt_targets where target_name = ? and target_type = ? ");
      stmt.setString(1, target);
      stmt.setString(2, type);
      result = (OracleResultSet) stmt.executeQuery();

      if (result.next())
      {
        emd = result.getString(1);
      }
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("ConfigBean:reevaluateMetric(): Exception " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    // emd stays null when the target is not in MGMT_TARGETS or the query failed.
    if (emd != null)
    {
      EMDClient emdClient = EMDClient.createRemoteEMDClient(emd);
      MetricQuery metricQuery = new MetricQuery(type, target, metric);
      try
      {
        // The metric is collected first so getMetric returns the fresh value.
        emdClient.collectMetric(metricQuery);
        return emdClient.getMetric(metricQuery, false).toString();
      }
      catch (Exception e)
      {
        StandbyUtil.logger.error("ConfigBean:reevaluateMetric(): collect Exception " +
                     e.getMessage());
        return null;
      }
    }
    return null;
  }

  /**
   * This is the external interface to updateDynamicPropertiesEx
   *
   * @param ctx servlet context, used to acquire the repository connection
   * @param request HttpServletRequest object
   * @param target target with the dynamic properties needing update
   * @param type target type for the same
   * @param bundle used for getting localized messages
   * @exception SQLException if any errors talking to local EM repository
   * @exception VxxStandbyException if any error occurs while calling the remote Emd.
   */
  public static void updateDynamicProperties(ServletContext ctx,
                                             HttpServletRequest request,
                                             String target,
                                             String type,
                                             ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {

    ConnectionService connSrv = (ConnectionService)
      ServiceUtil.getService(ctx, ConnectionService.class.getName());
    OracleConnection conn = (OracleConnection)connSrv.getConnection(request);
    updateDynamicProperties(conn, target, type, bundle);
  }

  /**
   * This is the external interface to updateDynamicPropertiesEx
   *
   * @param conn OracleConnection for local EM repository. Used to acquire remote EM
   * @param target target with the dynamic properties needing update
   * @param type target type for the same
   * @param bundle used for getting localized messages
   */
  public static void updateDynamicProperties(OracleConnection conn,
                                             String target,
                                             String type,
                                             ResourceBundle bundle)
  {

    try
    {

      updateDynamicPropertiesEx(conn, target, type, bundle);
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("ConfigBean:updateDynamicProperties(): Exception " + e.getMessage());
    }
  }

  /**
   * Re-compute the dynamic properties for the specified target
   *
   * @param conn OracleConnection for controller repository
   * @param target -- Target to update
   * @param type -- Target type (i.e. ("oracle_database" or "rac_database"))
   * @param bundle used for getting appropriate localized text/messages
   * @exception VxxStandbyException thrown if something goes wrong talking to the remote agent
   */
  public static void updateDynamicPropertiesEx(OracleConnection conn,
                                               String target,
                                               String type,
                                               ResourceBundle bundle)
    throws VxxStandbyException
  {

    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn, target, type, bundle);
      if (client == null)
      {
        if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.updateDynamicProperties: can't get target "+target);
        return;
      }

      final String ftarget = target;
      final String ftype = type;
      final ResourceBundle fbundle = bundle;

      updateDynamicPropertiesAsync(client, ftarget, ftype, fbundle);
    }
    catch (Exception e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  /**
   * Discards the agent state of the target, re-computes its dynamic properties and
   * re-collects the Data Guard collections
   *
   * @param client EMDClient of the agent monitoring the target
   * @param target target name
   * @param type target type
   * @param bundle used for getting appropriate localized text/messages
   * @exception VxxStandbyException thrown if re-computing the dynamic properties fails
   */
  public static void updateDynamicPropertiesAsync(EMDClient client,
                                                  String target,
                                                  String type,
                                                  ResourceBundle bundle)
    throws VxxStandbyException
  {
    try
    {
      if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.updateDynamicProperties: discarding state for " + target);
      // State is discarded before the recompute so the recompute does not start from the old
      // values.
      client.discardState(type, target, true, null);
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("ConfigBean:updateDynamicProperties(): Exception " + e.getMessage());
    }

    try
    {
      if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.updateDynamicProperties: re-computing dynamic properties for " +
            target);
      client.recomputeDynProps(type, target);
      if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.updateDynamicProperties: done updating dynamic properties");
    }
    catch (Exception e)
    {
      throw new VxxStandbyException(e.getMessage());
    }

    try
    {
      // Both Data Guard collections are requested in one agent call.
      String metricToBeReevaluated = "dgprimarydb_collection";
      MetricQuery metricQuery = new MetricQuery(type, target, metricToBeReevaluated);
      Vector queries = new Vector(2);
      queries.add(metricQuery);
      metricToBeReevaluated = "hadg1_collection";
      metricQuery = new MetricQuery(type, target, metricToBeReevaluated);
      queries.add(metricQuery);
      client.collectDefinedColls(queries);
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("StandbyTargetServies:reevaluateMetric(): collect Exception " + e.getMessage());
    }
  }

  /**
   * Swaps the monitoring credentials of the primary and standby targets when the standby
   * uses the normal role and the primary uses SYSDBA.
   *
   * @param conn OracleConnection for consoles repository
   * @param starget standby target name
   * @param stype standby target type
   * @param ptarget primary target name
   * @param ptype primary target type
   * @param bundle used for getting appropriate localized text/messages
   */
  public static void checkMonitoringCreds(OracleConnection conn,
                                          String starget, String stype,
                                          String ptarget, String ptype,
                                          ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {

    CredentialManager cmgr = CredentialManager.getInstance();
    TargetCredRecord sCred =
      cmgr.getTargetCredentials(conn, starget, stype, "DBCredsMonitoring",
      null);
    TargetCredRecord pCred =
      cmgr.getTargetCredentials(conn, ptarget, ptype, "DBCredsMonitoring",
      null);

    Hashtable pProps = getPropList(pCred);
    Hashtable sProps = getPropList(sCred);

    if (pProps == null || sProps == null)
    {
      if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.checkMonitoringCreds: can't set Data Guard status for " +
            ptarget + " or " + starget);
    }
    else
    {
      String prole = (String)pProps.get("Role");
      String srole = (String)sProps.get("Role");

      // Both roles must be known; with getPropList a blank role already reads as "Normal", so this
      // handles a credential set without a Role entry.
      if (prole == null || srole == null)
      {
        if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.checkMonitoringCreds: can't set Data Guard roles for " +
              ptarget + " or " + starget);
        return;
      }

      if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.checkMonitoringCreds: primary " +
              ptarget + " role: " + prole + " :: standby " +
              starget + " role: " + srole);

      // Only this pairing is swapped (standby monitored as normal, primary as SYSDBA), compared
      // case-insensitively; every other combination is left as it is.
      if (srole.equalsIgnoreCase("normal") &&
        prole.equalsIgnoreCase("SYSDBA"))
      {

        // Swap out the credentials
        if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.checkMonitoringCreds: swapping creds.");
        switchMonitoringCreds(conn, starget, stype, sProps,
                              ptarget, ptype, pProps, bundle);
      }
    }
  }

  /**
   * Gets the target properties for a particular target
   *
   * @param conn OracleConnection for repository
   * @param target target name
   * @param type target type
   * @param bundle used for getting appropriate localized text/messages
   * @return TargetProperties object for the particular target
   * @exception VxxStandbyException thrown if something goes wrong talking to the remote agent
   */
  public static TargetProperties getTargetProperties(OracleConnection conn,
                                                     String target,
                                                     String type,
                                                     ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {
    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn, target, type, bundle);
      if (client == null)
      {
        if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.getTargetProperties: can't get properties for "+target);
        return null;
      }
      // Properties come from the agent's live definition of the target, not from the repository.
      TargetInstance targetinst = client.getTarget(type, target);
      TargetProperties props = targetinst.getProperties();
      return props;
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (NoSuchTargetException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  /**
   * Gets the value of a single target property for a particular target
   *
   * @param conn OracleConnection for repository
   * @param target target name
   * @param type target type
   * @param bundle used for getting appropriate localized text/messages
   * @param prop name of the property
   * @return value of the property
   * @exception VxxStandbyException thrown if something goes wrong talking to the remote agent
   */
  public static String getTargetProperty(OracleConnection conn,
                                          String target,
                                          String type,
                                          ResourceBundle bundle,
                                          String prop)
    throws SQLException, VxxStandbyException
  {
    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn, target, type, bundle);
      if (client == null)
      {
        if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.getTargetProperty: can't set Data Guard status for " +
              target);
        return null;
      }
      TargetInstance targetinst = client.getTarget(type, target);
      TargetProperties props = targetinst.getProperties();
      // The value is whatever the agent holds for prop, possibly null when the target defines no
      // such property.
      String user = props.getValue(prop);
      return user;
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (NoSuchTargetException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  /**
   * Gets the Data Guard monitoring user for a particular target
   *
   * @param conn OracleConnection for repository
   * @param target target name
   * @param type target type
   * @param bundle used for getting appropriate localized text/messages
   * @return Monitoring user as a string
   * @exception VxxStandbyException thrown if something goes wrong talking to the remote agent
   */
  public static String getMonitoringUser(OracleConnection conn,
                                          String target,
                                          String type,
                                          ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {
    return getTargetProperty(conn, target, type, bundle, "UserName");
  }

  /**
   * Adds discovered database
   *
   * @param conn OracleConnection for repository
   * @param target discovered target name
   * @param attr CloneAttributes for the particular target
   * @param bundle used for getting appropriate localized text/messages
   * @exception VxxStandbyException thrown if something goes wrong talking to the remote agent
   */
  public static void addDiscoveredDB(OracleConnection conn,
                                     String target,
                                     DGCloneAttributes attr,
                                     ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {
    try
    {
      // The database is registered with the agent of the destination host, looked up as a "host"
      // target.
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn, attr.getDestHostName(),
                                                          "host", bundle);
      if (client == null)
      {
        if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.addDiscoveredDB: can't add discovered target "+target);
        return;
      }
      TargetInstance targetinst = new TargetInstance(DATABASE, target);
      TargetProperties props = targetinst.getProperties();
      // props is the instance's own property object, so the settings below are part of the saved
      // target.
      targetinst.setProperties(props);
      TargetProperty prop;

      prop = new TargetProperty("MachineName", attr.getDestHostName());
      props.setProperty(prop);
      prop = new TargetProperty("Port", attr.getDestPort());
      props.setProperty(prop);
      prop = new TargetProperty("SID", attr.getDestSid());
      props.setProperty(prop);
      prop = new TargetProperty("UserName", attr.getMntrUserName());
      props.setProperty(prop);
      // The password goes through setValue with the flag set, the same way saveCredProps stores
      // it, not as a plain TargetProperty.
      props.setValue("password", attr.getMntrPassword(), true);
      // The role is stored in upper case, for example sysdba becomes SYSDBA.
      prop = new TargetProperty("Role", attr.getMntrRole().toUpperCase());
      props.setProperty(prop);
      prop = new TargetProperty("OracleHome", attr.getDestOracleHome());
      props.setProperty(prop);
      // The target is saved only after all seven values are set.
      client.saveTarget(targetinst, true);
      if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.addDiscoveredDB: added target "+target);
    }
    catch (SAXException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (OperationException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  /**
   * Removes a target from the repository. Doesn't rely on the EMD Url to do it as removeDiscoveredDB does.
   *
   * @param conn OracleConnection used for deleting target from EM.
   * @param target -- Target name
   * @param type -- Target type
   * @exception SQLException optionally thrown
   * @exception VxxStandbyException optionally thrown
   */
  public static void removeTarget(OracleConnection conn,
                                  String target,
                                  String type)
    throws SQLException, VxxStandbyException
  {
    OracleCallableStatement stmt = null;


    try
    {
      stmt = (OracleCallableStatement) conn.prepareCall(deleteCompTarget);
      stmt.clearParameters();
      stmt.setString(1, target);
      stmt.setString(2, type);
      stmt.execute();
    }
    catch (SQLException ex)
    {
      StandbyUtil.logger.error("ConfigBean:removeTarget(): SQLException "+ex);
    } finally {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Removes a discovered database
   *
   * @param conn OracleConnection for repository
   * @param target discovered target name
   * @param attr CloneAttributes for the particular target
   * @param bundle used for getting appropriate localized text/messages
   * @exception VxxStandbyException thrown if something goes wrong talking to the remote agent
   */
  public static void removeDiscoveredDB(OracleConnection conn,
                                        String target,
                                        DGCloneAttributes attr,
                                        ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {
    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn, attr.getDestHostName(),
                                                          "host", bundle);
      if (client == null)
      {
        if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.removeDiscoveredDB: can't remove discovered targetr "+target);
        return;
      }
      client.removeTarget(DATABASE, target);
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (OperationException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  /**
   * For ADE auto testing: in dev mode, an Oracle Home path containing "ade" is rewritten to
   * "/ade" followed by its last two path elements.
   *
   * @param ohome -- Oracle Home string with the possible "/ade"
   * @return Oracle Home string with the potential "/ade" in the front
   */
  public static String convertToADE(String ohome)
  {
    // Only in dev mode, and "ade" is matched anywhere in the path; outside dev mode the value is
    // returned unchanged.
    if (StandbyUtil.getDevMode() && (ohome.indexOf("ade") != -1))
    {
      // Two separators are located from the end so the last two path elements survive; if
      // separators are '/' characters, /a/ade/v1/db becomes /ade/v1/db.
      int index = StandbyUtil.findLastSeparator(ohome);
      if (index != -1)
      {
        String rem = ohome.substring(0, index);
        index = StandbyUtil.findLastSeparator(rem);
        if (index != -1)
        {
          ohome = "/ade" + ohome.substring(index);
        }
      }
    }
    return ohome;
  }

  /**
   * Swap the credentials among the primary and standby target.
   *
   * @param conn OracleConnection for repository
   * @param starget target name for standby
   * @param sprops target properties for standby
   * @param ptarget target name for primary
   * @param pprops target properties for primary
   * @param bundle used for getting appropriate localized text/messages
   * @exception VxxStandbyException thrown if something goes wrong talking to the remote agent
   */
  public static void switchMonitoringCreds(OracleConnection conn,
                                           String starget,
                                           String stype,
                                           Hashtable sprops,
                                           String ptarget,
                                           String ptype,
                                           Hashtable pprops,
                                           ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {
    // The primary receives the standby's credentials first; pprops was read before any save, so
    // the standby below still gets the primary's original values.
    if (ptype.equals(StandbyTargetService.RAC))
    {
      // RAC targets are saved through RacTargetUtil, which requires conn to be an EMConnection.
      RacTargetUtil.saveRACProperties2Agent((EMConnection)conn, ptarget, ptype, sprops, 1);
    }
    else
    {
      saveCredProps(conn, ptarget, ptype, sprops, bundle);
    }
    if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.switchMonitoringCreds: done swapping creds for primary:" + ptarget);

    if (stype.equals(StandbyTargetService.RAC))
    {
      RacTargetUtil.saveRACProperties2Agent((EMConnection)conn, starget, stype, pprops, 1);
    }
    else
    {
      saveCredProps(conn, starget, stype, pprops, bundle);
    }
    if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.switchMonitoringCreds: done swapping creds for standby:" + starget);
  }

  /**
   * Returns an EMDClient for the agent monitoring the target
   *
   * @param req HttpServletRequest
   * @param targetName target name
   * @param targetType target type
   * @return EMDClient object
   */
  public static EMDClient getEmdClient(HttpServletRequest req,
                                       ServletContext ctx,
                                       String targetName,
                                       String targetType)
  {

    // The agent URL is resolved from the target name and type at each call.
    String emd = EMDLocator.locateEMD(ctx, req, targetName, targetType);
    return EMDClient.createRemoteEMDClient(emd);
  }

  /*********************** START PRIVATE METHODS ***********************/

  /**
   * Saves credential properties for the particular target
   */
  private static void saveCredProps(OracleConnection conn,
                                    String target,
                                    String type,
                                    Hashtable newProps,
                                    ResourceBundle bundle)
    throws SQLException, VxxStandbyException
  {

    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn, target, type, bundle);
      if (client == null)
      {
        if (StandbyUtil.logger.isInfoEnabled()) StandbyUtil.logger.info("StandbyTargetService.saveCredProps: can't set Data Guard status for " +
                                           target);
        return;
      }

      // Only UserName, password and Role are replaced; every other property of the agent's target
      // definition is saved back unchanged.
      TargetInstance targetinst = client.getTarget(type, target);
      TargetProperties props = targetinst.getProperties();
      props.setValue("UserName",
                     (String)newProps.get("UserName"));
      props.setValue("password",
                     (String)newProps.get("password"), true);
      props.setValue("Role",
                     (String)newProps.get("Role"));
      client.saveTarget(targetinst, true);
    }
    catch (SAXException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (OperationException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (NoSuchTargetException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  /**
   * Flattens a credential record into column name to value; cred must not be null.
   */
  private static Hashtable getPropList(TargetCredRecord cred)
  {
    Hashtable props = new Hashtable();
    for (int i = 0; i < cred.m_values.length; i++)
    {
      String creName = cred.m_values[i].m_credentialSetColumn;
      String creValue = cred.m_values[i].m_credentialValue;
      if (creName != null)
      {
        // Hashtable rejects null keys and values, so only a blank Role is replaced here; a missing
        // Role therefore reads as "Normal" in checkMonitoringCreds.
        if (creName.equalsIgnoreCase("Role") &&
          ((creValue == null) || creValue.equals("")))
        { // Default the role to Normal if not available
          creValue = "Normal";
        }
      }
      props.put(creName, creValue);
    }
    return props;
  }

  /**
   * Retrieves the target name from the db unique name property value of a target.
   * Note: the db unique name must be uniquely defined for the provided database in the Grid.
   *
   * @param pageinfo the PageInfo object
   * @param dbname the db unique name
   * @return the target type and name
   */
  
  public static String[] getTargetFromDBUniqueName(PageInfo pageinfo, String dbname) {
    HttpServletRequest request = pageinfo.getServletRequest();
    ServletContext context = pageinfo.getServletContext();
    OraclePreparedStatement stmt = null;
    OracleResultSet result = null;

    try
    {
      ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, 
                                                                            ConnectionService.class.getName());
      OracleConnection conn = (OracleConnection)connSrv.getConnection(request);
      stmt = (OracleCallableStatement) conn.prepareCall(GET_TARGET_FROM_DBNAME_SQL);
      stmt.setString(1, dbname);
      stmt.setString(2, dbname);
      stmt.setString(3, dbname);
      result = (OracleResultSet) stmt.executeQuery();
      // Only the first row is read.
      if (!result.next()) 
      	return null;
      
      String targetType = result.getString(1);
      String targetName = result.getString(2);
      if (StandbyUtil.checkEmpty(targetName) || StandbyUtil.checkEmpty(targetType))
         return null;
       
      String[] target = new String[2];
      target[0] = targetType;
      target[1] = targetName;
      return target;
    }
    catch (SQLException ex)
    {
      StandbyUtil.logger.error("StandbyTargetService:getTargetFromDBUniqueName(): SQLException "+ex);
      return null;
    } finally {
      JDBCUtil.close(stmt, result);
    }    
  }
}
