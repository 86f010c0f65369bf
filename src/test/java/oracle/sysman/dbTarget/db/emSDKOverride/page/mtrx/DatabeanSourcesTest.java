/*
 * Registers which metric columns the workload repository source serves and for which periods, then
 * asks DatabeanBase.qualify whether a source serves a column in a given period and mode. It then
 * shows DetailTSBaseDB.construct picking the class of the qualifying source, and giving null when
 * that class cannot be loaded. Registration is static, so it holds for the rest of the JVM. The
 * second test runs MetricDetailUtil's encoding of page values under different property maps.
 */
package oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import oracle.sysman.dbTarget.db.console.databeans.DatabeanUtil;
import oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.MetricDetailUtil;
import oracle.sysman.dbTarget.db.emlOverride.mntr.util.MntrUtil;

import org.junit.Test;

/**
 * Which source serves a metric page's data: the workload repository serves the columns it
 * registered for their time periods, in the standalone console's mode only; the console's
 * repository serves the rest. Page values are encoded before they are shown.
 */
public class DatabeanSourcesTest
{
  @Test
  public void theWorkloadRepositoryServesItsColumnsForTheirPeriodsInTheStandaloneMode()
  {
    // cpu_time_pct is registered for all periods, active_sessions for the hour period only.
    HashMap mapping = new HashMap();
    DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency", "cpu_time_pct", true, mapping);
    DatabeanUtil.buildRegistryItemAwrHour("wait_bottlenecks", "active_sessions", true, mapping);
    DatabeanBase.registerSource(DatabeanBase.SOURCE_AWR, mapping);
    DatabeanBase.registerSource(DatabeanBase.SOURCE_REPOS, null);

    // Page type names map to period codes and back.
    int day = MntrUtil.pageTypeToTimePeriod("byDay");
    int hour = MntrUtil.pageTypeToTimePeriod("by1hr");
    assertEquals("byDay", MntrUtil.timePeriodToPageType(day));
    assertTrue(DatabeanBase.qualify("AWR", "instance_efficiency", "cpu_time_pct", day, DatabeanBase.MODE_AWR, true));
    assertTrue(DatabeanBase.qualify("AWR", "wait_bottlenecks", "active_sessions", hour, DatabeanBase.MODE_AWR, true));
    // By day, active_sessions fails the period check; with the last argument false no period is
    // checked and it qualifies.
    assertFalse(DatabeanBase.qualify("AWR", "wait_bottlenecks", "active_sessions", day, DatabeanBase.MODE_AWR, true));
    assertTrue(DatabeanBase.qualify("AWR", "wait_bottlenecks", "active_sessions", day, DatabeanBase.MODE_AWR, false));
    // In repository mode the workload repository serves nothing, and it never serves an
    // unregistered column, which the console's repository serves.
    assertFalse(DatabeanBase.qualify("AWR", "instance_efficiency", "cpu_time_pct", day, DatabeanBase.MODE_REPOS, true));
    assertFalse(DatabeanBase.qualify("AWR", "problemTbsp", "pctUsed", day, DatabeanBase.MODE_AWR, true));
    assertTrue(DatabeanBase.qualify("EM_REPOS", "problemTbsp", "pctUsed", day, DatabeanBase.MODE_REPOS, true));

    // a registered class that cannot be had gives no databean
    DetailTSBaseDB.registerClass("EM_REPOS", "oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.DetailTSReposDB");
    DetailTSBaseDB.registerClass("AWR", "no.such.DetailTSAwrDB");
    // problemTbsp is not in the workload repository mapping, so the repository class is built even
    // in AWR mode.
    assertEquals("DetailTSReposDB", DetailTSBaseDB.construct(null, null, "orcl", "oracle_database",
      "problemTbsp", "pctUsed", day, DatabeanBase.MODE_AWR).getClass().getSimpleName());
    // cpu_time_pct qualifies for AWR, whose registered class cannot be loaded.
    assertNull(DetailTSBaseDB.construct(null, null, "orcl", "oracle_database",
      "instance_efficiency", "cpu_time_pct", day, DatabeanBase.MODE_AWR));
  }

  @Test
  public void pageValuesAreEncodedAsTheirPropertiesAsk()
  {
    HashMap tags = new HashMap();
    tags.put("encodeBasicSecTags", "true");
    // Basic tag encoding covers <, > and & and leaves parentheses as they are.
    assertEquals("&lt;b&gt; &amp; (x)", MetricDetailUtil.encodeChars("<b> & (x)", tags));
    HashMap quotes = new HashMap();
    quotes.put("encodeQuotes", "true");
    quotes.put("encodeBrackets", "true");
    // Quotes and brackets become numeric character references.
    assertEquals("&#40;&#34;x&#39;&#41;", MetricDetailUtil.encodeChars("(\"x')", quotes));
    assertNull(MetricDetailUtil.encodeChars(null, tags));
    // No property map is passed, yet the angle brackets are encoded.
    assertEquals("a &lt;script&gt;", MetricDetailUtil.getEncodedComment("a <script>"));
  }
}
