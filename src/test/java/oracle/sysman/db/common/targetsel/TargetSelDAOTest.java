package oracle.sysman.db.common.targetsel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import oracle.jdbc.ReplacementDatabase;
import oracle.sysman.db.common.rac.dao.ProvCommonRACHostDAO;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;

import org.junit.Test;

/**
 * The cluster host lookup through the target selection DAO: the repository's host targets fill
 * the beans of the hosts asked for; no bean is made for another host.
 */
public class TargetSelDAOTest
{
  @Test
  public void hostTargetsFillTheBeansOfTheHostsAskedFor() throws Exception
  {
    Map hosts = new HashMap();
    hosts.put("localhost", new ProvCommonRACHostDataBean());
    Connection conn = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    try
    {
      ProvCommonRACHostDAO.getInstance().getBasicHostInfo(hosts, conn, false);
    }
    finally
    {
      conn.close();
    }
    assertEquals(1, hosts.size());
    ProvCommonRACHostDataBean bean = (ProvCommonRACHostDataBean) hosts.get("localhost");
    assertEquals("localhost", bean.getPublicNodeName());
    assertTrue(bean.isEmManaged());
  }
}
