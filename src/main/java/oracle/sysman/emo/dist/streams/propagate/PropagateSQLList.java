/*
 * Holds the SQL text for monitoring and administering Streams propagations, each statement with
 * positional ? placeholders that callers bind in the order they appear. The queries read
 * DBA_PROPAGATION, DBA_QUEUE_SCHEDULES, ALL_STREAMS_RULES and the instance-wide gv$ views, and the
 * BEGIN ... END blocks call DBMS_AQADM, DBMS_PROPAGATION_ADM and DBMS_RULE_ADM procedures.
 * Constants ending in _92 return fewer columns than their unsuffixed counterparts, with no
 * negative rule set or buffered queue columns, so a caller must read result columns by the
 * position of the variant it ran.
 */
package oracle.sysman.emo.dist.streams.propagate;

public class PropagateSQLList
{
	/**
	 * Both placeholders take the same propagation name: the first scalar subquery resolves the
	 * source queue owner, the second its name, and either subquery fails if it returns more than
	 * one row. Returns 20 columns per instance that holds buffered messages for that queue: 16
	 * schedule and instance columns, then num_msgs, spill_msgs, total_wait and average_wait.
	 */
	public static final String VIEW_STATS=" select schema, qname, total_number, total_bytes, total_time,"+
	      " max_number, max_bytes, round(avg_number), round(avg_size), round(avg_time),"+
	      " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name, session_id, instance_name, num_msgs,"+
	      " spill_msgs ,total_wait, average_wait" +
	      " from dba_queue_schedules s, dba_queues q, gv$aq g,"+
	      " gv$buffered_queues b, gv$instance i"+
	      " where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)"+
	      " and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?) "+
	      " and s.qname = q.NAME and s.SCHEMA = q.OWNER"+
	      " and s.qname = b.QUEUE_NAME and s.schema = b.QUEUE_SCHEMA"+
	      " and q.QID = g.QID and b.inst_id = i.inst_id"; 

	/**
	 * Same two binds as VIEW_STATS but 18 columns, with no num_msgs or spill_msgs, because
	 * gv$buffered_queues is not joined; the instance comes from gv$aq's inst_id instead.
	 */
	public static final String VIEW_STATS_92=" select schema, qname, total_number, total_bytes, total_time,"+
				" max_number, max_bytes, round(avg_number), round(avg_size), round(avg_time),"+
				" failures, cast(last_error_date as timestamp), cast(start_date as timestamp), process_name, session_id, instance_name,"+
				" total_wait, average_wait" +
				" from dba_queue_schedules s, dba_queues q, gv$aq g,gv$instance i"+
				" where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)"+
				" and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?) "+
				" and s.qname = q.name and s.schema = q.owner"+
				" and q.qid = g.qid and g.inst_id = i.inst_id";		

	/**
	 * Binds the queue schema, then the queue name; v$ rather than gv$ reads only the instance the
	 * session is connected to.
	 */
	public static final String VIEW_STATS2 = " select queue_id, num_msgs, spill_msgs from v$buffered_queues"+
				" where queue_schema= ? and queue_name= ? ";

	/**
	 * Binds a single queue id and returns its message counts and wait times from gv$aq, one row
	 * per instance.
	 */
	public static final String VIEW_STATS3 = " select waiting, ready, expired, total_wait, average_wait from gv$aq where qid=? ";
	       
	/**
	 * Keeps the 20-column shape of VIEW_STATS, with the literal 'n/a' in the two wait-time
	 * positions, so rows can be read with the same column positions. Only schedules whose delivery
	 * mode is BUFFERED are returned.
	 */
	public static final String VIEW_STATS_BUFF=" select schema, qname, total_number, total_bytes, total_time,"+
        " max_number, max_bytes, round(avg_number), round(avg_size), round(avg_time),"+
        " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name,"+
        " session_id, instance_name, num_msgs,"+
        " spill_msgs ,'n/a','n/a' from dba_queue_schedules s,"+
        " gv$buffered_queues b,gv$instance i" +
        " where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)"+
        " and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?)"+
        " and message_delivery_mode='BUFFERED'"+
        " and s.qname = b.QUEUE_NAME and s.SCHEMA = b.QUEUE_SCHEMA and b.inst_id = i.inst_id";

