/*
 * Topology controller for the cluster hosts page. Each call builds a new
 * RacClusterHostsTopoDataSource and ignores the request and key parameters. launchTopoFromInst
 * always returns true.
 */
package oracle.sysman.db.rac.topo;

import java.util.Map;

import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.topo.TopoDataSource;

import org.apache.log4j.Category;

public class RacClusterHostsTopoController extends RacTopoController
{
  private static final Category log =
    Category.getInstance(RacClusterHostsTopoController.class);
  
  public RacClusterHostsTopoController()
  {
    super();
  }
    
  public TopoDataSource getTopoDataSource(ServletRequest request, Map keyParams)
  {    
    return new RacClusterHostsTopoDataSource();
  }
  
  public boolean launchTopoFromInst()
  {
      return true;
  }
    
}
