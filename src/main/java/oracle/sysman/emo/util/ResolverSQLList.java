package oracle.sysman.emo.util;

/**
 * The statements of DbidValueResolver: the names of the statistics and of the initialization
 * parameters that the workload repository recorded for a database (bind: the dbid), each row the
 * number and then the name.
 */
class ResolverSQLList
{
  static final String statisticNameSQL =
    "select stat_id, stat_name from dba_hist_stat_name where dbid = ?";

  static final String parameterNameSQL =
    "select parameter_hash, parameter_name from dba_hist_parameter_name where dbid = ?";
}
