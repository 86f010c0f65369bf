package oracle.sysman.emo.adm.instance.scheduler.chain;

import javax.servlet.ServletContext;

/**
 * Registers the chain topology page with the console's topology manager (loaded by name, so the
 * topology classes are needed only when present).
 */
public interface IChainTopoManager
{
  void setTopoPageType(ServletContext context);
}
