package oracle.sysman.emo.adm;

/**
 * The queries of the data files list (the DATAFILES objects search), by database version. The
 * list is read in two parts, data files (df_1) and then temporary files (df_2); each takes one
 * binding, a LIKE pattern of the file name, matched without regard to case. Each row has the
 * columns of the list: file name, tablespace, status, size (MB), used (MB), used (%) and
 * whether the file extends automatically.
 */
public class DBObjectsSQLList
{
  /** Data files, before 9i (outer joins in the (+) form). */
  public static final String df_1_sql =
    "SELECT d.file_name, d.tablespace_name, d.status, NVL(d.bytes / 1024 / 1024, 0), "
    + "NVL((d.bytes - NVL(f.bytes, 0)) / 1024 / 1024, 0), "
    + "NVL((d.bytes - NVL(f.bytes, 0)) / d.bytes * 100, 0), d.autoextensible "
    + "FROM sys.dba_data_files d, "
    + "(SELECT file_id, SUM(bytes) bytes FROM sys.dba_free_space GROUP BY file_id) f "
    + "WHERE d.file_id = f.file_id(+) AND UPPER(d.file_name) LIKE UPPER(?)";

  /** Data files, from 9i on. */
  public static final String df_1_sql_9i =
    "SELECT d.file_name, d.tablespace_name, d.status, NVL(d.bytes / 1024 / 1024, 0), "
    + "NVL((d.bytes - NVL(f.bytes, 0)) / 1024 / 1024, 0), "
    + "NVL((d.bytes - NVL(f.bytes, 0)) / d.bytes * 100, 0), d.autoextensible "
    + "FROM sys.dba_data_files d LEFT OUTER JOIN "
    + "(SELECT file_id, SUM(bytes) bytes FROM sys.dba_free_space GROUP BY file_id) f "
    + "ON d.file_id = f.file_id WHERE UPPER(d.file_name) LIKE UPPER(?)";

  public static final String df_1_sql_10g = df_1_sql_9i;

  public static final String df_1_sql_10gR2 = df_1_sql_9i;

  /** Temporary files: the used space is that of the temporary extent pool. */
  public static final String df_2_sql =
    "SELECT t.file_name, t.tablespace_name, t.status, NVL(t.bytes / 1024 / 1024, 0), "
    + "NVL(p.bytes_used / 1024 / 1024, 0), NVL(p.bytes_used / t.bytes * 100, 0), t.autoextensible "
    + "FROM sys.dba_temp_files t, v$temp_extent_pool p "
    + "WHERE t.file_id = p.file_id(+) AND UPPER(t.file_name) LIKE UPPER(?)";

  public static final String df_2_sql_11gR2 = df_2_sql;
}
