/*
 * Stand-in for the console framework's table bean of its page tags: a table of the page renderer
 * that gets the request and, when it is rendered, applies its attributes (subclasses add theirs).
 * The renderer is not rebuilt; the bean keeps what it is given.
 */
package oracle.sysman.emSDK.jsp;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;

public class TableBean extends oracle.cabo.ui.beans.table.TableBean
{
  private HttpServletRequest m_request;
  private int m_maxValue = -1;
  private String m_partialRenderMode;

  public TableBean()
  {
  }

  public void setRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  public HttpServletRequest getRequest()
  {
    return m_request;
  }

  /** Called when the table is rendered. */
  protected void applyAttributes(RenderingContext context, boolean isMobile, boolean defaultFormattingAllowed)
  {
  }

  /** The number of rows in all (-1: not known yet). */
  public void setMaxValue(int maxValue)
  {
    m_maxValue = maxValue;
  }

  public int getMaxValue()
  {
    return m_maxValue;
  }

  public void setPartialRenderMode(String mode)
  {
    m_partialRenderMode = mode;
  }

  public String getPartialRenderMode()
  {
    return m_partialRenderMode;
  }
}
