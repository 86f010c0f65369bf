package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.Locale;

/**
 * The materialized view site setup's MasterSiteList: the setup's table of the same kind.
 */
public class MasterSiteList extends oracle.sysman.emo.dist.advRepl.setup.MasterSiteList
{
  public MasterSiteList(Locale locale)
  {
    super(locale);
  }
}
