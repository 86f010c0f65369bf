package oracle.sysman.emo.trb.eng.test;

import java.io.BufferedWriter;
import java.sql.SQLException;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Static fixture for the masking engine tests. setupTest builds the target schemas, tables, data
 * and PL/SQL helpers, then writes the masking rule templates into the SYSMAN repository tables.
 * All state is held in public static fields, so setup and the tests share one connection and one
 * timing file.
 */
public class TREngMaskingTest implements
                                 TREngGenerationListener
{
    /**
     * Shared connection; setupTest calls commit on it directly after dept and emp are loaded, so
     * it must be non-null by then.
     */
    public static EMConnection m_repConn = null;
    /**
     * When true, setupTest writes its elapsed time to m_timingFile at the end; m_timingFile must
     * then be open, or the process exits.
     */
    public static boolean m_printTimings = true;
    /**
     * Written and flushed by setupTest but never closed here.
     */
    public static BufferedWriter m_timingFile = null;
    /**
     * Row count the PL/SQL loaders aim for. Its decimal text is spliced into each block as
     * num_rows, so a new value takes effect only if set before setupTest runs.
     */
    public static int NUM_DISTINCT = 100000;

    /**
     * Creates the schema objects, test data and masking rule templates
     * used by the masking tests.
     *
     * @param args Command line arguments of the process
     */
    public static void setupTest(String[] args) throws SQLException {

        // Start of the timed span reported at the end; it includes the system changes and the
        // reconnect below.
        long start = System.currentTimeMillis();

        // scope=memory applies the cursor limit to the running instance only; it is lost at
        // restart and not written to the parameter file.
        executeTargetSQL("alter system set open_cursors = 1000 scope=memory");
        // Lets datafile 1 grow instead of failing when it fills.
        executeTargetSQL("alter database datafile 1 autoextend on");
        dropObjs("alter tablespace temp add tempfile 'temp02.dbf' size 500m autoextend on next 10m");

        // Everything after the reconnect runs on a new connection opened from the same args.
        disconnect();
        connect(args, false);

        // Must stay ahead of the create statements below. Most of them use plain CREATE rather
        // than CREATE OR REPLACE and fail on a table, user or tablespace that still exists.
        dropEverything();

        // mask_tbs starts at 10 MB and depends on autoextend to hold the NUM_DISTINCT-sized
        // MASKTEST and CONDTEST loads.
        executeTargetSQL("create tablespace mask_tbs datafile 'maskTbs.dbf' size 10m autoextend on");
        // Creating tables and indexes in other users' schemas, as done below for dmhr, BE_TEST,
        // BDM_TEST, NN_TEST and SCOTT, needs the ANY privileges. unlimited tablespace lets the
        // account fill mask_tbs without a quota.
        executeTargetSQL("grant create any table, create any index, unlimited tablespace to system");
        // Tables created below without a schema prefix belong to the connected user and, lacking a
        // tablespace clause, land in mask_tbs. Later statements name them SYSTEM.x (SUBST_TEST1,
        // DT_TEST, DEPT, EMP, MASKTEST1 and others), so the connection must be the SYSTEM account.
        executeTargetSQL("alter user system default tablespace mask_tbs");

        // populate a table for substitution masking.
        executeTargetSQL("create table SUBST_TEST1(fn varchar2(10), ln varchar2(10)) tablespace mask_tbs");
        // rownum < 200 gives 199 rows, provided dba_objects has that many. The second argument of
        // dbms_random.string is the length, so fn is 6 and ln 7 characters, inside varchar2(10).
        executeTargetSQL("insert into SUBST_TEST1 select dbms_random.string(4, 6) fn, dbms_random.string(5,7) ln from dba_objects where rownum < 200");
        // A straight copy, so SUBST_TEST1 and SUBST_TEST2 start with identical rows.
        executeTargetSQL("create table SUBST_TEST2 tablespace mask_tbs as select * from subst_test1");
        executeTargetSQL("create table SUBST_REPL (fn varchar2(10), ln varchar2(10)) tablespace mask_tbs");
        // 499 rows of 9-character values. Templates 1554 and 1555 substitute from
        // SYSTEM.SUBST_REPL FN and LN.
        executeTargetSQL("insert into SUBST_REPL select dbms_random.string(7, 9) fn, dbms_random.string(7,9) ln from dba_objects where rownum < 500");
        executeTargetSQL("commit");

        // Tables created for dmhr and dmoe without a tablespace clause, such as dmoe.orders, go to
        // mask_tbs through this default.
        executeTargetSQL("create user dmhr identified by dmhr default tablespace mask_tbs");
        executeTargetSQL("create user dmoe identified by dmoe default tablespace mask_tbs");
        executeTargetSQL("grant connect, resource, unlimited tablespace, dba to dmhr");
        executeTargetSQL("grant connect, resource, unlimited tablespace, dba to dmoe");

        // 199 rows, one per SUBST_TEST1 row. emp_id = rownum + 5000 gives 5001 to 5199.
        // trunc(dbms_random.value(a, b)) gives a to b-1, so dept_id is 1 to 9, mgr_id 5010 to 5019
        // and country_id 1 to 4. Every mgr_id is therefore an existing emp_id, which the
        // self-referencing key below relies on. national_id is text shaped NNN-NN-NNNN.
        executeTargetSQL("create table dmhr.EMPLOYEES (emp_id, dept_id, mgr_id, fn, ln, national_id, street_address, postal_code, city, country_id) tablespace mask_tbs as select rownum + 5000 emp_id, trunc(dbms_random.value(1, 10)) dept_id, trunc(dbms_random.value(5010, 5020)) mgr_id, fn, ln, trunc(dbms_random.value(100,999))|| '-' || trunc(dbms_random.value(10,99)) || '-' || trunc(dbms_random.value(1000,9999)) national_id, dbms_random.string('x',10) street_address, dbms_random.value(100000, 800000) postal_code, dbms_random.string('x',20) city, trunc(dbms_random.value(1,5)) country_id from system.subst_test1");
        // One dept row per distinct (dept_id, mgr_id) pair in employees, renumbered 1..N by
        // rownum. employees_fk then needs N to reach at least 9, so that every employees.dept_id
        // (1 to 9) finds a row.
        executeTargetSQL("create table dmhr.DEPT (dept_id, mgr_id, name) tablespace mask_tbs as select rownum dept_id, mgr_id, dbms_random.string('x',10) name from (select distinct dept_id, mgr_id  from dmhr.employees)");
        // Both primary keys come before any foreign key, since a foreign key can reference only a
        // primary or unique key.
        executeTargetSQL("alter table dmhr.employees add constraint employees_pk primary key (emp_id)");
        executeTargetSQL("alter table dmhr.dept add constraint dept_pk primary key (dept_id)");
        executeTargetSQL("alter table dmhr.employees add constraint employees_fk foreign key (dept_id) references dmhr.dept(dept_id)");
        // Validates because mgr_id values 5010 to 5019 all lie inside the 5001 to 5199 emp_id
        // range.
        executeTargetSQL("alter table dmhr.employees add constraint employees_fk2 foreign key (mgr_id) references dmhr.employees(emp_id)");
        // dept and employees now reference each other. Both sides are already loaded, so the cycle
        // needs no deferred constraints.
        executeTargetSQL("alter table dmhr.dept add constraint dept_fk foreign key (mgr_id) references dmhr.employees(emp_id)");
        // 39 rows (rownum < 40). national_id here holds mgr_id numbers, not the text format of
        // employees.national_id.
        executeTargetSQL("create table dmoe.orders (emp_id, national_id) as select emp_id, mgr_id from dmhr.employees where rownum < 40");
        // A foreign key from a dmoe table to a dmhr table needs REFERENCES granted to dmoe
        // directly; privileges held through the dba role don't count when the constraint is
        // created.
        executeTargetSQL("grant references on dmhr.employees to dmoe");
        executeTargetSQL("alter table dmoe.orders add constraint orders_fk foreign key (emp_id) references dmhr.employees(emp_id)");
        // One row per employee (199) with random 10-character names. Templates 403 and 404 read
        // DMHR.MASK_DATA FIRST_NAME and LAST_NAME.
        executeTargetSQL("create table dmhr.MASK_DATA (first_name, last_name) tablespace mask_tbs as select dbms_random.string('x',10) first_name, dbms_random.string('x',10) last_name from dmhr.employees");

        executeTargetSQL("create table dmhr.emp2(email varchar2(10), id number, firstname varchar2(10), lastname varchar2(10))");
        executeTargetSQL("insert into dmhr.emp2 values('abc@orcl', 1, 'acde', 'def')");
        executeTargetSQL("commit");

        //=============== create and populate table to hold long long values  =========================

        executeTargetSQL("create table system.lots_of_long_columns (longco112345678901234567890123 number,longco212345678901234567890123 number,longco312345678901234567890123 number,longco412345678901234567890123 number,longco512345678901234567890123 number,longco612345678901234567890123 number,longco712345678901234567890123 number,longco812345678901234567890123 number,longco912345678901234567890123 number,longc1012345678901234567890123 number,longc1112345678901234567890123 number,longc1212345678901234567890123 number,longc1312345678901234567890123 number,longc1412345678901234567890123 number,longc1512345678901234567890123 number,longc1612345678901234567890123 number,longc1712345678901234567890123 number,longc1812345678901234567890123 number,longc1912345678901234567890123 number,longc2012345678901234567890123 number,longc2112345678901234567890123 number,longc2212345678901234567890123 number,longc2312345678901234567890123 number,longc2412345678901234567890123 number,longc2512345678901234567890123 number,longc2612345678901234567890123 number,longc2712345678901234567890123 number,longc2812345678901234567890123 number,longc2912345678901234567890123 number,longc3012345678901234567890123 number,longc3112345678901234567890123 number,longc3212345678901234567890123 number,longc3312345678901234567890123 number,longc3412345678901234567890123 number,longc3512345678901234567890123 number,longc3612345678901234567890123 number,longc3712345678901234567890123 number,longc3812345678901234567890123 number,longc3912345678901234567890123 number,longc4012345678901234567890123 number,longc4112345678901234567890123 number,longc4212345678901234567890123 number,longc4312345678901234567890123 number,longc4412345678901234567890123 number,longc4512345678901234567890123 number,longc4612345678901234567890123 number,longc4712345678901234567890123 number,longc4812345678901234567890123 number,longc4912345678901234567890123 number,longc5012345678901234567890123 number,longc5112345678901234567890123 number,longc5212345678901234567890123 number,longc5312345678901234567890123 number,longc5412345678901234567890123 number,longc5512345678901234567890123 number,longc5612345678901234567890123 number,longc5712345678901234567890123 number,longc5812345678901234567890123 number,longc5912345678901234567890123 number,longc6012345678901234567890123 number,longc6112345678901234567890123 number,longc6212345678901234567890123 number,longc6312345678901234567890123 number,longc6412345678901234567890123 number,longc6512345678901234567890123 number,longc6612345678901234567890123 number,longc6712345678901234567890123 number,longc6812345678901234567890123 number,longc6912345678901234567890123 number,longc7012345678901234567890123 number,longc7112345678901234567890123 number,longc7212345678901234567890123 number,longc7312345678901234567890123 number,longc7412345678901234567890123 number,longc7512345678901234567890123 number,longc7612345678901234567890123 number,longc7712345678901234567890123 number,longc7812345678901234567890123 number,longc7912345678901234567890123 number,longc8012345678901234567890123 number,longc8112345678901234567890123 number,longc8212345678901234567890123 number,longc8312345678901234567890123 number,longc8412345678901234567890123 number,longc8512345678901234567890123 number,longc8612345678901234567890123 number,longc8712345678901234567890123 number,longc8812345678901234567890123 number,longc8912345678901234567890123 number,longc9012345678901234567890123 number,longc9112345678901234567890123 number,longc9212345678901234567890123 number,longc9312345678901234567890123 number,longc9412345678901234567890123 number,longc9512345678901234567890123 number,longc9612345678901234567890123 number,longc9712345678901234567890123 number,longc9812345678901234567890123 number,longc9912345678901234567890123 number,long10012345678901234567890123 number,long10112345678901234567890123 number,long10212345678901234567890123 number,long10312345678901234567890123 number,long10412345678901234567890123 number,long10512345678901234567890123 number,long10612345678901234567890123 number,long10712345678901234567890123 number,long10812345678901234567890123 number,long10912345678901234567890123 number,long11012345678901234567890123 number,long11112345678901234567890123 number,long11212345678901234567890123 number,long11312345678901234567890123 number,long11412345678901234567890123 number,long11512345678901234567890123 number,long11612345678901234567890123 number,long11712345678901234567890123 number,long11812345678901234567890123 number,long11912345678901234567890123 number,long12012345678901234567890123 number,long12112345678901234567890123 number,long12212345678901234567890123 number,long12312345678901234567890123 number,long12412345678901234567890123 number,long12512345678901234567890123 number,long12612345678901234567890123 number,long12712345678901234567890123 number,long12812345678901234567890123 number,long12912345678901234567890123 number,long13012345678901234567890123 number,long13112345678901234567890123 number,long13212345678901234567890123 number,long13312345678901234567890123 number,long13412345678901234567890123 number,long13512345678901234567890123 number,long13612345678901234567890123 number,long13712345678901234567890123 number,long13812345678901234567890123 number,long13912345678901234567890123 number,long14012345678901234567890123 number,long14112345678901234567890123 number,long14212345678901234567890123 number,long14312345678901234567890123 number,long14412345678901234567890123 number,long14512345678901234567890123 number,long14612345678901234567890123 number,long14712345678901234567890123 number,long14812345678901234567890123 number,long14912345678901234567890123 number,long15012345678901234567890123 number,long15112345678901234567890123 number,long15212345678901234567890123 number,long15312345678901234567890123 number,long15412345678901234567890123 number,long15512345678901234567890123 number,long15612345678901234567890123 number,long15712345678901234567890123 number,long15812345678901234567890123 number,long15912345678901234567890123 number,long16012345678901234567890123 number,long16112345678901234567890123 number,long16212345678901234567890123 number,long16312345678901234567890123 number,long16412345678901234567890123 number,long16512345678901234567890123 number,long16612345678901234567890123 number,long16712345678901234567890123 number,long16812345678901234567890123 number,long16912345678901234567890123 number,long17012345678901234567890123 number,long17112345678901234567890123 number,long17212345678901234567890123 number,long17312345678901234567890123 number,long17412345678901234567890123 number,long17512345678901234567890123 number,long17612345678901234567890123 number,long17712345678901234567890123 number,long17812345678901234567890123 number,long17912345678901234567890123 number,long18012345678901234567890123 number,long18112345678901234567890123 number,long18212345678901234567890123 number,long18312345678901234567890123 number,long18412345678901234567890123 number,long18512345678901234567890123 number,long18612345678901234567890123 number,long18712345678901234567890123 number,long18812345678901234567890123 number,long18912345678901234567890123 number,long19012345678901234567890123 number,long19112345678901234567890123 number,long19212345678901234567890123 number,long19312345678901234567890123 number,long19412345678901234567890123 number,long19512345678901234567890123 number,long19612345678901234567890123 number,long19712345678901234567890123 number,long19812345678901234567890123 number,long19912345678901234567890123 number,long20012345678901234567890123 number,long20112345678901234567890123 number,long20212345678901234567890123 number,long20312345678901234567890123 number,long20412345678901234567890123 number,long20512345678901234567890123 number,long20612345678901234567890123 number,long20712345678901234567890123 number,long20812345678901234567890123 number,long20912345678901234567890123 number,long21012345678901234567890123 number,long21112345678901234567890123 number,long21212345678901234567890123 number,long21312345678901234567890123 number,long21412345678901234567890123 number,long21512345678901234567890123 number,long21612345678901234567890123 number,long21712345678901234567890123 number,long21812345678901234567890123 number,long21912345678901234567890123 number,long22012345678901234567890123 number,long22112345678901234567890123 number,long22212345678901234567890123 number,long22312345678901234567890123 number,long22412345678901234567890123 number,long22512345678901234567890123 number,long22612345678901234567890123 number,long22712345678901234567890123 number,long22812345678901234567890123 number,long22912345678901234567890123 number,long23012345678901234567890123 number,long23112345678901234567890123 number,long23212345678901234567890123 number,long23312345678901234567890123 number,long23412345678901234567890123 number,long23512345678901234567890123 number,long23612345678901234567890123 number,long23712345678901234567890123 number,long23812345678901234567890123 number,long23912345678901234567890123 number,long24012345678901234567890123 number,long24112345678901234567890123 number,long24212345678901234567890123 number,long24312345678901234567890123 number,long24412345678901234567890123 number,long24512345678901234567890123 number,long24612345678901234567890123 number,long24712345678901234567890123 number,long24812345678901234567890123 number,long24912345678901234567890123 number,long25012345678901234567890123 number,long25112345678901234567890123 number,long25212345678901234567890123 number,long25312345678901234567890123 number,long25412345678901234567890123 number,long25512345678901234567890123 number,long25612345678901234567890123 number,long25712345678901234567890123 number,long25812345678901234567890123 number,long25912345678901234567890123 number,long26012345678901234567890123 number,long_col long) tablespace MASK_TBS");
        // The create above names 260 NUMBER columns, each exactly 30 characters long ('longco1'
        // plus 23 digits, for example), followed by one LONG column. This insert supplies 261
        // values positionally in that order, the last, 'abcd', going to long_col, so adding or
        // removing a column means changing both lists.
        executeTargetSQL("insert into system.lots_of_long_columns values (1,2,3,4,5,6,7,8,9,0,11,12,13,14,15,16,17,18,19,20,23,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,91,92,93,94,95,96,97,98,99,100,201,202,203,204,205,206,207,208,209,210,211,212,213,214,215,216,217,218,219,220,223,222,223,224,225,226,227,228,229,230,231,232,233,234,235,236,237,238,239,240,241,242,243,244,245,246,247,248,249,250,251,252,253,254,255,256,257,258,259,260,261,262,263,264,265,266,267,268,269,270,271,272,273,274,275,276,277,278,279,280,281,282,283,284,285,286,287,288,289,290,291,292,293,294,295,296,297,298,299,200,201,202,203,204,205,206,207,208,209,210,211,212,213,214,215,216,217,218,219,220,223,222,223,224,225,226,227,228,229,230,231,232,233,234,235,236,237,238,239,240,241,242,243,244,245,246,247,248,249,250,251,252,253,254,255,256,257,258,259,260,'abcd')");

        //=============== create and populate simple tables  ========================

        executeTargetSQL("CREATE USER BE_TEST identified by dm_mask_test");
        executeTargetSQL("grant connect, resource, unlimited tablespace, dba to BE_TEST");

        // REGION_NAME is LONG, and a table can hold only one LONG column. BE_TEST.COUNTRIES
        // references this primary key further down.
        executeTargetSQL("CREATE TABLE system.REGIONS ( REGION_ID NUMBER primary key,  REGION_NAME LONG) LOGGING tablespace MASK_TBS");
        executeTargetSQL("insert into SYSTEM.REGIONS values( 1, 'A')");
        executeTargetSQL("insert into SYSTEM.REGIONS values( 2, 'B')");
        executeTargetSQL("insert into SYSTEM.REGIONS values( 3, 'C')");
        executeTargetSQL("insert into SYSTEM.REGIONS values( 4, 'D')");

        // Same shape as REGIONS but without any key, so repeated REGION_ID values would be
        // accepted.
        executeTargetSQL("CREATE TABLE SYSTEM.REGIONS2 ( REGION_ID NUMBER,  REGION_NAME LONG) LOGGING tablespace MASK_TBS");
        executeTargetSQL("insert into SYSTEM.REGIONS2 values( 1, 'E')");
        executeTargetSQL("insert into SYSTEM.REGIONS2 values( 2, 'F')");

        //=============== create and populate partitioned table  ========================

        executeTargetSQL("CREATE TABLE SYSTEM.REGIONS3 ( REGION_ID NUMBER, REGION_NAME VARCHAR2(25), CONSTRAINT REGIONS3_PK PRIMARY KEY (REGION_ID) VALIDATE ) TABLESPACE SYSTEM PCTFREE 10 PCTUSED 40 INITRANS 1 MAXTRANS 255 STORAGE ( INITIAL 16K NEXT 16K MINEXTENTS 1 MAXEXTENTS 505 PCTINCREASE 50 FREELISTS 1 FREELIST GROUPS 1 BUFFER_POOL DEFAULT) LOGGING PARTITION BY RANGE (REGION_ID) (PARTITION REGIONS3_P1 VALUES LESS THAN (2) TABLESPACE SYSTEM, PARTITION REGIONS3_P2 VALUES LESS THAN (3) TABLESPACE SYSTEM, PARTITION REGIONS3_P3 VALUES LESS THAN (4) TABLESPACE SYSTEM, PARTITION REGIONS3_P4 VALUES LESS THAN (5) TABLESPACE SYSTEM, PARTITION REGIONS3_P5 VALUES LESS THAN (6) TABLESPACE SYSTEM, PARTITION REGIONS3_P6 VALUES LESS THAN (7) TABLESPACE SYSTEM, PARTITION REGIONS3_P7 VALUES LESS THAN (8) TABLESPACE SYSTEM, PARTITION REGIONS3_P8 VALUES LESS THAN (9) TABLESPACE SYSTEM, PARTITION REGIONS3_P9 VALUES LESS THAN (10) TABLESPACE SYSTEM, PARTITION REGIONS3_P10 VALUES LESS THAN (MAXVALUE) tablespace MASK_TBS)");

        // 0 and every negative id fall below 2 and go to REGIONS3_P1 along with 1. Ids 2 to 9 get
        // one partition each, P2 to P9. Ids 10 to 13 fall into REGIONS3_P10, the MAXVALUE
        // partition and the only one in MASK_TBS.
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 1, 'A')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 2, 'B')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 3, 'C')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 4, 'D')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 5, 'E')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 6, 'F')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 7, 'G')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 8, 'H')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 9, 'I')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 10, 'J')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 0, 'K')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( -1, 'L')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( -2, 'M')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( -9, 'N')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( -10, 'O')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 11, 'P')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 12, 'Q')");
        executeTargetSQL("insert into SYSTEM.REGIONS3 values( 13, 'R')");


        // Partition names repeat those of REGIONS3, which is allowed because a partition name only
        // has to be unique within its table. There is no key, so region ids repeat and NULLs are
        // kept.
        executeTargetSQL("CREATE TABLE SYSTEM.REGIONS4 ( REGION_ID NUMBER, REGION_NAME VARCHAR2(25)  ) TABLESPACE SYSTEM PCTFREE 10 PCTUSED 40 INITRANS 1 MAXTRANS 255 STORAGE ( INITIAL 16K NEXT 16K MINEXTENTS 1 MAXEXTENTS 505 PCTINCREASE 50 FREELISTS 1 FREELIST GROUPS 1 BUFFER_POOL DEFAULT) LOGGING PARALLEL PARTITION BY RANGE (REGION_ID) (PARTITION REGIONS3_P1 VALUES LESS THAN (2) TABLESPACE SYSTEM, PARTITION REGIONS3_P2 VALUES LESS THAN (3) TABLESPACE SYSTEM, PARTITION REGIONS3_P3 VALUES LESS THAN (4) TABLESPACE SYSTEM, PARTITION REGIONS3_P4 VALUES LESS THAN (5) TABLESPACE SYSTEM, PARTITION REGIONS3_P5 VALUES LESS THAN (6) TABLESPACE SYSTEM, PARTITION REGIONS3_P6 VALUES LESS THAN (7) TABLESPACE SYSTEM, PARTITION REGIONS3_P7 VALUES LESS THAN (8) TABLESPACE SYSTEM, PARTITION REGIONS3_P8 VALUES LESS THAN (9) TABLESPACE SYSTEM, PARTITION REGIONS3_P9 VALUES LESS THAN (10) TABLESPACE SYSTEM, PARTITION REGIONS3_P10 VALUES LESS THAN (MAXVALUE) tablespace MASK_TBS)");

        // Rows per partition: P1 gets two rows with id 1, P2 six with id 2, P5 two, P7 four, and
        // P10 four (ids 10 and 11). The two NULL ids also go to P10, the MAXVALUE partition,
        // because range partitioning sorts NULL keys above every value.
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 1, 'A')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 1, 'B')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'C')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'D')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'E')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'F')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'G')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 2, 'H')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 5, 'I')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 5, 'J')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 7, 'K')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 7, 'L')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 7, 'M')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 7, 'N')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 10, 'O')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 11, 'P')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 11, 'Q')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( 11, 'R')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( null,'S')");
        executeTargetSQL("insert into SYSTEM.REGIONS4 values( null,'T')");

        // Added after the inserts, so it validates the existing rows: ids 1, 2, 5, 7, 10 and 11
        // all exist in REGIONS3, and the two NULL rows are not checked. REGIONS3 must already have
        // its primary key.
        executeTargetSQL("ALTER TABLE SYSTEM.REGIONS4 ADD (CONSTRAINT REG4_FK FOREIGN KEY (REGION_ID) REFERENCES SYSTEM.REGIONS3 (REGION_ID)  )");

        //=============== create and populate iot table  ========================

        executeTargetSQL("grant references on SYSTEM.REGIONS to be_test");
        // An index-organized table must have a primary key, here COUNTRY_ID. Its foreign key to
        // SYSTEM.REGIONS relies on the REFERENCES grant issued just before the create.
        executeTargetSQL("CREATE TABLE BE_TEST.COUNTRIES ( COUNTRY_ID CHAR(2),  COUNTRY_NAME VARCHAR2(40),  REGION_ID NUMBER,  CONSTRAINT COUNTRY_C_ID_PK PRIMARY KEY (COUNTRY_ID)  VALIDATE ) ORGANIZATION INDEX  LOGGING tablespace MASK_TBS");
        executeTargetSQL("ALTER TABLE BE_TEST.COUNTRIES ADD (CONSTRAINT COUNTR_REG_FK FOREIGN KEY (REGION_ID) REFERENCES SYSTEM.REGIONS (REGION_ID)  )");
        // Numeric ids go into CHAR(2) as text padded to two characters, so 9 is stored as '9 '.
        // Region ids 3 and 4 exist in SYSTEM.REGIONS.
        executeTargetSQL("insert into BE_TEST.COUNTRIES values( 9, 'USA', 3)");
        executeTargetSQL("insert into BE_TEST.COUNTRIES values( 10, 'MEXICO', 4)");
        executeTargetSQL("insert into BE_TEST.COUNTRIES values( 11, 'FRANCE', 3)");
        executeTargetSQL("insert into BE_TEST.COUNTRIES values( 12, 'ITALY', 3)");

        // Statistics are gathered only after the rows are in, so they describe the loaded data;
        // the same holds for every GATHER_TABLE_STATS call below.
        executeTargetSQL("BEGIN\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'REGIONS', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'REGIONS2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'REGIONS3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'REGIONS4', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('BE_TEST', 'COUNTRIES', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\nEND;");

        //=============== create and populate table to hold almost all datatypes ========================
        if (is9i()) {
            // FLOAT, DOUBLE PRECISION and plain TIMESTAMP stand in for BINARY_FLOAT, BINARY_DOUBLE
            // and TIMESTAMP WITH TIME ZONE of the other branch. Column names and order match in
            // both, so the inserts below work for either.
            executeTargetSQL("create table DT_TEST(c1 CHAR(10), c2 NCHAR(1), c3 NVARCHAR2(10), c4 VARCHAR2(3), c5 RAW(3), " +
                    "c6 NUMBER(2), c7 FLOAT, c8 FLOAT, c9 DOUBLE PRECISION, c10 DATE, c11 TIMESTAMP, c12 TIMESTAMP, " +
                    "constraint DT_TEST_PK primary key (c1, c2)) tablespace MASK_TBS");
        }
        else {
            executeTargetSQL("create table DT_TEST(c1 CHAR(10), c2 NCHAR(1), c3 NVARCHAR2(10), c4 VARCHAR2(3), c5 RAW(3), " +
                    "c6 NUMBER(2), c7 FLOAT, c8 BINARY_FLOAT, c9 BINARY_DOUBLE, c10 DATE, c11 TIMESTAMP, c12 TIMESTAMP WITH TIME ZONE, " +
                    "constraint DT_TEST_PK primary key (c1, c2)) tablespace MASK_TBS");
        }

        // c1 is CHAR(10), so ' 11aA  ' is blank-padded to ten characters. (c1, c2) is the key, and
        // c2 here is a single space. c6 is NUMBER(2) and must stay below 100, and c4 takes at most
        // 3 bytes. Subtracting a number from sysdate or systimestamp moves it back that many days,
        // fractions included.
        executeTargetSQL("insert into DT_TEST values (' 11aA  ', ' ', '1234', 'acw', '123', 67, 12.34, 4.23, 1.63727, " +
                "sysdate -550.273, systimestamp - 9538.3939792373, systimestamp -796.6728)");
        executeTargetSQL("insert into DT_TEST values (' 12aA  ', 'e', 'd234', 'ard', '223', 27, 12.54, 17.23, .235283563727, " +
                "sysdate -300.2738673, systimestamp -86538.3939592373, systimestamp -72.6728)");
        executeTargetSQL("insert into DT_TEST values (' 13aA  ', 'a', '1d34', 'ecd', '323', 37, 12.44, 845.23, 78.35283563727, " +
                "sysdate -400.2738673, systimestamp - 1738.3356792373, systimestamp -746.6728)");
        executeTargetSQL("insert into DT_TEST values (' 14aA  ', 'd', '12d4', 'wcd', '423', 47, 11.34, 945.23, 345.5283563727, " +
                "sysdate -150.2738673, systimestamp - 1448.3339792373, systimestamp -999.6928)");

        // Index-organized copy keyed on c1 alone. Columns up to c4 stay in the index, and c5
        // onward go to the overflow segment. c1 must therefore be unique across DT_TEST, which its
        // four rows are.
        executeTargetSQL("create table DT_TEST2(c1 primary key, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12) " +
                "organization index including c4 overflow tablespace MASK_TBS as select * from DT_TEST");
        // Range bounds compare as text. ' 11aA' sorts below ' 12' and goes to ABCD_P1. ' 12aA'
        // sorts above ' 12' but below ' 13' and goes to ABCD_P2. ' 13aA' and ' 14aA' go to
        // ABCD_P3. Each partition is split into hash subpartitions S1 and S2.
        executeTargetSQL("create table DT_TEST3(c1 primary key, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12) " +
                "tablespace MASK_TBS PARTITION BY RANGE (C1) SUBPARTITION BY HASH (C1) SUBPARTITION TEMPLATE (SUBPARTITION S1 , " +
                "SUBPARTITION S2 ) (PARTITION ABCD_P1 VALUES LESS THAN (' 12'), PARTITION ABCD_P2 VALUES LESS THAN (' 13'), " +
                "PARTITION ABCD_P3 VALUES LESS THAN (MAXVALUE)) as select * from DT_TEST");
        // With bounds ' 12' and ' 14', ' 11aA' lands in ABCD_P1, ' 12aA' and ' 13aA' in ABCD_P2,
        // and ' 14aA' in ABCD_P3. Subpartition S1 takes only the exact value '13', which none of
        // the blank-padded c1 values equal, so every row sits in S2 (DEFAULT).
        executeTargetSQL("create table DT_TEST4(c1 primary key, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12) tablespace MASK_TBS  PARTITION BY " +
                "RANGE (C1) SUBPARTITION BY LIST (C1) SUBPARTITION TEMPLATE (SUBPARTITION S1 VALUES ('13') , " +
                "SUBPARTITION S2 VALUES (DEFAULT) ) (PARTITION ABCD_P1 VALUES LESS THAN (' 12'), PARTITION ABCD_P2 VALUES " +
                "LESS THAN (' 14'), PARTITION ABCD_P3 VALUES LESS THAN (MAXVALUE)) as select * from DT_TEST");
        // The primary key is created disabled and not validated. Partition ABCD_P1 takes only the
        // exact value '11'; the padded c1 values don't equal it, so all four rows go to ABCD_P2
        // (DEFAULT).
        executeTargetSQL("create table DT_TEST5(c1 primary key disable novalidate, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12) " +
                "tablespace MASK_TBS PARTITION BY LIST (C1) (PARTITION ABCD_P1 VALUES ('11'), " +
                "PARTITION ABCD_P2 VALUES (DEFAULT)) as select * from DT_TEST");

        executeTargetSQL("BEGIN\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DT_TEST', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DT_TEST2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DT_TEST3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DT_TEST4', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n    DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DT_TEST5', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\nEND;");

        //=============== Indexes + Constraints + Table  ========================

        executeTargetSQL("CREATE USER BDM_TEST identified by dm_test");
        // BDM_TEST gets no dba role, unlike BE_TEST, dmhr and dmoe; its tables here are created by
        // the connected account through the ANY privileges.
        executeTargetSQL("grant connect, resource, unlimited tablespace to BDM_TEST");
        executeTargetSQL("CREATE TABLE BDM_TEST.DMTEST (col1 number, col2 varchar2(100), col3 number, col4 varchar2(100), col5 number  NOT NULL) tablespace MASK_TBS");
        executeTargetSQL("CREATE INDEX dmtest_idx1 on BDM_TEST.DMTEST(col1, col2, col3, col4) nologging TABLESPACE MASK_TBS");
        executeTargetSQL("CREATE INDEX dmtest_idx2 on BDM_TEST.DMTEST(col3, col4) nologging TABLESPACE MASK_TBS");
        executeTargetSQL("ALTER TABLE BDM_TEST.DMTEST ADD CONSTRAINT dmtest_pk PRIMARY KEY (col1,col2,col3,col4) USING INDEX " +
                "PCTFREE 10 NOLOGGING ENABLE");
        // col2 is unique on its own as well as part of the four-column key.
        executeTargetSQL("ALTER TABLE BDM_TEST.DMTEST ADD CONSTRAINT DMTEST_UC UNIQUE (col2)");
        // col5 is NOT NULL, so every row supplies it. The col1..col4 combinations and the col2
        // values A to D are all distinct, as both keys require.
        executeTargetSQL("insert into BDM_TEST.DMTEST values( 1, 'A', 3,'AAA',56789)");
        executeTargetSQL("insert into BDM_TEST.DMTEST values( 2, 'B', 4,'BBB',56789)");
        executeTargetSQL("insert into BDM_TEST.DMTEST values( 3, 'C', 3,'CCC',56789)");
        executeTargetSQL("insert into BDM_TEST.DMTEST values( 4, 'D', 4,'DDD',56789)");

        //=============== Not null combinations ========================

        executeTargetSQL("CREATE USER NN_TEST identified by NN_test");
        // Like BDM_TEST, NN_TEST receives no dba role.
        executeTargetSQL("grant connect, resource, unlimited tablespace to NN_TEST");
        executeTargetSQL("CREATE TABLE NN_TEST.NNTEST (col1 number not null, col2 number constraint col2_nn not null, col3 number not null disable novalidate, col4 number constraint col4_nn not null, unq1 number unique, unq2 number constraint unq2_nn unique, unq3 number unique disable novalidate, unq4 number constraint unq4_nn unique, pk1 number primary key, chk1 number default 1000 not null check (chk1 > 0) unique references NN_TEST.NNTEST (pk1), name varchar2(20)) tablespace MASK_TBS");
        // Row 1 carries NULL in col3, allowed only because that NOT NULL is disabled and not
        // validated. unq3 repeats (2 in rows 1 and 2) for the same reason. chk1 must be positive,
        // unique and equal to an existing pk1. Each row points at its own pk1, which a
        // self-referencing key accepts within the same insert.
        executeTargetSQL(" insert into NN_TEST.NNTEST values(1,2,NULL,1,1,1,2,1,1,1,'abc')");
        executeTargetSQL(" insert into NN_TEST.NNTEST values(2,2,2,2,2,2,2,2,2,2,'bcd')");
        executeTargetSQL(" insert into NN_TEST.NNTEST values(3,3,3,3,3,3,3,3,3,3,'cde')");
        executeTargetSQL("CREATE INDEX NN_TEST.NNTEST_IX1 on NN_TEST.NNTEST(col2,col1,name) tablespace MASK_TBS");
        // NNTEST_UQ reuses NNTEST_IX1, a non-unique index on (col2, col1, name). An index can back
        // a unique constraint when its leading columns are the constraint's columns, in any order.
        // The (col1, col2) pairs 1-2, 2-2 and 3-3 are distinct.
        executeTargetSQL("ALTER TABLE NN_TEST.NNTEST ADD CONSTRAINT NNTEST_UQ UNIQUE(col1, col2) USING INDEX NN_TEST.NNTEST_IX1");
        // RELY DISABLE NOVALIDATE records the constraint without enforcing it and without checking
        // existing rows.
        executeTargetSQL("ALTER TABLE NN_TEST.NNTEST ADD CONSTRAINT NNTEST_UQ2 UNIQUE(col2, name) RELY DISABLE NOVALIDATE");
        // The check is added while every name is non-blank, then disabled, and only then is the
        // blank-name row inserted. Reordering any of these three steps makes one of the statements
        // fail.
        executeTargetSQL("ALTER TABLE NN_TEST.NNTEST ADD CONSTRAINT N_NAME CHECK( name <> ' ')");
        executeTargetSQL("ALTER TABLE NN_TEST.NNTEST DISABLE CONSTRAINT N_NAME");
        executeTargetSQL(" insert into NN_TEST.NNTEST values(4,4,4,4,4,4,4,4,4,4,' ')");

        //=============== Default Column Values ========================

        executeTargetSQL("CREATE TABLE BDM_TEST.COL_DEF_VALUES( title_id          NUMBER(4) not null primary key, title_name        VARCHAR2(32), " +
                "title_added_date  DATE default sysdate, title_author      VARCHAR2(32) default 'unknown', " +
                "price             NUMBER(7)default to_number(decode(substrb(userenv('CLIENT_INFO'),1,1),' ',null," +
                "substrb(userenv('CLIENT_INFO'),1,10))) ) tablespace MASK_TBS");
        // Only title_id and title_name are given, so the defaults fill the rest: title_added_date
        // gets sysdate and title_author 'unknown'. price comes from the session's CLIENT_INFO:
        // NULL when it is unset or begins with a space, otherwise its first 10 bytes read as a
        // number. A non-numeric CLIENT_INFO makes these inserts fail.
        executeTargetSQL("insert into BDM_TEST.COL_DEF_VALUES (title_id, title_name) values (1, 'abc')");
        executeTargetSQL("insert into BDM_TEST.COL_DEF_VALUES (title_id, title_name) values (2, 'def')");
        executeTargetSQL("insert into BDM_TEST.COL_DEF_VALUES (title_id, title_name) values (3, 'pqr')");
        executeTargetSQL("insert into BDM_TEST.COL_DEF_VALUES (title_id, title_name) values (4, 'xyz')");

        //=============== Text Index ========================

        executeTargetSQL("CREATE TABLE BDM_TEST.TAB_TEXT_IDX(CANDIDATE_ID NUMBER NOT NULL, FIRST_NAME VARCHAR2(25), " +
                "MIDDLE_NAME VARCHAR2(25), LAST_NAME VARCHAR2(25), EMAIL VARCHAR2(255), RESUME_TEXT CLOB DEFAULT 'Add Resume Text', " +
                "CONSTRAINT CANDIDATE_PK PRIMARY KEY (CANDIDATE_ID)) tablespace MASK_TBS");
        // A CONTEXT index needs Oracle Text (the CTXSYS schema) in the target database. memory
        // 52428800 is 50 MB (50 x 1024 x 1024 bytes) of indexing memory. The index exists before
        // the rows go in, and by default such an index takes in new rows only when it is
        // synchronized.
        executeTargetSQL("CREATE INDEX BDM_TEST.TEXT_IDX ON BDM_TEST.TAB_TEXT_IDX(\"RESUME_TEXT\") INDEXTYPE IS " +
                "\"CTXSYS\".\"CONTEXT\" PARAMETERS ('DATASTORE CTXSYS.DEFAULT_DATASTORE              FILTER " +
                "CTXSYS.NULL_FILTER              memory 52428800' ) ");
        // '' is NULL in Oracle, so MIDDLE_NAME stays NULL in all four rows.
        executeTargetSQL("insert into BDM_TEST.TAB_TEXT_IDX values (1, 'abc', '', 'aa', 'abc.aa@web.com', 'computer programmer resume')");
        executeTargetSQL("insert into BDM_TEST.TAB_TEXT_IDX values (2, 'zzz', '', 'yy', 'zzz.yy@net.com', 'development manager resume')");
        executeTargetSQL("insert into BDM_TEST.TAB_TEXT_IDX values (3, 'yyy', '', 'zz', 'yyy.zz@internet.com', 'network admin resume')");
        executeTargetSQL("insert into BDM_TEST.TAB_TEXT_IDX values (4, 'bbb', '', 'aa', 'bbb.aa@theNET.com', 'database admin resume')");

        //=============== System Generated name ========================

        executeTargetSQL("create table sysgen_tab(\n" +
                "id number primary key,\n" +
                "first_name varchar2(32) not null,\n" +
                "last_name  varchar2(32) constraint ln_nn not null,\n" +
                "address varchar2(64),\n" +
                "email varchar2(32) not null unique)");

        // first_name NOT NULL, the UNIQUE on email and the primary key carry no names, so the
        // database generates theirs; ln_nn is the only named constraint. With no tablespace clause
        // the table goes to mask_tbs, the default set for the connected account.
        executeTargetSQL("insert into sysgen_tab values (1, 'Harrison', 'Pacino', '2515 Bloyd Ave', 'Harrison.Pacino@ANI.COM')");
        executeTargetSQL("insert into sysgen_tab values (2, 'Constantin', 'Welles', '514 W Superior St', 'Constantin.Welles@ANHINGA.COM')");
        executeTargetSQL("insert into sysgen_tab values (3, 'Manisha', 'Taylor', '8768 N State Rd 37', 'Manisha.Taylor@AUKLET.COM')");
        executeTargetSQL("insert into sysgen_tab values (4, 'Meenakshi', 'Mason', '136 E Market St #800', 'Meenakshi.Mason@JACANA.COM')");
        executeTargetSQL("insert into sysgen_tab values (5, 'Daniel', 'Costner', '2067 Rollett Ln', 'Daniel.Costner@PARULA.COM')");
        executeTargetSQL("insert into sysgen_tab values (6, 'Charles', 'Field', '8201 Livernois Ave', 'Charles.Field@BECARD.COM')");

        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'SYSGEN_TAB', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        //=============== packages, procedures, functions, triggers ========================

        executeTargetSQL("create table albums (" +
                "    album_id     number," +
                "    album_name   varchar2(32)," +
                "    artist_id    number," +
                "    genre        varchar2(16)," +
                "    label        varchar2(32))");

        executeTargetSQL("create table songs (" +
                "    song_id   number," +
                "    song_name varchar2(32)," +
                "    album_id  number)");

        // AUTHID CURRENT_USER: the package runs with the caller's rights, so albums and songs in
        // its cursors resolve against the caller's schema at run time.
        executeTargetSQL("CREATE OR REPLACE PACKAGE mypack\n" +
                "AUTHID CURRENT_USER AS\n" +
                "  cursor album_list is select album_id from albums;\n" +
                "  cursor song_list is select song_id from songs;\n" +
                "  PROCEDURE delete_songs(id number);\n" +
                "END mypack;");

        executeTargetSQL("CREATE OR REPLACE PACKAGE BODY mypack AS\n" +
                "  PROCEDURE delete_songs(id number) AS\n" +
                "  BEGIN\n" +
                "      delete from songs s where s.album_id=id;\n" +
                "  END delete_songs;\n" +
                "END mypack;");

        // Created after mypack so that its call to mypack.delete_songs compiles against an
        // existing package.
        executeTargetSQL("CREATE OR REPLACE TRIGGER delete_songs_trigger\n" +
                "BEFORE DELETE ON albums\n" +
                "  FOR EACH ROW\n" +
                "  BEGIN\n" +
                "      mypack.delete_songs(:new.album_id);\n" +
                "  END delete_songs_trigger;");


        executeTargetSQL("insert into albums values(1, 'delhi6', 1, 'film music', 'tseries')");
        executeTargetSQL("insert into songs values(1, 'delhi6', 1)");
        executeTargetSQL("insert into songs values(2, 'masakkali', 1)");
        executeTargetSQL("insert into songs values(3, 'rehna tu', 1)");
        executeTargetSQL("insert into songs values(4, 'kala bandar', 1)");
        executeTargetSQL("insert into songs values(5, 'genda phool', 1)");

        //=============== materialized view logs ========================

        executeTargetSQL("create table mvlog1 (id number primary key, name varchar2(32))");
        executeTargetSQL("create table mvlog2 (id number primary key, name varchar2(32))");
        // Both logs exist before the 99 rows are inserted, so those inserts are recorded in them.
        executeTargetSQL("create materialized view log on mvlog1 with primary key excluding new values");
        executeTargetSQL("create materialized view log on mvlog2 with primary key excluding new values");
        // The foreign key is unnamed. mvlog2.id is both its own primary key and a reference to
        // mvlog1.
        executeTargetSQL("alter table mvlog2 add foreign key(id) references mvlog1(id)");
        // Each iteration inserts the mvlog1 row before the mvlog2 row with the same id, as the
        // foreign key requires. Ids run 1 to 99, with names like 'aa7' and 'bb7'.
        executeTargetSQL("begin\n" +
                "  for i in 1..99 loop\n" +
                "      insert into mvlog1 values(i, 'aa'||i);\n" +
                "      insert into mvlog2 values(i, 'bb'||i);\n" +
                "  end loop;\n" +
                "end;");

        //=============== create dept and emp  =========================

        executeTargetSQL("CREATE TABLE DEPT\n" +
                "(    DEPTNO NUMBER(7,0) NOT NULL ENABLE,\n" +
                "     DNAME VARCHAR2(12),\n" +
                "     LOC VARCHAR2(13)\n" +
                ") tablespace MASK_TBS\n");

        // dept gets its primary key only after emp is loaded. deptno 10 to 70 covers every deptno
        // used in emp (10, 20, 30).
        executeTargetSQL("insert into dept values( 10, 'CLERK', 'NEW YORK')");
        executeTargetSQL("insert into dept values( 20, 'SALESMAN',   'DALLAS')");
        executeTargetSQL("insert into dept values( 30, 'MANAGER',      'CHICAGO')");
        executeTargetSQL("insert into dept values( 40, 'ANALYST', 'BOSTON')");
        executeTargetSQL("insert into dept values( 50, 'PRESIDENT', 'SAN JUAN')");
        executeTargetSQL("insert into dept values( 60, 'VP', 'MUMBAI')");
        executeTargetSQL("insert into dept values( 70, 'ENGINEER', 'LONDON')");

        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DEPT', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        // Commits dept through the shared connection before emp is created.
        m_repConn.commit();
        System.out.println("Created dept.");

        executeTargetSQL("create table emp ("
                + " EMPNO    NUMBER(4) not null primary key,"
                + " ENAME    VARCHAR2(12),"
                + " JOB      VARCHAR2(12),"
                + " MGR      NUMBER(4),"
                + " HIREDATE DATE,"
                + " SAL      NUMBER(9,2),"
                + " COMM     NUMBER(9,2),"
                + " DEPTNO   NUMBER(7)"
                + " ) tablespace MASK_TBS");
        // Dates are DD-MON-RR text with English month names, converted through the session's date
        // format, so these inserts depend on NLS settings that accept '17-DEC-80'. Several mgr
        // values point at rows inserted later (7902, 7698, 101, 7566, 100, 7782), so emp_mgr_fk is
        // added only after every row is in.
        executeTargetSQL("insert into emp values(7369, 'SMITH'  ,'CLERK',    7902, '17-DEC-80',  800, null, 20)");
        executeTargetSQL("insert into emp values(7499, 'ALLEN'  ,'SALESMAN', 7698, '20-FEB-81', 1600, 300 , 30)");
        executeTargetSQL("insert into emp values(7521, 'WARD '  ,'SALESMAN', 7698, '22-FEB-81', 1250, 500 , 30)");
        executeTargetSQL("insert into emp values(7566, 'JONES'  ,'MANAGER',  101, '02-APR-81', 2975, null, 20)");
        executeTargetSQL("insert into emp values(7654, 'MARTIN' ,'SALESMAN', 7698, '28-SEP-81', 1250, 1400, 30)");
        executeTargetSQL("insert into emp values(7698, 'BLAKE'  ,'MANAGER',  101, '01-MAY-81', 2850, null, 30)");
        executeTargetSQL("insert into emp values(7782, 'CLARK'  ,'MANAGER',  101, '09-JUN-81', 2450, null, 10)");
        executeTargetSQL("insert into emp values(100, 'SCOTT'  ,'ANALYST',  7566, '19-APR-87', 3000, null, 20)");
        executeTargetSQL("insert into emp values(101, 'KING'   ,'PRESIDENT',null, '17-NOV-81', 5000, null, 10)");
        executeTargetSQL("insert into emp values(7844, 'TURNER' ,'SALESMAN', 7698, '08-SEP-81', 1500,   0 , 30)");
        executeTargetSQL("insert into emp values(7876, 'ADAMS'  ,'CLERK',    100, '23-MAY-87', 1100, null, 20)");
        executeTargetSQL("insert into emp values(7900, 'JAMES'  ,'CLERK',    7698, '03-DEC-81',  950, null, 30)");
        executeTargetSQL("insert into emp values(7902, 'FORD'   ,'ANALYST',  7566, '03-DEC-81', 3000, null, 20)");
        executeTargetSQL("insert into emp values(7934, 'MILLER' ,'CLERK',    7782, '23-JAN-82', 1300, null, 10)");
        executeTargetSQL("insert into emp values(7935, 'ROB' ,'ENGINEER',    7782, '23-JAN-82', 1300, null, 10)");
        executeTargetSQL("insert into emp values(7936, 'BOB' ,'VP',    7782, '23-JAN-82', 1300, null, 10)");
        // sal 991300 fits NUMBER(9,2), whose largest value is 9999999.99. ename here differs from
        // empno 101's only in letter case, and ename has no uniqueness rule.
        executeTargetSQL("insert into emp values(102, 'King' ,'PRESIDENT', NULL, '23-JAN-80', 991300, null, 10)");
        //=============== add constraint table emp ========================

        executeTargetSQL("alter table emp add constraint emp_mgr_fk foreign key (mgr) references emp (empno)");

        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'EMP', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        m_repConn.commit();

        // Created after emp is loaded, so existing rows are never checked. From then on, any
        // insert or update of emp whose deptno has no dept row raises bad_row; it is not handled,
        // so the statement fails. Current deptno values 10, 20 and 30 all exist in dept.
        executeTargetSQL("create or replace trigger emp_trig \n" +
                "after insert or update on emp for each row \n" +
                "declare \n" +
                "cnt number(11):=0; \n" +
                "bad_row EXCEPTION; \n" +
                "begin \n" +
                "  select count(*) into cnt from dept where deptno = :new.deptno; \n" +
                "  if (cnt < 1) then \n" +
                "    raise bad_row; \n" +
                "  end if; \n" +
                "end;\n");

        //=============== add constraints dept ========================

        executeTargetSQL("alter table dept add constraint dept_pk primary key (deptno)");

        //=============== add constraints emp ========================

        executeTargetSQL("alter table emp add constraint emp_fk foreign key (deptno) references dept (deptno)");

        // refresh complete on commit: every commit that changes emp or dept rebuilds emp_dept in
        // full. It joins the two tables, so it comes after both are loaded and keyed.
        executeTargetSQL("create materialized view emp_dept refresh complete on commit as select emp.ename, dept.deptno, emp.sal, emp.comm from emp, dept where emp.deptno = dept.deptno");

        System.out.println("Created emp.");

        //=============== Star Schema  ========================

        executeTargetSQL("create table dim1 (c1, c2, c3, primary key (c1, c2, c3)) " +
                "organization index " +
                "PARTITION BY RANGE (c1) " +
                "(partition dim1_p1 values less than ('def') tablespace MASK_TBS, " +
                "partition dim1_p2 values less than ('jklm') tablespace MASK_TBS, " +
                "partition dim1_p3 values less than ('xyz') tablespace MASK_TBS, " +
                "partition dim1_p4 values less than (maxvalue) tablespace MASK_TBS) " +
                "as select owner, table_name, nvl(tablespace_name, 'SYSTEM') from dba_tables");
        // dim2 keys on 'OWNER.TABLE_NAME' and a byte size of blocks * 8192, or 10763535 where
        // blocks is NULL. scott.fact builds c4 and c5 from the same two expressions, which is what
        // lets its foreign key to dim2 find parents. dim1 above uses nvl(tablespace_name,
        // 'SYSTEM') for the same reason with fact's c3. The nvl is needed in any case, since
        // primary key columns can't be NULL.
        executeTargetSQL("create table dim2(c1, c2, constraint dim2_pk primary key (c1, c2)) tablespace MASK_TBS as select owner||'.'||table_name c1, nvl(blocks*8192, 10763535) c2 from dba_tables");
        // Object ids of every table at this moment; each fact c6 value must be found here.
        executeTargetSQL("create table dim3(c1, constraint dim3_pk primary key (c1)) tablespace MASK_TBS as select object_id from dba_objects where object_type = 'TABLE'");
        // Requires an existing SCOTT user. Tables named DIM% or FACT% are left out because the
        // dimensions were snapshotted before some of them existed: dim1 before dim2 and dim3, and
        // dim3 without itself. Including them would leave fact rows without parents when the
        // foreign keys below validate. The join keeps only objects of type TABLE, the same set
        // dim3 holds.
        executeTargetSQL("create table scott.fact (c1, c2, c3, c4, c5, c6) tablespace MASK_TBS as select t.owner, t.table_name, nvl(t.tablespace_name, 'SYSTEM'), t.owner||'.'||t.table_name, nvl(t.blocks*8192, 10763535) blocks, o.object_id from dba_tables t, dba_objects o where o.object_name = t.table_name and o.object_type = 'TABLE' and o.owner = t.owner and t.table_name not like 'DIM%' and t.table_name not like 'FACT%'");
        // Doubles every row. fact has no key, so each row now appears twice.
        executeTargetSQL("insert into scott.fact select * from scott.fact");
        // SCOTT owns the referencing table, so REFERENCES on each dimension must be granted to
        // SCOTT directly before its foreign keys can be added.
        executeTargetSQL("grant references on system.dim1 to scott");
        executeTargetSQL("grant references on system.dim2 to scott");
        executeTargetSQL("grant references on system.dim3 to scott");
        // dim1, dim2 and dim3 without a schema resolve in the connected SYSTEM schema. Only
        // fact_fk is named; the other two foreign keys get generated names.
        executeTargetSQL("alter table scott.fact add (constraint fact_fk foreign key (c1, c2, c3) references dim1(c1, c2, c3))");
        executeTargetSQL("alter table scott.fact add (foreign key (c4, c5) references dim2(c1, c2))");
        executeTargetSQL("alter table scott.fact add (foreign key (c6) references dim3(c1))");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DIM1', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DIM2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'DIM3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SCOTT', 'FACT', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        //=============== Deep Hierarchical Model  ==========

        executeTargetSQL("create table t1(" +
                "c1 varchar2(92), " +
                "c2 varchar2(30), " +
                "c3 varchar2(30), " +
                "c4 varchar2(4000), " +
                "c5 varchar2(30), " +
                "c6 varchar2(30), " +
                "\tprimary key (c1)," +
                "\tunique (c1, c2), " +
                "\tunique (c1, c2, c3)) tablespace MASK_TBS");

        // T1 above keeps unique keys on (c1, c2) and (c1, c2, c3) besides its primary key on c1,
        // because T6, T7 and T8 reference those column lists. A foreign key can point only at a
        // primary or unique key. T2 is the next level: a child of T1 through c1, keyed on (c1,
        // c2).
        executeTargetSQL("create table t2(" +
                "c1 varchar2(92), " +
                "c2 varchar2(30), " +
                "c3 varchar2(30), " +
                "c4 varchar2(4000), " +
                "c5 varchar2(30), " +
                "c6 varchar2(30), " +
                "\tprimary key (c1, c2), " +
                "\tforeign key (c1) references t1(c1)) tablespace MASK_TBS");

        // T3 hangs off T2 on (c1, c2), T4 off T3 on (c1, c2, c3) and T5 off T4 on (c1, c2, c3,
        // c4). c5 is 106 wide in T3 to T5, which load data_type into it, and 30 in the tables that
        // load object_type.
        executeTargetSQL("create table t3(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(106), c6 varchar2(30), " +
                "\tforeign key (c1, c2) references t2(c1, c2), " +
                "\tprimary key (c1, c2, c3)) tablespace MASK_TBS");

        executeTargetSQL("create table t4(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(106), c6 varchar2(30), " +
                "\tforeign key (c1, c2, c3) references t3(c1, c2, c3), " +
                "\tprimary key (c1, c2, c3, c4)) tablespace MASK_TBS");

        executeTargetSQL("create table t5(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(106), c6 varchar2(30), " +
                "\tforeign key (c1, c2, c3, c4) references t4(c1, c2, c3, c4), " +
                "\tprimary key (c1, c2, c3, c4)) tablespace MASK_TBS");

        // T6, T7 and T8 hang directly off T1, through its composite unique keys rather than the
        // primary key.
        executeTargetSQL("create table t6(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(30), c6 varchar2(30), " +
                "\tforeign key (c1, c2) references t1(c1, c2), " +
                "\tprimary key (c1, c2, c3)) tablespace MASK_TBS");

        executeTargetSQL("create table t7(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(30), c6 varchar2(30), " +
                "\tforeign key (c1, c2, c3) references t1(c1, c2, c3), " +
                "\tprimary key (c1, c2, c3, c4)) tablespace MASK_TBS");

        executeTargetSQL("create table t8(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(30), c6 varchar2(30), " +
                "\tforeign key (c1, c2, c3) references t1(c1, c2, c3), " +
                "\tprimary key (c1, c2, c3, c4)) tablespace MASK_TBS");

        // The Y tables repeat the T hierarchy with every column renamed from c7 onward, so child
        // key columns never share names with the parent columns they reference. Y5's key also
        // includes c29, one column more than T5.
        executeTargetSQL("create table Y1(c1 varchar2(92), c2 varchar2(30), c3 varchar2(30), c4 varchar2(4000), c5 varchar2(30), c6 varchar2(30), " +
                "\tprimary key (c1)," +
                "\tunique (c1, c2), " +
                "\tunique (c1, c2, c3)) tablespace MASK_TBS");

        executeTargetSQL("create table Y2(c7 varchar2(92), c8 varchar2(30), c9 varchar2(30), c10 varchar2(4000), c11 varchar2(30), c12 varchar2(30), " +
                "\tforeign key (c7) references Y1(c1)," +
                "\tprimary key (c7, c8)) tablespace MASK_TBS");

        executeTargetSQL("create table Y3(c13 varchar2(92), c14 varchar2(30), c15 varchar2(30), c16 varchar2(4000), c17 varchar2(106), c18 varchar2(30), " +
                "\tforeign key (c13, c14) references Y2(c7, c8), " +
                "\tprimary key (c13, c14, c15)) tablespace MASK_TBS");

        executeTargetSQL("create table Y4(c19 varchar2(92), c20 varchar2(30), c21 varchar2(30), c22 varchar2(4000), c23 varchar2(106), c24 varchar2(30), " +
                "\tforeign key (c19, c20, c21) references Y3(c13, c14, c15), " +
                "\tprimary key (c19, c20, c21, c22)) tablespace MASK_TBS");

        executeTargetSQL("create table Y5(c25 varchar2(92), c26 varchar2(30), c27 varchar2(30), c28 varchar2(4000), c29 varchar2(106), c30 varchar2(30), " +
                "\tforeign key (c25, c26, c27, c28) references Y4(c19, c20, c21, c22), " +
                "\tprimary key (c25, c26, c27, c28, c29)) tablespace MASK_TBS");

        executeTargetSQL("create table Y6(c31 varchar2(92), c32 varchar2(30), c33 varchar2(30), c34 varchar2(4000), c35 varchar2(30), c36 varchar2(30), " +
                "\tforeign key (c31, c32) references Y1(c1, c2), " +
                "\tprimary key (c31, c32, c33)) tablespace MASK_TBS");

        executeTargetSQL("create table Y7(c37 varchar2(92), c38 varchar2(30), c39 varchar2(30), c40 varchar2(4000), c41 varchar2(30), c42 varchar2(30), " +
                "\tforeign key (c37, c38, c39) references Y1(c1, c2, c3), " +
                "\tprimary key (c37, c38, c39, c40)) tablespace MASK_TBS");

        executeTargetSQL("create table Y8(c41 varchar2(92), c42 varchar2(30), c43 varchar2(30), c44 varchar2(4000), c45 varchar2(30), c46 varchar2(30), " +
                "\tforeign key (c41, c42, c43) references Y1(c1, c2, c3), " +
                "\tprimary key (c41, c42, c43, c44)) tablespace MASK_TBS");

        // c1 joins object id, object type and a per-object suffix with '-', e.g. 1234-TABLE-3 for
        // column 3 of table 1234. As T1's primary key, these strings must be unique. UNION removes
        // exact duplicate rows across the five branches.
        executeTargetSQL("insert into T1 select o.object_id || '-' || o.object_type || '-' || t.column_id, o.owner, o.object_name, " +
                "t.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'" +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || i.column_position, " +
                "\to.owner, o.object_name, " +
                "\ti.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_ind_columns i " +
                "where o.object_name = i.index_name and o.owner = i.index_owner and " +
                "\to.object_type = 'INDEX' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || 'm.mview_name', " +
                "\to.owner, o.object_name, " +
                "\tm.mview_name, o.object_type, o.status " +
                "from dba_objects o, dba_mviews m " +
                "where o.object_name = m.mview_name and o.owner = m.owner and " +
                "\to.object_type = 'MATERIALIZED VIEW' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || v.view_name, " +
                "\to.owner, o.object_name, " +
                "\tv.view_name, o.object_type, o.status " +
                "from dba_objects o, dba_views v " +
                "where o.object_name = v.view_name and o.owner = v.owner and " +
                "\to.object_type = 'VIEW' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || c.cluster_name, " +
                "\to.owner, o.object_name, " +
                "\tc.cluster_name, o.object_type, o.status " +
                "from dba_objects o, dba_clusters c " +
                "where o.object_name = c.cluster_name and o.owner = c.owner and " +
                "\to.object_type = 'CLUSTER' ");

        // Same c1 and c2 expressions and join as T1's TABLE branch, so each T2 row finds its
        // parent in T1.
        executeTargetSQL("insert into T2 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        // T6, T7 and T8 copy T1's materialized view, view and cluster branches column for column,
        // so their (c1, c2) and (c1, c2, c3) values exist in T1.
        executeTargetSQL("insert into T6 select o.object_id || '-' || o.object_type || '-' || 'm.mview_name', " +
                "\to.owner, o.object_name, " +
                "\tm.mview_name, o.object_type, o.status " +
                "from dba_objects o, dba_mviews m " +
                "where o.object_name = m.mview_name and o.owner = m.owner and " +
                "\to.object_type = 'MATERIALIZED VIEW'");

        executeTargetSQL("insert into T7 select o.object_id || '-' || o.object_type || '-' || v.view_name, " +
                "\to.owner, o.object_name, " +
                "\tv.view_name, o.object_type, o.status " +
                "from dba_objects o, dba_views v " +
                "where o.object_name = v.view_name and o.owner = v.owner and " +
                "\to.object_type = 'VIEW'");

        executeTargetSQL("insert into T8 select o.object_id || '-' || o.object_type || '-' || c.cluster_name, " +
                "\to.owner, o.object_name, " +
                "\tc.cluster_name, o.object_type, o.status " +
                "from dba_objects o, dba_clusters c " +
                "where o.object_name = c.cluster_name and o.owner = c.owner and " +
                "\to.object_type = 'CLUSTER'");

        // All children of T1 are committed before the deeper levels are loaded; loading always
        // goes parent first.
        executeTargetSQL("commit");

        // T3 reuses c1, c2 and c3 from the same join that fed T2, so every T3 row has a parent;
        // only c5 changes, to data_type.
        executeTargetSQL("insert into T3 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        // T4 matches T3 on (c1, c2, c3). T5 below repeats T4 down to c4, so each T5 row has
        // exactly one parent in T4.
        executeTargetSQL("insert into T4 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, t.data_type_mod " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("insert into T5 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, t.data_type_mod " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("commit");

        // The Y tables are loaded the same way and in the same parent-first order as T1 to T8.
        executeTargetSQL("insert into Y1 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || i.column_position, " +
                "\to.owner, o.object_name, " +
                "\ti.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_ind_columns i " +
                "where o.object_name = i.index_name and o.owner = i.index_owner and " +
                "\to.object_type = 'INDEX' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || 'm.mview_name', " +
                "\to.owner, o.object_name, " +
                "\tm.mview_name, o.object_type, o.status " +
                "from dba_objects o, dba_mviews m " +
                "where o.object_name = m.mview_name and o.owner = m.owner and " +
                "\to.object_type = 'MATERIALIZED VIEW' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || v.view_name, " +
                "\to.owner, o.object_name, " +
                "\tv.view_name, o.object_type, o.status " +
                "from dba_objects o, dba_views v " +
                "where o.object_name = v.view_name and o.owner = v.owner and " +
                "\to.object_type = 'VIEW' " +
                "UNION " +
                "select o.object_id || '-' || o.object_type || '-' || c.cluster_name, " +
                "\to.owner, o.object_name, " +
                "\tc.cluster_name, o.object_type, o.status " +
                "from dba_objects o, dba_clusters c " +
                "where o.object_name = c.cluster_name and o.owner = c.owner and " +
                "\to.object_type = 'CLUSTER'");

        executeTargetSQL("insert into Y2 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, o.object_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("insert into Y6 select o.object_id || '-' || o.object_type || '-' || 'm.mview_name', " +
                "\to.owner, o.object_name, " +
                "\tm.mview_name, o.object_type, o.status " +
                "from dba_objects o, dba_mviews m " +
                "where o.object_name = m.mview_name and o.owner = m.owner and " +
                "\to.object_type = 'MATERIALIZED VIEW'");

        executeTargetSQL("insert into Y7 select o.object_id || '-' || o.object_type || '-' || v.view_name, " +
                "\to.owner, o.object_name, " +
                "\tv.view_name, o.object_type, o.status " +
                "from dba_objects o, dba_views v " +
                "where o.object_name = v.view_name and o.owner = v.owner and " +
                "\to.object_type = 'VIEW'");

        executeTargetSQL("insert into Y8 select o.object_id || '-' || o.object_type || '-' || c.cluster_name, " +
                "\to.owner, o.object_name, " +
                "\tc.cluster_name, o.object_type, o.status " +
                "from dba_objects o, dba_clusters c " +
                "where o.object_name = c.cluster_name and o.owner = c.owner and " +
                "\to.object_type = 'CLUSTER'");

        executeTargetSQL("commit");

        executeTargetSQL("insert into Y3 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, o.status " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("insert into Y4 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, t.data_type_mod " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("insert into Y5 select o.object_id || '-' || o.object_type || '-' || t.column_id, " +
                "\to.owner, o.object_name, " +
                "\tt.column_name, t.data_type, t.data_type_mod " +
                "from dba_objects o, dba_tab_columns t " +
                "where o.object_name = t.table_name and o.owner = t.owner and " +
                "\to.object_type = 'TABLE'");

        executeTargetSQL("commit");

        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T1', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T4', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T5', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T6', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T7', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'T8', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y1', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y4', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y5', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y6', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y7', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'Y8', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        //=============== BE_TEST pay tables  ==========

        executeTargetSQL("CREATE TABLE BE_TEST.PAY_US_COUNTIES ( STATE_CODE VARCHAR2(2), COUNTY_CODE VARCHAR2(3), " +
                "COUNTY_ABBREV VARCHAR2(5), COUNTY_NAME VARCHAR2(30), CONSTRAINT PAY_US_COUNTIES_PK PRIMARY KEY " +
                "(STATE_CODE, COUNTY_CODE) VALIDATE , CONSTRAINT PAY_US_COUNTIES_UK2 UNIQUE (COUNTY_NAME, STATE_CODE) " +
                "VALIDATE ) tablespace MASK_TBS ");

        // Each level keys on its parent's key plus one column. Counties key on (STATE_CODE,
        // COUNTY_CODE), geocodes add CITY_CODE, and city names add CITY_NAME. The unique key on
        // (COUNTY_NAME, STATE_CODE) gives counties a second candidate key.
        executeTargetSQL("CREATE TABLE BE_TEST.PAY_US_CITY_GEOCODES ( STATE_CODE VARCHAR2(2), COUNTY_CODE VARCHAR2(3), " +
                "CITY_CODE VARCHAR2(4), CONSTRAINT PAY_US_CITY_GEOCODES_PK PRIMARY KEY (STATE_CODE, COUNTY_CODE, " +
                "CITY_CODE) VALIDATE , FOREIGN KEY (STATE_CODE, COUNTY_CODE) REFERENCES BE_TEST.PAY_US_COUNTIES " +
                "(STATE_CODE, COUNTY_CODE) VALIDATE ) tablespace MASK_TBS ");

        executeTargetSQL("CREATE TABLE BE_TEST.PAY_US_CITY_NAMES ( CITY_NAME VARCHAR2(30), STATE_CODE VARCHAR2(2), " +
                "COUNTY_CODE VARCHAR2(3), CITY_CODE VARCHAR2(4), PRIMARY_FLAG VARCHAR2(30), DISABLE VARCHAR2(2), FOREIGN KEY " +
                "(STATE_CODE, COUNTY_CODE, CITY_CODE) REFERENCES BE_TEST.PAY_US_CITY_GEOCODES (STATE_CODE, COUNTY_CODE, " +
                "CITY_CODE) VALIDATE , PRIMARY KEY (CITY_NAME, STATE_CODE, COUNTY_CODE, CITY_CODE) VALIDATE ) tablespace MASK_TBS");

        // The foreign key to counties is created DISABLE NOVALIDATE, so school district rows are
        // not checked against PAY_US_COUNTIES.
        executeTargetSQL("CREATE TABLE BE_TEST.PAY_US_COUNTY_SCHOOL_DSTS ( SCHOOL_DST_CODE VARCHAR2(5), STATE_CODE VARCHAR2(2), " +
                "COUNTY_CODE VARCHAR2(3), SCHOOL_DST_NAME VARCHAR2(15), CONSTRAINT PAY_US_COUNTY_SCHOOL_DSTS_FK1 FOREIGN KEY " +
                "(STATE_CODE, COUNTY_CODE) REFERENCES BE_TEST.PAY_US_COUNTIES (STATE_CODE, COUNTY_CODE) " +
                "DISABLE NOVALIDATE , CONSTRAINT PAY_US_COUNTY_SCHOOL_DSTS_PK PRIMARY KEY (SCHOOL_DST_CODE, STATE_CODE, COUNTY_CODE) " +
                "VALIDATE ) tablespace MASK_TBS");

        // Parents go in before children: county, then geocode, then city name. Values fit the
        // narrow columns, e.g. 'ST' in CITY_CODE VARCHAR2(4) and 'Nashoba' in SCHOOL_DST_NAME
        // VARCHAR2(15).
        executeTargetSQL("insert into BE_TEST.PAY_US_COUNTIES values ('MA', 'MD', 'MD', 'MIDDLESEX')");
        executeTargetSQL("insert into BE_TEST.PAY_US_CITY_GEOCODES values ('MA', 'MD', 'ST')");
        executeTargetSQL("insert into BE_TEST.PAY_US_CITY_NAMES values ('Stow', 'MA', 'MD', 'ST', 'FL', 'Y')");
        executeTargetSQL("insert into BE_TEST.PAY_US_COUNTY_SCHOOL_DSTS values ('Nash', 'MA', 'MD', 'Nashoba' )");

        executeTargetSQL("commit");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('BE_TEST', 'PAY_US_COUNTIES', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('BE_TEST', 'PAY_US_CITY_GEOCODES', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('BE_TEST', 'PAY_US_CITY_NAMES', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");
        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('BE_TEST', 'PAY_US_COUNTY_SCHOOL_DSTS', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        //=============== create test table  ==========

        String cmd = new String("-- create a test table and add many rows\n" +
                "create or replace procedure create_MASKTEST is\n" +
                "\ttest_str VARCHAR2(40):= 'MASKTEST';\n" +
                "\ttab_name varchar2(40);\n" +
                "\ti NUMBER := 1;\n" +
                "begin\n" +
                "\tloop\n" +
                "\t\n" +
                "\ttab_name := test_str || i;\n" +
                "\tbegin\n" +
                "\t\texecute immediate 'DROP TABLE ' || tab_name;\n" +
                "\texception when others then null;\n" +
                "\tend;\n" +
                "\texecute immediate 'create table ' || tab_name || \n" +
                "\t\t' (id number, name nvarchar2(100), key_val nvarchar2(300) not null, test_date DATE not null) tablespace MASK_TBS COMPRESS ';\n" +
                "\texecute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_PK' || ' ON ' || tab_name || ' (KEY_VAL)';\n" +
                "\texecute immediate 'ALTER TABLE ' || tab_name || ' ADD CONSTRAINT ' || tab_name || '_PK' || ' PRIMARY KEY (KEY_VAL) ENABLE';\n" +
                "\texecute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_IX1' || ' ON ' || tab_name || ' (ID)';\n" +
                "\texecute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_IX2' || ' ON ' || tab_name || ' (NAME)';\n" +
                "  execute immediate 'COMMENT ON TABLE ' || tab_name || ' is ''Mask Test ' || i || '''';" +
                "  execute immediate 'COMMENT ON COLUMN ' || tab_name || '.id is ''Mask Test ' || i || ' id''';" +
                "  execute immediate 'COMMENT ON COLUMN ' || tab_name || '.key_val is ''Mask Test ' || i || ' key_val''';" +
                "\ti := i + 1;\n" +
                " exit when i > 5;\n" +
                " end loop;\n" +
                " loop\n" +
                "\t\n" +
                "\ttab_name := test_str || i;\n" +
                "\tbegin\n" +
                "\t\texecute immediate 'DROP TABLE ' || tab_name;\n" +
                "\texception when others then null;\n" +
                "\tend;\n" +
                "\texecute immediate 'create table ' || tab_name || \n" +
                "\t\t' (id number, name nvarchar2(100), key_val nvarchar2(300) not null, test_date DATE not null) tablespace MASK_TBS';\n" +
                "  execute immediate 'COMMENT ON TABLE ' || tab_name || ' is ''Mask Test ' || i || '''';" +
                "  execute immediate 'COMMENT ON COLUMN ' || tab_name || '.id is ''Mask Test ' || i || ' id''';" +
                "  execute immediate 'COMMENT ON COLUMN ' || tab_name || '.key_val is ''Mask Test ' || i || ' key_val''';" +
                "\ti := i + 1;\n" +
                " exit when i > 8;\n" +
                " end loop;\n" +
                "end;");
        // create_MASKTEST builds MASKTEST1 to MASKTEST8. The first loop (i = 1 to 5) makes
        // compressed tables with a unique index on KEY_VAL that then backs the primary key of the
        // same name (MASKTESTn_PK). These tables also get unique indexes MASKTESTn_IX1 on ID and
        // MASKTESTn_IX2 on NAME. The first loop exits with i = 6, so the second makes MASKTEST6 to
        // 8 without compression, indexes or keys. Each table is dropped first with any error
        // ignored, so a first run with no tables still goes through. Table and column comments
        // embed i, e.g. 'Mask Test 3'.
        executeTargetSQL(cmd);
        System.out.println("Created test proc.");

        // Running the procedure is what creates the tables; the loader below writes into all eight
        // and needs them to exist.
        cmd = new String("begin create_MASKTEST; end;");
        executeTargetSQL(cmd);
        System.out.println("Created test table.");

        //=============== populate test tables and gather their stats ========================

        executeTargetSQL("declare\n" +
                "\tchunksz number := 10000;\n" +
                "\tnum_rows number := " + NUM_DISTINCT + ";\n" +
                "\tidx number := 1;\n" +
                "\tjdx number := 1;\n" +
                "   type idtype is table of number index by pls_integer;\n" +
                "\ttype nametype is table of nvarchar2(100) index by pls_integer;\n" +
                "\ttype keytype is table of nvarchar2(300) index by pls_integer;\n" +
                "\ttype datetype is table of nvarchar2(300) index by pls_integer;\n" +
                "   idarray idtype;\n" +
                "\tnamearray nametype;\n" +
                "\tkeyarray keytype;\n" +
                "\tdatearray datetype;\n" +
                "begin\n" +
                "\tloop\n" +
                "\t\tjdx := 1;\n" +
                "\t\tloop\n" +
                "\t\t\tidarray(jdx) := idx;\n" +
                "\t\t\tnamearray(jdx) := 'Test Name'||idx;\n" +
                "           keyarray(jdx) := 'Test Name'||idx;\n" +
                "           datearray(jdx) := TO_DATE('05/05/2004 08:09', 'MM/DD/YYYY HH24:MI') + idx/24;\n" +
                "\t\t\texit when (jdx >= chunksz);\n" +
                "\t\t\tjdx := jdx + 1;\n" +
                "\t\t\tidx := idx + 1;\n" +
                "\t\t\texit when jdx >= chunksz;\n" +
                "\t\tend loop;\n" +
                "\n" +
                "\t\tFORALL indx IN idarray.first .. idarray.last\n" +
                "            insert /*+ append */ into system.MASKTEST1(id, name, key_val, test_date) values ( idarray(indx), namearray(indx), keyarray(indx), datearray(indx) );\n" +
                "\t\tcommit;\n" +
                "\n" +
                "\t\texit when (idx + 1 > num_rows);\n" +
                "\tend loop;\n" +
                "   insert into /*+ append */ system.MASKTEST2 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST3 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST4 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST5 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST6 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST7 select * from system.MASKTEST1;\n" +
                "   insert into /*+ append */ system.MASKTEST8 select * from system.MASKTEST1;\n" +
                "   commit;\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST1', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST3', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST4', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST5', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST6', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST7', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'MASKTEST8', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);\n" +
                "end;\n");


        // The loader above fills MASKTEST1 in batches held in PL/SQL arrays, each written by one
        // FORALL insert and committed before the next. It stops after the batch in which idx + 1
        // exceeds num_rows. id, name and key_val all derive from idx, which keeps rising across
        // batches, so every value is distinct, as the unique indexes on MASKTEST1 to 5 require.
        // Names and keys read 'Test Name' plus idx, e.g. 'Test Name42'. The computed date starts
        // at 05/05/2004 08:09 and adds idx/24 days, one hour per row. MASKTEST2 to 8 are then
        // filled as full copies of MASKTEST1. The foreign keys here chain MASKTEST4 to 3 to 2 to 1
        // on key_val. They validate because each copy holds exactly MASKTEST1's keys and key_val
        // is the primary key of MASKTEST1 to 3.
        executeTargetSQL("alter table system.MASKTEST2 add constraint MASKTEST2_fk foreign key (key_val) references system.MASKTEST1(key_val)");
        executeTargetSQL("alter table system.MASKTEST3 add constraint MASKTEST3_fk foreign key (key_val) references system.MASKTEST2(key_val)");
        executeTargetSQL("alter table system.MASKTEST4 add constraint MASKTEST4_fk foreign key (key_val) references system.MASKTEST3(key_val)");
        // MASKTEST3_IX2 is the unique NAME index made by create_MASKTEST. MASKTEST3's names are
        // copies of MASKTEST1's and all distinct, so the constraint validates and takes that index
        // over.
        executeTargetSQL("alter table system.MASKTEST3 add constraint MASKTEST3_uq unique (name) using index MASKTEST3_ix2");
        System.out.println("Populated test table.");

        //=============== create conditional masking tables  ========================

        cmd = new String("-- create a test table and add many rows\n" +
                "create or replace procedure system.create_condtest(tab_name varchar2, isunique number) is\n" +
                "\ti NUMBER := 1;\n" +
                "begin\n" +
                "\t\n" +
                "\tbegin\n" +
                "\t\texecute immediate 'DROP TABLE ' || tab_name;\n" +
                "\texception when others then null;\n" +
                "\tend;\n" +
                "\texecute immediate 'create table ' || tab_name || \n" +
                "\t\t' (id number, name nvarchar2(100), key_val nvarchar2(300) not null, test_date DATE not null) tablespace MASK_TBS';\n" +
                "   if (isunique = 1) then\n" +
                "       execute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_PK' || ' ON ' || tab_name || ' (KEY_VAL)';\n" +
                "       execute immediate 'ALTER TABLE ' || tab_name || ' ADD CONSTRAINT ' || tab_name || '_PK' || ' PRIMARY KEY (KEY_VAL) ENABLE';\n" +
                "       execute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_IX1' || ' ON ' || tab_name || ' (ID)';\n" +
                "       execute immediate 'CREATE UNIQUE INDEX ' || tab_name || '_IX2' || ' ON ' || tab_name || ' (NAME)';\n" +
                "   end if;\n" +
                "\ti := i + 1;\n" +
                "\n" +
                "end;");
        // create_condtest drops tab_name, ignoring any error, and recreates it with the MASKTEST
        // column layout. Only isunique = 1 adds the KEY_VAL unique index and primary key plus
        // unique indexes on ID and NAME. It is created as system.create_condtest and called below
        // without a prefix, which resolves only when connected as SYSTEM.
        executeTargetSQL(cmd);

        // CONDTEST gets the keys and unique indexes and CONDTEST2 none; both then receive the same
        // kind of load.
        cmd = new String("begin create_condtest('CONDTEST', 1); create_condtest('CONDTEST2', 0); end;");
        executeTargetSQL(cmd);
        System.out.println("Created conditional masking test table.");

        // Same batched loader as for MASKTEST1, writing CONDTEST only. It returns without
        // inserting when the table already holds exactly num_rows rows. Otherwise ids, names and
        // keys again come from the rising idx and stay distinct, which CONDTEST's unique indexes
        // need.
        executeTargetSQL("declare\n" +
                "\tchunksz number := 10000;\n" +
                "\tnum_rows number := " + NUM_DISTINCT + ";\n" +
                "\tidx number := 1;\n" +
                "\tjdx number := 1;\n" +
                "    i number;\n" +
                "    type idtype is table of number index by pls_integer;\n" +
                "\ttype nametype is table of nvarchar2(100) index by pls_integer;\n" +
                "\ttype keytype is table of nvarchar2(300) index by pls_integer;\n" +
                "\ttype datetype is table of nvarchar2(300) index by pls_integer;\n" +
                "    idarray idtype;\n" +
                "\tnamearray nametype;\n" +
                "\tkeyarray keytype;\n" +
                "\tdatearray datetype;\n" +
                "begin\n" +
                "    select count(*) into i from system.condtest;\n" +
                "    if ( i = num_rows ) then\n" +
                "         return;\n" +
                "    end if;\n" +
                "\n" +
                "\tloop\n" +
                "\t\tjdx := 1;\n" +
                "\t\tloop\n" +
                "\t\t\tidarray(jdx) := idx;\n" +
                "\t\t\tnamearray(jdx) := 'Test Name'||idx;\n" +
                "            keyarray(jdx) := 'Test Name'||idx;\n" +
                "            datearray(jdx) := TO_DATE('05/05/2004 08:09', 'MM/DD/YYYY HH24:MI') + i/24;\n" +
                "\t\t\texit when (jdx >= chunksz);\n" +
                "\t\t\tjdx := jdx + 1;\n" +
                "\t\t\tidx := idx + 1;\n" +
                "\t\t\texit when jdx >= chunksz;\n" +
                "\t\tend loop;\n" +
                "\n" +
                "\t\tFORALL indx IN idarray.first .. idarray.last\n" +
                "            insert /*+ append */ into system.condtest(id, name, key_val, test_date) values ( idarray(indx), namearray(indx), keyarray(indx), datearray(indx) );\n" +
                "\t\tcommit;\n" +
                "\n" +
                "\t\texit when (idx + 1 > num_rows);\n" +
                "\tend loop;\n" +
                "   commit;\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'CONDTEST', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);" +
                "end;\n");

        // The loader for CONDTEST2, which has no unique index or key, so nothing there would
        // reject repeated values.
        executeTargetSQL("declare\n" +
                "\tchunksz number := 10000;\n" +
                "\tnum_rows number := " + NUM_DISTINCT + ";\n" +
                "\tidx number := 1;\n" +
                "\tjdx number := 1;\n" +
                "    i number;\n" +
                "    type idtype is table of number index by pls_integer;\n" +
                "\ttype nametype is table of nvarchar2(100) index by pls_integer;\n" +
                "\ttype keytype is table of nvarchar2(300) index by pls_integer;\n" +
                "\ttype datetype is table of nvarchar2(300) index by pls_integer;\n" +
                "    idarray idtype;\n" +
                "\tnamearray nametype;\n" +
                "\tkeyarray keytype;\n" +
                "\tdatearray datetype;\n" +
                "begin\n" +
                "    select count(*) into i from system.condtest2;\n" +
                "    if ( i = num_rows ) then\n" +
                "         return;\n" +
                "    end if;\n" +
                "\n" +
                "\tloop\n" +
                "\t\tjdx := 1;\n" +
                "\t\tloop\n" +
                "\t\t\tidarray(jdx) := idx;\n" +
                "\t\t\tnamearray(jdx) := 'Test Name'||idx;\n" +
                "            keyarray(jdx) := 'Test Name'||idx;\n" +
                "            datearray(jdx) := TO_DATE('05/05/2004 08:09', 'MM/DD/YYYY HH24:MI') + i/24;\n" +
                "\t\t\texit when (jdx >= chunksz);\n" +
                "\t\t\tjdx := jdx + 1;\n" +
                "\t\t\tidx := idx + 1;\n" +
                "\t\t\texit when jdx >= chunksz;\n" +
                "\t\tend loop;\n" +
                "\n" +
                "\t\tFORALL indx IN idarray.first .. idarray.last\n" +
                "            insert /*+ append */ into system.condtest2(id, name, key_val, test_date) values ( idarray(indx), namearray(indx), keyarray(indx), datearray(indx) );\n" +
                "\t\tcommit;\n" +
                "\n" +
                "\t\texit when (idx + 1 > num_rows);\n" +
                "\tend loop;\n" +
                "   commit;\n" +
                "DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'CONDTEST2', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE);" +
                "end;\n");


        //=============== create table mycountry and table employees ========================


        executeTargetSQL("create table system.mycountry(country_code number constraint mycountry_pk unique,  country_name varchar2(40)) tablespace MASK_TBS");
        // country_code carries a unique constraint, not a primary key, so the all-NULL row below
        // is accepted; any number of rows may be NULL in all columns of a unique key.
        executeTargetSQL("insert into system.mycountry values(1,'USA')");
        executeTargetSQL("insert into system.mycountry values(2,'CAN')");
        executeTargetSQL("insert into system.mycountry values(3,'IND')");
        executeTargetSQL("insert into system.mycountry values(4,'JAP')");
        executeTargetSQL("insert into system.mycountry values(5,'AUS')");
        executeTargetSQL("insert into system.mycountry values(NULL,NULL)");
        executeTargetSQL("commit");

        // One row per distinct table name of the connected user, which becomes the primary key.
        // trunc(dbms_random.value(1, 5)) yields 1 to 4, so no employee references country 5 or the
        // NULL row. salary is a whole number from 10000 to 999999.
        executeTargetSQL("create table system.myemployees "
                + "(name constraint myemployees_pk primary key, "
                + "salary, "
                + "country_code"
                + ") tablespace MASK_TBS"
                + " as (select table_name name, "
                + "trunc(dbms_random.value(10000, 1000000)) sal, "
                + "trunc(dbms_random.value(1,5)) country_code "
                + "from (select distinct table_name from user_tables) where table_name is not null)"
        );

        // Adds up to 10 rows (rownum < 11) named ORPHAN_1 to ORPHAN_10 with NULL country_code,
        // fewer when the user owns fewer tables. A table actually named ORPHAN_n would collide
        // with the primary key.
        executeTargetSQL("insert into system.myemployees (name, salary, country_code) "
                + "select 'ORPHAN_' || rownum name, "
                + "trunc(dbms_random.value(10000, 1000000)) sal, "
                + "null country_code "
                + "from (select distinct table_name from user_tables) where table_name is not null and rownum < 11"
        );

        // Added after both loads. NULL country_code rows aren't checked, and codes 1 to 4 exist in
        // mycountry. on delete set null clears country_code in employees whose country row is
        // deleted.
        executeTargetSQL("alter table system.myemployees add constraint myemployees_fk foreign key (country_code) references system.mycountry (country_code) on delete set null");

        //=============== create compound masking tables ========================

        executeTargetSQL("create table comp_mask_parent (key not null, username null, user_id null, expiry_date null, password, " +
                "account_status, lock_date, default_tablespace) tablespace MASK_TBS as " +
                "select user_id key, cast(username as varchar2(62)), user_id, expiry_date, password, account_status, lock_date, default_tablespace from dba_users");

        // A table may hold only one LONG column; the update fills every row with the same LONG
        // text.
        executeTargetSQL("alter table system.comp_mask_parent add (long_col LONG)");

        executeTargetSQL("update system.comp_mask_parent set long_col = 'LOOOOOOONG VAL'");

        // Every dba_users row as in comp_mask_parent, plus up to five (rownum < 6) with key 1000 +
        // user_id and NULL user_id; user 42 gives key 1042. The cast gives username the same
        // varchar2(62) type in all three tables.
        executeTargetSQL("create table comp_mask_child (key not null, username null, user_id null, expiry_date null, password, " +
                "account_status, lock_date, default_tablespace) tablespace MASK_TBS as select user_id key, " +
                "cast(username as varchar2(62)), user_id, expiry_date, password, account_status, lock_date, default_tablespace " +
                "from dba_users union all select 1000 + user_id key, cast(username as varchar2(62)), null, expiry_date, password, account_status," +
                "lock_date, default_tablespace from dba_users where rownum < 6");

        executeTargetSQL("alter table system.comp_mask_child add (long_col LONG)");

        executeTargetSQL("update system.comp_mask_child set long_col = 'LOOOOOOONG VAL'");

        // Index-organized and keyed on key: the first 10 users plus 2 rows keyed 1000 + user_id
        // with NULL user_id.
        executeTargetSQL("create table comp_mask_grandchild (key not null primary key, username null, user_id null, expiry_date null, password, " +
                "account_status, lock_date, default_tablespace) organization index tablespace MASK_TBS as " +
                "select user_id key, cast(username as varchar2(62)), user_id, expiry_date, password, account_status, lock_date, default_tablespace " +
                "from dba_users where rownum < 11 union all select 1000 + user_id key, cast(username as varchar2(62)), " +
                "null, expiry_date, password, account_status,lock_date, default_tablespace from dba_users where rownum < 3");

        // Unique, not primary, over four columns, so NULL username, user_id or expiry_date remain
        // allowed.
        executeTargetSQL("alter table comp_mask_parent add constraint comp_mask_parent_uq unique (key, username, user_id, expiry_date)");

        // A composite foreign key is not checked for a row with NULL in any of its columns, so the
        // child rows keyed 1000 + user_id with NULL user_id need no parent. The other child rows
        // come from dba_users through the same expressions as comp_mask_parent and match it
        // exactly.
        executeTargetSQL("alter table comp_mask_child add constraint comp_mask_child_fk foreign key (key, username, user_id, expiry_date) " +
                "references comp_mask_parent(key, username, user_id, expiry_date)");

        // Must exist before the grandchild foreign key, which references exactly these three
        // columns.
        executeTargetSQL("alter table comp_mask_child add constraint comp_mask_child_uq unique (key, username,user_id)");

        // Same rule: the two grandchild rows with NULL user_id are unchecked, and the first ten
        // exist in comp_mask_child, which holds every dba_users row.
        executeTargetSQL("alter table comp_mask_grandchild add constraint comp_mask_grandchild_fk foreign key (key, username, user_id) " +
                "references comp_mask_child(key, username, user_id)");

        System.out.println("Populated conditional masking test table.");

        // the following UDFs will be used in testing rule entry UF.

        executeTargetSQL("create or replace function mask_username(rid varchar2, column_name varchar2, orig_val varchar2) return varchar2 is \n" +
                "    key varchar2(500) := 0;\n" +
                "begin\n" +
                "    select lpad(username||','||user_id, 30, '_') into key from comp_mask_parent where rowid = rid;\n" +
                "    return key;\n" +
                "end;\n");

        // mask_username above returns username, a comma and user_id, left-padded with '_' to 30
        // characters: 'ABC,42' gets 24 underscores in front, and anything longer is cut to 30. It
        // and mask_userid look the row up in comp_mask_parent by the passed rowid, so a rowid from
        // any other table raises no_data_found. mask_userid returns user_id + 123 as text, e.g. 42
        // gives '165'. Every function registered as a UF or UT entry takes the same three
        // arguments: rowid, column name, original value.
        executeTargetSQL("create or replace function mask_userid(rid varchar2, column_name varchar2, orig_val varchar2) return varchar2 is \n" +
                "    key varchar2(500) := 0;\n" +
                "begin\n" +
                "\tselect user_id + 123 into key from comp_mask_parent where rowid = rid;\n" +
                "\treturn key;\n" +
                "end;");

        // Returns the original value untouched, so key keeps its value under the template that
        // uses this function.
        executeTargetSQL("create or replace function mask_key(rid varchar2, column_name varchar2, orig_val varchar2) return varchar2 is \n" +
                "begin\n" +
                "\treturn orig_val;\n" +
                "end;");

        // Returns the latest expiry_date among comp_mask_parent rows whose rowid sorts below rid.
        // For the lowest rowid, or when those dates are all NULL, max gives NULL and sysdate is
        // returned instead. The date passes through the varchar2 key, so its text form follows the
        // session's date format.
        executeTargetSQL("create or replace function mask_expiry_date(rid varchar2, column_name varchar2, orig_val varchar2) return varchar2 is \n" +
                "    key varchar2(500) := 0;\n" +
                "begin\n" +
                "\tselect max(expiry_date) into key from comp_mask_parent where rowid < rid;\n" +
                "\treturn nvl(key, sysdate);\n" +
                "end;");

        //=============== create and populate a reverse_string function ========================

        executeTargetSQL("create or replace function reverse_string(rid varchar2, columnName varchar2, str VARCHAR2) return VARCHAR2 is\n" +
                "\ttmpstr VARCHAR2(2000) := '';\n" +
                "\ti NUMBER;\n" +
                "begin\n" +
                "\tfor i in 1 .. length(str)\n" +
                "\tloop\n" +
                "\t\ttmpstr := tmpstr || substr(str, length(str) - i + 1, 1); \n" +
                "\tend loop;\n" +
                "\n" +
                "\treturn lpad(tmpstr, 20, ' ');\n" +
                "end;");

        // reverse_string above reverses its input and left-pads it with spaces to 20 characters:
        // 'abc' gives 17 spaces followed by 'cba'. A longer result is cut to its first 20
        // characters, and NULL or '' gives NULL. reverse_number reverses without padding and puts
        // 9 in front: '120' gives '9021'. The result therefore never begins with 0, and reading it
        // as a number keeps every digit; NULL input gives '9'.
        executeTargetSQL("create or replace function reverse_number(rid varchar2, columnName varchar2, str VARCHAR2) return VARCHAR2 is\n" +
                "\ttmpstr VARCHAR2(2000) := '';\n" +
                "\ti NUMBER;\n" +
                "begin\n" +
                "\tfor i in 1 .. length(str)\n" +
                "\tloop\n" +
                "\t\ttmpstr := tmpstr || substr(str, length(str) - i + 1, 1); \n" +
                "\tend loop;\n" +
                "\n" +
                "\treturn 9 || tmpstr;\n" +
                "end;");

        System.out.println("Created UDF reverse_string.");


        //=============== create checksum UDF ========================

        executeTargetSQL(
                "create or replace " +
                        "Function checksum( rid varchar2, columnName varchar2, p_buff in varchar2 ) return varchar2\n" +
                        "is\n" +
                        "\tl_sum number default 0;\n" +
                        "\tl_n number;\n" +
                        "begin\n" +
                        "\tfor i in 1 .. trunc(length(p_buff||'x')/2) loop\n" +
                        "\t\tl_n := ASCII(substr(p_buff||'x', 1+(i-1)*2, 1))*256 +\n" +
                        "\t\tASCII(substr(p_buff||'x', 2+(i-1)*2, 1));\n" +
                        "\t\tl_sum := mod(l_sum+l_n,4294967296);\n" +
                        "\tend loop;\n" +
                        "\twhile ( l_sum > 65536 ) loop\n" +
                        "\t\tl_sum := bitand( l_sum, 65535 ) + trunc(l_sum/65536);\n" +
                        "\tend loop;\n" +
                        "\treturn p_buff || lpad(l_sum, 5, 0);\n" +
                        "end checksum;"
        );

        // checksum, created just above, returns its input followed by a five-digit sum. It appends
        // 'x' to the input and reads the result in pairs, each pair worth 256 times the first
        // character code plus the second. trunc(length/2) drops the 'x' again when the input
        // length is even. 'AB' reads as one pair, 65*256+66 = 16706, and returns 'AB16706'. 'A'
        // reads as 'Ax', 65*256+120 = 16760, giving 'A16760'. 'ABC' gives 16706 + 17272 = 33978,
        // so 'ABC33978'. A sum above 65536 is folded into its low 16 bits plus the carry until it
        // is at most 65536: 70000 becomes 4464 + 1 = 4465. lpad(…, 5, 0) therefore always yields
        // exactly five digits, and NULL or '' input returns '00000'.
        System.out.println("Created UDF checksum.");

        //============== clean up old rules / insert more rule templates ==========

        executeSQL(
                "begin\n" +
                        "delete from sysman.MGMT_DM_COLUMN_RULES;\n" +
                        "delete from sysman.MGMT_DM_INFCONS_COLUMNS;\n" +
                        "delete from sysman.MGMT_DM_SS_COLUMNS;\n" +
                        "delete from sysman.MGMT_DM_ALITEMS;\n" +
                        "delete from sysman.MGMT_DM_RULEENTRY;\n" +
                        "delete from sysman.MGMT_DM_RULETEMPLATES;\n" +
                        "delete from sysman.MGMT_DM_JOB_EXECUTIONS;\n" +
                        "delete from sysman.MGMT_DM_SCOPESPECS;\n" +
                        "commit;\n" +
                        "\n" +
                        "-- Random String (Combo)\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(100), 'SYSTEM', 'Random String (Mix)', 'Random String (Mix)', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 1, 'RN', ' ', 0, 987873849, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 2, 'RS', ' ', 20, 37, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 3, 'FS', ' ', null, null, null, null, 'n''dc', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 4, 'FN', ' ', null, null, null, null, null, 3062, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, 'AL', ' ', null, null, null, null, null, null, 'SYS''EM', 'DE''T', 'D''PT''O', null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(100), 6, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '11');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '22');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '33');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '44');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '55');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '66');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '77');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(100), 5, '88');\n" +
                        "commit;\n" +
                        "\n" +
                        "\n" +
                        "-- Random String (Combo Hash)\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(150), 'SYSTEM', 'Random String (Hash)', 'Random String (Hash)', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 1, 'RN', ' ', 0, 987873849, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 2, 'RS', ' ', 20, 37, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 3, 'FS', ' ', null, null, null, null, 'n''dc', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 4, 'FN', ' ', null, null, null, null, null, 3062, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, 'AL', ' ', null, null, null, null, null, null, 'SYS''EM', 'DE''T', 'D''PT''O', null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(150), 6, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '11');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '22');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '33');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '44');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '55');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '66');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '77');\n" +
                        "insert into SYSMAN.MGMT_DM_ALITEMS values (\n" +
                        "\tutl_raw.cast_to_raw(150), 5, '88');\n" +
                        "commit;\n" +
                        "\n" +
                        "-- Random String\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(200), 'SYSTEM', 'Random String', 'Random String', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(200), 2, 'RS', ' ', 1, 7, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "-- Random Number\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(300), 'SYSTEM', '987M Random Number', '987M Random Number', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(300), 1, 'RN', ' ', 477456, 987873849, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "-- Table Columns\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(400), 'SYSTEM', 'SYSTEM.DEPT.DEPTNO', 'SYSTEM.DEPT.DEPTNO', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(400), 6, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n" +
                        "\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(5), 'SYSTEM', '101 Random Number', '101 Random Number', 0);\n" +
                        "\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(5), 1, 'RN', ' ', 0, 100, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "-- HR Table Column FN\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(401), 'HR', 'HR.MASK_DATA.FIRST_NAME', 'HR.MASK_DATA.FIRST_NAME', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(401), 1, 'CC', ' ', null, null, null, null, null, null, 'HR', 'MASK_DATA', 'FIRST_NAME', null);\n" +
                        "\n" +
                        "-- HR Table Column LN\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(402), 'HR', 'HR.MASK_DATA.LAST_NAME', 'HR.MASK_DATA.LAST_NAME', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(402), 1, 'CC', ' ', null, null, null, null, null, null, 'HR', 'MASK_DATA', 'LAST_NAME', null);\n" +
                        "\n" +
                        "-- DMHR Table Column FN\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(403), 'DMHR', 'DMHR.MASK_DATA.FIRST_NAME', 'DMHR.MASK_DATA.FIRST_NAME', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(403), 1, 'CC', ' ', null, null, null, null, null, null, 'DMHR', 'MASK_DATA', 'FIRST_NAME', null);\n" +
                        "\n" +
                        "-- DMHR Table Column LN\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(404), 'DMHR', 'DMHR.MASK_DATA.LAST_NAME', 'DMHR.MASK_DATA.LAST_NAME', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(404), 1, 'CC', ' ', null, null, null, null, null, null, 'DMHR', 'MASK_DATA', 'LAST_NAME', null);\n" +
                        "\n" +
                        "-- 1M Random Number\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(6), 'SYSTEM', '1M Random Number', '1M Random Number', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(6), 1, 'RN', ' ', 56789, 9999999, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- Credit (Master) Card Number\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(600), 'SYSTEM', 'Credit (Master) Card', 'Credit (Master) Card', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 1, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 3, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 6, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(600), 7, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- New Hampshire Phone Number (603-XXX-XXXX)\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(700), 'SYSTEM', 'NH Phone Number', 'NH Phone Number', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(700), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(700), 2, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(700), 3, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(700), 4, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- SSN (XXX-XX-XXXX)\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(800), 'SYSTEM', 'Social Security Number', 'Social Security Number', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(800), 1, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(800), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(800), 3, 'RD', ' ', 2, 2, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(800), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(800), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- Date\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(900), 'SYSTEM', 'Random Date', 'Random Date', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(900), 1, 'DT', ' ', null, null, TO_DATE('05/05/2005 08:09', 'MM/DD/YYYY HH24:MI'), TO_DATE('07/08/2006 15:27', 'MM/DD/YYYY HH24:MI'), null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- New Hampshire Phone Number using RN (603-XXX-XXXX)\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1000), 'SYSTEM', 'NH Phone Number - RN', 'NH Phone Number - RN', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1000), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1000), 2, 'RN', ' ', 0, 999, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1000), 3, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1000), 4, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "\n" +
                        "-- Credit (Master) Card Number -RN\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1100), 'SYSTEM', 'Credit (Master) Card - RN', 'Credit (Master) Card - RN', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 1, 'FN', ' ', null, null, null, null, null, 4, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 2, 'RN', ' ', 0, 999, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 3, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 4, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 5, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 6, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 7, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1100), 8, 'RN', ' ', 0, 9999, null, null, null, null, null, null, null, null);\n" +
                        "\n" +
                        "commit;\n" +
                        "-- UDF reverse string\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1200), 'SYSTEM', 'UDF - reverse string', 'UDF - reverse string', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1200), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'reverse_string');\n" +
                        "-- UDF reverse string\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1300), 'SYSTEM', 'Post Processing UDF - 5 digit checksum', 'Post Processing UDF - 5 digit checksum', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1300), 1, 'UT', ' ', null, null, null, null, null, null, null, null, null, 'checksum');\n" +
                        "\n" +
                        "\n" +
                        "-- Credit (Visa) Card Number with checksum\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1400), 'SYSTEM', 'Credit (Visa) Card with checksum', 'Credit (Visa) Card with checksum', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1400), 1, 'FN', ' ', null, null, null, null, null, 5, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1400), 2, 'RD', ' ', 10, 10, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1400), 3, 'UT', ' ', null, null, null, null, null, null, null, null, null, 'checksum');\n" +
                        "commit;\n" +
                        "\n" +
                        "\n" +
                        "-- key with checksum\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1500), 'SYSTEM', 'key with checksum', 'key with checksum', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1500), 1, 'RN', ' ', 123456, 7543210, null, null, null, null, null, null, null, null);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1500), 2, 'UT', ' ', null, null, null, null, null, null, null, null, null, 'checksum');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1501), 'SYSTEM', 'Compound Table Column Name', 'Compound Table Column Name', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1501), 1, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'NAME', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1502), 'SYSTEM', 'Compound Table Column ID', 'Compound Table Column ID', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1502), 1, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'ID', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1503), 'SYSTEM', 'Compound Table Column Key Val', 'Compound Table Column Key Val', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1503), 1, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'KEY_VAL', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1504), 'SYSTEM', 'Compound Table Column Test Date', 'Compound Table Column Test Date', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1504), 1, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'TEST_DATE', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column hash\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1551), 'SYSTEM', 'Compound Table Subst Name', 'Compound Table Subst Name', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1551), 1, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'NAME', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1552), 'SYSTEM', 'Compound Table Subst ID', 'Compound Table Subst ID', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1552), 1, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'ID', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Table Column\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1553), 'SYSTEM', 'Compound Table Subst Key Val', 'Compound Table Subst Key Val', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1553), 1, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'MASKTEST5', 'KEY_VAL', null);\n" +
                        "\n" +
                        "\n" +
                        "-- compound substitute fn\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1554), 'SYSTEM', 'substitute fn', 'substitute fn', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1554), 1, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'SUBST_REPL', 'FN', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound substitute ln\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1555), 'SYSTEM', 'substitute ln', 'substitute ln', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1555), 1, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'SUBST_REPL', 'LN', null);\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Reverse String\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1511), 'SYSTEM', 'Compound Reverse String Name', 'Compound Reverse String Name', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1511), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'reverse_string');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Reverse String\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1512), 'SYSTEM', 'Compound Reverse String ID', 'Compound Reverse String ID', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1512), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'reverse_number');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound Reverse String\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1513), 'SYSTEM', 'Compound Reverse String Key Val', 'Compound Reverse String Key Val', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1513), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'reverse_string');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound username\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1514), 'SYSTEM', 'Compound username', 'Compound username', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1514), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'mask_username');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound userid\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1515), 'SYSTEM', 'Compound userid', 'Compound userid', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1515), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'mask_userid');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound expiry date\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1516), 'SYSTEM', 'Compound expiry date', 'Compound expiry date', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1516), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'mask_expiry_date');\n" +
                        "\n" +
                        "\n" +
                        "-- Compound key\n" +
                        "insert into sysman.MGMT_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1517), 'SYSTEM', 'Compound key', 'Compound key', 0);\n" +
                        "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n" +
                        "\tutl_raw.cast_to_raw(1517), 1, 'UF', ' ', null, null, null, null, null, null, null, null, null, 'mask_key');\n" +
                        "\n" +
                        "\n" +
                        "commit;\n" +
                        "end;"
        );

        System.out.println("Populated rule entries.");


        //========= more templates =====================

        executeSQL("begin" +

                // -- SHUFFLE
                "-- SHUFFLE \n" +
                "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1600), 'SYSTEM', 'SHUFFLE', 'SHUFFLE', 0);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1600), 1, 'SH', ' ', null, null, null, null, null, null, null, null, null, null);\n" +
                "\n" +
                "commit;\n" +
                "\n" +
                "\n" +
                // -- SUBSTR
                "-- SUBSTR \n" +
                "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1700), 'SYSTEM', 'SUBSTR', 'SUBSTR', 0);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1700), 1, 'SS', ' ', 1, 2, null, null, null, null, null, null, null, null);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1700), 2, 'RD', ' ', 11, 11, null, null, null, null, null, null, null, null);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1700), 3, 'SS', ' ', -2, 2, null, null, null, null, null, null, null, null);\n" +
                "\n" +
                "-- CHARONE \n" +
                "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1800), 'SYSTEM', 'CHARONE', 'CHARONE', 0);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1800), 1, 'RS', ' ', 1, 1, null, null, null, null, null, null, null, null);\n" +
                "\n" +
                "-- CHARTWO \n" +
                "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(1900), 'SYSTEM', 'CHARTWO', 'CHARTWO', 0);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(1900), 1, 'RS', ' ', 1, 2, null, null, null, null, null, null, null, null);\n" +
                "\n" +
                "-- NUMTWO \n" +
                "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type) values (utl_raw.cast_to_raw(2000), 'SYSTEM', 'NUMTWO', 'NUMTWO', 0);\n" +
                "insert into sysman.MGMT_DM_RULEENTRY values (\n" +
                "\tutl_raw.cast_to_raw(2000), 1, 'RD', ' ', 1, 2, null, null, null, null, null, null, null, null);\n" +
                "\n" +
                "commit;\n" +
                "\n" +
                "\n" +
                "end;"
        );

        //============ shuffle table =============================

        executeTargetSQL(
                "create table CONSTEST1 (emp_id      number(8), " +
                        "name        varchar2(25) constraint constest1_name_nn not null, " +
                        "email       varchar2(25) constraint constest1_email_nn not null, " +
                        "phone       varchar2(30), " +
                        "salary      number(8,2), " +
                        "mgr_id      number(6), " +
                        "constraint constest1_emp_id_pk primary key(emp_id), " +
                        "constraint constest1_email_uk unique(email), " +
                        "constraint constest1_sal_min  check (salary > 0), " +
                        "constraint constest1_mgr_fk foreign key(mgr_id) references CONSTEST1(emp_id) ) tablespace MASK_TBS"
        );
        // COMMENT ON uses the SYSTEM prefix, where the unqualified create above put CONSTEST1. All
        // CONSTEST1 constraints are named.
        executeTargetSQL("COMMENT ON TABLE SYSTEM.CONSTEST1 IS 'Sample EMP table with named constraints'");
        executeTargetSQL("COMMENT ON COLUMN SYSTEM.CONSTEST1.EMP_ID IS 'Employee id'");
        executeTargetSQL("COMMENT ON COLUMN SYSTEM.CONSTEST1.EMAIL IS 'Employee Email address'");


        // Same columns as CONSTEST1, but every constraint except constest2_sal_cc is unnamed, so
        // the database generates those names.
        executeTargetSQL(
                "create table CONSTEST2 ( " +
                        "emp_id     number(8) primary key, " +
                        "name       varchar2(25) not null, " +
                        "email      varchar2(25) not null unique, " +
                        "phone      varchar2(30), " +
                        "salary     number(8,2), " +
                        "mgr_id     number(6) references CONSTEST2(emp_id), " +
                        "constraint constest2_sal_cc check (salary > 0) ) tablespace MASK_TBS");
        executeTargetSQL("COMMENT ON TABLE SYSTEM.CONSTEST2 IS 'Sample EMP table with un-named constraints'");
        executeTargetSQL("COMMENT ON COLUMN SYSTEM.CONSTEST2.EMP_ID IS 'Employee ID'");
        executeTargetSQL("COMMENT ON COLUMN SYSTEM.CONSTEST2.EMAIL IS 'Employee Email address'");
        executeTargetSQL("COMMENT ON COLUMN SYSTEM.CONSTEST2.MGR_ID IS 'Manager ID of the employee'");

        // Row 1000 is its own manager, which the self-referencing key accepts in one insert, and
        // every later row points at 1000, already present. Emails are distinct for
        // constest1_email_uk. salary 123456 passes the check and fits NUMBER(8,2), whose largest
        // value is 999999.99.
        executeTargetSQL("insert into CONSTEST1 values (1000, 'amber', 'amber@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST1 values (1001, 'brook', 'brook@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST1 values (1002, 'cedar', 'cedar@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST1 values (1003, 'delta', 'delta@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST1 values (1004, 'ember', 'ember@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST1 values (1005, 'fern', 'fern@mail.example', '1234567890', 123456, 1000)");

        // Same rows as CONSTEST1, checked this time by CONSTEST2's unnamed constraints.
        executeTargetSQL("insert into CONSTEST2 values (1000, 'amber', 'amber@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST2 values (1001, 'brook', 'brook@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST2 values (1002, 'cedar', 'cedar@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST2 values (1003, 'delta', 'delta@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST2 values (1004, 'ember', 'ember@mail.example', '1234567890', 123456, 1000)");
        executeTargetSQL("insert into CONSTEST2 values (1005, 'fern', 'fern@mail.example', '1234567890', 123456, 1000)");


        //=== more shuffle

        executeTargetSQL("create table NVTR_TEST (\n" +
                "emp_id      number(6),\n" +
                "name        varchar2(25) constraint NVTR_TEST_NAME_NN not null,\n" +
                "email       varchar2(25) constraint NVTR_TEST_EMAIL_NN not null,\n" +
                "phone       varchar2(16),\n" +
                "mgr_id      number(6),\n" +
                "   constraint NVTR_TEST_EMP_ID_PK primary key(emp_id),\n" +
                "   constraint NVTR_TEST_EMAIL_UK unique(email),\n" +
                "   constraint NVTR_TEST_MGR_FK foreign key(mgr_id) references NVTR_TEST\n" +
                ") tablespace MASK_TBS\n");

        // Rows are ordered so every manager exists before a row points at it: 100 manages itself,
        // 103 needs 102, 104 needs 103 and 105 needs 102. The foreign key names only the table, so
        // it references NVTR_TEST's primary key, emp_id. Each phone text is 15 characters, inside
        // VARCHAR2(16).
        executeTargetSQL("insert into NVTR_TEST values (100, 'abc', 'abc@mail.example', '+91-80-xxxxxxxx', 100)");
        executeTargetSQL("insert into NVTR_TEST values (101, 'def', 'def@mail.example', '+91-80-xxxxxxxx', 100)");
        executeTargetSQL("insert into NVTR_TEST values (102, 'klm', 'klm@mail.example', '+91-80-xxxxxxxx', 100)");
        executeTargetSQL("insert into NVTR_TEST values (103, 'pqr', 'pqr@mail.example', '+91-80-xxxxxxxx', 102)");
        executeTargetSQL("insert into NVTR_TEST values (104, 'xyz', 'xyz@mail.example', '+91-80-xxxxxxxx', 103)");
        executeTargetSQL("insert into NVTR_TEST values (105, 'ghi', 'ghi@mail.example', '+91-80-xxxxxxxx', 102)");


        executeTargetSQL("BEGIN DBMS_STATS.GATHER_TABLE_STATS('SYSTEM', 'NVTR_TEST', estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, degree=>DBMS_STATS.DEFAULT_DEGREE); END;");

        System.out.println("Populated shuffle rule entries.");

        //=== conditional templates


        executeSQL(
                // -- SSN (XXX-XX-XXXX)
                "begin"
                        + "-- SSN (XXX-XX-XXXX)\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2100), 'SYSTEM', 'SSN_COND', 'SSN Conditional Mask', 0, 1, 'ID < 100');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2100), 1, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2100), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2100), 3, 'RD', ' ', 2, 2, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2100), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2100), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- New Hampshire Phone Number using RN (603-XXXXXXX)\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2200), 'SYSTEM', 'NHPHONE_COND', 'NH Phone Conditional Mask', 0, 2, 'ID < 200');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2200), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2200), 2, 'RD', ' ', 7, 7, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- HQ Phone Number using RD (650-XXXXXXX)\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2300), 'SYSTEM', 'HQPHONE_COND', 'HQ Phone Conditional Mask', 0, 3, 'ID < 300');\n"
                        + "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, 'AL', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 2, 'RD', ' ', 7, 7, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '123-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '456-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '789-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '102-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '201-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '301-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '401-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(2300), 1, '501-');\n"
                        + "commit;\n"
                        + "\n"
                        + "-- Drop Data Rows\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2400), 'SYSTEM', 'DROP', 'Drop Data Rows', 0, 4, 'ID < 400');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2400), 1, 'DR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- Preserve Original Data\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2500), 'SYSTEM', 'PRESERVE', 'Preserve Original Data', 0, 5, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2500), 1, 'PR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );


        // Each executeSQL text starts with 'begin' directly followed by a '--' comment. It parses
        // only because every such comment ends in \n before the next statement; without the \n the
        // comment would swallow the insert after it. Conditional templates also set rule_order and
        // rule_condition, the latter a SQL predicate kept as text, where '1=1' is true for every
        // row.
        executeSQL(
                "begin"

                        // -- FS 'US'
                        + "-- FS 'US' \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2600), 'SYSTEM', 'FS_US', 'FS US', 0, 1, 'ID < 100');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2600), 1, 'FS', ' ', null, null, null, null, 'US', null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- FS IN\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2700), 'SYSTEM', 'FS_IN', 'FS IN', 0, 2, 'ID < 200');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2700), 1, 'FS', ' ', null, null, null, null, 'IN', null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- FS EU\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2800), 'SYSTEM', 'FS_EU', 'FS EU', 0, 3, 'ID < 300');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2800), 1, 'FS', ' ', null, null, null, null, 'EU', null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- Preserve Original Data\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(2900), 'SYSTEM', 'FS_PRESERVE', 'FS Preserve Original Data', 0, 5, 'ID<400');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(2900), 1, 'PR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- Drop Data Rows\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3000), 'SYSTEM', 'FS_DROP', 'FS Drop Data Rows', 0, 4, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3000), 1, 'DR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );



        //===== cond rules: datatype diff

        executeSQL(
                "begin"
                        // -- country < 3
                        + "-- country < 3 \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3100), 'SYSTEM', 'country_code < 3', 'country_code < 3', 0, 1, 'country_code < 3');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3100), 1, 'RN', ' ', 10, 50, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- country is null \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3200), 'SYSTEM', 'country_code is null', 'country_code is null', 0, 1, 'country_code is null');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3200), 1, 'NV', ' ', null, null, null, null, 'IN', null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- default\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3300), 'SYSTEM', 'def count', 'def count', 0, 3, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3300), 1, 'RN', ' ', 101, 150, null, null, 'EU', null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );

        //===== cond rules:


        executeSQL(
                "begin"
                        // -- country lt 3
                        + "-- country lt 3 \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3110), 'SYSTEM', 'country_code lt 3', 'country_code lt 3', 0, 1, 'country_code < 60');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 1, 'RD', ' ', 1, 1, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 2, 'RD', ' ', 1, 1, null, null, null, null, null, null, null, null);\n"
                        + "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, 'AL', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 4, 'RD', ' ', 1, 1, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '23');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '56');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '89');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '02');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '84');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '77');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '50');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3110), 3, '43');\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- country null \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3210), 'SYSTEM', 'country_code null', 'country_code null', 0, 1, 'country_code < 100');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3210), 1, 'RD', ' ', 1, 1, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3210), 2, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- def cond\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3310), 'SYSTEM', 'def cond', 'def cond', 0, 3, '1=1');\n"
                        + "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3310), 1, 'FN', ' ', null, null, null, null, null, 5, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3310), 2, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n"
                        + "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3310), 3, 'FN', ' ', null, null, null, null, null, 5, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3310), 4, 'RD', ' ', 1, 1, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3310), 5, 'SU', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );

        //=============== a set of masking rules for testing out ssn handling: ===================

        executeSQL(
                "begin"
                        + "-- SSN (XXX-XX-XXXX)\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3311), 'SYSTEM', 'SSN_NATID', 'SSN National ID', 0, 1, 'country_id = 2');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3311), 1, 'RD', ' ', 3, 3, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3311), 2, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3311), 3, 'RD', ' ', 2, 2, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3311), 4, 'FS', ' ', null, null, null, null, '-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3311), 5, 'RD', ' ', 4, 4, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- New Hampshire Phone Number using RN (603-XXXXXXX)\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3312), 'SYSTEM', 'NHPHONE_NATID', 'NH Phone National ID', 0, 2, 'COUNTRY_ID = 4');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3312), 1, 'FS', ' ', null, null, null, null, '603-', null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3312), 2, 'RD', ' ', 7, 7, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- National ID from AL\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3313), 'SYSTEM', 'HQPHONE_NATID', 'HQ Phone National ID', 0, 3, 'COUNTRY_ID = 5');\n"
                        + "insert into SYSMAN.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, 'AL', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 2, 'RD', ' ', 7, 7, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '123-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '456-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '789-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '102-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '201-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '301-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '401-');\n"
                        + "insert into SYSMAN.MGMT_DM_ALITEMS values (\n"
                        + "\tutl_raw.cast_to_raw(3313), 1, '501-');\n"
                        + "commit;\n"
                        + "\n"
                        + "-- National ID from table col\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3314), 'SYSTEM', 'CC_NATID', 'CC National ID', 0, 4, 'COUNTRY_ID = 4');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3314), 1, 'CC', ' ', null, null, null, null, null, null, 'SYSTEM', 'DEPT', 'DEPTNO', null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "-- Preserve Original Data\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3315), 'SYSTEM', 'PRESERVE_NATID', 'Preserve National ID', 0, 5, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3315), 1, 'PR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );


        // In the blocks above, each ALITEMS row gives the entry position of its template's AL
        // entry: 1 for templates 2300 and 3313, 3 for 3110. Moving an AL entry means renumbering
        // its list items too.
        System.out.println("Populated conditional masking rule entries.");


        //===== other misc templates ============

        executeSQL(
                "begin"
                        // NULL
                        + "-- NULL format \n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3400), 'SYSTEM', 'NULL', 'NULL', 0, 1, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3400), 1, 'NV', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        // TRUNCATE
                        + "-- TRUNCATE format\n"
                        + "insert into sysman.mgmt_dm_ruletemplates (rule_guid, rule_owner, rule_name, description, output_type, rule_order, rule_condition) values (utl_raw.cast_to_raw(3500), 'SYSTEM', 'TRUNCATE', 'TRUNCATE', 0, 1, '1=1');\n"
                        + "insert into sysman.MGMT_DM_RULEENTRY values (\n"
                        + "\tutl_raw.cast_to_raw(3500), 1, 'TR', ' ', null, null, null, null, null, null, null, null, null, null);\n"
                        + "\n"
                        + "commit;\n"
                        + "\n"
                        + "\n"
                        + "end;"
        );

        // Both templates above have a single entry and the always-true condition '1=1'.
        System.out.println("Populated null and truncate rule entries.");

        //=== report setup time

        if (m_printTimings)
        {
            final long elapsedTimeMillis = System.currentTimeMillis() - start;
            // 1000F makes the division floating point: 83456 ms gives 83.456 secs, where integer
            // division would give 83.
            final float elapsedTimeSec = elapsedTimeMillis / 1000F;

            try
            {
                m_timingFile.write("\nSetup time was: " + elapsedTimeSec + " secs.\n");
                // Flushed at once so the line reaches the file even if the process ends before the
                // writer is closed.
                m_timingFile.flush();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                System.out.println("Error: Failed writing to timing file.");
                // Any failure in the try block, a null m_timingFile included, ends the whole
                // process with status -1, which a POSIX shell sees as 255.
                System.exit(-1);
            }
        }

    }
}
