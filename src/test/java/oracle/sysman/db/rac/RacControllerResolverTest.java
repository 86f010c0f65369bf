package oracle.sysman.db.rac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.servlet.ServletException;

import org.junit.Test;

/**
 * The naming rule by which a path below /console/rac/ (the URLs the cluster database pages build)
 * names its controller, and the refusal of a path whose controller does not exist.
 */
public class RacControllerResolverTest
{
  @Test
  public void pathNamesItsControllerClass()
  {
    RacControllerResolver resolver = new RacControllerResolver();
    assertEquals("oracle.sysman.db.rac.RacSitemapController",
                 resolver.constructClassNameFromPath("rac/racSitemap"));
    assertEquals("oracle.sysman.db.rac.RacStateController",
                 resolver.constructClassNameFromPath("rac/racState"));
    assertEquals("oracle.sysman.db.rac.conf.RacTargetDeleteController",
                 resolver.constructClassNameFromPath("rac/conf/racTargetDelete"));
  }

  @Test
  public void unknownPathIsRefused() throws Exception
  {
    try
    {
      new RacControllerResolver().handleRequest("rac/noSuchPage", null, null, null, null, null);
      fail("a path without a controller must be refused");
    }
    catch (ServletException e)
    {
      assertEquals("Invalid URL: No controller exists for this path", e.getMessage());
    }
  }
}
