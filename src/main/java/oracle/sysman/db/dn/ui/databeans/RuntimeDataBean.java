/*
 * Carries the runtime data of a node-deletion deployment procedure. Most of the class is string
 * constants that name PAF variables, entries of the bean and session maps, target lists and data
 * bindings. setData reads UI beans and session maps from one map and checks that CRS and RAC
 * credentials exist. It then registers cross-reference target lists built by
 * DeleteNodeRuntimeDataUtil and hands everything back to that util to fill in runtime values.
 * getData wraps a review bean from RuntimeDAO for display, and submit builds an instance name from
 * three variables before delegating to the superclass.
 */
package oracle.sysman.db.dn.ui.databeans;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.dp.DeplTargetList;
import oracle.sysman.db.common.ui.databeans.ProvCommonRuntimeDataBean;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.common.ui.sch.beans.ProvCommonScheduleSegBean;
import oracle.sysman.db.dn.dp.DeleteNodeDeplProcConstants;
import oracle.sysman.db.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.db.dn.ui.beans.ReviewBean;
import oracle.sysman.db.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.dn.ui.dao.RuntimeDAO;
import oracle.sysman.db.dn.ui.util.DeleteNodeRuntimeDataUtil;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.ui.JobUIUtil;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.pp.paf.api.PAFException;

/**
 * Runtime bean for deleting nodes, built from a bean map or a PAF instance ID. The constants of
 * DeleteNodeDeplProcConstants are inherited through the interface, so they can be used here
 * without qualification.
 */
public class RuntimeDataBean extends ProvCommonRuntimeDataBean implements DeleteNodeDeplProcConstants
{
  // Variable keys used for PAF

  public static final String AVAILABLE_NODES_IN_CLUSTER          = "AVAILABLE_NODES_IN_CLUSTER";
  /**
   * Names of PAF variables for cluster node selection. setData does not read them; they are public
   * so that other code can share the same keys.
   */
  public static final String SELECTED_NODES_IN_CLUSTER           = "SELECTED_NODES_IN_CLUSTER";
  public static final String SELECTED_CLUSTERWARE_NAME           = "SELECTED_CLUSTERWARE_NAME";
  public static final String RENDER_LEGEND                       = "RENDER_LEGEND";
  public static final String ALL_NODES_SELECTED_FLAG             = "ALL_NODES_SELECTED_FLAG";

 
 
  // Runtime bean based keys for deletion deployement procedure
  public static final String RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN = "RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN";
  /**
   * Keys into the map passed to setData. Each bean is looked up only if its key is present; a
   * missing key leaves that local null.
   */
  public static final String RUNTIME_BEAN_KEY_SEL_TGTS_BEAN = "RUNTIME_BEAN_KEY_SEL_TGTS_BEAN";
  public static final String RUNTIME_BEAN_KEY_CREDS_BEAN = "RUNTIME_BEAN_KEY_CREDS_BEAN";
  public static final String RUNTIME_BEAN_KEY_SCH_SEG_BEAN = "RUNTIME_BEAN_KEY_SCH_SEG_BEAN";
  /**
   * The string value drops the word KEY that the constant name contains, so callers must use the
   * constant rather than retype the text.
   */
  public static final String RUNTIME_BEAN_KEY_SESSION_DATA = "RUNTIME_BEAN_SESSION_DATA";
  public static final String RUNTIME_BEAN_KEY_EM_USER_NAME = "RUNTIME_BEAN_KEY_EM_USER_NAME";
  /**
   * The only key that getData writes into the map it returns.
   */
  public static final String RUNTIME_BEAN_KEY_REVIEW_BEAN = "RUNTIME_BEAN_KEY_REVIEW_BEAN";

  /**
   * Keys into the session data map. setData reads the cluster, hosts, credentials,
   * selected-targets and deployment-procedure-bean entries.
   */
  public static final String RUNTIME_KEY_CLUSTER_MAP = "KEY_CLUSTER_MAP";
  public static final String RUNTIME_KEY_HOSTS_MAP = "KEY_HOSTS_MAP";
  public static final String RUNTIME_KEY_CREDS_MAP = "KEY_CREDS_MAP";
  public static final String RUNTIME_KEY_SEL_TGTS_MAP = "KEY_SEL_TGTS_MAP";
  public static final String RUNTIME_KEY_DP_BEAN = "KEY_DP_BEAN";
  public static final String RUNTIME_KEY_DP_GUID = "KEY_DP_GUID";

