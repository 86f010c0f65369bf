/*
 * Holds, as public static strings, the SQL queries and anonymous PL/SQL blocks that read Streams
 * rules, rule sets, queues, schemas and tables from the data dictionary views, and that create,
 * alter, drop and transform rules through DBMS_STREAMS_ADM and DBMS_RULE_ADM. Nothing here runs by
 * itself: each string carries either ? markers for positional JDBC binding or %s markers for
 * String.format, and in both cases the markers are filled in the order they appear in the text.
 * Rule-creation blocks come in sets that differ only in the literals fixed for include_dml,
 * include_ddl and inclusion_rule, so choosing a string takes the place of binding those flags.
 * Fields ending in _92 drop inclusion_rule and and_condition, or read other views, and so take
 * fewer markers or return fewer columns. Every field except NO_OF_TRANS is not final, so an
 * assignment anywhere changes the text for every later user.
 */
package oracle.sysman.emo.dist.streams.rules;

/**
 * SQL and PL/SQL statements used for Streams rule management, including the 9.2 variants.
 */
public class RulesSQLList
{
  //rules related sql's
  public static String getRuleInfo = "select rule_type, NVL(streams_rule_type,'N/A'), NVL(object_name, 'N/A'), NVL(schema_name, 'N/A'),NVL(rule_set_type, 'N/A') from all_streams_rules where rule_name=?";
  /**
   * Reads the same rule from three views joined by UNION, so all three ? markers take the same
   * rule name; each branch adds rows only when its view holds that name, and its second column is
   * a literal naming the branch. The result has four columns, one fewer than getRuleInfo, with no
   * rule set type, so code that reads a fifth column must know which of the two strings it ran.
   * UNION also removes identical rows across the branches.
   */
  public static String getRuleInfo_92 = " select rule_type,'TABLE' streams_rule_type, table_name, table_owner from dba_streams_table_rules " +
    "where rule_name = ? " +
    "union " +
    "select rule_type,'SCHEMA', '', schema_name from dba_streams_schema_rules " +
    "where rule_name = ? " +
    "union " +
    "select rule_type,'GLOBAL', '', '' from dba_streams_global_rules " +
    "where rule_name = ?";

  /**
   * Calls DROP_RULE with a single marker, the rule name; force is a literal true in the text, so
   * callers cannot choose it through binding.
   */
  public static String deleteRule = " BEGIN \n DBMS_RULE_ADM.DROP_RULE(" +
                                    "     rule_name      => ? ," +
                                    "     force          => true);  END;\n";

  /**
   * Calls REMOVE_RULE with two markers, rule name first and rule set name second, whereas
   * deleteRule calls DROP_RULE with the name alone; swapping the two bound values would name a
   * rule set as the rule.
   */
  public static String removeRule = " BEGIN \n DBMS_RULE_ADM.REMOVE_RULE(" +
                                    "     rule_name      => ? ," +
                                    "     rule_set_name  => ?);  END;\n";

  /**
   * Returns the queue owner and queue name of one capture process; the one marker is the capture
   * name, and an unknown name yields no row rather than an error.
   */
  public static String getCaptureQueueInfo = "select queue_owner, queue_name from dba_capture where capture_name=?";
  /**
   * Returns five columns for one propagation, read by position: source queue owner, source queue
   * name, destination queue owner, destination queue name, then the database link. The single
   * marker is the propagation name.
   */
  public static String getPropagateQueueInfo = "select source_queue_owner, source_queue_name, destination_queue_owner,"
                                              +" destination_queue_name, destination_dblink from dba_propagation where propagation_name=?";
  /**
   * Apply form of getCaptureQueueInfo: the same two columns in the same order, keyed by the apply
   * name, so one reader can handle both results.
   */
  public static String getApplyQueueInfo = "select queue_owner, queue_name from dba_apply where apply_name=?";
  /**
   * Lists every user in dba_users except the three accounts named in the NOT IN list, sorted by
   * name, with no markers to bind.
   */
  public static String getSchemas = "select username from sys.dba_users where username NOT IN ('SYS', 'SYSTEM', 'SYSMAN') order by username";
  /**
   * Same exclusion and ordering as getSchemas plus one LIKE marker for the user name; the caller
   * supplies the wildcard, so 'HR%' keeps names starting with HR and '%' keeps all. LIKE compares
   * case-sensitively, so the pattern must match the stored case.
   */
  public static String searchSchemas = "select username from sys.dba_users where username NOT IN('SYS','SYSTEM', 'SYSMAN') AND username like ? order by username";
  /**
   * Two LIKE markers, owner pattern first and table-name pattern second; '%' for both returns
   * every table the session can see. The ORDER BY covers owner only, so the order of tables within
   * one owner is not fixed by the query.
   */
  public static String searchTables = "select table_name, owner from all_tables where owner like ? and table_name like ? order by owner";
  /**
   * Counts the tables the session can see for one exact owner; as an aggregate with no GROUP BY it
   * always returns exactly one row, holding 0 when the owner has no tables or does not exist.
   */
  public static String getObjectCount = "select count(*) from all_tables where owner=?";
  /**
   * Owner-free form of getObjectCount that counts every table in all_tables; it has no markers and
   * also returns a single row.
   */
  public static String getAllObjectCount = "select count(*) from all_tables";
  /**
   * Returns the same two columns as searchTables, table name then owner, for one exact owner bound
   * to the single marker; there is no ORDER BY, so row order is whatever the database returns.
   */
  public static String getTableInfo = "select table_name, owner from all_tables where owner=?";
  /**
   * Returns every row of all_tables with no filter, marker or ordering; the row count equals the
   * value getAllObjectCount returns at the same moment.
   */
  public static String getAllTableInfo = "select table_name, owner from all_tables";
  /**
   * Negative table propagation rule with both include flags TRUE and inclusion_rule fixed FALSE.
   * Five markers bind in text order: table name, streams name, source queue name, destination
   * queue name, and_condition. In the field names the two letters after TP match include_dml then
   * include_ddl, T for TRUE and F for FALSE, as the literals in each string show.
   */
  public static String createNegativeTPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name     => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name => ? ,"+
                                            "     destination_queue_name     => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Same five markers as createNegativeTPTT in the same order; only include_ddl differs, fixed
   * FALSE here while include_dml stays TRUE.
   */
  public static String createNegativeTPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * include_dml FALSE and include_ddl TRUE, the reverse of createNegativeTPTF; still negative,
   * with and_condition as the fifth marker.
   */
  public static String createNegativeTPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Both include flags FALSE and inclusion_rule FALSE; the block still carries all five markers,
   * so binding code shared with the other negative table propagation strings works unchanged.
   */
  public static String createNegativeTPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive counterpart of createNegativeTPTT: identical marker list and order, with
   * inclusion_rule TRUE. Code that switches between positive and negative forms can keep its
   * binding steps and change only which string it prepares.
   */
  public static String createPositiveTPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name => ? ,"+
                                            "     destination_queue_name     => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive table propagation rule with include_dml TRUE and include_ddl FALSE; five markers,
   * ending with and_condition.
   */
  public static String createPositiveTPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive table propagation rule with include_dml FALSE and include_ddl TRUE; marker order as
   * in createPositiveTPTT.
   */
  public static String createPositiveTPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive table propagation rule with both include flags FALSE; it keeps the same five markers
   * as the other positive table propagation strings.
   */
  public static String createPositiveTPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * 9.2 form of createPositiveTPTT: the call ends after include_ddl, with no inclusion_rule or
   * and_condition, so only four markers remain (table, streams name, source queue, destination
   * queue). Binding a fifth index fails in JDBC, so callers reusing the full-form binding must
   * leave the condition out. The document holds no negative 9.2 propagation strings, only positive
   * ones.
   */
  public static String createPositiveTPTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name => ? ,"+
                                            "     destination_queue_name     => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => TRUE);  END; \n";

