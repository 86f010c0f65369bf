package oracle.sysman.dbTarget.db.bsln.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import org.junit.Test;

/**
 * The rules the baseline pages rest on: which threshold setting of a metric is kept, which are in
 * force, and which statistics apply to an observation (its time group in the instance's zone).
 */
public class BaselineModelTest
{
  private static final BaselineMetric CPU =
    new BaselineMetric(2147, "wait_bottlenecks", "cpu", "PREFERRED", "PERFORMANCE");
  private static final BaselineMetric IO =
    new BaselineMetric(2016, "instance_throughput", "io", "PREFERRED", "DEMAND");

  @Test
  public void settingsOfOneMetricAreOneSettingAndOnlyThoseWithAThresholdAreInForce()
  {
    Baseline window = new Baseline("AB12", 1);
    Set<MetricThresholdSetting> settings = new HashSet<MetricThresholdSetting>();
    assertTrue(settings.add(new MetricThresholdSetting(CPU, window, "SIGLVL", 0.99, 0.9999, 2)));
    // a fixed setting, or no setting, of the same metric does not replace the first
    assertFalse(settings.add(new MetricThresholdSetting(CPU, 10, 20, 1)));
    assertFalse(settings.add(new MetricThresholdSetting(CPU)));
    assertTrue(settings.add(new MetricThresholdSetting(IO)));
    assertEquals(2, settings.size());

    assertTrue(new MetricThresholdSetting(CPU, window, "SIGLVL", 0.99, -1.0, 2).isInEffect());
    assertFalse(new MetricThresholdSetting(CPU, window, "SIGLVL", -1.0, -1.0, 2).isInEffect());
    assertFalse(new MetricThresholdSetting(IO).isInEffect());
    assertEquals("ABSVAL", new MetricThresholdSetting(IO, 5, -1, 1).getThresholdingMethod());
    assertEquals("DEMAND", new MetricThresholdSetting(IO).getCategory());
  }

  @Test
  public void statisticsApplyInTheirTimeGroupOfTheInstanceZoneAndToTheirMetric()
  {
    TimeZone utc = TimeZone.getTimeZone("UTC");
    TimeGrouping byDayNight = new TimeGrouping("NX", utc);
    for (int hour = 0; hour < 168; hour++)
      byDayNight.addEncoding(hour, (hour % 24 >= 7 && hour % 24 < 19) ? "day" : "night");

    // Sunday 1970-01-04 00:30 UTC is hour 0 of the week; the Monday after at 13:10 is hour 37
    Timestamp sundayNight = new Timestamp((3 * 24 * 60 + 30) * 60000L);
    Timestamp mondayDay = new Timestamp(((4 * 24 + 13) * 60 + 10) * 60000L);
    assertEquals(0, byDayNight.hourOfWeek(sundayNight));
    assertEquals(37, byDayNight.hourOfWeek(mondayDay));
    // the same moment is another hour in another zone
    assertEquals(byDayNight.hourOfWeek(mondayDay) + 2,
                 new TimeGrouping("NX", TimeZone.getTimeZone("GMT+02:00")).hourOfWeek(mondayDay));

    BaselineMES day = new BaselineMES(CPU, byDayNight, "day", 10, 5, 20, 5, 8, 9, 12, 10, 0.9f, 15, 18);
    BaselineMES night = new BaselineMES(CPU, byDayNight, "night", 10, 1, 3, 1, 2, 2, 3, 10, 0.9f, 4, 5);
    BaselineMES otherMetric = new BaselineMES(IO, byDayNight, "day", 10, 1, 3, 1, 2, 2, 3, 10, 0.9f, 4, 5);
    assertTrue(day.appliesTo(mondayDay));
    assertFalse(day.appliesTo(sundayNight));

    MetricTrend trend = new MetricTrend(CPU);
    trend.addObservation(mondayDay, 11.0);
    assertTrue(trend.augmentWith(day));
    assertFalse(trend.augmentWith(night));        // no observation at night
    assertFalse(trend.augmentWith(otherMetric));  // statistics of another metric
    assertSame(day, trend.findApplicableMES(mondayDay));
    assertNull(trend.findApplicableMES(sundayNight));
    assertEquals(20.0, trend.getMaximumStatistic("maximum"), 0.0);
  }
}
