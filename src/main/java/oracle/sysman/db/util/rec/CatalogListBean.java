package oracle.sysman.db.util.rec;

import java.util.ResourceBundle;

import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.CatalogListObject;

/**
 * The bean of the recovery catalogs page: the catalogs list with the state of its grid (which
 * rows are open) and whether the console runs embedded in the database.
 */
public class CatalogListBean extends CatalogListObject
{
  private HGridDataProxy m_proxy;
  private boolean        m_embeddedDBConsoleMode = false;

  public CatalogListBean(PageInfo pageInfo)
  {
    super(pageInfo);
  }

  /** The catalog messages of the request's locale. */
  public ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    return NLSUtil.getBundle(CatalogMsg.class.getName(), pageInfo.getServletRequest());
  }

  public HGridDataProxy getProxy()
  {
    return m_proxy;
  }

  public void setProxy(HGridDataProxy proxy)
  {
    m_proxy = proxy;
  }

  public void setEmbeddedDBConsoleMode(boolean isEmbedded)
  {
    m_embeddedDBConsoleMode = isEmbedded;
  }

  public boolean isEmbeddedDBConsoleMode()
  {
    return m_embeddedDBConsoleMode;
  }
}
