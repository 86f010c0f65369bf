/* Stand-in for oracle.sysman.eml.ecm.track.util.SnapshotUrls: the addresses of the configuration snapshot pages. */
package oracle.sysman.eml.ecm.track.util;

public class SnapshotUrls
{
  private SnapshotUrls()
  {
  }
}
