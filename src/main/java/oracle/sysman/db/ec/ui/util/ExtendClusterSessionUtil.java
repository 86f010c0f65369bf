package oracle.sysman.db.ec.ui.util;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.common.dp.ProvCommonDPUtil;
import oracle.sysman.db.common.rac.dao.ProvCommonIsOHSharedDAO;
import oracle.sysman.db.common.rac.dao.ProvCommonRACCredsDAO;
import oracle.sysman.db.common.rac.dao.ProvCommonRegClustersDAO;
import oracle.sysman.db.common.rac.helper.ProvCommonRACCredsHelper;
import oracle.sysman.db.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.common.ui.sch.beans.ProvCommonScheduleSegBean;
import oracle.sysman.db.ec.ui.beans.CredentialsBean;
import oracle.sysman.db.ec.ui.beans.PrereqBean;
import oracle.sysman.db.ec.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.ec.ui.beans.SharedHomeBean;
import oracle.sysman.db.ec.ui.dao.DeplProcDAO;
import oracle.sysman.db.ec.ui.databeans.DeplProcDataBean;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Keeps the extend-cluster wizard state in two tiers of the HTTP session. Beans and the DP GUID
 * are direct session attributes. Cluster, host, credential, selected-target and deployment
 * procedure data are entries of one map stored under ALL_DATA_MAP, so removing that one attribute
 * drops all of those entries at once.
 */
public class ExtendClusterSessionUtil
{
  private static ExtendClusterSessionUtil instance = null;

  private static final String SEL_TAR_BEAN = "SEL_TAR_BEAN";
  private static final String REG_CLUSTERS_BEAN = "REG_CLUSTERS_BEAN";
  private static final String SCH_SEG_BEAN = "SESSION_ATTR_SCH_SEG_BEAN";
  private static final String CREDENTIALS_BEAN = "CREDENTIALS_BEAN";
  private static final String ALL_DATA_MAP = "SESSION_DATA_MAP";
  private static final String SHARED_HOME_BEAN = "SHARED_HOME_BEAN";
  private static final String PREREQ_BEAN = "PREREQS_BEAN";

  private static final String CLUSTER_MAP = "KEY_CLUSTER_MAP";
  private static final String HOSTS_MAP = "KEY_HOSTS_MAP";
  private static final String CREDS_MAP = "KEY_CREDS_MAP";
  private static final String SEL_TGTS_MAP = "KEY_SEL_TGTS_MAP";
  private static final String DP_BEAN = "KEY_DP_BEAN";

  private static final String DP_GUID = "SESSION_ATTR_DP_GUID";
  private static final Category LOGGER = 
    Category.getInstance(ExtendClusterSessionUtil.class);

  private ExtendClusterSessionUtil()
  {
  }

  /**
   * The instance holds no state of its own; all state lives in the session reached through the
   * PageInfo passed to each method.
   */
  public static ExtendClusterSessionUtil getInstance()
  {
    if (instance == null)
      instance = new ExtendClusterSessionUtil();

    return instance;
  }

  /**
   * Builds the bean on first use from the registered-clusters bean, the host map, the
   * selected-targets map and the deployment procedure data, each of which is itself loaded lazily.
   * The bean is stored again on every call, also as a request attribute, so the current request
   * always carries it.
   */
  public SelectedTargetsBean getSelectedTgtsBean(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getSelectedTgtsBean : Method Entry");

    /* Create a local variable for the return value */
    SelectedTargetsBean retBean = null;

    /* Create the handle to the SelectedTargetsBean Util class */
    ExtendClusterUIBeanUtil beanUtil = ExtendClusterUIBeanUtil.getInstance();

    /* Get the Bean object from session */
    retBean = (SelectedTargetsBean)getSessionObject(pageInfo, SEL_TAR_BEAN);

    /* If NULL, create a new one ... */
    if (retBean == null) 
    {
      System.out.println("Selected Targets Bean not found in Session, creating new");

      retBean = 
        beanUtil.buildSelectedTargetsBean(pageInfo.getServletRequest(), 
                                      this.getRegdClustersBean(pageInfo), 
                                      this.getHostDataMap(pageInfo), 
                                      this.getSelectedTargetsDataMap(pageInfo), this.getDeplProcDataBean(pageInfo));
    }
    else
    {
      System.out.println("Selected Targets Bean found in session");
    }

    /* Put the updated bean into the session */
    setSessionObject(pageInfo, SEL_TAR_BEAN, retBean, true);

    System.out.println("ExtendClusterSessionUtil.getSelectedTgtsBean : Method Exit");

    return retBean;
  }

