package oracle.sysman.db.rac.util;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * This class houses srvctl utilities required for Enterprise Manager.
 * The srvctl operations are built as perl scripts and run on the remote
 * agent; the class also holds helper functions to parse the output of
 * those scripts.
 */
public class RacSrvctlUtil
{

  /**
   * Perl command.
   */
  public static final String     PERL_CMD              = "%perlbin%/perl";

  /**
   * Services file name.
   */
  public static final String     SERVICES_PL           = "rac_services_o.pl";

  /**
   * Services Performance Info file name.
   */
  public static final String     SERVPERF_PL           = "rac_srvperf_o.pl";

  /**
   * File name of the TNS entry subroutines that createCommonTNSScripts loads from the OMS Perl
   * path.
   */
  public static final String     SERVICES_TNS_PL       = "rac_services_TNS_o.pl";

  /**
   * Comma Separation.
   */
  public static final String     COMMA                 = ",";


  /**
   * Same as the full form with no node-to-instance map and a non-policy-managed database.
   */
  public static SrvctlServiceInfo getServiceStatus(String srvctlVers, String oracleHome,
      String dbName, String emdUrl, String osUserName, String osUserPass, Vector servList,
      String omsPerlPath, Locale locale)
  {

    return getServiceStatus(srvctlVers, oracleHome, dbName, emdUrl, osUserName, osUserPass,
        servList, omsPerlPath, null, false, locale);
  }

  /**
   * This method provides the service status.
   *
   * @param srvctlVers srvctl version
   * @param oracleHome ORACLE_HOME of the rac Oracle home
   * @param dbName database instance name
   * @param emdUrl resolved emdUrl that each node is running the remote operation on.
   * @param osUserName OS user that is running remote operation.
   * @param osUserPass password of the OS user that is running remote operation.
   * @param servList list of service names
   * @param omsPerlPath path to the service PERL script.
   * @param nodeInstMap map from nodenames to instance names (can be NULL)
   * @param isPolicyManagedDb See if image is policy managed
   * @return SrvctlServiceInfo SRVCTL service object parameters
   */
  public static SrvctlServiceInfo getServiceStatus(String srvctlVers, String oracleHome,
      String dbName, String emdUrl, String osUserName, String osUserPass, Vector servList,
      String omsPerlPath, HashMap nodeInstMap, boolean isPolicyManagedDb, Locale locale)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // Versions from 10.2 through 11.0 inclusive, as ordered by VersionUtil.compareVersion, go
    // straight to the status call. The config step is skipped, so the node map, database name and
    // policy flag passed in are never set on the returned object.
    if (VersionUtil.compareVersion(srvctlVers, "10.2") >= 0
        && VersionUtil.compareVersion(srvctlVers, "11.0") <= 0)
    {
      // For these versions the status call is issued directly, without a config query first.

      // append the service status call scripts.
      String statusScripts = appendServiceStatusScripts(commonScripts, dbName, servList);

      // append the global scripts
      statusScripts = appendGlobalFooterScripts(statusScripts);

      // go to the remote agent and run the scripts.
      SrvctlServiceInfo statusResult;
      statusResult = runServiceScripts(statusScripts, emdUrl, osUserName, osUserPass, 1,
          locale);

      // make this my parsed info (for display).
      statusResult.doParse(srvctlVers);

      return statusResult;
    }

    // append the service query info call scripts.
    String configScripts = appendServiceConfigScripts(commonScripts, dbName, servList);

    // append the global scripts
    configScripts = appendGlobalFooterScripts(configScripts);

    SrvctlServiceInfo parsedInfo;
    // Operation code 0 is used for the config query, and the later status run uses 1.
    int opType = 0;

    // go to the remote agent and run the scripts.
    parsedInfo = runServiceScripts((configScripts), emdUrl,
        osUserName, osUserPass, opType, locale);

    // set the nodetoinstance map
    parsedInfo.setNodeToInstanceMapping(nodeInstMap);

    // Set DB name
    parsedInfo.setDbName(dbName);

    // set the policy managed flag
    parsedInfo.setIsPolicyManagedDb(isPolicyManagedDb);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    // No status query runs when the config parse failed, so the caller receives the config error.
    if (parsedInfo.hasError())
    {
      // Parse got an error, so abort and pass the error out.
      return parsedInfo;
    }

    // If no service names were passed in, query the status of all configured services.
    String statusScripts;

    // A null list means all services: the names come from the config result just parsed. If that
    // result holds no names, the config result is returned and no status script runs. A non-null
    // empty list still reaches the status call, which then carries no service argument.
    if (servList == null)
    {
      Vector allServList = parsedInfo.getServiceNames();
      if (allServList == null || allServList.size() == 0)
      {
        return parsedInfo;
      }
      else
      {
        // append the service status call scripts.
        statusScripts = appendServiceStatusScripts(commonScripts, dbName, allServList);
      }
    }
    else
    {
      // append the service status call scripts.
      statusScripts = appendServiceStatusScripts(commonScripts, dbName, servList);
    }

