package oracle.sysman.db.ec.ui.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.db.common.rac.databeans.ProvCommonClusterDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.targetsel.bean.TargetData;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.ec.ui.beans.SelectedTargetsBean;

/**
 * This is the Util class responsible for updating the Target Selection bean and the
 * DataBeans associated with it. 
 */

public class ExtendClusterTargetSelUtil
{
  /**
   * Single shared instance, created lazily by getInstance and kept for the life of the class
   * loader.
   */
  private static ExtendClusterTargetSelUtil instance = null;
  
  private ExtendClusterTargetSelUtil()
  {
  }

  /**
   * Getter method to return the singleton instance of this class
   * @return The singleton instance of this class
   */
  public static  ExtendClusterTargetSelUtil getInstance()
  {
    // The first call creates the instance; later calls return the same one.
    if(instance == null)
      instance = new ExtendClusterTargetSelUtil();
    return instance;
  }
  
  /**
   * Updates the target selection bean with the CCF nodes
   * @param ccfNodes CCF nodes, keyed by host name
   * @param selectedTargets The map which contains the selected targets for a cluster
   * @param selTgtBean The UI targets selection bean
   * @param rBean The reg segment bean
   * @param clusterHostMap Map of host data beans used to populate missing fields
   * @param workDir The work directory
   * @return A List of invalid CCF Nodes
   */
  public  List updateTargetSelectionsForCCF
  (Map ccfNodes, Map selectedTargets, SelectedTargetsBean selTgtBean, ProvCommonRegClustersSegBean rBean, 
   Map clusterHostMap, String workDir)
  {
    System.out.println("ExtendClusterTargetSelUtil.updateTargetSelectionsForCCF : Method Entry");
    ProvCommonRACHostDataBean hostBean = null, ecBean = null;
    List clusterTargets = null;
    List racTargets = null;
    List invalidList = null;
    
    racTargets = rBean.getSelectedRACTargetList();
    System.out.println("List of RAC Targets are = "+racTargets);
    // RAC hosts are removed from ccfNodes in place before the merge, so they can never be added to
    // or update the selections. The removed names are what this method returns.
    invalidList = removeRACDatabases(ccfNodes, racTargets);
    
    System.out.println("List of Invalid CCF Nodes are = "+invalidList);
    System.out.println("Map of CCF Selections after invalid node filtering  = "+ccfNodes);
    
    // On a null selections map or an empty CCF map, no merge happens, but the pre-population and
    // setData steps below still run.
    if(selectedTargets != null && ccfNodes != null && !ccfNodes.isEmpty())
    {
      Iterator ite = ccfNodes.values().iterator();
      while(ite.hasNext())
      {
        hostBean = (ProvCommonRACHostDataBean)ite.next();
        if(hostBean != null)
        {
          // Lookup is by public node name, while ccfNodes and the RAC filtering above are keyed by
          // host name. The two keys must agree for an existing selection to be found.
          if(selectedTargets.containsKey(hostBean.getPublicNodeName()))
          {
            System.out.println("The CCF host : "+hostBean.getPublicNodeName()+" is already part of the selections");
            ecBean = (ProvCommonRACHostDataBean)selectedTargets.get(hostBean.getPublicNodeName());
            if(ecBean != null)
            {
              // An existing selection is updated in place, so the same bean object stays in
              // selectedTargets and keeps any values it already had.
              ecBean.update(hostBean);
            }
            else
            {
              ecBean = new ProvCommonRACHostDataBean();
              ecBean.setAttributes(hostBean);
              selectedTargets.put(hostBean.getPublicNodeName(), ecBean);
            }
          }
            
          else
          {
            System.out.println("The CCF host : "+hostBean.getPublicNodeName()+" is not part of the selections");
            ecBean = new ProvCommonRACHostDataBean();;
            ecBean.setAttributes(hostBean);
            // A new selection is a copy of the CCF bean, keyed by the copy's public node name, so
            // later changes to ccfNodes do not reach it.
            selectedTargets.put(ecBean.getPublicNodeName(), ecBean);
          }
        }
      } // End of while
    }
    else
    {
      System.out.println("Either the Selected Targets Data Map is null, or the CCF info is invalid");
    } // End of if-else  
    
    if(selectedTargets == null)
      selectedTargets = new HashMap();
    Iterator it = selectedTargets.values().iterator();
    while(it.hasNext())
    {
      it.next();
    }
    
    clusterTargets = rBean.getSelectedCRSTargetList();
    System.out.println("Cluster target list : "+clusterTargets);
    // Runs after the merge so that newly added hosts also get their missing fields filled from
    // clusterHostMap.
    ExtendClusterPrePopulationUtil.getInstance().prePopulateMissingFields(clusterHostMap, selectedTargets, rBean, selTgtBean);
    
    Iterator it1 = selectedTargets.values().iterator();
    while(it1.hasNext())
    {
      it1.next();
    }
    
    // The value of the selected cluster; false when the clusters map does not hold it.
    boolean isDHCPenabledCluster = false;
    Iterator ite = rBean.getClustersMap().values().iterator();
    while(ite.hasNext())
    {
      ProvCommonClusterDataBean iteBean = (ProvCommonClusterDataBean)ite.next();
      if(iteBean.getClusterName().equals(rBean.getSelectedCRSTargetName()))
        isDHCPenabledCluster = iteBean.isDhcpConfiguredCluster();
    }
    // Called last so the UI bean receives the merged, filtered and pre-populated selections.
    selTgtBean.setData(selectedTargets, clusterTargets, workDir, isDHCPenabledCluster);
    System.out.println("ExtendClusterTargetSelUtil.updateTargetSelectionsForCCF : Method Exit");
    
    return invalidList;
  }
  
