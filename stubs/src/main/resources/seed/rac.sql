-- Seed of the database replacement, part rac: what this part's pages read beyond the common seed
-- (replacement-seed.sql runs it at its end, after the common tables and the targets).

-- the cluster database racdb's own instances: a session connected to racdb (its service or an
-- instance's SID, kept by the driver in @DB_SID) sees in gv$instance its open instance racdb1 on
-- localhost (racdb2 on node2 is down, as srvctl's status below says) and in v$thread the threads
-- of both; any other session the instance orcl, as before
CREATE OR REPLACE VIEW GV$INSTANCE AS SELECT 1 INST_ID, I.* FROM V$INSTANCE I
  WHERE COALESCE(LOWER(@DB_SID), 'orcl') NOT IN ('racdb', 'racdb1', 'racdb2')
  UNION ALL SELECT 1, 1, 'racdb1', 'localhost', I.VERSION, SYSDATE - 2.0/24, 'OPEN', 'YES', 1,
    I.ARCHIVER, I.LOGINS, I.SHUTDOWN_PENDING, I.DATABASE_STATUS, I.INSTANCE_ROLE, I.ACTIVE_STATE,
    I.BLOCKED FROM V$INSTANCE I WHERE LOWER(@DB_SID) IN ('racdb', 'racdb1', 'racdb2');
CREATE VIEW IF NOT EXISTS V$THREAD AS SELECT * FROM (VALUES (1, 'OPEN', 'PUBLIC', 'orcl'))
  T(THREAD#, STATUS, ENABLED, INSTANCE) WHERE COALESCE(LOWER(@DB_SID), 'orcl') NOT IN ('racdb', 'racdb1', 'racdb2')
  UNION ALL SELECT * FROM (VALUES (1, 'OPEN', 'PUBLIC', 'racdb1'), (2, 'CLOSED', 'PUBLIC', 'racdb2'))
  T(THREAD#, STATUS, ENABLED, INSTANCE) WHERE LOWER(@DB_SID) IN ('racdb', 'racdb1', 'racdb2');
GRANT SELECT ON GV$INSTANCE, V$THREAD TO PUBLIC;
-- and its option Real Application Clusters and parameter cluster_database TRUE: V$OPTION and
-- V$PARAMETER become views of their rows (the tables, renamed _ROWS), which the driver's
-- ReplacementRowsTrigger writes to as before
ALTER TABLE V$OPTION RENAME TO V$OPTION_ROWS;
CREATE VIEW V$OPTION AS SELECT PARAMETER, CASE WHEN PARAMETER = 'Real Application Clusters'
  AND LOWER(@DB_SID) IN ('racdb', 'racdb1', 'racdb2') THEN 'TRUE' ELSE VALUE END VALUE FROM V$OPTION_ROWS;
ALTER TABLE V$PARAMETER RENAME TO V$PARAMETER_ROWS;
CREATE VIEW V$PARAMETER AS SELECT NAME, CASE WHEN NAME = 'cluster_database'
  AND LOWER(@DB_SID) IN ('racdb', 'racdb1', 'racdb2') THEN 'TRUE' ELSE VALUE END VALUE, TYPE, ISDEFAULT,
  ISSES_MODIFIABLE, ISSYS_MODIFIABLE, DESCRIPTION, CASE WHEN NAME = 'cluster_database'
  AND LOWER(@DB_SID) IN ('racdb', 'racdb1', 'racdb2') THEN 'TRUE' ELSE DISPLAY_VALUE END DISPLAY_VALUE,
  UPDATE_COMMENT FROM V$PARAMETER_ROWS;
CREATE TRIGGER V$OPTION_WRITE INSTEAD OF INSERT, UPDATE, DELETE ON V$OPTION FOR EACH ROW
  CALL 'oracle.jdbc.ReplacementRowsTrigger';
CREATE TRIGGER V$PARAMETER_WRITE INSTEAD OF INSERT, UPDATE, DELETE ON V$PARAMETER FOR EACH ROW
  CALL 'oracle.jdbc.ReplacementRowsTrigger';
GRANT SELECT ON V$OPTION, V$PARAMETER TO PUBLIC;
-- the recovery settings of the cluster database (emo.rac.recovery.RacRecoveryInitializer): its open
-- instance's recovery estimate and archive destinations, as the instance's own (instance 1)
CREATE VIEW IF NOT EXISTS GV$INSTANCE_RECOVERY AS SELECT 1 INST_ID, R.* FROM V$INSTANCE_RECOVERY R;
CREATE VIEW IF NOT EXISTS GV$ARCHIVE_DEST AS SELECT 1 INST_ID, D.* FROM V$ARCHIVE_DEST D;
GRANT SELECT ON GV$INSTANCE_RECOVERY, GV$ARCHIVE_DEST TO PUBLIC;

-- the instances' metrics of the last minute as the cluster's charts and their data feed read them
-- (db.rac.util.RacFlexController, the cluster performance pages): the system and wait class
-- metrics of the instance (views of the instance's own, instance 1), and its services', I/O
-- functions' and consumer groups' metrics
CREATE VIEW IF NOT EXISTS GV$SYSMETRIC AS SELECT 1 INST_ID, M.* FROM V$SYSMETRIC M;
CREATE VIEW IF NOT EXISTS GV$SYSMETRIC_HISTORY AS SELECT 1 INST_ID, M.* FROM V$SYSMETRIC_HISTORY M;
CREATE VIEW IF NOT EXISTS GV$WAITCLASSMETRIC AS SELECT 1 INST_ID, M.* FROM V$WAITCLASSMETRIC M;
CREATE VIEW IF NOT EXISTS GV$WAITCLASSMETRIC_HISTORY AS
  SELECT 1 INST_ID, M.* FROM V$WAITCLASSMETRIC_HISTORY M;
CREATE TABLE IF NOT EXISTS V$SERVICEMETRIC (BEGIN_TIME DATE, END_TIME DATE, INTSIZE_CSEC NUMBER,
  GROUP_ID NUMBER, SERVICE_NAME_HASH NUMBER, SERVICE_NAME VARCHAR2(64), CTMHASH NUMBER,
  ELAPSEDPERCALL NUMBER, CPUPERCALL NUMBER, DBTIMEPERCALL NUMBER, CALLSPERSEC NUMBER,
  DBTIMEPERSEC NUMBER, GOODNESS NUMBER, DELTA NUMBER, FLAGS NUMBER);
INSERT INTO V$SERVICEMETRIC VALUES
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 6, 165959219, 'SYS$USERS', 0, 21000, 9000, 21000, 2.1, 44, 0, 0, 0),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 6, 3427055676, 'orcl', 0, 12000, 5000, 12000, 1.4, 17, 0, 0, 0),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 6, 1164065035, 'SYS$BACKGROUND', 0, 0, 0, 0, 0, 0, 0, 0, 0);
CREATE VIEW IF NOT EXISTS V$SERVICEMETRIC_HISTORY AS
  SELECT BEGIN_TIME - 1.0/1440 BEGIN_TIME, END_TIME - 1.0/1440 END_TIME, INTSIZE_CSEC, GROUP_ID,
    SERVICE_NAME_HASH, SERVICE_NAME, CTMHASH, ELAPSEDPERCALL, CPUPERCALL, DBTIMEPERCALL,
    CALLSPERSEC, DBTIMEPERSEC * 0.8 DBTIMEPERSEC, GOODNESS, DELTA, FLAGS FROM V$SERVICEMETRIC
  UNION ALL SELECT * FROM V$SERVICEMETRIC;
CREATE VIEW IF NOT EXISTS GV$SERVICEMETRIC AS SELECT 1 INST_ID, M.* FROM V$SERVICEMETRIC M;
CREATE VIEW IF NOT EXISTS GV$SERVICEMETRIC_HISTORY AS
  SELECT 1 INST_ID, M.* FROM V$SERVICEMETRIC_HISTORY M;
CREATE TABLE IF NOT EXISTS V$IOFUNCMETRIC (BEGIN_TIME DATE, END_TIME DATE, INTSIZE_CSEC NUMBER,
  FUNCTION_ID NUMBER, FUNCTION_NAME VARCHAR2(18), SMALL_READ_MBPS NUMBER, SMALL_WRITE_MBPS NUMBER,
  LARGE_READ_MBPS NUMBER, LARGE_WRITE_MBPS NUMBER, SMALL_READ_IOPS NUMBER,
  SMALL_WRITE_IOPS NUMBER, LARGE_READ_IOPS NUMBER, LARGE_WRITE_IOPS NUMBER, AVG_WAIT_TIME NUMBER);
INSERT INTO V$IOFUNCMETRIC VALUES
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 0, 'RMAN', 0, 0, 0, 0, 0, 0, 0, 0, 0),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 1, 'DBWR', 0, 0.2, 0, 0, 0, 3.1, 0, 0, 2),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 2, 'LGWR', 0, 0.1, 0, 0, 0, 2.4, 0, 0, 1),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 7, 'Buffer Cache Reads', 0.7, 0, 0.1, 0, 11.8, 0, 0.7, 0, 4),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 10, 'Others', 0.1, 0, 0, 0, 1.2, 0.4, 0, 0, 1);
CREATE VIEW IF NOT EXISTS V$IOFUNCMETRIC_HISTORY AS SELECT * FROM V$IOFUNCMETRIC;
CREATE VIEW IF NOT EXISTS GV$IOFUNCMETRIC AS SELECT 1 INST_ID, M.* FROM V$IOFUNCMETRIC M;
CREATE VIEW IF NOT EXISTS GV$IOFUNCMETRIC_HISTORY AS SELECT 1 INST_ID, M.* FROM V$IOFUNCMETRIC_HISTORY M;
CREATE TABLE IF NOT EXISTS V$RSRCMGRMETRIC (BEGIN_TIME DATE, END_TIME DATE, INTSIZE_CSEC NUMBER,
  SEQUENCE# NUMBER, CONSUMER_GROUP_ID NUMBER, CONSUMER_GROUP_NAME VARCHAR2(32),
  CPU_CONSUMED_TIME NUMBER, CPU_WAIT_TIME NUMBER, NUM_CPUS NUMBER, IO_REQUESTS NUMBER,
  IO_MEGABYTES NUMBER);
