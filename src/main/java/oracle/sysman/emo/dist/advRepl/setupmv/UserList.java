package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.Locale;

/**
 * The materialized view site setup's UserList: the setup's table of the same kind.
 */
public class UserList extends oracle.sysman.emo.dist.advRepl.setup.UserList
{
  public UserList(Locale locale)
  {
    super(locale);
  }
}
