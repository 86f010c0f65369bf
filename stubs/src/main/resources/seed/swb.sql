-- Seed of the database replacement, part swb: what this part's pages read beyond the common seed
-- (replacement-seed.sql runs it at its end, after the common tables and the targets).

-- the SQL of an incident (the problem and incident pages ask the database)
CREATE SCHEMA IF NOT EXISTS DBMS_SQLDIAG;
CREATE ALIAS IF NOT EXISTS DBMS_SQLDIAG.INCIDENTID_2_SQL FOR "oracle.jdbc.server.DbmsSqldiag.incidentid2Sql";
-- a health check run from the checker pages (DBMS_HM.RUN_CHECK: the run and its parameters in the
-- health monitor views of the common seed)
CREATE SCHEMA IF NOT EXISTS DBMS_HM;
CREATE ALIAS IF NOT EXISTS DBMS_HM.RUN_CHECK FOR "oracle.jdbc.server.DbmsHm.runCheck";
CREATE ALIAS IF NOT EXISTS DBMS_HM.GET_RUN_REPORT FOR "oracle.jdbc.server.DbmsHm.getRunReport";
GRANT INSERT ON V$HM_RUN, V$HM_INFO, V$HM_FINDING TO PUBLIC;

-- The support workbench's diagnostic repository (ADR) of orcl, as the agent's adr_viewer metric
-- answers it: the agent runs its ADR script (stand-in oracle.sysman.emSDK.emd.comm.AdrViewerScript,
-- declared below as the metric's alias, see EMDClient.computed) over the relations of schema ADR:
-- a table or view a relation, named and with the columns in the order that the workbench reads
-- them. The script's commands read and change these rows (a comment, a closed incident, a new
-- package and its upload file), so that the next list shows the change. Times are UTC.
CREATE SCHEMA IF NOT EXISTS AGENT_METRICS;
CREATE ALIAS IF NOT EXISTS AGENT_METRICS.ADR_VIEWER FOR "oracle.sysman.emSDK.emd.comm.AdrViewerScript.fetch";
-- the same script run by the agent's perl on the host (trace viewer), and by the workbench's jobs
-- (see EMDClient.script)
CREATE SCHEMA IF NOT EXISTS AGENT_COMMANDS;
CREATE ALIAS IF NOT EXISTS AGENT_COMMANDS.PERL FOR "oracle.sysman.emSDK.emd.comm.AdrViewerScript.perl";
CREATE ALIAS IF NOT EXISTS AGENT_COMMANDS.SUPPORTWORKBENCH FOR "oracle.sysman.emSDK.emd.comm.AdrViewerScript.supportWorkbench";
CREATE SCHEMA ADR;
-- the ADR's home (adr_base, adr_home), its settings (current: IS_DEFAULT 0) and their defaults
CREATE TABLE ADR.SETTINGS (IS_DEFAULT INT, ADR_BASE VARCHAR(512), ADR_HOME VARCHAR(512),
  ALERT_LOG_PATH VARCHAR(512), IS_ADR_SHARED INT, INCMETA_RETENTION INT, INCDATA_RETENTION INT,
  IPS_CUTOFF_AGE INT, IPS_LEADING_INC_COUNT INT, IPS_TRAILING_INC_COUNT INT, IPS_CORR_TIMEPROXIMITY INT,
  IPS_PKG_TIMEPROXIMITY INT, UIDRV_VERSION VARCHAR(32));
INSERT INTO ADR.SETTINGS VALUES (0, '/u01/app/oracle', '/u01/app/oracle/diag/rdbms/orcl/orcl',
  '/u01/app/oracle/diag/rdbms/orcl/orcl/trace/alert_orcl.log', 0, 8760, 720, 90, 1, 1, 90, 5, '11.2.0.1.0'),
  (1, '/u01/app/oracle', '/u01/app/oracle/diag/rdbms/orcl/orcl',
  '/u01/app/oracle/diag/rdbms/orcl/orcl/trace/alert_orcl.log', 0, 8760, 720, 90, 1, 1, 90, 5, '11.2.0.1.0');
