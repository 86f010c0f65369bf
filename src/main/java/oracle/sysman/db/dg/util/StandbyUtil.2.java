package oracle.sysman.db.dg.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.crt.DGVerify;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/*
 * A piece of StandbyUtil (written from its callers in this session): the members that take the
 * Data Guard configuration's objects (ConfigBean, DBInfo, InstanceInfo, StandbyTargetInfo) or
 * use the creation wizard's checks. They stay in this piece while those classes do not compile,
 * so that StandbyUtil itself stays in the build for the pages that use its other members; once
 * ConfigBean and its package compile, they move into StandbyUtil.java (with the constants below)
 * and this piece is removed.
 */
class StandbyUtil
{
  private static final String CURRENT_INSTANCE_SQL = "select instance_name from v$instance";
  /** The hosts of a cluster database's instances. */
  private static final String CLUSTER_HOSTS_SQL =
    "select t.host_name from mgmt_targets t, mgmt_target_memberships m"
    + " where m.composite_target_name = ? and m.composite_target_type = ?"
    + " and m.member_target_guid = t.target_guid";

  // ------------------------------------------------------------------ the configuration's databases

  /**
   * Whether the error is already recorded on the database (its error number or its text), so the
   * caller has nothing more to note.
   */
  public static boolean alreadyHandledError(VxxStandbyException e, DBInfo dbInfo)
  {
    if (e == null || dbInfo == null)
      return false;
    if (e.exceptionId != 0 && String.valueOf(e.exceptionId).equals(dbInfo.getErrorNum()))
      return true;
    String msg = e.getMessage();
    return msg != null && msg.length() > 0 && msg.equals(dbInfo.getErrorText());
  }

  /** The key of a database's host credentials: its target's host, else the database's host. */
  public static String getCacheKey(DBInfo dbInfo, StandbyTargetInfo targetInfo)
  {
    if (targetInfo != null && !checkEmpty(targetInfo.hostName))
      return targetInfo.hostName;
    if (dbInfo != null && !checkEmpty(dbInfo.getHostName()))
      return dbInfo.getHostName();
    return null;
  }

  /**
   * The connect descriptor of a configuration's database: that of its discovered target, else
   * the one the broker holds for it; null when there is neither.
   */
  public static String getConnectString(OracleConnection repSess, DBInfo dbInfo)
  {
    if (dbInfo == null)
      return null;
    if (repSess != null)
    {
      try
      {
        StandbyTargetInfo info = StandbyTargetService.getDBTargetInfo(repSess, dbInfo);
        if (info != null && !checkEmpty(info.TNSAddress))
          return getConnectString(info.TNSAddress);
      }
      catch (Exception e)
      {
        logger.error("StandbyUtil.getConnectString: " + e.getMessage());
      }
    }
    String descriptor = dbInfo.getConnectDescriptor();
    return checkEmpty(descriptor) ? null : getConnectString(descriptor);
  }

  public static String getConnectString(PageInfo pageInfo, DBInfo dbInfo)
  {
    OracleConnection rep = null;
    try
    {
      rep = getRepConnection(pageInfo);
    }
    catch (SQLException e)
    {
      logger.error("StandbyUtil.getConnectString: " + e.getMessage());
    }
    return getConnectString(rep, dbInfo);
  }

  /**
   * The standby whose status stands for the configuration's when the primary cannot be reached:
   * the first enabled standby database; null when there is none.
   */
  public static DBInfo getStandbyDBInfoForSuperStatus(ConfigBean configBean)
  {
    ConfigInfo config = (configBean == null) ? null : configBean.getConfig();
    if (config == null)
      return null;
    Vector dbs = config.getDBList();
    for (int i = 0; i < dbs.size(); i++)
    {
      DBInfo db = (DBInfo) dbs.elementAt(i);
      if (!db.isPrimary() && db.isDBEnabled())
        return db;
    }
    return null;
  }

  /** Whether the Data Guard page is connected through the configuration's primary database. */
  public static boolean isConnectedToPrimary(ConfigBean configBean)
  {
    if (configBean == null || configBean.getConfig() == null)
      return false;
    DBInfo primary = configBean.getConfig().getPrimary();
    DBInfo context = configBean.getContextDBInfo();
    return primary != null && primary == context;
  }

  /** Whether the database is a physical standby. */
  public static boolean isPhysical(DBInfo dbInfo)
  {
    return dbInfo != null && dbInfo.isPhysicalStandby();
  }

  /**
   * Whether the configuration's database is the console target named: the target discovered for
   * it has that name.
   */
  public static boolean targetMatch(String targetName, DBInfo dbInfo, PageInfo pageInfo,
                                    OracleConnection conn)
    throws SQLException
  {
    if (targetName == null || dbInfo == null)
      return false;
    OracleConnection rep = (conn != null) ? conn : getRepConnection(pageInfo);
    if (rep == null)
      return targetName.equals(dbInfo.getName());
    try
    {
      StandbyTargetInfo info = StandbyTargetService.getDBTargetInfo(rep, dbInfo);
      return info != null && targetName.equals(info.targetName);
    }
    catch (VxxStandbyException e)
    {
      logger.error("StandbyUtil.targetMatch: " + e.getMessage());
      return false;
    }
  }

  /** Whether the discovered target is the console target of that name and type. */
  public static boolean targetMatch(String targetName, String targetType, StandbyTargetInfo info,
                                    PageInfo pageInfo, ResourceBundle bundle)
  {
    return info != null && targetName != null && targetName.equals(info.targetName)
           && (targetType == null || targetType.equals(info.targetType));
  }