  /**
   * 9.2 table propagation rule with include_dml TRUE and include_ddl FALSE; four markers, no
   * condition.
   */
  public static String createPositiveTPTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => FALSE);  END; \n";

  /**
   * 9.2 table propagation rule with include_dml FALSE and include_ddl TRUE; four markers in the
   * same order as createPositiveTPTT_92.
   */
  public static String createPositiveTPFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => TRUE);  END; \n";

  /**
   * 9.2 table propagation rule with both include flags FALSE; four markers, the last being the
   * destination queue name.
   */
  public static String createPositiveTPFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => FALSE);  END; \n";

  /**
   * Subset rule for one table, with five markers: table name, streams type, streams name, queue
   * name, dml_condition. Unlike the table-rule sets it has no DML/DDL or positive/negative
   * variants, and the row condition is bound as dml_condition rather than and_condition.
   */
  public static String createSubsetRule = " BEGIN \n DBMS_STREAMS_ADM.ADD_SUBSET_RULES"+
                                            "(" +
                                            "     table_name     => ? ,"+
                                            "     streams_type   => ? ," +
                                            "     streams_name   => ? ,"+
                                            "     queue_name     => ? ," +
                                            "     dml_condition  => ?);  END; \n";

  /**
   * Propagation form of createSubsetRule: streams type and the single queue give way to source and
   * destination queues, keeping five markers with dml_condition last.
   */
  public static String createSubsetPropRule = " BEGIN \n DBMS_STREAMS_ADM.ADD_SUBSET_PROPAGATION_RULES"+
                                            "(" +
                                            "     table_name              => ? ,"+
                                            "     streams_name            => ? ," +
                                            "     source_queue_name       => ? ,"+
                                            "     destination_queue_name  => ? ," +
                                            "     dml_condition           => ?);  END; \n";

  /**
   * Negative table rule whose process kind is bound as streams_type instead of being implied by
   * the procedure, as it is in the propagation strings. Markers: table name, streams type, streams
   * name, queue name, and_condition. Suffix letters follow the same include_dml-then-include_ddl
   * pattern as the propagation sets.
   */
  public static String createNegativeTableRuleTT= " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_type   => ? ," +
                                            "     streams_name   => ? ,"+
                                            "     queue_name     => ? ," +
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Negative table rule with include_dml TRUE and include_ddl FALSE; five markers with
   * streams_type second.
   */
  public static String createNegativeTableRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                            "(" +
                                            "     table_name    => ? ,"+
                                            "     streams_type   => ? ," +
                                            "     streams_name   => ? ,"+
                                            "     queue_name     => ? ," +
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => FALSE,"+
                                            "     and_condition  => ?);  END; \n";

  /**
   * Negative table rule with include_dml FALSE and include_ddl TRUE; marker order as in
   * createNegativeTableRuleTT.
   */
  public static String createNegativeTableRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                                   "(" +
                                                   "     table_name    => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => TRUE," +
                                                   "     inclusion_rule => FALSE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Negative table rule with both include flags FALSE; still five markers, and_condition last.
   */
  public static String createNegativeTableRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                                   "(" +
                                                   "     table_name    => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => FALSE," +
                                                   "     inclusion_rule => FALSE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Positive counterpart of createNegativeTableRuleTT: same five markers, inclusion_rule TRUE,
   * both include flags TRUE.
   */
  public static String createPositiveTableRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                                   "(" +
                                                   "     table_name    => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => TRUE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Positive table rule with include_dml TRUE and include_ddl FALSE; and_condition is the fifth
   * marker.
   */
  public static String createPositiveTableRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                                   "(" +
                                                   "     table_name    => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => FALSE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Positive table rule with include_dml FALSE and include_ddl TRUE; table name, streams type,
   * streams name, queue name, condition.
   */
  public static String createPositiveTableRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                                   "(" +
                                                   "     table_name    => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => TRUE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Positive table rule with both include flags FALSE; five markers as in the other positive table
   * rules.
   */
  public static String createPositiveTableRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                                   "(" +
                                                   "     table_name    => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => FALSE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";