  // Global data components / elements needed for deployement

  public final static String      DEPL_RAC_INSTANCE                                                 = "RAC_INSTANCE";
  /**
   * Names of global data components of the deployment procedure; these strings must match the
   * names the procedure defines.
   */
  public final static String      DEPL_SYSDBA_USER                                                  = "SYSDBA_USER";
  public final static String      DEPL_NODE_LIST_FOR_DELETION                                       = "NODE_LIST_FOR_DELETION";
  public final static String      DEPL_HOST_LIST_FOR_DELETION                                       = "HOST_LIST_FOR_DELETION";
  public final static String      DEPL_REMAINING_NODE_LIST                                          = "REMAINING_NODE_LIST";
  /**
   * Unlike the upper-case names around it, this target list name is lower camel case, as is the
   * one for all targets below.
   */
  public final static String      DEPL_TARGETS_LIST_NAME_REM_TGTS                                   = "remainingHostsInCRS";
  public final static String      DEPL_DATABASE_INSTANCE_LIST                                       = "DATABASE_INSTANCE_LIST";
  public final static String      DEPL_PARTIAL_DELETION                                             = "PARTIAL_DELETION";
  public final static String      DEPL_ASM_PRESENT                                                  = "ASM_PRESENT";
  public final static String      DEPL_ASM_ON_DB_HOME                                               = "ASM_ON_DB_HOME";
  public final static String      DEPL_TARGETS_LIST_NAME_ALL_TGTS                                   = "hostsForDelete";
  public final static String      DEPL_VALUE_DIFF_USER                                                  = "DIFF_USER";
  
  /**
   * Names of the target lists of the procedure. setData registers each list it builds under the
   * name the list reports itself, through getTargetListName.
   */
  public final static String      DEPL_TARGETS_LIST_NAME_CRS_HOME_ONE_TGT                           = "CRS_HOME_ONE_TGT";
  public final static String      DEPL_TARGETS_LIST_NAME_CRS_HOME_TGTS                              = "CRS_HOME_TGTS";
  public final static String      DEPL_TARGETS_LIST_NAME_CRS_ADD_NODE_TGTS                          = "CRS_ADD_NODE_TGTS";
  public final static String      DEPL_TARGETS_LIST_NAME_ASM_HOME_TGTS                              = "ASM_HOME_TGTS";
  public final static String      DEPL_TARGETS_LIST_NAME_RAC_HOME_TGTS                              = "RAC_HOME_TGTS";
  public final static String      DEPL_TARGETS_LIST_NAME_SELECTED_RAC_TGTS                          = "SEL_RAC_TGTS";

  public final static String      DEPL_TARGETS_LIST_NAME_CLUSTER_TGTS                               = "CLUSTER_TGTS";
  
  // As a part of target binding on all the hosts the below are the values
  public final static String      DEPL_TARGETS_BINDING_WORK_DIR                                     = "WORK_DIR_LOC";
  /**
   * Names of bindings applied to every host target.
   */
  public final static String      DEPL_TARGETS_BINDING_INSTALL_USER                                 = "INSTALL_USER";
  public final static String      DEPL_TARGETS_BINDING_OBFUSCATED_PASSWORD                          = "OBFUSCATED_PASSWORD";
  /**
   * The binding whose values are the DEPL_VALUE_PREREQ_ENTRY_* strings declared further down.
   */
  public final static String      DEPL_TARGETS_BINDING_PREREQ_ENTRY_POINT                           = "TARGET_PREREQ_MAPPINGS";

