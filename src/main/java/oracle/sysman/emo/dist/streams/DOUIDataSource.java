package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The list of directory objects of the Streams setup's directory object page.
 */
public class DOUIDataSource extends SimpleTableUIDataSource
{
  public DOUIDataSource(DODataSource dataSource)
  {
    super(dataSource);
  }
}