  public ProvCommonRegClustersSegBean getRegdClustersBean(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getRegdClustersBean : Method Entry");

    /* Create a local variable for the return value */
    ProvCommonRegClustersSegBean retBean = null;

    /* Create the handle to the ProvCommonRegClustersSegBean Util class*/
    ExtendClusterUIBeanUtil beanUtil = ExtendClusterUIBeanUtil.getInstance();

    /* Get the Bean object from session */
    retBean = 
        (ProvCommonRegClustersSegBean)getSessionObject(pageInfo, 
                                                              REG_CLUSTERS_BEAN);

    /* If NULL, create a new one ... */
    if (retBean == null) 
    {
      // Unlike the other bean getters, this stores the bean only when it is newly built, and only
      // in the session, not in the request.
      retBean = 
          beanUtil.buildRegClustersSegBean(pageInfo.getServletRequest(), 
                                                     this.getClusterDataMap(pageInfo), 
                                                     this.getHostDataMap(pageInfo), this.getDeplProcDataBean(pageInfo));

      /* Put the updated bean into the session */
      setSessionObject(pageInfo, REG_CLUSTERS_BEAN, retBean);
    }

    System.out.println("ExtendClusterSessionUtil.getRegdClustersBean : Method Exit");

    return retBean;
  }

  public CredentialsBean getCredentialsBean(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getCredentialsBean : Method Entry");

    /* Create a local variable for the return value */
    CredentialsBean retBean = null;

    /* Create a handle to the CredentialsBean Util class*/
    ExtendClusterUIBeanUtil beanUtil = ExtendClusterUIBeanUtil.getInstance();

    /* Get the Bean object from session */
    retBean = (CredentialsBean)getSessionObject(pageInfo, CREDENTIALS_BEAN);

    /* If NULL, create a new one ... */
    if (retBean == null) 
    {
      System.out.println("Credentials Bean not found in Session, creating new");

      // Depends on the registered-clusters bean, so calling this first also builds and caches that
      // bean.
      retBean = 
          beanUtil.buildCredentialsBean(pageInfo.getServletRequest(),
                                                  this.getRegdClustersBean(pageInfo), 
                                                  this.getClusterDataMap(pageInfo), 
                                                  this.getCredentialsDataMap(pageInfo));

    }
    else
    {
      System.out.println("Credentials Bean found in session");
    }

    /* Put the updated bean into the session */
    setSessionObject(pageInfo, CREDENTIALS_BEAN, retBean, true);

    System.out.println("ExtendClusterSessionUtil.getCredentialsBean : Method Exit");

    return retBean;
  }

  /**
   * Never creates the entry. It returns whatever the DAO load in getSessionDataMap placed under
   * CLUSTER_MAP, or null if that load did not include it.
   */
  public Map getClusterDataMap(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getClusterDataMap : Method Entry");

    /* Get this from the Session Data Map */
    Map retMap = (Map)getSessionDataObject(pageInfo, CLUSTER_MAP);

    System.out.println("ExtendClusterSessionUtil.getClusterDataMap : Method Exit");

    return retMap;
  }

  /**
   * Like the cluster map, this is only read from the DAO-loaded data map and is null if the load
   * did not include it.
   */
  public Map getHostDataMap(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getHostDataMap : Method Entry");

    Map retMap = (Map)getSessionDataObject(pageInfo, HOSTS_MAP);

    System.out.println("ExtendClusterSessionUtil.getHostDataMap : Method Exit");
    return retMap;
  }