-- problems (their incidents' figures are computed in VPROBLEM) and incidents
CREATE TABLE ADR.PROBLEM (PROBLEM_ID BIGINT PRIMARY KEY, PROBLEM_KEY VARCHAR(550), IMPACT1 INT DEFAULT 0,
  IMPACT2 INT DEFAULT 0, IMPACT3 INT DEFAULT 0, IMPACT4 INT DEFAULT 0, SERVICE_REQUEST VARCHAR(64),
  BUG_NUMBER VARCHAR(64), IMPACT_STR1 VARCHAR(255), IMPACT_STR2 VARCHAR(255), IMPACT_STR3 VARCHAR(255),
  IMPACT_STR4 VARCHAR(255), SOURCE INT DEFAULT 0, ADVISOR VARCHAR(255), FLOOD_CONTROLLED INT DEFAULT 0,
  DETAIL VARCHAR(1024));
CREATE TABLE ADR.VINCIDENT (INCIDENT_ID BIGINT PRIMARY KEY, PROBLEM_ID BIGINT, CREATE_TIME TIMESTAMP,
  CLOSE_TIME TIMESTAMP, STATUS INT, FLAGS INT DEFAULT 0, FLOOD_CONTROLLED INT DEFAULT 0,
  ERROR_FACILITY VARCHAR(10), ERROR_NUMBER INT, ERROR_ARG1 VARCHAR(64), ERROR_ARG2 VARCHAR(64),
  ERROR_ARG3 VARCHAR(64), ERROR_ARG4 VARCHAR(64), ERROR_ARG5 VARCHAR(64), ERROR_ARG6 VARCHAR(64),
  ERROR_ARG7 VARCHAR(64), ERROR_ARG8 VARCHAR(64), SIGNALING_COMPONENT VARCHAR(64),
  SIGNALING_SUBCOMPONENT VARCHAR(64), SUSPECT_COMPONENT VARCHAR(64), SUSPECT_SUBCOMPONENT VARCHAR(64),
  ECID VARCHAR(64), IMPACT INT DEFAULT 0, IMPACT_STR VARCHAR(255), STATUS_STR VARCHAR(32), ACTIVE_STATUS INT);
-- packages, their problems (MAIN 1: a main problem) and incidents (TYPE 0: of a main problem),
-- generated and sent upload files
CREATE TABLE ADR.IPS_PACKAGE (PACKAGE_ID BIGINT PRIMARY KEY, FLAGS INT DEFAULT 0, STATUS INT,
  CREATION_TIME TIMESTAMP, LAST_SEQUENCE INT DEFAULT 0, LAST_COMPLETE_SEQUENCE INT DEFAULT 0,
  PROBLEM_ID BIGINT, NAME VARCHAR(64), DESCRIPTION VARCHAR(1024), CORRELATION_LEVEL INT DEFAULT 3,
  DRIVING_INCIDENT BIGINT, BEGIN_TIME TIMESTAMP, END_TIME TIMESTAMP, UPDATE_TIME TIMESTAMP);
CREATE TABLE ADR.IPS_PACKAGE_PROBLEM (PACKAGE_ID BIGINT, PROBLEM_ID BIGINT, MAIN INT);
CREATE TABLE ADR.IPS_PACKAGE_INCIDENT (PACKAGE_ID BIGINT, PROBLEM_ID BIGINT, INCIDENT_ID BIGINT, TYPE INT,
  EXCLUDE INT DEFAULT 0);
-- the files the packaging knows (source 1: an incident's files, 2: a file of the host added to a
-- package), and a package's own files or its incidents' files it includes (EXCLUDE 0) or excludes
CREATE TABLE ADR.IPS_FILE_METADATA (FILE_ID BIGINT PRIMARY KEY, BFILE VARCHAR(1024), SOURCE INT, FLAGS INT,
  INCIDENT_ID BIGINT);
CREATE TABLE ADR.IPS_PACKAGE_FILE (PACKAGE_ID BIGINT, FILE_ID BIGINT, EXCLUDE INT DEFAULT 0);
CREATE TABLE ADR.VIPS_PACKAGE_HISTORY (PACKAGE_ID BIGINT, SEQUENCE INT, MODE INT, STATUS INT,
  ARCHIVE_TIME TIMESTAMP, UPLOAD_TIME TIMESTAMP, PHYSICAL_FILE VARCHAR(1024), FILE_SIZE BIGINT);
-- the activity log of problems (parent type 0), incidents (1) and packages (2)
CREATE TABLE ADR.EM_USER_ACTIVITY (ACTIVITY_ID BIGINT PRIMARY KEY, ACTIVITY_TYPE INT, PARENT_TYPE INT,
  PARENT_ID BIGINT, DETAIL VARCHAR(4000), USER_NAME VARCHAR(128), JOB_ID VARCHAR(256), TIME_ENTERED TIMESTAMP);
-- an incident's files and correlation keys; the issue types of a user-reported problem
CREATE TABLE ADR.VINCIDENT_FILE (INCIDENT_ID BIGINT, OWNER_ID INT, BFILE VARCHAR(1024), FLAGS INT,
  FILE_SIZE BIGINT, FILE_TIMESTAMP TIMESTAMP);
CREATE TABLE ADR.INCCKEY (INCIDENT_ID BIGINT, FLAGS INT, KEY_NAME VARCHAR(64), KEY_VALUE VARCHAR(256));
CREATE TABLE ADR.DDE_USER_INCIDENT_TYPE (TYPE_NAME VARCHAR(64), DESCRIPTION VARCHAR(256));
-- files on the target's host that the ADR writes and the workbench reads (a package's manifest)
CREATE TABLE ADR.HOST_FILE (PATH VARCHAR(1024) PRIMARY KEY, CONTENT CLOB);
-- the sections of a trace file as the ADR indexes it (its trace map): position, the enclosing
-- section's position (empty: the file), kind (DUMP, BDUMP or TRE element), level, name, function,
-- a short payload, and the section's text
CREATE TABLE ADR.TRACE_NODE (BFILE VARCHAR(1024), POS VARCHAR(32), PARENT_POS VARCHAR(32), KIND VARCHAR(8),
  LEVEL_NO INT, NM VARCHAR(256), FCT VARCHAR(128), PAYLOAD VARCHAR(1024), CONTENT CLOB);
