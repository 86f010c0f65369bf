package oracle.sysman.db.util;

import java.util.StringTokenizer;

import oracle.sysman.db.adm.DBControllerResolver;

/**
 * Maps the path of a database utility page to its controller class by naming convention, as
 * DBControllerResolver does for the administration pages: the first token is dropped, the middle
 * tokens name the package below oracle.sysman.db.util and the last one, capitalised, names the
 * controller. For example "database/rec/idr/idr" is oracle.sysman.db.util.rec.idr.IdrController.
 */
public class UtilControllerResolver extends DBControllerResolver
{
  public UtilControllerResolver()
  {
  }

  protected String constructClassNameFromPath(String path)
  {
    StringTokenizer tokens = new StringTokenizer(path, "/", false);
    StringBuffer className = new StringBuffer("oracle.sysman.db.util");
    int count = tokens.countTokens();
    for (int i = 0; i < count; i++)
    {
      String token = tokens.nextToken();
      if (i == 0)
        continue;
      className.append('.');
      if (i == count - 1)
        className.append(token.substring(0, 1).toUpperCase()).append(token.substring(1))
                 .append("Controller");
      else
        className.append(token);
    }
    return className.toString();
  }
}
