/*
 * Turns the node-deletion wizard's selections into input for the deployment procedure. That input
 * is a set of host target lists, each target carrying its own copy of the job credentials, plus
 * named variables written into a RuntimeDataBean. setRuntimeDataValues derives the node, host,
 * instance and remaining-node lists from the selected and total cluster nodes, while the
 * build*TargetList methods wrap the chosen or reference hosts into named DeplTargetLists. Every
 * target goes through createDeplTarget, which clones the credentials and stamps the host name on
 * the copy. Several reference targets then pass through setCommonHostData to expose the user name
 * and password as variables.
 */
package oracle.sysman.db.dn.ui.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.db.common.dp.DeplTarget;
import oracle.sysman.db.common.dp.DeplTargetList;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACDatabaseDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.db.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.dn.dp.DeleteNodeDeplProcConstants;
import oracle.sysman.db.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.db.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.dn.ui.databeans.RuntimeDataBean;
import oracle.sysman.db.dn.ui.helper.RuntimeDataHelper;
import oracle.sysman.emCfg.support.Formatter;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * One shared instance serves all callers, and the first getInstance call decides whether diffUser
 * comes from a map; later calls get the same object whatever they pass.
 */
public class DeleteNodeRuntimeDataUtil implements DeleteNodeDeplProcConstants
{
  private static DeleteNodeRuntimeDataUtil instance = null;
  private RuntimeDataHelper rtHelper = RuntimeDataHelper.getInstance();
  /**
   * Stays FALSE unless the instance was first created through getInstance(Map); it is copied into
   * the DIFF_USER variable on every setRuntimeDataValues call.
   */
  private Boolean diffUser = Boolean.FALSE;
  /**
   * Overwritten from the registration bean on each setRuntimeDataValues call, and then decides
   * whether an empty database instance list is an error.
   */
  private boolean serviceCentricDB = false;
  private ProvCommonRACHelper racHelper = ProvCommonRACHelper.getInstance();
  
  private DeleteNodeRuntimeDataUtil(){}
  
  /**
   * Reads the DIFF_USER entry as a Boolean; a missing entry leaves the field null rather than
   * FALSE.
   */
  private DeleteNodeRuntimeDataUtil(Map rdMap){
    this.diffUser = (Boolean)rdMap.get("DIFF_USER");
  }
  
  /**
   * Lazily creates the instance without a map, so diffUser keeps its FALSE default.
   */
  public static DeleteNodeRuntimeDataUtil getInstance(){
    if(instance == null)
    {
      instance = new DeleteNodeRuntimeDataUtil();
    }
    return instance;
  }

  /**
   * Only the call that creates the instance reads beanObjects; once an instance exists, the map is
   * ignored.
   */
  public static DeleteNodeRuntimeDataUtil getInstance(Map beanObjects){
    if(instance == null)
    {
      instance = new DeleteNodeRuntimeDataUtil(beanObjects);
    }
    return instance;
  }
  
  
  /**
   * This method builds the deletions targets list with the selected targets and returns that list.
   * @param selTgtList
   * @param racHomeCreds
   * @return
   */
  public DeplTargetList buildAllTargetsList(List selTgtList, 
                                            JobCredRecord racHomeCreds)
  {
    // Each selected host name becomes its own target with cloned credentials, in list order; a
    // null or empty list only logs a message and returns an empty "hostsForDelete" list.
    DeplTargetList allTgtsList = new DeplTargetList("hostsForDelete");
    DeplTarget target = null;
    String hostName = null;
    
    if (selTgtList != null && !selTgtList.isEmpty())
    {
      Iterator ite = selTgtList.iterator();
      while(ite.hasNext())
      {
        hostName = (String)ite.next();
        target = createDeplTarget(hostName, racHomeCreds);
        allTgtsList.addTarget(target);
      }
    }
    else
    {
      System.out.println("ERROR: No Targets for deletions - Issue with UI validation.");
    }
    return allTgtsList;
  }
  
