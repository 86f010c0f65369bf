package oracle.sysman.emo.perf.bean.hdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.ListResourceBundle;
import java.util.Locale;

import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ADDM findings of the database home page read from the replacement: the latest completed
 * ADDM task, its analysed period, its findings (information left out) with their impact on the
 * period's database time and their recommendation types, as the findings table shows them.
 */
public class AddmFindingsTest
{
  private static EMConnection s_conn;

  @BeforeClass
  public static void connect() throws Exception
  {
    s_conn = (EMConnection)ConnectionFactory.getSharedFactory().createConnection("localhost:1521:orcl", "SYSTEM",
                                                                                  "welcome1", null);
  }

  @Test
  public void latestTaskFindingsAreReadWithTheirImpactAndRecommendations()
  {
    HDMTaskCommonAttributes attr = new HDMTaskCommonAttributes();
    HDMResultsInitializer.initializeHDMFromRepository(attr, null, s_conn, "11.2.0.1.0");
    assertEquals("101", attr.m_taskID);
    assertNotNull(attr.m_startPeriodDate);
    assertTrue(attr.m_startPeriodDate.before(attr.m_endPeriodDate));
    assertEquals("INSTANCE", attr.m_requestedAnalysis);
    // the information finding is not counted
    assertEquals("2", attr.m_recCount);
    assertEquals(2, attr.m_findingsList.size());

    HDMFindingsDataSource ds = new HDMFindingsDataSource(attr.m_findingsList, new Texts(), true);
    ds.setLocale(Locale.ENGLISH);
    ds.setVersion("11.2.0.1.0");
    // highest impact first: 540 s of 1800 s of database time
    assertEquals("30", ds.getDataAt(0, 0));
    assertEquals("Top SQL Statements", ds.getDataAt(0, HDMFindingsDataSource.FINDING_MESSAGE_COLUMN));
    assertEquals(1, ds.getRecTypeCountAt(0));
    assertEquals("SQL Tuning", ds.getRecTypeAt(0, 0));
    assertEquals("2", ds.getRecCountAt(0, 0));
    assertEquals("20", ds.getDataAt(1, 0));
  }

  @Test
  public void releasesBeforeAddmReadNothing() throws Exception
  {
    assertFalse(HDMResultsInitializer.isGte10iR1("9.2.0.8"));
    assertTrue(HDMResultsInitializer.isGte10iR1("10.1.0.2"));
    assertFalse(HDMResultsInitializer.isGte11g("10.2.0.4"));
    assertTrue(HDMResultsInitializer.isGte11g("11.1.0.6"));
    // a connection that fails leaves the attributes as they were
    EMConnection closed = (EMConnection)ConnectionFactory.getSharedFactory().createConnection("localhost:1521:orcl",
                                                                                          "SYSTEM", "welcome1", null);
    closed.close();
    HDMTaskCommonAttributes attr = new HDMTaskCommonAttributes();
    assertFalse(HDMResultsInitializer.initializeHDMTaskInfoFromRepository(attr, null, closed));
    assertEquals("", attr.m_taskID);
    assertEquals(new ArrayList(), attr.m_findingsList);
  }

  private static class Texts extends ListResourceBundle
  {
    protected Object[][] getContents()
    {
      return new Object[][] { { "OF_LABEL", "{0} of {1}" } };
    }
  }
}
