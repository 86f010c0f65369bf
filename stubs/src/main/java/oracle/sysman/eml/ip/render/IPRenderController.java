/* Stand-in for oracle.sysman.eml.ip.render.IPRenderController: helpers of the report renderer. */
package oracle.sysman.eml.ip.render;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.sec.auth.LoginUtil;

public class IPRenderController
{
  private IPRenderController()
  {
  }

  /** The console user the report is rendered for: the user of the request. */
  public static String getRenderContextUsername(HttpServletRequest request)
  {
    return LoginUtil.getUserName(request);
  }
}
