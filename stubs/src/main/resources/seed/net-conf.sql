-- Seed of the database replacement, part net-conf: what this part's pages read beyond the common seed
-- (replacement-seed.sql runs it at its end, after the common tables and the targets).
-- the console user's privileges (stubs/src/main/java/oracle/jdbc/server/MgmtUser.java; the schema
-- and get_current_em_user are declared in seed/prov.sql, which runs first)
CREATE ALIAS IF NOT EXISTS MGMT_USER.HAS_PRIV FOR "oracle.jdbc.server.MgmtUser.hasPriv";
-- the databases' configuration as the repository collects it (the configuration reports and their
-- comparison): each database target's collection read from the replacement's dictionary, collected
-- when its instance started; its tablespaces and files read the dictionary's data and temporary
-- files (DBA_DATA_FILES, DBA_TEMP_FILES)
CREATE TABLE IF NOT EXISTS V$CONTROLFILE (STATUS VARCHAR2(7), NAME VARCHAR2(513), IS_RECOVERY_DEST_FILE VARCHAR2(3),
  BLOCK_SIZE NUMBER(10), FILE_SIZE_BLKS NUMBER(10));
INSERT INTO V$CONTROLFILE VALUES (NULL, '/u01/app/oracle/oradata/orcl/control01.ctl', 'NO', 16384, 594),
  (NULL, '/u01/app/oracle/flash_recovery_area/orcl/control02.ctl', 'NO', 16384, 594);
CREATE TABLE IF NOT EXISTS DBA_ROLLBACK_SEGS (SEGMENT_NAME VARCHAR2(30), OWNER VARCHAR2(6),
  TABLESPACE_NAME VARCHAR2(30), SEGMENT_ID NUMBER(10), FILE_ID NUMBER(10), INITIAL_EXTENT NUMBER(20),
  NEXT_EXTENT NUMBER(20), MIN_EXTENTS NUMBER(10), MAX_EXTENTS NUMBER(10), STATUS VARCHAR2(16));
INSERT INTO DBA_ROLLBACK_SEGS VALUES ('SYSTEM', 'SYS', 'SYSTEM', 0, 1, 114688, 57344, 1, 32765, 'ONLINE'),
  ('_SYSSMU1_1192467665$', 'PUBLIC', 'UNDOTBS1', 1, 3, 131072, 65536, 2, 32765, 'ONLINE'),
  ('_SYSSMU2_1192467665$', 'PUBLIC', 'UNDOTBS1', 2, 3, 131072, 65536, 2, 32765, 'ONLINE');
CREATE VIEW IF NOT EXISTS SYSMAN.MGMT$DB_DBNINSTANCEINFO AS SELECT T.TARGET_NAME, T.TARGET_TYPE,
  T.TARGET_GUID, T.HOST_NAME, I.STARTUP_TIME COLLECTION_TIMESTAMP, D.NAME DATABASE_NAME, I.INSTANCE_NAME,
  D.DB_UNIQUE_NAME GLOBAL_NAME, (SELECT MIN(BANNER) FROM V$VERSION) BANNER, T.HOST_NAME HOST,
  I.STARTUP_TIME, I.LOGINS, D.LOG_MODE
  FROM SYSMAN.MGMT_TARGETS T, V$INSTANCE I, V$DATABASE D WHERE T.TARGET_TYPE = 'oracle_database';
CREATE VIEW IF NOT EXISTS SYSMAN.MGMT$DB_INIT_PARAMS AS SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TARGET_GUID,
  T.HOST_NAME, I.STARTUP_TIME COLLECTION_TIMESTAMP, P.NAME, P.VALUE, P.ISDEFAULT
  FROM SYSMAN.MGMT_TARGETS T, V$INSTANCE I, V$PARAMETER P WHERE T.TARGET_TYPE = 'oracle_database';
CREATE VIEW IF NOT EXISTS SYSMAN.MGMT$DB_SGA AS SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TARGET_GUID,
  I.STARTUP_TIME COLLECTION_TIMESTAMP, S.NAME SGANAME, S.VALUE / 1024 / 1024 SGASIZE
  FROM SYSMAN.MGMT_TARGETS T, V$INSTANCE I, V$SGA S WHERE T.TARGET_TYPE = 'oracle_database';
CREATE VIEW IF NOT EXISTS SYSMAN.MGMT$DB_TABLESPACES AS SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TARGET_GUID,
  I.STARTUP_TIME COLLECTION_TIMESTAMP, S.TABLESPACE_NAME, S.STATUS, S.CONTENTS, S.EXTENT_MANAGEMENT,
  S.ALLOCATION_TYPE, S.LOGGING, (SELECT SUM(F.BYTES) FROM (SELECT TABLESPACE_NAME, BYTES FROM DBA_DATA_FILES
  UNION ALL SELECT TABLESPACE_NAME, BYTES FROM DBA_TEMP_FILES) F
  WHERE F.TABLESPACE_NAME = S.TABLESPACE_NAME) TABLESPACE_SIZE, S.INITIAL_EXTENT INITIAL_EXT_SIZE,
  S.PCT_INCREASE INCREMENT_BY, S.MAX_EXTENTS
  FROM SYSMAN.MGMT_TARGETS T, V$INSTANCE I, DBA_TABLESPACES S WHERE T.TARGET_TYPE = 'oracle_database';
CREATE VIEW IF NOT EXISTS SYSMAN.MGMT$DB_DATAFILES AS SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TARGET_GUID,
  I.STARTUP_TIME COLLECTION_TIMESTAMP, F.FILE_NAME, F.STATUS, F.TABLESPACE_NAME, F.BYTES FILE_SIZE,
  F.AUTOEXTENSIBLE, F.INCREMENT_BY, F.MAXBYTES MAX_FILE_SIZE FROM SYSMAN.MGMT_TARGETS T, V$INSTANCE I, (SELECT FILE_NAME,
  ONLINE_STATUS STATUS, TABLESPACE_NAME, BYTES, AUTOEXTENSIBLE, INCREMENT_BY, MAXBYTES FROM DBA_DATA_FILES UNION ALL
  SELECT FILE_NAME, STATUS, TABLESPACE_NAME, BYTES, AUTOEXTENSIBLE, INCREMENT_BY, MAXBYTES FROM DBA_TEMP_FILES) F
  WHERE T.TARGET_TYPE IN ('oracle_database', 'rac_database');
