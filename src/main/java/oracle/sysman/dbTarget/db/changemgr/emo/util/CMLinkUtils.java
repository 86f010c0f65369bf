package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * URLs of the change manager's pages.
 */
public class CMLinkUtils
{
  /** The spec list page, below the console servlet path. */
  private static final String SPEC_LIST_PATH = "/database/changemgr/specList";

  /**
   * The list of baselines, comparisons or synchronizations (specType) of a target within its
   * context type (cmCtxType, such as "instance" or "central"); event is left out when null.
   */
  public static String getSpecListURL(ServletContext context, String target, String type,
                                      String cmCtxType, SpecType specType, String event)
  {
    Map props = new LinkedHashMap();
    if (event != null)
      props.put("event", event);
    if (target != null)
      props.put("target", target);
    if (type != null)
      props.put("type", type);
    if (cmCtxType != null)
      props.put("cmCtxType", cmCtxType);
    if (specType != null)
      props.put("specType", specType.name());
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + SPEC_LIST_PATH, props);
  }
}
