package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the queues an event based schedule can wait on.
 */
public class QueueUIDataSource extends SimpleTableUIDataSource
{
  public QueueUIDataSource(QueueDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }
}