CREATE VIEW IF NOT EXISTS SYSMAN.MGMT$DB_REDOLOGS AS SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TARGET_GUID,
  I.STARTUP_TIME COLLECTION_TIMESTAMP, L.GROUP# GROUP_NUM, L.STATUS, L.MEMBERS, F.MEMBER FILE_NAME,
  CASE L.STATUS WHEN 'CURRENT' THEN 'NO' ELSE 'YES' END ARCHIVED, L.BYTES LOGSIZE,
  CAST(NULL AS NUMBER(10)) SEQUENCE_NUM, CAST(NULL AS NUMBER(20)) FIRST_CHANGE_SCN
  FROM SYSMAN.MGMT_TARGETS T, V$INSTANCE I, V$LOG L, V$LOGFILE F
  WHERE T.TARGET_TYPE = 'oracle_database' AND F.GROUP# = L.GROUP#;
CREATE VIEW IF NOT EXISTS SYSMAN.MGMT$DB_CONTROLFILES AS SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TARGET_GUID,
  I.STARTUP_TIME COLLECTION_TIMESTAMP, C.NAME FILE_NAME, NVL(C.STATUS, 'VALID') STATUS, D.CREATED CREATION_DATE,
  CAST(NULL AS NUMBER(10)) SEQUENCE_NUM, CAST(NULL AS NUMBER(20)) CHANGE_NUM, I.STARTUP_TIME MOD_DATE
  FROM SYSMAN.MGMT_TARGETS T, V$INSTANCE I, V$DATABASE D, V$CONTROLFILE C WHERE T.TARGET_TYPE = 'oracle_database';
CREATE VIEW IF NOT EXISTS SYSMAN.MGMT$DB_ROLLBACK_SEGS AS SELECT T.TARGET_NAME, T.TARGET_TYPE, T.TARGET_GUID,
  I.STARTUP_TIME COLLECTION_TIMESTAMP, R.SEGMENT_NAME ROLLNAME, R.STATUS, R.TABLESPACE_NAME, R.MIN_EXTENTS EXTENTS,
  R.INITIAL_EXTENT * R.MIN_EXTENTS ROLLSIZE, R.INITIAL_EXTENT INITIAL_SIZE, R.NEXT_EXTENT NEXT_SIZE,
  R.MAX_EXTENTS MAXIMUM_EXTENTS
  FROM SYSMAN.MGMT_TARGETS T, V$INSTANCE I, DBA_ROLLBACK_SEGS R WHERE T.TARGET_TYPE = 'oracle_database';
INSERT INTO SYSMAN.MGMT_TARGET_PROPERTIES SELECT T.TARGET_GUID, 'RACOption', 'INSTANCE',
  CASE WHEN EXISTS (SELECT 1 FROM SYSMAN.MGMT$TARGET_ASSOCIATIONS A WHERE A.ASSOC_DEF_NAME = 'rac_instance'
  AND A.ASSOC_TARGET_NAME = T.TARGET_NAME) THEN 'YES' ELSE 'NO' END FROM SYSMAN.MGMT_TARGETS T
  WHERE T.TARGET_TYPE = 'oracle_database' AND NOT EXISTS (SELECT 1 FROM SYSMAN.MGMT_TARGET_PROPERTIES P
  WHERE P.TARGET_GUID = T.TARGET_GUID AND P.PROPERTY_NAME = 'RACOption');
-- the listener home page (stubs/src/main/java/oracle/jdbc/server/MgmtDbnet.java): the listener's
-- metrics and their current values as the repository last collected them
CREATE SCHEMA IF NOT EXISTS MGMT_DBNET;
CREATE ALIAS IF NOT EXISTS MGMT_DBNET.GET_LSNR_HOME_PAGE_DATA FOR "oracle.jdbc.server.MgmtDbnet.getLsnrHomePageData";
CREATE ALIAS IF NOT EXISTS MGMT_DBNET.GET_DATABASES_INFO FOR "oracle.jdbc.server.MgmtDbnet.getDatabasesInfo";
CREATE ALIAS IF NOT EXISTS MGMT_DBNET.GET_LSNR_HOMEPAGE_INFO FOR "oracle.jdbc.server.MgmtDbnet.getLsnrHomepageInfo";
INSERT INTO SYSMAN.MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, COLUMN_LABEL, KEY_ORDER, METRIC_GUID) VALUES
  ('oracle_listener', 'General Status', 'tnsAddress', 'Address', 0, HEXTORAW('4E45540000000000000000000000A001')),
  ('oracle_listener', 'General Status', 'alias', 'Alias', 0, HEXTORAW('4E45540000000000000000000000A002')),
  ('oracle_listener', 'General Status', 'version', 'Version', 0, HEXTORAW('4E45540000000000000000000000A003')),
  ('oracle_listener', 'General Status', 'startDate', 'Start Time', 0, HEXTORAW('4E45540000000000000000000000A004')),
  ('oracle_listener', 'General Status', 'traceLevel', 'Trace Level', 0, HEXTORAW('4E45540000000000000000000000A005')),
  ('oracle_listener', 'General Status', 'security', 'Security', 0, HEXTORAW('4E45540000000000000000000000A006')),
  ('oracle_listener', 'General Status', 'snmp', 'SNMP', 0, HEXTORAW('4E45540000000000000000000000A007')),
  ('oracle_listener', 'Load', 'estConns', 'Connections Established', 0, HEXTORAW('4E45540000000000000000000000A008')),
  ('oracle_listener', 'Load', 'refConns', 'Connections Refused', 0, HEXTORAW('4E45540000000000000000000000A009')),
  ('oracle_listener', 'Response', 'tnsPing', 'Response Time (msec)', 0, HEXTORAW('4E45540000000000000000000000A00A'));
INSERT INTO SYSMAN.MGMT_CURRENT_METRICS (TARGET_GUID, METRIC_GUID, KEY_VALUE, COLLECTION_TIMESTAMP, VALUE, STRING_VALUE)
  SELECT HEXTORAW('3C1F7A2B9D4E4F60A1B2C3D4E5F60718'), M.METRIC_GUID, ' ', SYSDATE - 5.0/1440, V.N, V.S
  FROM SYSMAN.MGMT_METRICS M, (VALUES ('tnsAddress', NULL, '(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=1521))'),
  ('alias', NULL, 'LISTENER'), ('version', NULL, '11.2.0.1.0'), ('startDate', NULL, '12-DEC-2026 06:02:11'),
  ('traceLevel', NULL, 'off'), ('security', NULL, 'ON: Local OS Authentication'), ('snmp', NULL, 'OFF'),
  ('estConns', 1842, NULL), ('refConns', 3, NULL), ('tnsPing', 10, NULL)) V(C, N, S)
  WHERE M.TARGET_TYPE = 'oracle_listener' AND M.METRIC_COLUMN = V.C;