  // Data bindings for all the targets
  public final static String      DEPL_DATA_BINDING_PUBLIC_NODE_LIST_ALL_NODES                      = "PUB_NODELIST_ALL_NODES";
  /**
   * Names of data bindings shared by all targets, such as home locations, partitions, node and IP
   * lists and per-product file exclude patterns.
   */
  public final static String      DEPL_DATA_BINDING_CLUSTERWARE_HOME_LOC                            = "CLUSTERWARE_ORACLE_HOME_LOC";
  public final static String      DEPL_DATA_BINDING_CLUSTERWARE_HOME_NAME                           = "CLUSTER_ORACLE_HOME_NAME";
  public final static String      DEPL_DATA_BINDING_ORADATA_LOC                                     = "ORADATA_LOC";
  public final static String      DEPL_DATA_BINDING_OCR_PARTITION_VALUE                             = "OCR_PARTITION_VALUE";
  public final static String      DEPL_DATA_BINDING_VDSK_PARTITION_VALUE                            = "VDSK_PARTITION_VALUE";
  public final static String      DEPL_DATA_BINDING_OCR_MIRROR_PARTITION_VALUE                      = "OCR_MIRROR_PARTITION_VALUE";
  public final static String      DEPL_DATA_BINDING_VDSK_MIRROR_1_PARTITION_VALUE                   = "VDSK_MIRROR_1_PARTITION_VALUE";
  public final static String      DEPL_DATA_BINDING_VDSK_MIRROR_2_PARTITION_VALUE                   = "VDSK_MIRROR_2_PARTITION_VALUE";
  public final static String      DEPL_DATA_BINDING_DB_SID                                          = "DB_SID";
  public final static String      DEPL_DATA_BINDING_DB_ORACLE_HOME_LOC                              = "DB_ORACLE_HOME_LOC";
  public final static String      DEPL_DATA_BINDING_DB_ORACLE_HOME_NAME                             = "DB_ORACLE_HOME_NAME";
  public final static String      DEPL_DATA_BINDING_ASM_ORACLE_HOME_LOC                             = "ASM_ORACLE_HOME_LOC";
  public final static String      DEPL_DATA_BINDING_ASM_ORACLE_HOME_NAME                            = "ASM_ORACLE_HOME_NAME";
  public final static String      DEPL_DATA_BINDING_PUB_NODE_LIST                                   = "PUB_NODE_LIST";
  public final static String      DEPL_DATA_BINDING_PRIV_NODE_LIST                                  = "PRIV_NODELIST_VALUE";
  public final static String      DEPL_DATA_BINDING_PRIV_IP_LIST                                    = "PRIV_IP_LIST_VALUE";
  public final static String      DEPL_DATA_BINDING_VIP_NODE_LIST                                   = "VIRTUAL_NODELIST_VALUE";
  public final static String      DEPL_DATA_BINDING_VIP_IP_LIST                                     = "VIRTUAL_IP_LIST_VALUE";
  public final static String      DEPL_DATA_BINDING_DEVICES                                         = "DEVICES";
  public final static String      DEPL_DATA_BINDING_NICS                                            = "NICS";
  public final static String      DEPL_DATA_BINDING_DB_SNMP_PASSWORD                                = "DBPASSWORD";
  public final static String      DEPL_DATA_BINDING_ASM_SYS_PASSWORD                                = "ASMPASSWORD";
  public final static String      DEPL_DATA_BINDING_CRS_EXCLUDE_LIST                                = "FILE_EXCLUDE_PATTERN_CRS";
  public final static String      DEPL_DATA_BINDING_RAC_EXCLUDE_LIST                                = "FILE_EXCLUDE_PATTERN_RAC";
  public final static String      DEPL_DATA_BINDING_ASM_EXCLUDE_LIST                                = "FILE_EXCLUDE_PATTERN_ASM";

  // Target bindings for CRS / ASM / RAC target types
  public final static String      DEPL_TARGETS_BINDING_CRS_NODE_NAME                                = "CRS_NODE_NAME";
  /**
   * Per-target bindings for CRS, ASM and RAC targets, which give each node's public, private and
   * virtual names and its network interfaces.
   */
  public final static String      DEPL_TARGETS_BINDING_CRS_NIC_LIST                                 = "CRS_NODE_NIC_LIST";
  public final static String      DEPL_TARGETS_BINDING_PUB_NODELIST_CRS_NODES                       = "PUB_NODELIST_CRS_NODES";
  public final static String      DEPL_TARGETS_BINDING_CLUSTER_NODE_PUBLIC_NAME                     = "CLUSTER_NODE_PUBLIC_NAME";
  public final static String      DEPL_TARGETS_BINDING_CLUSTER_NODE_PRIVATE_NAME                     = "CLUSTER_NODE_PRIVATE_NAME";
  public final static String      DEPL_TARGETS_BINDING_CLUSTER_NODE_VIP_NAME                     = "CLUSTER_NODE_VIP_NAME";
  

