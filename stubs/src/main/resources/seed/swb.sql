-- Seed of the database replacement, part swb: what this part's pages read beyond the common seed
-- (replacement-seed.sql runs it at its end, after the common tables and the targets).

-- the SQL of an incident (the problem and incident pages ask the database)
CREATE SCHEMA IF NOT EXISTS DBMS_SQLDIAG;
CREATE ALIAS IF NOT EXISTS DBMS_SQLDIAG.INCIDENTID_2_SQL FOR "oracle.jdbc.server.DbmsSqldiag.incidentid2Sql";

-- The support workbench's diagnostic repository (ADR) of orcl, as the agent's adr_viewer metric
-- answers it (SYSMAN.REPLACEMENT_METRIC_ROWS, see seed/hosts.sql): one metric row a command, its
-- ARG (the command's arguments joined by commas, written &#044) matched by QUERY_ARGS; the value is
-- the command's whole output, a line a record: the relation's name, then its fields.
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=getDefaultADRHome', 1, 'output', 'diag/rdbms/orcl/orcl');
-- the home page: the summary, then the problems of the last day (one) or of all time (two)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=ARGLIST&ARGLIST=getSummary,0%query,0,vproblem,lastinc_time>=SYSTIMESTAMP - 1,%', 10, 'output',
'diag_summary,1,1,2,5,1,3,1,0,1,1,3
RESP
array,0,1');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=ARGLIST&ARGLIST=getSummary,0%query,0,vproblem,,%', 11, 'output',
'diag_summary,1,1,2,5,1,3,1,0,1,1,3
RESP
array,0,1,2');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=ARGLIST&ARGLIST=getSummary,0%query,0,vproblem,%problem_key LIKE ''%ORA 600%''%', 12, 'output',
'diag_summary,1,1,2,5,1,3,1,0,1,1,3
RESP
array,0,1');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=ARGLIST&ARGLIST=getSummary,0%query,0,vproblem,%problem_key LIKE ''%ORA 7445%''%', 13, 'output',
'diag_summary,1,1,2,5,1,3,1,0,1,1,3
RESP
array,0,2');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=ARGLIST&ARGLIST=getSummary,0%', 14, 'output',
'diag_summary,1,1,2,5,1,3,1,0,1,1,3
RESP
');
-- the problems (vproblem: id, key, first incident and its time, last incident and its time, four
-- impacts, service request, bug, four impact texts, source, last incident's impact, advisor, flood
-- controlled, incidents, detail, packages, active)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vproblem&#044problem_id&#0611&#044%', 20, 'output',
  'vproblem,1,ORA 600 [kcbgtcr_13],11,2026-12-18 22:10:00 UTC,13,2026-12-19 05:40:00 UTC,0,0,0,0,,,,,,,0,,,0,3,,1,1');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vproblem&#044problem_id&#0612&#044%', 21, 'output',
  'vproblem,2,ORA 7445 [kghalo],21,2026-12-10 03:00:00 UTC,22,2026-12-12 04:00:00 UTC,0,0,0,0,3-1234567,,,,,,0,,,0,2,,0,1');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vproblem&#044problem_id&#0611 OR problem_id&#0612&#044%', 22, 'output',
'vproblem,1,ORA 600 [kcbgtcr_13],11,2026-12-18 22:10:00 UTC,13,2026-12-19 05:40:00 UTC,0,0,0,0,,,,,,,0,,,0,3,,1,1
vproblem,2,ORA 7445 [kghalo],21,2026-12-10 03:00:00 UTC,22,2026-12-12 04:00:00 UTC,0,0,0,0,3-1234567,,,,,,0,,,0,2,,0,1');
-- a problem's incidents (vincident: id, problem, created, closed, status, flags, flood controlled, error facility, number and eight arguments, signalling and suspect components and subcomponents, ECID, impact and its text, status text, active)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044problem_id&#0611 AND flood_controlled!&#0611&#044%', 30, 'output',
  'vincident,13,1,2026-12-19 05:40:00 UTC,,2,0,0,ORA,600,kcbgtcr_13,,,,,,,,CACHE_RCV,,,,,0,,ready,1');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044problem_id&#0611 AND status!&#0614 AND flood_controlled&#0610&#044%', 31, 'output',
  'array,0,13,12,11