-- the user actions (diagnostic dumps) an incident offers: their definitions and parameters, each
-- incident's invocations (status 1 ready, 2 started, 3 succeeded, 4 failed)
CREATE TABLE ADR.DDE_USER_ACTION_DEF (ACTION_NAME VARCHAR(64), COMPONENT_NAME VARCHAR(64), DRIVER VARCHAR(64),
  COMMAND VARCHAR(256), DESCRIPTION VARCHAR(256), DETAILED_DESCRIPTION VARCHAR(1024), ACTION_TYPE INT,
  RESULT_TYPE INT, NUM_PARAMETERS INT);
CREATE TABLE ADR.DDE_USER_ACTION (INCIDENT_ID BIGINT, ACTION_NAME VARCHAR(64), INVOCATION_ID INT, STATUS INT,
  ACTION_SOURCE INT, INVOCATION_TIME TIMESTAMP, FINISH_TIME TIMESTAMP);
CREATE TABLE ADR.DDE_USER_ACTION_PARAMETER_DEF (ACTION_NAME VARCHAR(64), PARAMETER_NAME VARCHAR(64), POSITION INT,
  DESCRIPTION VARCHAR(256), "DEFAULT" VARCHAR(256), FLAGS INT);
CREATE TABLE ADR.DDE_USER_ACTION_PARAMETER (INCIDENT_ID BIGINT, ACTION_NAME VARCHAR(64), PARAMETER_NAME VARCHAR(64),
  INVOCATION_ID INT, POSITION INT, PARAMETER_VALUE VARCHAR(256));
-- files copied out of and into a package, and packages correlated with packages of other targets
CREATE TABLE ADR.VIPS_FILE_COPY_LOG (FILE_ID BIGINT, OPERATION INT, OPERATION_TIME TIMESTAMP,
  EXTERNAL_FILE VARCHAR(1024), PACKAGE_ID BIGINT, INCIDENT_ID BIGINT, BFILE VARCHAR(1024), SOURCE INT, FLAGS INT,
  FILE_SIZE_MD BIGINT, FILE_TIMESTAMP_MD TIMESTAMP, FILE_SIZE_COPY BIGINT, FILE_TIMESTAMP_COPY TIMESTAMP);
CREATE TABLE ADR.IPS_REMOTE_PACKAGE (PACKAGE_ID BIGINT, CORRELATED_ID BIGINT, REMOTE_HOME VARCHAR(512),
  REMOTE_TARGET VARCHAR(256), TARGET_TYPE VARCHAR(64));
