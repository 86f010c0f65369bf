package oracle.sysman.db.util.rec;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.RestorePointObject;

/**
 * The bean of the restore points pages: the restore points of the database,
 * the one being created or deleted, with the bundles of the page's locale and
 * its table data source.
 */
public class RestorePointBean extends RestorePointObject
{
  private ResourceBundle recoveryBundle;
  private ResourceBundle commonBundle;
  private RestorePointsDS restorePointsDataSource;

  public RestorePointBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    recoveryBundle = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
    setLocale(NLSUtil.getClientLocale(request));
    commonBundle = super.getCommonMsgBundle();
  }

  /** The recovery messages of the page's locale. */
  public ResourceBundle getMsgBundle()
  {
    return recoveryBundle;
  }

  /** Whether the database is reached as SYSDBA (only then can it be restarted from the page). */
  public boolean isTargetSYSDBA()
  {
    return "SYSDBA".equalsIgnoreCase(getTargetRole());
  }

  /** Created on first use and reused for the life of this bean. */
  public RestorePointsDS getRestorePointsDataSource()
  {
    if (restorePointsDataSource == null)
      restorePointsDataSource = new RestorePointsDS(this, recoveryBundle);
    return restorePointsDataSource;
  }
}
