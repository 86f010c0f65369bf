-- Seed of the database replacement, part backup-xdb: what this part's pages read beyond the common seed
-- (replacement-seed.sql runs it at its end, after the common tables and the targets).

-- The secure backup domain of this host (target type osb_server; the database's backup settings
-- link to it): its admin host is localhost, the tool is installed in /usr/local/oracle/backup.
INSERT INTO SYSMAN.MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, DISPLAY_NAME,
  TIMEZONE_REGION, EMD_URL, TYPE_DISPLAY_NAME) VALUES ('osb_localhost', 'osb_server',
  HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0B01'), 'localhost', 'osb_localhost', 'UTC',
  'https://localhost:3938/emd/main/', 'Oracle Secure Backup Domain');
INSERT INTO SYSMAN.MGMT_TARGET_PROPERTIES VALUES (HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0B01'),
  'version', 'INSTANCE', '10.3.0.1.0');
INSERT INTO SYSMAN.MGMT_TARGET_PROPERTIES VALUES (HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0B01'),
  'InstallHome', 'INSTANCE', '/usr/local/oracle/backup');

-- The repository's current metric values (a target's metric columns by key) and the metric
-- metadata's version and category columns that the queries of current metrics join on.
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_CURRENT_METRICS (TARGET_GUID RAW(16), METRIC_GUID RAW(16),
  KEY_VALUE VARCHAR2(256), COLLECTION_TIMESTAMP DATE, VALUE NUMBER, STRING_VALUE VARCHAR2(4000));
ALTER TABLE SYSMAN.MGMT_TARGETS ADD COLUMN IF NOT EXISTS TYPE_META_VER VARCHAR2(8) DEFAULT '1.0';
ALTER TABLE SYSMAN.MGMT_METRICS ADD COLUMN IF NOT EXISTS METRIC_GUID RAW(16);
ALTER TABLE SYSMAN.MGMT_METRICS ADD COLUMN IF NOT EXISTS TYPE_META_VER VARCHAR2(8) DEFAULT '1.0';
ALTER TABLE SYSMAN.MGMT_TARGETS ADD COLUMN IF NOT EXISTS CATEGORY_PROP_1 VARCHAR2(64) DEFAULT ' ';
ALTER TABLE SYSMAN.MGMT_TARGETS ADD COLUMN IF NOT EXISTS CATEGORY_PROP_2 VARCHAR2(64) DEFAULT ' ';
ALTER TABLE SYSMAN.MGMT_TARGETS ADD COLUMN IF NOT EXISTS CATEGORY_PROP_3 VARCHAR2(64) DEFAULT ' ';
ALTER TABLE SYSMAN.MGMT_TARGETS ADD COLUMN IF NOT EXISTS CATEGORY_PROP_4 VARCHAR2(64) DEFAULT ' ';
ALTER TABLE SYSMAN.MGMT_TARGETS ADD COLUMN IF NOT EXISTS CATEGORY_PROP_5 VARCHAR2(64) DEFAULT ' ';
ALTER TABLE SYSMAN.MGMT_METRICS ADD COLUMN IF NOT EXISTS CATEGORY_PROP_1 VARCHAR2(64) DEFAULT ' ';
ALTER TABLE SYSMAN.MGMT_METRICS ADD COLUMN IF NOT EXISTS CATEGORY_PROP_2 VARCHAR2(64) DEFAULT ' ';
ALTER TABLE SYSMAN.MGMT_METRICS ADD COLUMN IF NOT EXISTS CATEGORY_PROP_3 VARCHAR2(64) DEFAULT ' ';
ALTER TABLE SYSMAN.MGMT_METRICS ADD COLUMN IF NOT EXISTS CATEGORY_PROP_4 VARCHAR2(64) DEFAULT ' ';
ALTER TABLE SYSMAN.MGMT_METRICS ADD COLUMN IF NOT EXISTS CATEGORY_PROP_5 VARCHAR2(64) DEFAULT ' ';
GRANT SELECT ON SYSMAN.MGMT_CURRENT_METRICS TO PUBLIC;
-- the backup domain's client hosts that are also hosts of the console: localhost
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_OB_ADMIN_CLIENT_DB (OB_ADMIN_TARGET_GUID RAW(16),
  OB_CLIENT_HOST VARCHAR2(256), OB_TARGET_GUID RAW(16));
INSERT INTO SYSMAN.MGMT_OB_ADMIN_CLIENT_DB VALUES (HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0B01'),
  'localhost', HEXTORAW('5B2E8C1D4F3A4E7B9C0D1E2F3A4B5C6D'));
GRANT SELECT, INSERT, UPDATE, DELETE ON SYSMAN.MGMT_OB_ADMIN_CLIENT_DB TO PUBLIC;

