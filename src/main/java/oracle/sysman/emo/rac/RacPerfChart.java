package oracle.sysman.emo.rac;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.smap.PerfChart;

/**
 * The performance charts of a cluster database's home page (active sessions, host CPU, response):
 * those of an instance's home page, over the figures of the cluster database's bean (RacDB).
 */
public class RacPerfChart extends PerfChart
{
  public RacPerfChart(RacDB racDB, PageInfo pageInfo)
  {
    super(racDB, pageInfo);
  }
}