-- the relations read as the workbench reads them
CREATE VIEW ADR.VPROBLEM AS SELECT P.PROBLEM_ID,
  P.PROBLEM_KEY, (SELECT MIN(I.INCIDENT_ID) FROM ADR.VINCIDENT I WHERE I.PROBLEM_ID = P.PROBLEM_ID) FIRST_INCIDENT,
  (SELECT MIN(I.CREATE_TIME) FROM ADR.VINCIDENT I WHERE I.PROBLEM_ID = P.PROBLEM_ID) FIRSTINC_TIME,
  (SELECT MAX(I.INCIDENT_ID) FROM ADR.VINCIDENT I WHERE I.PROBLEM_ID = P.PROBLEM_ID) LAST_INCIDENT,
  (SELECT MAX(I.CREATE_TIME) FROM ADR.VINCIDENT I WHERE I.PROBLEM_ID = P.PROBLEM_ID) LASTINC_TIME,
  P.IMPACT1, P.IMPACT2, P.IMPACT3, P.IMPACT4, P.SERVICE_REQUEST, P.BUG_NUMBER, P.IMPACT_STR1,
  P.IMPACT_STR2, P.IMPACT_STR3, P.IMPACT_STR4, P.SOURCE, CAST(NULL AS VARCHAR(255)) LAST_INCIDENT_IMPACT,
  P.ADVISOR, P.FLOOD_CONTROLLED,
  (SELECT COUNT(*) FROM ADR.VINCIDENT I WHERE I.PROBLEM_ID = P.PROBLEM_ID) INCIDENT_CNT, P.DETAIL,
  (SELECT COUNT(*) FROM ADR.IPS_PACKAGE_PROBLEM K WHERE K.PROBLEM_ID = P.PROBLEM_ID) PACKAGE_CNT,
  CASE WHEN EXISTS (SELECT 1 FROM ADR.VINCIDENT I WHERE I.PROBLEM_ID = P.PROBLEM_ID AND I.ACTIVE_STATUS = 1)
  THEN 1 ELSE 0 END ACTIVE_STATUS FROM ADR.PROBLEM P;
CREATE VIEW ADR.VIPS_PACKAGE_MAIN_PROBLEM AS SELECT K.PACKAGE_ID, K.PROBLEM_ID, P.PROBLEM_KEY
  FROM ADR.IPS_PACKAGE_PROBLEM K JOIN ADR.PROBLEM P ON P.PROBLEM_ID = K.PROBLEM_ID WHERE K.MAIN = 1;
CREATE VIEW ADR.VIPS_PACKAGE_FILE AS SELECT K.PACKAGE_ID, M.FILE_ID, P.LAST_SEQUENCE,
  COALESCE((SELECT X.EXCLUDE FROM ADR.IPS_PACKAGE_FILE X WHERE X.PACKAGE_ID = K.PACKAGE_ID AND X.FILE_ID = M.FILE_ID),
  K.EXCLUDE) EXCLUDE, M.BFILE, M.SOURCE, M.FLAGS, F.FILE_SIZE, F.FILE_TIMESTAMP FROM ADR.IPS_PACKAGE_INCIDENT K
  JOIN ADR.IPS_PACKAGE P ON P.PACKAGE_ID = K.PACKAGE_ID JOIN ADR.IPS_FILE_METADATA M ON M.INCIDENT_ID = K.INCIDENT_ID
  AND M.SOURCE = 1 LEFT JOIN ADR.VINCIDENT_FILE F ON F.BFILE = M.BFILE
  UNION ALL SELECT K.PACKAGE_ID, M.FILE_ID, P.LAST_SEQUENCE, K.EXCLUDE, M.BFILE, M.SOURCE, M.FLAGS,
  CAST(NULL AS BIGINT), CAST(NULL AS TIMESTAMP) FROM ADR.IPS_PACKAGE_FILE K
  JOIN ADR.IPS_PACKAGE P ON P.PACKAGE_ID = K.PACKAGE_ID JOIN ADR.IPS_FILE_METADATA M ON M.FILE_ID = K.FILE_ID
  AND M.SOURCE <> 1;