  /** Whether no other database of the configuration has the name. */
  public static boolean isSiteNameUnique(ConfigInfo config, String name)
  {
    if (config == null || name == null)
      return true;
    Vector dbs = config.getDBList();
    for (int i = 0; i < dbs.size(); i++)
      if (name.equalsIgnoreCase(((DBInfo) dbs.elementAt(i)).getName()))
        return false;
    return true;
  }

  /**
   * A session through the instance (of a cluster database) that applies redo: the given session
   * when it is already connected through that instance; otherwise a new session to the instance
   * with the database's credentials (the given one is closed). Null when the instance cannot be
   * reached.
   */
  public static EMConnection reConnectThruApplyInst(InstanceInfo instInfo, ConfigBean configBean,
                                                    EMConnection sess, EMConnection repSess,
                                                    PageInfo pageInfo)
    throws SQLException, VxxStandbyException
  {
    if (instInfo == null)
      return sess;
    if (sess != null)
    {
      String[] current = executeQuery(sess, CURRENT_INSTANCE_SQL, 1);
      if (current != null && current[0] != null
          && current[0].equalsIgnoreCase(instInfo.getInstanceName()))
        return sess;
    }
    StandbyTargetInfo info = StandbyTargetService.getDBTargetInfo(repSess, instInfo);
    if (info == null || checkEmpty(info.TNSAddress))
    {
      Object[] args = { instInfo.getInstanceName() };
      throw new VxxStandbyException(getMessage("INSTANCE_NOT_DISCOVERED", args,
                                               configBean.getBundle()));
    }
    DBInfo db = (DBInfo) instInfo.getParent();
    String[] creds = configBean.getDBCredMgr().getCredentials((db == null) ? info.targetName
                                                                            : db.getName());
    if (creds == null)
      creds = configBean.getDBCredMgr().getCredentials(info.targetName);
    if (creds == null)
    {
      Object[] args = { info.targetName };
      throw new VxxStandbyException(getMessage("NO_DB_CREDENTIALS_ERROR", args,
                                               configBean.getBundle()));
    }
    EMConnection conn = connectDB(getConnectString(info.TNSAddress), creds[0], creds[1], creds[2]);
    if (sess != null)
      JDBCUtil.close(sess);
    return conn;
  }

  // ------------------------------------------------------------------ agents

  private static String agentVersion(ConfigBean configBean, PageInfo pageInfo)
  {
    if (configBean.agentVersion == null)
    {
      configBean.agentReason = null;
      configBean.agentValid = false;
      DBInfo primary = (configBean.getConfig() == null) ? null : configBean.getConfig().getPrimary();
      String name = configBean.getTargetName();
      String type = (primary == null) ? null : primary.getTargetType();
      if (name == null || type == null)
        return null;
      try
      {
        ArrayList params = DBVerify.getAgentVersion(getRepConnection(pageInfo), name, type,
                                                    configBean.getLocale());
        String errMsg = (params.size() > 2) ? (String) params.get(2) : null;
        if (!checkEmpty(errMsg))
          configBean.agentReason = errMsg;
        if (params.size() > 3)
        {
          configBean.agentVersion = (String) params.get(3);
          configBean.agentValid = true;
        }
      }
      catch (Exception e)
      {
        configBean.agentReason = e.getMessage();
        logger.error("StandbyUtil: cannot determine the agent version of " + name + ": "
                     + e.getMessage());
      }
    }
    return configBean.agentVersion;
  }

  /** Whether the agent of the page's target is of release 10.2 or later. */
  public static boolean is102OrHigherAgent(ConfigBean configBean, PageInfo pageInfo)
  {
    String v = agentVersion(configBean, pageInfo);
    return v != null && compareVersion(v, "10.2") >= 0;
  }

  /** Whether the agent of the page's target is of release 10.2.0.5 or later. */
  public static boolean is10205OrHigherAgent(ConfigBean configBean, PageInfo pageInfo)
  {
    String v = agentVersion(configBean, pageInfo);
    return v != null && compareVersion(v, "10.2.0.5") >= 0;
  }

  // ------------------------------------------------------------------ broker answers





  // ------------------------------------------------------------------ locations


  /**
   * Whether the location can serve all instances of the cluster database (target): an ASM disk
   * group can; another folder must be valid on the host and the instances must all run on that one
   * host. The answer: "Result" (Boolean) and, when the folder could not be checked, "Warn" (why).
   */
  public static Map isSharedLocationAcrossInstances(String location, String host, String user,
                                                    String password, PageInfo pageInfo,
                                                    Locale locale, String targetName,
                                                    ResourceBundle bundle)
  {
    HashMap result = new HashMap();
    if (checkEmpty(location))
      return result;
    if (location.trim().startsWith("+"))
    {
      result.put("Result", Boolean.TRUE);
      return result;
    }
    ResourceBundle rb = (bundle != null) ? bundle
                        : ResourceBundle.getBundle(DGMsg.class.getName(),
                                                   (locale == null) ? Locale.getDefault() : locale);
    String warn = DGVerify.validateDir(pageInfo, location, host, user, password, locale, rb, null);
    if (warn != null)
    {
      result.put("Warn", warn);
      return result;
    }
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      EMConnection rep = getRepConnection(pageInfo);
      if (rep == null)
        return result;
      stmt = rep.prepareStatement(CLUSTER_HOSTS_SQL);
      stmt.setString(1, targetName);
      stmt.setString(2, StandbyTargetService.RAC);
      rs = stmt.executeQuery();
      boolean oneHost = true;
      while (rs.next())
        if (!isSameHost(host, rs.getString(1)))
          oneHost = false;
      result.put("Result", Boolean.valueOf(oneHost));
    }
    catch (SQLException e)
    {
      result.put("Warn", e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return result;
  }
}
