package oracle.sysman.emo.rac.rsrcpln;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/**
 * The statements that set a cluster database's resource plan on its instances: on a change only
 * the instances whose state changed get one, the deactivated first.
 */
public class RacRsrcplnActInstSQLGeneratorTest
{
  private static RacRsrcplnActiveInstanceList list(String... insts)
  {
    RacRsrcplnActiveInstanceList l = new RacRsrcplnActiveInstanceList();
    for (String i : insts)
      l.addElement(i);
    return l;
  }

  @Test
  public void alterTouchesOnlyChangedInstances()
  {
    Vector sqls = RacRsrcplnActInstSQLGenerator.getSQLs(list("orcl1", "orcl2"), list("orcl2", "orcl3"),
                                                        "DAYTIME", true, false, "alter");
    assertEquals(2, sqls.size());
    assertTrue((String) sqls.get(0), ((String) sqls.get(0)).contains("SID='orcl1'"));
    assertTrue((String) sqls.get(1), ((String) sqls.get(1)).contains("SID='orcl3'"));
  }

  @Test
  public void createInPlsqlChoosesScopeFirst()
  {
    Vector sqls = RacRsrcplnActInstSQLGenerator.getSQLs(list(), list("orcl1"), "DAYTIME", true, true, "create");
    // six statements choose the scope, then one per new instance with the quotes doubled
    assertEquals(7, sqls.size());
    assertTrue(((String) sqls.get(6)).startsWith("execute immediate 'ALTER SYSTEM SET resource_manager_plan"));
    assertTrue(((String) sqls.get(6)).contains("SID=''orcl1''"));
  }
}
