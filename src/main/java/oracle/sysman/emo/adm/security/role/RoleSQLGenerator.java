/*
 * Builds the DDL statement lists for creating, editing and dropping a database role, each returned
 * as a Vector of SQL strings. getCreateSQLs and getEditSQLs both go through getDefinitionSQLs with
 * ALL_SQL. That method emits a CREATE ROLE or ALTER ROLE statement first and then the grantee
 * statements produced by the inherited granteeSQLs. The authentication clause is chosen from the
 * role's current attributes. On edit it is compared with the original attributes, so an unchanged
 * method yields no ALTER. A single shared instance is handed out by getInstance.
 */
package oracle.sysman.emo.adm.security.role;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.security.GranteeSQLGenerator;
import oracle.sysman.emo.adm.security.ParamList;

public class RoleSQLGenerator extends GranteeSQLGenerator
{

  //~ Static fields/initializers ---------------------------------------------

  private static RoleSQLGenerator s_instance = null;


  //~ Static methods ---------------------------------------------------------

  public static RoleSQLGenerator getInstance()
  {
    // Created on the first call; every later call returns that same object.
    if (s_instance == null)
    {
      s_instance = new RoleSQLGenerator();
    }

    return s_instance;
  }


  //~ Constructors -----------------------------------------------------------

  /*-----------------------------------------------------------------------+
   | Constructors                                                          |
   +-----------------------------------------------------------------------*/
  private RoleSQLGenerator()
  {
  }


  //~ Methods ----------------------------------------------------------------

  /*-----------------------------------------------------------------------+
   | Administrative interface                                              |
   +-----------------------------------------------------------------------*/


  /**
   * Get the SQL statements to execute to complete a creation
   *
   * @param o the object to create
   * @return a Vector of String objects, one per SQL statement
   */
  public Vector getCreateSQLs(BaseAdminObject o)
  {
    return getDefinitionSQLs(o, true, ALL_SQL);
  }


  /**
   * Get the SQL statements to execute to complete the specified edit
   *
   * @param o the object to edit
   * @return a Vector of String objects, one per SQL statement
   */
  public Vector getEditSQLs(BaseAdminObject o)
  {
    return getDefinitionSQLs(o, false, ALL_SQL);
  }


  /**
   * privs selects which groups to emit: ALL_SQL yields both the role statement and the grantee
   * statements, GRANTEE_ONLY only the role statement, and PRIVS_ONLY and DEFAULT_ROLES_ONLY only
   * the grantee statements.
   */
  private Vector getDefinitionSQLs(BaseAdminObject o, boolean isCreating,
                                   short privs)
  {
    Vector sqls = new Vector();
    Vector granteeSQLs = new Vector();

    Role role = (Role) o;

    // Create the SQL
    if ((privs == ALL_SQL) || (privs == GRANTEE_ONLY))
    {
      String s = "CREATE ROLE \"%s\" %s";
      ParamList subs = new ParamList();

      String authenticationClause = _authenticationClause(role, isCreating);
      subs.addItem(role.getName());
      subs.addItem(authenticationClause);
      // On edit an empty clause means the authentication method and password are unchanged, so no
      // ALTER ROLE is emitted; e.g. a role identified externally both before and after the edit
      // produces only grantee statements.
      if (isCreating)
      {
        sqls.add(doShowSQLText(s, subs));
      }
      else if (authenticationClause.equals("") == false)
      {
        s = "ALTER ROLE \"%s\" %s";
        sqls.add(doShowSQLText(s, subs));
      }
    }

    // Get the Priviledge SQLS
    if (
      (privs == ALL_SQL) || (privs == PRIVS_ONLY)
      || (privs == DEFAULT_ROLES_ONLY)
      )
    {
      granteeSQLs = granteeSQLs(o, privs, isCreating);
      if (granteeSQLs.size() != 0)
      { // there are some privilege strings
        // At most one role statement exists at this point, so inserting it at index 0 puts the
        // CREATE or ALTER ahead of every grant, and the grants run after the role is created or
        // altered.
        if (sqls.size() != 0)
        { // there are some create strings
          for (int i = 0; i < sqls.size(); i++)
          {
            granteeSQLs.insertElementAt(sqls.elementAt(i), 0);
          }
        }
        // If granteeSQLs is empty, sqls keeps just the role statement, or stays empty on an edit
        // where nothing changed.
        sqls = granteeSQLs;
      }
    }

    return sqls;
  }


