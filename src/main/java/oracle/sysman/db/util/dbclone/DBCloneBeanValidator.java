package oracle.sysman.db.util.dbclone;

import java.util.Hashtable;
import java.util.Locale;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class DBCloneBeanValidator implements DBCloneConstants
{
  // Log4j category variable
  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

  private static final int DBNAME_LIMIT                     = 8;
  private static final int DOMAIN_LIMIT                     = 128;
  /**
   * Unix and NT have separate SID limits.
   */
  private static final int SID_LIMIT_UNIX                   = 8;
  private static final int SID_LIMIT_NT                     = 63;

  private Hashtable  m_beanParams;

  private DBCloneBean m_bean;

  private Locale      m_locale;

  /**
   * These strings are keys into m_beanParams. Renaming one changes the key written by
   * _readParamsFromBean and must be matched wherever it is read.
   */
  private static final String SRC_HOST_NAME                 = "srcHostName";
  private static final String SRC_HOST_USERNAME             = "srcHostUserName";
  private static final String SRC_HOST_PASSWORD             = "srcHostPassword";
  private static final String ARCH_MODE                     = "archMode";
  private static final String ARCH_DIR                      = "archDir";
  private static final String SRC_PFILE                     = "srcPfile";
  private static final String BS_USAGE                      = "bsUsage";
  private static final String SRC_BS_LOCATION               = "srcBsLocation";
  private static final String SRC_TMP_DISK_SPACE            = "srcTmpDiskSpace";
  private static final String DATABASE_NAME                 = "databaseName";
  private static final String HOST_NAME                     = "hostName";
  private static final String DEST_HOST_NAME                = "destHostName";
  private static final String DEST_HOST_USERNAME            = "destHostUserName";
  private static final String DEST_HOST_PASSWORD            = "destHostPassword";
  private static final String DEST_BS_LOCATION              = "destBsLocation";
  private static final String DEST_TMP_DISK_SPACE           = "destTmpDiskSpace";
  private static final String REGISTER_DB_NAME              = "registerDBName";

  private static final String ERROR_MAIN_TEXT_KEY           = "mainText";

  private EMConnection sourceConn;

  private String[] destSidStatus;

  private String[] srcOptionStatus;

  private String[] destOptionStatus;

  private String[] destFtpStatus;

  private String[] destNfsStatus;

  private String[] netConfigFileStatus;

  private String[] listenerOracleHomeStatus;

  private String[] filesStatus;

  /**
   * Each check status starts as "OK", so a check that never runs leaves its status at "OK".
   */
  private String duplicateStatus              = "OK";

  private String emptyStatus                  = "OK";

  private String invalidCharStatus            = "OK";

  private String rsvUsedStatus                = "OK";

  private String filesPathStatus              = "OK";

  private String filesSizeStatus              = "OK";

  private boolean m_errorMainTextUsed         = false;

  private boolean m_warningMainTextUsed       = false;

  private boolean m_infoMainTextUsed          = false;

  private boolean dbnameStartChar             = true;

  private String datafileRecoverStatus        = "OK";

  private String invalidFilenameStatus        = "OK";

  private String reservedStringStatus         = "OK";

  private String allItemsExistStatus          = "OK";

    /**
     * With a null bean, m_bean, m_beanParams and m_locale all stay null.
     */
    public DBCloneBeanValidator(DBCloneBean bean)
  {
    if(bean != null)
      {
        m_bean              =   bean;
        m_beanParams = new Hashtable();
        m_beanParams = _readParamsFromBean(m_bean);
        m_locale = m_bean.getBeanLocale();
      }
   
  }

    /**
     * Copies the bean's current values into a fresh table keyed by parameter name, so later
     * changes to the bean fields are not seen. Returns null for a null bean. Every key put here
     * must match the key used when the value is read back.
     */
    static Hashtable _readParamsFromBean(DBCloneBean bean)
  {
    if(bean != null)
      {
	Hashtable beanParams = new Hashtable();
        beanParams.put("bsDelete",bean.getBsDelete());
        beanParams.put("destGlobalDbName",bean.getDestGlobalDbName());
        beanParams.put("destSid",bean.getDestSid());
        beanParams.put("pageName",bean.getPageName());
        beanParams.put("consolePath",bean.getConsolePath());
        beanParams.put("noOfChannelsAllocated",bean.getNoOfAllocatedChannels());

        beanParams.put(SRC_HOST_NAME,bean.getSrcHostName());
        beanParams.put(SRC_HOST_USERNAME,bean.getSrcHostUserName());
        beanParams.put(SRC_HOST_PASSWORD,bean.getSrcHostPassword());
        // Hashtable rejects null values with a NullPointerException, so this optional runtime is
        // stored only when present. The unguarded puts here throw if their getter returns null.
        if (bean.getSrcPDPRuntime() != null) 
          beanParams.put("srcPDPRuntime",bean.getSrcPDPRuntime());

        beanParams.put(ARCH_MODE,bean.getArchMode());
        beanParams.put(ARCH_DIR,bean.getArchDir());
        beanParams.put(SRC_PFILE,bean.getSrcPfile());
        beanParams.put(BS_USAGE,bean.getBsUsage());
        beanParams.put(SRC_BS_LOCATION,bean.getSrcBsLocation());
	beanParams.put("newSrcBsLocation",bean.getNewSrcBsLocation());
	beanParams.put("existingSrcBsLocation",bean.getExistingSrcBsLocation());

        beanParams.put(SRC_TMP_DISK_SPACE,bean.getSrcTmpDiskSpace());
	beanParams.put("srcTmpTotDiskSpace",bean.getSrcTmpTotDiskSpace());
        beanParams.put("srcDbName",bean.getSrcDbName());
        beanParams.put("srcOracleHome",bean.getSrcOracleHome());
        beanParams.put("compatibleDbVersion",bean.getCompatibleDbVersion());
        beanParams.put("compatibleOSType",bean.getCompatibleOSType());
        beanParams.put("compatibleOSVersion",bean.getCompatibleOSVersion());
        beanParams.put("srcDbMode",bean.getSrcDbMode());
	beanParams.put("allDir",bean.getAllDir());
	beanParams.put("overrideDfDir",bean.getOverrideDfDir());
	beanParams.put("overrideCfDir",bean.getOverrideCfDir());
	beanParams.put("overrideLfDir",bean.getOverrideLfDir());

	beanParams.put(DATABASE_NAME,bean.getDatabaseName());
	beanParams.put(HOST_NAME,bean.getHostName());
        beanParams.put(DEST_HOST_NAME,bean.getDestHostName());
        beanParams.put(DEST_HOST_USERNAME,bean.getDestHostUserName());
        beanParams.put(DEST_HOST_PASSWORD,bean.getDestHostPassword());
        // As with the source runtime, store this only when non-null so Hashtable does not throw.
        if (bean.getDestPDPRuntime() != null) 
          beanParams.put("destPDPRuntime",bean.getDestPDPRuntime());
        beanParams.put("destOracleHome",bean.getDestOracleHome());

        beanParams.put(DEST_BS_LOCATION,bean.getDestBsLocation());
        beanParams.put(DEST_TMP_DISK_SPACE,bean.getSrcTmpDiskSpace());
        beanParams.put(REGISTER_DB_NAME,bean.getRegisterDBName());

        beanParams.put("jobName",bean.getJobName());
        beanParams.put("jobDescription",bean.getJobDescription());
        beanParams.put("jobDate",bean.getJobDate());
              
	return beanParams;
      }
    else return null;
  }


      private String allItemsRawDevStatus       = "OK";

    private boolean isDestWorkingDirNew                = false;
}