INSERT INTO V$RSRCMGRMETRIC VALUES
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 1, 1, 'SYS_GROUP', 1900, 10, 2, 22, 3),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 1, 2, 'OTHER_GROUPS', 400, 120, 2, 5, 1);
CREATE VIEW IF NOT EXISTS GV$RSRCMGRMETRIC AS SELECT 1 INST_ID, M.* FROM V$RSRCMGRMETRIC M;
CREATE VIEW IF NOT EXISTS GV$RSRCMGRMETRIC_HISTORY AS SELECT 1 INST_ID, M.*, 6000 INTSIZE_CSEC,
  CASE M.CONSUMER_GROUP_NAME WHEN 'SYS_GROUP' THEN 1 ELSE 2 END CONSUMER_GROUP_ID
  FROM V$RSRCMGRMETRIC_HISTORY M;
GRANT SELECT ON GV$SYSMETRIC, GV$SYSMETRIC_HISTORY, GV$WAITCLASSMETRIC, GV$WAITCLASSMETRIC_HISTORY,
  V$SERVICEMETRIC, V$SERVICEMETRIC_HISTORY, GV$SERVICEMETRIC, GV$SERVICEMETRIC_HISTORY,
  V$IOFUNCMETRIC, V$IOFUNCMETRIC_HISTORY, GV$IOFUNCMETRIC, GV$IOFUNCMETRIC_HISTORY, V$RSRCMGRMETRIC,
  GV$RSRCMGRMETRIC, GV$RSRCMGRMETRIC_HISTORY TO PUBLIC;
-- the instances' operating system figures and incident meters (the cluster database home's host and
-- incident regions), as the instance's own
CREATE VIEW IF NOT EXISTS GV$OSSTAT AS SELECT 1 INST_ID, O.* FROM V$OSSTAT O;
CREATE VIEW IF NOT EXISTS GV$INCMETER_SUMMARY AS SELECT 1 INST_ID, S.* FROM V$INCMETER_SUMMARY S;
GRANT SELECT ON GV$OSSTAT, GV$INCMETER_SUMMARY TO PUBLIC;
-- the instance's global cache figures of the last minute (cache coherency charts)
INSERT INTO V$SYSMETRIC VALUES
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 2, 2049, 'Global Cache Average CR Get Time', 0.4, 'CentiSeconds'),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 2, 2050, 'Global Cache Average Current Get Time', 0.6, 'CentiSeconds'),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 2, 2051, 'GC CR Block Received Per Second', 37.5, 'Blocks Per Second'),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 2, 2052, 'GC Current Block Received Per Second', 21.3, 'Blocks Per Second'),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 2, 2030, 'Logical Reads Per Sec', 1850, 'Reads Per Second'),
  (SYSDATE - 1.0/1440, SYSDATE, 6000, 2, 2004, 'Physical Reads Per Sec', 41.7, 'Reads Per Second');
-- its parallel execution of the last minute (parallel execution charts), as the workload
-- repository's snapshots hold it: of the 0.61 active sessions 0.05 parallel, a query now and then
-- run by a coordinator and 4 slaves, none downgraded
INSERT INTO V$SYSMETRIC SELECT SYSDATE - 1.0/1440, SYSDATE, 6000, 2, M.* FROM (VALUES
  (2148, 'Active Serial Sessions', 0.56, 'Sessions'), (2149, 'Active Parallel Sessions', 0.05, 'Sessions'),
  (2137, 'Parallel Query Coordinators', 1, 'Sessions'), (2138, 'Parallel Query Slaves', 4, 'Sessions'),
  (2139, 'Queries parallelized Per Sec', 0.01, 'Queries Per Second'),
  (2140, 'DML statements parallelized Per Sec', 0, 'Statements Per Second'),
  (2141, 'DDL statements parallelized Per Sec', 0, 'Statements Per Second'),
  (2091, 'Serialized Sessions Per Sec', 0, 'Sessions Per Second'),
  (2142, 'Parallel statements not downgraded (%)', 100, '% Statements'),
  (2087, 'Parallel statements downgraded 25% or more (%)', 0, '% Statements'),
  (2088, 'Parallel statements downgraded 50% or more (%)', 0, '% Statements'),
  (2089, 'Parallel statements downgraded 75% or more (%)', 0, '% Statements'),
  (2090, 'Parallel statements downgraded to serial (%)', 0, '% Statements')) AS M(ID, NAME, V, UNIT);
