package oracle.sysman.db.util;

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
    return constructClassName("oracle.sysman.db.util", path);
  }
}
