package oracle.sysman.emo.xdb;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * The request values the XML DB configuration pages carry from page to page: the target and its
 * type, the URL to return to on cancel, the context path and the user's locale.
 */
public class XDBRequestParams
{
  private String m_target;
  private String m_targetType;
  private String m_cancelURL;
  private String m_contextPath;
  private Locale m_locale;

  public XDBRequestParams(HttpServletRequest request)
  {
    m_target = request.getParameter("target");
    m_targetType = request.getParameter("type");
    m_cancelURL = request.getParameter("cancelURL");
    m_contextPath = request.getContextPath();
    m_locale = request.getLocale();
  }

  public String getTarget() { return m_target; }
  public String getTargetType() { return m_targetType; }
  public String getCancelURL() { return m_cancelURL; }
  public String getContextPath() { return m_contextPath; }
  public Locale getLocale() { return m_locale; }
}