vincident,13,1,2026-12-19 05:40:00 UTC,,2,0,0,ORA,600,kcbgtcr_13,,,,,,,,CACHE_RCV,,,,,0,,ready,1
vincident,12,1,2026-12-19 01:25:00 UTC,,2,0,0,ORA,600,kcbgtcr_13,,,,,,,,CACHE_RCV,,,,,0,,ready,1
vincident,11,1,2026-12-18 22:10:00 UTC,,2,0,0,ORA,600,kcbgtcr_13,,,,,,,,CACHE_RCV,,,,,0,,ready,1');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044problem_id&#0611&#044%', 32, 'output',
  'vincident,13,1,2026-12-19 05:40:00 UTC,,2,0,0,ORA,600,kcbgtcr_13,,,,,,,,CACHE_RCV,,,,,0,,ready,1
vincident,12,1,2026-12-19 01:25:00 UTC,,2,0,0,ORA,600,kcbgtcr_13,,,,,,,,CACHE_RCV,,,,,0,,ready,1
vincident,11,1,2026-12-18 22:10:00 UTC,,2,0,0,ORA,600,kcbgtcr_13,,,,,,,,CACHE_RCV,,,,,0,,ready,1');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044problem_id&#0612 AND flood_controlled!&#0611&#044%', 33, 'output',
  'vincident,22,2,2026-12-12 04:00:00 UTC,2026-12-15 09:00:00 UTC,4,0,0,ORA,7445,kghalo,SIGSEGV,,,,,,,KGH,,,,,0,,closed,0');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044problem_id&#0612 AND status!&#0614 AND flood_controlled&#0610&#044%', 34, 'output',
  NULL);
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044problem_id&#0612&#044%', 35, 'output',
  'vincident,22,2,2026-12-12 04:00:00 UTC,2026-12-15 09:00:00 UTC,4,0,0,ORA,7445,kghalo,SIGSEGV,,,,,,,KGH,,,,,0,,closed,0
vincident,21,2,2026-12-10 03:00:00 UTC,2026-12-15 09:00:00 UTC,4,0,0,ORA,7445,kghalo,SIGSEGV,,,,,,,KGH,,,,,0,,closed,0');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044incident_id&#06111&#044&#044%', 36, 'output',
  'vincident,11,1,2026-12-18 22:10:00 UTC,,2,0,0,ORA,600,kcbgtcr_13,,,,,,,,CACHE_RCV,,,,,0,,ready,1');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044incident_id&#06112&#044&#044%', 36, 'output',
  'vincident,12,1,2026-12-19 01:25:00 UTC,,2,0,0,ORA,600,kcbgtcr_13,,,,,,,,CACHE_RCV,,,,,0,,ready,1');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044incident_id&#06113&#044&#044%', 36, 'output',
  'vincident,13,1,2026-12-19 05:40:00 UTC,,2,0,0,ORA,600,kcbgtcr_13,,,,,,,,CACHE_RCV,,,,,0,,ready,1');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044incident_id&#06121&#044&#044%', 36, 'output',
  'vincident,21,2,2026-12-10 03:00:00 UTC,2026-12-15 09:00:00 UTC,4,0,0,ORA,7445,kghalo,SIGSEGV,,,,,,,KGH,,,,,0,,closed,0');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident&#044incident_id&#06122&#044&#044%', 36, 'output',
  'vincident,22,2,2026-12-12 04:00:00 UTC,2026-12-15 09:00:00 UTC,4,0,0,ORA,7445,kghalo,SIGSEGV,,,,,,,KGH,,,,,0,,closed,0');
-- a problem's activity log (em_user_activity: id, type, parent type and id, text, user, job, time)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044em_user_activity&#044parent_type&#0610 AND parent_id&#0611&#044%', 40, 'output',
  'em_user_activity,1,1,0,1,Raised with the storage team,SYSTEM,,2026-12-19 06:00:00 UTC
