/*
 * Collects the settings of a cluster-extension run from a map passed to the constructor and turns
 * them into deployment target lists and flat runtime variables. The constructor copies the map
 * entries into fields and derives the private and VIP lists of the existing nodes. The build
 * methods create one DeplTarget per host from a cloned credential record, picking hosts by set
 * difference between the selected hosts and the existing CRS or RAC hosts or the inventory's node
 * list. setRuntimeDataValues writes the collected values into a RuntimeDataBean. Some calls change
 * fields that later calls read: buildRACRefTargetList sets the user group that the CVU fixup
 * location uses, and buildCRSRefTargetList empties the selected VIP IP list.
 */
package oracle.sysman.db.ec.ui.util;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.db.common.dp.DeplTarget;
import oracle.sysman.db.common.dp.DeplTargetList;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACDatabaseDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.db.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.db.ec.dp.ExtendClusterDeplProcConstants;
import oracle.sysman.db.ec.ui.beans.SharedHomeBean;
import oracle.sysman.db.ec.ui.databeans.RuntimeDataBean;
import oracle.sysman.db.ec.ui.exception.RuntimeDataException;
import oracle.sysman.db.ec.ui.helper.RuntimeDataHelper;
import oracle.sysman.db.ec.ui.test.ExtendClusterTestHelper;
import oracle.sysman.emCfg.support.Formatter;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

import org.apache.log4j.Category;

