package oracle.sysman.db.adm;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The controller of one sub page of a database object page (as the space usage page of a table):
 * the main controller hands it the events, form and request attributes of its page. It keeps its
 * beans in the cache of the main controller, under the main controller's keys.
 */
public abstract class SubController
{
  private final DBController m_mainController;

  public SubController(DBController mainController)
  {
    m_mainController = mainController;
  }

  public DBController getMainController()
  {
    return m_mainController;
  }

  /** The page this controller serves. */
  public abstract String getPageName();

  /** Sets the request attributes of the page; none by default. */
  public void setRequestAttributes(PageInfo pageInfo)
  {
  }

  /** Handles an event of the page; the page is shown again by default. */
  public String onEvent(String event, PageInfo pageInfo)
  {
    return getPageName();
  }

  /** The goto event of a table of the page; the page is shown again by default. */
  public String handleGoto(PageInfo pageInfo)
  {
    return getPageName();
  }

  /** The sort event of a table of the page; the page is shown again by default. */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    return getPageName();
  }

  /** Takes the page's form values; problems go into errors. Nothing by default. */
  public void onSubmitForm(PageInfo pageInfo, Hashtable errors)
  {
  }

  /** Drops the cached beans of the page; nothing by default. */
  public void resetBean(PageInfo pageInfo)
  {
  }

  protected Object getCachedObject(PageInfo pageInfo, String key)
  {
    return RootController.getCachedObject(pageInfo, m_mainController.getClass().getName(),
                                          m_mainController.getCachedKey(pageInfo, key));
  }

  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    RootController.setCachedObject(pageInfo, m_mainController.getClass().getName(),
                                   m_mainController.getCachedKey(pageInfo, key), value);
  }

  protected void removeCachedObject(PageInfo pageInfo, String key)
  {
    RootController.removeCachedObject(pageInfo, m_mainController.getClass().getName(),
                                      m_mainController.getCachedKey(pageInfo, key));
  }
}