-- its throughput of the last minute (the cluster's throughput charts and details), the 15 s
-- figures of inst.sql
INSERT INTO V$SYSMETRIC SELECT SYSDATE - 1.0/1440, SYSDATE, 6000, 2, M.METRIC_ID, M.METRIC_NAME,
  M.VALUE, M.METRIC_UNIT FROM V$SYSMETRIC M WHERE M.GROUP_ID = 3 AND M.METRIC_ID IN (2003, 2016, 2017, 2018, 2019, 2005);
-- the cluster database's name and domain (stand-in oracle.jdbc.server.EmdRac)
CREATE SCHEMA IF NOT EXISTS EMD_RAC;
CREATE ALIAS IF NOT EXISTS EMD_RAC.GET_DBNAME FOR "oracle.jdbc.server.EmdRac.getDbname";
-- what the cluster's hosts answer to the database state scripts (the agent's remote operations,
-- SYSMAN.REPLACEMENT_REMOTE_OUTPUTS): the cluster's srvctl version, and the cluster database
-- racdb's configuration (its Oracle home, administrator-managed: no server pool) and the state of
-- its instances, racdb1 on localhost up and racdb2 on node2 down
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7101, NULL, '%perl', '%&get_srvctl_version(%',
  0, 'srvctl version: 11.2.0.1.0');
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7102, NULL, '%perl',
  '%&get_db_state("rac_database",%"racdb"%', 0,
  '#@=result oh={/u01/app/oracle/product/db_1} db_type={RAC} srvpool={}' || CHAR(10) ||
  '#@=endconfig' || CHAR(10) ||
  '#@=result inst_name={racdb1} node_name={localhost} up={true}' || CHAR(10) ||
  '#@=result inst_name={racdb2} node_name={node2} up={false}');
-- what the hosts answer to the services scripts (srvctl config and status of racdb's services):
-- RACSVC preferred on racdb1, available on racdb2, running on racdb1; BATCHSVC preferred on both
-- instances, running on racdb1 only
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7103, NULL, '%perl',
  '%get_service_config("racdb"%', 0,
  '#@=result name={RACSVC} pref={racdb1} avail={racdb2} role={PRIMARY} tafpolicy={BASIC} failovertype={SELECT} failovermethod={BASIC} failoverdelay={5} failoverretry={10}' || CHAR(10) ||
  '#@=result name={BATCHSVC} pref={racdb1,racdb2} avail={} role={PRIMARY} tafpolicy={NONE}');
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7104, NULL, '%perl',
  '%get_service_status("racdb"%', 0,
  '#@=result name={RACSVC} running={racdb1}' || CHAR(10) ||
  '#@=result name={BATCHSVC} running={racdb1}');
-- the services' response times the repository holds (current service/elapsed_cs of each instance,
-- in centiseconds; the cluster database's service_performance cpuload), read by the services page
-- through EMD_RAC.GET_PROBLEMSRV_SRVPERF_FOR_DB
INSERT INTO SYSMAN.MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, COLUMN_LABEL, KEY_ORDER,
  METRIC_GUID) VALUES
  ('oracle_database', 'service', 'elapsed_cs', 'Service Response Time (per user call) (microseconds)', 0,
   HEXTORAW('2A5A000000004000800000000000E101')),
  ('rac_database', 'service_performance', 'cpuload', 'CPU Load (%)', 0, HEXTORAW('2A5A000000004000800000000000E102'));
INSERT INTO SYSMAN.MGMT_CURRENT_METRICS (TARGET_GUID, METRIC_GUID, KEY_VALUE, COLLECTION_TIMESTAMP,
  VALUE, STRING_VALUE) SELECT T.TARGET_GUID, HEXTORAW(G), K, SYSDATE, V, NULL
  FROM SYSMAN.MGMT_TARGETS T, (VALUES ('racdb_racdb1', '2A5A000000004000800000000000E101', 'RACSVC', 1.25),
  ('racdb_racdb2', '2A5A000000004000800000000000E101', 'RACSVC', 2.75),
  ('racdb_racdb1', '2A5A000000004000800000000000E101', 'BATCHSVC', 4.5),
  ('racdb', '2A5A000000004000800000000000E102', 'RACSVC', 12)) S(N, G, K, V) WHERE T.TARGET_NAME = S.N;
CREATE ALIAS IF NOT EXISTS EMD_RAC.GET_PROBLEMSRV_SRVPERF_FOR_DB FOR "oracle.jdbc.server.EmdRac.getProblemsrvSrvperfForDb";
-- the cluster database home's count of its services and of those with alerts
CREATE ALIAS IF NOT EXISTS EMD_RAC.GET_PROBLEM_SERVICES_FOR_DB FOR "oracle.jdbc.server.EmdRac.getProblemServicesForDb";
-- the hosts' answer to the services' performance query (call_srvperf_metric_method on racdb):
-- a line a service: minimum response time and its instance, maximum and its instance, average, CPU load
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7105, NULL, '%perl',
  '%call_srvperf_metric_method(%''racdb''%', 0,
  'em_result=racdb|RACSVC|1.25|racdb1|2.75|racdb2|2.00|12|0' || CHAR(10) ||
  'em_result=racdb|BATCHSVC|4.50|racdb1|4.50|racdb1|4.50|3|0');
-- the cluster's pages (rac/cluster/racClusterSitemap): the repository's cluster crs, its hosts and
-- databases through the package stand-ins EMD_RAC (oracle.jdbc.server.EmdRac) and EMD_MNTR_HOST
CREATE ALIAS IF NOT EXISTS EMD_RAC.CLUSTERWARE_STATUS FOR "oracle.jdbc.server.EmdRac.clusterwareStatus";
CREATE ALIAS IF NOT EXISTS EMD_RAC.GET_OVERVIEW_INFO FOR "oracle.jdbc.server.EmdRac.getOverviewInfo";
CREATE ALIAS IF NOT EXISTS EMD_RAC.GET_DB_OVERVIEW_INFO FOR "oracle.jdbc.server.EmdRac.getDbOverviewInfo";
CREATE ALIAS IF NOT EXISTS EMD_RAC.GET_CLUSTER_DB_LIST FOR "oracle.jdbc.server.EmdRac.getClusterDbList";
CREATE ALIAS IF NOT EXISTS EMD_RAC.GETALLTARGETSINCLUSTER FOR "oracle.jdbc.server.EmdRac.getAllTargetsInCluster";
CREATE SCHEMA IF NOT EXISTS EMD_MNTR_HOST;
CREATE ALIAS IF NOT EXISTS EMD_MNTR_HOST.GETTYPEDGROUPMEMBERSINFO FOR "oracle.jdbc.server.EmdMntrHost.getTypedGroupMembersInfo";
CREATE SCHEMA IF NOT EXISTS MGMT_TARGET;
CREATE ALIAS IF NOT EXISTS MGMT_TARGET.GET_AVAIL_CURRENT_STATUS FOR "oracle.jdbc.server.MgmtTarget.getAvailCurrentStatus";
-- a target's last load (the latest collection of its current metrics)
ALTER TABLE SYSMAN.MGMT_TARGETS ADD COLUMN IF NOT EXISTS LAST_LOAD_TIME DATE;
UPDATE SYSMAN.MGMT_TARGETS T SET LAST_LOAD_TIME = (SELECT MAX(C.COLLECTION_TIMESTAMP)
  FROM SYSMAN.MGMT_CURRENT_METRICS C WHERE C.TARGET_GUID = T.TARGET_GUID);
-- a membership's association (none: a plain member), read with the cluster's hosts
ALTER TABLE SYSMAN.MGMT_TARGET_MEMBERSHIPS ADD COLUMN IF NOT EXISTS ASSOCIATION VARCHAR2(64);
CREATE ALIAS IF NOT EXISTS EMD_RAC.GET_ALERTS_INFO FOR "oracle.jdbc.server.EmdRac.getAlertsInfo";
CREATE ALIAS IF NOT EXISTS EMD_RAC.GET_ALL_ALERTS_IN_CLUSTER FOR "oracle.jdbc.server.EmdRac.getAllAlertsInCluster";
-- the cluster's open alerts: its clusterware's alert log on node2 and node2's CPU load
INSERT INTO SYSMAN.MGMT$ALERT_CURRENT VALUES ('crs', 'cluster', 'clusterware_alertlog', 'alert_msg', 'node2',
  'Clusterware Alert Log', 'Alert Message', NULL, NULL, 25, NULL,
  'CRS-1615: No I/O has completed after 50% of the maximum interval on node2', NULL, NULL, NULL,
  DATEADD('MINUTE', -20, CURRENT_TIMESTAMP), DATEADD('MINUTE', -19, CURRENT_TIMESTAMP)),
  ('node2', 'host', 'Load', 'cpuUtil', NULL, 'Load', 'CPU Utilization (%)', NULL, NULL, 20, 91.5,
  'CPU Utilization is 91.5%, crossed warning (80) or critical (95) threshold.', NULL, NULL, NULL,
  DATEADD('MINUTE', -5, CURRENT_TIMESTAMP), DATEADD('MINUTE', -4, CURRENT_TIMESTAMP));
