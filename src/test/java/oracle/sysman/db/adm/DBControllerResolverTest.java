package oracle.sysman.db.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.servlet.ServletException;

import org.junit.Test;

/**
 * The naming rule by which a path below /console/database/ names its controller class, and the
 * refusal of a path whose controller does not exist.
 */
public class DBControllerResolverTest
{
  @Test
  public void pathNamesItsControllerClass()
  {
    DBControllerResolver resolver = new DBControllerResolver();
    // the first token is dropped, the last one becomes the capitalised class name
    assertEquals("oracle.sysman.db.adm.LoginController",
                 resolver.constructClassNameFromPath("database/login"));
    // middle tokens name the package, some of them abbreviated
    assertEquals("oracle.sysman.db.adm.inst.SqlDetailController",
                 resolver.constructClassNameFromPath("database/instance/sqlDetail"));
    assertEquals("oracle.sysman.db.adm.schm.TableController",
                 resolver.constructClassNameFromPath("database/schema/table"));
    assertEquals("oracle.sysman.db.adm.sec.dv.DVController",
                 resolver.constructClassNameFromPath("database/security/dv/dV"));
    assertEquals("oracle.sysman.db.adm.stg.TablespaceController",
                 resolver.constructClassNameFromPath("database/storage/tablespace"));
    assertEquals("oracle.sysman.db.adm.osm.OsmSitemapController",
                 resolver.constructClassNameFromPath("database/osm/osmSitemap"));
    // the last token is never abbreviated
    assertEquals("oracle.sysman.db.adm.InstanceController",
                 resolver.constructClassNameFromPath("database/instance"));
  }

  @Test
  public void unknownPathIsRefused() throws Exception
  {
    try
    {
      new DBControllerResolver().handleRequest("database/noSuchPage", null, null, null, null, null);
      fail("a path without a controller must be refused");
    }
    catch (ServletException e)
    {
      assertEquals("Invalid URL: No controller exists for this path", e.getMessage());
    }
  }
}