  /**
   * This method builds the reference target host with the required home credentials.
   * @param refTargetHostName
   * @param workDir
   * @param racHomeCreds
   * @return
   */
  public DeplTargetList buildRefTargetList(String refTargetHostName, 
                                           String workDir,
                                           JobCredRecord racHomeCreds)
  {
    // A null reference host yields an empty list after logging; otherwise the single target also
    // carries the given work directory as WORK_DIR_LOC.
    DeplTargetList allTgtsList = new DeplTargetList("firstHostName");
    if (refTargetHostName != null)
    {
      DeplTarget target = createDeplTarget(refTargetHostName, racHomeCreds);
      target.setVariable("WORK_DIR_LOC", workDir);
      allTgtsList.addTarget(target);
    }
    else
    {
      System.out.println("ERROR: No Reference targets selected/computed.");
    }
    return allTgtsList;
  }
  
  /**
   * This method builds the targets list of the hosts which are in the cluster but not selected for deletion.
   * @param remTgtList
   * @param racHomeCreds
   * @return
   */
  public DeplTargetList buildRemNodesTargetList(List remTgtList, 
                                                JobCredRecord racHomeCreds)
  {
    // Works like buildAllTargetsList but for the hosts that stay in the cluster, under the list
    // name "remainingHostsInCRS"; empty input gives an empty list.
    DeplTargetList allTgtsList = new DeplTargetList("remainingHostsInCRS");
    DeplTarget target = null;
    String hostName = null;
    if (remTgtList !=null && !remTgtList.isEmpty())
    {
      Iterator ite = remTgtList.iterator();
      while(ite.hasNext())
      {
        hostName = (String)ite.next();
        target = createDeplTarget(hostName, racHomeCreds);
        allTgtsList.addTarget(target);
      }
    }
    else 
    {
      System.out.println("ERROR: No Targets for deletions - Issue with UI validation.");
    }
    return allTgtsList;
  }
  
  
  /**
   * This method is used for setting the variables to the DeplProcBean object.
   * @param bean
   * @param rBean
   * @param sBean
   * @param credsBean
   * @param hostBeanMap
   * @param credsMap
   * @param clusterMap
   */
  public void setRuntimeDataValues(RuntimeDataBean bean, 
                                   ProvCommonRegClustersSegBean rBean, 
                                   SelectedTargetsBean sBean,
                                   CredentialsPFBean credsBean,
                                   Map hostBeanMap,
                                   Map credsMap,Map clusterMap)
  {
    // Fills the bean in stages: node lists and home locations, the single-instance-home flag,
    // session and node-list variables, the per-node database instance list, and last the
    // remaining-node list with the partial or full deletion flags. rBean and sBean are
    // dereferenced from the first lines, so both must be non-null.
    System.out.println("DelNode: Inside setRuntimeDataValues api.");
    bean.setObjectVal("AVAILABLE_NODES_IN_CLUSTER", sBean.getAvailableNodeList());
    bean.setObjectVal("SELECTED_NODES_IN_CLUSTER", sBean.getSelectedNodeList());
    bean.setVariableVal("SELECTED_CLUSTERWARE_NAME", rBean.getSelectedCRSTargetName());
    
    System.out.println("Setting in Depl Proc Bean different user = " +diffUser);
    bean.setBooleanVal("DIFF_USER", diffUser);
    
    bean.setVariableVal("PUB_NODELIST_ALL_NODES", rtHelper.getCommaSeperatedPublicHostNamesStr(rBean, sBean, true));
    bean.setVariableVal("CLUSTERWARE_ORACLE_HOME_LOC", rBean.getSelectedCRSOH());
    bean.setVariableVal("CLUSTER_ORACLE_HOME_NAME", rBean.getSelectedCRSOHName());
    bean.setVariableVal("DB_SID", rBean.getSelectedRACSID());
    bean.setVariableVal("DB_ORACLE_HOME_LOC", rBean.getSelectedRACOH());
    
    String oraData = null;
    
    // Looks up the RAC database bean by target name in clusterMap; when none is found, ORADATA_LOC
    // is written as null.
    ProvCommonRACDatabaseDataBean racBean = ProvCommonRegClustersHelper.getInstance().getRACDBDataBean(clusterMap,
                                                                                                       rBean.getSelectedRACTargetName());

    if (rBean != null  ) {
      // Policy-managed databases count as service centric; the same check also skips DBPASSWORD
      // below, and the flag skips the instance-list requirement.
      serviceCentricDB = rBean.isPolicyManagedDB();
      System.out.println("Is the Rac target  :" + rBean.getSelectedRACTargetName() + " service centric ? " + serviceCentricDB );
      bean.setBooleanVal("IS_SERVICE_CENTRIC" ,  new Boolean(serviceCentricDB) );
    }
    
    if (rBean != null  && racBean != null )
    {
      oraData = racBean.getOraDataLoc();
    } 
    
    //SINGLE_DBINST_HOME turns false when a SID in the RAC home does not belong to the selected database target.
    if ( null != rBean.getSelectedRACOH() )    {
      // The flag starts TRUE and flips to FALSE at the first SID that the selected target name
      // does not start with. For target "racdb", the SIDs "racdb" and "hr" give FALSE at "hr", and
      // no SIDs leave it TRUE.
      String[] sids = ProvCommonRACHelper.getInstance().getSIDsPresent(rBean.getSelectedRACOH() ,  null);
      bean.setBooleanVal("SINGLE_DBINST_HOME" ,  Boolean.TRUE);
      if (  null != sids && sids.length > 0 ) {
        for(int sl = 0 ;  sl < sids.length ;  sl++) {
          System.out.println(" sid = " + sids[sl] + " // " + rBean.getSelectedRACTargetName());
          if  ( ! rBean.getSelectedRACTargetName().startsWith(sids[sl]) ) {
            bean.setBooleanVal("SINGLE_DBINST_HOME" ,  Boolean.FALSE);
            System.out.println("Setting the DB inst home variable to false");
            break;
          }
        }
      }
    }

    bean.setVariableVal("TEMP_CLUSTER_CHECK_FILE", "multidbsinglehome.tmp");
    bean.setVariableVal("DB_ORACLE_HOME_NAME", rBean.getSelectedRACOHName());
    bean.setVariableVal("ORADATA_LOC", oraData);
    bean.setVariableVal("NICS", rtHelper.getNICInfo(hostBeanMap, rBean));
    if(!rBean.isPolicyManagedDB()) {
        bean.setVariableVal("DBPASSWORD", rtHelper.getDBSnmpPassword(rBean, credsBean, credsMap));
    }
    bean.setVariableVal("REF_NODENAME", rBean.getRefTgtListSelVal());
    bean.setVariableVal("CLUSTER_NAME", rBean.getSelectedCRSTargetName());
    bean.setVariableVal("DB_TARGET", rBean.getSelectedRACTargetName());
    // "hh" is the 12-hour clock and "aaa" the AM/PM marker, so the stamp carries the marker; the
    // value is wrapped in leading and trailing slashes.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssaaa");
    bean.setVariableVal("SESSION_TS_LOC", "/"+ sdf.format(new Date())+"/");
    bean.setVariableVal("SYSDBA_USER", "SYS");
    // sb collects short host names, fqdnSB the names as selected, and dbInstListSB the instance
    // names of every selected node, each comma separated in selection order.
    StringBuffer sb = new StringBuffer();
    List selNodeList = sBean.getSelNodesInCluster();
    StringBuffer dbInstListSB = new StringBuffer();
    StringBuffer fqdnSB = new StringBuffer();
    
    for(int i=0;i<selNodeList.size();i++)
    {
      if (i>0)
      {
        sb.append(",");
        fqdnSB.append(",");
      } 
      String nodeName = (String)selNodeList.get(i);
      System.out.println("DelNode: (Inside sRDV) Selected Node name: "+nodeName);
      fqdnSB.append(nodeName);
      // Only the text before the first dot is kept, so "nodeA.dom" becomes "nodeA" in
      // NODE_LIST_FOR_DELETION while HOST_LIST_FOR_DELETION keeps "nodeA.dom".
      int dotIndex = nodeName.indexOf(".");
      //take the host name only into consideration and ignore the domain name.
      if (dotIndex !=  - 1)
      {
        sb.append(nodeName.substring(0,dotIndex));
      } 
      else 
      {
        sb.append(nodeName);
      }
      
      // Instances are looked up by the node name as selected, not by its short form.
      List dbInstsForNode = ProvCommonRegClustersHelper.getInstance().getDBInstancesForHost(clusterMap, nodeName);
      if(null!=dbInstsForNode && dbInstsForNode.size()>0)
      {
        String sDBTgtName = rBean.getSelectedRACTargetName();
        for(int di = 0 ;di<dbInstsForNode.size();di++)
        {
          String instName = (String)dbInstsForNode.get(di);
          System.out.println("INSTANCE NAME BEFORE MODIFYING : "+instName);
          // Only names prefixed with the target name and an underscore are trimmed, by the target
          // length plus one; target "db" turns "db_db2" into "db2", and other names pass through.
          // The trimmed name is written back into the list returned by the helper.
          if(instName.startsWith(sDBTgtName+"_"))
          {
            //getting just the Instance Name from db instace name prefixed with target name.
            //Example     racdb_orcl1 - > orcl1
            instName = instName.substring(sDBTgtName.length()+1);
            System.out.println("INSTANCE NAME AFTER MODIFYING : "+instName);
            dbInstsForNode.set(di, instName);
          }
        }
      }
      
      // A node without instances adds nothing, not even a separator; nodes holding [i1,i2], [] and
      // [i3] give "i1,i2,i3".
      if (!dbInstsForNode.isEmpty())
      {
        if(dbInstListSB.length() > 0)
        {
          dbInstListSB.append(",");
        }
        String dbInstStr = breakListIntoStr(dbInstsForNode);
        dbInstListSB.append(dbInstStr);
      }
    }
    System.out.println("DelNode: (Inside sRDV) Selected Host list (fqdn): "+fqdnSB.toString());
    bean.setVariableVal("HOST_LIST_FOR_DELETION", fqdnSB.toString());
    System.out.println("DelNode: (Inside sRDV) Selected Node list: "+sb.toString());
    bean.setVariableVal("NODE_LIST_FOR_DELETION", sb.toString());
    // For a database that is not service centric, an empty instance list aborts with a
    // RuntimeException before any remaining-node variable is set. Service-centric databases never
    // set DATABASE_INSTANCE_LIST.
    if(!serviceCentricDB)
    {
      if(dbInstListSB.toString() == null || "".equals(dbInstListSB.toString().trim()))
      {
        throw new RuntimeException("DelNode: (Inside sRDV) No Database Instances in any of the Nodes.");
      }
      else
      {
        bean.setVariableVal("DATABASE_INSTANCE_LIST", dbInstListSB.toString());
      }
    }
    
    sb = new StringBuffer();
    List totalNodeList = sBean.getTotalNodesInCluster();
    System.out.println("Updated Total Node List  : " +totalNodeList );
    int sizeBefore = totalNodeList.size();
    // removeAll needs exact string matches and acts on the list returned by
    // getTotalNodesInCluster.
    totalNodeList.removeAll(selNodeList);
    System.out.println("Updated Total Node List  : " +totalNodeList + " selcted node list : "+ selNodeList);
    // The second pass runs only when exact matching removed nothing at all. It compares names
    // after getHostNameSansDomain, ignoring case, and removes at most one total entry per selected
    // node; if exact matching removed some names, unmatched ones are kept.
    if ( totalNodeList.size() == sizeBefore && totalNodeList.size() > 0 && selNodeList.size() > 0 ) {
    	
    	for(int i=0;i<selNodeList.size();i++)
    	{
    		for(int j=0;j<totalNodeList.size();j++)
    		{
    		    String sTotalNodeListEntry = rtHelper.getHostNameSansDomain((String)totalNodeList.get(j));
    		    String sSelNodeListEntry =  rtHelper.getHostNameSansDomain((String)selNodeList.get(i));
    		    System.out.println("DEBUG : TOTAL NODE LIST ENTRY : " +sTotalNodeListEntry+ " SEL NODE LIST ENTRY : "+ sSelNodeListEntry);
    			if (sSelNodeListEntry.equalsIgnoreCase(sTotalNodeListEntry) ) {
    				// The break ends the inner scan right after the removal, so indexes are not
    				// reused on the shortened list; the scan moves on to the next selected node.
    				totalNodeList.remove(totalNodeList.get(j));
    				System.out.println("DEBUG: Deleting "+sTotalNodeListEntry);
    				break;
    			}
    		}
    	}
    	
    }
    System.out.println("Updated Total Node List  : " +totalNodeList.size());
    // Nodes still left mean a partial deletion, so REMAINING_NODE_LIST gets their short names and
    // PARTIAL_DELETION is "true".
    if(totalNodeList.size() > 0)
    {
      for(int i=0;i<totalNodeList.size();i++)
      {
        if (i>0)
        {
          sb.append(",");
        }
        String nodeName = (String)totalNodeList.get(i);
        System.out.println("DelNode: (Inside sRDV) Remaining Node name: " +nodeName);
        int dotIndex = nodeName.indexOf(".");
        //take the host name only into consideration and ignore the domain name.
        if (dotIndex !=  - 1)
        {
          sb.append(nodeName.substring(0,dotIndex));
        } 
        else 
        {
          sb.append(nodeName);
        }
      }
      System.out.println("DelNode: (Inside sRDV) Remaining Node list: " +sb.toString());
      bean.setVariableVal("REMAINING_NODE_LIST", sb.toString());
      bean.setVariableVal("PARTIAL_DELETION", "true");
      bean.setVariableVal("ALL_NODES_SELECTED_FLAG" , "false");
    }
    else
    {
      // When every listed node was selected, the remaining list is rebuilt from the cluster's
      // comma-separated public host names. The same exact match and then name-only,
      // case-insensitive removal apply, and here the second pass always runs.
      String []allnodes = OiixFunctionOps.explodeString(rtHelper.getCommaSeperatedPublicHostNamesStr(rBean, sBean, true), ",");
    	List newListObject = new ArrayList(Arrays.asList(allnodes));
    	newListObject.removeAll(selNodeList);
    	for(int i=0;i< selNodeList.size();i++)
    	{
    	  for(int j=0;j<newListObject.size();j++)
    	  {
    	    String sTotalNodeListEntry = rtHelper.getHostNameSansDomain((String)newListObject.get(j));
          String sSelNodeListEntry =  rtHelper.getHostNameSansDomain((String)selNodeList.get(i));
          System.out.println("DEBUG : TOTAL NODE LIST ENTRY : " +sTotalNodeListEntry+ " SEL NODE LIST ENTRY : "+ sSelNodeListEntry);
          if (sSelNodeListEntry.equalsIgnoreCase(sTotalNodeListEntry) ) {
            newListObject.remove(newListObject.get(j));
            System.out.println("DEBUG: Deleting "+sTotalNodeListEntry);
            break;
          }
    	  }
    	}
    	
    // Leftover public names still mark a full-cluster selection, so PARTIAL_DELETION is "false"
    // and ALL_NODES_SELECTED_FLAG is "true". If nothing is left, none of these three variables is
    // set.
    if(newListObject.size() > 0)
    {
      for(int i=0;i<newListObject.size();i++)
      {
        if (i>0)
        {
          sb.append(",");
        }
        String nodeName = (String)newListObject.get(i);
        System.out.println("DelNode: (Inside sRDV) Remaining Node name: " +nodeName);
        int dotIndex = nodeName.indexOf(".");
        //take the host name only into consideration and ignore the domain name.
        if (dotIndex !=  - 1)
        {
          sb.append(nodeName.substring(0,dotIndex));
        } 
        else 
        {
          sb.append(nodeName);
        }
      }
      System.out.println("DelNode: (Inside sRDV) Remaining Node list: " +sb.toString());
      bean.setVariableVal("REMAINING_NODE_LIST", sb.toString());
      bean.setVariableVal("PARTIAL_DELETION", "false");
      bean.setVariableVal("ALL_NODES_SELECTED_FLAG" , "true");
    }
    }
  }
  
