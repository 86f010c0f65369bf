package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Common reusable parts of model-render pattern
 */

public class SwbModelBase implements ISwbPageModel
{
  private static Logger s_logger = Logger.getLogger(SwbModelBase.class);

  /**
   * Create a model that carries no data. Used as a temporary placekeeper
   */
  public static ISwbPageModel createEmptyModel()
  {
    // Returns a new instance on every call. clear does nothing, and fetchData reports true without
    // touching viewData.
    return new SwbModelBase();
  }

  @Override
  public void clear(PageInfo pageInfo) throws DiagException
  {
    // nothing
  }

  /**
   * Always returns true, since there is nothing to load.
   */
  @Override
  public boolean fetchData(PageInfo pageInfo, Object viewData) throws DiagException
  {
    // nothing to fetch
    return true;      
  }
}
