package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectCommandMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.synonym.Synonym;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * DBObject Command Handlers should extend this abstract class.
 * 
 */
public abstract class DBObjectCommandHandler
{
  /**
   * Starts as the JVM default locale; callers may replace it so the exception messages from the
   * resource bundle come out in the user's language.
   */
  private Locale m_locale;

  public DBObjectCommandHandler()
  {
    m_locale = Locale.getDefault();
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Maps a command id to its handler; an unknown id returns null and does nothing. commandId must
   * be non-null, since equals is called on it. Most base handlers return null, so a subclass
   * overrides only the commands its object type supports.
   */
  public Object commandIssued(String commandId, EMConnection conn,
      AdminObjectContext context) throws SQLException,
      DBObjectCommandException, AdminObjectException
  {
    if (commandId.equals("DELETE"))
    {
      return onDelete(conn, context);
    } else if (commandId.equals("MULTI_DELETE"))
    {
      return onMultiDelete(conn, context);
    } else if (commandId.equals("GENERATE_DDL"))
    {
      return onShowDDL(conn, context);
    } else if (commandId.equals("CREATE_LIKE"))
    {
      return onCreateLike(conn, context);
    } else if (commandId.equals("CREATE_SYNONYM"))
    {
      return onCreateSynonym(conn, context);
    } else if (commandId.equals("COMPILE"))
    {
      return onCompile(conn, context);
    } else if (commandId.equals("ACTIVATE"))
    {
      return onActivate(conn, context);
    } else if (commandId.equals("DEACTIVATE"))
    {
      return onDeactivate(conn, context);
    } else if (commandId.equals("LOCK_USER"))
    {
      return onLockUser(conn, context);
    } else if (commandId.equals("UNLOCK_USER"))
    {
      return onUnlockUser(conn, context);
    } else if (commandId.equals("EXPIREPASSWD"))
    {
      return onExpirePasswd(conn, context);
    } else
      return null;
  }

  /**
   * The returned object is a new-object template copied from the existing one, not the existing
   * object itself.
   */
  public Object onCreateLike(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException, AdminObjectException
  {
    /**
     * First get the well-formed DBObject for the "like" object from the
     * AdminObjectFactory.
     */
    // Get a DBObject to describe the existing object
    AdminObject ao = getFullyInitializedDBObject(con, context);

    // Get the descriptor so we know what kind of object we are editing
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(getObjectType(context));
    String className = desc.getEMOClassName();

    /**
     * Then do AdminObjectFactory.getObjectForCreateLike.
     */
    DBObject emo = (DBObject) AdminObjectFactory.getObjectForCreateLike(
        className, context, ao);

    /*
     * Set the name to empty String because we don't know what the name will be
     * for the "like" object. And it's totally bogus to try to guess it, as well
     * - for example, for procedures, we'd have to guess the content of the
     * procedure, and in doing so, the whole resulting object, just to get the
     * name.
     */
    emo.setName("");

    // Set the Connection so the page can do more stuff.
    emo.setEMConnection(con);

    return emo;
  }

  public String getCreateURL(PageInfo pageInfo)
  {
    return null;
  }

  public Object onActivate(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    return null;
  }

  public Object onDeactivate(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    return null;
  }

  /**
   * Only reads "sname" and "oname" from the context, so context must be non-null; this path does
   * not call validateParameters. The names become the synonym's destination, i.e. the object it
   * points at.
   */
  public Object onCreateSynonym(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException, AdminObjectException
  {
    String schemaName = (String) context.getContextAttribute("sname");
    String objectName = (String) context.getContextAttribute("oname");

    Synonym syn = (Synonym) AdminObjectFactory.getObjectForCreate(Synonym.class.getName());
    syn.setEMConnection(con);
    syn.setDestSchemaName(schemaName);
    syn.setDestObjectName(objectName);

    return syn;
  }

  /**
   * Validation runs before getDeleteSQL so subclasses can assume a non-null connection and
   * context.
   */
  public Object onDelete(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    validateParameters(con, context);

    String sql = getDeleteSQL(context);

    executeDDL(con, sql);

    return null;
  }

  /**
   * The statements run in array order. An SQLException stops the loop, and statements already run
   * are not undone here.
   */
  public Object onMultiDelete(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    validateParameters(con, context);

    String[] sqls = getDeleteSQLs(context);
    for (int i = 0; sqls != null && i < sqls.length; i++)
    {
      executeDDL(con, sqls[i]);
    }

    return null;
  }

  /**
   * Same pattern as onMultiDelete: every compile statement runs in order, and the first failure
   * stops the rest.
   */
  public Object onCompile(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException

  {

    validateParameters(con, context);
    String[] sqls = getCompileSQLs(context);
    for (int i = 0; sqls != null && i < sqls.length; i++)
    {
      executeDDL(con, sqls[i]);
    }
    return null;

  }

  /**
   * The only abstract hook, so every handler must be able to build a single-object drop statement.
   */
  protected abstract String getDeleteSQL(AdminObjectContext context)
      throws DBObjectCommandException;

  /**
   * Subclasses that support MULTI_DELETE override this to return one statement per selected
   * object.
   */
  protected String[] getDeleteSQLs(AdminObjectContext context)
      throws DBObjectCommandException
  {
    return null;
  }

  /**
   * Subclasses that support COMPILE override this to return the statements to run.
   */
  protected String[] getCompileSQLs(AdminObjectContext context)
      throws DBObjectCommandException
  {
    return null;
  }

  /**
   * Builds the SQL without running it, so a page can show it before the user confirms. DELETE
   * yields a String; MULTI_DELETE and COMPILE yield a String[]; any other id yields null.
   */
  public Object getSqlForDisplay(String commandId, AdminObjectContext context)
      throws DBObjectCommandException
  {
    if (commandId.equals("DELETE"))
    {
      return getDeleteSQL(context);
    } else if (commandId.equals("MULTI_DELETE"))
    {
      return getDeleteSQLs(context);
    } else if (commandId.equals("COMPILE"))
    {
      return getCompileSQLs(context);
    } else
      return null;
  }

  /**
   * different handler to handle other command
   */

  public Object onLockUser(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    return null;
  }

  public Object onUnlockUser(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    return null;
  }

  public Object onExpirePasswd(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    return null;
  }

  /**
   * Returns the fully initialized object whose DDL is to be shown. We are
   * passed an EMConnection and an AdminObjectContext.
   */
  public Object onShowDDL(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException, AdminObjectException
  {
    return getFullyInitializedDBObject(con, context);
  }

  /**
   * Returns an initialized DBObject, or one of its subclasses, after some
   * preliminary work.
   */
  protected DBObject getFullyInitializedDBObject(EMConnection con,
      AdminObjectContext context) throws SQLException,
      DBObjectCommandException, AdminObjectException
  {
    // Validate the parameters we received.
    validateParameters(con, context);

    // Get the basic object information we need to get the object
    String objectName = getObjectName(context);
    String objectType = getObjectType(context);

    // Get the descriptor so we know what kind of object we are editing
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(objectType);
    String className = desc.getEMOClassName();

    // Get the AdminObject that represents the existing object.
    DBObject emo = (DBObject) AdminObjectFactory.getExistingObject(className,
        objectName, context, false);

    // give subclasses a chance to add more context parms
    setOtherParameters(emo, context);

    // Set the Connection so the page can do more stuff.
    emo.setEMConnection(con);

    // Force the initialization of the AdminObject we selected.
    emo.initializeAll();

    return emo;
  }

  protected void setOtherParameters(DBObject emo, AdminObjectContext context)
      throws DBObjectCommandException
  {
    // add more context parms
  }

  /**
   * Both checks throw a message localized with getLocale(); a null connection is reported before a
   * null context.
   */
  protected void validateParameters(EMConnection con,
      AdminObjectContext context) throws DBObjectCommandException
  {
    // Validate the parameters we received.
    if (con == null)
      throw new DBObjectCommandException(ResourceBundle.getBundle(
          DBObjectCommandMsg.class.getName(), getLocale()).getString(
          "DATABASE_NOT_AVAILABLE"));

    if (context == null)
      throw new DBObjectCommandException(ResourceBundle.getBundle(
          DBObjectCommandMsg.class.getName(), getLocale()).getString(
          "CONTEXT_NOT_AVAILABLE"));
  }

  protected String getObjectName(AdminObjectContext context)
      throws DBObjectCommandException
  {
    String objectName = (String) context.getContextAttribute("oname");
    if (objectName == null)
    {
      throw new DBObjectCommandException(ResourceBundle.getBundle(
          DBObjectCommandMsg.class.getName(), getLocale()).getString(
          "PARAMETER_NOT_AVAILABLE"));
    }
    return objectName;
  }

  protected String getObjectType(AdminObjectContext context)
      throws DBObjectCommandException
  {
    String objectType = (String) context.getContextAttribute("otype");
    if (objectType == null)
    {
      throw new DBObjectCommandException(ResourceBundle.getBundle(
          DBObjectCommandMsg.class.getName(), getLocale()).getString(
          "PARAMETER_NOT_AVAILABLE"));
    }
    return objectType;
  }

  protected void executeDDL(EMConnection dbConnection, String sql)
      throws SQLException
  {
    dbConnection.executeDDL(sql);
  }

  /**
   * Replaces each "%s", from left to right, with the next binding, with no escaping. Example:
   * "drop %s.%s" with {"SCOTT","T1"} gives "drop SCOTT.T1". Placeholders beyond the bindings are
   * removed: "a %s b %s" with {"x"} gives "a x b ". Extra bindings are ignored, and null bindings
   * return the statement unchanged.
   */
  protected String doSubs(String sqlStatement, String[] bindings)
  {
    if (bindings != null)
    {
      StringBuffer newStr = new StringBuffer();
      new String("");
      int startPos = 0;
      int subPos = sqlStatement.indexOf("%s", startPos);
      int whichSub = 0;
      while (subPos != -1)
      {
        newStr.append(sqlStatement.substring(startPos, subPos));
        if (whichSub < bindings.length)
          newStr.append(bindings[whichSub]);
        // Skips the two characters of "%s" so the search resumes after the placeholder.
        startPos = subPos + 2;
        subPos = sqlStatement.indexOf("%s", startPos);
        whichSub++;
      }
      // Appends the text after the last placeholder, or the whole statement when there was none.
      newStr.append(sqlStatement.substring(startPos));
      sqlStatement = newStr.toString();
    }
    return sqlStatement;
  }
}
