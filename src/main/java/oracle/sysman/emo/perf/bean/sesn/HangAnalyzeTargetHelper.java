package oracle.sysman.emo.perf.bean.sesn;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.util.EMDLocator;
import oracle.sysman.dbTarget.swb.framework.dbAccess.target.ConfigFileTargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emo.perf.metric.rt.DbHangAnalyze;

import org.apache.log4j.Category;

/**
 * This helper class is to be used by server side Hang Analze code to deal with 10g/11g
 * NonRAC/RAC specific things.
 * 
 */
public class HangAnalyzeTargetHelper
{

  /**
   * Returns an instance of helper for the given targetName/Type combination.
   * @param targetName The database target name.
   * @param targetType The database target type.
   */
  public static HangAnalyzeTargetHelper getTargetHelper(String targetName,
                                                        String targetType)
  {
    if (targetName == null)
      throw new IllegalArgumentException("targetName == null");
    if (targetType == null)
      throw new IllegalArgumentException("targetType == null");

    // The lookup key has the form type.name, so type "oracle_database" and name "orcl" give
    // "oracle_database.orcl". A miss builds a new helper for the pair.
    HangAnalyzeTargetHelper target = s_targetHelpers.get(_getTargetKey(targetName,
                                                                        targetType));
    if (target == null)
      target = new HangAnalyzeTargetHelper(targetName,
                                           targetType);

    return target;
  }

  /**
   * Returns the name of the database target.
   */
  public String getTargetName()
  {
    return m_targetName;
  }

  /**
   * Returns the type of the database target.
   */
  public String getTargetType()
  {
    return m_targetType;
  }

  /**
   * Currently no support for RAC, so the target is always treated as NonRAC.
   */
  public boolean isRAC()
  {
    return false;
  }

  /**
   * Returns the database target helper for this database target.
   * @param ctxt The servlet context.
   * @param req The servlet request.
   */
  public HangAnalyzeTargetHelper getDatabaseTargetHelper(ServletContext ctxt,
                                                         HttpServletRequest req)
  {
    return this;
  }

  /**
   * Returns a set containing only this target.
   * @param ctxt The servlet context.
   * @param req The servlet request.
   */
  public Set<HangAnalyzeTargetHelper> getInstanceTargetHelpers(ServletContext ctxt,
                                                               HttpServletRequest req)
  {
    // A new set is built on each call, so callers may change it.
    Set<HangAnalyzeTargetHelper> instances = new HashSet<HangAnalyzeTargetHelper>();
    instances.add(this);
    return instances;
  }

  /**
   * Returns an EMDClient used to retrieve hang analysis records.
   */
  @SuppressWarnings("deprecation")
  public EMDClient getEMDClient(ServletContext ctxt)
  {
    return EMDClient.createRemoteEMDClient(_getEmdURL(ctxt));
  }
  
  /**
   * Returns a versioned context for the database.
   * @param ctxt The servlet context.
   * @param req The servlet request.
   */
  public DbHangAnalyze.VersionedContext getVersionedContext(ServletContext ctxt,
                                                            HttpServletRequest req)
  {
    // The key is built from the database target returned here, which is currently this helper
    // itself.
    HangAnalyzeTargetHelper dbTarget = getDatabaseTargetHelper(ctxt,
                                                               req);
    String dbTargetName = dbTarget.getTargetName();
    String dbTargetType = dbTarget.getTargetType();
    String targetKey = _getTargetKey(dbTargetName,
                                     dbTargetType);

    // Passing true creates a session if none exists, so the per-session cache always has a session
    // to key on.
    HttpSession sesn = req.getSession(true);
    CacheManager cchMgr = (CacheManager) ServiceUtil.getService(ctxt,
                                                                CacheManager.class.getName());
    String cchKey = _getVersionedContextKey(targetKey);
    Object vsnCtxtObj = cchMgr.getCachedObject(sesn,
                                               cchKey);
    DbHangAnalyze.VersionedContext vsnCtxt = null;
    // A null entry, or an object of another class under the key, fails this test, so the context
    // is rebuilt.
    if (vsnCtxtObj instanceof DbHangAnalyze.VersionedContext)
      vsnCtxt = (DbHangAnalyze.VersionedContext) vsnCtxtObj;
    else
    {
      try
      {
        vsnCtxt = HangAnalyze.createVersionedContext(ctxt,
                                                     dbTargetName,
                                                     dbTargetType);
        cchMgr.setCachedObject(sesn,
                               cchKey,
                               vsnCtxt,
                               RootController.CACHE_EXPIRATION_TIME);
      }
      catch (Exception x)
      {
        // On failure the error is logged, with the stack trace only when debug is on, and null is
        // returned. Nothing is cached, so the next call tries the build again.
        if (s_log.isDebugEnabled())
          s_log.error(x.getMessage(),
                      x);
        else
          s_log.error(x.getMessage());
      }
    }

    return vsnCtxt;
  }