em_user_activity,2,1,0,1,Block 1043 of file 4 checked,SYSTEM,,2026-12-19 06:30:00 UTC');
-- the summary alone, and the packaging settings (diag_settings)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=getSummary&#0440', 50, 'output',
  'diag_summary,1,1,2,5,1,3,1,0,1,1,3');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=getSettings&#0440%', 51, 'output',
  'diag_settings,/u01/app/oracle,/u01/app/oracle/diag/rdbms/orcl/orcl,/u01/app/oracle/diag/rdbms/orcl/orcl/trace/alert_orcl.log,0,8760,720,90,1,1,90,5,11.2.0.1.0');
-- the packages (ips_package: id, flags, status, created, last and last complete sequence, problem, name, description, correlation level, driving incident, begin, end and update times)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044ips_package&#044&#044%', 60, 'output',
  'array,0,1,3,2
ips_package,1,0,1,2026-12-19 06:10:00 UTC,0,0,1,ORA600_kcbgtcr_20261219,Blocks of problem 1,3,13,2026-12-18 22:00:00 UTC,2026-12-19 06:00:00 UTC,2026-12-19 06:10:00 UTC
ips_package,3,0,2,2026-12-13 08:00:00 UTC,1,1,2,ORA7445_kghalo_20261213,Second upload,3,22,2026-12-10 00:00:00 UTC,2026-12-12 05:00:00 UTC,2026-12-13 08:00:00 UTC
ips_package,2,0,4,2026-12-12 05:00:00 UTC,1,1,2,ORA7445_kghalo_20261212,Sent with SR 3-1234567,3,22,2026-12-10 00:00:00 UTC,2026-12-12 05:00:00 UTC,2026-12-12 06:00:00 UTC');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044ips_package&#044package_id&#0611&#044%', 61, 'output',
  'ips_package,1,0,1,2026-12-19 06:10:00 UTC,0,0,1,ORA600_kcbgtcr_20261219,Blocks of problem 1,3,13,2026-12-18 22:00:00 UTC,2026-12-19 06:00:00 UTC,2026-12-19 06:10:00 UTC');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044ips_package&#044package_id&#0612&#044%', 61, 'output',
  'ips_package,2,0,4,2026-12-12 05:00:00 UTC,1,1,2,ORA7445_kghalo_20261212,Sent with SR 3-1234567,3,22,2026-12-10 00:00:00 UTC,2026-12-12 05:00:00 UTC,2026-12-12 06:00:00 UTC');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044ips_package&#044package_id&#0613&#044%', 61, 'output',
  'ips_package,3,0,2,2026-12-13 08:00:00 UTC,1,1,2,ORA7445_kghalo_20261213,Second upload,3,22,2026-12-10 00:00:00 UTC,2026-12-12 05:00:00 UTC,2026-12-13 08:00:00 UTC');
-- each package's main problem (vips_package_main_problem: package, problem, problem key)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vips_package_main_problem&#044package_id&#061%', 62, 'output',
  'vips_package_main_problem,1,1,ORA 600 [kcbgtcr_13]
vips_package_main_problem,2,2,ORA 7445 [kghalo]
vips_package_main_problem,3,2,ORA 7445 [kghalo]');
-- a diagnostic job (the upload of package 2) with its activity log entry (type 3, upload), which
-- the job detail page finds by the job's execution handle, and the job in the repository's tables
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044em_user_activity&#044%job_id&#061&#039D0B2C3D4E5F60718293A4B5C6D7E8F02&#044D1B2C3D4E5F60718293A4B5C6D7E8F02&#0440&#039%', 70, 'output',
  'array,0,3
em_user_activity,3,3,2,2,Upload of package ORA7445_kghalo_20261212,SYSTEM,"D0B2C3D4E5F60718293A4B5C6D7E8F02,D1B2C3D4E5F60718293A4B5C6D7E8F02,0",2026-12-12 06:00:00 UTC');
INSERT INTO SYSMAN.MGMT_JOB (JOB_ID, JOB_NAME, JOB_OWNER, JOB_DESCRIPTION, JOB_TYPE, TARGET_TYPE)
  VALUES (HEXTORAW('D0B2C3D4E5F60718293A4B5C6D7E8F02'), 'SWB_UPLOAD_PACKAGE_2', 'SYSTEM',
  'Upload of package ORA7445_kghalo_20261212', 'SwbPackageUpload', 'oracle_database');