INSERT INTO SYSMAN.MGMT_CURRENT_SEVERITY SELECT HEXTORAW('3C1F7A2B9D4E4F60A1B2C3D4E5F60718'), METRIC_GUID, ' ',
  SYSDATE - 5.0/1440, 15, 'Response time is 10 msec' FROM SYSMAN.MGMT_METRICS WHERE METRIC_GUID = HEXTORAW('4E45540000000000000000000000A00A');
-- the database monitoring configuration (stubs/src/main/java/oracle/jdbc/server/MgmtTarget.java)
CREATE SCHEMA IF NOT EXISTS MGMT_TARGET;
CREATE ALIAS IF NOT EXISTS MGMT_TARGET.GET_TARGET_INFO FOR "oracle.jdbc.server.MgmtTarget.getTargetInfo";
CREATE ALIAS IF NOT EXISTS MGMT_TARGET.ADD_TARGET FOR "oracle.jdbc.server.MgmtTarget.addTarget";
-- the directory server's home page and security events (stubs/src/main/java/oracle/jdbc/server/LdapMntr.java):
-- oid_localhost's availability over the last week (down for an hour two days ago) and the security
-- events the repository collected (metric OIDserverSecRefreshEvents, one key value an event)
CREATE SCHEMA IF NOT EXISTS LDAP_MNTR;
CREATE ALIAS IF NOT EXISTS LDAP_MNTR.GET_LDAP_HOME_INFO FOR "oracle.jdbc.server.LdapMntr.getLdapHomeInfo";
CREATE ALIAS IF NOT EXISTS LDAP_MNTR.GET_SECURITY_EVENT_INFO FOR "oracle.jdbc.server.LdapMntr.getSecurityEventInfo";
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_METRICS_RAW (TARGET_GUID RAW(16), METRIC_GUID RAW(16),
  KEY_VALUE VARCHAR2(256), COLLECTION_TIMESTAMP DATE, VALUE NUMBER, STRING_VALUE VARCHAR2(4000));
INSERT INTO SYSMAN.MGMT_AVAILABILITY VALUES
  (HEXTORAW('2A5A00000000400080000000000000E1'), SYSDATE - 7, SYSDATE - 2, 1),
  (HEXTORAW('2A5A00000000400080000000000000E1'), SYSDATE - 2, SYSDATE - 2 + 1.0/24, 0),
  (HEXTORAW('2A5A00000000400080000000000000E1'), SYSDATE - 2 + 1.0/24, NULL, 1);
INSERT INTO SYSMAN.MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, COLUMN_LABEL, KEY_ORDER, METRIC_GUID) VALUES
  ('oracle_ldap', 'OIDserverSecRefreshEvents', 'instance', 'Instance Number', 0, HEXTORAW('4F49440000000000000000000000B001')),
  ('oracle_ldap', 'OIDserverSecRefreshEvents', 'eventTime', 'Event Time', 0, HEXTORAW('4F49440000000000000000000000B002')),
  ('oracle_ldap', 'OIDserverSecRefreshEvents', 'userDN', 'User DN', 0, HEXTORAW('4F49440000000000000000000000B003')),
  ('oracle_ldap', 'OIDserverSecRefreshEvents', 'eventResult', 'Event Result', 0, HEXTORAW('4F49440000000000000000000000B004')),
  ('oracle_ldap', 'OIDserverSecRefreshEvents', 'eventName', 'Event Name', 0, HEXTORAW('4F49440000000000000000000000B005'));
INSERT INTO SYSMAN.MGMT_METRICS_RAW SELECT HEXTORAW('2A5A00000000400080000000000000E1'), M.METRIC_GUID, E.K,
  SYSDATE - E.AGE, NULL, CASE M.METRIC_COLUMN WHEN 'instance' THEN '1'
  WHEN 'eventTime' THEN FORMATDATETIME(SYSDATE - E.AGE, 'yyyy-MM-dd HH:mm:ss') WHEN 'userDN' THEN E.DN
  WHEN 'eventResult' THEN E.RES ELSE E.EV END
  FROM SYSMAN.MGMT_METRICS M, (VALUES ('E1', 0.1, 'cn=orcladmin', 'Success', 'Bind'),
  ('E2', 0.2, 'cn=scott,cn=users,dc=example,dc=com', 'Failure', 'Bind'),
  ('E3', 0.5, 'cn=scott,cn=users,dc=example,dc=com', 'Success', 'Password Modify'),
  ('E4', 3, 'cn=hr_app,cn=users,dc=example,dc=com', 'Failure', 'Access Violation'),
  ('E5', 20, 'cn=orcladmin', 'Success', 'Compare')) E(K, AGE, DN, RES, EV)
  WHERE M.METRIC_NAME = 'OIDserverSecRefreshEvents';
-- the directory server's security events in real time, as its agent answers them
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES
  ('oid_localhost', 'oracle_ldap', 'OIDserverSecRefreshEvents', NULL, 1, 'instance|key|eventTime|eventName|eventResult|userDN',
   '1|R1|2026-12-19 08:00:12|Bind|Success|cn=orcladmin'),
  ('oid_localhost', 'oracle_ldap', 'OIDserverSecRefreshEvents', NULL, 2, 'instance|key|eventTime|eventName|eventResult|userDN',
   '1|R2|2026-12-19 08:01:40|Bind|Failure|cn=scott,cn=users,dc=example,dc=com');
-- its server instances as its agent answers them: instance 1 running on port 3060, instance 2 stopped
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES
  ('oid_localhost', 'oracle_ldap', 'LDAPserverRunningInstances', NULL, 1, 'instance|hostName|port|upSince|downtimeCount|configSet',
   '1|localhost|3060|2026-12-17 06:58:02|1|0'),
  ('oid_localhost', 'oracle_ldap', 'OIDserverNotRunningInstances', NULL, 1, 'instance|hostName|configSet', '2|localhost|1');
