package oracle.sysman.db.rac.topo;

import java.util.Map;

import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.topo.TopoDataSource;

import org.apache.log4j.Category;

/**
 * TopoController class for RAC Database component/ details of RAC Database component selected from topology 
 *
 */
public class RacDBTopoController extends RacTopoController
  {

    /**
     * The logger is obtained with RacTopoController.class, so output goes under the parent
     * controller's category.
     */
    private static final Category log = Category.getInstance(RacTopoController.class);

    /**
     * Default Constructor.
     */
    public RacDBTopoController()
      {}

    /**************************************************************************************
     * @see oracle.sysman.emSDK.topo.TopoController#getTopoDataSource(ServletRequest, Map)
     **************************************************************************************
     */
    public TopoDataSource getTopoDataSource(ServletRequest request, Map keyParams)
    {
      // This controller builds its graph from the database's cluster, using a new data source on
      // every call.
      return new RacDBTopoDataSource();
    }
    /******************************************************************
     *Overriden from RacTopoController
     *@see oracle.sysman.db.rac.topo.RacTopoController#showDBMenu() 
     *@return boolean
     ******************************************************************
     */
    public boolean showDBMenu()
    {
      // Always true for this controller, overriding the value from RacTopoController.
      return true;
    }

  }