CREATE VIEW ADR.VIPS_PACKAGE_INCIDENT_DETAIL AS SELECT K.PACKAGE_ID, I.PROBLEM_ID, I.INCIDENT_ID, K.TYPE,
  K.EXCLUDE, 1700 + MOD(I.INCIDENT_ID * 47, 200) FULL_SIZE, 1700 + MOD(I.INCIDENT_ID * 47, 200) INCREMENTAL_SIZE,
  I.CREATE_TIME, I.ERROR_FACILITY, I.ERROR_NUMBER, I.ERROR_ARG1, I.ERROR_ARG2, I.ERROR_ARG3, I.ERROR_ARG4,
  I.ERROR_ARG5, I.ERROR_ARG6, I.ERROR_ARG7, I.ERROR_ARG8
  FROM ADR.IPS_PACKAGE_INCIDENT K JOIN ADR.VINCIDENT I ON I.INCIDENT_ID = K.INCIDENT_ID;
-- the agent reads and changes the ADR as the user of the repository connection it is given
GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA ADR TO PUBLIC;
-- orcl's ADR: problem 1 (ORA 600 [kcbgtcr_13]) with three open incidents of the last hours; problem
-- 2 (ORA 7445 [kghalo]) with two closed incidents and its service request; problem 3 (ORA 4031)
-- with two open incidents of two days ago
INSERT INTO ADR.PROBLEM (PROBLEM_ID, PROBLEM_KEY, SERVICE_REQUEST) VALUES (1, 'ORA 600 [kcbgtcr_13]', NULL),
  (2, 'ORA 7445 [kghalo]', '3-1234567'), (3, 'ORA 4031 [shared pool]', NULL);
INSERT INTO ADR.VINCIDENT (INCIDENT_ID, PROBLEM_ID, CREATE_TIME, CLOSE_TIME, STATUS, ERROR_FACILITY,
  ERROR_NUMBER, ERROR_ARG1, ERROR_ARG2, SIGNALING_COMPONENT, STATUS_STR, ACTIVE_STATUS) VALUES
  (13, 1, DATEADD('MINUTE', -240, LOCALTIMESTAMP), NULL, 2, 'ORA', 600, 'kcbgtcr_13', NULL, 'CACHE_RCV', 'ready', 1),
  (12, 1, DATEADD('MINUTE', -495, LOCALTIMESTAMP), NULL, 2, 'ORA', 600, 'kcbgtcr_13', NULL, 'CACHE_RCV', 'ready', 1),
  (11, 1, DATEADD('MINUTE', -690, LOCALTIMESTAMP), NULL, 2, 'ORA', 600, 'kcbgtcr_13', NULL, 'CACHE_RCV', 'ready', 1),
  (22, 2, TIMESTAMP '2026-12-12 04:00:00', TIMESTAMP '2026-12-15 09:00:00', 4, 'ORA', 7445, 'kghalo', 'SIGSEGV', 'KGH', 'closed', 0),
  (21, 2, TIMESTAMP '2026-12-10 03:00:00', TIMESTAMP '2026-12-15 09:00:00', 4, 'ORA', 7445, 'kghalo', 'SIGSEGV', 'KGH', 'closed', 0),
  (32, 3, DATEADD('HOUR', -47, LOCALTIMESTAMP), NULL, 2, 'ORA', 4031, '4096', 'shared pool', 'KGH', 'ready', 1),
  (31, 3, DATEADD('HOUR', -50, LOCALTIMESTAMP), NULL, 2, 'ORA', 4031, '4096', 'shared pool', 'KGH', 'ready', 1);
-- a problem's activity log: two comments on problem 1; the upload of package 2 (type 3), whose job
-- (the execution handle in JOB_ID) the job detail page looks up
INSERT INTO ADR.EM_USER_ACTIVITY VALUES
  (1, 1, 0, 1, 'Raised with the storage team', 'SYSTEM', NULL, DATEADD('MINUTE', -200, LOCALTIMESTAMP)),
  (2, 1, 0, 1, 'Block 1043 of file 4 checked', 'SYSTEM', NULL, DATEADD('MINUTE', -170, LOCALTIMESTAMP)),
  (3, 3, 2, 2, 'Upload of package ORA7445_kghalo_20261212', 'SYSTEM',
  'D0B2C3D4E5F60718293A4B5C6D7E8F02,D1B2C3D4E5F60718293A4B5C6D7E8F02,0', TIMESTAMP '2026-12-12 06:00:00');