  /**
   * This method returns the DeplTarget object with given target name and a clone of the given credentials.
   * @param targetName
   * @param targetCreds
   * @return
   */
  private DeplTarget createDeplTarget(String targetName, JobCredRecord targetCreds)
  {
    // Throws on a null name or null credentials, so callers get either a complete target or an
    // exception, never null. Cloning keeps setTargetName from touching the caller's record, which
    // is reused for every host.
    DeplTarget target = null;
    if (targetName != null && targetCreds != null)
    {
      target = new DeplTarget(targetName, "host");
      JobCredRecord localCreds = cloneJobCreds(targetCreds);
      localCreds.setTargetName(targetName);
      target.setCredentials(localCreds);
    }
    else
    {
      throw new RuntimeException("Either target name : " + targetName + " or target creds : " + targetCreds + " is null");
    }
    return target;
  }

  
  /**
   * This method is used to break the list of strings into comma seperated strings.
   * @param aList
   * @return
   */
  private String breakListIntoStr(List aList)
  {
    // Joins the items with commas in list order; an empty list gives "", and every item must be a
    // String.
    StringBuffer sb = new StringBuffer();
    if (aList.size()>0)
    {
      for(int i=0;i<aList.size();i++)
      {
        if (i>0) {
          sb.append(",");
        }
        String item = (String)aList.get(i);
        sb.append(item);
      }
    }
    return sb.toString();
  }
  