  /**
   * Removes all RAC databases from the CCF Selections 
   * @param ccfSelection CCF Selections
   * @param racTargets RAC Targets
   * @return A list of invalid CCF Nodes
   */
   public List removeRACDatabases(Map ccfSelection, List racTargets)
  {
    // Always returns a list, possibly empty, and never null. It lists only RAC names that were
    // actually present as keys.
    List invalidList = new ArrayList();
    if (racTargets!= null && !racTargets.isEmpty())
    {
      Iterator ite = racTargets.iterator();
      while(ite.hasNext())
      {
        String hostName = (String)ite.next();
        // ccfSelection is modified in place. It must be non-null whenever racTargets has entries.
        if(ccfSelection.containsKey(hostName))
        {
          ccfSelection.remove(hostName);
          invalidList.add(hostName);
        }
      }  
    }
    return invalidList;
  }
  
  /**
   * This method is used to build a map of host beans for a given list of hosts
   * This map is not a complete host map as there are only a few of the fields
   * set for the host bean
   * @param hostNameList List of host names
   * @return The Map of host beans
   */
  public Map createClusterHostBeanMap(List hostNameList)
  {
    // Returns an empty map, not null, for a null or empty list. Null names are skipped, and for a
    // repeated name the later bean replaces the earlier one.
    Map retMap = new HashMap();
    if(hostNameList != null && !hostNameList.isEmpty())
    {
      
      Iterator ite = hostNameList.iterator();
      while(ite.hasNext())
      {
        String hostName = (String)ite.next();
        if(hostName != null)
        {
          ProvCommonRACHostDataBean hostBean = new ProvCommonRACHostDataBean();
          hostBean.setHostName(hostName);
          // Private and VIP fields start as empty strings rather than null, so callers can read
          // them without null checks.
          hostBean.setPrivateNodeName("");
          hostBean.setPrivateInetAddress("");
          hostBean.setVipNodeName("");
          hostBean.setVipInetAddress("");
          retMap.put(hostName, hostBean);
        }
      }  
    }
    
    return retMap;
  }
  
  /**
   * This method returns a Map of host beans 
   * given the all host beans map, the currently selected clusters for provisioning
   * and any RAC Targets, which are removed from the result.
   * 
   * @param allHostsMap The map of all targets which has been selected for provisioning
   * @param clusterTgts The host targets selected 
   * @param racTgts The Rac Targets selected
   * @return The Map of host beans corresponding to the cluster targets
   */ 
  
  public Map getHostBeanMapForCluster(Map allHostsMap, List  clusterTgts, List racTgts)
  {
    // The returned map holds the same bean objects as allHostsMap, so changes to them show up in
    // both maps.
    Map retMap = new HashMap();
    if(allHostsMap != null && clusterTgts != null)
    {
      Iterator ite = clusterTgts.iterator();
      while(ite.hasNext())
      {
        String clusterHost = (String)ite.next();
        System.out.println("Cluster host name : "+clusterHost);
        if(clusterHost != null && allHostsMap.containsKey(clusterHost))
        {
          ProvCommonRACHostDataBean host = (ProvCommonRACHostDataBean)allHostsMap.get(clusterHost);
          System.out.println("Host bean for : "+clusterHost+" = "+host);
          if(host != null)
          {
            retMap.put(clusterHost, host);
          }
        }
      }
    }
    else
    {
      System.out.println("All hosts map or the cluster host list is null");
    }
    
    if(racTgts != null)
    {
      // RAC hosts are removed after the map is built, so a host that is both a cluster target and
      // a RAC target is never returned.
      removeRACDatabases(retMap, racTgts);
    }
    return retMap;
  }
  