INSERT INTO SYSMAN.MGMT_JOB_TARGET (JOB_ID, EXECUTION_ID, TARGET_GUID, TARGET_LIST_INDEX, TARGET_NAME,
  TARGET_TYPE) VALUES (HEXTORAW('D0B2C3D4E5F60718293A4B5C6D7E8F02'), HEXTORAW('D1B2C3D4E5F60718293A4B5C6D7E8F02'),
  HEXTORAW('6A0D1E0BB3A9483CB5D5D2A8F0C6A1E1'), 1, 'orcl', 'oracle_database');
INSERT INTO SYSMAN.MGMT_JOB_EXEC_SUMMARY VALUES (HEXTORAW('D0B2C3D4E5F60718293A4B5C6D7E8F02'),
  HEXTORAW('D1B2C3D4E5F60718293A4B5C6D7E8F02'), TIMESTAMP '2026-12-12 05:58:00',
  TIMESTAMP '2026-12-12 05:58:00', TIMESTAMP '2026-12-12 06:00:00', 'UTC', 5, 5);
-- the last incident's files (vincident_file: incident, owner, file, flags, size, time) and its
-- correlation keys (incckey: incident, flags, key, value)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vincident_file&#044incident_id&#06113&#044%', 80, 'output',
  'vincident_file,13,1,/u01/app/oracle/diag/rdbms/orcl/orcl/incident/incdir_13/orcl_ora_4321_i13.trc,0,183214,2026-12-19 05:40:01 UTC
vincident_file,13,1,/u01/app/oracle/diag/rdbms/orcl/orcl/trace/orcl_ora_4321.trc,0,5120,2026-12-19 05:40:02 UTC');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044incckey&#044incident_id&#06113&#044%', 81, 'output',
  'incckey,13,0,ProcId,21.4321
incckey,13,0,PQ,(0 0)
incckey,13,0,Client ProcId,sqlplus@localhost.4320');
-- package 1: its size, and its one generated upload file (vips_package_history: package, sequence,
-- mode, status, archive and upload times, file, size)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=getPackageSize&#0440&#0441&#044%', 82, 'output', '5242880');
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vips_package_history&#044package_id&#0611&#044%', 83, 'output',
  'vips_package_history,1,1,0,1,2026-12-19 06:12:00 UTC,,/u01/app/oracle/diag/rdbms/orcl/orcl/ORA600kcb_20261219061200_COM_1.zip,1048576');
-- package 1's incidents (vips_package_incident_detail: package, problem, incident, type, exclude,
-- full and incremental size, created, error facility, number and eight arguments)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044vips_package_incident_detail&#044package_id&#0611&#044%', 84, 'output',
  'vips_package_incident_detail,1,1,13,1,0,1834,1834,2026-12-19 05:40:00 UTC,ORA,600,kcbgtcr_13,,,,,,,
vips_package_incident_detail,1,1,12,1,0,1790,1790,2026-12-19 01:25:00 UTC,ORA,600,kcbgtcr_13,,,,,,,
vips_package_incident_detail,1,1,11,1,0,1702,1702,2026-12-18 22:10:00 UTC,ORA,600,kcbgtcr_13,,,,,,,');
-- the issue types of a user-reported problem (dde_user_incident_type: name, description)
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer',
  'ARG=query&#0440&#044dde_user_incident_type&#044&#044%', 85, 'output',
  'dde_user_incident_type,SYSTEM_PERFORMANCE,The system is slow
dde_user_incident_type,DATA_CORRUPTION,Data is corrupt
dde_user_incident_type,SQL_PERFORMANCE,A SQL statement is slow');
-- any other command: no output
INSERT INTO SYSMAN.REPLACEMENT_METRIC_ROWS VALUES ('orcl', 'oracle_database', 'adr_viewer', '%', 9999,
  'output', NULL);
