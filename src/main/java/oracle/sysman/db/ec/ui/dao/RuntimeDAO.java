/*
 * Builds the ReviewBean for the review page from a RuntimeDataBean. It chooses a prerequisite
 * message, copies home locations, target names and exclude patterns, and splits the
 * comma-separated node and IP variables into lists. The public node list anchors every other list:
 * entry i of the private names, private IPs, VIP names and VIP IPs belongs to public node i. From
 * these lists, two maps of ProvCommonRACHostDataBean are built. One holds hosts already in the
 * selected RAC targets; the other holds public nodes not yet selected. Usernames and shared-home
 * flags come from the first target of each reference target list.
 */
package oracle.sysman.db.ec.ui.dao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.dp.DeplTarget;
import oracle.sysman.db.common.dp.DeplTargetList;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.db.ec.dp.ExtendClusterDeplProcConstants;
import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.db.ec.ui.beans.ReviewBean;
import oracle.sysman.db.ec.ui.databeans.RuntimeDataBean;
import oracle.sysman.db.ec.ui.exception.RuntimeDataException;
import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * This DAO is responsible for building the new and existing hosts data maps
 * from runtimeDataBean
 */
public class RuntimeDAO implements ExtendClusterDeplProcConstants
{

  /**
   * Created lazily by getInstance and shared by all callers.
   */
  private static RuntimeDAO            s_instance = null;
  /**
   * Obtained once per instance. It strips domains from host names and resolves names to IP
   * addresses for both host maps.
   */
  private ProvCommonRACHelper         racHelper  = ProvCommonRACHelper.getInstance();


  private RuntimeDAO()
  {
  }


  /**
   * returns singleton instance of RuntimeDAO
   * 
   * @return RuntimeDAO
   */
  public static RuntimeDAO getInstance()
  {
    // The instance is built on the first call and reused after that.
    if (s_instance == null)
    {
      s_instance = new RuntimeDAO();
    }
    return s_instance;
  }


