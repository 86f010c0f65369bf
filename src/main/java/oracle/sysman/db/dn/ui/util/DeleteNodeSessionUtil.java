/*
 * Caches the delete-node wizard's beans and data maps in the HTTP session so later requests reuse
 * them instead of reloading. Two stores are used. Beans and the deployment procedure GUID are
 * direct session attributes. Data maps and the deployment procedure data bean sit inside one
 * HashMap kept under a single session attribute, loaded from the registered clusters DAO on first
 * access. Getters build or load a missing entry and cache it, and most bean getters also copy
 * their bean into the request attributes; resetSessionData drops the beans and the whole data map
 * so the next getters reload them.
 */
package oracle.sysman.db.dn.ui.util;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.common.dp.ProvCommonDPUtil;
import oracle.sysman.db.common.rac.dao.ProvCommonRegClustersDAO;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.dn.ui.beans.CredentialsPFBean;
import oracle.sysman.db.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.dn.ui.dao.CredentialsDAO;
import oracle.sysman.db.dn.ui.dao.DeplProcDAO;
import oracle.sysman.db.dn.ui.databeans.DeplProcDataBean;
import oracle.sysman.db.dn.ui.helper.CredentialsHelper;
import oracle.sysman.db.dn.ui.test.DeleteNodeTestHelper;
import oracle.sysman.emSDK.svlt.PageInfo;

public class DeleteNodeSessionUtil
{
  /**
   * Created by the first getInstance call and then shared; the class keeps no other state, since
   * everything per user lives in the session.
   */
  private static DeleteNodeSessionUtil instance = null;

  /**
   * These three names, ALL_DATA_MAP and DP_GUID are attribute names set directly on the
   * HttpSession.
   */
  private static final String SEL_TAR_BEAN = "SEL_TAR_BEAN";
  private static final String REG_CLUSTERS_BEAN = "REG_CLUSTERS_BEAN";
  private static final String CREDENTIALS_BEAN = "CREDENTIALS_BEAN";
  private static final String ALL_DATA_MAP = "SESSION_DATA_MAP";
  /**
   * CLUSTER_MAP through DP_BEAN are keys inside the shared data map, not session attributes, so
   * they all go away together when resetSessionData removes that map.
   */
  private static final String CLUSTER_MAP = "KEY_CLUSTER_MAP";
  private static final String HOSTS_MAP = "KEY_HOSTS_MAP";
  private static final String CREDS_MAP = "KEY_CREDS_MAP";
  private static final String SEL_TGTS_MAP = "KEY_SEL_TGTS_MAP";
  private static final String DP_BEAN = "KEY_DP_BEAN";
  private static final String DP_GUID = "KEY_DP_GUID";

  private DeleteNodeSessionUtil()
  {
  }

  /**
   *
   * @return DeleteNodeSessionUtil
   */
  public static DeleteNodeSessionUtil getInstance()
  {
    if(instance == null)
    { 
      instance = new DeleteNodeSessionUtil();
    }
    return instance;
  }

  /**
   *
   * @param pageInfo PageInfo
   * @return SelectedTargetsBean
   */
  public SelectedTargetsBean getSelectedTgtsBean(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getSelectedTgtsBean : Method Entry");
    SelectedTargetsBean retBean = null;
    DeleteNodeUIBeanUtil beanUtil = DeleteNodeUIBeanUtil.getInstance();
    // When absent it is built from the registered clusters bean, which getRegdClustersBean may
    // itself build and cache first, and from the host and selected-targets maps held in the shared
    // data map.
    retBean = (SelectedTargetsBean) getSessionObject(pageInfo, SEL_TAR_BEAN);
    if(retBean == null)
    {
      System.out.println("Selected Targets Bean not found in Session, creating new");
      retBean = beanUtil.buildSelectedTargetsBean(pageInfo.getServletRequest(), getRegdClustersBean(pageInfo),
                                                  getHostDataMap(pageInfo),
                                                  getSelectedTargetsDataMap(pageInfo));
    }
    else
    {
      System.out.println("Selected Targets Bean found in session");
    }
    // Stored on every call, whether found or built, with setToRequest true so the bean is also a
    // request attribute for the current request.
    setSessionObject(pageInfo, SEL_TAR_BEAN, retBean, true);
    System.out.println("ExtendClusterSessionUtil.getSelectedTgtsBean : Method Exit");
    return retBean;
  }

