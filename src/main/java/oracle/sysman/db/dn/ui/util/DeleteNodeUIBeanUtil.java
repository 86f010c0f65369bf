/*
 * Builds the three UI beans of the delete-node wizard from the request and the data maps that
 * DeleteNodeSessionUtil supplies, and DeleteNodeSessionUtil then caches the results. The singleton
 * keeps no state, so each call creates a new bean.
 */
package oracle.sysman.db.dn.ui.util;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.db.dn.ui.beans.SelectedTargetsBean;

public class DeleteNodeUIBeanUtil
{
  private static DeleteNodeUIBeanUtil instance = null;

  private DeleteNodeUIBeanUtil()
  {
  }

  /**
   *
   * @return DeleteNodeUIBeanUtil
   */
  public static DeleteNodeUIBeanUtil getInstance()
  {
    if(instance == null)
    {
      instance = new DeleteNodeUIBeanUtil();
    }
    return instance;
  }

  /**
   *
   * @param request HttpServletRequest
   * @param clusterDataMap Map
   * @param hostDataMap Map
   * @return ProvCommonRegClustersSegBean
   */
  public ProvCommonRegClustersSegBean buildRegClustersSegBean(HttpServletRequest request,
      Map clusterDataMap, Map hostDataMap)
  {
    System.out.println("ExtendClusterUIBeanUtil.buildProvCommonRegClustersSegBean : Method Entry");
    ProvCommonRegClustersSegBean retBean = null;
    retBean = new ProvCommonRegClustersSegBean(request);
    // Initialised with true before the maps are assigned, and setData runs last so it works from
    // the cluster and host maps just set.
    retBean.initialiseBean(true);
    // Adds three named page components to the bean's partial parent targets list, alongside
    // whatever initialisation put there.
    retBean.getPartialParentTargets().addAll(Arrays.asList(new String[]
      {"credsHideShow", "AvNodeListBox", "SelNodeListBox"}));
    retBean.setClustersMap(clusterDataMap);
    retBean.setClusterHostsMap(hostDataMap);

    retBean.setData();
    System.out.println("ExtendClusterUIBeanUtil.buildProvCommonRegClustersSegBean : Method Exit");
    return retBean;
  }

  /**
   *
   * @param request HttpServletRequest
   * @param rBean ProvCommonRegClustersSegBean
   * @param hostDataMap Map
   * @param selectedTgtsMap Map
   * @return SelectedTargetsBean
   */
  public SelectedTargetsBean buildSelectedTargetsBean(HttpServletRequest request,
      ProvCommonRegClustersSegBean rBean,
      Map hostDataMap, Map selectedTgtsMap)
  {
    System.out.println("ExtendClusterUIBeanUtil.buildSelectedTargetsBean : Method Entry");
    SelectedTargetsBean bean = null;
    List clusterTgts = null;
    List racTgts = null;
    Map hostBeanOfCluster = null;


    // rBean must be non-null, because its selected CRS and RAC target lists are read here.
    bean = new SelectedTargetsBean(request);
    clusterTgts = rBean.getSelectedCRSTargetList();
    racTgts = rBean.getSelectedRACTargetList();

    System.out.println("ExtendClusterUIBeanUtil.buildSelectedTargetsBean : Method Entry");
    return bean;
  }

  /**
   *
   * @param request HttpServletRequest
   * @param rBean ProvCommonRegClustersSegBean
   * @param clustersDataMap Map
   * @param credsDataMap Map
   * @return CredentialsPFBean
   */
  public CredentialsPFBean buildCredentialsBean(HttpServletRequest request,
      ProvCommonRegClustersSegBean rBean,
      Map clustersDataMap, Map credsDataMap)
  {
    System.out.println("ExtendClusterUIBeanUtil.buildCredentialsBean : Method Entry");
    CredentialsPFBean retBean = null;

    retBean = new CredentialsPFBean(request);
    // Initialised with false, unlike the clusters bean; setData then receives the credentials map,
    // the cluster map and the clusters bean in that order.
    retBean.initialiseBean(false);

    retBean.setData(credsDataMap, clustersDataMap, rBean);

    System.out.println("ExtendClusterUIBeanUtil.buildCredentialsBean : Method Entry");
    return retBean;
  }

}