	/**
	 * Also 20 columns, but 'n/a' takes the num_msgs and spill_msgs positions (17 and 18) while the
	 * wait times come from gv$aq. Only PERSISTENT schedules are returned, and the instance is
	 * matched on the schedule's own instance column.
	 */
	public static final String VIEW_STATS_PERS=" select schema, qname, total_number, total_bytes, total_time,"+
        " max_number, max_bytes, round(avg_number), round(avg_size), round(avg_time),"+
        " failures, cast(last_error_date as TIMESTAMP), cast(start_date as TIMESTAMP), process_name, session_id, instance_name, 'n/a', 'n/a'" +
        " ,total_wait, average_wait" +
        " from dba_queue_schedules s, dba_queues q, gv$aq g,gv$instance i"+
        " where s.schema=(select source_queue_owner from dba_propagation where propagation_name = ?)"+
        " and s.qname=(select source_queue_name from dba_propagation where propagation_name= ?)"+
        " and message_delivery_mode='PERSISTENT'" +
        " and s.qname = q.NAME and s.SCHEMA = q.OWNER and q.QID = g.QID " +
        " and s.instance = i.inst_id";

	/**
	 * Three binds in order: the rule set to create, the propagation, and the rule set to attach as
	 * its negative rule set. The create call comes first inside the same block, so a rule set
	 * named in the third bind exists before ALTER_PROPAGATION references it.
	 */
	public static final String CREATE_PROP_RULESET =" BEGIN \n DBMS_RULE_ADM.CREATE_RULE_SET(" +
		"    rule_set_name  => ? ); \n  DBMS_PROPAGATION_ADM.ALTER_PROPAGATION( " +
		"   propagation_name       => ? , " +
 		"   negative_rule_set_name => ? ); \n  END; \n";

	/**
	 * One bind, the propagation name; returns 14 columns, the last two being the negative rule set
	 * name and owner.
	 */
	public static final String VIEW_DETAILS=" SELECT PROPAGATION_NAME, SOURCE_QUEUE_NAME, SOURCE_QUEUE_OWNER, "+
		"DESTINATION_QUEUE_NAME,DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK, RULE_SET_NAME, "+ 
		"RULE_SET_OWNER,START_DATE,LAST_ERROR_DATE, LAST_ERROR_MSG, FAILURES,  "+
		"NEGATIVE_RULE_SET_NAME,NEGATIVE_RULE_SET_OWNER FROM DBA_PROPAGATION,DBA_QUEUE_SCHEDULES " +
		"WHERE QNAME=SOURCE_QUEUE_NAME AND SOURCE_QUEUE_OWNER=SCHEMA AND PROPAGATION_NAME =?";
		
	/**
	 * Same join and bind as VIEW_DETAILS, but only 12 columns, ending at FAILURES.
	 */
	public static final String VIEW_DETAILS_92 =" SELECT PROPAGATION_NAME, SOURCE_QUEUE_NAME, SOURCE_QUEUE_OWNER, "+
			"DESTINATION_QUEUE_NAME,DESTINATION_QUEUE_OWNER, DESTINATION_DBLINK, RULE_SET_NAME, "+ 
			"RULE_SET_OWNER, START_DATE,LAST_ERROR_DATE, LAST_ERROR_MSG, FAILURES "+ 
			"FROM DBA_PROPAGATION,DBA_QUEUE_SCHEDULES WHERE QNAME=SOURCE_QUEUE_NAME AND SOURCE_QUEUE_OWNER=SCHEMA "   +
			"AND PROPAGATION_NAME =?";


	/**
	 * Binds the Streams rule type first, then the propagation name; all the ALL_STREAMS_RULES
	 * searches below return the same eight columns.
	 */
	public static final String SEARCH_PROPAGATE_OBJECTS_STREAMS_RULE_TYPE = " SELECT SCHEMA_NAME, OBJECT_NAME, " +
			"RULE_SET_TYPE, RULE_TYPE, "+
			"RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES "+
			"WHERE  STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'PROPAGATION' "+
			"AND STREAMS_NAME = ? ";

	/**
	 * Unfiltered form of the previous query; its only bind is the propagation name.
	 */
	public static final String SEARCH_PROPAGATE_OBJECTS_STREAMS_RULE_TYPE_ALL = " SELECT SCHEMA_NAME, OBJECT_NAME, "+
			"RULE_SET_TYPE, RULE_TYPE, "+
			"RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES "+
			"WHERE  STREAMS_TYPE = 'PROPAGATION' AND STREAMS_NAME = ? ";

