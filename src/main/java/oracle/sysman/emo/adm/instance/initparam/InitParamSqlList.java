/*
 * Holds the SQL text for database initialization parameters, SPFILE entries, parameter change
 * history, stored configuration rows, instance and version lookups, and XDB configuration, and
 * publishes it through a static map from key to text. The constants are package-private, so code
 * in other packages reaches them only through getSQLItem with a key string that the static block
 * registers. Several queries come in four shapes. Select binds an exact name (and, for SPFILE
 * rows, a sid). Search binds a LIKE pattern and sorts, and Get returns every row sorted. Where
 * stops after an open WHERE or AND, so a predicate and then the matching order-by text must be
 * appended.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.util.HashMap;

public class InitParamSqlList
{
  /**
   * Returns the row for the parameter whose name equals the bound value, with columns name, type
   * label, value, ISDEFAULT, ISSYS_MODIFIABLE and description in that order; code reading columns
   * by position depends on this order. DECODE turns the numeric type code into a label, so code 3
   * becomes 'Integer' and any unlisted code becomes a single space. In Oracle, substr from
   * position 0 behaves like position 1, so name, value and description are cut to their first 512
   * characters.
   */
  final static String SelectInitParameters =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM v$system_parameter " + "WHERE name = ?";
  /**
   * Same columns as SelectInitParameters, but the bound value is a LIKE pattern, so a substring
   * search needs its own % wildcards, for example '%cache%'.
   */
  final static String SearchInitParameters =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM v$system_parameter " + "WHERE name LIKE ? ORDER BY name";
  /**
   * Has no bind variables and returns every parameter, sorted by name.
   */
  final static String GetInitParameters =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM v$system_parameter " + "ORDER BY name";
  /**
   * The text stops after WHERE and cannot run alone: a predicate must be appended, then
   * WhereInitParametersOrderBy if the rows should be sorted by name.
   */
  final static String WhereInitParameters =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " + "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM v$system_parameter " + "WHERE ";
  final static String WhereInitParametersOrderBy = " ORDER BY name";
  /**
   * The four queries ending in 2 repeat the plain forms against v$system_parameter2, with
   * identical columns and bind variables.
   */
  final static String SelectInitParameters2 =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM v$system_parameter2 " +
    "WHERE name = ?";
  final static String SearchInitParameters2 =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM v$system_parameter2 " +
    "WHERE name LIKE ? ORDER BY name";
  final static String GetInitParameters2 =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM v$system_parameter2 " +
    "ORDER BY name";
  final static String WhereInitParameters2 =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " + "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512) FROM v$system_parameter2 " + "WHERE ";
  /**
   * The 10g forms read v$system_parameter2 and add display_value and update_comment as columns 7
   * and 8, after the six shared columns, so code reading them must expect eight columns.
   */
  final static String SelectInitParameters10g =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512), display_value, update_comment " +
    "FROM v$system_parameter2 WHERE name = ?";
  final static String SearchInitParameters10g =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512), display_value, update_comment " +
    "FROM v$system_parameter2 WHERE name LIKE ? ORDER BY name";
  final static String GetInitParameters10g =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512), display_value, update_comment " +
    "FROM v$system_parameter2 ORDER BY name";
  final static String WhereInitParameters10g =
    "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, " + "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE,substr(description,0,512), display_value, update_comment " +
    "FROM v$system_parameter2 WHERE ";
  final static String WhereInitParameters2OrderBy = " ORDER BY name";
  // Queries for RevisionHistory
  final static String revisionHistory =
    "select name, count(name) from " +
    "mgmt$delta_init where target_name = ? " +
    "group by name";

  /**
   * Bind order is the parameter name first, then the target name. Each change record from
   * mgmt$delta_init is joined to the parameter row with the same name and target to pick up its
   * isdefault flag and datatype; a change with no matching row in mgmt$db_init_params is dropped
   * by the inner join. The revisionHistory query above returns one (name, change count) row per
   * parameter of a target.
   */
  final static String paramRevisionHistory =
    "select a.delta_time, a.old_value, a.new_value, b.isdefault, " +
     "b.datatype from mgmt$delta_init a, mgmt$db_init_params b " +
     "where a.name = ? and a.name = b.name and a.target_name = ? " +
     "and a.target_name = b.target_name";

  /**
   * Joins SPFILE entries to v$parameter by name to add the type label, modifiability and
   * description, binding the name and then the sid. UNIQUE removes identical joined rows, and the
   * NO_MERGE hint keeps the optimizer from merging view p into the outer query. Columns are name,
   * sid, type, value, issys_modifiable, description and isspecified.
   */
  final static String SelectSPParameters =
    "SELECT /*+ NO_MERGE(p) */ UNIQUE sp.name, sp.sid, " +
    "DECODE(p.type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "sp.value, p.issys_modifiable, p.description, sp.isspecified " +
    "FROM v$spparameter sp, v$parameter p " +
    "WHERE sp.name = p.name AND sp.name = ? AND sp.sid = ?";

  /**
   * Sorting by name and then sid keeps all SID rows of one parameter next to each other.
   */
  final static String SearchSPParameters =
    "SELECT /*+ NO_MERGE(p) */ UNIQUE sp.name, sp.sid, " +
    "DECODE(p.type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "sp.value, p.issys_modifiable, p.description, sp.isspecified " +
    "FROM v$spparameter sp, v$parameter p " +
    "WHERE sp.name = p.name AND sp.name LIKE ? ORDER BY sp.name, sp.sid";

  final static String GetSPParameters =
    "SELECT /*+ NO_MERGE(p) */ UNIQUE sp.name, sp.sid, " +
    "DECODE(p.type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "sp.value, p.issys_modifiable, p.description, sp.isspecified " +
    "FROM v$spparameter sp, v$parameter p " +
    "WHERE sp.name = p.name ORDER BY sp.name, sp.sid";

  /**
   * The text ends with AND after the join condition, so the appended text must be a complete
   * predicate, followed by WhereSPParametersOrderBy.
   */
  final static String WhereSPParameters =
    "SELECT /*+ NO_MERGE(p) */ UNIQUE sp.name, sp.sid, " +
    "DECODE(p.type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "sp.value, p.issys_modifiable, p.description, sp.isspecified " +
    "FROM v$spparameter sp, v$parameter p " +
    "WHERE sp.name = p.name AND ";

  /**
   * The 10g SPFILE forms add sp.display_value and sp.update_comment as columns 8 and 9, after the
   * seven shared columns.
   */
  final static String SelectSPParameters10g =
    "SELECT /*+ NO_MERGE(p) */ UNIQUE sp.name, sp.sid, " +
    "DECODE(p.type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "sp.value, p.issys_modifiable, p.description, sp.isspecified, " + 
    "sp.display_value, sp.update_comment " +
    "FROM v$spparameter sp, v$parameter p " +
    "WHERE sp.name = p.name AND sp.name = ? AND sp.sid = ?";

  final static String SearchSPParameters10g =
    "SELECT /*+ NO_MERGE(p) */ UNIQUE sp.name, sp.sid, " +
    "DECODE(p.type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "sp.value, p.issys_modifiable, p.description, sp.isspecified, " +
    "sp.display_value, sp.update_comment " +
    "FROM v$spparameter sp, v$parameter p " +
    "WHERE sp.name = p.name AND sp.name LIKE ? ORDER BY sp.name, sp.sid";

  final static String GetSPParameters10g =
    "SELECT /*+ NO_MERGE(p) */ UNIQUE sp.name, sp.sid, " +
    "DECODE(p.type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "sp.value, p.issys_modifiable, p.description, sp.isspecified, " +
    "sp.display_value, sp.update_comment " +
    "FROM v$spparameter sp, v$parameter p " +
    "WHERE sp.name = p.name ORDER BY sp.name, sp.sid";

  final static String WhereSPParameters10g =
    "SELECT /*+ NO_MERGE(p) */ UNIQUE sp.name, sp.sid, " +
    "DECODE(p.type, 1, 'Boolean', 2, 'String', 3, " +
    "'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), " +
    "sp.value, p.issys_modifiable, p.description, sp.isspecified, " +
    "sp.display_value, sp.update_comment " +
    "FROM v$spparameter sp, v$parameter p " +
    "WHERE sp.name = p.name AND ";

  /**
   * Sorts by sid as well as name, in the same order as the Search and Get SPFILE queries.
   */
  final static String WhereSPParametersOrderBy = " ORDER BY sp.name, sp.sid";
  final static String AlterDynamicParameters = "ALTER SYSTEM SET ? =  ?";
  /**
   * Identical to AlterDynamicParameters except for the trailing DEFERRED keyword, which in Oracle
   * makes the change apply to sessions opened afterwards.
   */
  final static String AlterDeferredDynamicParameters ="ALTER SYSTEM SET ? =  ? DEFERRED";

  // Repository Configurations
  final static String UpdateConfiguration =
    "UPDATE  SMP_VAI_DBCONFIG " + "set COMMENTS = ?, " + "LEN = ?," +
    "VALUE = ? " + "where DBNAME in ? and CONFIG_NAME = ?";

  /**
   * A positional insert of six values, so the bind order must follow the column order of
   * SMP_VAI_DBCONFIG as defined in the database.
   */
  final static String AddConfiguration =
    "INSERT INTO SMP_VAI_DBCONFIG  VALUES (?,?,?,?,?,?)";

  /**
   * Reads value, len and COMMENTS for one database name and configuration name, bound in that
   * order; getting no row means nothing is stored under that pair.
   */
  final static String GetConfigInformation =
    "SELECT " + "value,len,COMMENTS " + "FROM SMP_VAI_DBCONFIG " +
    "where DBNAME = ? and CONFIG_NAME = ?";

  /**
   * Uses the same key as GetConfigInformation but returns comments, len and the two key columns
   * instead of value.
   */
  final static String GetConfigInformationTemp =
    "SELECT " + "comments,len,DBNAME,CONFIG_NAME " + "FROM SMP_VAI_DBCONFIG " +
    "where DBNAME = ? and CONFIG_NAME = ?";

  // Query in SMP_VAI_DBCONFIG to see if a configuration exists. 
  final static String ConfigExists =
    "SELECT CONFIG_NAME FROM SMP_VAI_DBCONFIG " +
    "where DBNAME = ? and CONFIG_NAME = ?";

  // Query to get default archive destination
  final static String GetDefaultArchiveDest =
    "SELECT destination FROM v$archive_dest order by dest_id";
  
 // Query to get Modified Init Parameters
  final static String GetModifiedInitParameters =
    "SELECT name from v$system_parameter where ismodified = 'MODIFIED'";

  final static String GetInstanceName 
      = "SELECT instance_name FROM v$instance";

  /**
   * gv$instance has one row per open instance across the cluster, so a single-instance database
   * yields one name, just as GetInstanceName does.
   */
  final static String GetRacAllInstanceNames 
      = "SELECT instance_name FROM gv$instance";

  /**
   * Lists each SID that has instance-specific SPFILE entries once; the '*' rows, which apply to
   * all instances, are left out.
   */
  final static String GetAllNonStarSIDSFromSPFILE
      = "SELECT distinct(sid) FROM v$spparameter WHERE sid <> '*'";

  /**
   * Returns the value of one parameter by exact name, and no row when the name is unknown.
   */
  final static String GetParameterValueFromv$parameter
      = "SELECT value FROM v$system_parameter where name = ?";

  /**
   * In LIKE, each underscore matches exactly one character, so the three patterns accept banners
   * where "Oracle" is followed by one, two or three characters and then a space; for example, the
   * text OracleAB followed by a space matches the second pattern.
   */
  final static String GetBanner =
        "SELECT BANNER FROM V$VERSION WHERE BANNER LIKE '%Oracle_ %' OR"
      + " BANNER LIKE '%Oracle__ %' OR BANNER LIKE '%Oracle___ %'";
  
  /**
   * Reads the XDB configuration document stored at /xdbconfig.xml and returns one row of nine
   * values. In column order they are the FTP port, FTP log file path and FTP log level; the HTTP
   * port, HTTP log file path, HTTP log level, session timeout and server name; and the
   * case-sensitive flag. Each getStringVal turns the extracted text node into a string.
   */
  static final String GetXDBParameters = 
      "SELECT \n" +
      " rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:ftpconfig/b:ftp-port/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n" +
      " rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:ftpconfig/b:logfile-path/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n" +
      " rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:ftpconfig/b:log-level/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n" +
      " rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:httpconfig/b:http-port/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n" +
      " rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:httpconfig/b:logfile-path/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n" +
      " rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:httpconfig/b:log-level/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n" +
      " rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:httpconfig/b:session-timeout/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n" +
      " rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:protocolconfig/b:httpconfig/b:server-name/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal(),\n" +
      " rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/b:sysconfig\n/b:case-sensitive/text()',\n'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal() \n" +
      "FROM resource_view rv WHERE any_path = '/xdbconfig.xml'";

  /**
   * Fetches the current configuration with dbms_xdb.cfg_get, rewrites one text node below
   * ftpconfig with updatexml, and writes the whole document back with dbms_xdb.cfg_update. The
   * namespace argument lets the unprefixed path match the xdbconfig elements.
   */
  final static String UpdateXDBFtpParameter =
      "CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), " +
      "'/xdbconfig/sysconfig/protocolconfig/ftpconfig/?/text()', " + 
      " ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))";

  /**
   * Same read, rewrite and store sequence, for a text node below httpconfig.
   */
  final static String UpdateXDBHttpParameter =
      "CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), " +
      "'/xdbconfig/sysconfig/protocolconfig/httpconfig/?/text()', " + 
      " ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))";

  /**
   * The path is fixed to session-timeout, so only the new value varies.
   */
  final static String UpdateXDBSessionParameter =
      "CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), " +
      "'/xdbconfig/sysconfig/protocolconfig/httpconfig/session-timeout/text()', " + 
      " ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))";

  /**
   * Targets a text node directly below sysconfig rather than inside a protocol section.
   */
  final static String UpdateXDBGenericParameter =
      "CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), " +
      "'/xdbconfig/sysconfig/?/text()', " + 
      " ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))";

  /**
   * Targets a text node inside the welcome-file-list of the web application configuration.
   */
  final static String UpdateXDBWelcomeParameter =
	  "CALL dbms_xdb.cfg_update(updatexml(dbms_xdb.cfg_get(), " +
	  "'/xdbconfig/sysconfig/protocolconfig/httpconfig/webappconfig/welcome-file-list/?/text()', " + 
	  " ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'))";

  /**
   * xmlsequence and table expand the extracted welcome-file fragment into one row per element, so
   * count(*) gives the number of welcome files.
   */
  final static String getWelcomeFilesCount =
	  "SELECT count(*) FROM  table(xmlsequence((SELECT " + 
	  "dbms_xdb.cfg_get().extract('/xdbconfig/sysconfig/protocolconfig/httpconfig/webappconfig/welcome-file-list/welcome-file') FROM dual))) c";

  /**
   * Returns the text of one welcome-file chosen by its bracketed position. XPath positions start
   * at 1, so the count from getWelcomeFilesCount is the highest valid position.
   */
  final static String GetXDBWelcomeFile = 
	  "SELECT \n" +
	  " rv.res.extract('/a:Resource/a:Contents/node()/b:xdbconfig/\n" +
	  "b:sysconfig\n/b:protocolconfig/b:httpconfig\n/b:webappconfig/b:welcome-file-list/b:welcome-file[?]/text()',\n" + 
	  "'xmlns:a=\"?\" \nxmlns:b=\"?\"').getStringVal()\n" +
	  " FROM resource_view rv WHERE any_path = '/xdbconfig.xml'";

  /**
   * user_role_privs lists the roles granted to the current user, so a row comes back when that
   * user is SYS or has a DBA or XDBADMIN grant listed there, and no row otherwise; several
   * matching grants give several rows.
   */
  final static String CanEditXDBParam =
	  "SELECT username FROM user_role_privs WHERE username='SYS' OR granted_role='DBA' OR granted_role='XDBADMIN'";

  /**
   * The key-to-SQL registry is filled once by the static block below. It must be declared before
   * that block, because static initializers run in textual order and the block would otherwise
   * find map still null.
   */
  static HashMap map = new HashMap();

  static
  {
    // Each key string is what callers of getSQLItem must pass, so renaming a key here breaks every
    // lookup that uses the old string.
    addSQLItem("SelectInitParameters", SelectInitParameters);
    addSQLItem("SearchInitParameters", SearchInitParameters);
    addSQLItem("GetInitParameters", GetInitParameters);
    addSQLItem("WhereInitParameters", WhereInitParameters);
    addSQLItem("WhereInitParametersOrderBy", WhereInitParametersOrderBy);

    addSQLItem("SelectInitParameters2", SelectInitParameters2);
    addSQLItem("SearchInitParameters2", SearchInitParameters2);
    addSQLItem("GetInitParameters2", GetInitParameters2);
    addSQLItem("WhereInitParameters2", WhereInitParameters2);

    addSQLItem("SelectInitParameters10g", SelectInitParameters10g);
    addSQLItem("SearchInitParameters10g", SearchInitParameters10g);
    addSQLItem("GetInitParameters10g", GetInitParameters10g);
    addSQLItem("WhereInitParameters10g", WhereInitParameters10g);
    // Registers the WhereInitParametersOrderBy text under this key; it is the same " ORDER BY
    // name" string that WhereInitParameters2OrderBy holds.
    addSQLItem("WhereInitParameters2OrderBy", WhereInitParametersOrderBy);

    addSQLItem("revisionHistory",revisionHistory);
    addSQLItem("paramRevisionHistory",paramRevisionHistory);

    addSQLItem("SelectSPParameters", SelectSPParameters);
    addSQLItem("SearchSPParameters", SearchSPParameters);
    addSQLItem("GetSPParameters", GetSPParameters);
    addSQLItem("WhereSPParameters", WhereSPParameters);

    addSQLItem("SelectSPParameters10g", SelectSPParameters10g);
    addSQLItem("SearchSPParameters10g", SearchSPParameters10g);
    addSQLItem("GetSPParameters10g", GetSPParameters10g);
    addSQLItem("WhereSPParameters10g", WhereSPParameters10g);
    addSQLItem("WhereSPParametersOrderBy", WhereSPParametersOrderBy);

    addSQLItem("AlterDynamicParameters", AlterDynamicParameters);
    addSQLItem("AlterDeferredDynamicParameters", AlterDeferredDynamicParameters);

    addSQLItem("UpdateConfiguration", UpdateConfiguration);
    addSQLItem("AddConfiguration", AddConfiguration);
    addSQLItem("GetConfigInformation", GetConfigInformation);
    addSQLItem("GetConfigInformationTemp", GetConfigInformationTemp);
    addSQLItem("ConfigExists", ConfigExists);

    addSQLItem("GetDefaultArchiveDest", GetDefaultArchiveDest);
    addSQLItem("GetModifiedInitParameters", GetModifiedInitParameters);
    addSQLItem("GetInstanceName", GetInstanceName);
    addSQLItem("GetRacAllInstanceNames", GetRacAllInstanceNames);
    addSQLItem("GetAllNonStarSIDSFromSPFILE", GetAllNonStarSIDSFromSPFILE); 
    addSQLItem("GetParameterValueFromv$parameter", GetParameterValueFromv$parameter); 
    addSQLItem("GetBanner", GetBanner);
    
    addSQLItem("GetXDBParameters", GetXDBParameters);
    addSQLItem("UpdateXDBFtpParameter", UpdateXDBFtpParameter);
    addSQLItem("UpdateXDBHttpParameter", UpdateXDBHttpParameter);
    addSQLItem("UpdateXDBSessionParameter", UpdateXDBSessionParameter);
    addSQLItem("UpdateXDBGenericParameter", UpdateXDBGenericParameter);
    addSQLItem("UpdateXDBWelcomeParameter", UpdateXDBWelcomeParameter);
    addSQLItem("getWelcomeFilesCount", getWelcomeFilesCount);
    addSQLItem("GetXDBWelcomeFile", GetXDBWelcomeFile);
    addSQLItem("CanEditXDBParam", CanEditXDBParam);
    
    
  }

  /**
   * HashMap.put replaces any text already stored under the same key, so a repeated key keeps only
   * its last value.
   */
  static void addSQLItem(Object key, Object value) { map.put(key, value); }

  /**
   * Returns null for a key that was never registered. The cast to String holds because every value
   * registered above is a String constant.
   */
  public static String getSQLItem(Object key)
  {
    return (String)map.get(key);
  }

}