-- three packages: 1 of problem 1 with its generated upload file (status 4), 2 of problem 2 sent to
-- Oracle with the service request (6), 3 of problem 2 with its contents finalized (2)
INSERT INTO ADR.IPS_PACKAGE VALUES
  (1, 0, 4, DATEADD('MINUTE', -120, LOCALTIMESTAMP), 1, 1, 1, 'ORA600_kcbgtcr_20261219', 'Blocks of problem 1', 3, 13,
   DATEADD('MINUTE', -720, LOCALTIMESTAMP), DATEADD('MINUTE', -230, LOCALTIMESTAMP), DATEADD('MINUTE', -118, LOCALTIMESTAMP)),
  (2, 0, 6, TIMESTAMP '2026-12-12 05:00:00', 1, 1, 2, 'ORA7445_kghalo_20261212', 'Sent with SR 3-1234567', 3, 22,
   TIMESTAMP '2026-12-10 00:00:00', TIMESTAMP '2026-12-12 05:00:00', TIMESTAMP '2026-12-12 06:00:00'),
  (3, 0, 2, TIMESTAMP '2026-12-13 08:00:00', 0, 0, 2, 'ORA7445_kghalo_20261213', 'Second upload', 3, 22,
   TIMESTAMP '2026-12-10 00:00:00', TIMESTAMP '2026-12-12 05:00:00', TIMESTAMP '2026-12-13 08:00:00');
INSERT INTO ADR.IPS_PACKAGE_PROBLEM VALUES (1, 1, 1), (2, 2, 1), (3, 2, 1);
INSERT INTO ADR.IPS_PACKAGE_INCIDENT VALUES (1, 1, 13, 0, 0), (1, 1, 12, 0, 0), (1, 1, 11, 0, 0), (2, 2, 22, 0, 0),
  (2, 2, 21, 0, 0), (3, 2, 22, 0, 0);
INSERT INTO ADR.VIPS_PACKAGE_HISTORY VALUES
  (1, 1, 0, 4, DATEADD('MINUTE', -118, LOCALTIMESTAMP), NULL,
   '/u01/app/oracle/diag/rdbms/orcl/orcl/ORA600kcb_20261219061200_COM_1.zip', 1048576),
  (2, 1, 0, 5, TIMESTAMP '2026-12-12 05:58:00', TIMESTAMP '2026-12-12 06:00:00',
   '/u01/app/oracle/diag/rdbms/orcl/orcl/ORA7445kgh_20261212055800_COM_1.zip', 2097152);
-- the last incident's files (the incident's dump and the process trace) and correlation keys
INSERT INTO ADR.VINCIDENT_FILE VALUES
  (13, 1, '/u01/app/oracle/diag/rdbms/orcl/orcl/incident/incdir_13/orcl_ora_4321_i13.trc', 0, 183214, DATEADD('MINUTE', -240, LOCALTIMESTAMP)),
  (13, 1, '/u01/app/oracle/diag/rdbms/orcl/orcl/trace/orcl_ora_4321.trc', 0, 5120, DATEADD('MINUTE', -240, LOCALTIMESTAMP));
INSERT INTO ADR.IPS_FILE_METADATA VALUES
  (1, '/u01/app/oracle/diag/rdbms/orcl/orcl/incident/incdir_13/orcl_ora_4321_i13.trc', 1, 0, 13),
  (2, '/u01/app/oracle/diag/rdbms/orcl/orcl/trace/orcl_ora_4321.trc', 1, 0, 13);
INSERT INTO ADR.TRACE_NODE VALUES
  ('/u01/app/oracle/diag/rdbms/orcl/orcl/incident/incdir_13/orcl_ora_4321_i13.trc', '10', '', 'DUMP', 1,
   'Incident 13 created', 'dbgexPhaseII', 'ORA-00600 [kcbgtcr_13]',
   'Dump continued from file: orcl_ora_4321.trc' || CHAR(10) || 'ORA-00600: internal error code, arguments: [kcbgtcr_13], [], []'),
  ('/u01/app/oracle/diag/rdbms/orcl/orcl/incident/incdir_13/orcl_ora_4321_i13.trc', '10.1', '10', 'TRE', 2,
   'Call Stack Trace', 'ksedst', 'kcbgtcr <- kdsgrp <- qertbFetch',
   'ksedst()+31 call ksedst1()' || CHAR(10) || 'kcbgtcr()+2020 call kgeasnmierr()' || CHAR(10) || 'kdsgrp()+361 call kcbgtcr()'),
  ('/u01/app/oracle/diag/rdbms/orcl/orcl/incident/incdir_13/orcl_ora_4321_i13.trc', '10.2', '10', 'BDUMP', 2,
   'Buffer Dump', 'kcbdmp', 'file 4 block 1043',
   'BH (0x7f3c10) file#: 4 rdba: 0x01000413 (4/1043) class: 1 ba: 0x7e2000' || CHAR(10) || 'set: 3 bsz: 8192'),
  ('/u01/app/oracle/diag/rdbms/orcl/orcl/incident/incdir_13/orcl_ora_4321_i13.trc', '20', '', 'DUMP', 1,
   'Session Wait History', 'ksdhng', '', 'Current Wait Stack: Not in wait; last wait ended 1.2 sec ago');
