/*
 * Stand-in for the console framework's URL generator of pages that have a small-screen (em2go)
 * version: requests of the small-screen application get the URL of that version.
 */
package oracle.sysman.emSDK.intg.em2go;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svlt.EMServletUtil;

public class URLGeneratorEm2go extends URLGenerator
{
  private String m_em2goPageName;

  public static URLGeneratorEm2go getInstance(String pageName, String em2goPageName, String encodeType,
                                              boolean flag)
  {
    URLGeneratorEm2go g = new URLGeneratorEm2go();
    g.setPageName(pageName);
    g.m_em2goPageName = em2goPageName;
    g.setEncodeType(encodeType);
    return g;
  }

  protected String getPageName(ServletRequest request)
  {
    if (m_em2goPageName != null && request instanceof HttpServletRequest
        && EMServletUtil.isEm2goApp((HttpServletRequest) request))
      return m_em2goPageName;
    return getPageName();
  }
}