  /**
   * Builds the shared data map on first use by copying everything the registered-clusters DAO
   * returns, then stores it in the session. Every data-map getter and setter goes through here, so
   * the first such call in a session triggers the DAO load.
   */
  public Map getSessionDataMap(PageInfo pageInfo)
  {
    Map sessionData = null;

    /* Get the map from session object */
    sessionData = (Map)getSessionObject(pageInfo, ALL_DATA_MAP);

    if (sessionData == null) 
    {
      System.out.println("Session Data Map not found in session, obtaining");

      sessionData = new HashMap();

      /* Instantiate the ClusterDAO class */
      ProvCommonRegClustersDAO clusterDAO = ProvCommonRegClustersDAO.getInstance();

      /* Get the RAC database targets data from the DAO layer */
      Map dataMap = clusterDAO.getRegisteredClusters(pageInfo);

      /* Now, load them up into our session data map */
      sessionData.putAll(dataMap);

      // Store the newly built map in the session
      setSessionObject(pageInfo, ALL_DATA_MAP, sessionData);
    }
    else
    {
      System.out.println("Clusters Data Map found in session");
    }

    return sessionData;
  }

  public Map getCredentialsDataMap(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getCredentialsDataMap : Method Entry");

    Map retMap = null;
    ProvCommonRACCredsDAO credsDAO = null;
    ProvCommonRACCredsHelper helper = null;

    /* Get the data map from the session Data map */
    retMap = (Map)getSessionDataObject(pageInfo, CREDS_MAP);

    // Credentials are fetched and printed only on the first call per data map; later calls return
    // the cached map.
    if (retMap == null) 
    {
      credsDAO = ProvCommonRACCredsDAO.getInstance();
      helper = ProvCommonRACCredsHelper.getInstance();

      retMap = credsDAO.getCredentials(pageInfo);

      helper.print(retMap);

      // Now, just put it into the sessionDataMap ...
      setSessionDataObject(pageInfo, CREDS_MAP, retMap);
    }

    System.out.println("ExtendClusterSessionUtil.getCredentialsDataMap : Method Exit");

    return retMap;
  }


  public Map getSelectedTargetsDataMap(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getSelectedTargetsDataMap : Method Entry");

    Map retMap = null;

    /* Get the data map from the session Data map */
    retMap = (Map)getSessionDataObject(pageInfo, SEL_TGTS_MAP);

    // An empty map is stored so that every caller shares the same instance and sees entries added
    // by others.
    if (retMap == null) 
    {
      retMap = new HashMap();

      // Just put it into the sessionDataMap ...
      setSessionDataObject(pageInfo, SEL_TGTS_MAP, retMap);
    }

    System.out.println("ExtendClusterSessionUtil.getSelectedTargetsDataMap : Method Exit");

    return retMap;
  }

  /** Method that removes the accumulated beans and data maps
   *  from the session and resets the deployment procedure
   *  session data.
   */
  public void resetSessionData(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.resetSessionData : Method Entry");

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    ProvCommonDPUtil dpUtil = ProvCommonDPUtil.getInstance();

    /* First, clear the session data which we have accumulated */
    session.removeAttribute(CREDENTIALS_BEAN);
    session.removeAttribute(REG_CLUSTERS_BEAN);
    session.removeAttribute(SEL_TAR_BEAN);
    session.removeAttribute(SCH_SEG_BEAN);
    session.removeAttribute(SHARED_HOME_BEAN);

    // Dropping the data map discards the cached cluster, host, credential, selected-target and
    // deployment procedure entries together; the next getter reloads them.
    session.removeAttribute(ALL_DATA_MAP);
    session.removeAttribute(DP_GUID);
    session.removeAttribute(PREREQ_BEAN);

    dpUtil.resetSessionData(request);

    System.out.println("ExtendClusterSessionUtil.resetSessionData : Method Exit");
  }

  /**
   * Removes one entry so that its getter reloads it on the next call. If the session holds no data
   * map, the DAO load runs first.
   */
  public void resetSessionDataMap(PageInfo pageInfo, String dataKey)
  {
    System.out.println("ExtendClusterSessionUtil.resetSessionDataMap : Method Entry");

    Map sessionData = this.getSessionDataMap(pageInfo);

    if (sessionData.containsKey(dataKey)) 
    {
      sessionData.remove(dataKey);
    }

    System.out.println("ExtendClusterSessionUtil.resetSessionDataMap : Method Exit");
  }