  /**
   * Returns true if the database version supports last will operations.
   * @param ctxt The servlet context.
   * @param req The servlet request.
   */
  public boolean supportsLastWillOps(ServletContext ctxt,
                                     HttpServletRequest req)
  {
    // A null context from a failed build gives false.
    DbHangAnalyze.VersionedContext vsnCtxt = getVersionedContext(ctxt,
                                                                 req);
    return vsnCtxt != null && vsnCtxt.is11gR1();
  }

  /**
   * Returns the key identifying the given target.
   */
  private static String _getTargetKey(String targetName,
                                      String targetType)
  {
    return targetType + "." + targetName;
  }

  /**
   * Constructor.
   */
  private HangAnalyzeTargetHelper(String targetName,
                                  String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  /**
   * Returns the EMD URL of the database target.
   */
  private String _getEmdURL(ServletContext ctxt)
  {
    // The URL is resolved once per helper and then reused. A null result counts as unresolved, so
    // the lookup runs again on the next call.
    if (m_emdURL == null)
    {
      // In embedded DB Console mode, the URL is read first from the config-file target topology.
      // Any exception there is logged and the method falls through to the connection-service
      // lookup.
      if (ctxt != null && EMServletUtil.isEmbeddedDBConsoleMode(ctxt))
      {
        ITargetAccess accs = new ConfigFileTargetAccess(ctxt);
        TargetManager tgtMgr = TargetManager.getInstance();
        ITargetTopologyManager tgtTopoMgr = tgtMgr.getTopologyManager();
        Target tgt = null;
        try
        {
          tgt = tgtTopoMgr.getTarget(accs,
                                     m_targetName,
                                     m_targetType);
          if (tgt != null)
            m_emdURL = tgt.getEmdUrl();
        }
        catch (Exception x)
        {
          s_log.error(x.getMessage(),
                      x);
        }
      }
      // This also runs when the topology lookup found no target or no URL. Without a
      // ConnectionService the method returns null.
      if (m_emdURL == null)
      {
        ConnectionService connSvc = (ConnectionService)ServiceUtil.getService(ctxt,
                                                                              ConnectionService.class.getName());
        if (connSvc != null)
          m_emdURL = EMDLocator.locateEMD(connSvc,
                                          m_targetName,
                                          m_targetType);
      }
    }

    return m_emdURL;
  }


  /**
   * Returns the versioned context key for a specific target.
   */
  private static String _getVersionedContextKey(String targetKey)
  {
    return "VersionedContext@" + targetKey;
  }

  /** Cache holding all the target helpers. */
  private static Map<String, HangAnalyzeTargetHelper> s_targetHelpers =
      new HashMap<String, HangAnalyzeTargetHelper>();

  /** Logger. */
  private static Category s_log = Category.getInstance("em.db.perf.hangs");
  private String m_targetName;
  private String m_targetType;
  private String m_emdURL;
}