-- the cluster's interconnects (pageNum 4): the cluster's interfaces as its clusterware knows them
-- (metric interconnect of the cluster, by interface: subnet and whether public), each host's
-- throughput on them (metric Network of the host, by interface, MB/s over 5 minutes) and the
-- interfaces each instance uses (ha_rac_intrconn_type, by interface) with its transfer rate
-- (ha_rac_intrconn_traffic)
INSERT INTO SYSMAN.MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, COLUMN_LABEL, KEY_ORDER, METRIC_GUID) VALUES
  ('cluster', 'interconnect', 'if_subnet', 'Subnet', 0, HEXTORAW('5AC00000000000000000000000000001')),
  ('cluster', 'interconnect', 'if_public', 'Public', 0, HEXTORAW('5AC00000000000000000000000000002')),
  ('host', 'Network', 'totalRate', 'Total Throughput (MB/s)', 0, HEXTORAW('5AC00000000000000000000000000003')),
  ('host', 'Network', 'totalErrorRate', 'Total Error Rate (%)', 0, HEXTORAW('5AC00000000000000000000000000004')),
  ('host', 'Network', 'inRate', 'Read Throughput (MB/s)', 0, HEXTORAW('5AC00000000000000000000000000005')),
  ('oracle_database', 'ha_rac_intrconn_type', 'if_ip', 'IP Address', 0, HEXTORAW('5AC00000000000000000000000000006')),
  ('oracle_database', 'ha_rac_intrconn_type', 'if_public', 'Public', 0, HEXTORAW('5AC00000000000000000000000000007')),
  ('oracle_database', 'ha_rac_intrconn_type', 'if_source', 'Source', 0, HEXTORAW('5AC00000000000000000000000000008')),
  ('oracle_database', 'ha_rac_intrconn_traffic', 'interconnect_rate', 'Transfer Rate (MB/s)', 0,
  HEXTORAW('5AC00000000000000000000000000009'));
INSERT INTO SYSMAN.MGMT_CURRENT_METRICS (TARGET_GUID, METRIC_GUID, KEY_VALUE, COLLECTION_TIMESTAMP, VALUE, STRING_VALUE)
  SELECT T.TARGET_GUID, HEXTORAW(V.M), V.K, CURRENT_TIMESTAMP, V.N, V.S FROM SYSMAN.MGMT_TARGETS T,
  (VALUES ('crs', '5AC00000000000000000000000000001', 'eth0', NULL, '192.168.1.0'),
  ('crs', '5AC00000000000000000000000000002', 'eth0', NULL, 'YES'),
  ('crs', '5AC00000000000000000000000000001', 'eth1', NULL, '10.0.0.0'),
  ('crs', '5AC00000000000000000000000000002', 'eth1', NULL, 'NO'),
  ('localhost', '5AC00000000000000000000000000003', 'eth0', 1.25, NULL),
  ('localhost', '5AC00000000000000000000000000004', 'eth0', 0, NULL),
  ('localhost', '5AC00000000000000000000000000005', 'eth0', 0.75, NULL),
  ('localhost', '5AC00000000000000000000000000003', 'eth1', 4.5, NULL),
  ('localhost', '5AC00000000000000000000000000004', 'eth1', 0, NULL),
  ('localhost', '5AC00000000000000000000000000005', 'eth1', 2.25, NULL),
  ('node2', '5AC00000000000000000000000000003', 'eth0', 0.5, NULL),
  ('node2', '5AC00000000000000000000000000004', 'eth0', 0, NULL),
  ('node2', '5AC00000000000000000000000000005', 'eth0', 0.25, NULL),
  ('node2', '5AC00000000000000000000000000003', 'eth1', 4.0, NULL),
  ('node2', '5AC00000000000000000000000000004', 'eth1', 0.1, NULL),
  ('node2', '5AC00000000000000000000000000005', 'eth1', 1.75, NULL),
  ('racdb_racdb1', '5AC00000000000000000000000000006', 'eth1', NULL, '10.0.0.1'),
  ('racdb_racdb1', '5AC00000000000000000000000000007', 'eth1', NULL, 'NO'),
  ('racdb_racdb1', '5AC00000000000000000000000000008', 'eth1', NULL, 'cluster_interconnects parameter'),
  ('racdb_racdb1', '5AC00000000000000000000000000009', ' ', 3.5, NULL),
  ('racdb_racdb2', '5AC00000000000000000000000000006', 'eth1', NULL, '10.0.0.2'),
  ('racdb_racdb2', '5AC00000000000000000000000000007', 'eth1', NULL, 'NO'),
  ('racdb_racdb2', '5AC00000000000000000000000000008', 'eth1', NULL, 'cluster_interconnects parameter'),
  ('racdb_racdb2', '5AC00000000000000000000000000009', ' ', 2.0, NULL)) AS V(T, M, K, N, S)
  WHERE T.TARGET_NAME = V.T AND T.TARGET_TYPE IN ('cluster', 'host', 'oracle_database');
CREATE ALIAS IF NOT EXISTS EMD_RAC.CLS_INTERCONNECTS FOR "oracle.jdbc.server.EmdRac.clsInterconnects";
CREATE ALIAS IF NOT EXISTS EMD_RAC.RACDB_INTERCONNECTS FOR "oracle.jdbc.server.EmdRac.racdbInterconnects";
-- the clusterware's reconfiguration activities the repository processed (relocation history,
-- reconfiguration activities): racdb1 relocated from node2 to localhost two hours ago (101: done);
-- an instance racdb3 added on node2 five hours ago whose processing failed on the agent (105) and
-- whose target the repository no longer holds
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_CONFIG_ACTIVITIES (TXN_ID RAW(16), TARGET_GUID RAW(16),
  CONFIG_TYPE VARCHAR2(64), OCCURENCE_TIME TIMESTAMP, HOST_NAME VARCHAR2(256), SOURCE_HOST_NAME VARCHAR2(256),
  STATUS_CODE NUMBER);
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_FAILED_CONFIG_ACTIVITIES (TXN_ID RAW(16), TARGET_GUID RAW(16),
  PARAM_NAME VARCHAR2(64), PARAM_VALUE VARCHAR2(256));
INSERT INTO SYSMAN.MGMT_CONFIG_ACTIVITIES VALUES
  (HEXTORAW('C0AC0000000000000000000000000001'), HEXTORAW('2A5A00000000400080000000000000D2'), 'relocate',
  DATEADD('HOUR', -2, CURRENT_TIMESTAMP), 'localhost', 'node2', 101),
  (HEXTORAW('C0AC0000000000000000000000000002'), HEXTORAW('2A5A00000000400080000000000000D4'), 'add',
  DATEADD('HOUR', -5, CURRENT_TIMESTAMP), 'node2', NULL, 105);