-- and its configuration sets (an instance's configuration set page): set 0 of the running instance,
-- set 1 with SSL
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES
  ('oid_localhost', 'oracle_ldap', 'OIDserverConfigurationSets', NULL, 1,
   'configSet|nonSSLPort|maxDBConnect|numServerProcess|sslEnable|sslPort|sslWalletUrl|sslVersion|sslAuthType',
   '0|3060|2|1|0|3131||3.0|0'),
  ('oid_localhost', 'oracle_ldap', 'OIDserverConfigurationSets', NULL, 2,
   'configSet|nonSSLPort|maxDBConnect|numServerProcess|sslEnable|sslPort|sslWalletUrl|sslVersion|sslAuthType',
   '1|3061|4|2|1|3132|file:/u01/app/oracle/admin/oid/wallet|3.0|1');
-- the listener's connections over the last week, collected every 15 minutes (its performance charts)
CREATE SCHEMA IF NOT EXISTS MGMT_DBNET;
CREATE ALIAS IF NOT EXISTS MGMT_DBNET.GETLSNRPERFCHARTDATA FOR "oracle.jdbc.server.MgmtDbnet.getLsnrPerfChartData";
INSERT INTO SYSMAN.MGMT_METRICS_RAW SELECT HEXTORAW('3C1F7A2B9D4E4F60A1B2C3D4E5F60718'), M.METRIC_GUID, ' ',
  DATEADD(MINUTE, -15 * X, CAST(SYSDATE AS TIMESTAMP(0))) - 5.0/1440,
  CASE M.METRIC_COLUMN WHEN 'estConns' THEN 1842 - X ELSE 3 - MOD(X, 4) / 3 END, NULL
  FROM SYSMAN.MGMT_METRICS M, SYSTEM_RANGE(0, 7 * 96) R(X)
  WHERE M.TARGET_TYPE = 'oracle_listener' AND M.METRIC_COLUMN IN ('estConns', 'refConns');
-- the instance properties that the agent's metadata of a target type defines (the agent stand-in's
-- getTargetMetadata reads them, with the type's metrics in MGMT_METRICS); the monitoring
-- configuration shows and saves them
CREATE TABLE IF NOT EXISTS SYSMAN.REPLACEMENT_TYPE_PROPERTIES (TARGET_TYPE VARCHAR2(64), POSITION NUMBER,
  PROPERTY_NAME VARCHAR2(64), LABEL VARCHAR2(128), NLSID VARCHAR2(64), DEFAULT_VALUE VARCHAR2(256),
  COMPUTED NUMBER(1), CREDENTIAL NUMBER(1), OPTIONAL NUMBER(1));
INSERT INTO SYSMAN.REPLACEMENT_TYPE_PROPERTIES VALUES
  ('oracle_database', 1, 'OracleHome', 'Oracle home path', 'OracleHome_iprop', NULL, 0, 0, 0),
  ('oracle_database', 2, 'UserName', 'Username', 'UserName_iprop', 'dbsnmp', 0, 1, 0),
  ('oracle_database', 3, 'password', 'Password', 'password_iprop', NULL, 0, 1, 0),
  ('oracle_database', 4, 'Role', 'Role', 'role_iprop', 'NORMAL', 0, 0, 1),
  ('oracle_database', 5, 'MachineName', 'Listener Machine Name', 'MachineName_iprop', NULL, 0, 0, 0),
  ('oracle_database', 6, 'Port', 'Port', 'Port_iprop', '1521', 0, 0, 0),
  ('oracle_database', 7, 'SID', 'Database SID', 'SID_iprop', NULL, 0, 0, 0),
  ('oracle_database', 8, 'DBVersion', 'Version', 'DBVersion_nlsid', NULL, 1, 0, 1);
-- those of a cluster database (the configuration's save keeps a cluster database's properties that
-- its type defines, the monitoring credentials among them)
INSERT INTO SYSMAN.REPLACEMENT_TYPE_PROPERTIES VALUES
  ('rac_database', 1, 'OracleHome', 'Oracle home path', 'OracleHome_iprop', NULL, 0, 0, 0),
  ('rac_database', 2, 'UserName', 'Username', 'UserName_iprop', 'dbsnmp', 0, 1, 0),
  ('rac_database', 3, 'password', 'Password', 'password_iprop', NULL, 0, 1, 0),
  ('rac_database', 4, 'Role', 'Role', 'role_iprop', 'NORMAL', 0, 0, 1),
  ('rac_database', 5, 'ClusterName', 'Cluster Name', 'ClusterName_iprop', NULL, 0, 0, 0),
  ('rac_database', 6, 'ServiceName', 'Service Name', 'ServiceName_iprop', NULL, 0, 0, 0),
  ('rac_database', 7, 'DBName', 'Database Name', 'DBName_iprop', NULL, 0, 0, 1),
  ('rac_database', 8, 'MachineName', 'Listener Machine Name', 'MachineName_iprop', NULL, 0, 0, 0),
  ('rac_database', 9, 'Port', 'Port', 'Port_iprop', '1521', 0, 0, 0),
  ('rac_database', 10, 'SID', 'Database SID', 'SID_iprop', NULL, 0, 0, 0),
  ('rac_database', 11, 'DBVersion', 'Version', 'DBVersion_nlsid', NULL, 1, 0, 1);
-- the monitoring credentials of orcl and of racdb's instances as the agent keeps them; the monitoring
-- user's own privilege to read the dictionary (the connection test checks it)
INSERT INTO DBA_SYS_PRIVS VALUES ('DBSNMP', 'SELECT ANY DICTIONARY', 'NO');
CREATE VIEW IF NOT EXISTS USER_SYS_PRIVS AS SELECT GRANTEE USERNAME, PRIVILEGE, ADMIN_OPTION FROM DBA_SYS_PRIVS
  WHERE GRANTEE = USER;
GRANT SELECT ON USER_SYS_PRIVS TO PUBLIC;
INSERT INTO SYSMAN.MGMT_TARGET_PROPERTIES SELECT TARGET_GUID, P, 'INSTANCE', V FROM SYSMAN.MGMT_TARGETS,
  (VALUES ('UserName', 'dbsnmp'), ('password', 'welcome1'), ('Role', 'NORMAL')) AS X(P, V)
  WHERE TARGET_NAME IN ('orcl', 'racdb_racdb1', 'racdb_racdb2') AND TARGET_TYPE = 'oracle_database';
-- the network configuration files of the Oracle home /u01/app/oracle/product/db_1 on localhost, as
-- the agent reads them from the host (remoteGet) for the Net Services administration pages
-- (tnsnames.ora, listener.ora), and the size that the agent's perl getFileSize prints for its
-- tnsnames.ora (a saved file is the agent's)
CREATE TABLE IF NOT EXISTS SYSMAN.REPLACEMENT_HOST_FILES (HOST_NAME VARCHAR2(256), PATH VARCHAR2(1024), CONTENT CLOB);
INSERT INTO SYSMAN.REPLACEMENT_HOST_FILES VALUES
  ('localhost', '/u01/app/oracle/product/db_1/network/tools/NetProperties', 'SERVER=TRUE
CLIENT=TRUE
'),
  ('localhost', '/u01/app/oracle/product/db_1/network/admin/tnsnames.ora', 'ORCL =
  (DESCRIPTION =
    (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))
    (CONNECT_DATA = (SERVER = DEDICATED)(SERVICE_NAME = orcl))
  )

RACDB =
  (DESCRIPTION =
    (ADDRESS = (PROTOCOL = TCP)(HOST = node2)(PORT = 1521))
    (CONNECT_DATA = (SERVICE_NAME = racdb))
  )
');
INSERT INTO SYSMAN.REPLACEMENT_HOST_FILES VALUES
  ('localhost', '/u01/app/oracle/product/db_1/network/admin/listener.ora', 'LISTENER =
  (DESCRIPTION_LIST =
    (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521)))
    (DESCRIPTION = (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC1521)))
  )

LISTENER_APPS =
  (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1526)))