	/**
	 * Filters on RULE_TYPE instead of STREAMS_RULE_TYPE; the binds are the rule type, then the
	 * propagation name.
	 */
	public static final String SEARCH_PROPAGATE_OBJECTS_CHANGE_TYPE =" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER,"+
		"RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES "+
		"WHERE  RULE_TYPE = ? AND STREAMS_TYPE = 'PROPAGATION' "+ 
		"AND STREAMS_NAME = ? ";

	/**
	 * The second bind is used with LIKE, so the caller supplies any wildcards; a bare name matches
	 * only that exact rule.
	 */
	public static final String SEARCH_POSITIVE=" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, " +
		"STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM "+
		"ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'PROPAGATION' "+
		"AND STREAMS_NAME = ? AND RULE_NAME LIKE ?"; 

	public static final String SEARCH_NEGATIVE=" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, " +
		"STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM "+
		"ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'PROPAGATION' "+
		"AND STREAMS_NAME = ? AND RULE_NAME LIKE ?"; 

	/**
	 * Criteria-free variants of SEARCH_POSITIVE and SEARCH_NEGATIVE: only the propagation name is
	 * bound.
	 */
	public static final String SEARCH_POSITIVE_NOCRIT=" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, " +
		"STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM "+
		"ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'PROPAGATION' "+
		"AND STREAMS_NAME = ?";

	public static final String SEARCH_NEGATIVE_NOCRIT=" SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, " +
		"STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM "+
		"ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'PROPAGATION' "+
		"AND STREAMS_NAME = ?";

	/**
	 * RULE_TYPE is renamed CHANGE_TYPE and a literal level is returned under the name RULE_TYPE.
	 * The three per-level queries differ in width: 6 columns for table rules, 5 for schema rules,
	 * 4 for global rules.
	 */
	public static final String SEARCH_TABLE_RULES_92 	= " SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE "+
										   " FROM DBA_STREAMS_TABLE_RULES" +
										   " WHERE STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION'";

	public static final String SEARCH_SCHEMA_RULES_92	= " SELECT SCHEMA_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE " +
										   " FROM DBA_STREAMS_SCHEMA_RULES" +
										   " WHERE STREAMS_NAME= ? AND STREAMS_TYPE='PROPAGATION'";

	public static final String SEARCH_GLOBAL_RULES_92	= " SELECT RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE " +
										   " FROM DBA_STREAMS_GLOBAL_RULES" +
										   " WHERE STREAMS_NAME= ? AND STREAMS_TYPE='PROPAGATION'";

	/**
	 * Nine binds, three per UNION branch in this order: propagation name, change type LIKE
	 * pattern, rule name LIKE pattern. The schema and global branches pad the missing owner and
	 * table positions with empty literals so all branches have six columns, and UNION drops
	 * duplicate rows.
	 */
	public static final String SEARCH_ALL_RULES_92		= " SELECT TABLE_OWNER,TABLE_NAME , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'TABLE' RULE_TYPE "+
										   " FROM DBA_STREAMS_TABLE_RULES"+
										   " WHERE STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION'"+
										   " AND RULE_TYPE LIKE ?"+
										   " AND RULE_NAME LIKE ?"+
										   
										   " UNION SELECT SCHEMA_NAME,'' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'SCHEMA' RULE_TYPE "+
										   " FROM DBA_STREAMS_SCHEMA_RULES"+
										   " WHERE STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION'"+
										   " AND RULE_TYPE LIKE ?" +
										   " AND RULE_NAME LIKE ?" +														   

										   " UNION SELECT '','' , RULE_TYPE CHANGE_TYPE, RULE_OWNER, RULE_NAME, 'GLOBAL' RULE_TYPE "+
										   " FROM DBA_STREAMS_GLOBAL_RULES"+
										   " WHERE STREAMS_NAME=? AND STREAMS_TYPE='PROPAGATION'" +
										   " AND RULE_TYPE LIKE ?" +
										   " AND RULE_NAME LIKE ?";

