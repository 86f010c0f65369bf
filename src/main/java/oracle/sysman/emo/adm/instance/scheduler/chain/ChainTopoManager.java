package oracle.sysman.emo.adm.instance.scheduler.chain;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.topo.TopoManager;

public class ChainTopoManager implements IChainTopoManager
{  
  /**
   * Set the ChainTopoController into the given context
   * @param context
   */
  public void setTopoPageType(ServletContext context)
  {
    // "chainTopoPageType" must match the name getTopoGraph looks up and getKeyParams puts in the
    // key parameters.
    TopoManager tm = TopoManager.getInstance(context);
    tm.setTopoController("chainTopoPageType", new ChainTopoController());
  }
}
