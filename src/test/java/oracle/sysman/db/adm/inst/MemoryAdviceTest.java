package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.Locale;

import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The memory advice charts: the advisors' estimates read from the database replacement, the
 * present setting as the highlighted point, a click on the chart mapped to the nearest estimate,
 * and the limits the SGA and PGA charts draw.
 */
public class MemoryAdviceTest
{
  private static EMConnection s_conn;

  @BeforeClass
  public static void connect() throws Exception
  {
    s_conn = (EMConnection)ConnectionFactory.getSharedFactory().createConnection("localhost:1521:orcl", "SYSTEM",
                                                                                  "welcome1", null);
  }

  private static LineGraph layout(LineGraph graph)
  {
    graph.setTopBorder(5);
    graph.setLeftBorder(75);
    graph.setRightBorder(20);
    graph.setBottomBorder(85);
    graph.setDimension(new Dimension(400, 300));
    return graph;
  }

  @Test
  public void bufferCacheAdviceIsReadAndAClickPicksTheNearestSize()
  {
    BufferCacheAdviceDataSource ds = new BufferCacheAdviceDataSource(Locale.ENGLISH);
    ds.populate(s_conn);
    assertEquals(5, ds.getPointCount());
    // the present size is the estimate with size factor 1
    assertEquals(96f, ds.getOriginalDBCacheSizeMB(), 0f);
    LineGraph graph = layout(new LineGraph(ds));
    // a click at the right end of the plot area picks the largest size
    LineGraph.HitData hit = graph.hitDetect(379, 100);
    assertEquals(192f, hit.getHitX(), 0f);
    // a click in the border picks nothing
    assertNull(graph.hitDetect(10, 100));
    BufferedImage img = graph.getImage(400, 300);
    assertEquals(400, img.getWidth());
  }

  @Test
  public void sgaSizesBeyondTheMaximumAreRefused()
  {
    SgaAdviceDataSource ds = new SgaAdviceDataSource(Locale.ENGLISH);
    ds.populate(s_conn);
    // sga_max_size is 500 MB in the replacement, the present size 300 MB
    assertEquals(500f, ds.getMaxSgaSizeMB(), 0.01f);
    assertEquals(300f, ds.getOriginalSgaTargetMB(), 0f);
    assertTrue(ds.compareMaxSGA(600f) < 0);
    assertFalse(ds.compareMaxSGA(450f) < 0);
    // the estimate is the improvement in DB time: a factor of 0.93 gives 7%
    assertEquals(7f, ds.getY(2), 0.01f);
  }

  @Test
  public void pgaAdviceMarksTheOverAllocationRange()
  {
    PgaAdviceDataSource ds = new PgaAdviceDataSource(Locale.ENGLISH);
    ds.populate(s_conn);
    assertEquals(200f, ds.getOriginalPgaSizeMB(), 0f);
    // targets of 25 and 50 MB would over-allocate
    assertEquals(50f, ds.getOverflowLimitMB(), 0f);
  }

  @Test
  public void adviceOfAClosedConnectionIsNotAvailable() throws Exception
  {
    EMConnection closed = (EMConnection)ConnectionFactory.getSharedFactory().createConnection("localhost:1521:orcl",
                                                                                                "SYSTEM", "welcome1", null);
    closed.close();
    MttrAdviceDataSource ds = new MttrAdviceDataSource(Locale.ENGLISH);
    ds.populate(closed);
    assertFalse(ds.isAdviceAvailable());
  }
}
