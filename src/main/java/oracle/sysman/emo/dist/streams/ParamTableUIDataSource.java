package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * A one-column table of the Streams setup's review page (the selected or excluded objects).
 */
public class ParamTableUIDataSource extends SimpleTableUIDataSource
{
  public ParamTableUIDataSource(ParamTableDataSource dataSource)
  {
    super(dataSource);
  }
}