  /**
   * Get DPGUID to the PageInfo object from the Session and return
   */
  public String getDPGUID(PageInfo pageInfo)
  {
    return (String)getSessionObject(pageInfo, DP_GUID);
  }

  /**
   * Master DAO Utility method to obtain a Depl Proc Data Object
   * given the pageInfo object
   */
  public DeplProcDataBean getDeplProcDataBean(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getDeplProcDataBean : Method Entry");
    DeplProcDataBean dpDataBean = null;
    DeplProcDAO dao = null;
    String dpGUID = null;

    /* See if this exists in the Data Map first, if so, return it ...*/
    dpDataBean = (DeplProcDataBean)getSessionDataObject(pageInfo, DP_BEAN);

    // Once cached, this bean is not refreshed by a later setDPGUID. It is reloaded only after its
    // data-map entry or the whole data map is removed.
    if (dpDataBean == null) 
    {
      // Null when no GUID has been stored in this session; that null is passed to the DAO as is.
      dpGUID = this.getDPGUID(pageInfo);

      dao = DeplProcDAO.getInstance();

      dpDataBean = dao.getDeplProcData(pageInfo.getServletRequest(), dpGUID);

      /* Set this object in the data map ...*/
      setSessionDataObject(pageInfo, DP_BEAN, dpDataBean);
    }

    System.out.println("ExtendClusterSessionUtil.getDeplProcDataBean : Method Exit");
    return dpDataBean;
  }

  /**
   * Put the DPGUID to the PageInfo object into the Session and return
   */
  public void setDPGUID(PageInfo pageInfo, String dpGUID)
  {
    System.out.println("ExtendClusterSessionUtil.setDPGUID : Method Entry");

    // A null GUID is ignored, so any GUID stored earlier stays in the session.
    if (dpGUID != null) 
    {
      setSessionObject(pageInfo, DP_GUID, dpGUID);
    }
    else
    {
      System.out.println("Deployment Procedure GUID : is NULL");
    }
    System.out.println("Deployment Procedure GUID :" + dpGUID);

    System.out.println("ExtendClusterSessionUtil.setDPGUID : Method Exit");
  }

  /** Method that returns a session object given a key by
   *  querying the session.
   */
  public Object getSessionObject(PageInfo pageInfo, String sessionKey)
  {
    Object sessionObj = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession() creates a session when the request has none, so this never returns null.
    HttpSession session = request.getSession();

    // A null key yields null instead of an exception, which the bean getters treat as "not found"
    // and build a new object.
    if (sessionKey != null) 
    {
      sessionObj = session.getAttribute(sessionKey);

      if (sessionObj == null) 
      {
        System.out.println("Session Object for Key : " + sessionKey + " is NULL");
      }
    }
    else
    {
      System.out.println("Session Key input is NULL");
    }

    return sessionObj;
  }