INSERT INTO SYSMAN.MGMT_FAILED_CONFIG_ACTIVITIES SELECT HEXTORAW('C0AC0000000000000000000000000002'),
  HEXTORAW('2A5A00000000400080000000000000D4'), N, V FROM (VALUES ('action', 'add'), ('SID', 'racdb3'),
  ('hostName', 'node2'), ('target', 'racdb_racdb3'), ('type', 'oracle_database'), ('parentTargetName', 'racdb'),
  ('eventTime', FORMATDATETIME(DATEADD('HOUR', -5, CURRENT_TIMESTAMP), 'yyyy-MM-dd HH:mm:ss'))) AS P(N, V);
CREATE ALIAS IF NOT EXISTS MGMT_TARGET.GET_TARGET_GUID FOR "oracle.jdbc.server.MgmtTarget.getTargetGuid";

-- the cluster waits the workload repository kept under its last snapshot (the historical cluster
-- wait page, RacHistCCCSubMetric; the historical top activity's charts): instance 1's samples,
-- 10 and 8 minutes before the snapshot's end (its minute), inside its interval as a repository's
-- samples are; their ids are their seconds as replacement-seed.sql's (7200 at that end)
CREATE TABLE IF NOT EXISTS DBA_HIST_ACTIVE_SESS_HISTORY (DBID NUMBER, SNAP_ID NUMBER,
  INSTANCE_NUMBER NUMBER, SAMPLE_ID NUMBER, SAMPLE_TIME TIMESTAMP, SESSION_ID NUMBER,
  SESSION_SERIAL# NUMBER, USER_ID NUMBER, SQL_ID VARCHAR2(13), SQL_PLAN_HASH_VALUE NUMBER,
  SQL_OPCODE NUMBER, SERVICE_HASH NUMBER, PROGRAM VARCHAR2(64), MODULE VARCHAR2(64),
  ACTION VARCHAR2(64), CLIENT_ID VARCHAR2(64), EVENT VARCHAR2(64), EVENT_ID NUMBER,
  WAIT_CLASS VARCHAR2(64), WAIT_TIME NUMBER, TIME_WAITED NUMBER, P1 NUMBER, P2 NUMBER, P3 NUMBER,
  CURRENT_OBJ# NUMBER, CURRENT_FILE# NUMBER, CURRENT_BLOCK# NUMBER, QC_SESSION_ID NUMBER,
  QC_INSTANCE_ID NUMBER, REMOTE_INSTANCE# NUMBER, SESSION_STATE VARCHAR2(7));
INSERT INTO DBA_HIST_ACTIVE_SESS_HISTORY SELECT 1229390655, MAX(SNAP_ID), 1, 6600,
  DATEADD('SECOND', -600, DATE_TRUNC('MINUTE', MAX(END_INTERVAL_TIME))), 53,
  17, 5, '7b2twsn8vgfsc', 1388734953, 3, 165959219,
  'sqlplus@localhost', 'SQL*Plus', 'load', 'client1', 'gc cr block 2-way', 111015833, 'Cluster', 0,
  1200, 4, 212, 1, 51234, 4, 212, NULL, NULL, 1, 'WAITING' FROM DBA_HIST_SNAPSHOT WHERE DBID = 1229390655;
INSERT INTO DBA_HIST_ACTIVE_SESS_HISTORY SELECT 1229390655, MAX(SNAP_ID), 1, 6720,
  DATEADD('SECOND', -480, DATE_TRUNC('MINUTE', MAX(END_INTERVAL_TIME))), 53,
  17, 5, '7b2twsn8vgfsc', 1388734953, 3, 165959219,
  'sqlplus@localhost', 'SQL*Plus', 'load', 'client1', 'gc current block busy', 2277737081, 'Cluster',
  0, 5300, 4, 212, 1, 51234, 4, 212, NULL, NULL, 1, 'WAITING' FROM DBA_HIST_SNAPSHOT WHERE DBID = 1229390655;
INSERT INTO DBA_HIST_ACTIVE_SESS_HISTORY SELECT 1229390655, MAX(SNAP_ID), 1, 6720,
  DATEADD('SECOND', -480, DATE_TRUNC('MINUTE', MAX(END_INTERVAL_TIME))), 61,
  3, 0, '0h6b2sajwb74n', 0, 47, 165959219,
  'oracle@localhost (J000)', 'DBMS_SCHEDULER', 'job', NULL, NULL, NULL, NULL, 10, 0, 0, 0, 0, -1,
  0, 0, NULL, NULL, NULL, 'ON CPU' FROM DBA_HIST_SNAPSHOT WHERE DBID = 1229390655;
-- the PL/SQL unit a sample ran in (the historical wait details' tables read them): none runs one;
-- a sample on CPU is on no object (-1) and no file (0), as the wait details' tables read them
ALTER TABLE DBA_HIST_ACTIVE_SESS_HISTORY ADD (PLSQL_OBJECT_ID NUMBER, PLSQL_SUBPROGRAM_ID NUMBER);
-- the data files as the workload repository keeps them (the historical wait details' files by name)
CREATE VIEW IF NOT EXISTS DBA_HIST_DATAFILE AS SELECT D.DBID, F.FILE_ID FILE#, 0 CREATION_CHANGE#,
  F.FILE_NAME FILENAME, F.TABLESPACE_NAME TSNAME FROM V$DATABASE D, DBA_DATA_FILES F;
GRANT SELECT ON DBA_HIST_DATAFILE TO PUBLIC;
GRANT SELECT ON DBA_HIST_ACTIVE_SESS_HISTORY TO PUBLIC;

-- the instances' global enqueue figures (the cluster cache coherency page's converts by instance,
-- RacCacheConvertByInst): local converts by type, with their average time (centiseconds), and the
-- instance's global enqueue statistics
CREATE TABLE IF NOT EXISTS GV$GES_CONVERT_LOCAL (INST_ID NUMBER, CONVERT_TYPE VARCHAR2(16),
  AVERAGE_CONVERT_TIME NUMBER, CONVERT_COUNT NUMBER);
INSERT INTO GV$GES_CONVERT_LOCAL VALUES (1, 'NULL -> SS', 0.2, 300), (1, 'NULL -> X', 0.5, 100);
CREATE VIEW IF NOT EXISTS GV$SYSSTAT AS SELECT 1 INST_ID, S.* FROM V$SYSSTAT S;
INSERT INTO V$SYSSTAT (STATISTIC#, NAME, CLASS, VALUE) VALUES (1040, 'global enqueue gets sync', 32, 6000),
  (1041, 'global enqueue gets async', 32, 2000), (1042, 'global enqueue get time', 32, 1600);
GRANT SELECT ON GV$GES_CONVERT_LOCAL, GV$SYSSTAT TO PUBLIC;
-- the blocks instance 1 received from instance 2 by class (the cache transfer tab,
-- RacGVCacheTransferData)
CREATE TABLE IF NOT EXISTS GV$INSTANCE_CACHE_TRANSFER (INST_ID NUMBER, INSTANCE NUMBER,
  CLASS VARCHAR2(18), CR_BLOCK NUMBER, CR_BUSY NUMBER, CR_CONGESTED NUMBER, CURRENT_BLOCK NUMBER,
  CURRENT_BUSY NUMBER, CURRENT_CONGESTED NUMBER);
INSERT INTO GV$INSTANCE_CACHE_TRANSFER VALUES (1, 2, 'data block', 5200, 130, 4, 3100, 90, 2),
  (1, 2, 'undo header', 310, 12, 0, 40, 1, 0), (1, 2, 'segment header', 25, 0, 0, 60, 3, 0);
GRANT SELECT ON GV$INSTANCE_CACHE_TRANSFER TO PUBLIC;
-- the segments whose blocks instance 1 received from the global cache (the segment statistics tab,
-- RacSegStatsByInst)
CREATE TABLE IF NOT EXISTS GV$SEGMENT_STATISTICS (INST_ID NUMBER, OWNER VARCHAR2(30),
  OBJECT_NAME VARCHAR2(30), SUBOBJECT_NAME VARCHAR2(30), TABLESPACE_NAME VARCHAR2(30),
  OBJECT_TYPE VARCHAR2(18), STATISTIC_NAME VARCHAR2(64), VALUE NUMBER);
INSERT INTO GV$SEGMENT_STATISTICS VALUES (1, 'SCOTT', 'EMP', NULL, 'USERS', 'TABLE', 'gc cr blocks received', 420),
  (1, 'SCOTT', 'EMP', NULL, 'USERS', 'TABLE', 'gc current blocks received', 180),
  (1, 'SCOTT', 'PK_EMP', NULL, 'USERS', 'INDEX', 'gc current blocks received', 95),
  (1, 'SYS', 'OBJ$', NULL, 'SYSTEM', 'TABLE', 'gc cr blocks received', 900);
GRANT SELECT ON GV$SEGMENT_STATISTICS TO PUBLIC;
-- the global enqueue service's requests of instance 1's library and row caches (the cluster cache
-- coherency page's advanced lock tables, RacLibCacheLock and its subclasses)
CREATE TABLE IF NOT EXISTS GV$LIBRARYCACHE (INST_ID NUMBER, NAMESPACE VARCHAR2(64), GETS NUMBER,
  PINS NUMBER, DLM_LOCK_REQUESTS NUMBER, DLM_PIN_REQUESTS NUMBER, DLM_PIN_RELEASES NUMBER,
  DLM_INVALIDATION_REQUESTS NUMBER, DLM_INVALIDATIONS NUMBER);
INSERT INTO GV$LIBRARYCACHE VALUES (1, 'SQL AREA', 52000, 210000, 0, 0, 0, 0, 0),
  (1, 'TABLE/PROCEDURE', 31000, 88000, 2400, 1800, 1750, 40, 35),
  (1, 'BODY', 9000, 26000, 900, 600, 580, 10, 8), (1, 'TRIGGER', 1200, 3400, 150, 90, 90, 2, 1),
  (1, 'INDEX', 800, 1500, 300, 20, 20, 5, 4), (1, 'CLUSTER', 400, 700, 60, 0, 0, 0, 0),
  (1, 'SCHEMA', 300, 0, 25, 0, 0, 0, 0);
CREATE TABLE IF NOT EXISTS GV$ROWCACHE (INST_ID NUMBER, CACHE# NUMBER, TYPE VARCHAR2(11),
  PARAMETER VARCHAR2(32), GETS NUMBER, GETMISSES NUMBER, DLM_REQUESTS NUMBER, DLM_CONFLICTS NUMBER,
  DLM_RELEASES NUMBER);
INSERT INTO GV$ROWCACHE VALUES (1, 8, 'PARENT', 'dc_objects', 91000, 1200, 2000, 40, 1900),
  (1, 10, 'PARENT', 'dc_users', 120000, 60, 800, 4, 790), (1, 13, 'PARENT', 'dc_sequences', 5000, 900, 1500, 150, 1400),
  (1, 3, 'PARENT', 'dc_rollback_segments', 40000, 20, 300, 0, 300),
  (1, 16, 'PARENT', 'dc_histogram_defs', 60000, 3000, 1200, 12, 1150),
  (1, 7, 'PARENT', 'dc_segments', 30000, 400, 100, 1, 100);
GRANT SELECT ON GV$LIBRARYCACHE, GV$ROWCACHE TO PUBLIC;
-- the workload repository's summary of the system metrics of each snapshot: the load of instance
-- 1's host (metric 2135, Current OS Load) at the end of each snapshot (the historical details
-- chart by instance, RacHistDetailsBean)
CREATE TABLE IF NOT EXISTS DBA_HIST_SYSMETRIC_SUMMARY (SNAP_ID NUMBER, DBID NUMBER,
  INSTANCE_NUMBER NUMBER, BEGIN_TIME DATE, END_TIME DATE, INTSIZE NUMBER, GROUP_ID NUMBER,
  METRIC_ID NUMBER, METRIC_NAME VARCHAR2(64), METRIC_UNIT VARCHAR2(64), NUM_INTERVAL NUMBER,
  MINVAL NUMBER, MAXVAL NUMBER, AVERAGE NUMBER, STANDARD_DEVIATION NUMBER);
INSERT INTO DBA_HIST_SYSMETRIC_SUMMARY SELECT SNAP_ID, DBID, INSTANCE_NUMBER, BEGIN_INTERVAL_TIME,
  END_INTERVAL_TIME, 360000, 2, 2135, 'Current OS Load', 'Number Of Processes', 60, 0.2,
  0.5 * (SNAP_ID - 100) + 1, 0.25 * (SNAP_ID - 100) + 0.5, 0.1 FROM DBA_HIST_SNAPSHOT
  WHERE DBID = 1229390655 AND INSTANCE_NUMBER = 1 AND SNAP_ID BETWEEN 101 AND 105;
-- and the global cache figures of each snapshot of the instance (the historical cache coherency
-- chart, RacHistDetailCCC): CR and current block access 0.4 and 0.6 ms (kept in centiseconds), the
-- blocks received, logical and physical reads per second, as its last minute's
INSERT INTO DBA_HIST_SYSMETRIC_SUMMARY SELECT S.SNAP_ID, S.DBID, S.INSTANCE_NUMBER, S.BEGIN_INTERVAL_TIME,
  S.END_INTERVAL_TIME, DATEDIFF('SECOND', S.BEGIN_INTERVAL_TIME, S.END_INTERVAL_TIME) * 100, 2, M.ID, M.NAME,
  M.UNIT, 1, M.V, M.V, M.V, 0 FROM DBA_HIST_SNAPSHOT S, (VALUES
  (2098, 'Global Cache Average CR Get Time', 'CentiSeconds Per Get', 0.04),
  (2099, 'Global Cache Average Current Get Time', 'CentiSeconds Per Get', 0.06),
  (2094, 'GC CR Block Received Per Second', 'Blocks Per Second', 37.5),
  (2096, 'GC Current Block Received Per Second', 'Blocks Per Second', 21.3),
  (2030, 'Logical Reads Per Sec', 'Reads Per Second', 1850),
  (2004, 'Physical Reads Per Sec', 'Reads Per Second', 41.7)) AS M(ID, NAME, UNIT, V)
  WHERE S.DBID = 1229390655 AND S.INSTANCE_NUMBER = 1;
GRANT SELECT ON DBA_HIST_SYSMETRIC_SUMMARY TO PUBLIC;
-- the repository's latest configuration of the cluster's services (the database's own service of
-- racdb, administrator-managed: no server pool of its own, no cardinality), read by the server
-- pools page (DatabaseNServerPools) for the cluster's name
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT$ECM_CURRENT_SNAPSHOTS (ECM_SNAPSHOT_ID RAW(16),
  TARGET_NAME VARCHAR2(256), TARGET_TYPE VARCHAR2(64), SNAPSHOT_TYPE VARCHAR2(64), START_TIMESTAMP DATE);
INSERT INTO SYSMAN.MGMT$ECM_CURRENT_SNAPSHOTS VALUES
  (HEXTORAW('2A5A000000004000800000000000E201'), 'crs', 'cluster', 'mgmt_rac_services', SYSDATE - 1.0/24);
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_RAC_SERVICES (ECM_SNAPSHOT_ID RAW(16), SERVICE_NAME VARCHAR2(64),
  SERVICE_TYPE VARCHAR2(32), DATABASE_UNIQUE_NAME VARCHAR2(30), SERVER_GROUP VARCHAR2(256),
  SERVICE_CENTRIC_TYPE VARCHAR2(32), CLUSTER_NAME VARCHAR2(64));
INSERT INTO SYSMAN.MGMT_RAC_SERVICES VALUES
  (HEXTORAW('2A5A000000004000800000000000E201'), 'racdb', 'internal', 'racdb', NULL, NULL, 'crs');
GRANT SELECT ON SYSMAN.MGMT$ECM_CURRENT_SNAPSHOTS, SYSMAN.MGMT_RAC_SERVICES TO PUBLIC;
-- what the cluster's host answers to the server pools library (WEB-INF/perl/db/rac/srv_pool_util_o.pl):
-- the cluster's server pools (Free, Generic and two pools of its own); a change of the database's
-- pools succeeds with no output
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7106, NULL, '%perl', '%print_avail_srvpool_for_db(%', 0,
  'Free Generic ora.batchpool ora.webpool');
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7107, NULL, '%perl', '%do_change_db_srv_pools_assoc(%', 0, '');
-- with the repository down (isRepDown=true), the pools racdb is in, then '#', then the cluster's pools
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7112, NULL, '%perl', '%print_db_and_avail_srvpool(%', 0,
  'ora.webpool#Free Generic ora.batchpool ora.webpool');
-- the cluster crs's alert of a host of the cluster where the console is not configured yet (policy
-- 2B3903B9..., key add_node_alert_<host>): the cluster's reconfiguration activities list it as a host
-- configuration linked to the configure host page, which offers the host (ConfigHostBean); what the
-- host answers to the configure host library (WEB-INF/perl/db/rac/config_host_util.pl): not set up
-- yet, then set up
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_CURRENT_VIOLATION (TARGET_GUID RAW(16), POLICY_GUID RAW(16),
  KEY_VALUE VARCHAR2(256), STRING_VALUE VARCHAR2(4000), VIOLATION_LEVEL NUMBER, LOAD_TIMESTAMP DATE);