');
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (8101, 'localhost', '%perl',
  '- /u01/app/oracle/product/db_1/network/admin/tnsnames.ora%getFileSize%', 0, '262');
-- what the listener control utility's status prints of LISTENER (the listener's details page)
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (8106, 'localhost', '%perl', '%"status  LISTENER"%', 0,
'LSNRCTL for Linux: Version 11.2.0.1.0 - Production
Connecting to (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=1521)))
STATUS of the LISTENER
------------------------
Alias                     LISTENER
Version                   TNSLSNR for Linux: Version 11.2.0.1.0 - Production
Start Date                12-DEC-2026 08:14:02
Trace Level               off
Security                  ON: Local OS Authentication
Listener Parameter File   /u01/app/oracle/product/db_1/network/admin/listener.ora
Listening Endpoints Summary...
  (DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=localhost)(PORT=1521)))
  (DESCRIPTION=(ADDRESS=(PROTOCOL=ipc)(KEY=EXTPROC1521)))
Services Summary...
Service "orcl" has 1 instance(s).
  Instance "orcl", status READY, has 1 handler(s) for this service...
The command completed successfully
');
-- the repository's SQL collections of the SQL metric evaluation (emo.rep.SqlMetricEvaluator, run as
-- SYSMAN): the last hour's top SQL of orcl with their plans and the reuse of its statements, and the
-- tables the evaluation writes its problems and their factors to
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_SQL_SUMMARY (TARGET_GUID RAW(16), COLLECTION_TIMESTAMP DATE, SNAP_ID NUMBER,
  ADDRESS VARCHAR2(16), HASH_VALUE NUMBER, PIECE NUMBER, SQL_TEXT VARCHAR2(1000), PLAN_HASH_VALUE NUMBER,
  SHARABLE_MEM NUMBER, EXECUTIONS NUMBER, PARSE_CALLS NUMBER, VERSION_COUNT NUMBER, DISK_READS NUMBER,
  BUFFER_GETS NUMBER, ROWS_PROCESSED NUMBER, SORTS NUMBER, APPLICATION VARCHAR2(64), MODULE VARCHAR2(64),
  PARSING_USER VARCHAR2(30));
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_SQL_PLAN (TARGET_GUID RAW(16), COLLECTION_TIMESTAMP DATE, SNAP_ID NUMBER,
  ADDRESS VARCHAR2(16), HASH_VALUE NUMBER, PLAN_HASH_VALUE NUMBER, ID NUMBER, PARENT_ID NUMBER,
  OPERATION VARCHAR2(30), OPTIONS VARCHAR2(30), COST NUMBER, CARDINALITY NUMBER, BYTES NUMBER,
  OBJECT_OWNER VARCHAR2(30), OBJECT_NAME VARCHAR2(30), OPTIMIZER VARCHAR2(20), POSITION NUMBER);
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_SQL_REUSE (TARGET_GUID RAW(16), COLLECTION_TIMESTAMP DATE,
  NORMALIZED_SQL VARCHAR2(1000));
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_SQL_EVALUATION (TARGET_GUID RAW(16), COLLECTION_TIMESTAMP DATE,
  EVAL_TIMESTAMP DATE, SNAP_ID NUMBER, ADDRESS VARCHAR2(16), HASH_VALUE NUMBER, PLAN_HASH_VALUE NUMBER,
  REASON_CODE NUMBER, DERIVED_METRIC NUMBER, SEVERITY NUMBER, SQL_TEXT VARCHAR2(1000), EVAL_TYPE NUMBER);
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_SQLPROBLEM_FACTORS (TARGET_GUID RAW(16), EVAL_TIMESTAMP DATE,
  ADDRESS VARCHAR2(16), HASH_VALUE NUMBER, PLAN_HASH_VALUE NUMBER, REASON_CODE NUMBER, ATTRIBUTE VARCHAR2(256),
  IMPORTANCE NUMBER, CONFIDENCE NUMBER);
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_PLANPROBLEM_FACTORS (TARGET_GUID RAW(16), EVAL_TIMESTAMP DATE,
  ADDRESS VARCHAR2(16), HASH_VALUE NUMBER, PLAN_HASH_VALUE NUMBER, ID NUMBER, REASON_CODE NUMBER,
  ATTRIBUTE VARCHAR2(256), IMPORTANCE NUMBER, CONFIDENCE NUMBER);