  /**
   * This method returns the clone of the creds object.
   * @param creds
   * @return
   */
  
  private JobCredRecord cloneJobCreds(JobCredRecord creds)
  {
    // Null input gives a fresh empty record. Otherwise a new CredRowRecord is built for each row,
    // copying its column and value, so later changes to the clone's rows leave the source rows as
    // they were.
    JobCredRecord clone = new JobCredRecord();
    CredRowRecord[] credsRow = null;

    if (creds != null)
    {
      clone.setContainerLocation(creds.getContainerLocation());
      clone.setSetName(creds.getSetName());
      clone.setTargetName(creds.getTargetName());
      clone.setTargetType(creds.getTargetType());
      clone.setUserName(creds.getUserName());
      credsRow = new CredRowRecord[creds.getValues().length];
      for(int i=0;i<creds.getValues().length;i++)
      {
        CredRowRecord aRow = new CredRowRecord();
        aRow.setCredentialSetColumn(creds.getValues()[i].getCredentialSetColumn());
        aRow.setCredentialValue(creds.getValues()[i].getCredentialValue());
        credsRow[i] = aRow;
      }
      clone.setValues(credsRow);
    }
    return clone;
  }
  
  
  /**
   * This method builds the reference host depl target, flagging whether the RAC home is shared.
   * @param regBean
   * @param selTgtsBean
   * @param hostDataMap
   * @param clusterMap
   * @param racHomeCreds
   * @return
   */
  public DeplTargetList buildRefTargetList(ProvCommonRegClustersSegBean regBean, 
                                           SelectedTargetsBean selTgtsBean, 
                                           Map hostDataMap,
                                           Map clusterMap, 
                                           JobCredRecord racHomeCreds)
  {
    // Uses the reference host from the registration bean and asks isHomeShared whether the RAC
    // home is shared. The node list is the helper's comma string of selected nodes, a comma and
    // the reference host's short name, split back into an array. The result is stored as
    // SHARED_RAC_HOME before the user name and converted password are added.
    List selTgtList = null;
    List racHostList = null;
    DeplTargetList allTgtsList = new DeplTargetList("RAC_REF_TGT");
    DeplTarget target = null;
    String refTgtWorkDir = null;
    racHostList = regBean.getSelectedCRSTargetList();
    selTgtList = selTgtsBean.getSelNodesInCluster();
    racHostList.removeAll(selTgtList);
    refTgtWorkDir = regBean.getRefTgtWorkDir();
    
    String refHost  = regBean.getRefTgtListSelVal();
    
    target = createDeplTarget(refHost, racHomeCreds);
    target.setVariable("WORK_DIR_LOC", regBean.getRefTgtWorkDir());
    
    ProvCommonRegClustersHelper provHelper = ProvCommonRegClustersHelper.getInstance();
    String racNodes = rtHelper.getCommaSeperatedListStr(selTgtList)+","+racHelper.getHostNameSansDomain(refHost);
    boolean isRacHomeShared = provHelper.isHomeShared(regBean.getSelectedRACOH(), OiixFunctionOps.explodeString(racNodes, ","), racHelper.getHostNameSansDomain(refHost));
    System.out.println("Is RAC home Shared: " + isRacHomeShared);
    target.setVariable("SHARED_RAC_HOME", isRacHomeShared);
    setCommonHostData(target, true);
    allTgtsList.addTarget(target);
    
    return allTgtsList; 
  }
  
  
  /**
   * This method sets the host specific data like Username and password as compulsary variables.
   * by default the password will be obfuscated at this point.
   * @param target
   */
  private void setCommonHostData(DeplTarget target)
  {
    // Delegates with password conversion turned on.
    setCommonHostData(target, true);
  }
  