  /**
   *
   * @param pageInfo PageInfo
   * @param selTargetBean SelectedTargetsBean
   */
  public void refreshSelectedTargetBean(PageInfo pageInfo, SelectedTargetsBean selTargetBean)
  {
    System.out.println("ExtendClusterSessionUtil.getSelectedTgtsBean : Method Entry");
    SelectedTargetsBean retBean = null;
    // The bean is replaced only if one is already cached; when none is, the given bean is dropped
    // and the next getSelectedTgtsBean call builds a fresh one.
    retBean = (SelectedTargetsBean) getSessionObject(pageInfo, SEL_TAR_BEAN);
    if(retBean == null)
    {
      System.out.println("Selected Targets Bean not found in Session!");
    }
    else
    {
      System.out.println("Selected Targets Bean found in session");
      pageInfo.getServletRequest().getSession().removeAttribute(SEL_TAR_BEAN);
      setSessionObject(pageInfo, SEL_TAR_BEAN, selTargetBean, true);
    }
  }

  /**
   *
   * @param pageInfo PageInfo
   * @return ProvCommonRegClustersSegBean
   */
  public ProvCommonRegClustersSegBean getRegdClustersBean(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getRegdClustersBean : Method Entry");

    ProvCommonRegClustersSegBean retBean = null;
    DeleteNodeUIBeanUtil beanUtil = DeleteNodeUIBeanUtil.getInstance();
    // Unlike the other bean getters, this bean is stored only when newly built and only in the
    // session, not in the request attributes.
    retBean = (ProvCommonRegClustersSegBean) getSessionObject(pageInfo, REG_CLUSTERS_BEAN);
    if(retBean == null)
    {
      retBean = beanUtil.buildRegClustersSegBean(pageInfo.getServletRequest(), getClusterDataMap(pageInfo),
                                                 getHostDataMap(pageInfo));
      setSessionObject(pageInfo, REG_CLUSTERS_BEAN, retBean);
    }
    System.out.println("ExtendClusterSessionUtil.getRegdClustersBean : Method Exit");
    return retBean;
  }

  /**
   *
   * @param pageInfo PageInfo 
   * @return CredentialsPFBean
   */
  public CredentialsPFBean getCredentialsBean(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getCredentialsBean : Method Entry");
    CredentialsPFBean retBean = null;
    DeleteNodeUIBeanUtil beanUtil = DeleteNodeUIBeanUtil.getInstance();


    // When absent it is built from the registered clusters bean, the cluster map and the
    // credentials map, and the credentials map is loaded from CredentialsDAO on first use.
    retBean = (CredentialsPFBean) getSessionObject(pageInfo, CREDENTIALS_BEAN);
    if(retBean == null)
    {
      System.out.println("Credentials Bean not found in Session, creating new");
      retBean = beanUtil.buildCredentialsBean(pageInfo.getServletRequest(), getRegdClustersBean(pageInfo),
                                              getClusterDataMap(pageInfo),
                                              getCredentialsDataMap(pageInfo));
    }
    else
    {
      System.out.println("Credentials Bean found in session");
    }
    setSessionObject(pageInfo, CREDENTIALS_BEAN, retBean, true);
    System.out.println("ExtendClusterSessionUtil.getCredentialsBean : Method Exit");
    return retBean;
  }

  /**
   *
   * @param pageInfo PageInfo
   * @return Map
   */
  public Map getClusterDataMap(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getClusterDataMap : Method Entry");
    // This only reads the shared data map and never loads the entry, so it is null unless the
    // registered clusters load or a setSessionDataObject call put a value under this key.
    Map retMap = (Map) getSessionDataObject(pageInfo, CLUSTER_MAP);
    System.out.println("ExtendClusterSessionUtil.getClusterDataMap : Method Exit");
    return retMap;
  }

  /**
   *
   * @param pageInfo PageInfo
   * @return Map
   */
  public Map getHostDataMap(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getHostDataMap : Method Entry");
    // Same lookup as getClusterDataMap, for the hosts entry, and null in the same cases.
    Map retMap = (Map) getSessionDataObject(pageInfo, HOSTS_MAP);
    System.out.println("ExtendClusterSessionUtil.getHostDataMap : Method Exit");
    return retMap;
  }