  /**
   * Method to build the review bean
   * 
   * @param bean
   * @param request
   * @return ReviewBean
   */
  public ReviewBean getReviewBean(RuntimeDataBean bean, HttpServletRequest request)
  {
    System.out.println("RuntimeDAO.getReviewBean : Method Entry");
    ReviewBean retBean = new ReviewBean(request);

    if (bean != null)
    {
      // IS_PRE_REQ_ENABLED selects which of the two resource bundle messages is shown.
      boolean runPrereqsDisp = bean.getBooleanVal("IS_PRE_REQ_ENABLED");
      System.out.println("RuntimeDAO.getReviewBean : PREREQ Value is " + runPrereqsDisp);
      ResourceBundle ecRB = ExtendClusterUtil.getResourceBundle(request);

      String prereqsDisplayString;
      if (runPrereqsDisp)
        prereqsDisplayString = ecRB.getString("PREREQ_REVIEW_RUN_PREREQ_MESSAGE");
      else
        prereqsDisplayString = ecRB.getString("PREREQ_REVIEW_SKIP_PREREQ_MESSAGE");

      retBean.setPrereqsText(prereqsDisplayString);
      retBean.setClusterOracleHome(bean.getVariableVal("CLUSTERWARE_ORACLE_HOME_LOC"));
      retBean.setClusterTgtName(bean.getVariableVal("CLUSTER_NAME"));
      retBean.setClusterExcludeList(bean.getVariableVal("FILE_EXCLUDE_PATTERN_CRS"));
      retBean.setRacOracleHome(bean.getVariableVal("DB_ORACLE_HOME_LOC"));
      retBean.setRacTgtName(bean.getVariableVal("DB_TARGET"));
      retBean.setRacExcludeList(bean.getVariableVal("FILE_EXCLUDE_PATTERN_RAC"));

      // Each variable is split on commas into a mutable list. The lists are matched by index, so
      // PUB "n1,n2" with VIP names "v1,v2" pairs n2 with v2.
      List pubNodeNamesList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(bean
          .getVariableVal("PUB_NODELIST_ALL_NODES"), ",")));
      List privNodeNamesList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(bean
          .getVariableVal("PRIV_NODELIST_VALUE"), ",")));
      List privIPList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(bean
          .getVariableVal("PRIV_IP_LIST_VALUE"), ",")));
      List vipNodeNamesList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(bean
          .getVariableVal("VIRTUAL_NODELIST_VALUE"), ",")));
      List vipIPList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(bean
          .getVariableVal("VIRTUAL_IP_LIST_VALUE"), ",")));

      System.out.println("Public Node names list = " + pubNodeNamesList);
      System.out.println("Private Node names list = " + privNodeNamesList);
      System.out.println("Private IP list = " + privIPList);
      System.out.println("VIP Node names list = " + vipNodeNamesList);
      System.out.println("VIP IP list = " + vipIPList);

      // When SEL_RAC_TGTS is absent, neither host map is set on the review bean.
      DeplTargetList selRACTargets = getSelRACTargetList(bean);
      DeplTargetList crsHomeTargets = getCRSHomeTargetList(bean);

      if (selRACTargets != null)
      {
        Map existingTgtsHostBeanMap = buildExistingTargetsHostDataMap(selRACTargets,
            pubNodeNamesList, privNodeNamesList, privIPList, vipNodeNamesList, vipIPList);

        Map newTgtsHostBeanMap = buildNewTargetsHostDataMap(selRACTargets, pubNodeNamesList,
            privNodeNamesList, privIPList, vipNodeNamesList, vipIPList);

        // A missing CRS_HOME_TGTS list becomes an empty list. The names have their domains
        // stripped before they are passed.
        List crsHometgtList = (crsHomeTargets != null) ? crsHomeTargets.getTargetNames()
            : new ArrayList();
        retBean.setExistingRACTargetData(existingTgtsHostBeanMap);
        retBean.setNewTargetsData(newTgtsHostBeanMap, racHelper
            .getHostNameSansDomain(crsHometgtList), null);
      }
      
      // Each username is the first credential value of the first target in the named reference
      // list.
      retBean.setClusterUsername(getUsername(bean, "CRS_REF_TGT"));
      retBean.setRacUsername(getUsername(bean, "RAC_REF_TGT"));

      // The schedule is rendered to text from the request and its servlet context, with a single
      // space as the last argument.
      retBean.setSchedule(bean.getSchedule().toString(request,
          request.getSession().getServletContext(), " "));
      
      retBean.setCrsHomeShared(isCrsHomeShared (bean));
      retBean.setRacHomeShared(isRacHomeShared (bean));
    }
    else

    {
      System.out.println("Runtime Data Bean is null");
    }

    System.out.println("RuntimeDAO.getReviewBean : Method Exit");
    return retBean;
  }

  /**
   * Reads SHARED_RAC_HOME from the first RAC_REF_TGT target. A null result gives false.
   */
  private boolean isRacHomeShared(RuntimeDataBean bean)
  {
     boolean isShared = false;
     Boolean shared = isHomeShared(bean, "RAC_REF_TGT", "SHARED_RAC_HOME");
    
     if (shared != null)
         isShared = shared.booleanValue();
     
     return isShared;
  }


/**
 * Same as isRacHomeShared, but reads SHARED_CRS_HOME from the first CRS_REF_TGT target.
 */
private boolean isCrsHomeShared(RuntimeDataBean bean)
  {
     boolean isShared = false;
     Boolean shared = isHomeShared(bean, "CRS_REF_TGT", "SHARED_CRS_HOME");
    
     if (shared != null)
         isShared = shared.booleanValue();
     
     return isShared;
  }


/**
 * Returns the ASM_HOME_TGTS list, or null when the bean is null.
 */