  /**
   * Get the SQL statements to execute to complete removal of this object
   *
   * @param o the object to drop
   * @return a Vector of String objects, one per SQL statement
   */
  public Vector getDropSQLs(DBObject o)
  {
    Vector v = new Vector(1);
    // Drop needs only the role name, so the result always holds exactly one statement.
    v.addElement(getDropSQL(o));
    return v;
  }


  private String getDropSQL(DBObject o)
  {
    String sql = "DROP ROLE \"%s\"";

    Role role = (Role) o;

    return doSubs(sql, new String[] { role.getName(), null });
  }


  // Authentication types: 1 = password, 2 = external, 0 = none, 3 = global
  private String _authenticationClause(DBObject o, boolean createSQL)
  {
    // An authenticationType outside 0 to 3 matches no branch and yields an empty clause, which on
    // create leaves CREATE ROLE with no IDENTIFIED or NOT IDENTIFIED part.
    RoleAttributes current = (RoleAttributes) o.getCurrentBaseAttributes();

    String tempStr = "";
    if (current.authenticationType == 1)
    {
      tempStr = tempStr + _passwordClause(o, createSQL);
    }
    else if (current.authenticationType == 2)
    {
      tempStr = tempStr + _externalClause(o, createSQL);
    }
    else if (current.authenticationType == 0)
    {
      tempStr = tempStr + _noneClause(o, createSQL);
    }
    else if (current.authenticationType == 3)
    {
      tempStr = tempStr + _globalClause(o, createSQL);
    }

    return tempStr;
  }


  private String _passwordClause(DBObject o, boolean createSQL)
  {
    String tempStr = "";
    RoleAttributes current = (RoleAttributes) o.getCurrentBaseAttributes();
    RoleAttributes original = (RoleAttributes) o.getOriginalBaseAttributes();
    String password = "";
    // When encryptPassword is set, a fixed mask replaces the current password in the generated
    // text.
    if ((((Role) o).encryptPassword))
    {
      password = "*******";
    }
    else
    {
      password = current.password;
    }

    // One surrounding pair of double quotes is stripped, any remaining quotes are doubled, and the
    // result is re-wrapped, so the password is always emitted quoted; e.g. pa"ss becomes "pa""ss"
    // and "secret" stays "secret".
    if (password.startsWith("\""))
    {
      password = password.substring(1);
    }
    if (password.endsWith("\""))
    {
      password = password.substring(0, password.length() - 1);
    }
    password = "\"" + password.replace("\"", "\"\"") + "\"";

    // A password clause is needed on create, on a switch of authentication type, or when the
    // password text changed; the comparison uses the unmasked current.password even when the
    // masked value is emitted.
    if (
      createSQL || (current.authenticationType != original.authenticationType)
      || ((current.authenticationType == 1)
        && ((current.password.equals(original.password)) == false))
      )
    {
      tempStr = " IDENTIFIED BY " + password;
    }

    return tempStr;
  }


  private String _externalClause(DBObject o, boolean createSQL)
  {
    String tempStr = "";

    RoleAttributes current = (RoleAttributes) o.getCurrentBaseAttributes();
    RoleAttributes original = (RoleAttributes) o.getOriginalBaseAttributes();
    // External, none and global clauses carry no data, so on edit they are emitted only when the
    // authentication type itself changed.
    if (
      createSQL || (current.authenticationType != original.authenticationType)
      )
    {
      tempStr = " IDENTIFIED EXTERNALLY";
    }

    return tempStr;
  }


  private String _noneClause(DBObject o, boolean createSQL)
  {
    String tempStr = "";

    RoleAttributes current = (RoleAttributes) o.getCurrentBaseAttributes();
    RoleAttributes original = (RoleAttributes) o.getOriginalBaseAttributes();
    if (
      createSQL || (current.authenticationType != original.authenticationType)
      )
    {
      tempStr = " NOT IDENTIFIED";
    }

    return tempStr;
  }


  private String _globalClause(DBObject o, boolean createSQL)
  {
    String tempStr = "";

    RoleAttributes current = (RoleAttributes) o.getCurrentBaseAttributes();
    RoleAttributes original = (RoleAttributes) o.getOriginalBaseAttributes();
    if (
      createSQL || (current.authenticationType != original.authenticationType)
      )
    {
      tempStr = " IDENTIFIED GLOBALLY";
    }

    return tempStr;
  }
}
