package oracle.sysman.db.ec.ui.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.rac.databeans.ProvCommonClusterDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.db.common.ui.beans.ProvCommonExcludeFilesBean;
import oracle.sysman.db.common.ui.databeans.ProvCommonExcludeFilesDataBean;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.ec.ui.beans.CredentialsBean;
import oracle.sysman.db.ec.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.ec.ui.databeans.DeplProcDataBean;
import oracle.sysman.db.ec.ui.test.ExtendClusterTestHelper;

import org.apache.log4j.Category;

/**
 * This is the class responsible for helping out in building the various Data Beans and UI
 * Beans of the session
 */

public class ExtendClusterUIBeanUtil
{
  /**
   * Log category for this utility.
   */
  private static final Category LOGGER = Category.getInstance(ExtendClusterSessionUtil.class);
  private static ExtendClusterUIBeanUtil instance = null;
  
  private ExtendClusterUIBeanUtil()
  {
  }

  /**
   * Returns the singleton instance of this class
   * @return The singleton instance of this class
   */
  public static  ExtendClusterUIBeanUtil getInstance()
  {
    // The first call creates the instance; later calls return the same one.
    if(instance == null)
      instance = new ExtendClusterUIBeanUtil();
    return instance;
  }
   
     
  /**
   * Builds the ProvCommonRegClustersSegBean, sets data and initialises. 
   * Sets an "Exclude Files List" UI Bean on this bean 
   * @param request The Http Servlet Request 
   * @param clusterDataMap The cluster data contained in the ClustersDataMap
   * @param hostDataMap The host data map
   * @param dpBean The deployment procedure bean
   * @return The ProvCommonRegClustersSegBean object
   */
  public  ProvCommonRegClustersSegBean buildRegClustersSegBean
  (HttpServletRequest request, Map clusterDataMap, Map hostDataMap, DeplProcDataBean dpBean)
  {
    System.out.println("ExtendClusterUIBeanUtil.buildProvCommonRegClustersSegBean : Method Entry");
    ProvCommonRegClustersSegBean retBean = null;
    retBean = new ProvCommonRegClustersSegBean(request);
    
    // The bean is initialised before the maps are set, and setData reads those maps, so these
    // steps run in this order.
    retBean.initialiseBean();

    // Registers these two ids as partial targets of the segment, in addition to any targets added
    // by initialisation.
    retBean.getPartialParentTargets().addAll(Arrays.asList(new String[]
                                                                      {"credsHideShow", "selectedTgtsHeader"}));
    ProvCommonRegClustersHelper.getInstance();
    retBean.setClustersMap(clusterDataMap);
    retBean.setClusterHostsMap(hostDataMap);
    
    retBean.setData();
    // With no data, the bean is returned without an exclude-files bean, and the table is not
    // marked as rendered.
    if(!retBean.isDataAvailable())
    {
      return retBean;
    }
    
    retBean.setExcludeFilesBean(buildExcludeFilesBean(request, retBean));
    retBean.setExcludedFilesTableRendered(true);
    if(dpBean != null)
    {
      // The work directory is only checked and logged here. A null or empty value is logged as an
      // error, and building continues.
      String workDir = dpBean.getPlatformWorkDirectory(retBean.getSelectedHostARUID());
      if(workDir != null && !workDir.equals(""))
      {
        LOGGER.debug("Obtained the work directory location of : "+workDir+" for the ARU ID : "+retBean.getSelectedHostARUID());
      }
      else
      {
        LOGGER.error("Unable to obtain the platform specific work dir location for the ARU ID : "+retBean.getSelectedHostARUID());
      }
    }  
    
    System.out.println("ExtendClusterUIBeanUtil.buildProvCommonRegClustersSegBean : Method Exit");
    return retBean;
  }
  