private DeplTargetList getASMHomeTargetList(RuntimeDataBean bean)
  {
    DeplTargetList asmList = null;

    if (bean != null)
    {
      asmList = bean.getDeplTargetList("ASM_HOME_TGTS");
    }

    return asmList;
  }


  private DeplTargetList getCRSHomeTargetList(RuntimeDataBean bean)
  {
    DeplTargetList crsList = null;

    if (bean != null)
    {
      crsList = bean.getDeplTargetList("CRS_HOME_TGTS");
    }

    return crsList;
  }


  /**
   * For each selected RAC target, strips the domain and keeps the host only if the short name is
   * in the public list. Private fields stay empty, and the VIP name comes from the same index.
   * Example: a target whose short name is n2, with public list [n1,n2] and VIP names [v1,v2], gets
   * VIP name v2.
   */
  private Map buildExistingTargetsHostDataMap(DeplTargetList selRACTargets, List pubNodeNamesList,
      List privNodeNamesList, List privIPList, List vipNodeNamesList, List vipIPList)
  {
    System.out.println("buildExistingTargetsHostDataMap ENTRY");
    Map hostBeanMap = new HashMap();

    // Only these three lists are checked here. The private and IP lists are not read by this
    // method.
    if ((selRACTargets == null) || (pubNodeNamesList == null) || (vipNodeNamesList == null))
    {
      throw new RuntimeDataException("Null parameters passed for method buildExistingTargetsHostDataMap");
    }

    Iterator ite = selRACTargets.getTargetNames().iterator();

    while (ite.hasNext())
    {
      String selRACTargetHostName = (String) ite.next();
      String hostName = racHelper.getHostNameSansDomain(selRACTargetHostName);

      // Because contains succeeded, position is at least 0 and names the first matching entry.
      if (pubNodeNamesList.contains(hostName))
      {
        int position = getHostPositionInList(pubNodeNamesList, hostName);

        ProvCommonRACHostDataBean hostBean = new ProvCommonRACHostDataBean();
        hostBean.setHostName(hostName);
        hostBean.setPrivateInetAddress("");
        hostBean.setPrivateNodeName("");
        hostBean.setVipInetAddress("");

        // A VIP list shorter than the public list leaves an empty VIP name, not an index error.
        if (vipNodeNamesList.size() > position)
        {
          hostBean.setVipNodeName((String) vipNodeNamesList.get(position));
        }
        else
        {
          hostBean.setVipNodeName("");
        }

        // Keyed by short name, so targets that differ only by domain collapse into one entry.
        hostBeanMap.put(hostName, hostBean);
      }
    }
    
    System.out.println("buildExistingTargetsHostDataMap EXIT");
    return hostBeanMap;
  }


  private DeplTargetList getSelRACTargetList(RuntimeDataBean bean)
  {
    DeplTargetList selRACList = null;

    if (bean != null)
    {
      selRACList = bean.getDeplTargetList("SEL_RAC_TGTS");
    }

    return selRACList;
  }


  /**
   * Linear scan that returns the index of the first entry equal to hostName, or -1 when no entry
   * matches.
   */
  private int getHostPositionInList(List publicNodeNameList, String hostName)
  {
    int position = -1;

    for (int i = 0; i < publicNodeNameList.size(); i++)
    {
      String value = (String) publicNodeNameList.get(i);

      if (value.equals(hostName))
      {
        position = i;
        break;
      }
    }

    return position;
  }


  /**
   * Builds the complement of buildExistingTargetsHostDataMap: one bean for each public node whose
   * name is not among the selected targets' short names. Fields are filled from the lists at the
   * same index, and missing addresses are resolved through racHelper.
   */
  private Map buildNewTargetsHostDataMap(DeplTargetList selRACTargets, List pubNodeNamesList,
      List privNodeNamesList, List privIPList, List vipNodeNamesList, List vipIPList)
  {
    System.out.println("Building New Targets Hosts Data Map Start");
    Map hostBeanMap = new HashMap();

    if ((selRACTargets == null) || (pubNodeNamesList == null) || (vipNodeNamesList == null))
    {
      throw new RuntimeDataException("Null parameters passed for method buildExistingTargetsHostDataMap");
    }

    // Domains are stripped so the selected names compare directly with the short public node
    // names.
    List selTgtsList = racHelper.getHostNameSansDomain(selRACTargets.getTargetNames());

    for (int i = 0; i < pubNodeNamesList.size(); i++)
    {
      String hostName = (String) pubNodeNamesList.get(i);
      String privInetAddr = null;
      String privName = null;
      String vipInetAddr = null;
      String vipName = null;
      String pubInetAddr = null;
      ProvCommonRACHostDataBean hostBean;
      System.out.println("hostName : " + hostName);

      if (!selTgtsList.contains(hostName)) // not selected before
      {
        hostBean = new ProvCommonRACHostDataBean();
        hostBean.setHostName(hostName);

        // Each list is size-checked on its own, so a shorter list leaves that field unset instead
        // of failing.
        if (privNodeNamesList.size() > i)
        {
          privName = (String) privNodeNamesList.get(i);
          hostBean.setPrivateNodeName(privName);
        }

        if (privIPList.size() > i)
        {
          privInetAddr = (String) privIPList.get(i);
          hostBean.setPrivateInetAddress(privInetAddr);
        }

        if (vipNodeNamesList.size() > i)
        {
          vipName = (String) vipNodeNamesList.get(i);
          hostBean.setVipNodeName(vipName);
        }

        if (vipIPList.size() > i)
        {
          vipInetAddr = (String) vipIPList.get(i);
          hostBean.setVipInetAddress(vipInetAddr);
        }

        // The private address is looked up from the private name only when the list supplied none
        // or an empty one. Example: with i=2 and only two private IPs, the n3-style private name
        // at index 2 is resolved.
        if ((privName != null)
            && (privName.length() > 0)
        && ((privInetAddr == null) || (privInetAddr.length() == 0)))
        {
          System.out.println("Getting the inet address of private name " + privName);
          privInetAddr = racHelper.getIPAddressForHostName(privName);
          hostBean.setPrivateInetAddress(privInetAddr);
        }

        if ((vipName != null)
            && (vipName.length() > 0)
        && ((vipInetAddr == null) || (vipInetAddr.length() == 0)))
        {
          System.out.println("Getting the inet address of vip name " + vipName);
          vipInetAddr = racHelper.getIPAddressForHostName(vipName);
          hostBean.setVipInetAddress(vipInetAddr);
        }

        // pubInetAddr is always null here, so the public address is looked up for every non-empty
        // host name.
        if ((hostName != null)
            && (hostName.length() > 0)
        && ((pubInetAddr == null) || (pubInetAddr.length() == 0)))
        {
          System.out.println("Getting the inet address of public name " + hostName);
          pubInetAddr = racHelper.getIPAddressForHostName(hostName);
          hostBean.setPublicInetAddress(pubInetAddr);
        }

        // Keyed by the public node name, as listed.
        hostBeanMap.put(hostName, hostBean);
        System.out.println("Putting in the Host bean map hostName : " + hostName);
      }
    }

    System.out.println("Building New Targets Hosts Data Map End");
    return hostBeanMap;
  }


  /**
   * Takes the first name from the target list's iterator and returns credential value 0 of that
   * target. Returns null when the list, target or value is missing. The bean itself must not be
   * null.
   */
  public String getUsername (RuntimeDataBean bean, String targetListName) 
  {
  	String userName = null;
  	DeplTargetList tgtsList = bean.getDeplTargetList (targetListName);
  	
  	if (tgtsList != null && ! tgtsList.getTargetNames ().isEmpty ())
  	{
  		Iterator ite = tgtsList.getTargetNames ().iterator ();
  		
  		if (ite.hasNext ())
  		{
  			DeplTarget tgt = tgtsList.getTarget ((String) ite.next());
  			
  			if (tgt != null 
  				&& tgt.getCredentials () != null 
  				&& tgt.getCredentials ().getValues () != null
  				&& tgt.getCredentials ().getValues ().length > 0
  				&& tgt.getCredentials ().getValues ()[0] != null)
  			{
  				userName = tgt.getCredentials ().getValues ()[0].getCredentialValue ();
  			}
  		}
  	}
  	
  	return userName;
  }
  
  /**
   * Same lookup as getUsername, but returns credential value 1. Fewer than two values gives null.
   */
  public String getPassword (RuntimeDataBean bean, String targetListName) 
  {
  	String password = null;
  	DeplTargetList tgtsList = bean.getDeplTargetList (targetListName);
  	
  	if (tgtsList != null && ! tgtsList.getTargetNames ().isEmpty ())
  	{
  		Iterator ite = tgtsList.getTargetNames ().iterator ();
  		
  		if (ite.hasNext ())
  		{
  			DeplTarget tgt = tgtsList.getTarget ((String) ite.next());
  			
  			if (tgt != null 
  				&& tgt.getCredentials () != null 
  				&& tgt.getCredentials ().getValues () != null
  				&& tgt.getCredentials ().getValues ().length > 1
  				&& tgt.getCredentials ().getValues ()[1] != null)
  			{
  				password = tgt.getCredentials ().getValues ()[1].getCredentialValue ();
  			}
  		}
  	}
  	
  	return password;
  }
  
  /**
   * Defaults to FALSE when the list is empty or the first target lacks the variable. The variable
   * must hold a Boolean, since it is cast directly.
   */
  public Boolean isHomeShared (RuntimeDataBean bean, String targetListName, String  varName) 
  {
  	Boolean bHomeShared = new Boolean (false);
  	DeplTargetList tgtsList = bean.getDeplTargetList (targetListName);
  	
  	if (tgtsList != null && ! tgtsList.getTargetNames ().isEmpty ())
  	{
  		Iterator ite = tgtsList.getTargetNames ().iterator ();
  		
  		if (ite.hasNext ())
  		{
  			DeplTarget tgt = tgtsList.getTarget ((String) ite.next());
  			
  			if (tgt != null && tgt.getVariable (varName) != null)
  			{
  				bHomeShared = (Boolean) tgt.getVariable (varName);
  			}
  		}
  	}
  	
  	return bHomeShared;
  }
}
