/*
 * Stand-in for the console framework's integration (plug-in) base class: an integration registers
 * its page handlers, links and URL generators when the console starts (init) and lets go of them
 * when it stops (destroy).
 */
package oracle.sysman.emSDK.intg;

import javax.servlet.ServletContext;

public abstract class Integration
{
  public abstract void init(ServletContext context);

  public void destroy(ServletContext context)
  {
  }
}