  // Value for the REFERENCE --> TARGET_PREREQ_MAPPINGS
  public final static String      DEPL_VALUE_PREREQ_ENTRY_EXISTING_RAC_NODES                        = "oracle.sysman.crsracprov.ec.existingnode";
  /**
   * Dotted prerequisite entry names used as values of the TARGET_PREREQ_MAPPINGS binding; each one
   * stands for a different mix of CRS, RAC and ASM on a node.
   */
  public final static String      DEPL_VALUE_PREREQ_ENTRY_CRS_RAC_ASM_NODES                         = "oracle.sysman.crsracprov.ec.crsracasm";
  public final static String      DEPL_VALUE_PREREQ_ENTRY_RAC_ASM_NODES                             = "oracle.sysman.crsracprov.ec.racasm";
  public final static String      DEPL_VALUE_PREREQ_ENTRY_RAC_NODES                                 = "oracle.sysman.crsracprov.ec.rac";
  public final static String      DEPL_VALUE_PREREQ_ENTRY_ASM_NODES                                 = "oracle.sysman.crsracprov.ec.asm";
  // Values for the input list
  public final static String      DEPL_VALUE_CRS_EXCLUDE_LIST                                       = "*.log";
  /**
   * Comma-separated file patterns; the RAC and ASM lists hold the same five entries, while the CRS
   * list holds only the log pattern.
   */
  public final static String      DEPL_VALUE_RAC_EXCLUDE_LIST                                       = "*.log,*.dbf,sqlnet.ora,listener.ora,tnsnames.ora";
  public final static String      DEPL_VALUE_ASM_EXCLUDE_LIST                                       = "*.log,*.dbf,sqlnet.ora,listener.ora,tnsnames.ora";
  // Small header values for the above properties
  public final static String      DEPL_HEADER_CRS_EXCLUDE_LIST                                      = "crsExcludePattern";
  /**
   * Short header keys that pair with the three exclude-list constants above.
   */
  public final static String      DEPL_HEADER_RAC_EXCLUDE_LIST                                      = "racExcludePattern";
  public final static String      DEPL_HEADER_ASM_EXCLUDE_LIST                                      = "asmExcludePattern";

  /**
   * Schedule segment bean saved by setData when the map holds a schedule key; it stays null until
   * then.
   */
  private ProvCommonScheduleSegBean m_schBean;
  
  /**
   * Hands the bean map straight to the superclass.
   */
  public RuntimeDataBean(Map beanObjects)
  {
    super( beanObjects );
  }

  /**
   * Builds the bean from the ID of an existing PAF instance.
   */
  public RuntimeDataBean( String pafInstanceID)
  {
    super( pafInstanceID );
  }

  /**
   * Gets the review data through the data access object
   */
  public Map getData(HttpServletRequest request)
  {
    // A new map is created on each call and holds just one entry. The DAO is given this bean and
    // the request to build the review bean.
    Map beanObjectMap = new HashMap();
    RuntimeDAO dao = RuntimeDAO.getInstance();
    ReviewBean reviewBean = dao.getReviewBean(this, request);
    beanObjectMap.put(RUNTIME_BEAN_KEY_REVIEW_BEAN, reviewBean);
    return beanObjectMap;
  }

  /**
   * Also called from setData, which in the same step passes the converted Schedule to setSchedule.
   */
  public void setScheduleBean(ProvCommonScheduleSegBean schBean)
  {
    m_schBean = schBean;
  }

  public ProvCommonScheduleSegBean getScheduleBean()
  {
    return m_schBean;
  }

