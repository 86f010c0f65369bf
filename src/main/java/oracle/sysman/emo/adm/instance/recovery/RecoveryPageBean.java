package oracle.sysman.emo.adm.instance.recovery;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.creds.DBComboCredsBean;

/**
 * The recovery settings page: the Recovery object it edits, the host and database credentials a
 * restart or directory check takes, the page's message bundle, the destinations table, whether
 * the database uses an SPFILE (and which), whether changes go to the SPFILE only, and whether a
 * restart is due. The field names below label the messages of each setting.
 */
public class RecoveryPageBean extends DBComboCredsBean
{
  public static final String desiredMTTRLabelName = "desiredMTTR";
  public static final String logArchiveFormatLabelName = "logArchiveFormat";
  public static final String logArchiveDestDSTableName = "logArchiveDestDS";
  public static final String autoArchiveModeName = "autoArchiveMode";
  public static final String dbRecoveryFileDestName = "dbRecoveryFileDest";
  public static final String dbRecoveryFileDestSizeName = "dbRecoveryFileDestSize";
  public static final String archiveLogCompressionName = "archiveLogCompression";
  public static final String retentionTimeName = "retentionTime";

  private Object m_recoveryObj = null;
  private ResourceBundle m_msgBundle = null;
  private String m_mttrAdviceLink = null;
  private Boolean m_useSPFile = null;
  private String m_spFile = null;
  private Boolean m_restartFlag = Boolean.FALSE;
  private boolean m_focusFRA = false;
  private boolean m_isMTTRAdviceAvailable = false;
  private LogArchiveDestDS m_logArchiveDestDS = null;
  private String m_connectingRole = null;
  private boolean m_applyToSPFILEOnly = false;

  public Object getRecoveryObj()
  {
    return m_recoveryObj;
  }

  public void setRecoveryObj(Object recoveryObj)
  {
    m_recoveryObj = recoveryObj;
  }

  public ResourceBundle getMsgBundle()
  {
    return m_msgBundle;
  }

  public void setMsgBundle(ResourceBundle msgBundle)
  {
    m_msgBundle = msgBundle;
  }

  public String getMTTRAdviceLink()
  {
    return m_mttrAdviceLink;
  }

  public void setMTTRAdviceLink(String link)
  {
    m_mttrAdviceLink = link;
  }

  /** Whether the database uses an SPFILE; null until checked. */
  public Object getUseSPFile()
  {
    return m_useSPFile;
  }

  public void setUseSPFile(Boolean useSPFile)
  {
    m_useSPFile = useSPFile;
  }

  public String getSPFile()
  {
    return m_spFile;
  }

  public void setSPFile(String spFile)
  {
    m_spFile = spFile;
  }

  public Object getRestartFlag()
  {
    return m_restartFlag;
  }

  public void setRestartFlag(Boolean restartFlag)
  {
    m_restartFlag = restartFlag;
  }

  public boolean getFocusFRA()
  {
    return m_focusFRA;
  }

  public void setFocusFRA(boolean focusFRA)
  {
    m_focusFRA = focusFRA;
  }

  public boolean getIsMTTRAdviceAvailable()
  {
    return m_isMTTRAdviceAvailable;
  }

  public void setIsMTTRAdviceAvailable(boolean available)
  {
    m_isMTTRAdviceAvailable = available;
  }

  public LogArchiveDestDS getLogArchiveDestDS()
  {
    return m_logArchiveDestDS;
  }

  public void setLogArchiveDestDS(LogArchiveDestDS ds)
  {
    m_logArchiveDestDS = ds;
  }

  public String getConnectingRole()
  {
    return m_connectingRole;
  }

  public void setConnectingRole(String role)
  {
    m_connectingRole = role;
  }

  public boolean getApplyToSPFILEOnly()
  {
    return m_applyToSPFILEOnly;
  }

  /** Changes go to the SPFILE only, or to the SPFILE and the running instance. */
  public void setApplyToSPFILEOnly(boolean spfileOnly)
  {
    m_applyToSPFILEOnly = spfileOnly;
    if (m_recoveryObj instanceof Recovery)
      ((Recovery) m_recoveryObj).setApplyToBothModes(!spfileOnly);
  }

  /**
   * The Recovery object's check of the edited values, which also turns them into its changed
   * settings (populateChanges), and the settings that cannot go together: a recovery area
   * location without a size. Each problem is put into errors, and its field into errUrls, under
   * the field's name.
   */
  public void validate(Hashtable errors, Hashtable errUrls)
  {
    if (!(m_recoveryObj instanceof Recovery))
      return;
    Recovery recovery = (Recovery) m_recoveryObj;
    Hashtable errs = new Hashtable();
    recovery.populateChanges(errs);
    for (Enumeration fields = errs.keys(); fields.hasMoreElements(); )
    {
      Object field = fields.nextElement();
      errors.put(field, errs.get(field));
      errUrls.put(field, "#" + field);
    }
    if (m_msgBundle == null || !recovery.isRecoveryAreaVisible())
      return;
    String dest = recovery.getDBRecoveryFileDest();
    String size = recovery.getDBRecoveryFileDestSize();
    if (dest != null && dest.trim().length() > 0 && (size == null || size.trim().length() == 0))
    {
      errors.put(dbRecoveryFileDestSizeName, m_msgBundle.getString("RECOVERYAREASIZE_DESC"));
      errUrls.put(dbRecoveryFileDestSizeName, "#" + dbRecoveryFileDestSizeName);
    }
  }
}
