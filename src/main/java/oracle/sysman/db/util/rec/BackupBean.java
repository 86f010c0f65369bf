package oracle.sysman.db.util.rec;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.BackupMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.BackupObject;

/**
 * The bean of the backup wizard and of the backup settings pages: the backup object with the
 * bundles of the page's locale and the tablespace and datafile tables. A bean the wizard
 * (database/rec/backup) creates knows it was launched from the wizard, so the settings pages it is
 * handed to return to the wizard.
 */
public class BackupBean extends BackupObject
{
  private static final String WIZARD_PATH = "/database/rec/backup";

  private ResourceBundle  backupBundle;
  private ResourceBundle  commonBundle;
  private boolean         launchedFromWizard;
  private TablespacesDS   tablespacesDataSource;
  private DatafilesDS     datafilesDataSource;

  public BackupBean(PageInfo pageInfo)
  {
    super();
    HttpServletRequest request = pageInfo.getServletRequest();
    backupBundle = NLSUtil.getBundle(BackupMsg.class.getName(), request);
    setLocale(NLSUtil.getClientLocale(request));
    commonBundle = super.getCommonMsgBundle();
    String path = pageInfo.getPath();
    launchedFromWizard = (path != null && ("/" + path).endsWith(WIZARD_PATH));
  }

  /** The backup messages of the page's locale. */
  public ResourceBundle getMsgBundle()
  {
    return backupBundle;
  }

  /** Whether the backup wizard created this bean. */
  public boolean getLaunchedFromWizard()
  {
    return launchedFromWizard;
  }

  /** The disk backup location, or the DEFAULT text when none is set. */
  public String getDiskLocationDisplay()
  {
    String location = getDiskLocation();
    if (location == null || location.trim().length() == 0)
      return commonBundle.getString("DEFAULT");
    return location;
  }

  /** Created on first use and reused for the life of this bean. */
  public TablespacesDS getTablespacesDataSource()
  {
    if (tablespacesDataSource == null)
      tablespacesDataSource = new TablespacesDS(this, commonBundle);
    return tablespacesDataSource;
  }

  public DatafilesDS getDatafilesDataSource()
  {
    if (datafilesDataSource == null)
      datafilesDataSource = new DatafilesDS(this, commonBundle);
    return datafilesDataSource;
  }
}
