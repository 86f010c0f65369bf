/*
 * Stand-in for oracle.sysman.emSDK.tgt.TargetConfigHandler: gives the URLs of the pages that add,
 * modify (configure) and delete targets of a type. By default these are the console's generic
 * target configuration pages (admin/rep/emdConfig/targetConfig and .../targetDelete); target types
 * with pages of their own override them.
 */
package oracle.sysman.emSDK.tgt;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public abstract class TargetConfigHandler
{
  private static final String CONFIG_PAGE = "admin/rep/emdConfig/targetConfig";
  private static final String DELETE_PAGE = "admin/rep/emdConfig/targetDelete";

  private boolean m_flag = true;

  public TargetConfigHandler()
  {
  }

  /** flag is a setting of the handler, kept as given. */
  public TargetConfigHandler(boolean flag)
  {
    m_flag = flag;
  }

  public boolean getFlag()
  {
    return m_flag;
  }

  public String getAddURL(ServletContext context, ServletRequest request, Map properties)
  {
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + CONFIG_PAGE, properties, null, true);
  }

  public String getModifyURL(ServletContext context, ServletRequest request, Map properties)
  {
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + CONFIG_PAGE, properties, null, true);
  }

  public String getDeleteURL(ServletContext context, ServletRequest request, Map properties)
  {
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/" + DELETE_PAGE, properties, null, true);
  }
}
