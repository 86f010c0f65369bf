package oracle.sysman.db.adm.dist.streams;

import oracle.sysman.db.adm.DBControllerResolver;

/**
 * The Streams pages below database/dist/streams: the Streams home at database/dist/streams itself
 * (StreamsOverviewController, which takes the home's events and those its links carry: the
 * dashboard, the setup options, removing Streams), and each page below it by the database pages' convention
 * (database/dist/streams/apply is ApplyController of this package).
 */
public class StreamsControllerResolver extends DBControllerResolver
{
  static final String STREAMS_PATH = "database/dist/streams";

  protected String constructClassNameFromPath(String path)
  {
    if (STREAMS_PATH.equals(path))
      return StreamsOverviewController.class.getName();
    return super.constructClassNameFromPath(path);
  }
}