  /**
   * Returns the session-scoped data map, loading the registered clusters
   * into it on first use.
   * @param pageInfo PageInfo
   * @return Map
   */
  public Map getSessionDataMap(PageInfo pageInfo)
  {
    Map sessionData = null;
    // Loaded once per session; later calls return the cached instance, so entries added through
    // the setters persist until resetSessionData removes the whole map.
    sessionData = (Map)getSessionObject(pageInfo, ALL_DATA_MAP);

    if(sessionData == null)
    {
      System.out.println("Session Data Map not found in session, obtaining");
      // The DAO's entries are copied into a new HashMap with putAll, so later puts and removals
      // change only this session's map, not the map the DAO returned.
      sessionData = new HashMap();
      ProvCommonRegClustersDAO clusterDAO = ProvCommonRegClustersDAO.getInstance();
      Map dataMap  = clusterDAO.getRegisteredClusters(pageInfo);
      sessionData.putAll(dataMap);
      DeleteNodeTestHelper test = DeleteNodeTestHelper.getInstance();
      // The test helper receives the filled map before it is cached, so any changes it makes are
      // part of the cached map.
      test.populateRegClustersTestData(sessionData);
      setSessionObject(pageInfo, ALL_DATA_MAP, sessionData);
    }
    else
    {
      System.out.println("Clusters Data Map found in session");
    }
    return sessionData;
  }

  /**
   *
   * @param pageInfo PageInfo
   * @return Map
   */
  public Map getCredentialsDataMap(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getCredentialsDataMap : Method Entry");
    Map retMap = null;
    CredentialsDAO credsDAO = null;
    CredentialsHelper helper = null;
    // Loaded from CredentialsDAO only when the entry is missing; if the DAO returns null, null is
    // stored and each later call queries the DAO again.
    retMap = (Map) getSessionDataObject(pageInfo, CREDS_MAP);
    if(retMap == null)
    {
      credsDAO = CredentialsDAO.getInstance();
      helper = CredentialsHelper.getInstance();
      retMap = credsDAO.getCredentials(pageInfo);
      helper.print(retMap);
      setSessionDataObject(pageInfo, CREDS_MAP, retMap);
    }
    System.out.println("ExtendClusterSessionUtil.getCredentialsDataMap : Method Exit");
    return retMap;
  }

  /**
   *
   * @param pageInfo PageInfo
   * @return Map
   */
  public Map getSelectedTargetsDataMap(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getSelectedTargetsDataMap : Method Entry");
    Map retMap = null;
    retMap = (Map) getSessionDataObject(pageInfo, SEL_TGTS_MAP);
    if(retMap == null)
    {
      // Never returns null: an empty HashMap is cached on first use and the same mutable instance
      // is returned afterwards, so changes one caller makes are seen by later callers.
      retMap = new HashMap();
      setSessionDataObject(pageInfo, SEL_TGTS_MAP, retMap);
    }
    System.out.println("ExtendClusterSessionUtil.getSelectedTargetsDataMap : Method Exit");
    return retMap;
  }

  /**
   *
   * @param pageInfo PageInfo
   */
  public void resetSessionData(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.resetSessionData : Method Entry");

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    ProvCommonDPUtil dpUtil = ProvCommonDPUtil.getInstance();

    // Removes the three beans, then the whole data map, which takes the cluster, host,
    // credentials, selected-targets and deployment procedure entries with it; the DP_GUID
    // attribute is left in place.
    session.removeAttribute(CREDENTIALS_BEAN);
    session.removeAttribute(REG_CLUSTERS_BEAN);
    session.removeAttribute(SEL_TAR_BEAN);

    session.removeAttribute(ALL_DATA_MAP);
    // Also runs ProvCommonDPUtil's own session reset on the same request.
    dpUtil.resetSessionData(request);

    System.out.println("ExtendClusterSessionUtil.resetSessionData : Method Exit");
  }

  /**
   *
   * @param pageInfo PageInfo
   * @param dataKey String
   */
  public void resetSessionDataMap(PageInfo pageInfo,String dataKey)
  {
    System.out.println("ExtendClusterSessionUtil.resetSessionDataMap : Method Entry");
    // getSessionDataMap loads the whole map if it is missing, even though only one entry is
    // removed. Afterwards the getters that load on demand (credentials, selected targets,
    // deployment procedure bean) recreate their entry, while the cluster and host getters return
    // null for a removed entry until the whole map is reset.
    Map sessionData = getSessionDataMap(pageInfo);
    if(sessionData.containsKey(dataKey))
    {
      sessionData.remove(dataKey);
    }
    System.out.println("ExtendClusterSessionUtil.resetSessionDataMap : Method Exit");
  }

