package oracle.sysman.db.rac;

import oracle.sysman.db.adm.DBControllerResolver;

/**
 * The page handler of the cluster database pages (registered for "rac" by RacIntegration): maps a
 * request path to a controller class of oracle.sysman.db.rac by naming convention, with
 * DBControllerResolver's lookup keeping one instance per path. "rac/racSitemap" gives
 * RacSitemapController, "rac/conf/racTargetDelete" gives conf.RacTargetDeleteController.
 */
public class RacControllerResolver extends DBControllerResolver
{
  public RacControllerResolver()
  {
  }

  protected String constructClassNameFromPath(String path)
  {
    return constructClassName("oracle.sysman.db.rac", path);
  }
}
