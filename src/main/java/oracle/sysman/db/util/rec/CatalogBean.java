package oracle.sysman.db.util.rec;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.CatalogObject;

/**
 * The bean of the recovery catalog settings page (and of the restore point pages' catalog checks).
 */
public class CatalogBean extends CatalogObject
{
  public CatalogBean(PageInfo pageInfo)
  {
    super(pageInfo);
  }

  /** The catalog messages of the request's locale. */
  public ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    return NLSUtil.getBundle(CatalogMsg.class.getName(), pageInfo.getServletRequest());
  }
}
