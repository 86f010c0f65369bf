package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.w3c.dom.Node;

/**
 * A database object the console creates, views or edits (a table, a user, a disk group, ...). Its
 * attributes are read by the object's initializer on the object's database connection, and its
 * changes are applied by running the DDL that the object's SQL generator builds from the current
 * and original attributes. Components (ComponentDBObject) register with the object they are part
 * of; they are validated with it and count as committed when it is.
 */
public abstract class DBObject extends BaseAdminObject
  implements Validation
{
  /** Modes of an object: a new one, an existing one that is edited, or one only shown. */
  public static final int CREATE_MODE = 0;
  public static final int EDIT_MODE = 1;
  public static final int VIEW_MODE = 2;

  /** Initialization type: the attributes are read from the database. */
  public static final int DB_INITIALIZATION = 0;

  private EMConnection m_conn;
  private int m_mode = EDIT_MODE;
  private int m_initializationType = DB_INITIALIZATION;
  private boolean m_xmlInitialized = false;
  private final Vector m_components = new Vector();
  private String m_header;
  private String m_urlPrefix;
  private String m_defaultControllerURL;
  private boolean m_targetSqlTagged = false;
  private String m_targetTag;

  public DBObject()
  {
  }

  /** The initializer that reads the attributes, for the object's initialization type. */
  public abstract EMObjectInitializer getInitializer();

  /** The generator of the object's create and edit DDL. */
  public abstract EMObjectSQLGenerator getSQLGenerator();

  /** The initializer that reads the attributes from a repository XML document; none by default. */
  public EMObjectXmlInitializer getXmlInitializer()
  {
    return null;
  }

  /**
   * The object's name is the name of its current attributes (their initializer, SQL generator and
   * pages read it there); before it has attributes, the name it was given.
   */
  public String getName()
  {
    Attributes current = getCurrentAttributes();
    return (current != null) ? current.name : super.getName();
  }

  public void setName(String name)
  {
    super.setName(name);
    Attributes current = getCurrentAttributes();
    if (current != null)
      current.name = name;
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  public int getInitializationType()
  {
    return m_initializationType;
  }

  public void setInitializationType(int type)
  {
    m_initializationType = type;
  }

  // modes

  /**
   * Mode 0 makes the object a new one (creating), any other mode an existing one (editing or
   * viewing).
   */
  public void setMode(int mode)
  {
    m_mode = mode;
    if (mode == CREATE_MODE)
      setCreating(true);
    else
      setEditing(true);
  }

  /** 0 for a new object; for an existing one the mode it was set to, editing (1) by default. */
  public int getMode()
  {
    if (isCreating())
      return CREATE_MODE;
    return (m_mode == CREATE_MODE) ? EDIT_MODE : m_mode;
  }

  public void setCreateMode()
  {
    setMode(CREATE_MODE);
  }

  public void setEditMode()
  {
    setMode(EDIT_MODE);
  }

  public void setViewMode()
  {
    setMode(VIEW_MODE);
  }

  /** The object type this object was found or made as (the context's "otype"), if any. */
  public String getMType()
  {
    AdminObjectContext context = getContext();
    return (context == null) ? null : (String) context.getContextAttribute("otype");
  }

  /** The submit-job option shows only for indexes and materialized views. */
  public boolean getDisplaySubmitJob()
  {
    return "INDEX".equalsIgnoreCase(getMType()) || "MATERIALIZED_VIEW".equalsIgnoreCase(getMType());
  }

  // initialization

  /**
   * An existing object reads its attributes once, with its initializer on its connection; the
   * original attributes are a copy of what was read. A new object is set up by initCreating.
   * Calls after the first, and calls on an object neither edited nor created, do nothing.
   */
  public void initialize() throws AdminObjectException
  {
    if (isEditing() && !isInitialized())
    {
      EMObjectInitializer initializer = getInitializer();
      if (initializer == null)
        throw new AdminObjectException("No initializer for initialization type " + getInitializationType());
      initializer.setLocale(getLocale());
      initializer.initialize(getCurrentAttributes(), getEMConnection());
      setOriginalAttributes((Attributes) getCurrentAttributes().clone());
      setModified(false);
      setInitialized(true);
    }
    else if (isCreating() && !isInitialized())
    {
      initCreating();
      setInitialized(true);
    }
  }

  /** Initializes the object and everything that belongs to it; the object itself by default. */
  public void initializeAll() throws AdminObjectException
  {
    initialize();
  }

  /** Reads the object again, even when it was read before. */
  public void reinitialize() throws AdminObjectException
  {
    setInitialized(false);
    initialize();
  }

  /** Reads an existing object's attributes from a repository XML document. */
  public void initialize(Node xml) throws AdminObjectException
  {
    initialize(xml, null, null, 0);
  }

  /**
   * Reads an existing object's attributes from a repository XML document (a baseline of the
   * given guid and version), with the object's XML initializer; any other case throws.
   */
  public void initialize(Node xml, EMConnection repConn, String blGuid, int blVersion)
    throws AdminObjectException
  {
    if (isEditing() && !isInitialized())
    {
      EMObjectXmlInitializer xmlInitializer = getXmlInitializer();
      if (xmlInitializer != null)
      {
        xmlInitializer.setLocale(getLocale());
        xmlInitializer.initialize(getCurrentAttributes(), xml, repConn, blGuid, blVersion);
        setOriginalAttributes((Attributes) getCurrentAttributes().clone());
        setModified(false);
        setInitialized(true);
        setXmlInitialized(true);
        return;
      }
    }
    throw new AdminObjectException("Initialization with xml not supported for this object.");
  }

  public final boolean isXmlInitialized()
  {
    return m_xmlInitialized;
  }

  protected final void setXmlInitialized(boolean xmlInitialized)
  {
    m_xmlInitialized = xmlInitialized;
  }

  // components

  /** A component that is part of this object; it is validated and committed with it. */
  public void register(ComponentDBObject component)
  {
    if (!m_components.contains(component))
      m_components.addElement(component);
  }

  public Vector getComponents()
  {
    return m_components;
  }

  /** Validates the registered components; problems go into errors. */
  public void validate(Hashtable errors)
  {
    for (int i = 0; i < m_components.size(); i++)
      ((ComponentDBObject) m_components.elementAt(i)).validate(errors);
  }

  // SQL

  /** The object's SQL generator, set to the object's locale. */
  private EMObjectSQLGenerator getLocalizedSQLGenerator()
  {
    EMObjectSQLGenerator generator = getSQLGenerator();
    generator.setLocale(getLocale());
    return generator;
  }

  public String getCreateSQL()
  {
    return getLocalizedSQLGenerator().getCreateSQL(this);
  }

  public Vector getCreateSQLs()
  {
    return getLocalizedSQLGenerator().getCreateSQLs(this);
  }

  public String getEditSQL()
  {
    return getLocalizedSQLGenerator().getEditSQL(this);
  }

  public Vector getEditSQLs()
  {
    return getLocalizedSQLGenerator().getEditSQLs(this);
  }

  /** The DDL that creates the object as it now is. */
  public Vector getDefinitionSQLs() throws AdminObjectException
  {
    return getCreateSQLs();
  }

  /**
   * The statements that applying the changes runs: the create statements of a new object, else
   * the edit statements. Never null: without statements the list holds one empty string.
   */
  public Vector getSqlList()
  {
    Vector sqlVector = isCreating() ? getCreateSQLs() : getEditSQLs();
    if (sqlVector == null)
    {
      sqlVector = new Vector(1);
      sqlVector.addElement("");
    }
    return sqlVector;
  }

  /** Whether the SQL is shown with a link that runs it in SQL*Plus; not by default. */
  public boolean isLaunchExecuteSQLRendered()
  {
    return false;
  }

  /** The statements run against a target are tagged (see setTargetTag) when this is set. */
  public void setTargetSqlTagged(boolean tagged)
  {
    m_targetSqlTagged = tagged;
  }

  public boolean isTargetSqlTagged()
  {
    return m_targetSqlTagged;
  }

  public void setTargetTag(String tag)
  {
    m_targetTag = tag;
  }

  public String getTargetTag()
  {
    return m_targetTag;
  }

  /** Runs one statement on the object's connection, with the target tag as a trailing comment. */
  public void executeDDL(String sql) throws SQLException
  {
    EMConnection conn = getEMConnection();
    if (conn == null)
      throw new SQLException("There is no existing database connection");
    if (m_targetSqlTagged && m_targetTag != null)
      sql = sql + " /* " + m_targetTag + " */";
    conn.executeDDL(sql);
  }

  /**
   * Applies the changes: runs the create statements of a new object, else the edit statements,
   * in order, skipping empty ones. Then the current attributes become the original ones, a new
   * object becomes an existing, initialized one, and the components count as committed. When
   * there was nothing to run, the user is told that the object is unchanged.
   */
  public void commit() throws AdminObjectException
  {
    if (getEMConnection() == null)
      throw new AdminObjectException("There is no existing database connection");
    Vector stmts = null;
    if (isEditing())
      stmts = getEditSQLs();
    else if (isCreating())
      stmts = getCreateSQLs();
    boolean noStmts = true;
    try
    {
      for (int i = 0; stmts != null && i < stmts.size(); i++)
      {
        String stmt = (String) stmts.elementAt(i);
        if (stmt != null && stmt.length() != 0)
        {
          noStmts = false;
          executeDDL(stmt);
        }
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to commit: " + e.getMessage(), e);
    }
    if (noStmts)
    {
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
      throw new AdminObjectInfoException(rb.getString("RESTORED_ORIGINAL"));
    }
    setOriginalAttributes((Attributes) getCurrentAttributes().clone());
    setModified(false);
    if (isCreating())
    {
      setCreating(false);
      setInitialized(true);
    }
    for (int i = 0; i < m_components.size(); i++)
      ((ComponentDBObject) m_components.elementAt(i)).pseudoCommit();
  }

  // page texts and links

  public String getHeader()
  {
    return m_header;
  }

  public void setHeader(String header)
  {
    m_header = header;
  }

  /** A message of the named bundle, in the object's locale. */
  public String getNLSMsg(String bundleName, String msgID)
  {
    return ResourceBundle.getBundle(bundleName, getLocale()).getString(msgID);
  }

  /** A message of the named bundle, in the object's locale, with the arguments put in. */
  public String getNLSMsg(String bundleName, String msgID, Object[] args)
  {
    MessageFormat format = new MessageFormat(getNLSMsg(bundleName, msgID), getLocale());
    return format.format(args);
  }

  /** The prefix (such as the context path) put in front of the object's page URLs. */
  public void setURLPrefix(String urlPrefix)
  {
    m_urlPrefix = urlPrefix;
  }

  public String getURLPrefix()
  {
    return m_urlPrefix;
  }

  /** The URL with the prefix in front, or the URL itself when no prefix is set. */
  public String resolveURLPrefix(String url)
  {
    return (m_urlPrefix != null) ? m_urlPrefix + url : url;
  }

  public void setDefaultControllerURL(String defaultControllerURL)
  {
    m_defaultControllerURL = defaultControllerURL;
  }

  public String getDefaultControllerURL()
  {
    return m_defaultControllerURL;
  }
}
