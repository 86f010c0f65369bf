package oracle.sysman.emo.adm.instance.rsrcmon;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The temporary space table of the resource monitor: each consumer group's I/O megabytes and requests limits.
 */
public class RsrcmonTempDataSource extends RsrcmonStatRowsDataSource
{
  public RsrcmonTempDataSource(PageInfo pageInfo, RsrcmonMonitorBean bean)
  {
    super(pageInfo, bean, new String[] { "ioMegabytes", "ioRequests" }, new String[] { "IO_MEGABYTES_LIMIT", "IO_REQUEST_LIMIT" });
  }
}