  /**
   * This method sets the host specific data like Username and password as compulsary variables.
   * Here an extra isObfuscate boolean flag is passed in order to see if we need the password to be obfuscated.
   * @param target
   * @param isObfuscate
   */
  private void setCommonHostData(DeplTarget target, boolean isObfuscate)
  {
    if (target != null)
    {
      if (target.getCredentials() != null && target.getCredentials().getValues() != null)
      {
        if (target.getCredentials().getValues().length > 0)
        {
          target.setVariable("USERNAME", target.getCredentials().getValues()[0].getCredentialValue());
          if (target.getCredentials().getValues().length > 1)
          {
            if (isObfuscate)
            {
              try
              {
                // The password is stored only in the form returned by
                // Formatter.normalStringToHexStringMD5 with UTF8. A failure is printed and leaves
                // the variable unset without stopping the target build.
                target.setVariable("OBFUSCATED_PASSWORD", Formatter.normalStringToHexStringMD5(target.getCredentials().getValues()[1].getCredentialValue(), "UTF8"));
              }
              catch(Exception e)
              {
                System.out.println("Error in Obfuscating the password");
                e.printStackTrace();
              }
            }
          }
          else
          {
            throw new RuntimeException("Password credentials value is missing for target :" + target.getTargetName());
          }
        }
        else
        {
          throw new RuntimeException("User name credentials value is missing for target :" + target.getTargetName());  
        }
      }
      else
      {
        throw new RuntimeException("Target credentials is null for target : " + target.getTargetName());
      }
    }
    else
    {
      throw new RuntimeException("Target is null");
    }  
  }
  
  
  /**
   * This method set the host specific data for a CRS Home target in CRS Home deletion target.
   * @param crsTarget
   * @param selTgtsBean
   * @param selTgtsMap
   */
  private void setCRSHostDataForCRSHomeTgtList(DeplTarget crsTarget, SelectedTargetsBean selTgtsBean, Map selTgtsMap)
  {
    // The host bean is found under the exact target name, and without one CRS_NODE_NIC_LIST is an
    // empty string. Otherwise it holds the host, private and VIP names, each passed through
    // getHostNameSansDomain and joined by colons, and the home-target variables are added
    // afterwards.
    ProvCommonRACHostDataBean hostBean = null;
    String nicList = "";
    hostBean = (ProvCommonRACHostDataBean)selTgtsMap.get(crsTarget.getTargetName());
    if (hostBean != null)
    {
      nicList = rtHelper.getHostNameSansDomain(crsTarget.getTargetName()) +":"+  rtHelper.getHostNameSansDomain(hostBean.getPrivateNodeName()) +":"+ rtHelper.getHostNameSansDomain(hostBean.getVipNodeName());
    }
    crsTarget.setVariable("CRS_NODE_NIC_LIST", nicList);
    setHostDataForHomesTgtList(crsTarget, selTgtsBean);
  }
  
  
  /** 
   * This method creates a DeplTarget for a reference taget.
   * @param regClustersBean
   * @param racCreds
   * @return
   */
  public DeplTargetList buildRefTargetList(ProvCommonRegClustersSegBean regClustersBean, JobCredRecord racCreds)
  {
    // Builds the reference target under the list name "firstHostName" with the registration bean's
    // work directory. Only USERNAME is added, with no converted password and no shared-home check.
    DeplTargetList refTgtList = new DeplTargetList("firstHostName");
    String refTgtName = null;
    DeplTarget refTgt = null;
    refTgtName = regClustersBean.getRefTgtListSelVal();
    refTgt = createDeplTarget(refTgtName, racCreds);
    refTgt.setVariable("WORK_DIR_LOC", regClustersBean.getRefTgtWorkDir());
    setCommonHostData(refTgt, false);
    refTgtList.addTarget(refTgt);
    return refTgtList;
  }
  