INSERT INTO SYSMAN.MGMT_CURRENT_VIOLATION SELECT TARGET_GUID, HEXTORAW('2B3903B93E8D6BC74BD3E41815A6CEAF'),
  'add_node_alert_node2', 'node2', 20, SYSDATE - 1.0/24 FROM SYSMAN.MGMT_TARGETS
  WHERE TARGET_NAME = 'crs' AND TARGET_TYPE = 'cluster';
GRANT SELECT ON SYSMAN.MGMT_CURRENT_VIOLATION TO PUBLIC;
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7108, NULL, '%perl', '%check_dbconsole_setup_on_node(%', 0, '');
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7109, NULL, '%perl', '%config_dbconsole_on_node(%', 0,
  'Database Control of racdb configured on node2.');
-- the recovery area is on storage that racdb's nodes share: the directory made under it through
-- one node's agent (the recovery settings' check of a changed area) is seen on each node, and removed
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7110, NULL, '%perl',
  '- /u01/app/oracle/flash_recovery_area/%' || CHAR(10) || '%dirExists($dirName)%', 0, 'OK');
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS VALUES (7111, NULL, '%perl',
  '- /u01/app/oracle/flash_recovery_area/%' || CHAR(10) || '%removeDir($dirName)%', 0, 'OK');
