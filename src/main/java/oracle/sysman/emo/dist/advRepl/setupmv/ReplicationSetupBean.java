package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.Locale;

/**
 * What the materialized view site and group setups gather: as the master site setup's bean
 * (sites, administrator, link schedule, job), which their own beans extend.
 */
public class ReplicationSetupBean extends oracle.sysman.emo.dist.advRepl.setup.ReplicationSetupBean
{
  public ReplicationSetupBean()
  {
    super();
  }

  public ReplicationSetupBean(Locale locale)
  {
    super(locale);
  }

  /** The site of that name, as a site of this setup. */
  public ReplicationSite getReplicationSite(String name)
  {
    return (ReplicationSite)super.getReplicationSite(name);
  }
}