	/**
	 * No binds; lists every propagation with its schedule. DECODE maps 'Y' to 'Disabled' and 'N'
	 * to 'Enabled'. Any schedule whose destination contains the propagation's db link as a
	 * substring matches the LIKE, and DISTINCT folds the repeated rows this can produce.
	 */
	public static final String PROPAGATE_MAIN = " SELECT DISTINCT PROPAGATION_NAME,RULE_SET_NAME,NEGATIVE_RULE_SET_NAME,SOURCE_QUEUE_NAME,"+
		"DESTINATION_DBLINK, DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'), FAILURES, LAST_ERROR_MSG FROM "+
		"DBA_QUEUE_SCHEDULES,DBA_PROPAGATION "+
		"WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER "+
		"AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME "+
		"AND DBA_QUEUE_SCHEDULES.DESTINATION LIKE '%'||DBA_PROPAGATION.DESTINATION_DBLINK||'%'";
		
	/**
	 * Binds an instance name and lists the propagations whose source queue table belongs to that
	 * instance. It returns five name columns and no schedule status, which PROPAGATE_MAIN_RAC_2
	 * supplies.
	 */
	public static final String PROPAGATE_MAIN_RAC_1 = " SELECT PROPAGATION_NAME,RULE_SET_NAME,NEGATIVE_RULE_SET_NAME,SOURCE_QUEUE_NAME,"+
		  "DESTINATION_DBLINK FROM DBA_PROPAGATION P, DBA_QUEUE_TABLES T, DBA_QUEUES Q "+
		  "WHERE P.SOURCE_QUEUE_OWNER=Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND "+
		  "Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)";

	/**
	 * Binds the instance name, then one propagation name from the PROPAGATE_MAIN_RAC_1 results,
	 * and returns that propagation's schedule status, failures and last error.
	 */
	public static final String PROPAGATE_MAIN_RAC_2 = " SELECT DISTINCT DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'), FAILURES, LAST_ERROR_MSG FROM "+
		  "DBA_QUEUE_SCHEDULES S, DBA_QUEUE_TABLES T, DBA_QUEUES Q,DBA_PROPAGATION P "+
		  "WHERE P.SOURCE_QUEUE_OWNER = Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME AND S.SCHEMA=Q.OWNER AND S.QNAME = Q.NAME "+
		  "AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?) "+
		  "AND PROPAGATION_NAME = ?";


	/**
	 * Four-column form of PROPAGATE_MAIN_RAC_1, without the negative rule set name.
	 */
	public static final String PROPAGATE_MAIN_92RAC_1 = " SELECT PROPAGATION_NAME,RULE_SET_NAME, SOURCE_QUEUE_NAME,"+
			"DESTINATION_DBLINK FROM DBA_PROPAGATION P, DBA_QUEUE_TABLES T, DBA_QUEUES Q "+
			"WHERE P.SOURCE_QUEUE_OWNER=Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND "+
			"Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?)";



	/**
	 * Seven columns and no negative rule set. The schedule destination must equal the db link
	 * exactly, unlike the LIKE match in PROPAGATE_MAIN.
	 */
	public static final String PROPAGATE_MAIN_92 = " SELECT DISTINCT PROPAGATION_NAME,RULE_SET_NAME,SOURCE_QUEUE_NAME,"+
			"DESTINATION_DBLINK, DECODE(SCHEDULE_DISABLED,'Y', 'Disabled','N', 'Enabled'), FAILURES, LAST_ERROR_MSG FROM "+
			"DBA_QUEUE_SCHEDULES,DBA_PROPAGATION "+
			"WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER "+
			"AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME "+
			"AND DBA_QUEUE_SCHEDULES.DESTINATION = DBA_PROPAGATION.DESTINATION_DBLINK";
		 	
	/**
	 * No DISTINCT, so a propagation whose source queue has several schedules yields one row per
	 * schedule.
	 */
	public static final String PROPAGATE_ERROR = " SELECT CAST(LAST_ERROR_DATE AS TIMESTAMP), LAST_ERROR_MSG FROM "+
			  "DBA_QUEUE_SCHEDULES,DBA_PROPAGATION WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER "+
			  "AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME "+
			  "AND DBA_PROPAGATION.PROPAGATION_NAME = ?";
	
	/**
	 * Reads ERROR_DATE and ERROR_MESSAGE and keeps only rows with a message; DISTINCT collapses
	 * repeats across schedules.
	 */
	public static final String PROPAGATE_ERROR_102 = " SELECT DISTINCT CAST(ERROR_DATE AS TIMESTAMP), ERROR_MESSAGE FROM "+
			"DBA_QUEUE_SCHEDULES,DBA_PROPAGATION WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER "+
			"AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME "+
			"AND DBA_PROPAGATION.PROPAGATION_NAME = ? AND DBA_PROPAGATION.ERROR_MESSAGE IS NOT NULL";
			