INSERT INTO ADR.DDE_USER_ACTION_DEF VALUES
  ('DUMP_BUFFER_CACHE', 'CACHE_RCV', 'DDE', 'dump buffer_cache', 'Dump the buffer cache headers',
   'Writes the headers of the buffer cache to the incident''s directory', 1, 1, 0),
  ('DUMP_REDO', 'CACHE_RCV', 'DDE', 'dump redo', 'Dump the redo of the corrupt block',
   'Writes the redo records of the block''s file to the incident''s directory', 1, 1, 0);
INSERT INTO ADR.DDE_USER_ACTION VALUES (13, 'DUMP_BUFFER_CACHE', 1, 1, 0, NULL, NULL),
  (13, 'DUMP_REDO', 1, 1, 0, NULL, NULL), (12, 'DUMP_BUFFER_CACHE', 1, 3, 0,
  DATEADD('MINUTE', -490, LOCALTIMESTAMP), DATEADD('MINUTE', -489, LOCALTIMESTAMP));
INSERT INTO ADR.INCCKEY VALUES (13, 0, 'ProcId', '21.4321'), (13, 0, 'PQ', '(0 0)'),
  (13, 0, 'Client ProcId', 'sqlplus@localhost.4320');
INSERT INTO ADR.DDE_USER_INCIDENT_TYPE VALUES ('SYSTEM_PERFORMANCE', 'The system is slow'),
  ('QUERY_PERFORMANCE', 'A SQL statement is slow'), ('WRONG_RESULTS', 'A SQL statement gives wrong results'),
  ('OTHER', 'Another problem');
-- files of the host beside the ADR's own: the alert log
INSERT INTO ADR.HOST_FILE VALUES ('/u01/app/oracle/diag/rdbms/orcl/orcl/trace/alert_orcl.log',
  'ORA-00600: internal error code, arguments: [kcbgtcr_13], [], [], [], [], [], [], []' || CHAR(10)
  || 'Incident details in: /u01/app/oracle/diag/rdbms/orcl/orcl/incident/incdir_13/orcl_ora_4321_i13.trc');
-- the upload job of package 2 in the repository's job tables (its activity log entry above)
INSERT INTO SYSMAN.MGMT_JOB (JOB_ID, JOB_NAME, JOB_OWNER, JOB_DESCRIPTION, JOB_TYPE, TARGET_TYPE)
  VALUES (HEXTORAW('D0B2C3D4E5F60718293A4B5C6D7E8F02'), 'SWB_UPLOAD_PACKAGE_2', 'SYSTEM',
  'Upload of package ORA7445_kghalo_20261212', 'SwbPackageUpload', 'oracle_database');
INSERT INTO SYSMAN.MGMT_JOB_TARGET (JOB_ID, EXECUTION_ID, TARGET_GUID, TARGET_LIST_INDEX, TARGET_NAME,
  TARGET_TYPE) VALUES (HEXTORAW('D0B2C3D4E5F60718293A4B5C6D7E8F02'), HEXTORAW('D1B2C3D4E5F60718293A4B5C6D7E8F02'),
  HEXTORAW('6A0D1E0BB3A9483CB5D5D2A8F0C6A1E1'), 1, 'orcl', 'oracle_database');
INSERT INTO SYSMAN.MGMT_JOB_EXEC_SUMMARY VALUES (HEXTORAW('D0B2C3D4E5F60718293A4B5C6D7E8F02'),
  HEXTORAW('D1B2C3D4E5F60718293A4B5C6D7E8F02'), TIMESTAMP '2026-12-12 05:58:00',
  TIMESTAMP '2026-12-12 05:58:00', TIMESTAMP '2026-12-12 06:00:00', 'UTC', 5, 5);
