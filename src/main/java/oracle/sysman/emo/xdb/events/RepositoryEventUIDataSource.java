package oracle.sysman.emo.xdb.events;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The repository events table as shown on the page: the rows of RepositoryEventDataSource.
 */
public class RepositoryEventUIDataSource extends SimpleTableUIDataSource
{
  public RepositoryEventUIDataSource(final RepositoryEventDataSource dataSource)
  {
    super(dataSource);
  }
}