  /**
   *
   * @param pageInfo PageInfo
   * @return String
   */
  public String getDPGUID(PageInfo pageInfo)
  {
    // Read from a direct session attribute, so it survives resetSessionData; it is null until
    // setDPGUID is given a non-null value.
    return (String) getSessionObject(pageInfo, DP_GUID);
  }

  /**
   *
   * @param pageInfo PageInfo
   * @return DeplProcDataBean
   */
  public DeplProcDataBean getDeplProcDataBean(PageInfo pageInfo)
  {
    System.out.println("ExtendClusterSessionUtil.getDeplProcDataBean : Method Entry");

    DeplProcDataBean dpDataBean = null;
    DeplProcDAO dao = null;
    String dpGUID  = null;
    // Cached in the shared data map, so after the first load a later setDPGUID has no effect until
    // KEY_DP_BEAN is removed or the data map is reset. If the GUID is still null at load time,
    // DeplProcDAO receives null.
    dpDataBean = (DeplProcDataBean) getSessionDataObject(pageInfo, DP_BEAN);

    if(dpDataBean == null)
    {
      dpGUID  = getDPGUID(pageInfo);
      dao = DeplProcDAO.getInstance();
      dpDataBean = dao.getDeplProcData(pageInfo.getServletRequest(), dpGUID);
      setSessionDataObject(pageInfo, DP_BEAN, dpDataBean);
    }
    System.out.println("ExtendClusterSessionUtil.getDeplProcDataBean : Method Exit");
    return dpDataBean;
  }

  /**
   *
   * @param pageInfo PageInfo
   * @param dpGUID String
   */
  public void setDPGUID(PageInfo pageInfo, String dpGUID)
  {
    System.out.println("ExtendClusterSessionUtil.setDPGUID : Method Entry");

    // A null GUID is not stored, so any GUID set earlier stays in the session.
    if(dpGUID != null)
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

  
  /**
   *
   * @param pageInfo PageInfo
   * @param sessionKey String
   * @return Object
   */
  public Object getSessionObject(PageInfo pageInfo, String sessionKey)
  {

    Object sessionObj = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession() with no argument creates a session when the request has none, so the lookup
    // never lacks a session.
    HttpSession session = request.getSession();

    // A null key yields null just like a missing attribute, so callers cannot tell the two cases
    // apart.
    if(sessionKey != null)
    {
      sessionObj = session.getAttribute(sessionKey);
      if(sessionObj == null)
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

  /**
   *
   * @param pageInfo PageInfo
   * @param sessionKey String
   * @param sessionObject Object
   * @param setToRequest boolean
   */
  public void setSessionObject(PageInfo pageInfo, String sessionKey, Object sessionObject, boolean setToRequest)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    if(sessionKey != null)
    {
      session.setAttribute(sessionKey, sessionObject);
      // Request attributes last only for the current request, so later requests see only the
      // session copy.
      if(setToRequest)
      {
        request.setAttribute(sessionKey, sessionObject);
      }
    }
    else
    {
      System.out.println("Session Key input is NULL");
    }
  }

  /**
   *
   * @param pageInfo PageInfo
   * @param sessionKey String
   * @param sessionObject Object
   */
  public void setSessionObject(PageInfo pageInfo, String sessionKey, Object sessionObject)
  {
    setSessionObject(pageInfo, sessionKey, sessionObject, false);
  }

  /**
   *
   * @param pageInfo PageInfo
   * @param dataKey String
   * @param sessionData Object
   */
  public void setSessionDataObject(PageInfo pageInfo, String dataKey, Object sessionData)
  {
    // getSessionDataMap runs first so the cluster data is loaded before any entry is added. A null
    // value is accepted and reads back as null, the same as an absent key.
    Map sessionDataMap = getSessionDataMap(pageInfo);
    sessionDataMap.put(dataKey, sessionData);
  }

  /**
   *
   * @param pageInfo PageInfo
   * @param dataKey String
   * @return Object
   */
  public Object getSessionDataObject(PageInfo pageInfo, String dataKey)
  {
    Map sessionDataMap = getSessionDataMap(pageInfo);
    // Returns null both for an absent key and for a key stored with null.
    return sessionDataMap.get(dataKey);
  }
}