-- The domain's metrics: its state (Response), its jobs by kind (Jobs) and its devices (DeviceList:
-- a tape library with two drives, one of them out of service, and a disk pool). Column n of a
-- metric has the GUID ...0B5D<metric><n>.
INSERT INTO SYSMAN.MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, COLUMN_LABEL, KEY_ORDER,
  METRIC_GUID) VALUES
  ('osb_server', 'Response', 'State', 'State', 0, HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0101')),
  ('osb_server', 'Response', 'Message', 'Message', 0, HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0102')),
  ('osb_server', 'Jobs', 'Type', 'Type', 0, HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0201')),
  ('osb_server', 'DeviceList', 'Type', 'Type', 0, HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0301')),
  ('osb_server', 'DeviceList', 'Library', 'Library', 0, HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0302')),
  ('osb_server', 'DeviceList', 'Slot', 'Slot', 0, HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0303')),
  ('osb_server', 'DeviceList', 'Mediaserver', 'Media Server', 0, HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0304')),
  ('osb_server', 'DeviceList', 'Status', 'Status', 0, HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0305')),
  ('osb_server', 'DeviceList', 'Active', 'Active', 0, HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0306')),
  ('osb_server', 'DeviceList', 'Cleanreq', 'Cleaning Required', 0, HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0307'));
INSERT INTO SYSMAN.MGMT_CURRENT_METRICS (TARGET_GUID, METRIC_GUID, KEY_VALUE, COLLECTION_TIMESTAMP,
  VALUE, STRING_VALUE) SELECT HEXTORAW('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0B01'), HEXTORAW(G), K, SYSDATE, NULL, V
  FROM (VALUES ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0101', ' ', '1'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0102', ' ', 'The domain''s admin server is up'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0201', 'admin/1', 'completed24'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0201', 'admin/2', 'completed24'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0201', 'admin/3', 'failed24'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0201', 'admin/4', 'active'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0201', 'admin/5', 'pending_resources'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0301', 'lib1', 'library'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0304', 'lib1', 'localhost'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0305', 'lib1', 'yes'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0301', 'tape1', 'tape'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0302', 'tape1', 'lib1'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0303', 'tape1', '1'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0304', 'tape1', 'localhost'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0305', 'tape1', 'yes'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0306', 'tape1', '1'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0301', 'tape2', 'tape'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0302', 'tape2', 'lib1'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0303', 'tape2', '2'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0304', 'tape2', 'localhost'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0305', 'tape2', 'auto not in service'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0307', 'tape2', 'yes'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0301', 'diskpool1', 'disk'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0304', 'diskpool1', 'localhost'),
  ('0B5D0B5D0B5D4B5D8B5D0B5D0B5D0305', 'diskpool1', 'yes')) AS D(G, K, V);

-- The storage cells of this database's host (cells page, db/adm/cell): two cells, each up, with
-- their open alerts (severity 20 warning, 25 critical), the cell disks' read and write figures
-- (Cell_Summary_Statistics) through the current metrics view, and the realm reports of the type.
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_CURRENT_SEVERITY (TARGET_GUID RAW(16), METRIC_GUID RAW(16),
  KEY_VALUE VARCHAR2(256), COLLECTION_TIMESTAMP DATE, SEVERITY_CODE NUMBER, MESSAGE VARCHAR2(4000));
CREATE VIEW IF NOT EXISTS SYSMAN.MGMT$METRIC_CURRENT AS SELECT T.TARGET_NAME, T.TARGET_TYPE,
  T.TARGET_GUID, M.METRIC_NAME, M.METRIC_COLUMN, M.COLUMN_LABEL, C.KEY_VALUE,
  CAST(NULL AS VARCHAR2(256)) KEY_VALUE2, C.COLLECTION_TIMESTAMP, C.VALUE, C.STRING_VALUE
  FROM SYSMAN.MGMT_TARGETS T, SYSMAN.MGMT_METRICS M, SYSMAN.MGMT_CURRENT_METRICS C
  WHERE C.TARGET_GUID = T.TARGET_GUID AND C.METRIC_GUID = M.METRIC_GUID AND M.TARGET_TYPE = T.TARGET_TYPE;
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_METRICS_COMPOSITE_KEYS (TARGET_GUID RAW(16),
  COMPOSITE_KEY VARCHAR2(256), KEY_PART1_VALUE VARCHAR2(256), KEY_PART2_VALUE VARCHAR2(256));
CREATE TABLE IF NOT EXISTS SYSMAN.MGMT_MP_HOMEPAGE_REPORTS (TARGET_TYPE VARCHAR2(64),
  REPORT_TITLE VARCHAR2(256));
GRANT SELECT ON SYSMAN.MGMT_CURRENT_SEVERITY, SYSMAN.MGMT$METRIC_CURRENT,
  SYSMAN.MGMT_METRICS_COMPOSITE_KEYS, SYSMAN.MGMT_MP_HOMEPAGE_REPORTS TO PUBLIC;
INSERT INTO SYSMAN.MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, DISPLAY_NAME,
  TIMEZONE_REGION, TYPE_DISPLAY_NAME) VALUES
  ('cell01.localhost', 'oracle_cell', HEXTORAW('CE11CE11CE114E11AE11CE11CE110001'), 'localhost',
   'cell01.localhost', 'UTC', 'Cell'),
  ('cell02.localhost', 'oracle_cell', HEXTORAW('CE11CE11CE114E11AE11CE11CE110002'), 'localhost',
   'cell02.localhost', 'UTC', 'Cell');
INSERT INTO SYSMAN.MGMT_CURRENT_AVAILABILITY VALUES (HEXTORAW('CE11CE11CE114E11AE11CE11CE110001'), 1),
  (HEXTORAW('CE11CE11CE114E11AE11CE11CE110002'), 1);
INSERT INTO SYSMAN.MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, COLUMN_LABEL, KEY_ORDER,
  METRIC_GUID) VALUES
  ('oracle_cell', 'Cell_Summary_Statistics', 'max_celldisk_reads', 'Top Cell Disk Reads (MB/s)', 0, HEXTORAW('CE11CE11CE114E11AE11CE11CE110101')),
  ('oracle_cell', 'Cell_Summary_Statistics', 'avg_celldisk_reads', 'Average Cell Disk Reads (MB/s)', 0, HEXTORAW('CE11CE11CE114E11AE11CE11CE110102')),
  ('oracle_cell', 'Cell_Summary_Statistics', 'max_celldisk_writes', 'Top Cell Disk Writes (MB/s)', 0, HEXTORAW('CE11CE11CE114E11AE11CE11CE110103')),
  ('oracle_cell', 'Cell_Summary_Statistics', 'avg_celldisk_writes', 'Average Cell Disk Writes (MB/s)', 0, HEXTORAW('CE11CE11CE114E11AE11CE11CE110104'));
INSERT INTO SYSMAN.MGMT_CURRENT_METRICS (TARGET_GUID, METRIC_GUID, KEY_VALUE, COLLECTION_TIMESTAMP,
  VALUE) SELECT HEXTORAW(T), HEXTORAW(G), ' ', SYSDATE, V
  FROM (VALUES ('CE11CE11CE114E11AE11CE11CE110001', 'CE11CE11CE114E11AE11CE11CE110101', 84.5),
  ('CE11CE11CE114E11AE11CE11CE110001', 'CE11CE11CE114E11AE11CE11CE110102', 41.2),
  ('CE11CE11CE114E11AE11CE11CE110001', 'CE11CE11CE114E11AE11CE11CE110103', 30.1),
  ('CE11CE11CE114E11AE11CE11CE110001', 'CE11CE11CE114E11AE11CE11CE110104', 12.7),
  ('CE11CE11CE114E11AE11CE11CE110002', 'CE11CE11CE114E11AE11CE11CE110101', 66),
  ('CE11CE11CE114E11AE11CE11CE110002', 'CE11CE11CE114E11AE11CE11CE110102', 35.5),
  ('CE11CE11CE114E11AE11CE11CE110002', 'CE11CE11CE114E11AE11CE11CE110103', 22.4),
  ('CE11CE11CE114E11AE11CE11CE110002', 'CE11CE11CE114E11AE11CE11CE110104', 9.8)) AS D(T, G, V);
INSERT INTO SYSMAN.MGMT_CURRENT_SEVERITY (TARGET_GUID, KEY_VALUE, COLLECTION_TIMESTAMP,
  SEVERITY_CODE, MESSAGE) VALUES
  (HEXTORAW('CE11CE11CE114E11AE11CE11CE110001'), ' ', SYSDATE, 20, 'Cell disk CD_03 is 85% busy'),
  (HEXTORAW('CE11CE11CE114E11AE11CE11CE110002'), ' ', SYSDATE, 25, 'Grid disk DATA_CD_01 is offline'),
  (HEXTORAW('CE11CE11CE114E11AE11CE11CE110002'), ' ', SYSDATE, 20, 'Flash cache is 90% used');
INSERT INTO SYSMAN.MGMT_MP_HOMEPAGE_REPORTS VALUES ('oracle_cell', 'Realm Performance'),
  ('oracle_cell', 'Realm Cell Disk Statistics');

-- The secure backup tool of the domain (stand-in: webroot/WEB-INF/perl/db/ob/ob_o.pl, whose staged
-- script the agent answers with these rows, first match by ROW_NO): the domain's backup user is
-- admin, password welcome1. A command of that user with that password prints what the tool prints
-- with --gui for the domain below (a command with no row of its own prints nothing and succeeds);
-- any other user or password is refused.
INSERT INTO SYSMAN.REPLACEMENT_REMOTE_OUTPUTS (ROW_NO, HOST_NAME, COMMAND, INPUT, EXIT_VALUE, OUTPUT) VALUES
(9001, NULL, '%perl', '%obtool --gui --user admin help topics";%$ob_password = "welcome1";%', 0,
'Help is available on the following topics:
    backup           catalog          checkpoint       class
    dataset          device           host             job
    library          media            restore          user'),
(9002, NULL, '%perl', '%obtool --gui --user admin lsdev --long %$ob_password = "welcome1";%', 0,
'lib1:
    Device type:            library
    In service:             yes
    Debug mode:             no
    Barcode reader:         yes
    Attachment 1:
        Host:               localhost
        Raw device:         /dev/obl0
tape1:
    Device type:            tape
    In service:             yes
    Library:                lib1
    DTE:                    1
    Automount:              yes
    Cleaning required:      no
    Reservation:            admin/4
    Attachment 1:
        Host:               localhost
        Raw device:         /dev/obt0
tape2:
    Device type:            tape
    In service:             no
    Library:                lib1
    DTE:                    2
    Automount:              yes
    Cleaning required:      yes
    Attachment 1:
        Host:               localhost
        Raw device:         /dev/obt1'),
(9003, NULL, '%perl', '%obtool --gui --user admin lsds --recursive";%$ob_password = "welcome1";%', 0,
'Top level dataset directory:
hosts/
hosts/localhost_home.ds
hosts/localhost_etc.ds
nightly.ds'),
(9004, NULL, '%perl', '%obtool --gui --user admin catds %/nightly.ds%";%$ob_password = "welcome1";%', 0,
'include host localhost {
    include path /home/oracle {
        exclude path /home/oracle/tmp
    }
    include path /etc
}'),
(9005, NULL, '%perl', '%obtool --gui --user admin catds %hosts/localhost_home.ds%";%$ob_password = "welcome1";%', 0,
'include host localhost {
    include path /home/oracle
}'),
(9006, NULL, '%perl', '%obtool --gui --user admin lshost --short ";%$ob_password = "welcome1";%', 0,
'localhost
client2'),
(9007, NULL, '%perl', '%obtool --gui --user admin lshost --long %";%$ob_password = "welcome1";%', 0,
'localhost:
    Access mode:            OB
    IP names:               127.0.0.1
    In service:             yes
    Roles:                  admin,mediaserver,client
client2:
    Access mode:            OB
    IP names:               client2
    In service:             yes
    Roles:                  client'),
(9008, NULL, '%perl', '%obtool --gui --user admin lsbu --long %--inclusions%";%$ob_password = "welcome1";%', 0,
'Backup ID:              1
    Backup date & time: 2026/12/17.02:00:00
    Volume ID:          VOL000001
    Volume tag:         00000101
    File number:        1
    File section:       1
    Requested level:    0
    Device:             tape1
    Client:             localhost
    Include path:       /home/oracle
    Include path:       /etc
Backup ID:              2
    Backup date & time: 2026/12/18.02:00:00
    Volume ID:          VOL000002
    Volume tag:         00000102
    File number:        1
    File section:       1
    Requested level:    1
    Device:             tape1
    Client:             localhost
    Include path:       /home/oracle'),
(9009, NULL, '%perl', '%obtool --gui --user admin lsuser --long %admin%";%$ob_password = "welcome1";%', 0,
'admin:
    Password:               (set)
    User class:             admin
    Given name:             Backup Administrator
    UNIX name:              oracle
    UNIX group:             oinstall
    NDMP server user:       no
    Email address:          [none]'),
(9010, NULL, '%perl', '%obtool --gui --user admin cd --host localhost --select % _"/_" '';'' ls --long %";%$ob_password = "welcome1";%', 0,
'Name:                   etc/
    Mode & protection:  drwxr-xr-x
    Backup date & time: 2026/12/17.02:00:00
    Volume ID:          VOL000001
Name:                   home/
    Mode & protection:  drwxr-xr-x
    Backup date & time: 2026/12/18.02:00:00
    Volume ID:          VOL000002'),
(9012, NULL, '%perl', '%obtool --gui --user admin cd --host localhost --select % _"/home/_" '';'' ls --long %";%$ob_password = "welcome1";%', 0,
'Name:                   oracle/
    Mode & protection:  drwxr-xr-x
    Backup date & time: 2026/12/18.02:00:00
    Volume ID:          VOL000002'),
(9011, NULL, '%perl', '%obtool --gui --user admin cd --host localhost --select % _"/home/oracle/_" '';'' ls --long %";%$ob_password = "welcome1";%', 0,
'Name:                   orders.csv
    Mode & protection:  -rw-r--r--
    Size:               48
    Last modified:      2026/12/16.18:20:00
    Backup date & time: 2026/12/18.02:00:00
    Volume ID:          VOL000002
Name:                   notes.txt
    Mode & protection:  -rw-r--r--
    Size:               3
    Last modified:      2026/12/15.09:00:00
    Backup date & time: 2026/12/17.02:00:00
    Volume ID:          VOL000001'),
(9013, NULL, '%perl', '%obtool --gui --user admin lsmf --long%";%$ob_password = "welcome1";%', 0,
'RMAN-DEFAULT:
    Write window:           forever
    Keep volume set:        disabled
    Appendable:             yes
    Volume ID used:         unique to this media family
nightly-fs:
    Write window:           7 days
    Keep volume set:        14 days
    Appendable:             yes
    Volume ID used:         unique to this media family
    Rotation policy:        offsite-weekly
    Duplication policy:     copy-to-vault'),
(9014, NULL, '%perl', '%obtool --gui --user admin lsloc --long%";%$ob_password = "welcome1";%', 0,
'lib1:
    Associated device:      lib1
    Comment:                tape library of the machine room
offsite-vault:
    Recalltime:             2 days
    Comment:                storage of the vaulted volumes'),
(9015, NULL, '%perl', '%obtool --gui --user admin lsvol --long%";%$ob_password = "welcome1";%', 0,
'Volume ID:              VOL000001
    Barcode:            00000101
    Volume sequence:    1
    Media family:       nightly-fs
    Created:            12/17.02:00
    Closes:             12/24.02:00
    Expires:            12/31.02:00
    Label host:         localhost
    Current location:   lib1
    Space remaining:    38.4 GB
    Attributes:         open
Volume ID:              VOL000002
    Barcode:            00000102
    Volume sequence:    1
    Media family:       nightly-fs
    Created:            12/18.02:00
    Closes:             12/25.02:00
    Expires:            01/01.02:00
    Label host:         localhost
    Current location:   lib1
    Space remaining:    41.0 GB
    Attributes:         open'),
(9016, NULL, '%perl', '%obtool --gui --user admin lsrot --long%";%$ob_password = "welcome1";%', 0,
'offsite-weekly:
    Rotation rule 1:        lib1:firstwrite:7 days
    Rotation rule 2:        offsite-vault:arrival:30 days
    Comment:                volumes leave the library a week after their first write'),
(9017, NULL, '%perl', '%obtool --gui --user admin lsdup --long%";%$ob_password = "welcome1";%', 0,
'copy-to-vault:
    Trigger:                firstwrite:1 day
    Migrate:                no
    Comment:                a copy of each volume for the vault'),
(9018, NULL, '%perl', '%obtool --gui --user admin lssched --long --type vaultingscan,duplicationscan%";%$ob_password = "welcome1";%', 0,
'weekly-vaulting:
    Type:                   vaulting scan
    Priority:               100
    Location:               lib1
    Trigger 1:              weekly
        Day/date:           sunday
        At:                 06:00
        Expires after:      2 hours
nightly-duplication:
    Type:                   duplication scan
    Priority:               50
    Location:               lib1
    Trigger 1:              weekdays
        Day/date:           mon tue wed thu fri
        At:                 04:00'),
(9019, NULL, '%perl', '%obtool --gui --user admin lsjob --type mediamovement,duplication --results --long%";%$ob_password = "welcome1";%', 0,
'admin/6:
    Type:                   media movement
    State:                  completed successfully at 2026/12/14.06:12
    Volume ID:              VOL000001
admin/7:
    Type:                   duplication
    State:                  running since 2026/12/18.04:00
    Volume ID:              VOL000002'),
(9020, NULL, '%perl', '%obtool --gui --user admin catxcr --level 4 admin/7%";%$ob_password = "welcome1";%', 0,
'2026/12/18.04:00:01 Transcript for job admin/7 running on localhost
2026/12/18.04:00:01 Duplication policy copy-to-vault: volume VOL000002 of media family nightly-fs
2026/12/18.04:00:04 Source VOL000002 loaded in tape1 of library lib1
2026/12/18.04:00:09 Copying to a new volume of media family nightly-fs in location offsite-vault
2026/12/18.04:12:40 1.4 GB of 4.0 GB copied'),
(9021, NULL, '%perl', '%obtool --gui --user admin catrpt --type dist admin/6%";%$ob_password = "welcome1";%', 0,
'<report><type>distribution</type><location>lib1</location><custid>localhost</custid>
<row><volume>VOL000001</volume><bar>BC000001</bar><movedate>2026/12/14.06:12</movedate><nextloc>offsite-vault</nextloc><status>moved</status></row>
</report>'),
(9022, NULL, '%perl', '%obtool --gui --user admin catrpt --type location --location lib1%";%$ob_password = "welcome1";%', 0,
'<report><type>location</type><location>lib1</location><custid>localhost</custid>
<row><volume>VOL000001</volume><bar>BC000001</bar><movedate>2026/12/21.06:00</movedate><nextloc>offsite-vault</nextloc></row>
<row><volume>VOL000002</volume><bar>BC000002</bar><movedate>2026/12/28.06:00</movedate><nextloc>offsite-vault</nextloc></row>
</report>'),
(9023, NULL, '%perl', '%obtool --gui --user admin lsdev --type tape --long --description";%$ob_password = "welcome1";%', 0,
'tape1:
    Device type:            tape
    In service:             yes
    Library:                lib1
    DTE:                    1
    Attachment 1:
        Host:               localhost
        Raw device:         /dev/obt0
tape2:
    Device type:            tape
    In service:             no
    Library:                lib1
    DTE:                    2
    Attachment 1:
        Host:               localhost
        Raw device:         /dev/obt1'),
(9998, NULL, '%perl', '%obtool --gui --user admin %$ob_password = "welcome1";%', 0, NULL),
(9999, NULL, '%perl', '%obtool --gui --user %', 0,
'Error: login failed - the user name or password is not valid in this domain');

-- XML DB (stand-in functions: oracle.jdbc.server.XmlDb). XMLType values are their text.
CREATE ALIAS IF NOT EXISTS XMLTYPE_EXTRACT FOR "oracle.jdbc.server.XmlDb.extract";
CREATE ALIAS IF NOT EXISTS EXTRACTVALUE FOR "oracle.jdbc.server.XmlDb.extractValue";
CREATE ALIAS IF NOT EXISTS UNDER_PATH FOR "oracle.jdbc.server.XmlDb.underPath";
CREATE ALIAS IF NOT EXISTS EQUALS_PATH FOR "oracle.jdbc.server.XmlDb.equalsPath";
CREATE ALIAS IF NOT EXISTS XDBURITYPE FOR "oracle.jdbc.server.XmlDb.xdbUriType";
-- The repository: each resource's XML and its path; the folders /home, /public and /sys, the
-- access control lists under /sys/acls and two resource configurations with event listeners.
CREATE TABLE RESOURCE_VIEW (RES VARCHAR(16000), ANY_PATH VARCHAR2(4000));
INSERT INTO RESOURCE_VIEW SELECT '<Resource Container="' || C || '"><CreationDate>' || D
  || 'T10:00:00.000000</CreationDate><ModificationDate>' || M || 'T09:30:00.000000</ModificationDate>'
  || '<DisplayName>' || N || '</DisplayName><Owner>' || O || '</Owner><Contents>' || X || '</Contents></Resource>', P
  FROM (VALUES ('/home', 'true', 'home', 'SYS', '2026-11-02', '2026-12-01', ''),
  ('/public', 'true', 'public', 'SYS', '2026-11-02', '2026-12-10', ''),
  ('/sys', 'true', 'sys', 'SYS', '2026-11-02', '2026-11-02', ''),
  ('/sys/acls', 'true', 'acls', 'SYS', '2026-11-02', '2026-11-02', ''),
  ('/sys/acls/all_all_acl.xml', 'false', 'all_all_acl.xml', 'SYS', '2026-11-02', '2026-11-02',
   '<acl description="Public: all privileges to PUBLIC"><ace><principal>PUBLIC</principal><grant>true</grant><privilege><all/></privilege></ace></acl>'),
  ('/sys/acls/bootstrap_acl.xml', 'false', 'bootstrap_acl.xml', 'SYS', '2026-11-02', '2026-11-02',
   '<acl description="Protected: readable by PUBLIC and all privileges to OWNER"><ace><principal>dav:owner</principal><grant>true</grant><privilege><all/></privilege></ace></acl>'),
  ('/home/SCOTT/acls', 'true', 'acls', 'SCOTT', '2026-12-05', '2026-12-05', ''),
  ('/home/SCOTT/acls/hr_docs_acl.xml', 'false', 'hr_docs_acl.xml', 'SCOTT', '2026-12-05', '2026-12-12',
   '<acl description="HR documents: read by HR_CLERK"><ace><principal>HR_CLERK</principal><grant>true</grant><privilege><read-properties/><read-contents/></privilege></ace></acl>'),
  ('/sys/resconfig/audit_rc.xml', 'false', 'audit_rc.xml', 'SYS', '2026-12-01', '2026-12-01',
   '<ResConfig><event-listeners><listener><description>Audits changes to documents</description><schema>SYS</schema><source>XDB_AUDIT_HANDLER</source><language>PL/SQL</language><events><Post-Create/><Post-Update/><Post-Delete/></events></listener></event-listeners></ResConfig>'),
  ('/sys/resconfig/version_rc.xml', 'false', 'version_rc.xml', 'SYS', '2026-12-03', '2026-12-03',
   '<ResConfig><event-listeners><listener><description>Keeps a version of each changed document</description><schema>SCOTT</schema><source>oracle.xdb.demo.VersionHandler</source><language>Java</language><events><Pre-Update/><Pre-Delete/></events></listener></event-listeners></ResConfig>'))
  AS R(P, C, N, O, D, M, X);
CREATE SCHEMA IF NOT EXISTS DBMS_RESCONFIG;
CREATE TABLE DBMS_RESCONFIG.REPOSITORY_RESCONFIGS (POSITION NUMBER, PATH VARCHAR2(4000));
INSERT INTO DBMS_RESCONFIG.REPOSITORY_RESCONFIGS VALUES (0, '/sys/resconfig/audit_rc.xml'),
  (1, '/sys/resconfig/version_rc.xml');
CREATE ALIAS IF NOT EXISTS DBMS_RESCONFIG.GETREPOSITORYRESCONFIGPATHS FOR "oracle.jdbc.server.XmlDb.getRepositoryResConfigPaths";
-- The registered XML schemas: a local one of SCOTT (stored as CLOB) and two public ones.
CREATE TABLE SYS.DBA_XML_SCHEMAS (OWNER VARCHAR2(128), SCHEMA_URL VARCHAR2(700), LOCAL VARCHAR2(3),
  SCHEMA VARCHAR(16000), INT_OBJNAME VARCHAR2(4000), QUAL_SCHEMA_URL VARCHAR2(767), HIER_TYPE VARCHAR2(11),
  BINARY VARCHAR2(3));
INSERT INTO SYS.DBA_XML_SCHEMAS (OWNER, SCHEMA_URL, LOCAL, BINARY, SCHEMA) VALUES
  ('SCOTT', 'http://localhost/scott/purchaseOrder.xsd', 'YES', 'NO',
   '<schema xmlns="http://www.w3.org/2001/XMLSchema" xmlns:oraxdb="http://xmlns.oracle.com/xdb"><element name="PurchaseOrder" oraxdb:SQLType="CLOB"><complexType><sequence><element name="Reference" type="string"/><element name="Requestor" type="string"/></sequence></complexType></element></schema>'),
  ('XDB', 'http://xmlns.oracle.com/xdb/XDBResource.xsd', 'NO', 'NO',
   '<schema xmlns="http://www.w3.org/2001/XMLSchema" xmlns:oraxdb="http://xmlns.oracle.com/xdb"><element name="Resource" oraxdb:SQLType="XDB$RESOURCE_T"><complexType><sequence><element name="DisplayName" type="string"/><element name="Owner" type="string"/></sequence></complexType></element></schema>'),
  ('XDB', 'http://xmlns.oracle.com/xdb/acl.xsd', 'NO', 'NO',
   '<schema xmlns="http://www.w3.org/2001/XMLSchema" xmlns:oraxdb="http://xmlns.oracle.com/xdb"><element name="acl" oraxdb:SQLType="XDB$ACL_T"><complexType><sequence><element name="ace" type="string"/></sequence></complexType></element></schema>');
GRANT SELECT ON RESOURCE_VIEW, SYS.DBA_XML_SCHEMAS, DBMS_RESCONFIG.REPOSITORY_RESCONFIGS TO PUBLIC;
-- The cells page reads these repository names unqualified on the database login's session too
-- (CellsBean.init from the page's monitoring object): public names for them, as for any user.
CREATE VIEW IF NOT EXISTS PUBLIC.MGMT$METRIC_CURRENT AS SELECT * FROM SYSMAN.MGMT$METRIC_CURRENT;
CREATE VIEW IF NOT EXISTS PUBLIC.MGMT_TARGETS AS SELECT * FROM SYSMAN.MGMT_TARGETS;
CREATE VIEW IF NOT EXISTS PUBLIC.MGMT_CURRENT_AVAILABILITY AS SELECT * FROM SYSMAN.MGMT_CURRENT_AVAILABILITY;
CREATE VIEW IF NOT EXISTS PUBLIC.MGMT_CURRENT_SEVERITY AS SELECT * FROM SYSMAN.MGMT_CURRENT_SEVERITY;
CREATE VIEW IF NOT EXISTS PUBLIC.MGMT_METRICS_COMPOSITE_KEYS AS SELECT * FROM SYSMAN.MGMT_METRICS_COMPOSITE_KEYS;
GRANT SELECT ON PUBLIC.MGMT$METRIC_CURRENT, PUBLIC.MGMT_TARGETS, PUBLIC.MGMT_CURRENT_AVAILABILITY,
  PUBLIC.MGMT_CURRENT_SEVERITY, PUBLIC.MGMT_METRICS_COMPOSITE_KEYS TO PUBLIC;
-- Registering and deleting XML schemas (stand-in oracle.jdbc.server.DbmsXmlschema) and the
-- package's constants that the calls pass.
CREATE SCHEMA IF NOT EXISTS DBMS_XMLSCHEMA;
CREATE ALIAS IF NOT EXISTS DBMS_XMLSCHEMA.REGISTERSCHEMA FOR "oracle.jdbc.server.DbmsXmlschema.registerSchema";
CREATE ALIAS IF NOT EXISTS DBMS_XMLSCHEMA.DELETESCHEMA FOR "oracle.jdbc.server.DbmsXmlschema.deleteSchema";
CREATE ALIAS IF NOT EXISTS DBMS_XMLSCHEMA.DELETE_RESTRICT FOR "oracle.jdbc.server.DbmsXmlschema.deleteRestrict";
CREATE ALIAS IF NOT EXISTS DBMS_XMLSCHEMA.DELETE_INVALIDATE FOR "oracle.jdbc.server.DbmsXmlschema.deleteInvalidate";
CREATE ALIAS IF NOT EXISTS DBMS_XMLSCHEMA.DELETE_CASCADE FOR "oracle.jdbc.server.DbmsXmlschema.deleteCascade";
CREATE ALIAS IF NOT EXISTS DBMS_XMLSCHEMA.DELETE_CASCADE_FORCE FOR "oracle.jdbc.server.DbmsXmlschema.deleteCascadeForce";
CREATE ALIAS IF NOT EXISTS DBMS_XMLSCHEMA.REGISTER_BINARYXML FOR "oracle.jdbc.server.DbmsXmlschema.registerBinaryxml";
-- The dictionary's segment and storage tables that the reorganization engine (emo/trb) reads
-- (its test harness moving SCOTT's tables): the tables and indexes of admin.sql's tab$/ind$ get
-- their segment header (file#, block#), storage (pctfree$, initrans, degree) and statistics, each
-- segment its extents (8 blocks of the tablespace's 8K blocks); SCOTT's tables hold no LOB, no
-- partition, no cluster.
ALTER TABLE SYS.TS$ ADD COLUMN IF NOT EXISTS DFLMINLEN NUMBER(10) DEFAULT 0;
ALTER TABLE SYS.TS$ ADD COLUMN IF NOT EXISTS FLAGS BIGINT DEFAULT 0;
ALTER TABLE SYS.TAB$ ADD COLUMN IF NOT EXISTS BOBJ# NUMBER(10);
ALTER TABLE SYS.TAB$ ADD COLUMN IF NOT EXISTS FILE# NUMBER(10) DEFAULT 0;
ALTER TABLE SYS.TAB$ ADD COLUMN IF NOT EXISTS BLOCK# NUMBER(10) DEFAULT 0;
ALTER TABLE SYS.TAB$ ADD COLUMN IF NOT EXISTS PCTFREE$ NUMBER(10) DEFAULT 10;
ALTER TABLE SYS.TAB$ ADD COLUMN IF NOT EXISTS INITRANS NUMBER(10) DEFAULT 1;
ALTER TABLE SYS.TAB$ ADD COLUMN IF NOT EXISTS AVGRLN NUMBER(10);
ALTER TABLE SYS.TAB$ ADD COLUMN IF NOT EXISTS DEGREE NUMBER(10) DEFAULT 1;
ALTER TABLE SYS.IND$ ADD COLUMN IF NOT EXISTS FILE# NUMBER(10) DEFAULT 0;
ALTER TABLE SYS.IND$ ADD COLUMN IF NOT EXISTS BLOCK# NUMBER(10) DEFAULT 0;
ALTER TABLE SYS.IND$ ADD COLUMN IF NOT EXISTS PCTFREE$ NUMBER(10) DEFAULT 10;
ALTER TABLE SYS.IND$ ADD COLUMN IF NOT EXISTS LEAFCNT NUMBER(10);
ALTER TABLE SYS.IND$ ADD COLUMN IF NOT EXISTS DEGREE NUMBER(10) DEFAULT 1;
ALTER TABLE SYS.COL$ ADD COLUMN IF NOT EXISTS TYPE# NUMBER(10) DEFAULT 1;
ALTER TABLE SYS.COL$ ADD COLUMN IF NOT EXISTS PROPERTY BIGINT DEFAULT 0;
UPDATE SYS.TAB$ SET FILE# = 4, BLOCK# = 130, AVGRLN = 38 WHERE OBJ# = 73181;
UPDATE SYS.TAB$ SET FILE# = 4, BLOCK# = 146, AVGRLN = 20 WHERE OBJ# = 73179;
UPDATE SYS.TAB$ SET FILE# = 1, BLOCK# = 5210, AVGRLN = 180 WHERE OBJ# = 72010;
UPDATE SYS.IND$ SET FILE# = 4, BLOCK# = 138, LEAFCNT = 1 WHERE OBJ# = 73183;
UPDATE SYS.IND$ SET FILE# = 4, BLOCK# = 154, LEAFCNT = 1 WHERE OBJ# = 73180;
UPDATE SYS.IND$ SET FILE# = 1, BLOCK# = 5218, LEAFCNT = 1 WHERE OBJ# = 72011;
UPDATE SYS.COL$ SET TYPE# = 2 WHERE NAME IN ('EMPNO', 'DEPTNO');
CREATE TABLE IF NOT EXISTS SYS.SEG$ (FILE# NUMBER(10), BLOCK# NUMBER(10), TS# NUMBER(10),
  INIEXTS NUMBER(10), EXTSIZE NUMBER(10), EXTPCT NUMBER(10), MINEXTS NUMBER(10), MAXEXTS NUMBER(10));
INSERT INTO SYS.SEG$ SELECT FILE#, BLOCK#, TS#, 8, 8, 0, 1, 2147483645 FROM SYS.TAB$
  UNION ALL SELECT FILE#, BLOCK#, TS#, 8, 8, 0, 1, 2147483645 FROM SYS.IND$;
CREATE TABLE IF NOT EXISTS SYS.CLU$ (OBJ# NUMBER(10), TS# NUMBER(10), FILE# NUMBER(10), BLOCK# NUMBER(10),
  PCTFREE$ NUMBER(10), INITRANS NUMBER(10), DEGREE NUMBER(10));
CREATE TABLE IF NOT EXISTS SYS.LOB$ (OBJ# NUMBER(10), INTCOL# NUMBER(10), LOBJ# NUMBER(10), IND# NUMBER(10),
  TS# NUMBER(10), FILE# NUMBER(10), BLOCK# NUMBER(10), FLAGS BIGINT);
CREATE TABLE IF NOT EXISTS SYS.LOBFRAG$ (FRAGOBJ# NUMBER(10), PARENTOBJ# NUMBER(10), TABFRAGOBJ# NUMBER(10),
  INDFRAGOBJ# NUMBER(10), FRAG# NUMBER(10), FRAGFLAGS BIGINT, TS# NUMBER(10), FILE# NUMBER(10), BLOCK# NUMBER(10));
CREATE TABLE IF NOT EXISTS SYS.PARTOBJ$ (OBJ# NUMBER(10), FLAGS BIGINT, SPARE2 NUMBER(10));
CREATE TABLE IF NOT EXISTS SYS.TABPART$ (OBJ# NUMBER(10), BO# NUMBER(10), PART# NUMBER(10), TS# NUMBER(10),
  FILE# NUMBER(10), BLOCK# NUMBER(10), PCTFREE$ NUMBER(10), INITRANS NUMBER(10), FLAGS BIGINT,
  ROWCNT NUMBER(10), AVGRLN NUMBER(10), ANALYZETIME DATE);
CREATE TABLE IF NOT EXISTS SYS.TABCOMPART$ AS SELECT * FROM SYS.TABPART$ WHERE 1 = 0;
CREATE TABLE IF NOT EXISTS SYS.TABSUBPART$ (OBJ# NUMBER(10), POBJ# NUMBER(10), SUBPART# NUMBER(10),
  TS# NUMBER(10), FILE# NUMBER(10), BLOCK# NUMBER(10), PCTFREE$ NUMBER(10), INITRANS NUMBER(10),
  FLAGS BIGINT, ROWCNT NUMBER(10), AVGRLN NUMBER(10), ANALYZETIME DATE);
CREATE TABLE IF NOT EXISTS SYS.INDPART$ (OBJ# NUMBER(10), BO# NUMBER(10), PART# NUMBER(10), TS# NUMBER(10),
  FILE# NUMBER(10), BLOCK# NUMBER(10), PCTFREE$ NUMBER(10), FLAGS BIGINT, LEAFCNT NUMBER(10),
  ANALYZETIME DATE);
CREATE TABLE IF NOT EXISTS SYS.INDCOMPART$ AS SELECT * FROM SYS.INDPART$ WHERE 1 = 0;
CREATE TABLE IF NOT EXISTS SYS.INDSUBPART$ (OBJ# NUMBER(10), POBJ# NUMBER(10), SUBPART# NUMBER(10),
  TS# NUMBER(10), FILE# NUMBER(10), BLOCK# NUMBER(10), PCTFREE$ NUMBER(10), FLAGS BIGINT,
  LEAFCNT NUMBER(10), ANALYZETIME DATE);
CREATE TABLE IF NOT EXISTS SYS.JIJOIN$ (OBJ# NUMBER(10), TAB2OBJ# NUMBER(10));
CREATE TABLE IF NOT EXISTS SYS.NTAB$ (OBJ# NUMBER(10), NTAB# NUMBER(10));
CREATE TABLE IF NOT EXISTS SYS.DEPENDENCY$ (D_OBJ# NUMBER(10), P_OBJ# NUMBER(10));
GRANT SELECT ON SYS.SEG$, SYS.CLU$, SYS.LOB$, SYS.LOBFRAG$, SYS.PARTOBJ$, SYS.TABPART$, SYS.TABCOMPART$,
  SYS.TABSUBPART$, SYS.INDPART$, SYS.INDCOMPART$, SYS.INDSUBPART$, SYS.JIJOIN$, SYS.NTAB$,
  SYS.DEPENDENCY$ TO PUBLIC;
-- the masking engine's command-line tests (emo/trb/eng/test): the parameter open_cursors, which
-- TREngMaskScriptGeneratorTest raises with ALTER SYSTEM SET, and the components of the database
-- (DBA_REGISTRY), whose lowest version TREngMaskingTest takes for the target's version
INSERT INTO V$PARAMETER (NAME, VALUE, DISPLAY_VALUE, TYPE, ISDEFAULT, ISSES_MODIFIABLE, ISSYS_MODIFIABLE, DESCRIPTION)
  SELECT 'open_cursors', '300', '300', 3, 'FALSE', 'FALSE', 'IMMEDIATE', 'max # cursors per session' FROM DUAL
  WHERE NOT EXISTS (SELECT 1 FROM V$PARAMETER WHERE NAME = 'open_cursors');
CREATE TABLE IF NOT EXISTS DBA_REGISTRY (COMP_ID VARCHAR2(30), COMP_NAME VARCHAR2(255), VERSION VARCHAR2(30),
  STATUS VARCHAR2(11), MODIFIED VARCHAR2(20), NAMESPACE VARCHAR2(30), CONTROL VARCHAR2(30), SCHEMA VARCHAR2(30));
INSERT INTO DBA_REGISTRY VALUES
  ('CATALOG', 'Oracle Database Catalog Views', '11.2.0.1.0', 'VALID', '13-DEC-2026 09:00:00', 'SERVER', 'SYS', 'SYS'),
  ('CATPROC', 'Oracle Database Packages and Types', '11.2.0.1.0', 'VALID', '13-DEC-2026 09:00:00', 'SERVER', 'SYS', 'SYS'),
  ('XDB', 'Oracle XML Database', '11.2.0.1.0', 'VALID', '13-DEC-2026 09:05:00', 'SERVER', 'SYS', 'XDB'),
  ('JAVAVM', 'JServer JAVA Virtual Machine', '11.2.0.1.0', 'VALID', '13-DEC-2026 09:05:00', 'SERVER', 'SYS', 'SYS');
GRANT SELECT ON DBA_REGISTRY TO PUBLIC;
-- DBMS_RANDOM.STRING (stand-in oracle.jdbc.server.DbmsRandom), with which TREngMaskingTest fills its
-- first tables
CREATE SCHEMA IF NOT EXISTS DBMS_RANDOM;
CREATE ALIAS IF NOT EXISTS DBMS_RANDOM.STRING FOR "oracle.jdbc.server.DbmsRandom.string";
