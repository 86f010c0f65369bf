package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The list of processes of the Streams setup's process page.
 */
public class ProcsUIDataSource extends SimpleTableUIDataSource
{
  public ProcsUIDataSource(ProcsDataSource dataSource)
  {
    super(dataSource);
  }
}