  /**
   * CRS variant: sharedness is checked on the "install" directory under the selected CRS home,
   * across the selected CRS hosts string plus the reference host's short name. The result is
   * stored as SHARED_CRS_HOME, and the converted password is added.
   */
  public DeplTargetList buildCRSRefTargetList(ProvCommonRegClustersSegBean regClustersBean, JobCredRecord racCreds)
  {
    DeplTargetList refTgtList = new DeplTargetList("CRS_REF_TGT");
    String refTgtName = null;
    DeplTarget refTgt = null;
    refTgtName = regClustersBean.getRefTgtListSelVal();
    refTgt = createDeplTarget(refTgtName, racCreds);
    refTgt.setVariable("WORK_DIR_LOC", regClustersBean.getRefTgtWorkDir());
    ProvCommonRegClustersHelper provHelper = ProvCommonRegClustersHelper.getInstance();
    String racNodes =  regClustersBean.getSelectedCRSHosts()+","+racHelper.getHostNameSansDomain(refTgtName);
    boolean isCrsHomeShared = provHelper.isHomeShared(regClustersBean.getSelectedCRSOH() + File.separator + "install"
                                          , OiixFunctionOps.explodeString(racNodes, ","),racHelper.getHostNameSansDomain(refTgtName));
    System.out.println("IS CRS HOME SHARED : "+ isCrsHomeShared);
    refTgt.setVariable("SHARED_CRS_HOME", isCrsHomeShared);
    setCommonHostData(refTgt, true);
    refTgtList.addTarget(refTgt);
    return refTgtList;
  }
  
