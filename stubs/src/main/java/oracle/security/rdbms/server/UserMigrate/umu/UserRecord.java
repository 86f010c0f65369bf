/* Stand-in for the user migration utility's record of one database user: keeps the values it is
 * given and hands them back. Reading the user's database and directory entries and migrating him
 * are the utility's work on the database and directory hosts, which is not rebuilt: initialize and
 * validate are refused, and migrate() migrates nobody. */
package oracle.security.rdbms.server.UserMigrate.umu;

import oracle.security.rdbms.server.UserMigrate.util.DBException;
import oracle.security.rdbms.server.UserMigrate.util.DIRException;

public class UserRecord
{
  private final String username;
  private final MigrationContext context;
  private String dbpassword;
  private String dirpassword;
  private String userdnCN;
  private String userdn;
  private String oldSchemaType;
  private String attentionDescription;
  private int phaseCompleted;

  public UserRecord(String username, MigrationContext context)
  {
    this.username = username;
    this.context = context;
  }

  public void initialize() throws DBException
  {
    throw new DBException("the database entry of user " + username + " cannot be read");
  }

  public void validate() throws DIRException
  {
    throw new DIRException("the directory entry of user " + username + " cannot be checked");
  }

  /** Migrates the user; the stand-in migrates nobody, and says why. */
  public boolean migrate()
  {
    attentionDescription = "the user migration utility is not available";
    return false;
  }

  public boolean needsAttention() { return attentionDescription != null; }
  public String getAttentionDescription() { return attentionDescription; }
  public int getPhaseCompleted() { return phaseCompleted; }
  public String getUsername() { return username; }
  public String getOldSchemaType() { return oldSchemaType; }
  public String getUserdnCN() { return userdnCN; }
  public void setUserdnCN(String cn) { userdnCN = cn; }
  public String getUserdn() { return userdn; }
  public boolean isUserdnExists() { return userdn != null; }
  public boolean isDbpasswordChecked() { return false; }
  public boolean isDbpasswordExists() { return dbpassword != null; }
  public String getDbpassword() { return dbpassword; }
  public void setDbpassword(String pw) { dbpassword = pw; }
  public String getDirpassword() { return dirpassword; }
  public void setDirpassword(String pw) { dirpassword = pw; }
}