  /**
   * This method takes in a list of TargetData beans and creates a map of host beans with the same
   * information contained in the TargetData list
   * @param beanList List of TargetData beans
   * @return A Map of host data beans
   */
  public Map convertTargetDataListToHostBeanMap(List beanList)
  {
    Map retMap = new HashMap();
    
    Iterator ite = beanList.iterator();
    TargetData tgtData = null;
    ProvCommonRACHostDataBean hostBean = null; 
    while(ite.hasNext())
    {
      tgtData = (TargetData)ite.next();
      if(tgtData != null)
      {
        hostBean = new ProvCommonRACHostDataBean(); 
        hostBean.setAttributes(tgtData);
        // Keyed by host name. If two TargetData entries give the same host name, the later one
        // wins.
        retMap.put(hostBean.getHostName(), hostBean);
      }
    }
    return retMap;
  }
  
  /**
   * Updates the target selection bean with the targets from the target selection
   * @param tgtsFromTgtSel Targets selected via the Target selection page 
   * @param selectedTargets The map which contains the selected targets for a cluster
   * @param selTgtBean The UI targets selection bean
   * @param rBean The reg segment bean
   * @param clusterHostMap Map of host data beans used to populate missing fields
   * @param workDir The work directory
   */
  public void updateTargetSelections
  (Map tgtsFromTgtSel,  Map selectedTargets, SelectedTargetsBean selTgtBean, ProvCommonRegClustersSegBean rBean, 
   Map clusterHostMap, String workDir)
  {
    System.out.println("ExtendClusterTargetSelUtil.updateTargetSelections : Method Entry");
    ProvCommonRACHostDataBean hostBean = null, ecBean = null;
    List clusterTargets = null;
    List racTargets = null;
    racTargets = rBean.getSelectedRACTargetList();
    System.out.println("List of RAC Targets are = "+racTargets);
    // The list of removed RAC hosts is discarded here. Only the in-place removal from
    // tgtsFromTgtSel matters.
    removeRACDatabases(tgtsFromTgtSel, racTargets);
    
    System.out.println("Map of CCF Selections after invalid node filtering  = "+tgtsFromTgtSel);
    
    if(selectedTargets != null && tgtsFromTgtSel != null && !tgtsFromTgtSel.isEmpty())
    {
      Iterator ite = tgtsFromTgtSel.values().iterator();
      while(ite.hasNext())
      {
        hostBean = (ProvCommonRACHostDataBean)ite.next();
        if(hostBean != null)
        {
          if(selectedTargets.containsKey(hostBean.getPublicNodeName()))
          {
            System.out.println("The Slected host : "+hostBean.getPublicNodeName()+" is already part of the selections");
            ecBean = (ProvCommonRACHostDataBean)selectedTargets.get(hostBean.getPublicNodeName());
            if(ecBean != null)
            {
              ecBean.update(hostBean);
            }
            else
            {
              ecBean = new ProvCommonRACHostDataBean();
              ecBean.setAttributes(hostBean);
              selectedTargets.put(hostBean.getPublicNodeName(), ecBean);
            }
          }
            
          else
          {
            System.out.println("The host : "+hostBean.getPublicNodeName()+" is not part of the selections");
            ecBean = new ProvCommonRACHostDataBean();;
            ecBean.setAttributes(hostBean);
            // Private and VIP values from target selection are blanked first, so only what
            // pre-population derives from hostBean ends up in the new selection.
            ecBean.setPrivateInetAddress("");
            ecBean.setPrivateInterfaceName("");
            ecBean.setPrivateNodeName("");
            ecBean.setVipInetAddress("");
            ecBean.setVipInterfaceName("");
            ecBean.setVipNodeName("");
            ExtendClusterPrePopulationUtil.getInstance().prePopulateMissingFields(hostBean, null, ecBean);
            selectedTargets.put(ecBean.getPublicNodeName(), ecBean);
          }
        }
      } // End of while
    }
    else
    {
      System.out.println("Either the Selected Targets Data Map is null, or the Tgt Selection info is invalid");
    } // End of if-else  
    
    clusterTargets = rBean.getSelectedCRSTargetList();
    System.out.println("Cluster target list : "+clusterTargets);
    ExtendClusterPrePopulationUtil.getInstance().prePopulateMissingFields(clusterHostMap, selectedTargets, rBean, selTgtBean);
    
    boolean isDHCPenabledCluster = false;
    Iterator ite = rBean.getClustersMap().values().iterator();
    while(ite.hasNext())
    {
      ProvCommonClusterDataBean iteBean = (ProvCommonClusterDataBean)ite.next();
      if(iteBean.getClusterName().equals(rBean.getSelectedCRSTargetName()))
        isDHCPenabledCluster = iteBean.isDhcpConfiguredCluster();
    }
    selTgtBean.setData(selectedTargets, clusterTargets, workDir, isDHCPenabledCluster);
    System.out.println("ExtendClusterTargetSelUtil.updateTargetSelections : Method Exit");
  }
}
