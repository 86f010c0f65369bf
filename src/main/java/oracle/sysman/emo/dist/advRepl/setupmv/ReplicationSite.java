package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.Locale;

/**
 * A site of a materialized view site setup (its master site or a materialized view site): as a
 * site of the master site setup.
 */
public class ReplicationSite extends oracle.sysman.emo.dist.advRepl.setup.ReplicationSite
{
  public ReplicationSite(Locale locale, boolean standardReplication)
  {
    super(locale, standardReplication);
  }
}