-- the cluster database's services (srvctl's RACSVC and BATCHSVC, its own service racdb) and their
-- sessions' samples on racdb1: a session of racdb sees them in ALL_SERVICES and
-- GV$ACTIVE_SESSION_HISTORY beside the common rows (its SYS$USERS sessions 53 and 61); any other
-- session the common rows alone, as before. The services' sessions stay active: each sample of
-- _RACDB (its first, dated at the start) is taken again every minute since, and the view gives those
-- of the last hour (the activity pages read the last five minutes, whenever they are opened; its
-- sample ids go on by 10 a minute). A test that dates the samples again writes to the tables
-- (_ROWS, _RACDB), not to the views
ALTER TABLE ALL_SERVICES RENAME TO ALL_SERVICES_ROWS;
CREATE VIEW ALL_SERVICES AS SELECT NAME_HASH, NAME FROM ALL_SERVICES_ROWS
  WHERE COALESCE(LOWER(@DB_SID), 'orcl') NOT IN ('racdb', 'racdb1', 'racdb2')
  UNION ALL SELECT * FROM (VALUES (165959219, 'SYS$USERS'), (3019384711, 'racdb'), (2845302412, 'RACSVC'),
    (1972930486, 'BATCHSVC')) S(NAME_HASH, NAME) WHERE LOWER(@DB_SID) IN ('racdb', 'racdb1', 'racdb2');
