package oracle.sysman.emo.perf.hist;

/**
 * Names of the keyed metric definitions of the metadata facility.
 */
public interface MetadataConstants
{
  /** The SQL statements with the most disk reads in an interval. */
  String TOPSQL_DISK_READS = "TOPSQL_DISK_READS";
}