  /** Method that stores a session object given a key by
   *  querying the session.
   */
  public void setSessionObject(PageInfo pageInfo, String sessionKey, 
                               Object sessionObject, boolean setToRequest)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    if (sessionKey != null) 
    {
      /* Set the session object */
      session.setAttribute(sessionKey, sessionObject);

      /* If the request flag is true, set this to the request object 
       * as well, being defensive 
       */
      if (setToRequest) 
      {
        // Request attributes last only for this request, so the flag must be passed again on each
        // call for pages that read request scope.
        request.setAttribute(sessionKey, sessionObject);
      }
    }
    else
    {
      System.out.println("Session Key input is NULL");
    }
  }

  /** Method that stores a session object given a key by
   *  querying the session.
   *  Here, by default, we set the attribute to the request 
   *  to false.
   */
  public void setSessionObject(PageInfo pageInfo, String sessionKey, 
                               Object sessionObject)
  {
    this.setSessionObject(pageInfo, sessionKey, sessionObject, false);
  }

  /* Method storing any session data object given a key */
  public void setSessionDataObject(PageInfo pageInfo, String dataKey, 
                                   Object sessionData)
  {
    // The map is the same instance held in the session, so this put changes the session state
    // without setting the attribute again.
    Map sessionDataMap = this.getSessionDataMap(pageInfo);
    sessionDataMap.put(dataKey, sessionData);
  }

  /* Method retrieving any object given a key */
  public Object getSessionDataObject(PageInfo pageInfo, String dataKey)
  {
    Map sessionDataMap = this.getSessionDataMap(pageInfo);

    return sessionDataMap.get(dataKey);
  }

  /** Method that returns the schedule segment bean object
   *  from the session.
  **/
  public ProvCommonScheduleSegBean getScheduleSegBean(PageInfo pageInfo)
  {
    // Never creates the bean; it returns null until other code stores one under SCH_SEG_BEAN.
    System.out.println("ExtendClusterSessionUtil.getScheduleSegBean : Method Entry");

    /* Create a local variable for the return value */
    ProvCommonScheduleSegBean retBean = null;

    /* Get the Bean object from session */
    retBean = 
        (ProvCommonScheduleSegBean)getSessionObject(pageInfo, SCH_SEG_BEAN);

    System.out.println("ExtendClusterSessionUtil.getScheduleSegBean : Method Exit");

    return retBean;
  }

  /**
   * Invoking this method will look for the Shared Home Bean
   * from the session, create a new one if not found and
   * return it.
   */
  public SharedHomeBean getSharedHomeBean(PageInfo pageInfo)
  {
    SharedHomeBean homeBean = null;
    ProvCommonRegClustersSegBean clustersSegBean = null;

    /* Make sure the util and DAO singletons are initialized */
    ExtendClusterUIBeanUtil.getInstance();
    ProvCommonIsOHSharedDAO.getInstance();

    /* Get the bean from session */
    homeBean = (SharedHomeBean)getSessionObject(pageInfo, SHARED_HOME_BEAN);


    // Once stored, the bean is reused as is, so a later change of cluster selection does not
    // recompute the shared-home flags until the attribute is removed.
    if (homeBean == null) 
    {
      LOGGER.debug("Shared Home Bean not found in Session, creating new");

      homeBean = new SharedHomeBean(pageInfo);

      
      // The shared-home flags come from the CRS and RAC homes selected in the registered-clusters
      // bean, which is built here if missing.
      clustersSegBean = getRegdClustersBean(pageInfo);

      clustersSegBean.getSelectedRACTargetList();

      boolean isCrsHomeShared = 
              ProvCommonRegClustersHelper.getInstance().isHomeShared(clustersSegBean.getSelectedCRSOH());
      System.out.println("Is the home "+clustersSegBean.getSelectedCRSOH()+" shared ? "+isCrsHomeShared);

      boolean isRacHomeShared = 
              ProvCommonRegClustersHelper.getInstance().isHomeShared(clustersSegBean.getSelectedRACOH());
      // ASM home sharing is not checked and is passed as false on every call.
      boolean isAsmHomeShared = false;


      System.out.println("Is the home "+clustersSegBean.getSelectedRACOH()+" shared ? "+isRacHomeShared);

      homeBean.setData(clustersSegBean, isCrsHomeShared, isRacHomeShared, isAsmHomeShared);
    }
    else
    {
      LOGGER.debug("Shared Home Bean found in session");
    }

    /* Put the updated bean into the session */
    setSessionObject(pageInfo, SHARED_HOME_BEAN, homeBean, true);
    return homeBean;
  }


  public PrereqBean getPrereqBean(PageInfo pageInfo)
  {
    LOGGER.info("ExtendClusterSessionUtil.getPrereqBean : Method Entry");

    /* Create a local variable for the return value */
    PrereqBean prBean = null;

    /* Get the bean from session */
    prBean = (PrereqBean)getSessionObject(pageInfo, PREREQ_BEAN);


    // Built from the page info alone. Like the other bean getters, it is stored in both the
    // session and the request on every call.
    if (prBean == null) 
    {
      LOGGER.debug("Prereq Bean not found in Session, creating new.");

      prBean = new PrereqBean(pageInfo);

    }
    else
    {
      LOGGER.debug("Prereq Bean found in session");
    }

    /* Put the updated bean into the session */
    setSessionObject(pageInfo, PREREQ_BEAN, prBean, true);
    LOGGER.info("ExtendClusterSessionUtil.getPrereqBean : Method Exit");
    return prBean;
  }
}