  /**
   * Fills this bean from the UI beans and session data so the deployment procedure can run. Order
   * matters: the credentials are checked first, then the cross-reference target lists are added,
   * and only then does the util set the runtime values.
   */
  public void setData( Map beanObjects)
  {
    ProvCommonRegClustersSegBean    regClustersBean;
    SelectedTargetsBean             selTgtsBean;
    CredentialsPFBean               credsBean;
    ProvCommonScheduleSegBean       schSegBean;
    Map                             sessionDataMap;
    Map                             credsDataMap;
    Map                             hostDataMap;
    Map                             clusterMap;
    Map                             selTgtsMap;
    JobCredRecord                   asmHomeCreds;
    JobCredRecord                   racHomeCreds;
    JobCredRecord                   crsHomeCreds;
    DeplTargetList                  tgtList;
    DeplTargetList                  allTgtsList;
    DeplTargetList                  crsHomeTgtsList;
    DeplTargetList                  refTgtList;
    DeplTargetList                  selRACTgtList;
    DeplTargetList                  racTgtList;
    DeplTargetList                  asmTgtList;
    DeplTargetList                  oneCRSTgtList;
    DeplTargetList                  crsAddNodeTgtList;
    DeplTargetList                  selClusterTgtList;
    String                          emUserName;
    DeplProcDataBean                dpDataBean;
    DeleteNodeRuntimeDataUtil       util;

    // Every local starts as null, so a bean whose key is missing from the map stays null.
    regClustersBean = null;
    selTgtsBean = null;
    credsBean = null;
    schSegBean = null;
    sessionDataMap = null;
    credsDataMap = null;
    hostDataMap = null;
    clusterMap = null;
    selTgtsMap = null;
    asmHomeCreds = null;
    racHomeCreds = null;
    crsHomeCreds = null;
    tgtList = null;
    allTgtsList = null;
    crsHomeTgtsList = null;
    refTgtList = null;
    selRACTgtList = null;
    racTgtList = null;
    asmTgtList = null;
    oneCRSTgtList = null;
    crsAddNodeTgtList = null;
    selClusterTgtList = null;
    emUserName = null;
    dpDataBean = null;
    // The util instance is obtained before the null or empty check, so it is requested even when
    // the method goes on to do nothing.
    util = DeleteNodeRuntimeDataUtil.getInstance(beanObjects);
    
    // A null or empty map leaves this bean unchanged: no target list is added and no value is set.
    if( beanObjects != null && ( ! beanObjects.isEmpty()))
    {
      // Get all the relavant beans which contain the required information
      if( beanObjects.containsKey(RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN))
      {
        regClustersBean = (ProvCommonRegClustersSegBean)beanObjects.get(RUNTIME_BEAN_KEY_REG_CLUSTERS_BEAN);
      }

      if( beanObjects.containsKey(RUNTIME_BEAN_KEY_SEL_TGTS_BEAN))
      {
        selTgtsBean = (SelectedTargetsBean)beanObjects.get(RUNTIME_BEAN_KEY_SEL_TGTS_BEAN);
      }

      if( beanObjects.containsKey(RUNTIME_BEAN_KEY_CREDS_BEAN))
      {
        credsBean = (CredentialsPFBean)beanObjects.get(RUNTIME_BEAN_KEY_CREDS_BEAN);
      }

      if( beanObjects.containsKey(RUNTIME_BEAN_KEY_SCH_SEG_BEAN))
      {
        // The schedule is kept two ways: the segment bean through setScheduleBean, and the
        // job-system Schedule converted by JobUIUtil through setSchedule.
        schSegBean = (ProvCommonScheduleSegBean)beanObjects.get(RUNTIME_BEAN_KEY_SCH_SEG_BEAN);
        setScheduleBean(schSegBean);
        // Set the schedule to job system
        Schedule sch = JobUIUtil.getSchedule(schSegBean);
        setSchedule(sch);
      }

      if( beanObjects.containsKey(RUNTIME_BEAN_KEY_EM_USER_NAME))
      {
        // The user name is passed to both credential lookups below; it stays null when the key is
        // missing.
        emUserName = (String)beanObjects.get(RUNTIME_BEAN_KEY_EM_USER_NAME);
      }

      // Get data from session
      sessionDataMap = (Map)beanObjects.get(RUNTIME_BEAN_KEY_SESSION_DATA);
      // The session data entry is not checked for presence, so a map without
      // RUNTIME_BEAN_KEY_SESSION_DATA makes these gets throw NullPointerException.
      credsDataMap = (Map)sessionDataMap.get(RUNTIME_KEY_CREDS_MAP);
      hostDataMap = (Map)sessionDataMap.get(RUNTIME_KEY_HOSTS_MAP);
      clusterMap = (Map)sessionDataMap.get(RUNTIME_KEY_CLUSTER_MAP);
      selTgtsMap = (Map)sessionDataMap.get(RUNTIME_KEY_SEL_TGTS_MAP);
      dpDataBean = (DeplProcDataBean)sessionDataMap.get(RUNTIME_KEY_DP_BEAN);

      // Get the credentials of CRS home & RAC home
      crsHomeCreds = credsBean.getCRSHomeCredentials(regClustersBean, credsDataMap, emUserName);
      // Both the credentials bean and the registered-clusters bean must be present here. Missing
      // CRS or RAC credentials stop the method with a RuntimeException before any target list is
      // added, so this bean is left without lists.
      if (crsHomeCreds == null)
      {
        throw new RuntimeException("No CRS credentials");
      }
      // The RAC lookup takes the same three arguments as the CRS lookup above.
      racHomeCreds = credsBean.getRACHomeCredentials(regClustersBean, credsDataMap, emUserName);
      if (racHomeCreds == null)
      {
        throw new RuntimeException("No RAC credentials");
      }

      regClustersBean.getRefTgtWorkDir();
      List selNodeList = selTgtsBean.getSelNodesInCluster();
      // The total list minus the selected list gives the nodes that remain. For example, total
      // [n1, n2, n3] with n2 selected leaves [n1, n3]. removeAll changes the list object that
      // getTotalNodesInCluster returned.
      List remainingNodeList = selTgtsBean.getTotalNodesInCluster();
      // Create lists of remaining nodes in the cluster
      remainingNodeList.removeAll(selNodeList);
      
      // First create the crossref list
      tgtList = util.buildCRSRefTargetList(regClustersBean, crsHomeCreds);
      // tgtList is reused for each list built, so each one must be registered before the variable
      // is reassigned.
      addTargetList(tgtList.getTargetListName(), tgtList);

      // Then create the crossref list for rac home
      tgtList = util.buildRefTargetList(regClustersBean, selTgtsBean, hostDataMap, clusterMap, racHomeCreds);
      // The RAC cross-reference list also needs the selected targets and the hosts and cluster
      // session maps, unlike the CRS list, which needs only the cluster bean and CRS credentials.
      addTargetList(tgtList.getTargetListName(), tgtList);

      if (null != asmHomeCreds)
      {
        // Create the cross ref list for asm home
        tgtList = util.buildASMRefTargetList(regClustersBean, asmHomeCreds);
        addTargetList(tgtList.getTargetListName(), tgtList);
      }

      // End of list creation

      // Now use these lists to put all the runtime values
      util.setRuntimeDataValues(this, regClustersBean, selTgtsBean, credsBean, hostDataMap, credsDataMap, clusterMap);
      // End of set runtime values for the data components
    }
  }