// 9.2.
  public static String createPositiveTableRuleTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                                   "(" +
                                                   "     table_name    => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => TRUE);  END; \n";

  /**
   * 9.2 table rule with include_dml TRUE and include_ddl FALSE; four markers, table name through
   * queue name, with no inclusion_rule or condition.
   */
  public static String createPositiveTableRuleTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                                   "(" +
                                                   "     table_name    => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => FALSE);  END; \n";

  /**
   * 9.2 table rule with include_dml FALSE and include_ddl TRUE; four markers.
   */
  public static String createPositiveTableRuleFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                                   "(" +
                                                   "     table_name    => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => TRUE);  END; \n";

  /**
   * 9.2 table rule with both include flags FALSE; four markers, queue name last.
   */
  public static String createPositiveTableRuleFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_TABLE_RULES"+
                                                   "(" +
                                                   "     table_name    => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => FALSE);  END; \n";

  /**
   * Positive rule on messages, with five markers in the order message type, rule condition,
   * streams name, streams type, queue name. Here streams_name comes before streams_type, the
   * reverse of the table, schema and global rule strings, so positional binding code cannot be
   * moved between them unchanged.
   */
  public static String createPositiveMsgRule = " BEGIN \n DBMS_STREAMS_ADM.ADD_MESSAGE_RULE"+
                                                   "(" +
                                                   "     message_type   => ? ,"+
                                                   "     rule_condition => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     queue_name     => ? ," +
                                                   "     inclusion_rule => TRUE);  END; \n";
  /**
   * Negative form of createPositiveMsgRule; identical marker order, with inclusion_rule FALSE.
   */
  public static String createNegativeMsgRule = " BEGIN \n DBMS_STREAMS_ADM.ADD_MESSAGE_RULE"+
                                                   "(" +
                                                   "     message_type   => ? ,"+
                                                   "     rule_condition => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     streams_type   => ? ," +
                                                   "     queue_name     => ? ," +
                                                   "     inclusion_rule => FALSE);  END; \n";

  /**
   * Message propagation rule with five markers: message type, rule condition, streams name, source
   * queue name, destination queue name. There is no streams_type marker, since the procedure
   * itself is the propagation one.
   */
  public static String createPositiveMP = " BEGIN \n DBMS_STREAMS_ADM.ADD_MESSAGE_PROPAGATION_RULE"+
                                                   "(" +
                                                   "     message_type   => ? ,"+
                                                   "     rule_condition => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     source_queue_name     => ? ," +
                                                   "     destination_queue_name => ? ," +
                                                   "     inclusion_rule => TRUE);  END; \n";

  /**
   * Negative form of createPositiveMP with the same five markers in the same order.
   */
  public static String createNegativeMP = " BEGIN \n DBMS_STREAMS_ADM.ADD_MESSAGE_PROPAGATION_RULE"+
                                                   "(" +
                                                   "     message_type   => ? ,"+
                                                   "     rule_condition => ? ," +
                                                   "     streams_name   => ? ,"+
                                                   "     source_queue_name     => ? ," +
                                                   "     destination_queue_name => ? ," +
                                                   "     inclusion_rule => FALSE);  END; \n";

  /**
   * Negative global propagation rule. With no table or schema to name, four markers remain:
   * streams name, source queue, destination queue, and_condition. Indices therefore shift by one
   * against the table and schema propagation strings; for example, and_condition is index 4 here
   * but index 5 in createNegativeSPTT.
   */
  public static String createNegativeGPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ,"+
                                            "     source_queue_name     => ? ," +
                                            "     destination_queue_name => ? ," +
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Negative global propagation rule with include_dml TRUE and include_ddl FALSE; four markers.
   */
  public static String createNegativeGPTF= " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name => ? ,"+
                                            "     destination_queue_name     => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Negative global propagation rule with include_dml FALSE and include_ddl TRUE; four markers,
   * condition last.
   */
  public static String createNegativeGPFT= " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Negative global propagation rule with both include flags FALSE; it still binds and_condition
   * as the fourth marker.
   */
  public static String createNegativeGPFF= " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive counterpart of createNegativeGPTT with the same four markers and both include flags
   * TRUE.
   */
  public static String createPositiveGPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name => ? ,"+
                                            "     destination_queue_name     => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive global propagation rule with include_dml TRUE and include_ddl FALSE; four markers.
   */
  public static String createPositiveGPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive global propagation rule with include_dml FALSE and include_ddl TRUE; four markers.
   */
  public static String createPositiveGPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive global propagation rule with both include flags FALSE; four markers ending in
   * and_condition.
   */
  public static String createPositiveGPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * 9.2 global propagation rule with both include flags TRUE; three markers only, streams name,
   * source queue, destination queue.
   */
  public static String createPositiveGPTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name => ? ,"+
                                            "     destination_queue_name     => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => TRUE);  END; \n";

  /**
   * 9.2 global propagation rule with include_dml TRUE and include_ddl FALSE; three markers.
   */
  public static String createPositiveGPTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => FALSE);  END; \n";

  /**
   * 9.2 global propagation rule with include_dml FALSE and include_ddl TRUE; three markers.
   */
  public static String createPositiveGPFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => TRUE);  END; \n";

  /**
   * 9.2 global propagation rule with both include flags FALSE; three markers, destination queue
   * last.
   */
  public static String createPositiveGPFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_PROPAGATION_RULES"+
                                            "(" +
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => FALSE);  END; \n";

  /**
   * Negative schema propagation rule; it starts with the schema name and then follows the table
   * propagation layout, giving five markers: schema name, streams name, source queue, destination
   * queue, and_condition.
   */
  public static String createNegativeSPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name => ? ,"+
                                            "     destination_queue_name     => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Negative schema propagation rule with include_dml TRUE and include_ddl FALSE; five markers.
   */
  public static String createNegativeSPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Negative schema propagation rule with include_dml FALSE and include_ddl TRUE; five markers.
   */
  public static String createNegativeSPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Negative schema propagation rule with both include flags FALSE; and_condition is still bound
   * fifth.
   */
  public static String createNegativeSPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => FALSE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive counterpart of createNegativeSPTT; same five markers, with inclusion_rule TRUE.
   */
  public static String createPositiveSPTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name => ? ,"+
                                            "     destination_queue_name     => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive schema propagation rule with include_dml TRUE and include_ddl FALSE; five markers.
   */
  public static String createPositiveSPTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive schema propagation rule with include_dml FALSE and include_ddl TRUE; five markers.
   */
  public static String createPositiveSPFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => TRUE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";

  /**
   * Positive schema propagation rule with both include flags FALSE; five markers, schema name
   * first.
   */
  public static String createPositiveSPFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => FALSE,"+
                                            "     inclusion_rule => TRUE," +
                                            "     and_condition  => ?);  END; \n";


  /**
   * 9.2 schema propagation rule with both include flags TRUE; four markers, schema name through
   * destination queue, with no condition.
   */
  public static String createPositiveSPTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name => ? ,"+
                                            "     destination_queue_name     => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => TRUE);  END; \n";

  /**
   * 9.2 schema propagation rule with include_dml TRUE and include_ddl FALSE; four markers.
   */
  public static String createPositiveSPTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => TRUE,"+
                                            "     include_ddl    => FALSE);  END; \n";

  /**
   * 9.2 schema propagation rule with include_dml FALSE and include_ddl TRUE; four markers.
   */
  public static String createPositiveSPFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => TRUE);  END; \n";

  /**
   * 9.2 schema propagation rule with both include flags FALSE; four markers.
   */
  public static String createPositiveSPFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_PROPAGATION_RULES"+
                                            "(" +
                                            "     schema_name    => ? ,"+
                                            "     streams_name   => ? ," +
                                            "     source_queue_name     => ? ,"+
                                            "     destination_queue_name => ? ,"+
                                            "     include_dml    => FALSE,"+
                                            "     include_ddl    => FALSE);  END; \n";

  /**
   * Negative global rule for a process whose kind is bound, with four markers: streams type,
   * streams name, queue name, and_condition. streams_type comes first here, while in the table and
   * schema rule strings it follows the object name, so index 1 means different things across these
   * sets.
   */
  public static String createNegativeGlobalRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE,"+
                                                   "     include_ddl    => TRUE,"+
                                                   "     inclusion_rule => FALSE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Negative global rule with include_dml TRUE and include_ddl FALSE; four markers.
   */
  public static String createNegativeGlobalRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE,"+
                                                   "     include_ddl    => FALSE,"+
                                                   "     inclusion_rule => FALSE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Negative global rule with include_dml FALSE and include_ddl TRUE; four markers.
   */
  public static String createNegativeGlobalRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => TRUE," +
                                                   "     inclusion_rule => FALSE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Negative global rule with both include flags FALSE; and_condition is still bound fourth.
   */
  public static String createNegativeGlobalRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => FALSE," +
                                                   "     inclusion_rule => FALSE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Positive counterpart of createNegativeGlobalRuleTT; the same four markers, with inclusion_rule
   * TRUE.
   */
  public static String createPositiveGlobalRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => TRUE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Positive global rule with include_dml TRUE and include_ddl FALSE; four markers.
   */
  public static String createPositiveGlobalRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => FALSE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Positive global rule with include_dml FALSE and include_ddl TRUE; four markers.
   */
  public static String createPositiveGlobalRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => TRUE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Positive global rule with both include flags FALSE; four markers, condition last.
   */
  public static String createPositiveGlobalRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => FALSE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * 9.2 global rule with both include flags TRUE; three markers, streams type, streams name, queue
   * name.
   */
  public static String createPositiveGlobalRuleTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => TRUE);  END; \n";

  /**
   * 9.2 global rule with include_dml TRUE and include_ddl FALSE; three markers.
   */
  public static String createPositiveGlobalRuleTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => FALSE);  END; \n";

  /**
   * 9.2 global rule with include_dml FALSE and include_ddl TRUE; three markers.
   */
  public static String createPositiveGlobalRuleFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => TRUE);  END; \n";

  /**
   * 9.2 global rule with both include flags FALSE; three markers.
   */
  public static String createPositiveGlobalRuleFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_GLOBAL_RULES"+
                                                   "(" +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => FALSE);  END; \n";


  /**
   * Negative schema rule with five markers: schema name, streams type, streams name, queue name,
   * and_condition. Unlike the other groups, this group places each 9.2 string directly after its
   * full positive form instead of in a separate block.
   */
  public static String createNegativeSchemaRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE,"+
                                                   "     include_ddl    => TRUE,"+
                                                   "     inclusion_rule => FALSE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Negative schema rule with include_dml TRUE and include_ddl FALSE; five markers.
   */
  public static String createNegativeSchemaRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE,"+
                                                   "     include_ddl    => FALSE,"+
                                                   "     inclusion_rule => FALSE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Negative schema rule with include_dml FALSE and include_ddl TRUE; five markers.
   */
  public static String createNegativeSchemaRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => TRUE," +
                                                   "     inclusion_rule => FALSE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Negative schema rule with both include flags FALSE; and_condition is still the fifth marker.
   */
  public static String createNegativeSchemaRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => FALSE," +
                                                   "     inclusion_rule => FALSE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * Positive counterpart of createNegativeSchemaRuleTT: same five markers, both include flags
   * TRUE.
   */
  public static String createPositiveSchemaRuleTT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => TRUE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * 9.2 form of createPositiveSchemaRuleTT; four markers, schema name through queue name, with no
   * inclusion_rule or condition.
   */
  public static String createPositiveSchemaRuleTT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => TRUE);  END; \n";

  /**
   * Positive schema rule with include_dml TRUE and include_ddl FALSE; five markers.
   */
  public static String createPositiveSchemaRuleTF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => FALSE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * 9.2 form of createPositiveSchemaRuleTF; four markers.
   */
  public static String createPositiveSchemaRuleTF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => TRUE," +
                                                   "     include_ddl    => FALSE);  END; \n";

  /**
   * Positive schema rule with include_dml FALSE and include_ddl TRUE; five markers.
   */
  public static String createPositiveSchemaRuleFT = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => TRUE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * 9.2 form of createPositiveSchemaRuleFT; four markers.
   */
  public static String createPositiveSchemaRuleFT_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => TRUE);  END; \n";


  /**
   * Positive schema rule with both include flags FALSE; five markers ending in and_condition.
   */
  public static String createPositiveSchemaRuleFF = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => FALSE," +
                                                   "     inclusion_rule => TRUE," +
                                                   "     and_condition  => ?);  END; \n";

  /**
   * 9.2 form of createPositiveSchemaRuleFF; four markers, queue name last.
   */
  public static String createPositiveSchemaRuleFF_92 = " BEGIN \n DBMS_STREAMS_ADM.ADD_SCHEMA_RULES"+
                                                   "(" +
                                                   "     schema_name    => ? ," +
                                                   "     streams_type   => ? ,"+
                                                   "     streams_name   => ? ,"+
                                                   "     queue_name     => ? ," +
                                                   "     include_dml    => FALSE," +
                                                   "     include_ddl    => FALSE);  END; \n";

  /**
   * Sets a rule's transformation function through SET_RULE_TRANSFORM_FUNCTION; bind the rule name,
   * then the function name. removeTransformation calls the same procedure to clear it.
   */
  public static String addTransformation = " BEGIN \n DBMS_STREAMS_ADM.SET_RULE_TRANSFORM_FUNCTION"+
                                                   "(" +
                                                   "     rule_name          => ? ,"+
                                                   "     transform_function => ?);  END; \n";

  /**
   * Clears the rule's transformation by passing a literal NULL as the function, which leaves one
   * marker, the rule name.
   */
  public static String removeTransformation = " BEGIN \n DBMS_STREAMS_ADM.SET_RULE_TRANSFORM_FUNCTION"+
                                                   "(" +
                                                   "     rule_name          => ? ,"+
                                                   "     transform_function => NULL);  END; \n";

  /*
   * utility block
   */

  public static String createUserRule = " BEGIN \n DBMS_RULE_ADM.CREATE_RULE(" +
                                    "     rule_name => ? ," +
                                    "     condition => ?);  END; \n";

  /**
   * Replaces a rule's condition; bind the rule name, then the new condition. The condition is
   * bound as a value, not spliced into the block, so it needs no extra quoting inside the PL/SQL
   * text.
   */
  public static String alterRule = " BEGIN \n DBMS_RULE_ADM.ALTER_RULE(" +
                                    "     rule_name       => ? ," +
                                    "     condition       => ?);  END; \n";

  /**
   * Adds an existing rule to a rule set; bind the rule name, then the rule set name.
   * evaluation_context is a literal NULL, so callers cannot pass one through this string.
   */
  public static String addRule = " BEGIN \n DBMS_RULE_ADM.ADD_RULE(" +
                                    "     rule_name          => ? ," +
                                    "     rule_set_name      => ? ," +
                                    "     evaluation_context => NULL);  END; \n";




  /**
   * Returns the transform function name, rule condition and rule type of one rule; the markers are
   * rule name, then rule owner. The (+) is Oracle's outer-join mark on the transform view, so a
   * rule with no transform function still returns a row, with 'N/A' in the first column, instead
   * of dropping out.
   */
  public static String editRuleInfo = "select NVL(a.transform_function_name, 'N/A'), b.rule_condition, b.rule_type from "+
                                      "dba_streams_transform_function a, dba_streams_rules b where a.rule_name(+)=b.rule_name "+
                                      "and b.rule_name=? and b.rule_owner=?";

  /**
   * 9.2 form of editRuleInfo: it reads dba_rules only, so the result starts with the condition and
   * has no transform column; the markers are again rule name, then owner. The transform value
   * comes from editRuleTransformInfo_92 instead.
   */
  public static String editRuleInfo_92 = "select  rule_condition, rule_type  from dba_rules where rule_name=? and rule_owner=?";

  /**
   * Unnests the rule's action context list with TABLE() and returns one row per list entry, each
   * value read as VARCHAR2 and shown as 'N/A' when null; bind rule name, then owner. A rule whose
   * list has no entries returns no rows. The query does not filter by entry name, so every entry
   * in the list appears.
   */
  public static String editRuleTransformInfo_92 = "select NVL(ac.nvn_value.accessvarchar2(),'N/A') action_context_value from dba_rules r, table(r.rule_action_context.actx_list) ac " +
     										" where rule_name =? and rule_owner=?";


  /**
   * Sets a rule's transformation in 9.2 by editing its action context. Four markers: owner.rule
   * for the SELECT INTO, the same owner.rule for the count, the function name, then the rule name
   * for ALTER_RULE; for owner U and rule R the first two take 'U.R'. SELECT INTO raises
   * NO_DATA_FOUND when nothing matches, ending the block before any change. A null context is
   * replaced with an empty list; otherwise, when cnt is above zero, the named pair is removed
   * before ADD_PAIR. cnt counts every non-null VARCHAR2 value in the list.
   */
  public static String settransformation_92 = "DECLARE\n action_ctx       SYS.RE$NV_LIST;\n ac_name          VARCHAR2(30) := 'STREAMS$_TRANSFORM_FUNCTION';\n cnt\t\t          NUMBER := 0 ;"+
                                "BEGIN  \n SELECT RULE_ACTION_CONTEXT  INTO action_ctx  FROM DBA_RULES R  " +
                                "WHERE RULE_OWNER||'.'||RULE_NAME=?;\n " +
                                "select count(ac.nvn_value.accessvarchar2()) into cnt from dba_rules r, table(r.rule_action_context.actx_list) ac " +
                                " where RULE_OWNER||'.'||RULE_NAME = ?; \n " +
                                "if(action_ctx is null)\tthen\taction_ctx := SYS.RE$NV_LIST(SYS.RE$NV_ARRAY()); else" +
                                "  if(cnt > 0 ) then\t action_ctx.REMOVE_PAIR(ac_name);  end if;\n" +
                                " end if;\n action_ctx.ADD_PAIR(ac_name,SYS.ANYDATA.CONVERTVARCHAR2(?));" +
                                "\n DBMS_RULE_ADM.ALTER_RULE(  rule_name       =>  ?,  action_context  => action_ctx);" +
                                "\n END;\n";

  /**
   * Removes the transformation entry from a rule's action context. The first marker is owner.rule
   * for the SELECT INTO, the second the rule name for ALTER_RULE. When the context is null the IF
   * skips both REMOVE_PAIR and ALTER_RULE, leaving the rule unchanged, and the SELECT INTO still
   * raises an error when no rule matches.
   */
  public static String removetransformation_92 = "DECLARE\n action_ctx       SYS.RE$NV_LIST;\n ac_name          VARCHAR2(30) := 'STREAMS$_TRANSFORM_FUNCTION';\n" +
                                "BEGIN  \n SELECT RULE_ACTION_CONTEXT  INTO action_ctx  FROM DBA_RULES R  " +
                                "WHERE RULE_OWNER||'.'||RULE_NAME=?;\n" +
                                " if(action_ctx is not null)\tthen" +
                                "\taction_ctx.REMOVE_PAIR(ac_name);" +
                                "  DBMS_RULE_ADM.ALTER_RULE(   rule_name       =>  ?,   action_context  => action_ctx);" +
                                "\n  end if;\n END;\n";

  /**
   * Lists rules for one process, joining all_streams_rules to dba_rules by owner and name to add
   * the evaluation context name. Four markers: rule set name pattern, rule set type pattern,
   * streams type, streams name. The first two use LIKE, so '%' matches any value, but a row whose
   * rule set name or type is null never satisfies LIKE and is left out even with '%'. Nine
   * columns, most wrapped in NVL with 'N/A'.
   */
  public static String showAllRules = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), "+
                                      "NVL(asr.schema_name, 'N/A'), NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name, "+
                                      "NVL(asr.rule_set_type, 'N/A'), NVL(asr.rule_set_name, 'N/A') "+
                                      "from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner and asr.rule_name = r.rule_name "+
                                      "and asr.rule_set_name like ? and asr.rule_set_type like ? and streams_type=? and streams_name=?";

  /**
   * 9.2 form of showAllRules, built from four UNION branches: one each for table, schema and
   * global rules, and a last one for rules in the set whose names appear in none of those three
   * views, reported with 'n/a' columns. All four markers take the same rule set name. It returns
   * seven columns, without rule set type or name, and UNION removes duplicate rows.
   */
  public static String showAllRules_92  = " select rs.rule_name, rs.rule_owner, rule_type, 'TABLE' streams_rule_type, table_owner, table_name, rule_evaluation_context_name from "+
                                      "dba_rule_set_rules rs,dba_streams_table_rules tb, dba_rules rl where "+
                                      " rs.rule_name = tb.rule_name and rs.rule_owner = tb.rule_owner "+
                                      "and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? "+
                                      "union select rs.rule_name, rs.rule_owner, rule_type, 'SCHEMA'streams_rule_type, "+
                                      "schema_name, 'n/a',  rule_evaluation_context_name "+
                                      "from dba_rule_set_rules rs,dba_streams_schema_rules sc, dba_rules rl where "+
                                      " rs.rule_name = sc.rule_name and rs.rule_owner = sc.rule_owner "+
                                      "and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? "+
                                      "union select rs.rule_name, rs.rule_owner, rule_type, 'GLOBAL', 'n/a', 'n/a', rule_evaluation_context_name "+
                                      "from dba_rule_set_rules rs,dba_streams_global_rules gl, dba_rules rl where "+
                                      " rs.rule_name = gl.rule_name and rs.rule_owner = gl.rule_owner "+
                                      "and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? "+
                                      "union select rs.rule_name, rs.rule_owner, 'n/a', 'n/a', 'n/a','n/a', rule_evaluation_context_name "+
                                      "from dba_rule_set_rules rs, dba_rules rl where rs.RULE_NAME = rl.RULE_NAME and rs.RULE_OWNER = rl.RULE_OWNER "+
                                      "and rs.rule_name not in (select rule_name from dba_streams_table_rules "+
                                      "union select rule_name from dba_streams_schema_rules "+
                                      "union select rule_name from dba_streams_global_rules) "+
                                      "and rs.rule_set_name = ?";

  /**
   * All three filters are exact matches, bound as owner, streams rule type, then rule set name;
   * LIKE is not used, so '%' would match only a literal percent sign. Seven columns, without the
   * rule set type and name that searchViewSchemaRule adds.
   */
  public static String searchViewRulesWithPattern = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), "+
                                      "NVL(asr.schema_name, 'N/A'), NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, "+
                                      "all_streams_rules asr where asr.rule_owner = r.rule_owner and "+
                                      "asr.rule_name = r.rule_name and asr.rule_owner=? and asr.streams_rule_type=? and asr.rule_set_name=?";

  /**
   * Schema rules of one owner in one rule set for one process; five markers: owner, rule set name,
   * rule set type pattern, streams type, streams name. Only the type uses LIKE, so '%' there
   * accepts any non-null type. The nine columns follow the showAllRules layout.
   */
  public static String searchViewSchemaRule = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), "+
                                      "NVL(asr.schema_name, 'N/A'), NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name , NVL(asr.rule_set_type, 'N/A') , "+
                                      "NVL(asr.rule_set_name, 'N/A') "+
                                      " from dba_rules r, all_streams_rules asr where "+
                                      "asr.rule_owner = r.rule_owner and asr.rule_name = r.rule_name "+
                                      "and asr.rule_owner=? and asr.streams_rule_type='SCHEMA' and asr.rule_set_name=? and asr.rule_set_type like  ?" +
                                      " and streams_type=? and streams_name=?";

  /**
   * Table form of searchViewSchemaRule with the same five markers in the same order and the same
   * nine columns; only the fixed streams rule type differs.
   */
  public static String searchViewTableRule = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), "+
                                      "NVL(asr.schema_name, 'N/A'), NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name ," +
                                      "NVL(asr.rule_set_type, 'N/A') , NVL(asr.rule_set_name, 'N/A') "+
                                      "from dba_rules r, "+
                                      "all_streams_rules asr where asr.rule_owner = r.rule_owner and "+
                                      "asr.rule_name = r.rule_name "+
                                      "and asr.rule_owner=? and asr.streams_rule_type='TABLE' and asr.rule_set_name=?" +
                                      " and asr.rule_set_type like ? and streams_type=? and streams_name=?";

  /**
   * Global form of searchViewSchemaRule; same five markers and nine columns, with streams rule
   * type fixed to GLOBAL.
   */
  public static String searchViewGlobalRule = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), "+
                                      "NVL(asr.schema_name, 'N/A'), NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name , NVL(asr.rule_set_type, 'N/A') , "+
                                      "NVL(asr.rule_set_name, 'N/A') "+
                                      "from dba_rules r, all_streams_rules asr where asr.rule_owner = r.rule_owner and "+
                                      "asr.rule_name = r.rule_name and "+
                                      "asr.rule_owner=? and asr.streams_rule_type='GLOBAL' and asr.rule_set_name=? and asr.rule_set_type like "+
                                      "? and streams_type=? and streams_name=?";

  /*
   * This is to help out with rule set info.
   */
  public static String searchTableRulesWithoutOwner = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), "+
                                     "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name, "+
                                     "NVL(asr.rule_set_type, 'N/A') , NVL(asr.rule_set_name, 'N/A') "+
                                     "from dba_rules r, all_streams_rules asr where "+
                                     "asr.rule_owner = r.rule_owner and asr.rule_name = r.rule_name "+
                                     "and asr.streams_rule_type='TABLE' and asr.rule_set_name=? and asr.rule_set_type like "+
                                     "? and streams_type=? and streams_name=?";

  /**
   * 9.2 table rules in one rule set; two markers, an exact rule set name, then an owner LIKE
   * pattern for which '%' gives every owner. It returns seven columns with table owner and table
   * name in fifth and sixth place, the layout of the table branch of showAllRules_92.
   */
  public static String searchTableRules_92 = " select rs.rule_name, rs.rule_owner, rule_type, 'TABLE' streams_rule_type, table_owner, table_name, rule_evaluation_context_name from "+
                                      "dba_rule_set_rules rs,dba_streams_table_rules tb, dba_rules rl where "+
                                      " rs.rule_name = tb.rule_name and rs.rule_owner = tb.rule_owner "+
                                      "and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? and rs.rule_owner like ?";

  /**
   * Schema rules in one rule set for any owner; four markers: rule set name, rule set type
   * pattern, streams type, streams name. The nine columns match searchViewSchemaRule.
   */
  public static String searchSchemaRulesWithoutOwner = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), "+
                                      "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name, "+
                                      "NVL(asr.rule_set_type, 'N/A'), NVL(asr.rule_set_name, 'N/A') "+
                                      "from dba_rules r, all_streams_rules asr where "+
                                      "asr.rule_owner = r.rule_owner and asr.rule_name = r.rule_name "+
                                      "and asr.streams_rule_type='SCHEMA' and asr.rule_set_name=? and asr.rule_set_type like"+
                                      " ? and streams_type=? and streams_name=?";


  /**
   * 9.2 schema rules, with the same two markers as searchTableRules_92; the literal 'N/A' fills
   * the object name column, so readers can keep the seven-column layout.
   */
  public static String searchSchemaRules_92 = " select rs.rule_name, rs.rule_owner, rule_type, 'SCHEMA' streams_rule_type, schema_name, 'N/A' object_name, rule_evaluation_context_name from "+
                                      "dba_rule_set_rules rs,dba_streams_schema_rules sc, dba_rules rl where "+
                                      " rs.rule_name = sc.rule_name and rs.rule_owner = sc.rule_owner "+
                                      "and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? and rs.rule_owner like ?";

  /**
   * Global rules in one rule set for any owner; four markers in the same order as
   * searchSchemaRulesWithoutOwner.
   */
  public static String searchGlobalRulesWithoutOwner = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), NVL(asr.schema_name, 'N/A'), "+
                                      "NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name , "+
                                      "NVL(asr.rule_set_type, 'N/A'), NVL(asr.rule_set_name, 'N/A') "+
                                      "from dba_rules r, all_streams_rules asr where "+
                                      "asr.rule_owner = r.rule_owner and asr.rule_name = r.rule_name "+
                                      "and asr.streams_rule_type='GLOBAL' and asr.rule_set_name=? and asr.rule_set_type like "+
                                      "? and streams_type=? and streams_name=?";


  /**
   * 9.2 global rules with the same two markers as searchTableRules_92; literal 'N/A' values stand
   * in for schema and object name so the seven columns line up with the other _92 searches.
   */
  public static String searchGlobalRules_92 = " select rs.rule_name, rs.rule_owner, rule_type, 'GLOBAL' streams_rule_type, 'N/A' schema_name, 'N/A' object_name, rule_evaluation_context_name from "+
                                      "dba_rule_set_rules rs,dba_streams_global_rules gl, dba_rules rl where "+
                                      " rs.rule_name = gl.rule_name and rs.rule_owner = gl.rule_owner "+
                                      "and rs.rule_name = rl.rule_name and rs.rule_owner = rl.rule_owner and rule_set_name = ? and rs.rule_owner like ?";


  /**
   * Rules of one owner in one exact rule set, with two markers, owner then rule set name, and no
   * filter on process or rule type; seven columns.
   */
  public static String searchViewRules = "select asr.rule_name, asr.rule_owner, NVL(asr.rule_type, 'N/A'), NVL(asr.streams_rule_type, 'N/A'), "+
                                      "NVL(asr.schema_name, 'N/A'), NVL(asr.object_name, 'N/A'), r.rule_evaluation_context_name from dba_rules r, "+
                                      "all_streams_rules asr where asr.rule_owner = r.rule_owner and "+
                                      "asr.rule_name = r.rule_name and asr.rule_owner=? and asr.rule_set_name=?";

  /**
   * Six columns from all_streams_rules only, with no join to dba_rules and so no evaluation
   * context; bind an exact owner, then a rule set type LIKE pattern.
   */
  public static String searchRulesForOwner = "select rule_name, rule_owner, NVL(rule_type, 'N/A'), NVL(streams_rule_type, 'N/A'), "+
                                      "NVL(schema_name, 'N/A'), NVL(object_name, 'N/A') from all_streams_rules where rule_owner=?"+
                                      " and rule_set_type like ?";

  /**
   * Searches dba_rules rather than the Streams view, so rules with no Streams metadata are found
   * too; two LIKE markers, owner then name, with the raw condition as the third column and
   * ordering by owner only.
   */
  public static String searchRulesForOwnerWithPattern = "select rule_name, rule_owner, rule_condition from dba_rules where "+
                                      "rule_owner LIKE ? and rule_name like ? order by rule_owner";


  /**
   * Same six columns as searchRulesForOwner, with no filter and no markers.
   */
  public static String getAllRules = "select rule_name, rule_owner, NVL(rule_type, 'N/A'), NVL(streams_rule_type, 'N/A'), "+
                                     "NVL(schema_name, 'N/A'), NVL(object_name, 'N/A') from all_streams_rules";

  /**
   * Lists rules in a rule set matched by name alone, with one marker; rule sets of the same name
   * under different owners are all matched, since no owner is bound.
   */
  public static String ruleInfo = "select r.rule_name, r.rule_owner, r.rule_evaluation_context_name "+
                                  "from dba_rules r, dba_rule_set_rules rs "+
                                  "where rs.rule_name = r.rule_name and rs.rule_owner = r.rule_owner "+
                                  "and rs.rule_set_name=?";

  /**
   * Positive rule set of one capture process; bind the capture name. The set name falls back to
   * 'N/A' when null, but the owner column gets no such substitute and can come back null.
   */
  public static String positiveSQLForCapture = "select NVL(rule_set_name, 'N/A'), rule_set_owner "+
                                               " from dba_capture where capture_name=?  ";

  /**
   * Negative rule set of one capture process; the column names differ from positiveSQLForCapture
   * but the two-column layout and the single marker match, so one reader can handle both results.
   */
  public static String negativeSQLForCapture = "select NVL(negative_rule_set_name, 'N/A'), negative_rule_set_owner from dba_capture where capture_name=? ";

  /**
   * Positive rule set of one apply process, keyed by apply name; same layout as
   * positiveSQLForCapture.
   */
  public static String positiveSQLForApply = "select NVL(rule_set_name, 'N/A'), rule_set_owner "+
                                              "from dba_apply where apply_name=?";

  /**
   * Negative rule set of one apply process, keyed by apply name; the name is NVL-wrapped, the
   * owner is not.
   */
  public static String negativeSQLForApply = "select NVL(negative_rule_set_name, 'N/A'), negative_rule_set_owner from dba_apply where apply_name=?";

  /**
   * Positive rule set of one propagation, keyed by propagation name; two columns as in the capture
   * and apply forms.
   */
  public static String positiveSQLForPropagation = "select NVL(rule_set_name, 'N/A'), rule_set_owner "+
                                                  "from dba_propagation where propagation_name=?";

  /**
   * Negative rule set of one propagation, with the same marker and layout as
   * positiveSQLForPropagation.
   */
  public static String negativeSQLForPropagation = "select NVL(negative_rule_set_name, 'N/A'), negative_rule_set_owner "+
                                                   "from dba_propagation where propagation_name=?";

  /**
   * Looks up an object by matching OWNER||'.'||OBJECT_NAME against one marker, so the qualified
   * form must be bound: for owner U and function F, the text 'U.F'; a bare name finds nothing. Any
   * object type with that name matches, and several matching objects give several rows.
   */
  public static String checkFunction = "SELECT OBJECT_NAME FROM ALL_OBJECTS WHERE (OWNER||'.'||OBJECT_NAME)=?";

  // TRANSFORM RELATED SQLs
  public static String GET_DECLARATIVE_TRANSFORMATIONS = "SELECT declarative_type, step_number, from_schema_name, to_schema_name, from_table_name, to_table_name, "+
                                                          "\t\tschema_name, table_name, from_column_name, to_column_name, column_name, column_value, column_function, value_type "+
                                                          " FROM dba_streams_transformations "+
                                                          " WHERE transform_type = 'DECLARATIVE TRANSFORMATION' and rule_owner = ? and rule_name = ?";
  /**
   * Filled with String.format, not JDBC binding: seven %s markers in the order rule name, table
   * name, column name, column value, value type, step number, operation. Rule, table, column, type
   * and operation land inside quotes; column_value and step_number do not, so column_value must
   * already be a complete PL/SQL expression and step_number a number literal, as in step 0
   * formatting to step_number => 0.
   */
  public static String ADD_COLUMN_WITH_COLVAL = " BEGIN " +
                                    "\t  DBMS_STREAMS_ADM.ADD_COLUMN( " +
                                    "\t\trule_name    => '%s', " +
                                    "\t\ttable_name   => '%s', " +
                                    "\t\tcolumn_name  => '%s', " +
                                    "\t\tcolumn_value => %s, " +
                                    "\t\tvalue_type   => '%s', " +
                                    "\t\tstep_number  => %s, " +
                                    "\t\toperation    => '%s'); END; \n";

  /**
   * String.format template with six %s markers: rule, table, column list, value type, step number,
   * operation. column_list sits inside quotes, so a list such as a,b goes in as the single text
   * 'a,b', while step_number stays unquoted.
   */
  public static String KEEP_COLUMNS_WITH_COL_LIST = " BEGIN         DBMS_STREAMS_ADM.KEEP_COLUMNS(" +
                                    "               rule_name    => '%s'," +
                                    "               table_name   => '%s'," +
                                    "               column_list  => '%s'," +
                                    "               value_type   => '%s'," +
                                    "               step_number  => %s," +
                                    "               operation    => '%s'); END; \n";

  /**
   * Same six markers and order as KEEP_COLUMNS_WITH_COL_LIST; the third value goes to
   * column_table, also inside quotes, instead of column_list.
   */
  public static String KEEP_COLUMNS_WITH_COL_TABLE = " BEGIN         DBMS_STREAMS_ADM.KEEP_COLUMNS(" +
                                    "               rule_name    => '%s'," +
                                    "               table_name   => '%s'," +
                                    "               column_table  => '%s'," +
                                    "               value_type   => '%s'," +
                                    "               step_number  => %s," +
                                    "               operation    => '%s'); END; \n";

  /**
   * Function form of ADD_COLUMN_WITH_COLVAL, with the same seven-marker order; the fourth value is
   * a column function name placed inside quotes, so it is passed as text rather than written in as
   * an expression.
   */
  public static String ADD_COLUMN_WITH_COLFUNC = " BEGIN " +
                                    "\t  DBMS_STREAMS_ADM.ADD_COLUMN( " +
                                    "\t\trule_name\t\t=> '%s',  " +
                                    "\t\ttable_name\t\t=> '%s',  " +
                                    "\t\tcolumn_name\t\t=> '%s',  " +
                                    "\t\tcolumn_function => '%s',  " +
                                    "\t\tvalue_type\t\t=> '%s',  " +
                                    "\t\tstep_number\t\t=> %s, " +
                                    "\t\toperation\t\t=> '%s'); END; \n";

  /**
   * Unlike the %s templates, this block uses ? markers, six of them: rule name, table name, column
   * name, value type, step number, operation. The values are bound, so they need no quoting inside
   * the text.
   */
  public static String DELETE_COLUMN = " BEGIN \n" +
                                    "\t  DBMS_STREAMS_ADM.DELETE_COLUMN( " +
                                    "\t\trule_name\t\t=> ?, " +
                                    "\t\ttable_name\t\t=> ?, " +
                                    "\t\tcolumn_name\t\t=> ?, " +
                                    "\t\tvalue_type\t\t=> ?, " +
                                    "\t\tstep_number\t\t=> ?, " +
                                    "\t\toperation\t\t=> ?);\tEND; \n";


  /**
   * Seven bound markers: rule, table, old column name, new column name, value type, step number,
   * operation; the old name comes before the new one.
   */
  public static String RENAME_COLUMN = " BEGIN \n" +
                                    "\t  DBMS_STREAMS_ADM.RENAME_COLUMN( " +
                                    "\t\trule_name\t\t\t=> ?, " +
                                    "\t\ttable_name\t\t\t=> ?, " +
                                    "\t\tfrom_column_name\t=> ?, " +
                                    "\t\tto_column_name\t\t=> ?, " +
                                    "\t\tvalue_type\t\t\t=> ?, " +
                                    "\t\tstep_number\t\t\t=> ?, " +
                                    "\t\toperation\t\t\t=> ?);\tEND; \n";


  /**
   * Five bound markers: rule, old schema name, new schema name, step number, operation; there is
   * no table or value type here.
   */
  public static String RENAME_SCHEMA = " BEGIN \n" +
                                    "\t  DBMS_STREAMS_ADM.RENAME_SCHEMA( " +
                                    "\t\trule_name\t\t\t=> ?, " +
                                    "\t\tfrom_schema_name\t=> ?, " +
                                    "\t\tto_schema_name\t\t=> ?, " +
                                    "\t\tstep_number\t\t\t=> ?, " +
                                    "\t\toperation\t\t\t=> ?);\tEND; \n";

  /**
   * Five bound markers: rule, old table name, new table name, step number, operation, laid out
   * like RENAME_SCHEMA.
   */
  public static String RENAME_TABLE = " BEGIN \n" +
                                    "\t  DBMS_STREAMS_ADM.RENAME_TABLE( " +
                                    "\t\trule_name\t\t\t=> ?, " +
                                    "\t\tfrom_table_name\t\t=> ?, " +
                                    "\t\tto_table_name\t\t=> ?, " +
                                    "\t\tstep_number\t\t\t=> ?, " +
                                    "\t\toperation\t\t\t=> ?);\tEND; \n";

  /**
   * Counts a rule's transformations; bind the rule name first, then the owner, the reverse of
   * GET_DECLARATIVE_TRANSFORMATIONS, which takes the owner first. The count covers every transform
   * type, while GET_DECLARATIVE_TRANSFORMATIONS keeps only declarative ones, so the two can differ
   * for the same rule. This is the only final field in the class.
   */
  public final static String NO_OF_TRANS = "select count(*)  from dba_streams_transformations where rule_name=? and rule_owner=?";

}