INSERT INTO SYSMAN.MGMT_SQL_SUMMARY SELECT TARGET_GUID, SYSDATE - 1 / 24, 41, A, H, 0, X, P, M, E, C,
  V, D, G, R, S, 'SQL*Plus', 'SQL*Plus', 'SCOTT' FROM SYSMAN.MGMT_TARGETS, (VALUES
  ('4F1A2C30', 1928374655, 'SELECT * FROM SCOTT.SALES_HISTORY WHERE AMOUNT > 100', 3344556677, 65536, 120, 120, 1,
   9800, 52000, 4100, 0),
  ('4F1A2D88', 2837465511, 'SELECT ENAME, DNAME FROM SCOTT.EMP E, SCOTT.DEPT D WHERE E.DEPTNO = D.DEPTNO', 1122334455,
   1572864, 250000, 150000, 2, 10, 750000, 3500000, 0)) AS Q(A, H, X, P, M, E, C, V, D, G, R, S)
  WHERE TARGET_NAME = 'orcl' AND TARGET_TYPE = 'oracle_database';
INSERT INTO SYSMAN.MGMT_SQL_PLAN SELECT S.TARGET_GUID, S.COLLECTION_TIMESTAMP, S.SNAP_ID, S.ADDRESS, S.HASH_VALUE,
  S.PLAN_HASH_VALUE, P.I, P.PI, P.OP, P.OPT, P.CO, P.CA, P.B, P.OW, P.OB, P.OZ, P.PO FROM SYSMAN.MGMT_SQL_SUMMARY S,
  (VALUES (3344556677, 0, NULL, 'SELECT STATEMENT', NULL, 9120, NULL, NULL, NULL, NULL, 'ALL_ROWS', 9120),
   (3344556677, 1, 0, 'TABLE ACCESS', 'FULL', 9120, 410000, 52428800, 'SCOTT', 'SALES_HISTORY', NULL, 1),
   (1122334455, 0, NULL, 'SELECT STATEMENT', NULL, 7, NULL, NULL, NULL, NULL, 'ALL_ROWS', 7),
   (1122334455, 1, 0, 'HASH JOIN', NULL, 7, 14, 588, NULL, NULL, NULL, 1),
   (1122334455, 2, 1, 'TABLE ACCESS', 'FULL', 3, 4, 52, 'SCOTT', 'DEPT', NULL, 1),
   (1122334455, 3, 1, 'TABLE ACCESS', 'FULL', 3, 14, 182, 'SCOTT', 'EMP', NULL, 2))
  AS P(PH, I, PI, OP, OPT, CO, CA, B, OW, OB, OZ, PO) WHERE P.PH = S.PLAN_HASH_VALUE;
INSERT INTO SYSMAN.MGMT_SQL_REUSE SELECT TARGET_GUID, SYSDATE - 1 / 24, N FROM SYSMAN.MGMT_TARGETS,
  (VALUES ('SELECT * FROM SCOTT.EMP WHERE EMPNO = :N'), ('SELECT * FROM SCOTT.EMP WHERE EMPNO = :N'),
   ('SELECT * FROM SCOTT.EMP WHERE EMPNO = :N'), ('SELECT * FROM SCOTT.EMP WHERE EMPNO = :N'),
   ('SELECT * FROM SCOTT.EMP WHERE EMPNO = :N'), ('SELECT * FROM SCOTT.EMP WHERE EMPNO = :N'),
   ('SELECT DNAME FROM SCOTT.DEPT WHERE DEPTNO = :N')) AS R(N)
  WHERE TARGET_NAME = 'orcl' AND TARGET_TYPE = 'oracle_database';
-- the instance's system statistics at each AWR snapshot (the instance model, emo.model.OraInstance):
-- cumulative values that grow from snapshot to snapshot
CREATE TABLE IF NOT EXISTS DBA_HIST_SYSSTAT (SNAP_ID NUMBER, DBID NUMBER, INSTANCE_NUMBER NUMBER, STAT_ID NUMBER,
  STAT_NAME VARCHAR2(64), VALUE NUMBER);
INSERT INTO DBA_HIST_SYSSTAT SELECT S.SNAP_ID, S.DBID, S.INSTANCE_NUMBER, N.I, N.N, N.V * (S.SNAP_ID - 100)
  FROM DBA_HIST_SNAPSHOT S, (VALUES (24469293, 'CPU used when call started', 41200),
  (582481098, 'user commits', 1850), (3671147913, 'user rollbacks', 12), (2666645286, 'logons cumulative', 95),
  (2263124246, 'physical reads', 52000), (1236385760, 'redo size', 9437184), (3143187968, 'session logical reads', 880000),
  (916801489, 'db block changes', 61000), (1190468109, 'physical writes', 7400), (2882015696, 'user calls', 23000),
  (63887964, 'parse count (total)', 9100), (143509059, 'parse count (hard)', 310), (2453370665, 'execute count', 27500))
  AS N(I, N, V);
