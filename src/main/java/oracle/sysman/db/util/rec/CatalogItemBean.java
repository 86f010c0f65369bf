package oracle.sysman.db.util.rec;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.CatalogItemObject;

/**
 * The bean of the page that adds or edits a recovery catalog.
 */
public class CatalogItemBean extends CatalogItemObject
{
  public CatalogItemBean(PageInfo pageInfo)
  {
    super(pageInfo);
  }

  /** The catalog messages of the request's locale. */
  public ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    return NLSUtil.getBundle(CatalogMsg.class.getName(), pageInfo.getServletRequest());
  }
}