  /**
   * Submits the procedure under an instance name made from the cluster, database and session
   * location variables joined by underscores.
   */
  public String submit( HttpServletRequest request, String dpGUID) throws PAFException, SQLException
  {
    String clusterName = null;
    String dbName = null;
    String sessionLoc = null;
    String instanceName = null;

    // These variables are read from this bean's own data, so they must be set before submit is
    // called.
    clusterName = getVariableVal("CLUSTER_NAME");
    dbName = getVariableVal("DB_TARGET");
    sessionLoc = getVariableVal("SESSION_TS_LOC");

    // For example, cluster "c1", database "orcl" and location "a/b" give "c1_orcl_a/b", which the
    // slash removal turns into "c1_orcl_ab". A null variable appears as the text "null" in the
    // name.
    instanceName = clusterName + "_" + dbName + "_" + sessionLoc;

    // replaceAll treats its pattern as a regular expression, but a slash has no special meaning
    // there, so every slash is removed.
    if(instanceName.indexOf("/") != -1)
    {
      instanceName = instanceName.replaceAll("/", "");
    }
    // String.replace with CharSequence arguments matches the text literally, so each single
    // backslash is removed without any regex escaping.
    if(instanceName.indexOf("\\") != -1)
    {
      instanceName = instanceName.replace("\\", "");
    }

    // The instance name reaches the superclass free of forward and back slashes.
    return super.submit(request, dpGUID, instanceName);
  }

}
