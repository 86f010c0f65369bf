package oracle.sysman.emo.dist.advRepl.template;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.advRepl.ARSetupMsg;
import oracle.sysman.db.rsc.advRepl.TemplateMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.dist.advRepl.setupmv.ReplicationSetupBean;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * What the create refresh template wizard gathered: the template (name, owner, refresh group,
 * comment, public or private), its objects (schema_name to schema, name, type, DDL and what a
 * table is added as), the materialized views made of its tables with their where clauses,
 * updatability and columns, the parameters of the where clauses (name to name, prompt and
 * default), the object being added by its DDL, where the wizard was started from, and the job
 * that makes the template (as the replication setups' beans).
 */
public class TemplateSetupBean extends ReplicationSetupBean
{
  /** Indexes of an object's values in getAllObjects. */
  public static final int OBJ_SCHEMA = 0;
  public static final int OBJ_NAME = 1;
  public static final int OBJ_TYPE = 2;
  public static final int OBJ_ADD_AS = 3;
  public static final int OBJ_DDL = 4;

  /** Indexes of a materialized view's values in getMvObjects. */
  public static final int MV_SCHEMA = 0;
  public static final int MV_TABLE = 1;
  public static final int MV_WHERE = 2;
  public static final int MV_UPDATABLE = 4;

  private String m_templateName = "";
  private String m_templateOwner = "";
  private String m_refreshGroupName = "";
  private String m_templateComment = "";
  private boolean m_publicTemplate = true;
  private String m_globalName;
  private String m_navigatedFrom = "SetupOptions";
  private boolean m_refreshSubsettingRequired = false;
  private String m_newObjName = "";
  private String m_newObjType = "TABLE";
  private String m_newObjDDL = "";
  private final Map m_allObjects = new HashMap();
  private final Map m_mvObjects = new HashMap();
  private final Map m_tableColumnsMap = new HashMap();
  private final Map m_templateParams = new HashMap();

  public TemplateSetupBean(Locale locale)
  {
    super(locale);
    setJobName("CREATE_TEMPLATE");
  }

  public String getTemplateName() { return m_templateName; }
  public void setTemplateName(String name) { m_templateName = (name == null) ? "" : name.trim(); }

  public String getTemplateOwner() { return m_templateOwner; }
  public void setTemplateOwner(String owner) { m_templateOwner = (owner == null) ? "" : owner.trim(); }

  public String getRefreshGroupName() { return m_refreshGroupName; }
  public void setRefreshGroupName(String name) { m_refreshGroupName = (name == null) ? "" : name.trim(); }

  public String getTemplateComment() { return m_templateComment; }
  public void setTemplateComment(String comment) { m_templateComment = comment; }

  public boolean isPublicTemplate() { return m_publicTemplate; }
  public void setPublicTemplate(boolean isPublic) { m_publicTemplate = isPublic; }

  /** The global name of the master site the materialized views read from. */
  public String getGlobalName() { return m_globalName; }
  public void setGlobalName(String globalName) { m_globalName = globalName; }

  /** "ARAdmin" when the wizard was started from the replication administration pages. */
  public String getNavigatedFrom() { return m_navigatedFrom; }
  public void setNavigatedFrom(String from) { m_navigatedFrom = from; }

  /** Whether the row and column subsetting tables must be read again from the bean. */
  public boolean isRefreshSubsettingRequired() { return m_refreshSubsettingRequired; }
  public void setRefreshSubsettingRequired(boolean required) { m_refreshSubsettingRequired = required; }

  public String getNewObjName() { return m_newObjName; }
  public void setNewObjName(String name) { m_newObjName = (name == null) ? "" : name; }

  public String getNewObjType() { return m_newObjType; }
  public void setNewObjType(String type) { m_newObjType = type; }

  public String getNewObjDDL() { return m_newObjDDL; }
  public void setNewObjDDL(String ddl) { m_newObjDDL = (ddl == null) ? "" : ddl; }

  /** Forgets the object being added by its DDL. */
  public void resetNewObjAttributes()
  {
    m_newObjName = "";
    m_newObjType = "TABLE";
    m_newObjDDL = "";
  }

  /** The template's objects: schema_name to String[] (schema, name, type, added as, DDL). */
  public Map getAllObjects() { return m_allObjects; }

  /** Its materialized views: schema_table to String[] (schema, table, where, -, updatable). */
  public Map getMvObjects() { return m_mvObjects; }

  /** The columns (ColumnObject) of each materialized view: schema_table to a List. */
  public Map getTableColumnsMap() { return m_tableColumnsMap; }

  /** The template's parameters: name to String[] (name, prompt, default). */
  public Map getTemplateParams() { return m_templateParams; }

  /**
   * The template's general fields: a name and an owner, which must be a user of the database.
   * Errors are keyed for the page (mainText).
   */
  public Hashtable validateFields(EMConnection conn, PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), pageInfo.getServletRequest());
    if (m_templateName.length() == 0)
    {
      errors.put("mainText", NLSUtil.getBundle(TemplateMsg.class.getName(), pageInfo.getServletRequest()).getString("BLANK_NEW_TEMPL_NAME"));
      return errors;
    }
    if (m_templateOwner.length() == 0)
    {
      errors.put("mainText", rb.getString("SCHEMA_EMPTY"));
      return errors;
    }
    try
    {
      if (conn.executeQuery("SELECT username FROM sys.dba_users WHERE username = ?",
                            new String[] { m_templateOwner.toUpperCase() }, 1).isEmpty())
        errors.put("mainText", rb.getString("SCHEMA_INVALID"));
    }
    catch (java.sql.SQLException e)
    {
      errors.put("mainText", e.getMessage());
    }
    return errors;
  }

  /** The job needs a name. */
  public Hashtable validateEMJobOptions(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    if (getJobName() == null || getJobName().trim().length() == 0)
    {
      ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), pageInfo.getServletRequest());
      errors.put("mainText", rb.getString("BLANK_JOB_NAME"));
    }
    return errors;
  }
}