CREATE TABLE IF NOT EXISTS DBA_HIST_STAT_NAME (DBID NUMBER, STAT_ID NUMBER, STAT_NAME VARCHAR2(64));
INSERT INTO DBA_HIST_STAT_NAME SELECT DISTINCT DBID, STAT_ID, STAT_NAME FROM DBA_HIST_SYSSTAT;
GRANT SELECT ON DBA_HIST_SYSSTAT, DBA_HIST_STAT_NAME TO PUBLIC;
-- the waits' timeouts (none) beside the waits that the instance part's seed gives
ALTER TABLE DBA_HIST_SYSTEM_EVENT ADD COLUMN IF NOT EXISTS TOTAL_TIMEOUTS NUMBER DEFAULT 0;
-- the cluster's resources and servers as its configuration command lists them in XML (the high
-- availability services' resources page, through webroot/WEB-INF/perl/has/hasadm_o.pl)
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (8102, NULL, '%perl',
  '%hasadm_run_crs_command'',''emcrsp em config -e resource,server -b all''%', 0, '<crs_config>
<entity entity_type="resource" entity_name="ora.racdb.db">
<attribute name="NAME" value="ora.racdb.db"/><attribute name="TYPE" value="ora.database.type"/><attribute name="CARDINALITY" value="2"/>
<attribute name="STATE@CARDINALITY_ID(1)" value="ONLINE"/><attribute name="TARGET@CARDINALITY_ID(1)" value="ONLINE"/>
<attribute name="LAST_SERVER@CARDINALITY_ID(1)" value="localhost"/>
<attribute name="STATE@CARDINALITY_ID(2)" value="OFFLINE"/><attribute name="TARGET@CARDINALITY_ID(2)" value="ONLINE"/>
<attribute name="LAST_SERVER@CARDINALITY_ID(2)" value="node2"/>
</entity>
<entity entity_type="resource" entity_name="ora.LISTENER.lsnr">
<attribute name="NAME" value="ora.LISTENER.lsnr"/><attribute name="TYPE" value="ora.listener.type"/><attribute name="CARDINALITY" value="1"/>
<attribute name="STATE@CARDINALITY_ID(1)" value="ONLINE"/><attribute name="TARGET@CARDINALITY_ID(1)" value="ONLINE"/>
<attribute name="LAST_SERVER@CARDINALITY_ID(1)" value="localhost"/>
</entity>
<entity entity_type="resource" entity_name="appvip">
<attribute name="NAME" value="appvip"/><attribute name="TYPE" value="app.appvip.type"/><attribute name="CARDINALITY" value="1"/>
<attribute name="STATE@CARDINALITY_ID(1)" value="OFFLINE"/><attribute name="TARGET@CARDINALITY_ID(1)" value="OFFLINE"/>
</entity>
<entity entity_type="server" entity_name="localhost">
<attribute name="NAME" value="localhost"/><attribute name="STATE" value="ONLINE"/><attribute name="ACTIVE_POOLS" value="Generic ora.racdb"/>
</entity>
<entity entity_type="server" entity_name="node2">
<attribute name="NAME" value="node2"/><attribute name="STATE" value="ONLINE"/><attribute name="ACTIVE_POOLS" value="Generic ora.racdb"/>
</entity>
</crs_config>');
-- and its resource types (the resource types page), each with its base type
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (8103, NULL, '%perl',
  '%hasadm_run_crs_command'',''emcrsp em config -e resource_type -b all''%', 0, '<crs_config>
<entity entity_type="resource_type" entity_name="resource">
<attribute name="TYPE_NAME" value="resource"/><attribute name="BASE_TYPE" value=""/><attribute name="CHECK_INTERVAL" value="60"/>
</entity>
<entity entity_type="resource_type" entity_name="cluster_resource">
<attribute name="TYPE_NAME" value="cluster_resource"/><attribute name="BASE_TYPE" value="resource"/><attribute name="CHECK_INTERVAL" value="60"/>
</entity>
<entity entity_type="resource_type" entity_name="ora.database.type">
<attribute name="TYPE_NAME" value="ora.database.type"/><attribute name="BASE_TYPE" value="cluster_resource"/><attribute name="CHECK_INTERVAL" value="1"/>
</entity>
<entity entity_type="resource_type" entity_name="app.appvip.type">
<attribute name="TYPE_NAME" value="app.appvip.type"/><attribute name="BASE_TYPE" value="cluster_resource"/><attribute name="CHECK_INTERVAL" value="30"/>
</entity>
</crs_config>');
-- and its server pools (the server pools page): the pools, then the cluster's administrators, then
-- the databases that the pools serve, as the wrapper's combined function prints them
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (8104, NULL, '%perl', '%hasadm_server_groups_combined%', 0,
'<crs_config>
<entity entity_type="serverpool" entity_name="Free">
<attribute name="IMPORTANCE" value="0"/><attribute name="MIN_SIZE" value="0"/><attribute name="MAX_SIZE" value="-1"/>
<attribute name="ACTIVE_SERVERS" value=""/><attribute name="ACL" value="owner:grid:rwx,pgrp:oinstall:rwx,other::r--"/>
</entity>
<entity entity_type="serverpool" entity_name="Generic">
<attribute name="IMPORTANCE" value="0"/><attribute name="MIN_SIZE" value="0"/><attribute name="MAX_SIZE" value="-1"/>
<attribute name="ACTIVE_SERVERS" value=""/><attribute name="ACL" value="owner:grid:r-x,pgrp:oinstall:r-x,other::r-x"/>
</entity>
<entity entity_type="serverpool" entity_name="ora.racdb">
<attribute name="IMPORTANCE" value="10"/><attribute name="MIN_SIZE" value="1"/><attribute name="MAX_SIZE" value="2"/>
<attribute name="SERVER_NAMES" value="localhost node2"/><attribute name="ACTIVE_SERVERS" value="localhost node2"/>
<attribute name="ACL" value="owner:oracle:rwx,pgrp:oinstall:rwx,other::r--"/>
</entity>
</crs_config>
ORACLE_EM_MULTI_COMMAND_SEPARATOR
CRS Admin List: grid oracle
ORACLE_EM_MULTI_COMMAND_SEPARATOR
result srvpool={racdb} db_type={POLICY_MANAGED} #@=');
-- and each node's clusterware daemons (the state change page), then the cluster's servers
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (8105, NULL, '%perl', '%hasadm_allnodes_with_crsstatus%', 0,
'em_result=localhost|1|crsd|0|up
em_result=localhost|1|css|0|up
em_result=localhost|1|evm|0|up
em_result=node2|2|crsd|1|down
em_result=node2|2|css|0|up
em_result=node2|2|evm|0|up
ORACLE_EM_MULTI_COMMAND_SEPARATOR
em_result=localhost,node2');
-- the workload manager's policy set editor lists the database's services for its classifiers
GRANT SELECT ON DBA_SERVICES TO PUBLIC;
-- the cluster's wallets as its control utility's query answers for the quality of service
-- database wallet (the workload manager's configure page, through hasadm_o.pl): none yet
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (8107, NULL, '%perl',
  '%hasadm_run_crs_command'',''crsctl query wallet -type APPQOSDB%', 0, 'Wallet of type ''APPQOSDB'' is not found.');
-- and the wallet's creation, which prompts for the password it reads from its input
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (8108, NULL, '%perl',
  '%hasadm_run_crs_command%crsctl add wallet -type APPQOSDB%', 0, 'Enter Password:');
-- the instance's resource plan parameter, which the configure page's enabling sets to the quality
-- of service plan (the same row as the instance part's, where that part's seed has it)
MERGE INTO V$PARAMETER (NAME, VALUE, DISPLAY_VALUE, TYPE, ISDEFAULT, ISSES_MODIFIABLE, ISSYS_MODIFIABLE, DESCRIPTION) KEY (NAME)
  SELECT 'resource_manager_plan', 'DEFAULT_PLAN', 'DEFAULT_PLAN', 2, 'FALSE', 'FALSE', 'IMMEDIATE', 'resource mgr top plan'
  FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM V$PARAMETER WHERE NAME = 'resource_manager_plan');
-- the standby orcl_sby answers its agent's response check, as orcl does (the monitoring password
-- change of several databases asks the agent for it after saving the new password)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS SELECT 'orcl_sby', 'oracle_database', 'Response', NULL, 1,
  'Status|State|userLogon', '1|MOUNTED|1' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM SYSMAN.REPLACEMENT_METRIC_ROWS
  WHERE TARGET_NAME = 'orcl_sby' AND METRIC_NAME = 'Response');
-- DBMS_ASSERT (stand-in oracle.jdbc.server.DbmsAssert), which the quality of service management's
-- unlock of its user APPQOSSYS quotes the password with (an EXECUTE IMMEDIATE block)
CREATE SCHEMA IF NOT EXISTS DBMS_ASSERT;
CREATE ALIAS IF NOT EXISTS DBMS_ASSERT.ENQUOTE_NAME FOR "oracle.jdbc.server.DbmsAssert.enquoteName";
-- the site map's data of a database target (stand-in oracle.jdbc.server.EmdDatabase): its type,
-- instance, Oracle home and host, as the repository holds them
CREATE SCHEMA IF NOT EXISTS EMD_DATABASE;
CREATE ALIAS IF NOT EXISTS EMD_DATABASE.GETDBSITEMAPINFO FOR "oracle.jdbc.server.EmdDatabase.getDBSiteMapInfo";
-- the listener's registration with Oracle Restart as the repository last collected it (metric
-- isHasManaged: not registered, so its home page links its registration) and whether it is a
-- cluster's single client access name listener (stand-in oracle.jdbc.server.EmdRac)
CREATE SCHEMA IF NOT EXISTS EMD_RAC;
CREATE ALIAS IF NOT EXISTS EMD_RAC.GET_IS_HAS_MANAGED FOR "oracle.jdbc.server.EmdRac.getIsHasManaged";
CREATE ALIAS IF NOT EXISTS EMD_RAC.GET_IS_LISTENER_SCAN FOR "oracle.jdbc.server.EmdRac.getIsListenerScan";
INSERT INTO SYSMAN.MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, COLUMN_LABEL, KEY_ORDER, METRIC_GUID) VALUES
  ('oracle_listener', 'isHasManaged', 'isHasManaged', 'Listener Managed by Single Instance HA', 0,
   HEXTORAW('4E45540000000000000000000000A00B'));