-- the services of the instance (the historical activity's service hash by name): those of its database
CREATE VIEW V$SERVICES AS SELECT NAME_HASH, NAME FROM ALL_SERVICES;
ALTER TABLE GV$ACTIVE_SESSION_HISTORY RENAME TO GV$ACTIVE_SESSION_HISTORY_ROWS;
CREATE TABLE GV$ACTIVE_SESSION_HISTORY_RACDB AS SELECT * FROM GV$ACTIVE_SESSION_HISTORY_ROWS WHERE 1 = 0;
INSERT INTO GV$ACTIVE_SESSION_HISTORY_RACDB (INST_ID, SAMPLE_ID, SAMPLE_TIME, SESSION_ID, SESSION_SERIAL#,
  USER_ID, SQL_ID, SQL_PLAN_HASH_VALUE, SQL_OPCODE, SERVICE_HASH, PROGRAM, MODULE, ACTION, EVENT, EVENT#,
  EVENT_ID, WAIT_CLASS, WAIT_TIME, TIME_WAITED, P1, P2, P3, CURRENT_OBJ#, CURRENT_FILE#, CURRENT_BLOCK#)
  VALUES (1, 101, CURRENT_TIMESTAMP - INTERVAL '40' SECOND, 72, 31, 5, 'f3yfg50ga0r8n', 2949544139, 3,
    2845302412, 'JDBC Thin Client', 'OrderEntry', 'browse', 'gc cr block 2-way', 146, 111015833, 'Cluster',
    0, 900, 4, 230, 1, 51234, 4, 230),
  (1, 102, CURRENT_TIMESTAMP - INTERVAL '30' SECOND, 74, 12, 5, '9babjv8yq8ru3', 1362251382, 6, 2845302412,
    'JDBC Thin Client', 'OrderEntry', 'checkout', NULL, NULL, NULL, NULL, 10, 0, 0, 0, 0, 51234, 4, 231),
  (1, 102, CURRENT_TIMESTAMP - INTERVAL '30' SECOND, 85, 9, 5, 'a8c7kq2nw0y5b', 0, 2, 1972930486,
    'oracle@localhost (J001)', 'DBMS_SCHEDULER', 'NIGHTLY_LOAD', 'db file sequential read', 117, 834992820,
    'User I/O', 0, 8000, 4, 310, 1, 51234, 4, 310);
CREATE VIEW GV$ACTIVE_SESSION_HISTORY AS SELECT * FROM GV$ACTIVE_SESSION_HISTORY_ROWS
  UNION ALL SELECT S.INST_ID, S.SAMPLE_ID + 10 * S.N, DATEADD('SECOND', 60 * S.N, S.SAMPLE_TIME),
    S.* EXCEPT (INST_ID, SAMPLE_ID, SAMPLE_TIME, N)
  FROM (SELECT R.*, FLOOR(DATEDIFF('SECOND', R.SAMPLE_TIME, LOCALTIMESTAMP) / 60) - K.X N
    FROM GV$ACTIVE_SESSION_HISTORY_RACDB R, SYSTEM_RANGE(0, 59) K) S
  WHERE S.N >= 0 AND LOWER(@DB_SID) IN ('racdb', 'racdb1', 'racdb2');
GRANT SELECT ON ALL_SERVICES, V$SERVICES, GV$ACTIVE_SESSION_HISTORY TO PUBLIC;
-- what the agents collect again when the services pages or a server pool change ask them to
-- (RacServices.reevaluateMetrics, RacServicesMetricCollector): the cluster's services, its
-- clusterware's resources and events, the cluster database's services' performance
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES
  ('crs', 'cluster', 'mgmt_rac_services', NULL, 1, 'service_name|service_type|database_unique_name|cluster_name',
   'racdb|internal|racdb|crs'),
  ('crs', 'cluster', 'mgmt_rac_services', NULL, 2, 'service_name|service_type|database_unique_name|cluster_name',
   'RACSVC|user|racdb|crs'),
  ('crs', 'cluster', 'mgmt_rac_services', NULL, 3, 'service_name|service_type|database_unique_name|cluster_name',
   'BATCHSVC|user|racdb|crs'),
  ('crs', 'cluster', 'resource_status', NULL, 1, 'resource_name|host_name|state', 'ora.racdb.db|localhost|ONLINE'),
  ('crs', 'cluster', 'resource_status', NULL, 2, 'resource_name|host_name|state', 'ora.racdb.db|node2|OFFLINE'),
  ('crs', 'cluster', 'resource_status', NULL, 3, 'resource_name|host_name|state', 'ora.racdb.racsvc.svc|localhost|ONLINE'),
  ('crs', 'cluster', 'resource_status', NULL, 4, 'resource_name|host_name|state', 'ora.racdb.batchsvc.svc|localhost|ONLINE'),
  ('crs', 'cluster', 'crs_event', NULL, 1, 'host_name|message',
   'node2|CRS-1615: No I/O has completed after 50% of the maximum interval on node2'),
  ('racdb', 'rac_database', 'service_performance', NULL, 1, 'service_name|cpuload', 'RACSVC|12'),
  ('racdb', 'rac_database', 'service_performance', NULL, 2, 'service_name|cpuload', 'BATCHSVC|3');
-- the cluster's hosts as the agent's load script (metric RAC_HOSTS of the cluster, stand-in
-- OsLoadScript) reads them: what each host does each second, the centiseconds its CPUs spend idle,
-- in user and system mode and waiting for I/O, and its disks' transfers; its real and active
-- memory (KB). Both have two CPUs and 4 GB (V$OSSTAT); localhost's are 24.5 % busy (49 of 200,
-- its instance's Host CPU Usage Per Sec in inst.sql), node2's 91.5 % (its Load alert above), whose
-- disks, which its clusterware finds stalled (CRS-1615), do little.
CREATE TABLE SYSMAN.REPLACEMENT_HOST_LOAD (HOST_NAME VARCHAR2(256), IDLE_CS NUMBER, USER_CS NUMBER,
  SYSTEM_CS NUMBER, WAIT_CS NUMBER, TRANSFERS NUMBER, REAL_MEM NUMBER, ACTIVE_MEM NUMBER);
INSERT INTO SYSMAN.REPLACEMENT_HOST_LOAD VALUES ('localhost', 148, 40, 9, 3, 18, 4194304, 2621440),
  ('node2', 15, 150, 33, 2, 2, 4194304, 3145728);
CREATE SCHEMA IF NOT EXISTS AGENT_METRICS;
CREATE ALIAS IF NOT EXISTS AGENT_METRICS.RAC_HOSTS FOR "oracle.sysman.emSDK.emd.comm.OsLoadScript.fetch";
-- the repository's own jobs (the cluster database home of the console whose repository racdb is
-- checks that the repository's maintenance job runs): USER_JOBS, the jobs of the user
CREATE TABLE IF NOT EXISTS DBA_JOBS (JOB NUMBER, LOG_USER VARCHAR2(30), PRIV_USER VARCHAR2(30),
  SCHEMA_USER VARCHAR2(30), LAST_DATE DATE, NEXT_DATE DATE, BROKEN VARCHAR2(1),
  "INTERVAL" VARCHAR2(200), FAILURES NUMBER, WHAT VARCHAR2(4000));
INSERT INTO DBA_JOBS VALUES (1, 'SYSMAN', 'SYSMAN', 'SYSMAN', SYSDATE - 1.0/1440, SYSDATE, 'N',
  'SYSDATE + 1 / (24 * 60)', 0, 'EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS();');
CREATE VIEW USER_JOBS AS SELECT * FROM DBA_JOBS WHERE LOG_USER = USER;
GRANT SELECT ON USER_JOBS TO PUBLIC;
-- the targets' properties, which the cluster's and the cluster database's components (their ASM
-- instances: RacDBInitializer.getOsmTargetInfo) read unqualified on the database login's session;
-- not the monitoring credentials that the seed keeps among them for the agent (UserName, password,
-- Role), which a login's session does not see (CredentialManager reads them on the repository's)
CREATE VIEW IF NOT EXISTS PUBLIC.MGMT_TARGET_PROPERTIES AS SELECT * FROM SYSMAN.MGMT_TARGET_PROPERTIES
  WHERE PROPERTY_NAME NOT IN ('UserName', 'password', 'Role');
CREATE VIEW IF NOT EXISTS PUBLIC.MGMT$TARGET_PROPERTIES AS SELECT * FROM SYSMAN.MGMT$TARGET_PROPERTIES
  WHERE PROPERTY_NAME NOT IN ('UserName', 'password', 'Role');
GRANT SELECT ON PUBLIC.MGMT_TARGET_PROPERTIES, PUBLIC.MGMT$TARGET_PROPERTIES TO PUBLIC;
-- the targets' memberships and their last load time (LAST_LOAD_TIME, added above), which the
-- cluster's overview (RacDBInitializer.getLatestLoadTime) and its interconnects' severity read
-- unqualified on the database login's session too
CREATE VIEW IF NOT EXISTS PUBLIC.MGMT_TARGET_MEMBERSHIPS AS SELECT * FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS;
CREATE OR REPLACE VIEW PUBLIC.MGMT_TARGETS AS SELECT * FROM SYSMAN.MGMT_TARGETS;
GRANT SELECT ON PUBLIC.MGMT_TARGET_MEMBERSHIPS, PUBLIC.MGMT_TARGETS TO PUBLIC;
-- the repository's associations (the cluster's topology maps each database on the cluster's hosts
-- to its ASM instance): a composite target's membership is its association 'contains' (no scope)
CREATE TABLE SYSMAN.MGMT_TARGET_ASSOC_DEFS (ASSOC_GUID RAW(16), ASSOC_DEF_NAME VARCHAR2(64),
  SCOPE_TARGET_TYPE VARCHAR2(64));
INSERT INTO SYSMAN.MGMT_TARGET_ASSOC_DEFS VALUES (HEXTORAW('2A5A0000000040008000000000A55001'), 'contains', ' ');
CREATE VIEW SYSMAN.MGMT_TARGET_ASSOCS AS SELECT D.ASSOC_GUID, M.COMPOSITE_TARGET_GUID SOURCE_TARGET_GUID,
  M.MEMBER_TARGET_GUID ASSOC_TARGET_GUID FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS M
  JOIN SYSMAN.MGMT_TARGET_ASSOC_DEFS D ON D.ASSOC_DEF_NAME = 'contains';
GRANT SELECT ON SYSMAN.MGMT_TARGET_ASSOC_DEFS, SYSMAN.MGMT_TARGET_ASSOCS TO PUBLIC;
