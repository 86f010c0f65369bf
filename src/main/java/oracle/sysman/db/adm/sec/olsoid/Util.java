package oracle.sysman.db.adm.sec.olsoid;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.sec.OLSOIDMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * Helpers of the label security and enterprise security pages: their texts (OLSOIDMsg) and the
 * table data sources they keep in the session cache.
 */
public class Util
{
  /** The text of the message in the locale. */
  public static String getMsgFromResourceBundle(Locale locale, String msgID)
  {
    return ResourceBundle.getBundle(OLSOIDMsg.class.getName(), locale).getString(msgID);
  }

  /**
   * The table data source the page keeps in the session cache under the source (table) name;
   * when there is none, the given one, which is then kept when asked (keep).
   */
  public static UIXDataSource getUIXDataSource(PageInfo pageInfo, String source, UIXDataSource dflt,
                                               boolean keep)
    throws EntDBSecException
  {
    CacheManager cacheManager =
      (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName());
    Object cached = cacheManager.getCachedObject(pageInfo.getServletRequest().getSession(), source);
    if (cached instanceof UIXDataSource)
      return (UIXDataSource)cached;
    if (dflt != null && keep)
      cacheManager.setCachedObject(pageInfo.getServletRequest().getSession(), source, dflt);
    return dflt;
  }
}
