package oracle.sysman.emo.dist.advRepl.tempadmin;

/**
 * The value a user gave a refresh template's parameter (sys.dba_repcat_user_parm_values).
 */
public class UserParamBean
{
  private String userName = null;
  private String userValue = null;

  public void setUserName(String name) { this.userName = name; }
  public String getUserName() { return userName; }

  public void setUserValue(String value) { this.userValue = value; }
  public String getUserValue() { return userValue; }
}
