package oracle.sysman.emo.adm.security.olsoid;

import java.util.List;
import java.util.Locale;

import oracle.ldap.util.User;
import oracle.ldap.util.UtilException;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * The directory users to choose from (for the policy pages kept in the directory), one row each:
 * simple name (0), entry as the directory describes it (1), distinguished name (2).
 */
public class UserTableList extends UIXDataSource
{
  private static final String[] COLUMN_NAMES = { "name", "entry", "dn" };

  public UserTableList(Locale locale)
  {
    super(COLUMN_NAMES.length);
    setLocale(locale);
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES.clone();
  }

  /** Rows for the users (oracle.ldap.util.User) found. */
  public void populate(List users)
  {
    reset();
    if (users == null)
      return;
    for (int i = 0; i < users.size(); i++)
    {
      User user = (User)users.get(i);
      String dn;
      try
      {
        dn = user.getDN(null);
      }
      catch (UtilException e)
      {
        dn = "";
      }
      String first = (dn == null) ? "" : dn.split(",")[0];
      int eq = first.indexOf('=');
      addRows(1);
      setDataAt(i, 0, (eq < 0) ? first : first.substring(eq + 1));
      setDataAt(i, 1, user.toString());
      setDataAt(i, 2, dn);
    }
  }

  /** The value of the row shown at index (counted from the first row shown). */
  public Object getRelativeDataAt(int index, int column)
  {
    return getDataAt(getStartIndex() - 1 + index, column);
  }
}