	/**
	 * Returns SCHEMA, QNAME and DESTINATION along with the timing columns; these are the values
	 * that the enable, disable and alter schedule blocks below take as binds.
	 */
	public static final String PROPAGATE_SCHEDULE =" SELECT DISTINCT SCHEDULE_DISABLED, START_DATE, START_TIME, "+
  		"NEXT_TIME, PROPAGATION_WINDOW, LATENCY, SCHEMA, QNAME, DESTINATION FROM DBA_QUEUE_SCHEDULES ,DBA_PROPAGATION "+
  		"WHERE DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER "+
  		"AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME "+
  		"AND DBA_QUEUE_SCHEDULES.DESTINATION LIKE '%'||DBA_PROPAGATION.DESTINATION_DBLINK||'%'   "+
  		"AND DBA_PROPAGATION.PROPAGATION_NAME = ?";

	/**
	 * Binds the queue name, then the destination; ENABLE_PROPAGATE_SCHEDULE takes the same two
	 * binds.
	 */
	public static final String DISABLE_PROPAGATE_SCHEDULE = " BEGIN\n"+
		  "  DBMS_AQADM.DISABLE_PROPAGATION_SCHEDULE("+
		  "  queue_name  => ?,"+
		  "  destination => ? );\n END;\n";

	public static final String ENABLE_PROPAGATE_SCHEDULE = " BEGIN\n"+
		  "  DBMS_AQADM.ENABLE_PROPAGATION_SCHEDULE("+
		  "  queue_name  => ?,"+
		  "  destination => ? );\n END;\n";

	/**
	 * Five binds in the order written: queue name, destination, duration, next time, latency.
	 * Named notation fixes which parameter each ? feeds, so reordering the lines changes the bind
	 * order callers must follow.
	 */
	public static final String ALTER_PROPAGATE_SCHEDULE = " BEGIN\n"+
		  "  DBMS_AQADM.ALTER_PROPAGATION_SCHEDULE("+
		  "  queue_name  => ? ,"+
		  "  destination => ? ,"+
		  "  duration    => ? ,"+
		  "  next_time   => ? ,"+
		  "  latency     => ?);\n END;\n"; 

	/**
	 * drop_unused_rule_sets is fixed at true, so rule sets no longer used elsewhere are removed
	 * with the propagation; the _92 form passes only the name.
	 */
	public static final String DROP_PROPAGATION = " BEGIN\n"+
		  "  DBMS_PROPAGATION_ADM.DROP_PROPAGATION("+
		  "   propagation_name      => ? ,"+
		  "   drop_unused_rule_sets => true);\n END;\n";

	public static final String DROP_PROPAGATION_92 = " BEGIN\n"+
			  "  DBMS_PROPAGATION_ADM.DROP_PROPAGATION("+
			  "   propagation_name      => ?);\n END;\n";

	public static final String START_PROPAGATION = " BEGIN\n"+
		  "  DBMS_PROPAGATION_ADM.START_PROPAGATION("+
		  "   propagation_name      => ?);\n END;\n";

	public static final String START_PROPAGATION_92 = " BEGIN\n"+
			  "  DBMS_PROPAGATION_ADM.START_PROPAGATION("+
			  "   propagation_name      => ?);\n END;\n";

	/**
	 * force is false here; STOP_PROPAGATION_CLEAN_STAT differs only by passing true.
	 */
	public static final String STOP_PROPAGATION = " BEGIN\n"+
		  "  DBMS_PROPAGATION_ADM.STOP_PROPAGATION("+
		  "   propagation_name      => ? ,"+
		  "   force              => false);\n END;\n";

	public static final String STOP_PROPAGATION_CLEAN_STAT = " BEGIN\n"+
		  "  DBMS_PROPAGATION_ADM.STOP_PROPAGATION("+
		  "   propagation_name      => ? ,"+
		  "   force              => true);\n END;\n";

	public static final String STOP_PROPAGATION_92 = " BEGIN\n"+
			  "  DBMS_PROPAGATION_ADM.STOP_PROPAGATION("+
			  "   propagation_name      => ?);\n END;\n";


	public static final String PROPAGATE_STATUS = "SELECT STATUS FROM DBA_PROPAGATION WHERE PROPAGATION_NAME = ?";
		   

}
