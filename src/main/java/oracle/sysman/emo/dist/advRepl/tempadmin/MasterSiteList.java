package oracle.sysman.emo.dist.advRepl.tempadmin;

import java.util.Locale;

/**
 * The master sites a refresh template can be instantiated from: the setup's table of sites.
 */
public class MasterSiteList extends oracle.sysman.emo.dist.advRepl.setup.MasterSiteList
{
  public MasterSiteList(Locale locale)
  {
    super(locale);
  }
}