public class ExtendClusterRuntimeDataUtil
implements ExtendClusterDeplProcConstants
{

  private static ExtendClusterRuntimeDataUtil          instance               = null;

  /**
   * Helper singletons are fetched once per instance and are shared by every builder method below.
   */
  private RuntimeDataHelper                            rtHelper               = RuntimeDataHelper.getInstance();

  private ProvCommonRACHelper                          racHelper              = ProvCommonRACHelper.getInstance();

  private List                                         selectedHosts          = null;

  private List                                         selHostPrivName        = null;

  private List                                         selHostPrivIp          = null;

  private List                                         selHostVipName         = null;

  private List                                         selHostVipIp           = null;

  private Boolean                                      diffUser               = Boolean.FALSE;

  private Boolean                                      isGpnpCluster          = Boolean.FALSE;

  private Boolean                                      isServiceCentricDB     = Boolean.FALSE;

  private List                                         existingRACHosts       = null;

  private List                                         existingCRSHosts       = null;

  private List                                         existingASMHosts       = null;

  private List                                         hostsWithRACOH         = null;

  private List                                         hostsWithASMOH         = null;

  private List                                         hostsWithCRSOH         = null;

  private Map                                          selHostWorkDirBindings = null;

  /**
   * Placeholder defaults only; the constructor overwrites both from the runtime map, with null
   * when a key is absent.
   */
  private String                                       refHostWorkDir         = "/tmp";
  private String                                       refHostName            = "test.mydomain.com";
  /**
   * Appended after the RAC database version when setRuntimeDataValues builds the CVU fixup
   * location.
   */
  private String                                       CVF_VERSION            = "1";

  private JobCredRecord                                racCreds               = null;

  private JobCredRecord                                crsCreds               = null;

  private JobCredRecord                                asmCreds               = null;
  
  private Map racCredsForGpnp = null;

  private Map racTgtCredsForGpnp = null;
  
  /**
   * True only when the constructor finds a non-empty ASM target name; setRuntimeDataValues uses it
   * to decide between the real ASM values and blanks.
   */
  private boolean                                      isASMApplicable        = false;

  private String                                       crsOH                  = null;

  private String                                       racOH                  = null;

  private String                                       asmOH                  = null;

  private String                                       crsOHName              = null;

  private String                                       racOHName              = null;

  private String                                       asmOHName              = null;

  private String                                       crsTgtName             = null;

  private String                                       racTgtName             = null;

  private String                                       asmTgtName             = null;

  private Map                                          selHostsData           = null;

  private Map                                          existingHostsData      = null;

  private Map                                          clusterData            = null;

  private List                                         existingHostsPrivName  = null;

  private List                                         existingHostsPrivIp    = null;

  private List                                         existingHostsVipName   = null;

  private List                                         existingHostsVipIp     = null;

  private String                                       dbPassword             = null;

  private String                                       asmPassword            = null;

  private List                                         selHostsNotManagedByEM = null;

  private String                                       emUserName             = null;

  private String                                       crsFileExclusionPattern = null;
  
  private String                                       racFileExclusionPattern = null;
  
  private String                                       asmFileExclusionPattern = null;

  /**
   * Filled from the runtime map at construction. buildRACRefTargetList recomputes the RAC flag and
   * buildCRSRefTargetList recomputes the CRS flag, so their values depend on whether those
   * builders have run.
   */
  private boolean                                      isRacHomeShared;

  private boolean                                      isCrsHomeShared;

  private boolean                                      isASMHomeShared;
  
  private SharedHomeBean                               sharedBean;
  
  private Boolean                                      runPrereqs;

  private String                                       crsVersion = null;
  
  /**
   * Rebuilt on each setRuntimeDataValues call; it is only written when the RAC database bean for
   * the cluster is found.
   */
  private String                                       sCVUFixupLoc = "";
  
  /**
   * Empty until buildRACRefTargetList resolves the group of the RAC user, so the CVU fixup
   * location only carries a group if that builder ran first.
   */
  private String                                       sUserGroup = "";

  private static final Category                        LOGGER                 = Category.getInstance(ExtendClusterRuntimeDataUtil.class);

  /**
   * Constructor
   */
  public ExtendClusterRuntimeDataUtil(Map rdMap)
  {
    //determine the variables required for populating the data structures
    selectedHosts = (List) rdMap.get("RUNTIME_LIST_SEL_TGT");
    // Only the VIP name and IP lists are read for the selected hosts; the existing hosts' private
    // and VIP lists are derived further down from existingHostsData.
    selHostVipName = (List) rdMap.get("RUNTIME_LIST_SEL_TGT_VIP_NAME");
    selHostVipIp = (List) rdMap.get("RUNTIME_LIST_SEL_TGT_VIP_IP");
    existingRACHosts = (List) rdMap.get("RUNTIME_LIST_EXISTING_RAC");
    existingASMHosts = (List) rdMap.get("RUNTIME_LIST_EXISTING_ASM");
    existingCRSHosts = (List) rdMap.get("RUNTIME_LIST_EXISTING_CRS");
    // Prints the existing CRS hosts only when the list is non-empty, which keeps the comma-joining
    // helper away from a null list.
    if (null != existingCRSHosts && existingCRSHosts.size() > 0) {
      System.out.println("The existing CRS hosts "
          + rtHelper.getCommaSeperatedListStr(existingCRSHosts));
    }
    hostsWithRACOH = (List) rdMap.get("RUNTIME_LIST_HOME_AVAILABLE_RAC");
    hostsWithASMOH = (List) rdMap.get("RUNTIME_LIST_HOME_AVAILABLE_ASM");
    hostsWithCRSOH = (List) rdMap.get("RUNTIME_LIST_HOME_AVAILABLE_CRS");
    selHostWorkDirBindings = (Map) rdMap.get("RUNTIME_MAP_SEL_HOSTS_WORK_DIR");
    refHostWorkDir = (String) rdMap.get("RUNTIME_STR_REF_WORK_DIR");
    refHostName = (String) rdMap.get("RUNTIME_STR_SEL_REF_HOST");
    // A direct cast of a missing key stores null and replaces the Boolean.FALSE default, so these
    // flags, like diffUser and runPrereqs below, can reach the bean as null.
    isGpnpCluster = (Boolean) rdMap.get("IS_GPNP_CLUSTER");
    isServiceCentricDB = (Boolean) rdMap.get("IS_SERVICE_CENTRIC");
    Boolean tempBool = null;
    tempBool = (Boolean) rdMap.get("RUNTIME_BOOL_RAC_HOME_SHARED");
    System.out.println("isRacHomeShared ? "+tempBool);
    // The three shared-home flags go through a temporary so that a missing key leaves the
    // primitive at false instead of throwing on unboxing.
    if(tempBool != null)
    {
    	isRacHomeShared = tempBool.booleanValue();
    	System.out.println("isRacHomeShared ? "+isRacHomeShared);
    }
    tempBool = (Boolean) rdMap.get("RUNTIME_BOOL_ASM_HOME_SHARED");
    if(tempBool != null)
    {
    	isASMHomeShared = tempBool.booleanValue();
    }
    tempBool = (Boolean) rdMap.get("RUNTIME_BOOL_CRS_HOME_SHARED");
    if(tempBool != null)
    {
    	isCrsHomeShared = tempBool.booleanValue();
    }
    crsVersion = (String)rdMap.get("RUNTIME_STR_EXISTING_CRS_VERSION");
    System.out.println("CRS Version is : "+crsVersion);
    racCreds = (JobCredRecord) rdMap.get("RUNTIME_JOB_CREDS_RAC");
    crsCreds = (JobCredRecord) rdMap.get("RUNTIME_JOB_CREDS_CRS");
    asmCreds = (JobCredRecord) rdMap.get("RUNTIME_JOB_CREDS_ASM");
    diffUser = (Boolean) rdMap.get("DIFF_USER");
    runPrereqs = (Boolean) rdMap.get("IS_PRE_REQ_ENABLED");
    System.out.println("Setting RUNTIME_BOOL_IS_PRE_REQ_ENABLED in ExtendClusterRuntimeDataUtil"+runPrereqs);
    crsOH = (String) rdMap.get("RUNTIME_STR_CRS_OH");
    racOH = (String) rdMap.get("RUNTIME_STR_RAC_OH");
    asmOH = (String) rdMap.get("RUNTIME_STR_ASM_OH");
    crsOHName = (String) rdMap.get("RUNTIME_STR_CRS_OH_NAME");
    racOHName = (String) rdMap.get("RUNTIME_STR_RAC_OH_NAME");
    asmOHName = (String) rdMap.get("RUNTIME_STR_ASM_OH_NAME");
    crsTgtName = (String) rdMap.get("RUNTIME_STR_CRS_TARGET");
    racTgtName = (String) rdMap.get("RUNTIME_STR_RAC_TARGET");
    asmTgtName = (String) rdMap.get("RUNTIME_STR_ASM_TARGET");
    selHostsData = (Map) rdMap.get("RUNTIME_MAP_SEL_HOSTS_DATA");
    existingHostsData = (Map) rdMap.get("RUNTIME_MAP_EXISTING_HOSTS_DATA");
    clusterData = (Map) rdMap.get("RUNTIME_MAP_CLUSTER_DATA");
    dbPassword = (String) rdMap.get("RUNTIME_STR_RAC_PWD");
    asmPassword = (String) rdMap.get("RUNTIME_STR_ASM_PWD");
    emUserName = (String) rdMap.get("RUNTIME_STR_EM_USER_NAME");
    crsFileExclusionPattern = (String) rdMap.get("RUNTIME_STR_CRS_FILE_EXC_PATTERN");
    racFileExclusionPattern = (String) rdMap.get("RUNTIME_STR_RAC_FILE_EXC_PATTERN");
    asmFileExclusionPattern = (String) rdMap.get("RUNTIME_STR_ASM_FILE_EXC_PATTERN");
    // ASM handling is turned on by the ASM target name alone; an empty string counts the same as a
    // missing value.
    if (asmTgtName != null && !asmTgtName.equals(""))
      isASMApplicable = true;
    else
      isASMApplicable = false;
    // All four lists are limited to existingCRSHosts, so they describe only nodes already in the
    // clusterware, and setRuntimeDataValues later joins them with the selected-host lists.
    existingHostsPrivName = racHelper.getPrivateHostNameList(existingHostsData, existingCRSHosts);
    existingHostsPrivIp = racHelper.getPrivateIPList(existingHostsData, existingCRSHosts);
    existingHostsVipName = racHelper.getVIPHostNameList(existingHostsData, existingCRSHosts);
    existingHostsVipIp = racHelper.getVIPIPList(existingHostsData, existingCRSHosts);
    // Records which of the selected hosts the helper reports as not managed, computed from the
    // per-host data map.
    selHostsNotManagedByEM = racHelper.getNodesNotManagedByEM(selHostsData);
    crsVersion = (String)rdMap.get("RUNTIME_STR_EXISTING_CRS_VERSION");
    System.out.println("CRS Version is : "+crsVersion);
  }

  public DeplTargetList buildAllTargetsList()
  {
    DeplTargetList allTgtsList = new DeplTargetList("ALL_TGTS");
    String hostName = null;
    DeplTarget target = null;
    List targetsList = null;
    // Works on a copy so that the add and removeAll below leave selectedHosts unchanged for the
    // other builders.
    targetsList = new ArrayList(selectedHosts);

    // The reference host is added by its short name, so it gets a target even though it is not
    // among the selected hosts.
    targetsList.add(racHelper.getHostNameSansDomain(refHostName));
    List crsHomeReqdList = null;
    crsHomeReqdList = getCrsHomeRequiredHostsList();
    if (crsHomeReqdList != null && !crsHomeReqdList.isEmpty()) {
      // Hosts that need a CRS home are moved out of the general list and get CRS credentials
      // first. For example, with selected [a, b], reference host r and CRS-required [b], b is
      // added with CRS credentials and then a and r with RAC credentials.
      targetsList.removeAll(crsHomeReqdList);

      Iterator ite = crsHomeReqdList.iterator();
      while (ite.hasNext()) {
        hostName = (String) ite.next();
        target = createDeplTarget(hostName, crsCreds);
        setCommonHostDataForAllTgtsList(target);
        allTgtsList.addTarget(target);
      }
    }
    if (targetsList != null && !targetsList.isEmpty()) {
      Iterator ite = targetsList.iterator();
      while (ite.hasNext()) {
        hostName = (String) ite.next();
        // With no RAC credentials the remaining hosts are skipped without an error, whereas
        // missing CRS credentials above make createDeplTarget throw.
        if (null != racCreds) {
          target = createDeplTarget(hostName, racCreds);
          setCommonHostDataForAllTgtsList(target);
          allTgtsList.addTarget(target);
        }
      }

    }
    else {
      LOGGER.debug("All the selected targets have already CRS in them.");
    }

    return allTgtsList;
  }

  private void setCommonHostDataForAllTgtsList(DeplTarget target)
  {
    setCommonHostData(target);
  }

  private void setCommonHostData(DeplTarget target)
  {
    setCommonHostData(target, true);
  }

  private void setCommonHostData(DeplTarget target, boolean isObfuscate)
  {
    // Each missing piece, checked in order (target, credential record or values, user name,
    // password), throws RuntimeDataException naming the target, so a target only leaves here with
    // both variables set.
    if (target != null) {
      if (target.getCredentials() != null && target.getCredentials().getValues() != null) {
        if (target.getCredentials().getValues().length > 0) {
          target.setVariable("USERNAME", target.getCredentials().getValues()[0]
              .getCredentialValue());
          if (target.getCredentials().getValues().length > 1) {
            if (isObfuscate) {
              try {
                target.setVariable("OBFUSCATED_PASSWORD", Formatter
                    .normalStringToHexStringMD5(target.getCredentials().getValues()[1]
                        .getCredentialValue(), "UTF8"));
              } catch (Exception e) {
                LOGGER.error(
                    "Error in Obfuscating the password, obfuscated password will not be available.",
                    e);
                e.printStackTrace();
              }
            }
            target.setVariable("PASSWORD", target.getCredentials().getValues()[1]
                .getCredentialValue());
          }
          else {
            throw new RuntimeDataException("Password credentials value is missing for target :"
                + target.getTargetName());
          }
        }
        else {
          throw new RuntimeDataException("User name credentials value is missing for target :"
              + target.getTargetName());
        }
      }
      else {
        throw new RuntimeDataException("Target credentials is null for target : "
            + target.getTargetName());
      }
    }
    else {
      throw new RuntimeDataException("Target is null");
    }
  }

  /**
   * Makes clone of the jobRecord
   */
  private JobCredRecord cloneJobCreds(JobCredRecord creds)
  {
    // A null input yields an empty record rather than null, so callers always receive an object.
    JobCredRecord clone = new JobCredRecord();
    CredRowRecord[] credsRow = null;

    if (creds != null) {
      clone.setContainerLocation(creds.getContainerLocation());
      clone.setSetName(creds.getSetName());
      clone.setTargetName(creds.getTargetName());
      clone.setTargetType(creds.getTargetType());
      clone.setUserName(creds.getUserName());

      // Each row is rebuilt as a new CredRowRecord, so edits to the copy's rows or target name do
      // not reach the shared source record. The source must have a non-null values array.
      credsRow = new CredRowRecord[creds.getValues().length];
      for (int i = 0; i < creds.getValues().length; i++) {
        CredRowRecord aRow = new CredRowRecord();
        aRow.setCredentialSetColumn(creds.getValues()[i].getCredentialSetColumn());
        aRow.setCredentialValue(creds.getValues()[i].getCredentialValue());

        credsRow[i] = aRow;
      }

      clone.setValues(credsRow);
    }

    return clone;
  }

  public void setRuntimeDataValues(RuntimeDataBean bean)
  {
    String commaSepPubHostNamesStr = null;
    String commaSepPrivHostNamesStr = null;
    String commaSepPrivIPStr = null;
    String commaSepVipHostNamesStr = null;
    String commaSepVIPIPStr = null;
    // The public list joins the existing CRS nodes with the selected hosts, and the VIP name and
    // IP lists pair the existing-node values with the selected-host values in the same way.
    commaSepPubHostNamesStr = this.rtHelper.getCommaSeperatedListStr(existingCRSHosts,
        selectedHosts);
    commaSepVipHostNamesStr = this.rtHelper.getCommaSeperatedListStr(existingHostsVipName,
        selHostVipName);
    commaSepVIPIPStr = this.rtHelper.getCommaSeperatedIPListStr(existingHostsVipIp, selHostVipIp);
    System.out.println("Comma Seperated Public Node Name List = " + commaSepPubHostNamesStr);
    System.out.println("Comma Seperated Private Node Name List = " + commaSepPrivHostNamesStr);
    System.out.println("Comma Seperated VIP Node Name List = " + commaSepVipHostNamesStr);
    System.out.println("Comma Seperated VIP IP List = " + commaSepVIPIPStr);

    bean.setVariableVal("PUB_NODELIST_ALL_NODES", this.rtHelper.getCommaSeperatedListStr(
        existingCRSHosts, selectedHosts));
    bean.setVariableVal("PUB_NODELIST_RAC_NODES", this.rtHelper
        .getCommaSeperatedListStr(selectedHosts));
    List crsList = getCrsHomeRequiredHostsList();
    bean.setVariableVal("PUB_NODELIST_CRS_NODES", this.rtHelper.getCommaSeperatedListStr(crsList));
    // CRS_EXTEND is true only when at least one selected host still needs a CRS home, as decided
    // by getCrsHomeRequiredHostsList.
    Boolean bCrsExtend = new Boolean("true");
    if (crsList == null || crsList.size() == 0) {
      bCrsExtend = new Boolean("false");
    }
    bean.setBooleanVal("CRS_EXTEND", bCrsExtend);
    System.out.println("Should we extend CRS ? " + bCrsExtend);
    
    bean.setVariableVal("CLUSTERWARE_ORACLE_HOME_LOC",crsOH );
    bean.setVariableVal("CLUSTER_ORACLE_HOME_NAME", crsOHName);
    bean.setVariableVal("DB_SID", racTgtName);
    bean.setVariableVal("DB_ORACLE_HOME_LOC", racOH);
    bean.setVariableVal("DB_ORACLE_HOME_NAME", racOHName);
    bean.setVariableVal("ORADATA_LOC", ProvCommonRegClustersHelper.getInstance().getOraDataLocationForRAC(clusterData, racTgtName));
    // The CVU fixup location is derived from the RAC database version, so it is only set when the
    // cluster data contains that database.
    ProvCommonRACDatabaseDataBean racDBBean = ProvCommonRegClustersHelper.getInstance().getRACDBDataBean(clusterData, crsTgtName, racTgtName);
    if( null != racDBBean)
    {
      // For example, with version 11.2, CVF_VERSION 1 and user group dba this branch gives
      // CVU_11.2.1_dba. The other branch gives the reference work directory followed by 11.2.1.
      if (OiixPlatform.isPlatInGroup(-1, OiixPlatform.getCurrentPlatform())) {
	        sCVUFixupLoc = "CVU_" + racDBBean.getRacDBVersion() + "." + CVF_VERSION;
	        // The group suffix is added whenever the name does not already end with it. With an
	        // empty sUserGroup the suffix is just an underscore, giving CVU_11.2.1_.
	        if(!sCVUFixupLoc.endsWith("_" + sUserGroup))
	        	sCVUFixupLoc = sCVUFixupLoc + "_" + sUserGroup;
	      }  	
	    else
	      sCVUFixupLoc = refHostWorkDir + File.separator + racDBBean.getRacDBVersion() + "." + CVF_VERSION;
      System.out.println("The CVU Fixup loc is set to : "+sCVUFixupLoc);
      bean.setVariableVal("CVU_FIXUP_LOC", sCVUFixupLoc);
    }
    bean.setBooleanVal("IS_SERVICE_CENTRIC", isServiceCentricDB);
    // Get the ports from <oracle_db_home>/install/portlist.ini
    String portsStr = "";
    // Ports are read from install/portlist.ini under the RAC home and joined with commas; with no
    // RAC home or an IOException, DB_PORTS_TO_CHECK stays an empty string.
    if (null != this.racOH)
    {
    	RuntimeDataHelper rtHelper = RuntimeDataHelper.getInstance();
    	String sIniFileName = this.racOH + File.separator + "install" + File.separator + "portlist.ini";
    	System.out.println("The ini file to check for the list of ports is : "+sIniFileName);
    	List sPortsIniFile = new ArrayList();
    	try {
			sPortsIniFile = rtHelper.getAssignedPorts(new File(sIniFileName));
	    	String[] strArrPorts =  (String []) sPortsIniFile.toArray(new String [sPortsIniFile.size()]);
	    	portsStr = OiixFunctionOps.implodeList(strArrPorts,",");
		} catch (IOException e) {
			// an unreadable port list leaves the ports empty
		}
    	
    }
    bean.setVariableVal("DB_PORTS_TO_CHECK", portsStr);
    
    //The NIC list is to be retrieved from the selected ref node
    bean.setVariableVal("NICS", this.racHelper.getNICInfo(existingHostsData,
        refHostName));
    bean.setVariableVal("DBPASSWORD", this.dbPassword);
    // When ASM applies, ASMPASSWORD receives the Formatter-encoded ASM password, not the plain
    // text.
    if (isASMApplicable) {
      bean.setVariableVal("ASM_ORACLE_HOME_LOC", this.asmOH);
      bean.setVariableVal("ASM_ORACLE_HOME_NAME", this.asmOHName);
      try {
        bean.setVariableVal("ASMPASSWORD", Formatter.normalStringToHexStringMD5(this.asmPassword,
            "UTF8"));
      } catch (Exception e) {
        LOGGER.error("Exception during obfuscation of the ASM Password", e);
        e.printStackTrace();        
        bean.setVariableVal("DBPASSWORD", this.asmPassword);
      }
    }
    else {
      // Blank ASM values are written even when ASM does not apply, so the bean always holds these
      // three variables.
      bean.setVariableVal("ASM_ORACLE_HOME_LOC", "");
      bean.setVariableVal("ASM_ORACLE_HOME_NAME", "");
      bean.setVariableVal("ASMPASSWORD", "");
    }

    bean.setVariableVal("PUB_NODE_LIST", commaSepPubHostNamesStr);
    bean.setVariableVal("PRIV_NODELIST_VALUE", commaSepPrivHostNamesStr);
    bean.setVariableVal("PRIV_IP_LIST_VALUE", commaSepPrivIPStr);
    bean.setVariableVal("VIRTUAL_NODELIST_VALUE", commaSepVipHostNamesStr);
    bean.setVariableVal("VIRTUAL_IP_LIST_VALUE", commaSepVIPIPStr);
    bean.setVariableVal("REF_NODENAME", this.refHostName);
    bean.setVariableVal("CLUSTER_NAME",this.crsTgtName);
    bean.setVariableVal("DB_TARGET",this.racTgtName);
    bean.setVariableVal("EM_REP_USER_NAME", emUserName);
    bean.setVariableVal("CRS_VERSION", crsVersion);
    bean.setBooleanVal("DIFF_USER", diffUser);
    bean.setBooleanVal("IS_GPNP_CLUSTER", isGpnpCluster);
    bean.setBooleanVal("IS_PRE_REQ_ENABLED", runPrereqs);
    // A 12-hour clock with an AM/PM marker, wrapped in slashes, gives each call its own session
    // folder name down to the second.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssaaa");
    bean.setVariableVal("SESSION_TS_LOC","/"+sdf.format(new Date())+"/");
  }

  /**
   * Builds the list of target hosts which needs CRS to be installed on them
   */
  public DeplTargetList buildCRSHomeTargetsList()
  {
    // These targets carry only the cloned CRS credentials; no work-directory or user variables are
    // set here, and an empty required list gives an empty target list.
    DeplTargetList deplCRSHomeTgts = new DeplTargetList("CRS_HOME_TGTS");
    String crsHostName = null;
    DeplTarget crsTarget = null;
    List crsHomeReqdList = null;
    crsHomeReqdList = getCrsHomeRequiredHostsList();

    if (crsHomeReqdList != null && !crsHomeReqdList.isEmpty()) {
      Iterator ite = crsHomeReqdList.iterator();

      while (ite.hasNext()) {
        crsHostName = (String) ite.next();
        crsTarget = createDeplTarget(crsHostName, crsCreds);
        deplCRSHomeTgts.addTarget(crsTarget);
      }
    }
    else
      System.out.println("No crs targets in the extend");

    return deplCRSHomeTgts;
  }

  private void setCRSHostDataForCRSHomeTgtList(DeplTarget crsTarget)
  {
    crsTarget.setVariable("CRS_NODE_NIC_LIST",racHelper.getSelHostsNICList(selHostsData, crsTarget.getTargetName()));
    crsTarget.setVariable("PRIV_IP_ADDRESS",racHelper.getPrivateInetAddress(selHostsData, crsTarget.getTargetName()));
    setHostDataForHomesTgtList(crsTarget);

  }

  /**
   * Every target is of type host. A null name or null credentials throws RuntimeDataException
   * instead of producing a target without credentials.
   */
  private DeplTarget createDeplTarget(String targetName, JobCredRecord targetCreds)
  {
    DeplTarget target = null;

    if (targetName != null && targetCreds != null) {
      target = new DeplTarget(targetName, "host");

      //Creating a clone of the targetCreds, since its is used as a reference
      //So modifying it would effect other jobCredRecords.
      JobCredRecord localCreds = cloneJobCreds(targetCreds);
      // Renaming the cloned record is why the clone is needed: the same racCreds or crsCreds
      // object feeds many targets.
      localCreds.setTargetName(targetName);
      target.setCredentials(localCreds);

    }
    else {
      throw new RuntimeDataException("Either target name : " + targetName + " or target creds : "
          + targetCreds + " is null");
    }

    return target;
  }

  /**
   * Builds the list of targets for the hosts that already have the RAC database.
   */
  public DeplTargetList buildSelectedRACTargetsList()
  {
    // An empty or null existing-RAC list is treated as an error, unlike the extension builders,
    // which return an empty list.
    DeplTargetList deplSelRACTgts = new DeplTargetList("SEL_RAC_TGTS");
    String racHostName = null;
    DeplTarget racTarget = null;

    if (existingRACHosts != null && !existingRACHosts.isEmpty()) {
      Iterator ite = existingRACHosts.iterator();
      while (ite.hasNext()) {
        racHostName = (String) ite.next();
        racTarget = createDeplTarget(racHostName, racCreds);
        deplSelRACTgts.addTarget(racTarget);
      }
    }
    else {
      throw new RuntimeDataException("List of existing RAC hosts is null or empty");
    }

    return deplSelRACTgts;
  }

  /**
   * Builds the target list which the CRS needs to be added on existing cluster.
   */
  public DeplTargetList buildCRSAddNodeTgtList()
  {
    // One target is created per host that needs CRS, but every target is named after the reference
    // host and carries the new host's public, private and VIP names. For example, new hosts [b, c]
    // give two targets on the reference host.
    DeplTargetList refTgtList = new DeplTargetList("CRS_ADD_NODE_TGTS");
    String crsHostName = null;
    DeplTarget refTgt = null;
    List crsTgtReqdList = getCrsTgtRequiredHostsList();
    if (crsTgtReqdList != null && !crsTgtReqdList.isEmpty()) {
      Iterator ite = crsTgtReqdList.iterator();
      while (ite.hasNext()) {
        crsHostName = (String) ite.next();
        refTgt = createDeplTarget(refHostName, crsCreds);
        refTgtList.addTarget(refTgt);
        refTgt.setVariable("CLUSTER_NODE_PUBLIC_NAME", racHelper.getHostNameSansDomain(crsHostName));
        refTgt.setVariable("CLUSTER_NODE_PRIVATE_NAME", racHelper.getPrivateName(selHostsData, crsHostName));
        refTgt.setVariable("CLUSTER_NODE_VIP_NAME", racHelper.getVirtualName(selHostsData, crsHostName));
        refTgt.setVariable("WORK_DIR_LOC", refHostWorkDir);
      }
    }
    return refTgtList;
  }

  /**
   * Builds the list of existing cluster targets
   */
  public DeplTargetList buildExistingClusterTargetsList()
  {
    // Throws when no existing CRS hosts are known, since the existing cluster cannot be addressed
    // without them.
    DeplTargetList deplExistingCRSTgts = new DeplTargetList("CLUSTER_TGTS");
    String crsHostName = null;
    DeplTarget crsTarget = null;

    if (existingCRSHosts != null && !existingCRSHosts.isEmpty()) {
      Iterator ite = existingCRSHosts.iterator();

      while (ite.hasNext()) {
        crsHostName = (String) ite.next();
        crsTarget = createDeplTarget(crsHostName, crsCreds);
        deplExistingCRSTgts.addTarget(crsTarget);
      }
    }
    else {
      throw new RuntimeDataException("Existing CRS List is null");
    }
    return deplExistingCRSTgts;
  }

  /**
   * Unlike setCommonHostData, missing credential values become empty strings rather than
   * exceptions, and the same user name and password are written under both the REF_ and REP_
   * variable names.
   */
  private void setHostDataForHomesTgtList(DeplTarget target)
  {
    String workDir = null;
    String userName = "";
    String password = "";

    // The work directory is looked up by the target's own name, so a host missing from the
    // bindings map gets a null WORK_DIR_LOC; the map itself must be non-null.
    workDir = (String) selHostWorkDirBindings.get(target.getTargetName());

    if (target.getCredentials() != null && target.getCredentials().getValues().length > 0
        && target.getCredentials().getValues()[0] != null
        && target.getCredentials().getValues()[0].getCredentialValue() != null) {
      userName = target.getCredentials().getValues()[0].getCredentialValue();
    }

    if (target.getCredentials() != null && target.getCredentials().getValues().length > 1
        && target.getCredentials().getValues()[1] != null
        && target.getCredentials().getValues()[1].getCredentialValue() != null) {
      password = target.getCredentials().getValues()[1].getCredentialValue();
    }

    target.setVariable("WORK_DIR_LOC", workDir);
    target.setVariable("REF_USERNAME", userName);
    target.setVariable("REF_PASSWORD", password);
    target.setVariable("REP_USERNAME", userName);
    target.setVariable("REP_PASSWORD", password);
  }

  /**
   * Checks whether it is a test scenario: either the test property file is readable or fake data is requested
   * through the system property.
   * 
   * @return true if it is a test execution, false if it is actual execution
   */
  public boolean isTestExec()
  {
    ExtendClusterTestHelper testHelper = ExtendClusterTestHelper.getInstance();
    File propertyFile = new File(testHelper.TEST_RAC_PROV_PROPERTIES_LOC);
    
    // A readable test properties file or the system property set to true in any letter case makes
    // this a test run; the check repeats the file lookup on each call.
    if ((propertyFile.exists() && 
        propertyFile.isFile() && 
        propertyFile.canRead()) ||
        System.getProperty("oracle.sysman.db.console.racprov.setFakeData", "false").equalsIgnoreCase("true"))
      return true;
    else
      return false;  
  }
  
  
  /**
   * Returns the list of hosts which needs CRS in cluster
   */
  public List getCrsHomeRequiredHostsList()
  {
    // The copy needs a non-null selectedHosts. The subtraction of hosts that already have a CRS
    // home only decides the result in a test run.
    List retList = null;
    retList = new ArrayList(selectedHosts);
    retList.removeAll(hostsWithCRSOH);
    
    //Test if it is a Test Scenario, avoid checking with inventory
    if(!isTestExec())
    {
      // Outside a test run the whole list is replaced by the inventory comparison, which starts
      // again from all selected hosts.
      retList = updateCrsHomeRequiredListWithOHInfoFromInventory();
    }
      
    return retList;
  }

  private List updateCrsHomeRequiredListWithOHInfoFromInventory()
  {
    // When the inventory has no entry for the CRS home, the result is an empty list, which callers
    // treat as no CRS extension needed.
    Vector finalList = new Vector();

    ArrayList retList = new ArrayList();

    OiiiOracleHomeInfo crsHomeInfo = ProvCommonRegClustersHelper.getInstance()
        .getOracleHomeInfoForOH(this.crsOH);

    if (null != crsHomeInfo) {
      // Nodes of the CRS home as recorded in the inventory
      Vector nodeList = crsHomeInfo.getNodeList();

      //For this cluster, the nodes which are part of the cluster are the clusterware nodes
      //So remove the nodes in this cluster from the list of nodes for which the CRS home needs to be installed
      String[] nodeListFromProv = (String []) selectedHosts.toArray(new String[selectedHosts.size()]);
      
      Vector vnodeListFromProv = OiixVectorOps.strArr2Vect(nodeListFromProv);

      // Keeps selected hosts absent from the inventory's node list, in selection order. For
      // example, selected [a, b, c] with inventory nodes [a] gives [b, c]; names must match
      // exactly, as Vector.contains uses equals.
      for (int i = 0; i < vnodeListFromProv.size(); i++) {
        if (!nodeList.contains(vnodeListFromProv.elementAt(i))) {
          finalList.add(vnodeListFromProv.elementAt(i));
        }
      }

      System.out.println("Printing Node List from Inventory ");
      printCollection(nodeList);
      System.out.println("Printing Node List from the Selected Nodes ");
      printCollection(vnodeListFromProv);
      System.out
          .println("Printing Final Node List after subtracting the inventory node list from the selected node list");
      printCollection(finalList);
      retList.addAll(finalList);
    }

    return retList;
  }

  private void printCollection(Vector c)
  {
    // Prints each element between banner lines so the node lists can be spotted in standard
    // output.
    System.out.println("PRINT COLLECTION START ***********************************");
    Iterator itr = c.iterator();
    while (itr.hasNext()) {
      System.out.println("PRINT COLLECTION : " + itr.next());
    }
    System.out.println("PRINT COLLECTION END ***********************************");
  }

  /**
   * Returns the List of hosts which need CRS installed on Them
   */
  public List getCrsTgtRequiredHostsList()
  {
    // Should get the list of targets only from those that need an extend.
    List retList = null;
    // Copies selectedHosts so that removeAll below leaves the field intact; both lists are printed
    // first for diagnosis.
    retList = new ArrayList(selectedHosts);
    
    
    System.out.println(" printing the selected CRS hosts : ");
    if( null != selectedHosts && selectedHosts.size() > 0 ) {
      for( int i=0; i< selectedHosts.size(); i++ ) {
    	System.out.println(" "+selectedHosts.get(i));
      }
    }
    System.out.println(" printing the existing CRS hosts : ");
    if( null != existingCRSHosts && existingCRSHosts.size() > 0 ) {
      for( int i=0; i< existingCRSHosts.size(); i++ ) {
    	System.out.println(" "+existingCRSHosts.get(i));
      }
    }
    
    // For example, selected [a, b] with existing CRS hosts [a] returns [b]; unlike
    // getCrsHomeRequiredHostsList, this never consults the inventory.
    retList.removeAll(existingCRSHosts);

    return retList;
  }

  /**
   * Returns the List of hosts which needs RAC Home installed on them
   * 
   * @return contents are string
   */
  public List getRacTgtRequiredHostsList()
  {
    // Should get the list of targets only from those that need an extend.
    List retList = null;
    // Hosts already running the RAC database are removed, so an empty result means every selected
    // host has it.
    retList = new ArrayList(selectedHosts);
    retList.removeAll(existingRACHosts);

    return retList;
  }

  public DeplTargetList buildRACAddTargetsList()
  {
    DeplTargetList deplRACTgts = new DeplTargetList("RAC_ADD_TGTS");
    String racHostName = null;
    DeplTarget racTarget = null;

    int instanceCntr = 1;
    // Get the next instance number
    List racReqdList = null;
    // Numbering starts at the cluster's next free instance count, which overrides the initial 1.
    instanceCntr = ProvCommonRegClustersHelper.getInstance().getNextInstanceCount(clusterData,
        racTgtName);
    racReqdList = getRacTgtRequiredHostsList();
    if (racReqdList != null && !racReqdList.isEmpty()) {
      Iterator ite = racReqdList.iterator();
      while (ite.hasNext()) {
        racHostName = (String) ite.next();
        // Each new host gets its own instance name
        racTarget = createDeplTarget(racHostName, racCreds);
        setHostDataForHomesTgtList(racTarget);
        deplRACTgts.addTarget(racTarget);
       
        // The post-increment gives each host the next number. For example, database orcl with next
        // count 3 and hosts [a, b] yields orcl3 for a and orcl4 for b.
        racTarget.setVariable("DB_INSTANCE_NAME", (racTgtName + instanceCntr++));
      }
    }
    else {
      LOGGER.debug("All the selected hosts have RAC home on them.");
    }

    return deplRACTgts;
  }

  public DeplTargetList buildCRSRefTargetList()
  {
    DeplTargetList refTgtList = new DeplTargetList("CRS_REF_TGT");
    DeplTarget refTgt = null;
    // The single reference target uses CRS credentials and gets the common user and password
    // variables before the node-name variables are added.
    refTgt = createDeplTarget(refHostName, crsCreds);
    refTgt.setVariable("WORK_DIR_LOC", refHostWorkDir);
    setCommonHostDataForAllTgtsList(refTgt);

    String crsHostName = null;
    List crsTgtReqdList = getCrsTgtRequiredHostsList();
    List crsPubNodenames = new ArrayList();
    List crsPrivNodenames = new ArrayList();
    List crsVipNodenames = new ArrayList();
    // The node-name variables are set in both branches, so they exist even when no host needs CRS;
    // the private name and VIP name are set again further down.
    if (crsTgtReqdList != null && !crsTgtReqdList.isEmpty()) {
      Iterator ite = crsTgtReqdList.iterator();
      while (ite.hasNext()) {
        crsHostName = (String) ite.next();
        crsPubNodenames.add(racHelper.getHostNameSansDomain(crsHostName));
        crsPrivNodenames.add(racHelper.getPrivateName(selHostsData, crsHostName));
        crsVipNodenames.add(racHelper.getVirtualName(selHostsData, crsHostName));
      }
      refTgt.setVariable("CLUSTER_NODE_PUBLIC_NAME", rtHelper.getCommaSeperatedListStr(crsPubNodenames));
      refTgt.setVariable("CLUSTER_NODE_PRIVATE_NAME", "");
      refTgt.setVariable("CLUSTER_NODE_VIP_NAME", crsVipNodenames);
      
    }
    else
    {
      refTgt.setVariable("CLUSTER_NODE_PUBLIC_NAME", rtHelper.getCommaSeperatedListStr(crsPubNodenames));
      refTgt.setVariable("CLUSTER_NODE_PRIVATE_NAME", "");
      refTgt.setVariable("CLUSTER_NODE_VIP_NAME", crsVipNodenames);
    }

    List crsList = getCrsHomeRequiredHostsList();
    // The node list for the shared-home check is the CRS-required hosts plus the reference host's
    // short name, for example b,c,r. With no required hosts it starts with a comma.
    String crsNodes=rtHelper.getCommaSeperatedListStr(crsList)+","+racHelper.getHostNameSansDomain(refHostName);
    System.out.println("List of crs nodes:  "+crsNodes);
    ProvCommonRegClustersHelper provHelper = ProvCommonRegClustersHelper.getInstance();
    // Recomputes the shared CRS flag from the install directory of the CRS home, replacing the
    // value read from the runtime map.
    isCrsHomeShared = provHelper.isHomeShared(this.crsOH + File.separator + "install", OiixFunctionOps.explodeString(crsNodes, ","), racHelper.getHostNameSansDomain(refHostName));
    System.out.println("is Crs Home Shared : "+isCrsHomeShared);
    refTgt.setVariable("SHARED_CRS_HOME", isCrsHomeShared);

    refTgt.setVariable("VIRTUAL_NODELIST_PREREQS",
        rtHelper.getCommaSeperatedListStr(selHostVipName));
    refTgt.setVariable("CLUSTER_NODE_PRIVATE_NAME", "");    
    refTgt.setVariable("CLUSTER_NODE_VIP_NAME", rtHelper.getCommaSeperatedListStr(selHostVipName));
    // Replaces the shared field, so a later setRuntimeDataValues call builds its VIP IP list from
    // the existing hosts alone.
    selHostVipIp = new ArrayList();
    refTgt.setVariable("VIRTUAL_IP_LIST_PREREQS",
        rtHelper.getCommaSeperatedIPListStr(selHostVipIp));//Host vip details set to empty
    refTgt.setVariable("FILE_EXCLUDE_PATTERN", crsFileExclusionPattern);
    List selTgtsPrivIP=new ArrayList();  
    if(null != selHostsData)
    {
    	Iterator it = selHostsData.keySet().iterator();
      while (it.hasNext())
      {
      	Object obj= it.next();
      	ProvCommonRACHostDataBean bean =(ProvCommonRACHostDataBean)selHostsData.get(obj);
      	if(null!=bean) {
      	  selTgtsPrivIP.add(bean.getPrivateInetAddress()) ;
      	}
      }
    }
    	    
    refTgt.setVariable("PRIV_IP_ADDRESS", "");
    refTgtList.addTarget(refTgt);
    return refTgtList;
  }

  private void getUserGroupForRACUserName(DeplTarget target)
  {
	  // Needs a target whose first credential value is the user name; on any other input
	  // sUserGroup keeps its current value.
	  if (target != null && target.getCredentials() != null && 
			  target.getCredentials().getValues() != null && 
			  target.getCredentials().getValues().length > 0) 
	  {
		  String sUserName = target.getCredentials().getValues()[0].getCredentialValue();
		  System.out.println("The Current user name is : "+sUserName);
		  if (null != sUserName && OiixPlatform.isPlatInGroup(-1, OiixPlatform.getCurrentPlatform()))
		  {
			  // A failed group lookup is swallowed, so the CVU fixup location then falls back to
			  // whatever group was stored before.
			  try{
				  sUserGroup = OiixEnvironmentOps.ssgetCurrentActiveUserGroupux(sUserName);
				  System.out.println("The user group for the user is : "+sUserGroup);
			  }
			  catch (Exception e) {				
			}
		  }
	  }
  }
  
  public DeplTargetList buildRACRefTargetList()
  {
    DeplTargetList refTgtList = new DeplTargetList("RAC_REF_TGT");
    DeplTarget refTgt = null;
    refTgt = createDeplTarget(refHostName, racCreds);
    // Must run before setRuntimeDataValues for the CVU fixup location to include the RAC user's
    // group.
    getUserGroupForRACUserName(refTgt);
    
    System.out.println("Is "+this.racOH+" shared ? "+isRacHomeShared);
	    
    refTgt.setVariable("WORK_DIR_LOC", refHostWorkDir);
    refTgt.setVariable("FILE_EXCLUDE_PATTERN", racFileExclusionPattern);
    refTgt.setVariable("PUB_NODELIST_RAC_NODES",this.rtHelper.getCommaSeperatedListStr(selectedHosts));
    String racNodes=rtHelper.getCommaSeperatedListStr(selectedHosts)+","+racHelper.getHostNameSansDomain(refHostName);
    System.out.println("List of rac nodes:  "+racNodes);
    ProvCommonRegClustersHelper provHelper = ProvCommonRegClustersHelper.getInstance();
    // Recomputes the shared RAC flag from the selected hosts plus the reference host, replacing
    // the value printed just above, which came from the runtime map.
    isRacHomeShared = provHelper.isHomeShared(this.racOH, OiixFunctionOps.explodeString(racNodes, ","),racHelper.getHostNameSansDomain(refHostName));
    System.out.println("IS RAC HOME SHARED : "+isRacHomeShared);
    refTgt.setVariable("SHARED_RAC_HOME", isRacHomeShared);
    // Adds the user name, the plain password and the encoded password last, and throws if the RAC
    // credentials lack either value.
    setCommonHostData(refTgt, true);
    refTgtList.addTarget(refTgt);
    return refTgtList;
  }

  private List updateRACHomeRequiredListWithOHInfoFromInventory(String racHome)
  {
    System.out.println("updateRACHomeRequiredListWithOHInfoFromInventory for racHome "+racHome);
    Vector finalList = new Vector();

    ArrayList retList = new ArrayList();

    OiiiOracleHomeInfo racHomeInfo = ProvCommonRegClustersHelper.getInstance()
        .getOracleHomeInfoForOH(racHome);

    if (null != racHomeInfo) {
      // Nodes of the RAC home as recorded in the inventory
      Vector nodeList = racHomeInfo.getNodeList();
      System.out.println("NODE LIST FROM INVENTORY "+nodeList);

      String[] nodeListFromProv = (String []) selectedHosts.toArray(new String[selectedHosts.size()]);
      
      Vector vnodeListFromProv = OiixVectorOps.strArr2Vect(nodeListFromProv);
      
      finalList = OiixVectorOps.subtract(vnodeListFromProv, nodeList);

      for (int i = 0; i < vnodeListFromProv.size(); i++) {
        if (!nodeList.contains(vnodeListFromProv.elementAt(i))) {
          finalList.add(vnodeListFromProv.elementAt(i));
        }
      }
      System.out.println("Printing Node List from Inventory ");
      printCollection(nodeList);
      System.out.println("Printing Node List from the Selected Nodes ");
      printCollection(vnodeListFromProv);

      System.out
          .println("Printing Final Node List after subtracting the inventory node list from the selected node list");
      printCollection(finalList);
      retList.addAll(finalList);
    }

    return retList;
  }

}