INSERT INTO SYSMAN.MGMT_CURRENT_METRICS (TARGET_GUID, METRIC_GUID, KEY_VALUE, COLLECTION_TIMESTAMP, VALUE, STRING_VALUE)
  VALUES (HEXTORAW('3C1F7A2B9D4E4F60A1B2C3D4E5F60718'), HEXTORAW('4E45540000000000000000000000A00B'), ' ',
  SYSDATE - 5.0/1440, NULL, 'NO');
-- the quality of service management's user, expired and locked as the server creates it (enabling
-- it unlocks it)
INSERT INTO DBA_USERS (USERNAME, USER_ID, ACCOUNT_STATUS, PROFILE) VALUES ('APPQOSSYS', 89, 'EXPIRED & LOCKED', 'DEFAULT');
-- the SQL traces enabled (stand-in oracle.jdbc.server.DbmsMonitor: a session's, as the top sessions
-- page enables it)
CREATE TABLE IF NOT EXISTS PUBLIC.DBA_ENABLED_TRACES (TRACE_TYPE VARCHAR2(21), PRIMARY_ID VARCHAR2(64),
  QUALIFIER_ID1 VARCHAR2(48), QUALIFIER_ID2 VARCHAR2(32), WAITS VARCHAR2(5), BINDS VARCHAR2(5),
  INSTANCE_NAME VARCHAR2(16));
CREATE VIEW IF NOT EXISTS SYS.DBA_ENABLED_TRACES AS SELECT * FROM PUBLIC.DBA_ENABLED_TRACES;
CREATE SCHEMA IF NOT EXISTS DBMS_MONITOR;
CREATE ALIAS IF NOT EXISTS DBMS_MONITOR.SESSION_TRACE_ENABLE FOR "oracle.jdbc.server.DbmsMonitor.sessionTraceEnable";
CREATE SCHEMA IF NOT EXISTS DIUTIL;
CREATE ALIAS IF NOT EXISTS DIUTIL.INT_TO_BOOL FOR "oracle.jdbc.server.DbmsMonitor.intToBool";
-- the console's certificate authority and its agents' keys, which the command that secures the
-- console keeps in the repository (stand-in oracle.jdbc.server.EmSec)
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_SEC_CA (CA_KEY BLOB, CA_PASSWORD VARCHAR2(256), CA_CERT BLOB);
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_SEC_AGENT_KEYS (HOST_NAME VARCHAR2(256), PORT VARCHAR2(16),
  AGENT_KEY VARCHAR2(256));
CREATE SCHEMA IF NOT EXISTS EM_SEC;
CREATE ALIAS IF NOT EXISTS EM_SEC.GET_CA FOR "oracle.jdbc.server.EmSec.getCa";
CREATE ALIAS IF NOT EXISTS EM_SEC.SET_CA FOR "oracle.jdbc.server.EmSec.setCa";
CREATE ALIAS IF NOT EXISTS EM_SEC.SET_AGENT_KEY FOR "oracle.jdbc.server.EmSec.setAgentKey";
-- the listener's alerts on its home page: the Response metric's own row (column ' '), which
-- names the metric of its response time's severity, and the severities' message keys
ALTER TABLE SYSMAN.MGMT_METRICS ADD COLUMN IF NOT EXISTS METRIC_LABEL_NLSID VARCHAR2(64);
ALTER TABLE SYSMAN.MGMT_CURRENT_SEVERITY ADD COLUMN IF NOT EXISTS MESSAGE_NLSID VARCHAR2(64);
ALTER TABLE SYSMAN.MGMT_CURRENT_SEVERITY ADD COLUMN IF NOT EXISTS MESSAGE_PARAMS VARCHAR2(4000);
INSERT INTO SYSMAN.MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, KEY_ORDER, METRIC_GUID, METRIC_LABEL,
  METRIC_LABEL_NLSID) VALUES ('oracle_listener', 'Response', ' ', 0, HEXTORAW('4E45540000000000000000000000A00C'),
  'Response', 'Response');