  /**
   * Builds the SelectedTargetsBean object and sets data on it
   * @param request The Http Servlet Request Object
   * @param rBean The registration segment bean
   * @param hostDataMap The host data map
   * @param selectedTgtsMap The selected targets map
   * @param dpBean The deployment procedure bean
   * @return The SelectedTargetsBean object
   */
  public  SelectedTargetsBean buildSelectedTargetsBean
  (HttpServletRequest request, ProvCommonRegClustersSegBean rBean, Map hostDataMap, 
   Map selectedTgtsMap, DeplProcDataBean dpBean)
  {
    System.out.println("ExtendClusterUIBeanUtil.buildSelectedTargetsBean : Method Entry");
    SelectedTargetsBean bean = null;
    ExtendClusterTargetSelUtil tgtSelUtil = ExtendClusterTargetSelUtil.getInstance();
    List clusterTgts = null, racTgts = null;
    Map hostBeanOfCluster = null;
    bean = new SelectedTargetsBean(request);
    bean.initialiseBean();
    clusterTgts = rBean.getSelectedCRSTargetList();
    racTgts = rBean.getSelectedRACTargetList();
    // Only cluster targets found in hostDataMap are taken, minus RAC targets. Their beans are
    // shared with hostDataMap.
    hostBeanOfCluster = tgtSelUtil.getHostBeanMapForCluster(hostDataMap, clusterTgts, racTgts);
    // The caller's map is modified. Entries with the same host name are replaced by the cluster
    // beans.
    selectedTgtsMap.putAll(hostBeanOfCluster);
    
    boolean isDHCPenabledCluster = false;
    // The value of the selected cluster; false when the clusters map does not hold it.
    Iterator ite = rBean.getClustersMap().values().iterator();
    while(ite.hasNext())
    {
      ProvCommonClusterDataBean iteBean = (ProvCommonClusterDataBean)ite.next();
      if(iteBean.getClusterName().equals(rBean.getSelectedCRSTargetName()))
        isDHCPenabledCluster = iteBean.isDhcpConfiguredCluster();
    }
    // dpBean is dereferenced here, so it must be non-null, unlike in buildRegClustersSegBean.
    bean.setData(selectedTgtsMap, clusterTgts, dpBean.getPlatformWorkDirectory(rBean.getSelectedHostARUID()), isDHCPenabledCluster);
    // Runs after setData, so the helper sees the bean already populated with the merged
    // selections.
    ExtendClusterTestHelper.getInstance().populateSelectedTargets(request, bean, selectedTgtsMap, clusterTgts);
    System.out.println("ExtendClusterUIBeanUtil.buildSelectedTargetsBean : Method Exit");
    return bean;
  }

  /**
   * Builds the credentials bean object and sets data into the bean
   * @param request Http Servlet Request
   * @param rBean The registration segment bean
   * @param clustersDataMap The Clusters data Map
   * @param credsDataMap The credentials data Map
   * @return The CredentialsBean object
   */
  public  CredentialsBean buildCredentialsBean
  (HttpServletRequest request, ProvCommonRegClustersSegBean rBean, Map clustersDataMap, Map credsDataMap)
  {
    System.out.println("ExtendClusterUIBeanUtil.buildCredentialsBean : Method Entry");
    CredentialsBean retBean = null;
    retBean = new CredentialsBean(request);
    // Initialised with false before setData supplies the credentials, the clusters and the segment
    // bean.
    retBean.initialiseBean(false);
    retBean.setData(credsDataMap, clustersDataMap, rBean);
    System.out.println("ExtendClusterUIBeanUtil.buildCredentialsBean : Method Exit");
    return retBean;
  }
  
  /**
   * Builds the ExcludeFilesBean and sets data into it
   * @param request Http Servlet Request Object
   * @param regClustersBean The registration segment bean
   * @return The ExcludeFilesBean Object
   */
  public  ProvCommonExcludeFilesBean buildExcludeFilesBean
  (HttpServletRequest request, ProvCommonRegClustersSegBean regClustersBean)
  {
    // Various patterns to search for
    String crsExcludePattern = null;
    String dbExcludePattern = null;

    // Exclude file data beans 
    ProvCommonExcludeFilesDataBean dataBean = null;
    
    // List of data beans, which would be passed into the exclude files bean
    List listOfDataBeans = new ArrayList();
    // Exclude Files Bean
    ProvCommonExcludeFilesBean retBean = null;
    
    // The CRS exclude pattern is looked up by component name; the RAC pattern comes from the
    // server component.
    crsExcludePattern = ProvCommonUtil.getExcludePattern("oracle.crs");
    dbExcludePattern = ProvCommonUtil.getExcludePattern("oracle.server");
    
    // Entries are added CRS first, then RAC, and passed to the exclude-files bean in that order.
    dataBean = new ProvCommonExcludeFilesDataBean(regClustersBean.getSelectedCRSOH(), "CRS", crsExcludePattern);
    listOfDataBeans.add(dataBean);
    
    dataBean = new ProvCommonExcludeFilesDataBean(regClustersBean.getSelectedRACOH(), "RAC", dbExcludePattern);
    listOfDataBeans.add(dataBean);
    
    System.out.println("List of Exclude File List Data Beans : "+listOfDataBeans);
    
    retBean = new ProvCommonExcludeFilesBean(request, listOfDataBeans);
    return retBean;  
  }
  

}
