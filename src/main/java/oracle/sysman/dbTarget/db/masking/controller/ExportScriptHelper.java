package oracle.sysman.dbTarget.db.masking.controller;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import oracle.sysman.dbTarget.db.masking.uibean.DMImpExpBean;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * What the masking pages hand to the export page (database/masking/exportScript) through the
 * user's session: the object whose script is exported (a masking definition's bean) and the
 * metadata objects of an export (the import/export bean).
 */
public class ExportScriptHelper
{
  /** The session attribute of the object whose script is exported. */
  static final String SOURCE_OBJECT = "oracle.sysman.dbTarget.db.masking.exportScriptSource";
  private static final String METADATA_PREFIX = "oracle.sysman.dbTarget.db.masking.export.";
  private static final String EXPORT_SCRIPT_PAGE = "/database/masking/exportScript";

  private ExportScriptHelper()
  {
  }

  /** The export page. */
  public static String getExportScriptURL(ServletContext context)
  {
    return EMServletUtil.getConsoleServletPath(context) + EXPORT_SCRIPT_PAGE;
  }

  private static HttpSession getSession(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getSession(true);
  }

  public static void setSourceObject(PageInfo pageInfo, Object source)
  {
    getSession(pageInfo).setAttribute(SOURCE_OBJECT, source);
  }

  static Object getSourceObject(PageInfo pageInfo)
  {
    return getSession(pageInfo).getAttribute(SOURCE_OBJECT);
  }

  public static void setMetadataObject(PageInfo pageInfo, String name, DMImpExpBean bean)
  {
    getSession(pageInfo).setAttribute(METADATA_PREFIX + name, bean);
  }

  public static Object getMetadataObject(PageInfo pageInfo, String name)
  {
    return getSession(pageInfo).getAttribute(METADATA_PREFIX + name);
  }

  /**
   * Appends the script of the source object (the full masking script of a definition's bean);
   * nothing when there is none.
   */
  public static void fillExportedContents(PageInfo pageInfo, StringBuffer buffer)
  {
    Object source = getSourceObject(pageInfo);
    if (source instanceof MaskingBean)
    {
      StringBuffer script = ((MaskingBean) source).getFullScript();
      if (script != null)
        buffer.append(script);
    }
  }
}
