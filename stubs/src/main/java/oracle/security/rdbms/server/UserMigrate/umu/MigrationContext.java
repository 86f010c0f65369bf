/* Stand-in for the user migration utility's context: keeps the settings it is given and hands them
 * back. The database name is read from the database; the registration of the database in the
 * directory, and the directory settings, are the directory server's (a host not rebuilt): those
 * steps are refused. */
package oracle.security.rdbms.server.UserMigrate.umu;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.directory.DirContext;

import oracle.security.rdbms.server.UserMigrate.util.DBException;
import oracle.security.rdbms.server.UserMigrate.util.DIRException;

public class MigrationContext
{
  private final Locale locale;
  private final ResourceBundle messages;
  private Connection dbConnection;
  private DirContext dirContext;
  private String dbName;
  private String imRealm;
  private String userCreateBase;
  private String krealm;
  private String sharedSchema;
  private int mappingType;
  private int mappingLevel;
  private boolean cascade;

  public MigrationContext(Locale locale, ResourceBundle messages)
  {
    this.locale = locale;
    this.messages = messages;
  }

  /** A random password of 8 letters and digits. */
  public String generatePassword()
  {
    String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    SecureRandom r = new SecureRandom();
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < 8; i++)
      s.append(chars.charAt(r.nextInt(chars.length())));
    return s.toString();
  }

  public void setDbConnection(Connection conn) { dbConnection = conn; }
  public Connection getDbConnection() { return dbConnection; }
  public void setDirContext(DirContext ctx) { dirContext = ctx; }
  public DirContext getDirContext() { return dirContext; }
  public String getDbName() { return dbName; }
  public void setIMrealm(String realm) { imRealm = realm; }
  public void setUserCreateBase(String base) { userCreateBase = base; }
  public void setKrealm(String realm) { krealm = realm; }
  public void setSharedSchema(String schema) { sharedSchema = schema; }
  public void setMappingType(int type) { mappingType = type; }
  public void setMappingLevel(int level) { mappingLevel = level; }
  public void setCascadeFlag(boolean flag) { cascade = flag; }

  /** Reads the database name (v$database) over the connection set. */
  public void populateDbName() throws DBException
  {
    if (dbConnection == null)
      throw new DBException("no database connection");
    try
    {
      Statement st = dbConnection.createStatement();
      try
      {
        ResultSet rs = st.executeQuery("select name from v$database");
        if (rs.next())
          dbName = rs.getString(1);
      }
      finally
      {
        st.close();
      }
    }
    catch (SQLException e)
    {
      throw new DBException(e.getMessage());
    }
  }

  public void checkDbRegistration() throws DIRException
  {
    throw new DIRException("the registration of database " + dbName + " in the directory cannot be checked");
  }

  public void populateNicknameAttribute() throws DIRException
  {
    throw new DIRException("the nickname attribute of realm " + imRealm + " is not available");
  }

  public void populateUserSearchBases() throws DIRException
  {
    throw new DIRException("the user search bases of realm " + imRealm + " are not available");
  }
}