  /**
   * Same as the "firstHostName" reference builder but under the list name "ASM_REF_TGT", with no
   * shared-home check and no converted password.
   */
  public DeplTargetList buildASMRefTargetList(ProvCommonRegClustersSegBean regClustersBean, JobCredRecord racCreds)
  {
    DeplTargetList refTgtList = new DeplTargetList("ASM_REF_TGT");
    String refTgtName = null;
    DeplTarget refTgt = null;
    refTgtName = regClustersBean.getRefTgtListSelVal();
    refTgt = createDeplTarget(refTgtName, racCreds);
    refTgt.setVariable("WORK_DIR_LOC", regClustersBean.getRefTgtWorkDir());
    setCommonHostData(refTgt, false);
    refTgtList.addTarget(refTgt);
    return refTgtList;
  }
  
  
  /**
   * This method is the helper of the above method to set the host specific data for the home targets.
   * @param target
   * @param selTgtsBean
   */
  private void setHostDataForHomesTgtList(DeplTarget target, SelectedTargetsBean selTgtsBean)
  {
    // Unlike setCommonHostData, missing credential rows never throw here; absent or null rows
    // leave the user name and password as empty strings. The same pair is written under both the
    // REF_ and REP_ names, and WORK_DIR_LOC is replaced with the per-target directory from
    // selTgtsBean.
    String workDir = null;
    String userName = "";
    String password = "";
    workDir = selTgtsBean.getWorkDirForSelTarget(target.getTargetName());
   
    if (target.getCredentials() != null 
            && target.getCredentials().getValues().length > 0 
            && target.getCredentials().getValues()[0] != null
            && target.getCredentials().getValues()[0].getCredentialValue() != null )
    {
      userName = target.getCredentials().getValues()[0].getCredentialValue();
    }
       
    if (target.getCredentials() != null 
            && target.getCredentials().getValues().length > 1 
            && target.getCredentials().getValues()[1] != null
            && target.getCredentials().getValues()[1].getCredentialValue() != null )
    {
      password = target.getCredentials().getValues()[1].getCredentialValue();
    }
    target.setVariable("WORK_DIR_LOC", workDir);
    target.setVariable("REF_USERNAME", userName);
    target.setVariable("REF_PASSWORD", password);
    target.setVariable("REP_USERNAME", userName);
    target.setVariable("REP_PASSWORD", password);
  }
}
