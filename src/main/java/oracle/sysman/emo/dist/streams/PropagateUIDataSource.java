package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The list of propagations of the Streams setup's propagation page.
 */
public class PropagateUIDataSource extends SimpleTableUIDataSource
{
  public PropagateUIDataSource(PropagateDataSource dataSource)
  {
    super(dataSource);
  }
}
