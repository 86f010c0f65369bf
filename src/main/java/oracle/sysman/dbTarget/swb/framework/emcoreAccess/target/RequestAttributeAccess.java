/*
 * Lets subclasses store values in the current servlet request under names carrying a fixed prefix,
 * so that they do not clash with other request attributes; when no request is set, reads return
 * null and writes are dropped.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import javax.servlet.http.HttpServletRequest;

public class RequestAttributeAccess
{
  private static final String _REQ_ATTR_PREFIX = "oracle_sysman_dbTarget_swb_framework_emcoreAccess_target_";
  private HttpServletRequest m_request=null;

  void setRequest (HttpServletRequest request)
  {
    m_request = request;
  }
  
  /**
   * Callers can synchronize on the shared request, or on this object when no request is set.
   */
  public Object getLock ()
  {
    return m_request != null ? m_request : this;
  }
  
  public Object getAttribute (String name)
  {
    Object attr = null;
   
    if (m_request != null && name != null && name.length () > 0)
      attr = m_request.getAttribute (_REQ_ATTR_PREFIX+name);
    
    return attr;
  }
  
  protected void setAttribute (String name, Object attr)
  {
    if (m_request != null && name != null && name.length () > 0 && attr != null)
      m_request.setAttribute (_REQ_ATTR_PREFIX+name, attr);
  }
}
