package oracle.sysman.dbTarget.metrics.bsln.ctlr;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;

/**
 * The trail of the standard metric baseline pages (database/baselines): the page itself, which
 * the page handler sends on to the AWR baseline pages, whose own trail follows.
 */
public class RdbmsBaselineLinkFactory extends BaseLinkFactory
{
  public RdbmsBaselineLinkFactory()
  {
    setName("database/baselines");
  }

  public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link)
  {
    Link current = new Link();
    current.setText(link.getText());
    current.setName(link.getName());
    return new Link[] { current };
  }
}
