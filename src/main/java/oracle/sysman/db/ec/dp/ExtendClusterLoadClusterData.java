/*
 * Loads cluster properties printed by an earlier introspection step of a deployment procedure into
 * the current procedure's runtime data. execute finds that step's GUID, reads the step's job
 * output from the repository through JDBC, and keeps only the key=value lines printed between a
 * start marker and an end marker in the shared clusterProperties map. It then copies the mapped
 * values into matching procedure variables, derives storage check flags from the file-system type
 * entries, and works out which cluster nodes still need OCFS2 configuration. The map must be
 * filled before it is read, so parseJobOutput has to run before
 * loadClusterProperties(ExecutionContext).
 */
package oracle.sysman.db.ec.dp;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleResultSet;
import oracle.sql.CLOB;
import oracle.sysman.db.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.ProcedureManager;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Step;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.pp.paf.api.VariableDef;
import oracle.sysman.pp.paf.ui.DeploymentBean;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ExtendClusterLoadClusterData
  implements Function, ExtendClusterDeplProcConstants
{
  /**
   * Joins the procedure state, job target, job history and job output tables to reach the output
   * CLOB of every job run for the given instance and step GUIDs. parseJobOutput inlines the same
   * text, so a change here must also be made there.
   */
  private static final String JOB_OP_QUERY_SQL = "SELECT jo.OUTPUT FROM MGMT_PAF_STATES paf, MGMT_JOB_TARGET jt, MGMT_JOB_HISTORY jh, MGMT_JOB_OUTPUT jo WHERE jt.EXECUTION_ID = jh.EXECUTION_ID AND jo.OUTPUT_ID = jh.OUTPUT_ID AND jt.JOB_ID = paf.JOB_ID AND paf.INSTANCE_GUID = ? AND paf.STEP_GUID = ?";

  /**
   * Marker line that switches property capture on in parseJobOutput; the match is a substring test
   * on the trimmed line, and parseJobOutput uses its own copy of the literal.
   */
  private static final String CLUSTER_INTROSPECTION_PRINT_START = "****** Cluster Introspection, Starting to print the cluster properties ****";

  /**
   * Marker line that switches property capture off; the end marker itself is never parsed as a
   * property.
   */
  private static final String CLUSTER_INTROSPECTION_PRINT_END = "**** Cluster Introspection, Cluster properties print end ****";

  /**
   * Keys holding the partition name of each OCR and voting disk entry; getDevices compares these
   * names to find entries that share one partition.
   */
  private static final String MAP_KEY_OCRM_PART_NAME = "OCRM_PART_NAME";
  private static final String MAP_KEY_VDSK_PART_NAME = "VDSK_PART_NAME";
  private static final String MAP_KEY_OCR_PART_NAME = "OCR_PART_NAME";
  private static final String MAP_KEY_VDSK1_PART_NAME = "VDSK1_PART_NAME";
  private static final String MAP_KEY_VDSK2_PART_NAME = "VDSK2_PART_NAME";

  /**
   * Keys for an explicit mount location; when one is absent, getDevices derives the location from
   * the matching *_LOC path.
   */
  private static final String MAP_KEY_OCRM_MOUNT_LOC = "OCRM_MOUNT_LOC";
  private static final String MAP_KEY_VDSK_MOUNT_LOC = "VDSK_MOUNT_LOC";
  private static final String MAP_KEY_OCR_MOUNT_LOC = "OCR_MOUNT_LOC";
  private static final String MAP_KEY_VDSK1_MOUNT_LOC = "VDSK1_MOUNT_LOC";
  private static final String MAP_KEY_VDSK2_MOUNT_LOC = "VDSK2_MOUNT_LOC";

  /**
   * Keys for the file-system type of each storage entry; checkFor compares all five against a type
   * string such as "ocfs2".
   */
  private static final String MAP_KEY_VDSK_MOUNT_TYPE = "VDSK_FS";
  private static final String MAP_KEY_OCRM_MOUNT_TYPE = "OCRM_FS";
  private static final String MAP_KEY_VDSK2_MOUNT_TYPE = "VDSK2_FS";
  private static final String MAP_KEY_VDSK1_MOUNT_TYPE = "VDSK1_FS";
  private static final String MAP_KEY_OCR_MOUNT_TYPE = "OCR_FS";

  /**
   * Full paths of the OCR, OCR mirror and voting disk files; loadClusterProperties copies them
   * into the *_PARTITION_VALUE variables.
   */
  private static final String MAP_KEY_VDSK1_LOC = "VDSK1_LOC";
  private static final String MAP_KEY_OCR_LOC = "OCR_LOC";
  private static final String MAP_KEY_VDSK_LOC = "VDSK_LOC";
  private static final String MAP_KEY_VDSK2_LOC = "VDSK2_LOC";
  private static final String MAP_KEY_OCRM_LOC = "OCRM_LOC";

  private static final String MAP_KEY_OCR_LOCATION_COUNT = "OCR_LOCATION_COUNT";
  private static final String MAP_KEY_VDSK_LOCATION_COUNT = "VDSK_LOCATION_COUNT";

  /**
   * Names of procedure variables that loadClusterProperties(ExecutionContext) assigns when it
   * meets them in the procedure's variable definitions.
   */
  private static final String DP_VAR_NAME_OCR_PARTITION_VALUE = "OCR_PARTITION_VALUE";
  private static final String DP_VAR_NAME_VDSK_PARTITION_VALUE = "VDSK_PARTITION_VALUE";
  private static final String DP_VAR_NAME_OCR_MIRROR_PARTITION_VALUE = "OCR_MIRROR_PARTITION_VALUE";
  private static final String DP_VAR_NAME_VDSK_MIRROR_1_PARTITION_VALUE = "VDSK_MIRROR_1_PARTITION_VALUE";
  private static final String DP_VAR_NAME_VDSK_MIRROR_2_PARTITION_VALUE = "VDSK_MIRROR_2_PARTITION_VALUE";
  private static final String DP_VAR_NAME_IS_OCFS_CHECKS_REQUIRED = "IS_OCFS_CHECKS_REQUIRED";
  private static final String DP_VAR_NAME_IS_OCFS_2_CHECKS_REQUIRED = "IS_OCFS_2_CHECKS_REQUIRED";
  private static final String DP_VAR_NAME_IS_ASM_CHECKS_REQUIRED = "IS_ASM_CHECKS_REQUIRED";
  private static final String DP_VAR_NAME_DEVICES = "DEVICES";

  private static final String DP_VAR_NAME_IS_OCFS2_APPLICABLE = "IS_OCFS2_APPLICABLE";
  private static final String MAP_KEY_OCFS2_NODELIST = "OCFS2_NODELIST";
  private static final String MAP_KEY_IS_CRS_HOME_ON_OCFS2 = "IS_CRS_HOME_ON_OCFS2";
  private static final String MAP_KEY_IS_RAC_HOME_ON_OCFS2 = "IS_RAC_HOME_ON_OCFS2";
  private static final String MAP_KEY_IS_ASM_HOME_ON_OCFS2 = "IS_ASM_HOME_ON_OCFS2";

  private static final String MAP_KEY_ASM_DISCOVERY_STRING = "ASM_DISCOVERY_STRING";
  /**
   * Space added per OCR entry in getDevices; an OCR partition that also holds the mirror and one
   * voting disk gets 100 + 100 + 20 = 220.
   */
  private static final int   SPACE_REQUIRED_FOR_OCR = 100;

  /**
   * Space added per voting disk entry in getDevices, in the same units as the OCR value.
   */
  private static final int SPACE_REQUIRED_FOR_VD = 20;
  private static final int SPACE_REQUIRED_FOR_ORADATA = 1200;
  private static final String PERCENTAGE_SEPARATOR = "%";

  private static final String COMMA_SEPARATOR = ",";
  /**
   * Filled by parseJobOutput through loadClusterProperties(String) and read by every other method;
   * it lives as long as the instance and is never cleared, so a second execute adds to or
   * overwrites the earlier entries.
   */
  private Map clusterProperties = new HashMap();

  public ExtendClusterLoadClusterData() {
  }

  /**
   * Runs the load in three stages: find the introspection step, parse its output into
   * clusterProperties, then push the values into runtime data. It always returns null, and any
   * failure reaches the caller as a ProcedureException.
   */
  public Object execute(ExecutionContext ctx, Object[] args)
    throws ProcedureException
  {
    System.out.println("ExtendClusterLoadClusterData.execute : Method Entry");
    String procGUID = ctx.getCurrentProcedure().getGUID(); System.out.println("The Procedure GUID : " + procGUID);

    String instanceGUID = null; String stepGUID = null;

    instanceGUID = ctx.getInstanceGUID(); System.out.println("The Instance GUID : " + instanceGUID);

    // A null result makes parseJobOutput return at once, leaving the map empty; the variable pass
    // below still runs and sets only the flags that do not depend on the map.
    stepGUID = getClusterIntrospectionStepGUID(instanceGUID); System.out.println("Step GUID is = " + stepGUID);

    try
    {
      parseJobOutput(ctx.getRepositoryConnection(), instanceGUID, stepGUID);
    } catch (ProcedureException pe) {
      throw pe;
    } catch (PAFException pe) {
      pe.printStackTrace();
      throw new ProcedureException(pe.toString());
    }

    // Must follow parseJobOutput, because every value it assigns is read from clusterProperties.
    loadClusterProperties(ctx);

    System.out.println("ExtendClusterLoadClusterData.execute : Method Exit");

    return null;
  }

  /**
   * Walks every variable definition of the current procedure and assigns those whose names it
   * recognizes. Most branches require the same-named key in clusterProperties, so a property
   * missing from the job output leaves that variable untouched. The three check flags and DEVICES
   * are assigned whenever their variable exists.
   */
  private void loadClusterProperties(ExecutionContext ctx)
  {
    System.out.println("Loading of Cluster Properties ");
    Procedure proc = ctx.getCurrentProcedure();

    RuntimeData rtData = ctx.getRuntimeData();

    Iterator allVars = proc.getVariableDefs();

    while (allVars.hasNext())
    {
      VariableDef aVarDef = (VariableDef)allVars.next();

      // A partition variable whose key is missing falls through the later name tests without a
      // match, so nothing is set for it.
      if ((aVarDef.getName().equals("OCR_PARTITION_VALUE")) && 
        (this.clusterProperties.containsKey("OCR_LOC")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("OCR_LOC"));

        System.out.println("Setting OCR Loc to " + 
          this.clusterProperties.get("OCR_LOC"));
      }
      else if ((aVarDef.getName().equals("VDSK_PARTITION_VALUE")) && 
        (this.clusterProperties.containsKey("VDSK_LOC")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("VDSK_LOC"));

        System.out.println("Setting VSDK Loc to " + 
          this.clusterProperties.get("VDSK_LOC"));
      }
      else if ((aVarDef.getName().equals("OCR_MIRROR_PARTITION_VALUE")) && 
        (this.clusterProperties.containsKey("OCRM_LOC")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("OCRM_LOC"));

        System.out.println("Setting OCR Mirror Loc to " + 
          this.clusterProperties.get("OCRM_LOC"));
      }
      else if ((aVarDef.getName().equals("VDSK_MIRROR_1_PARTITION_VALUE")) && 
        (this.clusterProperties.containsKey("VDSK1_LOC")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("VDSK1_LOC"));

        System.out.println("Setting VSDK Mirror 1 Loc to " + 
          this.clusterProperties.get("VDSK1_LOC"));
      }
      else if ((aVarDef.getName().equals("VDSK_MIRROR_2_PARTITION_VALUE")) && 
        (this.clusterProperties.containsKey("VDSK2_LOC")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("VDSK2_LOC"));

        System.out.println("Setting VSDK Mirror 1 Loc to " + 
          this.clusterProperties.get("VDSK2_LOC"));
      }
      else if (aVarDef.getName().equals("IS_OCFS_CHECKS_REQUIRED"))
      {
        // checkFor returns the string "true" or "false", not a Boolean.
        rtData.setVariable(aVarDef, 
          checkFor("ocfs"));
      }
      else if (aVarDef.getName().equals("IS_OCFS_2_CHECKS_REQUIRED"))
      {
        // This flag is set again by name in setDataAndTargetListsForOcfs2 after the loop, using a
        // wider test that also looks at the home flags.
        rtData.setVariable(aVarDef, 
          checkFor("ocfs2"));
      }
      else if (aVarDef.getName().equals("IS_ASM_CHECKS_REQUIRED"))
      {
        rtData.setVariable(aVarDef, checkFor("asm"));
      }
      else if (aVarDef.getName().equals("DEVICES"))
      {
        // DEVICES is always reset to an empty string, whatever the job output contained.
        rtData.setVariable(aVarDef, "");
      }
      else if ((aVarDef.getName().equals("BONDING_ENABLED")) && 
        (this.clusterProperties.containsKey("BONDING_ENABLED")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("BONDING_ENABLED"));

        System.out.println("Setting Bonding Enabled  to " + 
          this.clusterProperties.get("BONDING_ENABLED"));
      }
      else if ((aVarDef.getName().equals("BONDING_DEVICE_NAME")) && 
        (this.clusterProperties.containsKey("BONDING_DEVICE_NAME")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("BONDING_DEVICE_NAME"));

        System.out.println("Setting Bonding Device name  to " + 
          this.clusterProperties.get("BONDING_DEVICE_NAME"));
      }
      else if ((aVarDef.getName().equals("BONDING_MODE")) && 
        (this.clusterProperties.containsKey("BONDING_MODE")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("BONDING_MODE"));

        System.out.println("Setting Bonding Mode  to " + 
          this.clusterProperties.get("BONDING_MODE"));
      }
      else if ((aVarDef.getName().equals("HOST_NAME")) && 
        (this.clusterProperties.containsKey("HOST_NAME")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("HOST_NAME"));

        System.out.println("Setting Host Name  to " + 
          this.clusterProperties.get("HOST_NAME"));
      }
      else if ((aVarDef.getName().equals("SUBNET_MASK")) && 
        (this.clusterProperties.containsKey("SUBNET_MASK")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("SUBNET_MASK"));

        System.out.println("Setting Subnet Mask for Bond  to " + 
          this.clusterProperties.get("SUBNET_MASK"));
      }
      else if ((aVarDef.getName().equals("PRIMARY_SLAVE_DEVICE")) && 
        (this.clusterProperties.containsKey("PRIMARY_SLAVE_DEVICE")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("PRIMARY_SLAVE_DEVICE"));

        System.out.println("Setting Primary Slave for Bond  to " + 
          this.clusterProperties.get("PRIMARY_SLAVE_DEVICE"));
      }
      else if ((aVarDef.getName().equals("SLAVE_DEVICES_LIST")) && 
        (this.clusterProperties.containsKey("SLAVE_DEVICES_LIST")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("SLAVE_DEVICES_LIST"));

        System.out.println("Setting Slave device list for Bond  to " + 
          this.clusterProperties.get("SLAVE_DEVICES_LIST"));
      }
      else if ((aVarDef.getName().equals("DOMAIN_NAME")) && 
        (this.clusterProperties.containsKey("DOMAIN_NAME")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("DOMAIN_NAME"));

        System.out.println("Setting Domain Name for Bond  to " + 
          this.clusterProperties.get("DOMAIN_NAME"));
      }
      else if ((aVarDef.getName().equals("DNS_SERVERS")) && 
        (this.clusterProperties.containsKey("DNS_SERVERS")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("DNS_SERVERS"));

        System.out.println("Setting DNS Server for Bond  to " + 
          this.clusterProperties.get("DNS_SERVERS"));
      }
      else if ((aVarDef.getName().equals("DEFAULT_GATEWAY")) && 
        (this.clusterProperties.containsKey("DEFAULT_GATEWAY")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("DEFAULT_GATEWAY"));

        System.out.println("Setting Default gateway for Bond  to " + 
          this.clusterProperties.get("DEFAULT_GATEWAY"));
      }
      else if ((aVarDef.getName().equals("ARP_IP_TARGET")) && 
        (this.clusterProperties.containsKey("ARP_IP_TARGET")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("ARP_IP_TARGET"));

        System.out.println("Setting ARP IP target for Bond  to " + 
          this.clusterProperties.get("ARP_IP_TARGET"));
      }
      else if ((aVarDef.getName().equals("ARP_INTERVAL")) && 
        (this.clusterProperties.containsKey("ARP_INTERVAL")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("ARP_INTERVAL"));

        System.out.println("Setting ARP IP target for Bond  to " + 
          this.clusterProperties.get("ARP_INTERVAL"));
      }
      else if ((aVarDef.getName().equals("MII_INTERVAL")) && 
        (this.clusterProperties.containsKey("MII_INTERVAL")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("MII_INTERVAL"));

        System.out.println("Setting MII Interval for Bond  to " + 
          this.clusterProperties.get("MII_INTERVAL"));
      }
      else if ((aVarDef.getName().equals("MII_INTERVALS_UP_DELAY")) && 
        (this.clusterProperties.containsKey("MII_INTERVALS_UP_DELAY")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("MII_INTERVALS_UP_DELAY"));

        System.out.println("Setting MII Interval Up delay for Bond  to " + 
          this.clusterProperties.get("MII_INTERVALS_UP_DELAY"));
      }
      else if ((aVarDef.getName().equals("MII_INTERVALS_DOWN_DELAY")) && 
        (this.clusterProperties.containsKey("MII_INTERVALS_DOWN_DELAY")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("MII_INTERVALS_DOWN_DELAY"));

        System.out.println("Setting MII Interval Down delay for Bond  to " + 
          this.clusterProperties.get("MII_INTERVALS_DOWN_DELAY"));
      }
      else if ((aVarDef.getName().equals("NTP_SERVER")) && 
        (this.clusterProperties.containsKey("NTP_SERVER")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("NTP_SERVER"));

        System.out.println("Setting NTP Server to " + 
          this.clusterProperties.get("NTP_SERVER"));
      }
      else if ((aVarDef.getName().equals("MODE")) && 
        (this.clusterProperties.containsKey("MODE")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("MODE"));

        System.out.println("Setting Sysctl.conf update mode to " + 
          this.clusterProperties.get("MODE"));
      }
      else if ((aVarDef.getName().equals("REFERENCE_FILE")) && 
        (this.clusterProperties.containsKey("REFERENCE_FILE")))
      {
        rtData.setVariable(aVarDef, this.clusterProperties.get("REFERENCE_FILE"));

        System.out.println("Setting Sysctl.conf update reference file to " + 
          this.clusterProperties.get("REFERENCE_FILE"));
      }
    }

    // Runs after the loop, so its settings for the OCFS2 check flag replace the one set in the
    // loop.
    setDataAndTargetListsForOcfs2(ctx);
  }

  /**
   * Turns the OCFS2 decision into two runtime flags and, only when OCFS2 applies, fills the node
   * and private IP lists the OCFS2 steps use. IS_OCFS2_APPLICABLE is stored as a Boolean, while
   * IS_OCFS_2_CHECKS_REQUIRED is stored as the string "true" or "false".
   */
  private void setDataAndTargetListsForOcfs2(ExecutionContext ctx)
  {
    System.out.println("Setting Data and Target List for OCSF2 ");
    RuntimeData rtData = ctx.getRuntimeData();

    List publicNodeList = null;
    List privNodeList = null;

    if (determineIfOcfs2ExtendRequired(this.clusterProperties)) {
      System.out.println("OCFS2 is enabled, enabling flag to run OCFS2 steps");

      rtData.set("IS_OCFS2_APPLICABLE", new Boolean(true));
      rtData.set("IS_OCFS_2_CHECKS_REQUIRED", "true");

      setTargetListsForOcfs2(this.clusterProperties, ctx);
    } else {
      System.out.println("OCFS2 is disabled, diabling flag to run OCFS2 steps");
      rtData.set("IS_OCFS2_APPLICABLE", new Boolean(false));
      rtData.set("IS_OCFS_2_CHECKS_REQUIRED", "false");
    }
  }

  /**
   * Splits the cluster nodes into those already listed in OCFS2_NODELIST and those still to be
   * configured, and stores both lists as comma-separated runtime values. Names are compared after
   * getHostNameSansDomain, so a node with and without its domain counts as the same node.
   */
  private void setTargetListsForOcfs2(Map clusterProps, ExecutionContext ctx)
  {
    ProcedureManager pm = ProcedureManager.instance();

    Procedure p = ctx.getCurrentProcedure();

    System.out.println("procedure and procedure manager " + p.getGUID() + "\t" + 
      pm.getClass().getName());
    getCrsOracleHomeUserName(ctx);
    getCrsOracleHomePassword(ctx);
    getEMUsername(ctx);
    RuntimeData rd = ctx.getRuntimeData();

    p.getTargetListDefs();

    String ocfs2NodeListStr = (String)clusterProps.get("OCFS2_NODELIST");
    System.out.println("OCFS2 Node List obtained from cluster properties: " + ocfs2NodeListStr);

    List ocfs2NodeList = new ArrayList();

    // A null or blank node list leaves ocfs2NodeList empty, which makes every node of the cluster
    // a node to be configured.
    if ((ocfs2NodeListStr != null) && (!ocfs2NodeListStr.trim().equals(""))) {
      ocfs2NodeList = ProvCommonRACHelper.getInstance().getHostNameSansDomain(
        new ArrayList(Arrays.asList(
        OiixFunctionOps.explodeString(ocfs2NodeListStr, ","))));
    } else {
      System.out.println("OCFS2 NodeList is empty or NULL");
    }

    // PUB_NODELIST_ALL_NODES supplies the full node list; if it is absent the list is empty and
    // every list written below is empty too.
    List allNodesList = ProvCommonRACHelper.getInstance().getHostNameSansDomain(getAllNodesList(ctx));
    System.out.println("List of all nodes of the resulting cluster : " + 
      allNodesList);

    List privIPListAllNodes = new ArrayList();

    // The private IPs are matched to nodes by position: entry i belongs to node i of
    // PUB_NODELIST_ALL_NODES, so both lists must be in the same order.
    String privIPList = (String)rd.get("PRIV_IP_LIST_VALUE");

    if (privIPList != null) {
      privIPListAllNodes = new ArrayList(Arrays.asList(
        OiixFunctionOps.explodeString(privIPList, ",")));
    }
    System.out.println("Priv IP List All Nodes : " + privIPListAllNodes);

    // Copy of all nodes minus the OCFS2 nodes. Example: all nodes a,b,c and OCFS2 node list a give
    // b,c.
    List ocfs2RequiredList = new ArrayList(allNodesList);

    ocfs2RequiredList.removeAll(ocfs2NodeList);

    System.out.println("OCFS2 Available node list : " + ocfs2NodeList);
    System.out.println("OCFS2 Required node list : " + ocfs2RequiredList);

    List ocfs2ReqdPrivIPList = new ArrayList();

    // Collects the private IP of each node still to be configured. With nodes a,b,c, IPs
    // ip1,ip2,ip3 and required nodes b,c, the result is ip2,ip3. A node past the end of the IP
    // list gets no entry, so the IP list can be shorter than the node list.
    for (int i = 0; i < allNodesList.size(); i++) {
      String aNode = (String)allNodesList.get(i);
      System.out.println("privIPListAllNodes.size = " + 
        privIPListAllNodes.size());
      System.out.println("aNode = " + aNode);

      if ((aNode != null) && 
        (ocfs2RequiredList.contains(aNode)) && 
        (privIPListAllNodes.size() > i)) {
        ocfs2ReqdPrivIPList.add(privIPListAllNodes.get(i));
      }
    }

    System.out.println("OCFS2 Required Priv IP list : " + 
      ocfs2ReqdPrivIPList);

    String ocfs2ReqdPrivIPListStr = OiixFunctionOps.implodeList(
      (String[])ocfs2ReqdPrivIPList.toArray(new String[0]), ",");

    System.out.println("OCFS2 Required Priv IP list Str : " + 
      ocfs2ReqdPrivIPListStr);

    // Stored in node order, so PRIV_IP_OCFS2_CONFIG_NODES and PUBLIC_HOSTNAME_OCFS2_CONFIG_NODES
    // line up entry by entry when no IPs are missing.
    rd.set("PRIV_IP_OCFS2_CONFIG_NODES", ocfs2ReqdPrivIPListStr);

    String ocfs2ReqdListStr = OiixFunctionOps.implodeList(
      (String[])ocfs2RequiredList.toArray(new String[0]), ",");

    System.out.println("OCFS2 Required node list Str : " + ocfs2ReqdListStr);

    rd.set("PUBLIC_HOSTNAME_OCFS2_CONFIG_NODES", ocfs2ReqdListStr);

    // Short names are mapped back to the full names in the all-nodes list, so the two
    // PUB_NODELIST_* values use the same names as PUB_NODELIST_ALL_NODES.
    ocfs2NodeList = getNodeListFromAllTgtsList(ocfs2NodeList, ctx);

    ocfs2RequiredList = getNodeListFromAllTgtsList(ocfs2RequiredList, ctx);

    System.out.println("OCFS2 Available node list : " + ocfs2NodeList);
    System.out.println("OCFS2 Required node list : " + ocfs2RequiredList);

    rd.set("PUB_NODELIST_OCFS2_CONFIGURED_NODES", 
      OiixFunctionOps.implodeList(
      (String[])ocfs2NodeList.toArray(new String[0]), ","));
    rd.set("PUB_NODELIST_OCFS2_TO_BE_CONFIGURED_NODES", 
      OiixFunctionOps.implodeList(
      (String[])ocfs2RequiredList.toArray(new String[0]), ","));
  }

  /**
   * Returns the full names from PUB_NODELIST_ALL_NODES whose short form is in shortHostNameList,
   * in all-nodes order. A short name with no match in the all-nodes list is dropped, and an empty
   * input gives an empty list.
   */
  private List getNodeListFromAllTgtsList(List shortHostNameList, ExecutionContext ctx)
  {
    ctx.getRuntimeData();

    List retList = new ArrayList();

    List apTgtList = getAllNodesList(ctx);

    if (apTgtList != null) {
      Iterator ite = apTgtList.iterator();

      while (ite.hasNext()) {
        String tgt = (String)ite.next();
        String shortName = ProvCommonRACHelper.getInstance().getHostNameSansDomain(tgt);

        if (shortHostNameList.contains(shortName)) {
          retList.add(tgt);
        }
      }
    }

    return retList;
  }

  /**
   * Splits the comma-separated PUB_NODELIST_ALL_NODES value into a new list; when that value is
   * absent the result is an empty list, not null.
   */
  private List getAllNodesList(ExecutionContext ctx) {
    RuntimeData rd = ctx.getRuntimeData();

    List retList = new ArrayList();

    String allNodesPubNode = (String)rd.get("PUB_NODELIST_ALL_NODES");

    if (allNodesPubNode != null) {
      retList = new ArrayList(Arrays.asList(
        OiixFunctionOps.explodeString(allNodesPubNode, ",")));
    }

    return retList;
  }

  /**
   * Returns the EM_REP_USER_NAME runtime value as is, which may be null.
   */
  private String getEMUsername(ExecutionContext ctx) {
    RuntimeData rtData = ctx.getRuntimeData();
    String emUser = (String)rtData.get("EM_REP_USER_NAME");

    return emUser;
  }

  /**
   * Reads the second credential value of the first target in CRS_HOME_TGTS, falling back to
   * CRS_REF_TGT when that list is absent. Any missing list, target, record or second value leaves
   * the default empty string.
   */
  private String getCrsOracleHomePassword(ExecutionContext ctx) {
    RuntimeData rd = ctx.getRuntimeData();
    String password = "";

    TargetList apTgtList = (TargetList)rd.get("CRS_HOME_TGTS");

    if (apTgtList == null) {
      apTgtList = (TargetList)rd.get("CRS_REF_TGT");
    }
    if (apTgtList != null) {
      Iterator ite = apTgtList.targets();
      if (ite.hasNext()) {
        Target target = (Target)ite.next();
        if ((target.getJobCredRecord() != null) && (target.getJobCredRecord().getValues() != null) && (target.getJobCredRecord().getValues().length > 1))
        {
          password = target.getJobCredRecord().getValues()[1].getCredentialValue();
        }
      }
    }

    return password;
  }

  /**
   * Same lookup as getCrsOracleHomePassword but takes the first credential value, so it needs at
   * least one value in the record.
   */
  private String getCrsOracleHomeUserName(ExecutionContext ctx) {
    RuntimeData rd = ctx.getRuntimeData();
    String userName = "";

    TargetList apTgtList = (TargetList)rd.get("CRS_HOME_TGTS");

    if (apTgtList == null) {
      apTgtList = (TargetList)rd.get("CRS_REF_TGT");
    }
    if (apTgtList != null) {
      Iterator ite = apTgtList.targets();
      if (ite.hasNext()) {
        Target target = (Target)ite.next();
        if ((target.getJobCredRecord() != null) && (target.getJobCredRecord().getValues() != null) && (target.getJobCredRecord().getValues().length > 0))
        {
          userName = target.getJobCredRecord().getValues()[0].getCredentialValue();
        }
      }
    }

    return userName;
  }

  /**
   * OCFS2 work is needed when any storage entry's file-system type is exactly "ocfs2", or when any
   * of the three home flags is exactly the string "true". The comparison is case-sensitive, so
   * "TRUE" does not count.
   */
  private boolean determineIfOcfs2ExtendRequired(Map clusterProps)
  {
    System.out.println("Determine if OCSF2 is required for Extend ");
    boolean isSharedStorageOnOcfs2 = false;
    boolean isHomesOnOcfs2 = false;

    // checkFor returns a String; Boolean.valueOf turns it into a Boolean, which is unboxed into
    // the primitive.
    isSharedStorageOnOcfs2 = Boolean.valueOf(checkFor("ocfs2"));

    if (("true".equals((String)clusterProps.get("IS_CRS_HOME_ON_OCFS2"))) || 
      ("true".equals((String)clusterProps.get("IS_RAC_HOME_ON_OCFS2"))) || 
      ("true".equals((String)clusterProps.get("IS_ASM_HOME_ON_OCFS2"))))
    {
      isHomesOnOcfs2 = true;
    }

    if ((!isSharedStorageOnOcfs2) && (!isHomesOnOcfs2)) {
      return false;
    }

    return true;
  }

  /**
   * Builds one device record of the form partition%space%type%mountLocation%type followed by a
   * comma, then strips the trailing comma. When the ASM discovery string is present it takes
   * priority over all partition entries. Otherwise the OCR partition is described when present, or
   * one other storage entry when it is not.
   */
  private Object getDevices()
  {
    String devices = null;

    String partitionName = null;
    String mountLocation = null;
    String mountType = null;
    int space = 0;

    boolean isOCRMDone = false;
    boolean isVDSKDone = false;
    boolean isVDSK1Done = false;
    boolean isVDSK2Done = false;

    String asmDiskDiscoveryString = (String)this.clusterProperties.get("ASM_DISCOVERY_STRING");

    if (null != asmDiskDiscoveryString)
    {
      // The mount location is everything before the last separator. For a discovery string
      // "/dev/raw/raw*" this gives "/dev/raw", and the record becomes "null%0%null%/dev/raw%null".
      // A string with no separator makes lastIndexOf return -1 and substring throw.
      mountLocation = asmDiskDiscoveryString.substring(0, asmDiskDiscoveryString.lastIndexOf(File.separator));

      devices = "null" + "%" + space + 
        "%" + 
        "null" + "%" + mountLocation + "%" + 
        "null" + "," ;
    }
    else
    {
      partitionName = (String)this.clusterProperties.get("OCR_PART_NAME");
      if (partitionName != null)
      {
        mountLocation = (String)this.clusterProperties.get("OCR_MOUNT_LOC");
        mountType = (String)this.clusterProperties.get("OCR_FS");

        if (mountLocation == null) {
          String ocrLocation = (String)this.clusterProperties.get("OCR_LOC");

          // Keeps the path up to its second "/". Example: "/u02/ocr/file" gives "/u02". A path
          // with no "/" after the first character makes indexOf return -1 and substring throw.
          mountLocation = ocrLocation.substring(0, ocrLocation.indexOf("/", 1));
        }

        space = SPACE_REQUIRED_FOR_OCR;

        // Each entry stored on the same partition as the OCR adds its own space and is marked
        // done. An OCR partition shared with the mirror and two voting disks reaches 100 + 100 +
        // 20 + 20 = 240.
        if (partitionName.equals(this.clusterProperties.get("OCRM_PART_NAME"))) {
          isOCRMDone = true;
          space += SPACE_REQUIRED_FOR_OCR;
        }

        if (partitionName.equals(this.clusterProperties.get("VDSK_PART_NAME"))) {
          isVDSKDone = true;
          space += SPACE_REQUIRED_FOR_VD;
        }

        if (partitionName.equals(this.clusterProperties.get("VDSK1_PART_NAME"))) {
          isVDSK1Done = true;
          space += SPACE_REQUIRED_FOR_VD;
        }

        if (partitionName.equals(this.clusterProperties.get("VDSK2_PART_NAME"))) {
          isVDSK2Done = true;
          space += SPACE_REQUIRED_FOR_VD;
        }

        devices = partitionName + "%" + space + "%" + mountType + "%" + mountLocation + "%" + mountType + ",";
      }
      else
      {
        // The else-if chain describes only one of the remaining entries, the first one not yet
        // marked done.
        if (!isOCRMDone) {
          partitionName = (String)this.clusterProperties.get("OCRM_PART_NAME");
          mountLocation = (String)this.clusterProperties.get("OCRM_MOUNT_LOC");
          mountType = (String)this.clusterProperties.get("OCRM_FS");

          if (mountLocation == null) {
            String ocrLocation = (String)this.clusterProperties.get("OCRM_LOC");

            mountLocation = ocrLocation.substring(0, ocrLocation.indexOf("/", 1));
          }

          space = SPACE_REQUIRED_FOR_OCR;

          if (partitionName.equals(this.clusterProperties.get("VDSK_PART_NAME"))) {
            isVDSKDone = true;
            space += SPACE_REQUIRED_FOR_VD;
          }

          if (partitionName.equals(this.clusterProperties.get("VDSK1_PART_NAME"))) {
            isVDSK1Done = true;
            space += SPACE_REQUIRED_FOR_VD;
          }

          if (partitionName.equals(this.clusterProperties.get("VDSK2_PART_NAME"))) {
            isVDSK2Done = true;
            space += SPACE_REQUIRED_FOR_VD;
          }

          devices = partitionName + "%" + space + "%" + mountType + "%" + mountLocation + "%" + mountType + ",";
        }
        else if (!isVDSKDone) {
          partitionName = (String)this.clusterProperties.get("VDSK_PART_NAME");
          mountLocation = (String)this.clusterProperties.get("VDSK_MOUNT_LOC");
          mountType = (String)this.clusterProperties.get("VDSK_FS");

          if (mountLocation == null) {
            String vdskLocation = (String)this.clusterProperties.get("VDSK_LOC");

            mountLocation = vdskLocation.substring(0, vdskLocation.indexOf("/", 1));
          }

          space = SPACE_REQUIRED_FOR_VD;

          if (partitionName.equals(this.clusterProperties.get("VDSK1_PART_NAME"))) {
            isVDSK1Done = true;
            space += SPACE_REQUIRED_FOR_VD;
          }

          if (partitionName.equals(this.clusterProperties.get("VDSK2_PART_NAME"))) {
            isVDSK2Done = true;
            space += SPACE_REQUIRED_FOR_VD;
          }

          devices = partitionName + "%" + space + "%" + mountType + "%" + mountLocation + "%" + mountType + ",";
        }
        else if (!isVDSK1Done) {
          partitionName = (String)this.clusterProperties.get("VDSK1_PART_NAME");
          mountLocation = (String)this.clusterProperties.get("VDSK1_MOUNT_LOC");
          mountType = (String)this.clusterProperties.get("VDSK1_FS");

          if (mountLocation == null) {
            String vdskLocation = (String)this.clusterProperties.get("VDSK1_LOC");

            mountLocation = vdskLocation.substring(0, vdskLocation.indexOf("/", 1));
          }

          space = SPACE_REQUIRED_FOR_VD;

          if (partitionName.equals(this.clusterProperties.get("VDSK2_PART_NAME"))) {
            isVDSK2Done = true;
            space += SPACE_REQUIRED_FOR_VD;
          }

          devices = partitionName + "%" + space + "%" + mountType + "%" + mountLocation + "%" + mountType + ",";
        }
        else if (!isVDSK2Done) {
          partitionName = (String)this.clusterProperties.get("VDSK2_PART_NAME");
          mountLocation = (String)this.clusterProperties.get("VDSK2_MOUNT_LOC");
          mountType = (String)this.clusterProperties.get("VDSK2_FS");

          if (mountLocation == null) {
            String vdskLocation = (String)this.clusterProperties.get("VDSK2_LOC");

            mountLocation = vdskLocation.substring(0, vdskLocation.indexOf("/", 1));
          }

          space = SPACE_REQUIRED_FOR_VD;

          devices = partitionName + "%" + space + "%" + mountType + "%" + mountLocation + "%" + mountType + ",";
        }
      }
    }

    // Removes the single trailing comma. devices is null if no branch set it, and then this line
    // throws a NullPointerException.
    return devices.substring(0, devices.length() - 1);
  }

  /**
   * Returns the string "true" when any of the five file-system type entries equals format exactly,
   * otherwise "false". A missing entry never matches, because the comparison calls equals on
   * format.
   */
  private String checkFor(String format) {
    String checkReqd = "false";

    if (format.equals(this.clusterProperties.get("OCR_FS")))
      checkReqd = "true";
    else if (format.equals(this.clusterProperties.get("OCRM_FS")))
      checkReqd = "true";
    else if (format.equals(this.clusterProperties.get("VDSK_FS")))
      checkReqd = "true";
    else if (format.equals(this.clusterProperties.get("VDSK1_FS")))
      checkReqd = "true";
    else if (format.equals(this.clusterProperties.get("VDSK2_FS"))) {
      checkReqd = "true";
    }
    return checkReqd;
  }

  /**
   * Reads every output CLOB the query returns, line by line, and passes the trimmed lines seen
   * while capture is on to loadClusterProperties(String). A null or empty GUID returns at once
   * without touching the database. Capture state carries across rows, so a block left open in one
   * output continues into the next. A later row that prints the same key replaces the earlier
   * value.
   */
  private void parseJobOutput(Connection conn, String instanceGUID, String stepGUID)
    throws ProcedureException
  {
    boolean isPrintOP = false;

    if ((instanceGUID == null) || (instanceGUID.equals("")) || 
      (stepGUID == null) || (stepGUID.equals(""))) {
      return;
    }

    BufferedReader jobOutput = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(
        "SELECT jo.OUTPUT FROM MGMT_PAF_STATES paf, MGMT_JOB_TARGET jt, MGMT_JOB_HISTORY jh, MGMT_JOB_OUTPUT jo WHERE jt.EXECUTION_ID = jh.EXECUTION_ID AND jo.OUTPUT_ID = jh.OUTPUT_ID AND jt.JOB_ID = paf.JOB_ID AND paf.INSTANCE_GUID = ? AND paf.STEP_GUID = ?");

      stmt.setString(1, instanceGUID);
      stmt.setString(2, stepGUID);
      rs = stmt.executeQuery();

      while (rs.next()) {
        CLOB output = ((OracleResultSet)rs).getCLOB(1);
        // Closes the reader of the previous row before opening the next CLOB stream.
        if (jobOutput != null) {
          jobOutput.close();
        }
        jobOutput = new BufferedReader(output.getCharacterStream());

        String line = jobOutput.readLine();

        while (line != null)
        {
          System.out.println("Line obtained from Job op is : " + line);
          line = line.trim();

          // The start marker turns capture on before the capture test runs, so the marker line
          // itself is passed on, but it holds no "=" and adds nothing. The end marker turns
          // capture off first, so it is never passed on.
          if (line.toString().indexOf(
            "****** Cluster Introspection, Starting to print the cluster properties ****") != -1)
          {
            isPrintOP = true;
          } else if (line.toString().indexOf(
             "**** Cluster Introspection, Cluster properties print end ****") != -1)
          {
            isPrintOP = false;
          }

          if (isPrintOP) {
            loadClusterProperties(line.toString());
          }

          line = jobOutput.readLine();
        }
      }
    }
    catch (SQLException e) {
      e.printStackTrace();
      throw new ProcedureException(e.toString());
    }
    catch (IOException e) {
      e.printStackTrace();
      throw new ProcedureException(e.toString());
    } finally {
      JDBCUtil.close(stmt, rs);
      try {
        if (jobOutput != null)
          jobOutput.close();
      }
      catch (IOException e) {
      }
    }
  }

  /**
   * Splits the line at its first "=" and stores the trimmed key and value. Example: "  KEY = a=b "
   * stores KEY -> "a=b". A line without "=" is ignored, and "=x" stores an empty key.
   */
  private void loadClusterProperties(String line)
  {
    String key = null;
    String value = null;

    if ((line != null) && (line.indexOf("=") != -1)) {
      System.out.println("The property line is : " + line);

      key = line.substring(0, line.indexOf("="));
      value = line.substring(line.indexOf("=") + 1, line.length());

      System.out.println("The Key is = : " + key.trim());
      System.out.println("The Value is = : " + value.trim());
    }

    if ((key != null) && (value != null))
      this.clusterProperties.put(key.trim(), value.trim());
  }

  /**
   * Runs the line parser on a padded sample line, which stores the entry KEY -> VALUE in a new
   * instance's map.
   */
  public static void main(String[] args)
  {
    ExtendClusterLoadClusterData obj = new ExtendClusterLoadClusterData();

    obj.loadClusterProperties("     KEY   =    VALUE     ");
  }

  /**
   * Builds a DeploymentBean for the instance and scans all of its procedure's steps for the step
   * named DIR_CLUSTER_INTROSPECTION_NAME. It returns the GUID of the first match, or null when no
   * step has that name.
   */
  public String getClusterIntrospectionStepGUID(String instanceGUID)
  {
    DeploymentBean deployment = null;

    deployment = new DeploymentBean(instanceGUID);
    String stepGUID = null;

    Iterator itrAllSteps = deployment.getProcedure().allSteps();

    while (itrAllSteps.hasNext()) {
      Step step = (Step)itrAllSteps.next();
      System.out.println("step.getName() = " + step.getName());

      // The match is on the step's name, which must equal this literal exactly; step names are not
      // resolved through any constant.
      if (step.getName().equals("DIR_CLUSTER_INTROSPECTION_NAME")) {
        stepGUID = step.getGUID();
        break;
      }
    }

    System.out.println("stepGUID = " + stepGUID);

    return stepGUID;
  }
}
