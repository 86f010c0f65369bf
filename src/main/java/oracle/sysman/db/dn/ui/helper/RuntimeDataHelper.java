/*
 * Builds comma-joined strings of cluster node data (public, private and VIP host names and IPs)
 * from the selected-targets bean, the registered cluster's selected RAC targets, or both. Most
 * methods follow one pattern: copy the source list into a fresh ArrayList, prepend the
 * cluster-wide values when isAllNodes is true, strip domains from host names but not from IPs,
 * then join with OiixFunctionOps.implodeList using ",". getNICInfo formats the reference target's
 * interfaces from the host bean map. getDBSnmpPassword chains a CredentialsHelper lookup into the
 * DB segment bean's getCreds. One shared instance is created lazily by getInstance.
 */
package oracle.sysman.db.dn.ui.helper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.db.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.db.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class RuntimeDataHelper
{
  private static RuntimeDataHelper instance = null;
  /**
   * Used only by the two-list and one-list getCommaSeperatedListStr overloads; the other methods
   * call ProvCommonRACHelper.getInstance() directly.
   */
  private ProvCommonRACHelper racHelp = ProvCommonRACHelper.getInstance();

  private RuntimeDataHelper() {
  }

  public static RuntimeDataHelper getInstance() {
    if (instance == null)
      instance = new RuntimeDataHelper();
    return instance;
  }

  /**
   * Builds "publicName:publicSubnet:PUBLIC[,privateName:privateSubnet:PRIVATE]"
   * for the selected reference target
   */
  public String getNICInfo(Map hostDataBeanMap, ProvCommonRegClustersSegBean rBean) {
    // The reference target's name is the key into the host bean map; if it has no entry, an empty
    // string is returned.
    String refTgt = rBean.getRefTgtListSelVal();
    ProvCommonRACHostDataBean refHostData =
      (ProvCommonRACHostDataBean)hostDataBeanMap.get(refTgt);
    StringBuffer interfaceInfo = new StringBuffer();
    if (refHostData != null){
      interfaceInfo.append(refHostData.getPublicInterfaceName()).append(":");
      interfaceInfo.append(refHostData.getPublicSubnetNumber()).append(":");
      interfaceInfo.append("PUBLIC");
      // Only the private interface name decides whether the private part is added; the private
      // subnet is not checked.
      if (refHostData.getPrivateInterfaceName() != null){
        interfaceInfo.append(",").append(refHostData.getPrivateInterfaceName());
        interfaceInfo.append(":").append(refHostData.getPrivateSubnetNumber());
        interfaceInfo.append(":").append("PRIVATE");
      }
    }

    return interfaceInfo.toString();
  }


  public String getCommaSeperatedListStr(List list){
    String retStr = null;
    List thisList = new ArrayList();
    // Copying means the caller's list is not handed to racHelp; a null list throws
    // NullPointerException here.
    thisList.addAll(list);
    retStr = OiixFunctionOps.implodeList((String[])racHelp.getHostNameSansDomain(thisList).toArray(new String[]{}) ,",");
    return retStr;
  }



  public String getCommaSeperatedListStr(List existNodes,List newNodes){
    String retStr = null;
    List retList = new ArrayList();
    // Existing nodes keep their order and any duplicates; only new nodes are checked against the
    // list.
    retList.addAll(existNodes);

    // Now add the new Nodes to the existing List
    if (newNodes != null && !newNodes.isEmpty()){
      // Now add all the new nodes to the list
      Iterator ite = newNodes.iterator();
      while (ite.hasNext()){
        String str = (String)ite.next();
        // The match uses exact string equality before domains are stripped, so "n1.dom" and "n1"
        // both stay and both become "n1". Example: existing [n1,n2] and new [n2,n3] give
        // "n1,n2,n3".
        if (!retList.contains(str)){
          retList.add(str);
        }
      }
    }
    retStr = OiixFunctionOps.implodeList((String[])racHelp.getHostNameSansDomain(new ArrayList(retList)).toArray(new String[]{}),",");
    return retStr;
  }




  public String getCommaSeperatedPrivateHostNamesStr(Map hostBeanMap,ProvCommonRegClustersSegBean regBean,SelectedTargetsBean selTgtsBean,boolean isAllNodes) {
    String retStr = null;
    List privateNodeNameList = new ArrayList();
    privateNodeNameList.addAll(selTgtsBean.getSelectedTargetsPrivHostNameList());
    if (isAllNodes){
      // Inserting at index 0 puts the cluster's nodes before the selected targets, and no
      // duplicates are removed.
      privateNodeNameList.addAll(0,ProvCommonRACHelper.getInstance().getPrivateHostNameList(hostBeanMap,regBean.getSelectedRACTargetList()));
    }
    // This class's list overload strips domains and drops null entries, so the joined string can
    // hold fewer names than the list.
    retStr = OiixFunctionOps.implodeList((String[])getHostNameSansDomain(privateNodeNameList).toArray(new String[]{}) ,",");
    return retStr;
  }


  public String getCommaSeperatedPrivateIPStr(Map hostBeanMap,ProvCommonRegClustersSegBean regBean,SelectedTargetsBean selTgtsBean,boolean isAllNodes) {
    String retStr = null;
    List privateIPList = new ArrayList();
    privateIPList.addAll(selTgtsBean.getSelectedTargetsPrivIPList());
    if (isAllNodes){
      privateIPList.addAll(0,ProvCommonRACHelper.getInstance().getPrivateIPList(hostBeanMap,regBean.getSelectedRACTargetList()));
    }
    // IPs are joined as they are, with no domain stripping and no filtering of null entries.
    retStr = OiixFunctionOps.implodeList((String[])privateIPList.toArray(new String[]{}) ,",");
    return retStr;
  }


  public String getCommaSeperatedVIPHostNamesStr(Map hostBeanMap,ProvCommonRegClustersSegBean regBean,SelectedTargetsBean selTgtsBean,boolean isAllNodes) {
    String retStr = null;
    List vipNodeName = new ArrayList();
    vipNodeName.addAll(selTgtsBean.getSelectedTargetsVIPHostNameList());
    if (isAllNodes){
      // Cluster VIP names go first; the names are then stripped of domains like the private names.
      vipNodeName.addAll(0,ProvCommonRACHelper.getInstance().getVIPHostNameList(hostBeanMap,regBean.getSelectedRACTargetList()));
    }
    retStr = OiixFunctionOps.implodeList((String[])getHostNameSansDomain(vipNodeName).toArray(new String[]{}) ,",");
    return retStr;
  }


  public String getCommaSeperatedVIPIPStr(Map hostBeanMap,ProvCommonRegClustersSegBean regBean,SelectedTargetsBean selTgtsBean,boolean isAllNodes){
    String retStr = null;
    List vipIPList = new ArrayList();
    vipIPList.addAll(selTgtsBean.getSelectedTargetsVIPIPList());
    if (isAllNodes){
      // Cluster VIP IPs are prepended and joined unchanged, as in the private IP variant.
      vipIPList.addAll(0,ProvCommonRACHelper.getInstance().getVIPIPList(hostBeanMap,regBean.getSelectedRACTargetList()));
    }
    retStr = OiixFunctionOps.implodeList((String[])vipIPList.toArray(new String[]{}) ,",");
    return retStr;
  }

  public String getDBSnmpPassword(ProvCommonRegClustersSegBean regBean,CredentialsPFBean credsBean,Map credsMap){
    CredentialsHelper credsHelp = CredentialsHelper.getInstance();
    ProvCommonCredentialsDataBean prefCreds = null;
    ProvCommonCredentialsDataBean dbCreds = null;
    // Both beans are checked before any lookup, so a missing bean fails fast with a
    // RuntimeException rather than a NullPointerException later.
    if (credsBean == null){
      throw new RuntimeException("Credentials Bean is null");
    }
    if (regBean == null){
      throw new RuntimeException("Registered Clusters Bean is null");
    }

    // "dbsnmp" is used as the host key in the target's inner creds map; the result may be null and
    // is passed to getCreds as the preferred credentials.
    prefCreds = credsHelp.getCredentials(credsMap,credsBean.getDbTargetName(),"dbsnmp");
    dbCreds = credsBean.getDbSegBean().getCreds(prefCreds,null,regBean.getSelectedRACOH());
    // A missing or invalid result throws instead of returning null, so callers always get a
    // password or an exception.
    if (dbCreds != null && dbCreds.isCredentialsValid()){
      return dbCreds.getPassword();
    }else {
      throw new RuntimeException("No valid DB SNMP credentials found");
    }
  }

  public String getCommaSeperatedPublicHostNamesStr(ProvCommonRegClustersSegBean regBean,SelectedTargetsBean selTgtsBean,boolean isAllNodes){
    String retStr = null;
    List publicNodeNameList = new ArrayList();
    // Public names come straight from the selected targets list, with no host bean map lookup.
    publicNodeNameList.addAll(selTgtsBean.getSelectedTargetsList());
    if (isAllNodes){
      publicNodeNameList.addAll(0,regBean.getSelectedRACTargetList());
    }
    retStr = OiixFunctionOps.implodeList((String[])getHostNameSansDomain(publicNodeNameList).toArray(new String[]{}) ,",");
    return retStr;
  }

  /**
   * If the given FQDN contains a "."(dot), return substring upto the dot else
   * return the given hostNameWithDomain as is
   * @param hostNameWithDomain
   * @return
   */
  public String getHostNameSansDomain(String hostNameWithDomain){
    String hostNameSansDomain = null;
    // Cuts at the first dot: "node1.dom.net" gives "node1", "node1" is returned unchanged, null
    // gives null, and ".dom" gives an empty string.
    if (hostNameWithDomain != null && hostNameWithDomain.indexOf(".") != -1){
      hostNameSansDomain = hostNameWithDomain.substring(0,hostNameWithDomain.indexOf("."));
    }else {
      hostNameSansDomain = hostNameWithDomain;
    }
    return hostNameSansDomain;
  }

  /**
   * Iterate through the given List and remove the domain to get hostNames. Return the same
   * @param hostNameWithDomainList
   * @return
   */
  public List getHostNameSansDomain(List hostNameWithDomainList){
    List hostNameSansDomainList = new ArrayList();
    // A null or empty input yields a new empty list rather than null.
    if (hostNameWithDomainList != null && hostNameWithDomainList.size() > 0){
      Iterator ite = hostNameWithDomainList.iterator();
      while (ite.hasNext()){
        String hostWithDomain = (String)ite.next();
        // Null elements are skipped, so the output can be shorter than the input.
        if (hostWithDomain != null){
          hostNameSansDomainList.add(getHostNameSansDomain(hostWithDomain));
        }
      }
    }
    return hostNameSansDomainList;
  }

  /**
   * Uses all selected RAC targets of the registered cluster
   * @param hostBeanMap
   * @param regBean
   * @return
   */
  public String getCommaSeperatedPrivateHostNamesStr(Map hostBeanMap,ProvCommonRegClustersSegBean regBean){
    String retStr = null;
    List privateNodeNameList = new ArrayList();
    // Adding at index 0 of an empty list is the same as a plain append; only cluster nodes are
    // used here.
    privateNodeNameList.addAll(0,ProvCommonRACHelper.getInstance().getPrivateHostNameList(hostBeanMap,regBean.getSelectedRACTargetList()));
    retStr = OiixFunctionOps.implodeList((String[])getHostNameSansDomain(privateNodeNameList).toArray(new String[]{}) ,",");
    return retStr;
  }


  /**
   * Uses all selected RAC targets of the registered cluster
   * @param hostBeanMap
   * @param regBean
   * @return
   */
  public String getCommaSeperatedPrivateIPStr(Map hostBeanMap,ProvCommonRegClustersSegBean regBean){
    String retStr = null;
    List privateIPList = new ArrayList();
    // Only cluster private IPs, joined without changes.
    privateIPList.addAll(0,ProvCommonRACHelper.getInstance().getPrivateIPList(hostBeanMap,regBean.getSelectedRACTargetList()));
    retStr = OiixFunctionOps.implodeList((String[])privateIPList.toArray(new String[]{}) ,",");
    return retStr;
  }

  /**
   * Uses all selected RAC targets of the registered cluster
   * @param hostBeanMap
   * @param regBean
   * @return
   */
  public String getCommaSeperatedVIPHostNamesStr(Map hostBeanMap,ProvCommonRegClustersSegBean regBean){
    String retStr = null;
    List vipNodeName = new ArrayList();
    // Only cluster VIP names, with domains stripped.
    vipNodeName.addAll(0,ProvCommonRACHelper.getInstance().getVIPHostNameList(hostBeanMap,regBean.getSelectedRACTargetList()));
    retStr = OiixFunctionOps.implodeList((String[])getHostNameSansDomain(vipNodeName).toArray(new String[]{}) ,",");
    return retStr;
  }


  /**
   * Uses all selected RAC targets of the registered cluster
   * @param hostBeanMap
   * @param regBean
   * @return
   */
  public String getCommaSeperatedVIPIPStr(Map hostBeanMap,ProvCommonRegClustersSegBean regBean){
    String retStr = null;
    List vipIPList = new ArrayList();
    // Only cluster VIP IPs, joined without changes.
    vipIPList.addAll(0,ProvCommonRACHelper.getInstance().getVIPIPList(hostBeanMap,regBean.getSelectedRACTargetList()));
    retStr = OiixFunctionOps.implodeList((String[])vipIPList.toArray(new String[]{}) ,",");
    return retStr;
  }


  /**
   * Utility method to join the given comma separated strings
   * @param str1
   * @param str2
   * @return
   */
  public String joinCommaSeperatedStrings(String str1,String str2)
  {
    String ret = "";

    if (str1 != null)
    {
      ret = ret + str1;
    }

    if (str2 != null)
    {
      // The comma is added only when something came before. Examples: ("a,b","c") gives "a,b,c";
      // (null,"c") and ("","c") give "c"; ("a",null) gives "a"; two nulls give ""; ("a","") gives
      // "a,".
      ret = ret.equals("") ? ret : ret + ",";
      ret = ret + str2;
    }

    return ret;
  }


  public String getCommaSeperatedPrivateHostNamesStr(SelectedTargetsBean selTgtsBean){
    String retStr = null;
    List privateNodeNameList = new ArrayList();
    // Uses only the selected targets' private names, with domains stripped; no cluster nodes are
    // added.
    privateNodeNameList.addAll(selTgtsBean.getSelectedTargetsPrivHostNameList());
    retStr = OiixFunctionOps.implodeList((String[])getHostNameSansDomain(privateNodeNameList).toArray(new String[]{}) ,",");
    return retStr;
  }

  public String getCommaSeperatedPrivateIPStr(SelectedTargetsBean selTgtsBean){
    String retStr = null;
    List privateIPList = new ArrayList();
    // Uses only the selected targets' private IPs, joined unchanged.
    privateIPList.addAll(selTgtsBean.getSelectedTargetsPrivIPList());
    retStr = OiixFunctionOps.implodeList((String[])privateIPList.toArray(new String[]{}) ,",");
    return retStr;
  }

  public String getCommaSeperatedVIPHostNamesStr(SelectedTargetsBean selTgtsBean){
    String retStr = null;
    List vipNodeName = new ArrayList();
    // Uses only the selected targets' VIP names, with domains stripped.
    vipNodeName.addAll(selTgtsBean.getSelectedTargetsVIPHostNameList());
    retStr = OiixFunctionOps.implodeList((String[])getHostNameSansDomain(vipNodeName).toArray(new String[]{}) ,",");
    return retStr;
  }


  public String getCommaSeperatedVIPIPStr(SelectedTargetsBean selTgtsBean){
    String retStr = null;
    List vipIPList = new ArrayList();
    // Uses only the selected targets' VIP IPs, joined unchanged.
    vipIPList.addAll(selTgtsBean.getSelectedTargetsVIPIPList());
    retStr = OiixFunctionOps.implodeList((String[])vipIPList.toArray(new String[]{}) ,",");
    return retStr;
  }



}