    // append the global scripts
    statusScripts = appendGlobalFooterScripts(statusScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo statusResult;
    opType = 1;
    statusResult = runServiceScripts(statusScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // set the parsed info results to the status result.
    parsedInfo.setOutputStr(statusResult.getResultStr());
    parsedInfo.setExitCode(statusResult.getExitCode());
    parsedInfo.setOpType(1);

    // re-parse..this information.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;
  }

  /**
   * This method runs the instance to nodename and nodename to instance mapping
   * for the rac database and returns the results in HashMaps
   * .
   * @param instanceNodeMap Hash Map that stores instance name as a key and nodename as value
   * @param nodeToInstanceMap Hash Map that stores nodename as key and instance name as value
   */
  public static void getInstanceToNodenameMapping(String srvctlVers, String oracleHome,
      String dbName, String emdUrl, String osUserName, String osUserPass, String omsPerlPath,
      Locale locale, HashMap instanceNodeMap, HashMap nodeToInstanceMap)
  {

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the database status call scripts.
    String statusScripts = appendDatabaseStatusScripts(commonScripts, dbName);

    // append the global scripts
    statusScripts = appendGlobalFooterScripts(statusScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo statusResult;
    // Results go into the two caller-supplied maps through populateInstanceNodeMap; no doParse
    // runs here.
    statusResult = runServiceScripts(statusScripts, emdUrl, osUserName, osUserPass, 1,
        locale);
    // parse the output.
    statusResult.populateInstanceNodeMap(instanceNodeMap, nodeToInstanceMap);
  }


  /**
   * This method provides the service server group status.
   *
   * @param srvctlVers srvctl version
   * @param oracleHome ORACLE_HOME of the rac Oracle home
   * @param emdUrl resolved emdUrl that each node is running the remote operation on.
   * @param osUserName OS user that is running remote operation.
   * @param osUserPass password of the OS user that is running remote operation.
   * @param omsPerlPath path to the service PERL script.
   * @return SrvctlServiceInfo SRVCTL service object parameters
   */
  public static SrvctlServiceInfo get_srvgrp_status(String srvctlVers, String oracleHome,
      String emdUrl, String osUserName, String osUserPass, String omsPerlPath, Locale locale)
  {

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the server group status call scripts.
    commonScripts = appendServerGroupStatus(commonScripts);

    // append the global scripts
    commonScripts = appendGlobalFooterScripts(commonScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    // Operation code 14 is used only here, for the server group status.
    int opType = 14;

    parsedInfo = runServiceScripts(commonScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;

  }

  /**
   * This method adds a service.
   *
   * @param srvctlVers srvctl version
   * @param serviceName name of the service to be added
   * @param roles role of the service (primary, standby, etc.)
   * @param prefList preferred spool instances.
   * @param availList available spool instances
   * @param tafPolicy failover configuration policy
   * @param startServiceAfterAdd if true, start the service after add.
   * @param oracleHome ORACLE_HOME of the rac Oracle home
   * @param dbName database instance name
   * @param emdUrl resolved emdUrl that each node is running the remote operation on.
   * @param osUserName OS user that is running remote operation.
   * @param osUserPass password of the OS user that is running remote operation.
   * @param omsPerlPath path to the service PERL script.
   * @return SrvctlServiceInfo SRVCTL service object parameters
   */
  public static SrvctlServiceInfo doServiceAdd(String srvctlVers, String serviceName,
      String roles, Vector prefList, Vector availList, String tafPolicy,
      boolean startServiceAfterAdd, String oracleHome, String dbName, String emdUrl,
      String osUserName, String osUserPass, String omsPerlPath, Locale locale)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the service add call scripts.
    String addScripts = appendServiceAddScripts(commonScripts, dbName, serviceName, roles,
                                                prefList, availList, tafPolicy, startServiceAfterAdd);

    // append the global scripts
    addScripts = appendGlobalFooterScripts(addScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    // Both add overloads use operation code 7.
    int opType = 7;

    parsedInfo = runServiceScripts(addScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;
  }

  public static SrvctlServiceInfo doTNSServiceAdd(String serviceName,
      String tafPolicy, String oracleHome, String emdUrl, String osUserName, String osUserPass,
      String omsPerlPath, Locale locale, String agentHost, HashMap instsLsnrInfoMap)
  {
    // Parsed as version 10.2

    // create common stuff to all scripts.
    String commonScripts = createCommonTNSScripts(omsPerlPath, oracleHome);

    // append the service add call scripts.
    String addTnsScripts = appendTNSAddScripts(commonScripts, serviceName, tafPolicy, omsPerlPath,
        agentHost, instsLsnrInfoMap);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    // Both TNS operations use operation code 20, and no global footer is appended to the TNS
    // script.
    int opType = 20;

    parsedInfo = runServiceScripts(addTnsScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse("10.2");

    return parsedInfo;
  }

  /**
   * This method adds a service with version 11.1 parameters
   *
   * @param srvctlVers srvctl version
   * @param serviceName  name of the service to be added
   */
  public static SrvctlServiceInfo doServiceAdd(String srvctlVers, String serviceName,
      String serverGroup, String roles, String singlOrUnif, String failOverType,
      String failOverMethod, long failOverDelay, int failOverRetries,
      boolean startServiceAfterAdd, String oracleHome, String dbName,
      String emdUrl, String osUserName, String osUserPass, String omsPerlPath, Locale locale)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the service add call scripts.
    String addScripts = appendServiceAddScripts(commonScripts, dbName, serviceName, serverGroup,
        roles, singlOrUnif, failOverType, failOverMethod, failOverDelay, failOverRetries,
        startServiceAfterAdd);

    // append the global scripts
    addScripts = appendGlobalFooterScripts(addScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    int opType = 7;

    parsedInfo = runServiceScripts(addScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);


    return parsedInfo;
  }

  /**
   * This method modifies a service.
   *
   * @param srvctlVers srvctl version
   * @param serviceName  name of the service to be modified
   */
  public static SrvctlServiceInfo doServiceModify(String srvctlVers, String serviceName,
      String roles, Vector prefList, Vector availList, String tafPolicy, String oracleHome,
      String dbName, String emdUrl, String osUserName, String osUserPass,
      String omsPerlPath, Locale locale)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the service modify call scripts.
    String modifyScripts = appendServiceModifyScripts(commonScripts, dbName, serviceName, roles,
        prefList, availList, tafPolicy);

    // append the global scripts
    modifyScripts = appendGlobalFooterScripts(modifyScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    // Both modify overloads use operation code 8.
    int opType = 8;

    parsedInfo = runServiceScripts(modifyScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;
  }

  /**
   * This method modifies a service with version 11.1 parameters
   *
   * @param srvctlVers srvctl version
   * @param serviceName  name of the service to be modified
   */
  public static SrvctlServiceInfo doServiceModify(String srvctlVers, String serviceName,
      String serverGroup, String roles, String singelOrUnif, String failOverType,
      String failOverMethod, long failOverDelay, int failOverRetries,
      String oracleHome, String dbName, String emdUrl, String osUserName, String osUserPass,
      String omsPerlPath, Locale locale)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the service modify call scripts.
    String modifyScripts = appendServiceModifyScripts(commonScripts, dbName, serviceName,
        serverGroup, roles, singelOrUnif, failOverType, failOverMethod, failOverDelay,
        failOverRetries);

    // append the global scripts
    modifyScripts = appendGlobalFooterScripts(modifyScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    int opType = 8;

    parsedInfo = runServiceScripts(modifyScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;
  }



  /**
   * This method removes a service.
   *
   * @param serviceName  name of the service to be removed
   */
  public static SrvctlServiceInfo doServiceRemove(String srvctlVers, String serviceName,
      boolean doDisconnect, String oracleHome, String dbName, String emdUrl,
      String osUserName, String osUserPass, String omsPerlPath, Locale locale)
  {

    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the service remove call scripts.
    String removeScripts = appendServiceRemoveScripts(commonScripts, dbName, serviceName,
        doDisconnect);

    // append the global scripts
    removeScripts = appendGlobalFooterScripts(removeScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    int opType = 9;

    parsedInfo = runServiceScripts(removeScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;
  }

  /**
   * This method enables selected instances.
   *
   * @param srvctlVers srvctl version
   * @param serviceName name of the service to be enabled
   */
  public static SrvctlServiceInfo doServiceEnable(String srvctlVers, String serviceName,
      Vector instanceList, String oracleHome, String dbName, String emdUrl,
      String osUserName, String osUserPass, boolean isServiceOp,
      String omsPerlPath, Locale locale)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the service enable call scripts.
    String enableScripts = appendServiceEnableScripts(commonScripts, dbName, serviceName,
        instanceList, isServiceOp);

    // append the global scripts
    enableScripts = appendGlobalFooterScripts(enableScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    int opType = 4;

    parsedInfo = runServiceScripts(enableScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;
  }


  /**
   * This method disables selected instances.
   *
   * @param srvctlVers srvctl version
   * @param serviceName name of the service to be disabled
   */
  public static SrvctlServiceInfo doServiceDisable(String srvctlVers, String serviceName,
      Vector instanceList, String oracleHome, String dbName, String emdUrl,
      String osUserName, String osUserPass, boolean isServiceOp,
      String omsPerlPath, Locale locale)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the service disable call scripts.
    String disableScripts = appendServiceDisableScripts(commonScripts, dbName, serviceName,
        instanceList, isServiceOp);

    // append the global scripts
    disableScripts = appendGlobalFooterScripts(disableScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    int opType = 5;

    parsedInfo = runServiceScripts(disableScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;
  }


  /**
   * This method starts selected instances.
   *
   * @param srvctlVers srvctl version
   * @param serviceName name of the service to be started
   */
  public static SrvctlServiceInfo doServiceStart(String srvctlVers, String serviceName,
      Vector instanceList, String oracleHome, String dbName, String emdUrl,
      String osUserName, String osUserPass, boolean isServiceOp,
      String omsPerlPath, Locale locale)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the service start call scripts.
    String startScripts = appendServiceStartScripts(commonScripts, dbName, serviceName,
        instanceList, isServiceOp);

    // append the global scripts
    startScripts = appendGlobalFooterScripts(startScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    int opType = 2;

    parsedInfo = runServiceScripts(startScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;
  }

  /**
   * This method stops selected instances.
   *
   * @param srvctlVers srvctl version
   * @param serviceName name of the service to be stopped
   */
  public static SrvctlServiceInfo doServiceStop(String srvctlVers, String serviceName,
      Vector instanceList, String oracleHome, String dbName, String emdUrl,
      String osUserName, String osUserPass, boolean isServiceOp,
      String omsPerlPath, Locale locale)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the service stop call scripts.
    String stopScripts = appendServiceStopScripts(commonScripts, dbName, serviceName,
        instanceList, isServiceOp, false);

    // append the global scripts
    stopScripts = appendGlobalFooterScripts(stopScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    int opType = 3;

    parsedInfo = runServiceScripts(stopScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;
  }

  /**
   * This method relocates the services.
   *
   * @param srvctlVers srvctl version
   * @param serviceName name of the service to be relocated
   */
  public static SrvctlServiceInfo doServiceRelocate(String srvctlVers, String serviceName,
      String srvpoolName, String fromInstName, String toInstName,
      String oracleHome, String dbName, String emdUrl, String osUserName, String osUserPass,
      String omsPerlPath, Locale locale)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    String commonScripts = createCommonScripts(oracleHome, srvctlVers, omsPerlPath);

    // append the service relocate call scripts.
    String relocateScripts = appendServiceRelocateScripts(commonScripts, dbName, serviceName,
        srvpoolName, fromInstName, toInstName);

    // append the global scripts
    relocateScripts = appendGlobalFooterScripts(relocateScripts);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    int opType = 6;

    parsedInfo = runServiceScripts(relocateScripts, emdUrl, osUserName, osUserPass, opType, locale);

    // parse the output.
    parsedInfo.doParse(srvctlVers);

    return parsedInfo;
  }

  /**
   * Append service status call.
   *
   * @param inScript input script
   * @param dbName database name to get the service status about
   * @param serviceNames optional service names parameter
   */
  public static String appendServiceStatusScripts(String inScript, String dbName,
      Vector serviceNames)
  {
    StringBuffer outScript = new StringBuffer(inScript);

    StringBuffer service_list = new StringBuffer();

    // Example: db "orcl" with services [s1,s2] gives get_service_status("orcl","\"s1,s2\""). A
    // null or empty list leaves out the second argument. The joined list is escaped as a whole,
    // not name by name.
    outScript.append("$errCode=get_service_status(" + dq(dbName));

    if (serviceNames != null && serviceNames.size() > 0)
    {
      service_list.append( (String) serviceNames.elementAt(0));

      for (int i = 1; i < serviceNames.size(); i++)
      {
        service_list.append("," + (String) serviceNames.elementAt(i));
      }

      outScript.append("," + dqescdq(new String(service_list)));

    }

    outScript.append(");\n");
    return outScript.toString();
  }

  /**
   * Append a call to get service config info
   */
  public static String appendServiceConfigScripts(String inScript, String dbName,
      Vector serviceNames)
  {
    StringBuffer outScript = new StringBuffer(inScript);

    StringBuffer service_list = new StringBuffer();


    // A null list and an empty list both produce the same single-argument call.
    if (serviceNames == null)
    {
      outScript.append("$errCode=get_service_config(" + dq(dbName) + ");\n");
    }
    else
    if (serviceNames.size() > 0)
    {
      service_list.append( (String) serviceNames.elementAt(0));

      for (int i = 1; i < serviceNames.size(); i++)
      {
        service_list.append("," + (String) serviceNames.elementAt(i));
      }

      outScript.append("$errCode=get_service_config(" + dq(dbName) + "," + dqescdq(new
          String(service_list)) + ");\n");

    }
    else
    {
      outScript.append("$errCode=get_service_config(" + dq(dbName) + ");\n");
    }

    return outScript.toString();
  }

  /**
   * Create the common TNS services script.
   * @return TNS Scripts
   * @param oracleHome ORACLE_HOME of the remote instance
   */
  public static String createCommonTNSScripts(String omsPerlPath, String oracleHome)
  {
    StringBuffer tnsScript = new StringBuffer();

    // add the TNS Entry subroutines.
    String services_TNS_pl_path = omsPerlPath + System.getProperty("file.separator") +
        SERVICES_TNS_PL;

    try
    {
      // A missing file is only logged; the returned text then holds just the ORACLE_HOME line.
      tnsScript.append(DBVerify.getFileContent(services_TNS_pl_path));
    }
    catch (IOException e)
    {
      s_log.error("Could not locate TNS services perl file");
    }

    // Set ORACLE_HOME for the script.
    tnsScript.append("$ENV{ORACLE_HOME} = '").append(escsq(oracleHome)).append("';\n");

    return tnsScript.toString();
  }

  /**
   * Add service tns call.
   *
   * @param inScript input script
   * @param serviceName service name
   * @param tafPolicy failover configuration policy
   * @param omsPerlPath path to the OMS perl services script
   * @param agentHost agent host name
   * @param instsLsnrInfoMap map between instance names and their lsnr info maps
   */
  public static String appendTNSAddScripts(String inScript, String serviceName,
      String tafPolicy, String omsPerlPath, String agentHost, HashMap instsLsnrInfoMap)
  {
    StringBuffer outScript = new StringBuffer(inScript);
    // agentHost must be non-null. It is trimmed, but host names from the map are compared as
    // given.
    agentHost = agentHost.trim();

    // A listener on the agent host is marked local (L), any other remote (R);
    // the node VIP name is passed as well.

    boolean hostsInfoAdded = false;
    String hostsPortInfoStr = "(";
    for (Iterator it = instsLsnrInfoMap.values().iterator(); it.hasNext(); )
    {
      HashMap lsnrMap = (HashMap) it.next();
      String host = (String) (lsnrMap.get("LSNR_HOST"));
      String hostVIP = (String) (lsnrMap.get("LSNR_HOST_VIP_NAME"));
      String port = (String) (lsnrMap.get("LSNR_PORT"));

      if (hostsInfoAdded)
      {
        hostsPortInfoStr += ", ";
      }

      // Each listener becomes "L:host:vip:port" or "R:host:vip:port", with L only when its host
      // equals the agent host exactly. Example: agent n1 and a listener on n1 with VIP n1-v on
      // port 1521 give "L:n1:n1-v:1521". Entries follow HashMap iteration order and are not
      // de-duplicated.
      hostsPortInfoStr += dq((agentHost.equals(host)? 'L' : 'R') + ":" + host + ":" +
          hostVIP + ":" + port);
      hostsInfoAdded = true;
    }
    hostsPortInfoStr += ")";

    // An empty map gives "my @lsnrHostsInfo = ();".
    String lsnrHostInfoArray = ("my @lsnrHostsInfo = " + hostsPortInfoStr + ";\n");

    outScript.append(lsnrHostInfoArray);
    outScript.append("my $errCodeTNS=addServiceTNSEntry(" + dq(serviceName));

    // \@ passes the array to the Perl subroutine by reference.
    outScript.append(",\\@lsnrHostsInfo");

    // add the TAF
    outScript.append("," + dq(tafPolicy));

    outScript.append(");\n");

    return outScript.toString();
  }

  /**
   * Add remove service tns call, marking each listener host as local or remote.
   *
   * @return instance tns remove scripts
   * @param inScript input script
   * @param omsPerlPath path to the OMS perl services script
   * @param instsLsnrInfoMap map between instance names and their lsnr info maps
   * @param agentHost agent host name
   * @param serviceName service name
   */
  public static String appendTNSRemoveScripts(String inScript, String serviceName,
      String omsPerlPath, String agentHost, HashMap instsLsnrInfoMap)
  {
    StringBuffer outScript = new StringBuffer(inScript);
    ArrayList<String> tempEntry = new ArrayList<String>();
    agentHost = agentHost.trim();

    boolean hostsInfoAdded = false;
    String hostsInfoStr = "(";
    for (Iterator it = instsLsnrInfoMap.values().iterator(); it.hasNext(); )
    {
      HashMap lsnrMap = (HashMap) it.next();
      String host = (String) (lsnrMap.get("LSNR_HOST"));
      host = host.trim();
      // Hosts are trimmed and each host is listed once, however many instances share it.
      if (tempEntry.contains(host))
      {
        continue;
      }
      tempEntry.add(host);

      if (hostsInfoAdded)
      {
        hostsInfoStr += ", ";
      }
      // A host also counts as local when one name is the other plus a domain: agent n1 matches
      // host n1.d, and agent n1.d matches host n1. Such a host is written as "L:n1.d".
      boolean local = host.equals(agentHost) ||
          host.startsWith(agentHost + '.') ||
          agentHost.startsWith(host + '.');

      hostsInfoStr += dq((local ? 'L' : 'R') + ":" + host);
      hostsInfoAdded = true;
    }
    hostsInfoStr += ")";

    String hostsArray = ("my @hostsInfo = " + hostsInfoStr + ";\n");
    outScript.append(hostsArray);

    outScript.append("my $errCodeTNS=removeServiceTNSEntry(" + dq(serviceName) + ",");
    outScript.append(",\\@hostsInfo");
    outScript.append(");\n");

    return outScript.toString();
  }

  /**
   * Append a call to get the server group status
   */
  public static String appendServerGroupStatus(String inScript)
  {
    StringBuffer outScript = new StringBuffer(inScript);

    outScript.append("$errCode=get_servgroup_status();\n");
    return outScript.toString();
  }

  /**
   * Append database status call.
   *
   * @param inScript input script
   * @param dbName name of the DB name for querying this status
   */
  public static String appendDatabaseStatusScripts(String inScript, String dbName)
  {
    StringBuffer outScript = new StringBuffer(inScript);

    outScript.append("$errCode=get_status_database(" + dq(dbName) + ");\n");
    return outScript.toString();
  }

  /**
   * Add service add call.
   *
   * @param inScript input script
   * @param serviceName service name
   * @param roles role of the service
   * @param prefList preferred instances
   * @param availList available instances
   * @param tafPolicy faiover policy
   */
  public static String appendServiceAddScripts(String inScript, String dbName,
      String serviceName, String roles,
      Vector prefList, Vector availList, String tafPolicy, boolean startServiceAfterAdd)
  {
    StringBuffer outScript = new StringBuffer(inScript);

    // Example: db "orcl", service "s", roles "r", preferred [i1,i2] starts the call as
    // do_service_add("orcl","s","r","\"i1,i2\"",
    outScript.append("$errCode=do_service_add(" + dq(dbName) + "," + dq(serviceName) + "," +
        dq(roles) + "," + dqescdq(createFlatList(prefList, COMMA)) + ",");

    // availList must be non-null because size() is called on it; an empty list becomes an empty
    // Perl string argument. prefList may be null or empty, since createFlatList turns either into
    // an empty string.
    if (availList.size() > 0)
    {
      outScript.append(dqescdq(createFlatList(availList, COMMA)) + ",");
    }
    else
    {
      outScript.append("\"\",");
    }

    // add the TAF
    outScript.append(dq(tafPolicy) + ");\n");

    // add the start call if startServiceAfterAdd is true.
    if (startServiceAfterAdd)
    {
      // The start call is appended in its whole-service form. Its $errCode assignment runs after
      // the add, so the exit code reflects the start.
      outScript = new StringBuffer(appendServiceStartScripts(outScript.toString(), dbName,
          serviceName, null, true));
    }

    return outScript.toString();
  }

  /**
   * Add an add service call for Version 11.x.
   *
   * @param inScript input script
   * @param serviceName service name
   * @param roles role of the service
   * @param serverGroup associated server group
   *                    combination of server group and role of
   *                    service defines the cardinality of service
   * @param singlOrUnif Singleton or Uniform
   * @param failOverType failover type
   * @param startServiceAfterAdd indicate to start the service after adding
   */
  public static String appendServiceAddScripts(String inScript, String dbName,
      String serviceName, String serverGroup, String roles,
      String singlOrUnif, String failOverType,
      String failOverMethod, long failOverDelay, int failOverRetries,
      boolean startServiceAfterAdd)
  {
    StringBuffer outScript = new StringBuffer(inScript);

    // Delay and retries are written unquoted, as Perl numbers. The string arguments are
    // double-quoted and escaped by dq.
    outScript.append("$errCode=do_service_add_su(" + dq(dbName) + "," + dq(serviceName) + "," +
        dq(serverGroup) + "," + dq(roles) +
        "," + dq(singlOrUnif) +
        "," + dq(failOverType) + "," + dq(failOverMethod) + "," + failOverDelay + "," +
        failOverRetries);

    outScript.append(");\n");

    if (startServiceAfterAdd)
    {
      // The start is appended as in the 10.x form, and the exit code then reflects the start
      // rather than the add.
      outScript = new StringBuffer(appendServiceStartScripts(outScript.toString(), dbName,
          serviceName, null, true));
    }

    return outScript.toString();
  }

  /**
   * Add service modify call.
   *
   * @param inScript input script
   * @param serviceName service name
   * @param roles role of the service
   * @param prefList preferred instances
   * @param availList available instances
   * @param tafPolicy faiover policy
   */
  public static String appendServiceModifyScripts(String inScript, String dbName,
      String serviceName, String roles,
      Vector prefList, Vector availList, String tafPolicy)
  {
    StringBuffer outScript = new StringBuffer(inScript);

    // Same argument layout as do_service_add but without the start step. availList must be
    // non-null here too.
    outScript.append("$errCode=do_service_modify(" + dq(dbName) + "," + dq(serviceName) + "," +
        dq(roles) + "," + dqescdq(createFlatList(prefList, COMMA)) + ",");

    if (availList.size() > 0)
    {
      outScript.append(dqescdq(createFlatList(availList, COMMA)) + ",");
    }
    else
    {
      outScript.append("\"\",");
    }

    // add the TAF
    outScript.append(dq(tafPolicy) + ");\n");

    return outScript.toString();
  }

  /**
   * Add service modify call for Version 11.x.
   *
   * @param inScript input script
   * @param serviceName service name
   * @param roles role of the service
   * @param serverGroup associated server group
   *                    combination of server group and role of
   *                    service defines the cardinality of service
   * @param singelOrUnif Singleton or Uniform
   * @param failOverType failover type
   */
  public static String appendServiceModifyScripts(String inScript, String dbName,
      String serviceName, String serverGroup, String roles,
      String singelOrUnif, String failOverType,
      String failOverMethod, long failOverDelay, int failOverRetries)
  {
    StringBuffer outScript = new StringBuffer(inScript);

    // Unlike the 10.x form, the failover settings are passed as separate arguments, with delay and
    // retries unquoted.
    outScript.append("$errCode=do_service_modify_su(" + dq(dbName) + "," + dq(serviceName) + "," +
        dq(serverGroup) + "," + dq(roles) + "," + dq(singelOrUnif) + "," + dq(failOverType) +
        "," + dq(failOverMethod) + "," + failOverDelay + "," + failOverRetries + ",");

    outScript.append(");\n");

    return outScript.toString();
  }


  /**
   * Add remove service call.
   *
   * @param inScript input script
   * @param serviceName service name
   */
  public static String appendServiceRemoveScripts(String inScript, String dbName,
      String serviceName, boolean doDisconnect)
  {

    // stop the service.
    String stopScripts;
    // The service is stopped before it is removed, using the whole-service stop form with the
    // disconnect flag. The script's exit code comes from the remove call, because it reassigns
    // $errCode after the stop.
    stopScripts = appendServiceStopScripts(inScript, dbName, serviceName, null, true, doDisconnect);
    StringBuffer outScript = new StringBuffer(stopScripts);

    // add the remove of the service.
    outScript.append("$errCode=do_service_remove(" + dq(dbName) + "," + dq(serviceName) + ");\n");

    return outScript.toString();
  }

  /**
   * Remove TNS service call.
   *
   * @param oracleHome ORACLE_HOME of the remote instance
   * @param emdUrl EMD URL
   * @param osUserPass OS user password
   * @param omsPerlPath path to the OMS perl services script
   * @param locale locale
   * @param instsLsnrInfoMap mapping between instances and their lsnr info maps
   * @param serviceName service name
   * @param osUserName OS username
   * @param agentHost agent host name
   */
  public static SrvctlServiceInfo doTNSServiceRemove(String serviceName,
      String oracleHome, String emdUrl, String osUserName, String osUserPass,
      String omsPerlPath, Locale locale, String agentHost, HashMap instsLsnrInfoMap)
  {
    // create common stuff to all scripts.
    String commonScripts = createCommonTNSScripts(omsPerlPath, oracleHome);

    // append the service tns remove call scripts.
    String removeTnsScripts = appendTNSRemoveScripts(commonScripts, serviceName, omsPerlPath,
        agentHost, instsLsnrInfoMap);

    // go to the remote agent and run the scripts.
    SrvctlServiceInfo parsedInfo;
    // Same operation code and 10.2 parsing as the TNS add.
    int opType = 20;


    parsedInfo = runServiceScripts(removeTnsScripts, emdUrl, osUserName, osUserPass, opType,
        locale);

    // parse the output.
    parsedInfo.doParse("10.2");

    return parsedInfo;
  }



  /**
   * Add enable service call.
   *
   * @param inScript input script
   * @param serviceName service name
   * @param instanceList list of instances to apply the enable
   */
  public static String appendServiceEnableScripts(String inScript, String dbName,
      String serviceName, Vector instanceList, boolean isServiceOp)

  {
    StringBuffer outScript = new StringBuffer(inScript);
    StringBuffer instance_list = new StringBuffer();

    // One call per instance is made only for an instance operation with a non-empty list;
    // otherwise a single call covers the whole service. Each call reassigns $errCode, so the
    // script's exit code reflects only the last call.
    if (!isServiceOp && instanceList != null && instanceList.size() > 0)
    {

      for (int i = 0; i < instanceList.size(); i++)
      {

        outScript.append("$errCode=do_service_enable(" + dq(dbName) + "," + dq(serviceName) +
            "," + dqescdq( (String) instanceList.elementAt(i)) + ");\n");
      }

    }
    else
    {
      outScript.append("$errCode=do_service_enable(" + dq(dbName) + "," + dq(serviceName) +
          ");\n");

    }

    return outScript.toString();
  }

  /**
   * Add disable service call.
   *
   * @param inScript input script
   * @param serviceName service name
   * @param instanceList list of instances to apply the disable
   */
  public static String appendServiceDisableScripts(String inScript, String dbName,
      String serviceName, Vector instanceList, boolean isServiceOp)

  {
    StringBuffer outScript = new StringBuffer(inScript);
    StringBuffer instance_list = new StringBuffer();

    // Same rule as enable: per-instance calls only for an instance operation with a non-empty
    // list, and the exit code reflects the last call.
    if (!isServiceOp && instanceList != null && instanceList.size() > 0)
    {

      for (int i = 0; i < instanceList.size(); i++)
      {

        outScript.append("$errCode=do_service_disable(" + dq(dbName) + "," + dq(serviceName) +
            "," +
            dqescdq( (String) instanceList.elementAt(i)) + ");\n");
      }

    }
    else
    {
      outScript.append("$errCode=do_service_disable(" + dq(dbName) + "," + dq(serviceName) +
          ");\n");

    }

    return outScript.toString();
  }

  /**
   * Add start service call.
   *
   * @param inScript input script
   * @param serviceName service name
   * @param instanceList list of instances to apply the start
   */
  public static String appendServiceStartScripts(String inScript, String dbName,
      String serviceName, Vector instanceList, boolean isServiceOp)
  {
    StringBuffer outScript = new StringBuffer(inScript);
    StringBuffer instance_list = new StringBuffer();

    // Same rule as enable: per-instance calls only for an instance operation with a non-empty
    // list, and the exit code reflects the last call.
    if (!isServiceOp && instanceList != null && instanceList.size() > 0)
    {

      for (int i = 0; i < instanceList.size(); i++)
      {

        outScript.append("$errCode=do_service_start(" + dq(dbName) + "," + dq(serviceName) + "," +
            dqescdq( (String) instanceList.elementAt(i)) + ");\n");
      }

    }
    else
    {
      outScript.append("$errCode=do_service_start(" + dq(dbName) + "," + dq(serviceName) + ");\n");
    }

    return outScript.toString();
  }

  /**
   * Add stop service call.
   *
   * @param inScript input script
   * @param serviceName service name
   * @param instanceList list of instances to apply the stop
   * @param doDisconnect if true, we will do the disconnect.
   */
  public static String appendServiceStopScripts(String inScript, String dbName,
      String serviceName, Vector instanceList, boolean isServiceOp, boolean doDisconnect)

  {
    StringBuffer outScript = new StringBuffer(inScript);
    StringBuffer instance_list = new StringBuffer();

    // Per-instance calls never pass the disconnect flag; only the whole-service form below does.
    if (!isServiceOp && instanceList != null && instanceList.size() > 0)
    {

      for (int i = 0; i < instanceList.size(); i++)
      {

        outScript.append("$errCode=do_service_stop(" + dq(dbName) + "," + dq(serviceName) + "," +
            dqescdq( (String) instanceList.elementAt(i)) + ");\n");
      }

    }
    else
    {
      outScript.append("$errCode=do_service_stop(" + dq(dbName) + "," + dq(serviceName));
      // With disconnect, the instance argument is an empty string and the flag is passed as 1,
      // e.g. do_service_stop("db","svc","",1). Without it, both arguments are left out.
      if (doDisconnect)
      {
        outScript.append(",\"\"," + convBool(doDisconnect) + ");\n");

      }
      else
      {
        outScript.append(");\n");
      }

    }
    return outScript.toString();
  }

  /**
   * Add relocate service call.
   *
   * @param inScript input script
   * @param serviceName service name
   * @param srvpoolName spool to which relocation is to be done
   * @param fromInstName instance from which service is relocated
   * @param toInstName instance to which service is relocated
   */
  public static String appendServiceRelocateScripts(String inScript, String dbName,
      String serviceName, String srvpoolName, String fromInstName, String toInstName)
  {
    StringBuffer outScript = new StringBuffer(inScript);
    outScript.append("$errCode=do_service_relocate(" + dq(dbName) + "," + dq(serviceName) + "," +
        dq(srvpoolName) + "," + dq(fromInstName) +
        "," + dq(toInstName) + ");\n");

    return outScript.toString();

  }

  /**
   * Add global footers to restore the working directory and return proper
   * exit codes.
   *
   * @param inScript input script
   */
  public static String appendGlobalFooterScripts(String inScript)
  {
    StringBuffer outScript = new StringBuffer(inScript);

    // $orgCWD holds the directory saved by createCommonScripts. An empty value means the directory
    // was not changed, so there is nothing to restore.
    outScript.append("if ($orgCWD ne \"\")\n")
    .append("{\n")
    .append("    chdir($orgCWD);\n")
    .append("}\n");

    // The Perl exit value is the last $errCode assigned, and runServiceScripts reads it as the
    // remote exit value.
    outScript.append("exit ($errCode);");

    return outScript.toString();
  }

  /**
   * Return common script code that needs to be done in all scripts. This
   * includes the services subroutines, environment variables and the
   * working directory setup.
   */
  public static String createCommonScripts(String oracleHome, String srvctlVers,
      String omsPerlPath)
  {
    StringBuffer script = new StringBuffer();

    // add the services subroutines.
    String services_pl_path = omsPerlPath + System.getProperty("file.separator") + SERVICES_PL;
    if (s_log.isDebugEnabled())
    {
      s_log.debug("In RacSrvctlUtil.createCommonScripts: services_pl_path = " + services_pl_path);
    }

    try
    {
      // If the file cannot be read, the error is only logged and the script is built without the
      // subroutines that the appended calls use.
      script.append(DBVerify.getFileContent(services_pl_path));
    }
    catch (IOException e)
    {
      s_log.error("Could not locate services perl file");
    }

    // Add some environment variables for Perl.
    script.append("$ENV{ORACLE_HOME} = '").append(escsq(oracleHome)).append("';\n");
    // Child processes started by the script run without the agent's JAVA_HOME and LD_LIBRARY_PATH.
    // ORACLE_HOME, set just above in single quotes, is not interpolated by Perl.
    script.append("delete $ENV{JAVA_HOME};\n");
    script.append("delete $ENV{LD_LIBRARY_PATH};\n");

    // Set the variable $version, which is used by the perl functions.
    script.append("$version=" + dq(srvctlVers) + ";\n");

    // Change the working directory for srvctl if the version needs it.
    script.append("$orgCWD = changeCWDForSrvctlIfNecessary($ENV{ORACLE_HOME}, $version);\n");

    // The order matters: changeCWDForSrvctlIfNecessary reads $ENV{ORACLE_HOME} and $version, so
    // both are set before it. Its result goes into $orgCWD, which appendGlobalFooterScripts uses
    // to change back.
    return script.toString();
  }


  /**
   * Run a srvctl script on a remote agent and return the srvctl info object
   * built from its output, exit code and the given operation.
   *
   * @param scripts perl script to run.
   * @param emdUrl emd url to get the srvm info about
   * @param osUserName user name on the OS
   * @param osPassword os user passwrod
   * @param currentOperation current operation on the remote service/database
   */
  public static SrvctlServiceInfo runServiceScripts(String scripts, String emdUrl,
      String osUserName, String osPassword, int currentOperation, Locale locale)
  {
    // This uses the REMOTE EMDCLIENT** Make sure to return it.
    RemoteOperationResult result = null;

    if (emdUrl != null)
    {
      EMDClient client = EMDClient.createRemoteEMDClient(emdUrl);

      if (client != null)
      {
        // The final true marks the script text as Perl for DBVerify.remoteOp, and PERL_CMD names
        // the interpreter on the agent host.
        result = DBVerify.remoteOp(
            client,
            osUserName,
            osPassword,
            PERL_CMD,
            null,
            scripts,
            locale,
            true // This is a perl script
            );
      }
      else
      {
        s_log.error("RacSrvctlUtil.remoteOp: EMDClient is NULL");
      }
      // The remote client's connection is handed back after the operation.
      if (client != null)
      {
        client.returnConnection();
      }
    }
    else
    {
      s_log.error("RacSrvctlUtil.remoteOp: emdURL is NULL");
    }
    // form the SRVCTL info object out of this call.
    if (result == null)
    {
      return new SrvctlServiceInfo("", -1, currentOperation);
    }
    return new SrvctlServiceInfo(result.getOutput(), result.getExitVal(), currentOperation);
  }

  /**
   * Return the OMS perl path for the db/rac components.
   */
  public static String getServicesPerlPath(PageInfo pageInfo)
  {
    // DBVerify resolves the OMS Perl directory from these component names.
    String[] comps = new String[] {"db","rac"};

    return DBVerify.getOMSPerlPath(pageInfo, comps);
  }

  /**
   * Check certain ServiceInfo object properties to ensure correctness.
   */
  public static SrvctlServiceInfo verifyDBProperties(String emdURL, String oracleHome,
      String dbName, Locale locale)
  {

    // Ensure emd Url is set.
    if (emdURL == null || emdURL.trim().equals(""))
    {
      s_log.error("RacSrvctlUtil.verifyDBProperties: EMD URL was null or empty.");
      // Each failed check returns at once with exit code -1 and error type 5. Checks run in the
      // order URL, ORACLE_HOME, database name, so only the first missing value is reported. A
      // whitespace-only value counts as missing.
      SrvctlServiceInfo si = new SrvctlServiceInfo("", -1, 0);
      si.setErrorType(5);
      si.setErrorMsg(DBVerify.getMessage(locale, "ERR_NOURL"));
      return si;
    }

    // Ensure oracle home is set.
    if (oracleHome == null || oracleHome.trim().equals(""))
    {
      s_log.error("RacSrvctlUtil.verifyDBProperties: ORACLE_HOME was null or empty.");
      SrvctlServiceInfo si = new SrvctlServiceInfo("", -1, 0);
      si.setErrorType(5);
      si.setErrorMsg(DBVerify.getMessage(locale, "ERR_NO_OH"));
      return si;
    }

    // Ensure database name is set.
    if (dbName == null || dbName.trim().equals(""))
    {
      s_log.error("RacSrvctlUtil.verifyDBProperties: dbName was null or empty.");
      SrvctlServiceInfo si = new SrvctlServiceInfo("", -1, 0);
      si.setErrorType(5);
      si.setErrorMsg(DBVerify.getMessage(locale, "ERR_NO_DBNAME"));
      return si;
    }

    // Success is an empty output with exit code 0 and operation code 0.
    return new SrvctlServiceInfo("", 0, 0);
  }

  /**
   * utility method: escaped double quote
   */
  public static String escdq(String iString)
  {
    // Produces \"value\". Inside an outer double-quoted Perl string these become literal quote
    // characters, so the Perl value itself contains the quotes.
    return "\\\"" + escPerlDq(iString) + "\\\"";
  }

  /**
   * utility method: double quote
   */
  public static String dq(String iString)
  {
    // escPerlDq backslash-escapes \, ", $ and @, so the value stays literal inside Perl double
    // quotes: a$b@c becomes "a\$b\@c". A null argument becomes the text null through
    // String.valueOf.
    return "\"" + escPerlDq(iString) + "\"";
  }

  /**
   * utility method: double quote of escaped double quote (dq(escdq(iString)))
   */
  public static String dqescdq(String iString)
  {
    // Example: dqescdq("i1,i2") yields "\"i1,i2\"", a Perl string whose value is "i1,i2" with the
    // quote marks included.
    return "\"" + escdq(iString) + "\"";
  }

  /**
   * Escape a value for use inside a double-quoted perl string.
   */
  private static String escPerlDq(String iString)
  {
    String value = String.valueOf(iString);
    StringBuffer out = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // Each input character is examined once, so an existing backslash is doubled and never
      // escaped a second time.
      if (c == '\\' || c == '"' || c == '$' || c == '@')
      {
        out.append('\\');
      }
      out.append(c);
    }
    return out.toString();
  }

  /**
   * Convert booleans to integers for perl.
   * @param myBool boolean to check
   */
  public static int convBool(boolean myBool)
  {
    return (myBool ? 1 : 0);
  }

  /**
   * Create a flat delimited list.
   *
   * WARNING: BE SURE TO PREPEND/APPEND ESCAPE+DOUBLE QUOTES IF NECESSARY.
   *
   * @param input_a Vector list
   * @param delimiter delemiter to use
   */
  public static String createFlatList(Vector input_a, String delimiter)
  {
    StringBuffer formatList = new StringBuffer();

    if (input_a != null && input_a.size() > 0)
    {
      // Joins the elements with the delimiter and no trailing delimiter: [a,b,c] with "," gives
      // "a,b,c". Null or empty input gives an empty string, and elements are not escaped.
      for (int i = 0; i < input_a.size() - 1; i++)
      {
        formatList.append( (String) input_a.elementAt(i) + delimiter);
      }
      formatList.append( (String) input_a.elementAt(input_a.size() - 1));
    }

    return formatList.toString();
  }

  /**
   * Escape a value for use inside a single-quoted perl string.
   */
  private static String escsq(String iString)
  {
    // Only backslash and single quote are special in single-quoted Perl strings. Backslashes are
    // doubled first so the backslashes added before quotes are not doubled again: O'H\x becomes
    // O\'H\\x. A null value becomes the text null.
    return String.valueOf(iString).replace("\\", "\\\\").replace("'", "\\'");
  }

  /**
   * Get instance alerts
   *
   */
  public static String getServiceInstanceAlerts(String dbUserName, String dbPwd, String dbAddr,
      String dbRole, String oracleHome, String dbName, String emdUrl, String osUserName,
      String osUserPass, String omsPerlPath, Locale locale,
      SrvctlServiceInfo serviceInfo)
  {
    int exitCode = 0;

    // create common stuff to all scripts.
    StringBuffer script = new StringBuffer();

    // add the services subroutines.
    String services_pl_path = omsPerlPath + System.getProperty("file.separator") + SERVPERF_PL;
    if (s_log.isDebugEnabled())
    {
      s_log.debug("In RacSrvctlUtil.getServiceInstanceAlerts: services_pl_path = " +
          services_pl_path);
    }

    try
    {
      script.append(DBVerify.getFileContent(services_pl_path));
    }
    catch (IOException e)
    {
      s_log.error("Could not locate services perl file" + services_pl_path);
    }

    // Every value goes into a single-quoted Perl string through escsq, so $ and @ in names or the
    // password are not interpolated.
    script.append("call_srvperf_metric_method('").append(escsq(dbUserName)).append("','")
    .append(escsq(dbPwd)).append("','")
    .append(escsq(dbName)).append("','")
    .append(escsq(dbAddr)).append("','")
    .append(escsq(dbRole)).append("');");

    // The script exits without a code; only the output text is returned to the caller.
    script.append("exit;");
    // send the remote operation to the EMD Client.
    String remoteOpString = script.toString();

    RemoteOperationResult result = DBVerify.remoteOp(emdUrl, osUserName, osUserPass,
        PERL_CMD, null, remoteOpString, locale, true);

    String resultStr = result.getOutput();
    exitCode = result.getExitVal();
    if (s_log.isDebugEnabled())
    {
      s_log.debug("RacSrvUtil.getServiceInstanceAlerts: RemoteOperation Results = " + resultStr);
    }
    return resultStr;
  }

  /**
   * Check the PERL remote operation string for any error details that the PERL did not detect
   * or handle itself. Usually some form of non-return error.
   * @param sInfo to set the error message if it exists.
   * @param servicesBundle bundle holding the error messages
   * @param results remote operation output
   * @return true if text determines error has occured.
   */
  public static boolean containsError(SrvctlServiceInfo sInfo, ResourceBundle servicesBundle,
      String results)
  {
    // Output rejected by HASUtil.isProperString is reported with the generic unknown-error title
    // and error type 6.
    if (!HASUtil.isProperString(results))
    {
      sInfo.setHasError(true);
      sInfo.setErrorMsg(servicesBundle.getString("UNKNOWN_ERROR_TITLE"));
      sInfo.setErrorType(6);

      return true;
    }

    // Check first for any errors returned by perl eval
    if (results.indexOf("em_error") != -1)
    {
      // Any em_error text marks an error even when neither known message below matches; in that
      // case no message is set here. If both messages appear, the status message wins because it
      // is set last.
      sInfo.setHasError(true);
      sInfo.setErrorType(6);
      // Connection error.
      if (results.indexOf("em_error=Could not connect to") != -1)
      {
        sInfo.setErrorMsg(servicesBundle.getString("CONNECTION_ERROR"));
      }
      // Status error
      if (results.indexOf("em_error=prepare query failed for metric query, returning") != -1)
      {
        sInfo.setErrorMsg(servicesBundle.getString("STATUS_ERROR"));
      }

      return true;
    }

    return false;
  }

  public static void parseInstanceAlerts(String remoteOpResult, SrvctlServiceInfo currentService,
      ResourceBundle servicesBundle)
  {

    // check for non-perl no-return error message.
    if (containsError(currentService, servicesBundle, remoteOpResult))
    {
      return;
    }

    // Only lines for the first service held by currentService are kept. The name comparison below
    // ignores case.
    String selectedServiceName = currentService.getServiceName(0);
    remoteOpResult = remoteOpResult.trim();

    StringTokenizer st = new StringTokenizer(remoteOpResult, "\n");
    String currentLine = null;
    while (st.hasMoreTokens())
    {
      currentLine = st.nextToken();
      if (!currentLine.startsWith("inst_result="))
      {
        continue;
      }

      // 12 is the length of "inst_result=". This line is tokenized without the empty-field marking
      // used for em_result lines, so an empty field here moves every later field forward.
      currentLine = currentLine.substring(12);
      // Field layout as read below: 1 skipped, 2 service name, 3 skipped, 4 instance name, 5
      // skipped, 6 skipped, 7 CPU time, 8 response time. If a line has fewer fields than a
      // position being read, nextToken throws NoSuchElementException.
      StringTokenizer fieldsToken = new StringTokenizer(currentLine, "|");
      // skip the first field.
      fieldsToken.nextToken();

      String serviceName = fieldsToken.nextToken();
      if (!selectedServiceName.equalsIgnoreCase(serviceName))
      {
        continue;
      }
      // skip the field before the instance name.
      fieldsToken.nextToken();
      String instName = fieldsToken.nextToken();

      // skip the field after the instance name.
      fieldsToken.nextToken();
      // A line that ends right after the field following the instance name carries no timings and
      // is skipped.
      if (!fieldsToken.hasMoreTokens())
      {
        continue;
      }
      // skip the field before the per call times.
      fieldsToken.nextToken();
      String cpuTimeAlert = fieldsToken.nextToken();
      String responseTimeAlert = fieldsToken.nextToken();

      // format cpu time
      if (!HASUtil.isProperString(cpuTimeAlert))
      {
        cpuTimeAlert = "";
      }
      else
      {

        // Float.valueOf throws NumberFormatException on non-numeric text. The value is shown with
        // exactly two fraction digits in the JVM default locale, not the request locale: 3.14159
        // gives "3.14", 2 gives "2.00", and 1234.5 gives "1,234.50" in an English locale.
        Float tempf = Float.valueOf(cpuTimeAlert);
        float xy = tempf.floatValue();

        tempf = new Float(xy);

        // create an instance of a number format.
        NumberFormat format = NumberFormat.getInstance();
        // set format to two fraction digits.
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        cpuTimeAlert = format.format(tempf.floatValue());

      }

      // format response times.
      if (!HASUtil.isProperString(responseTimeAlert))
      {
        responseTimeAlert = "";
      }
      else
      {
        // Formatted the same way as the CPU time: two fixed fraction digits in the default locale.
        Float tempf = Float.valueOf(responseTimeAlert);
        float xy = tempf.floatValue();

        tempf = new Float(xy);

        // create an instance of a number format.
        NumberFormat format = NumberFormat.getInstance();
        // set format to two fraction digits.
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        responseTimeAlert = format.format(tempf.floatValue());

      }

      // Add instance-based metrics to the object
      currentService.addInstanceCPUTimeAlertForService(selectedServiceName,
          "Normal", instName, cpuTimeAlert);

      currentService.addInstanceResponseTimeAlertForService(
          selectedServiceName,
          "Normal",
          instName, responseTimeAlert);
    }
  }

  /**
   * Parse performance infomation.
   */
  public static void parsePerformanceInfo(String remoteOpResult,
      SrvctlServiceInfo allServices, ResourceBundle servicesBundle)
  {
    // check for non-perl no-return error message.
    if (containsError(allServices, servicesBundle, remoteOpResult))
    {
      return;
    }

    remoteOpResult = remoteOpResult.trim();
    String currentLine = null;
    StringTokenizer st = new StringTokenizer(remoteOpResult, "\n");

    while (st.hasMoreTokens())
    {

      // Parse and set all responsetimes and cpu loads
      currentLine = st.nextToken();

      // Only em_result lines carry the service metrics.
      if (!currentLine.startsWith("em_result=")) continue;

      // 10 is the length of "em_result="; the rest is the pipe-separated field list. Empty fields
      // are marked before tokenizing so the fixed field positions read below hold.
      currentLine = currentLine.substring(10);
      currentLine = linePreprocess(currentLine);
      StringTokenizer fieldsToken = new StringTokenizer(currentLine, "|");
      // skip the first field.
      fieldsToken.nextToken();

      String serviceName = fieldsToken.nextToken();

      if (! HASUtil.isProperString(serviceName)) {
        // If we don't have one, skip it.
        continue;
      }

      String minRespTime = fieldsToken.nextToken();
      // _NIL_ is the marker linePreprocess puts in empty fields; it is turned back into an empty
      // string here.
      if (minRespTime == null || minRespTime.equals("_NIL_"))
      {
        minRespTime = "";
      }

      String minRespInstance = fieldsToken.nextToken();
      if (minRespInstance == null || minRespInstance.equals("_NIL_"))
      {
        minRespInstance = "";
      }

      String maxRespTime = fieldsToken.nextToken();
      if (maxRespTime == null || maxRespTime.equals("_NIL_"))
      {
        maxRespTime = "";
      }

      String maxRespInstance = fieldsToken.nextToken();
      if (maxRespInstance == null || maxRespInstance.equals("_NIL_"))
      {
        maxRespInstance = "";
      }

      String avgRespTime = fieldsToken.nextToken();
      if (avgRespTime == null || avgRespTime.equals("_NIL_"))
      {
        avgRespTime = "";
      }

      String percLoadCPU = fieldsToken.nextToken();
      if (percLoadCPU == null || percLoadCPU.equals("_NIL_"))
      {
        percLoadCPU = "";
      }

      // skip the last field.
      fieldsToken.nextToken();

      // The argument order differs from the field order. The line carries min, min instance, max,
      // max instance, average and CPU load, while this call takes the average before the maximum
      // pair.
      allServices.setRespTimeAndPercLoadCPUForService(serviceName, minRespTime, minRespInstance,
          avgRespTime, maxRespTime, maxRespInstance, percLoadCPU);

    }
  }

  /**
   * Some strings are null in this field. So force the pipes to have a 'null' marker
   * in there.
   */
  private static String linePreprocess(String in_string)
  {
    String patternStr = "||";
    String replaceStr = "|_NIL_|";

    StringBuffer buf = new StringBuffer(in_string);
    int start = -1;
    // StringTokenizer drops empty tokens, so an empty field between two pipes would shift every
    // later field one place left. The search restarts at the buffer start after each replacement
    // because adjacent empty fields share a pipe: "a|||b" becomes "a|_NIL_||b" and then
    // "a|_NIL_|_NIL_|b". An empty field at the very start or end of the line has only one pipe and
    // is not marked.
    while ( (start = buf.toString().indexOf(patternStr)) != -1)
    {
      buf.replace(start,
          start + patternStr.length(),
          replaceStr
          );
    }
    return buf.toString();
  }


  // Pretty up the roles.
  public static String prettyPrintRoles(String roles, ResourceBundle racMsgBundle)
  {

    String[] role = roles.split(",");
    String retVal = "";
    // An empty roles string gives an empty result, since split alone would yield one empty entry.
    // roles must be non-null.
    if (roles.length() > 0)
    {

      for (int i = 0; i < role.length; i++)
      {

        // Values are trimmed before comparing, so spaces after commas are accepted. A value that
        // matches no constant adds no text, but the following comma is still written.
        String roleValue = role[i].trim();
        // Compare with LogicalStandby
        if (roleValue.equals(RacConstants.SERVICE_ROLES_LOGICAL_STANDBY))
        {
          retVal += racMsgBundle.getString("SERVICE_ROLES_LOGICAL_STANDBY");
        }
        else
        if (roleValue.equals(RacConstants.SERVICE_ROLES_PHYSICAL_STANDBY))
        {
          retVal += racMsgBundle.getString("SERVICE_ROLES_PHYSICAL_STANDBY");
        }
        else
        if (roleValue.equals(RacConstants.SERVICE_ROLES_SNAPSHOT_STANDBY))
        {
          retVal += racMsgBundle.getString("SERVICE_ROLES_SNAPSHOT_STANDBY");
        }
        else
        if (roleValue.equals(RacConstants.SERVICE_ROLES_PRIMARY))
        {
          retVal += racMsgBundle.getString("SERVICE_ROLES_PRIMARY");
        }

        if (i + 1 < role.length)
        {
          retVal += ",";
        }

      }

    }
    return retVal;
  }

  // Attributes
  private static Category s_log = Category.getInstance("db.rac");

} // end class
