package oracle.sysman.emo.adm.instance.scheduler.chain;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Utility for chain topology module
 */

public class ChainTopoUtil
{
  private static final Category log = Category
      .getInstance(ChainTopoUtil.class);

  private static final String CHAIN_DATASOURCE = "ChainDataSource"; //$NON-NLS-1$

  private static final String ONAME = "oname"; //$NON-NLS-1$

  private static final String SNAME = "sname"; //$NON-NLS-1$

  private static final String TARGET = "target"; //$NON-NLS-1$

  private static final String TYPE = "type"; //$NON-NLS-1$

  /**
   * Get the chain topology cache key.
   */
  public static String getChainTopoKey(Map keyParams)
  {    
    // Missing entries arrive as null and show up as "null" in the key.
    String targetName = (String) keyParams.get(TARGET);
    String targetType = (String) keyParams.get(TYPE);
    String sname = (String) keyParams.get(SNAME);
    String oname = (String) keyParams.get(ONAME);

    return getChainTopoKey(targetName, targetType, sname, oname);
  }

  /**
   * Get the chain topology cache key.
   */
  public static String getChainTopoKey(String target, String type, String sname, String oname)
  {
    // Example: target "db1", type "t", sname "S" and oname "C" give "ChainDataSource_db1_t_S_C".
    // If either sname or oname is null or empty, both are left out, giving
    // "ChainDataSource_db1_t". Every overload must build the same key, because refreshChain stores
    // with the request-based key and initGraph reads with the key-parameter one.
    String key = CHAIN_DATASOURCE + "_" + target + "_" + type; //$NON-NLS-1$
    if (sname != null && !sname.equals("") && oname != null && !oname.equals(""))
    {
      key += "_" + sname + "_" + oname; //$NON-NLS-1$
    }
    return key;
  }

  /**
   * Get the chain topology cache key.
   */
  public static String getChainTopoKey(HttpServletRequest request)
  {
    String targetName = request.getParameter(TARGET);
    String targetType = request.getParameter(TYPE);
    String sname = request.getParameter(SNAME);
    String oname = request.getParameter(ONAME);

    return getChainTopoKey(targetName, targetType, sname, oname);
  }

  /**
   * Get the cached object from request.
   * 
   * @param request
   * @param key
   * @return object
   */
  public static Object getCachedObject(HttpServletRequest request, String key)
  {
    // A null key or request yields null.
    if (key == null || request == null)
    {
      return null;
    }
    ServletContext context = request.getSession().getServletContext();
    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(context,
        CacheManager.class.getName());
    // getSession(true) creates a session when none exists.
    return cacheManager.getCachedObject(request.getSession(true), key);
  }

  /**
   * Set the cached object, or remove it if the object is null.
   * 
   * @param pageInfo
   * @param key
   * @param object
   */
  public static void setCachedObject(PageInfo pageInfo, String key, Object object)
  {
    if (key == null)
    {
      return;
    }
    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
        CacheManager.class.getName());
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    // A null object removes the entry instead of storing it.
    if (object == null)
    {
      cacheManager.removeCachedObject(session, key);
    }
    else
    {
      cacheManager.setCachedObject(session, key, object,
          RootController.CACHE_EXPIRATION_TIME);
    }
  }

  /**
   * Remove the cached object.
   * 
   * @param pageInfo
   * @param key
   */
  public static void removeCachedObject(PageInfo pageInfo, String key)
  {
    if (key == null)
    {
      return;
    }
    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
        CacheManager.class.getName());
    cacheManager.removeCachedObject(pageInfo.getServletRequest().getSession(
        true), key);
  }

  /**
   * Get the cached object from session.
   * 
   * @param pageInfo
   *          is a object contain a request and a context
   * @param key
   * @return object
   */
  public static Object getCachedObject(PageInfo pageInfo, String key)
  {
    return getCachedObject(pageInfo.getServletRequest(), key);    
  }

  /**
   * Get the key parameters according to request
   * 
   * @param pageInfo
   * @return Map
   */
  public static Map getKeyParams(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // sname and oname are added only when non-empty, the same rule getChainTopoKey uses to append
    // them.
    Map keyParams = new HashMap(5);

    // put target name
    String target = request.getParameter(TARGET);
    keyParams.put(TARGET, target);

    // put target type
    String type = request.getParameter(TYPE);
    keyParams.put(TYPE, type);

    //put sname if it exists
    String sname = request.getParameter(SNAME);
    if (sname != null && !sname.equals(""))
    {
      keyParams.put(SNAME, sname);
    }

    //put oname if it exists
    String oname = request.getParameter(ONAME);
    if (oname != null && !oname.equals(""))
    {
      keyParams.put(ONAME, oname);
    }

    //below is special for chain topology
    keyParams.put("topoPageType",
        "chainTopoPageType");
    return keyParams;
  }

  /** 
   * Checks if chain topology is supported
   * @return true if supported
   */
  public static boolean isChainSupported()
  {
    // The topo manager class may not be available.
    try
    {
      // Loading by name makes a missing class return false instead of failing. Any exception while
      // loading, casting or constructing also returns false.
      IChainTopoManager topoManager = (IChainTopoManager)Class.forName("oracle.sysman.emo.adm.instance.scheduler.chain.ChainTopoManager").newInstance();
      if (topoManager == null)
      {
        return false;
      }
    }
    catch (Exception e)
    {
      return false;
    }

    return true;
  }
}
