/* Stand-in for oracle.sysman.eml.ecm.wizard.Steps: one run of a multi-step wizard: its title, its
   pages in order, the address to return to when it ends and the data its pages keep between
   requests. */
package oracle.sysman.eml.ecm.wizard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Steps
{
  private String m_text;
  private String m_returnURL;
  private final List m_pages = new ArrayList();
  private final Map m_data = new HashMap();

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getReturnURL()
  {
    return m_returnURL;
  }

  public void setReturnURL(String returnURL)
  {
    m_returnURL = returnURL;
  }

  public void addPages(StepPage[] pages)
  {
    m_pages.addAll(Arrays.asList(pages));
  }

  public StepPage[] getPages()
  {
    return (StepPage[])m_pages.toArray(new StepPage[m_pages.size()]);
  }

  /** The page with the name, or null. */
  public StepPage getPage(String name)
  {
    for (int i = 0; i < m_pages.size(); i++)
    {
      StepPage page = (StepPage)m_pages.get(i);
      if (page.getName() != null && page.getName().equals(name))
        return page;
    }
    return null;
  }

  public synchronized Object getData(String key)
  {
    return m_data.get(key);
  }

  public synchronized void setData(String key, Object value)
  {
    m_data.put(key, value);
  }

  public synchronized void removeData(String key)
  {
    m_data.remove(key);
  }
}
