/*
 * Holds SQL text as string constants for reading one session's details, its open-cursor count and
 * its resumable state; nothing here runs a query. The session-detail queries come in Full and
 * Partial pairs for each suffix: 11, 10gR2, 10g, 9i and 8i. A Full query joins v$process and
 * returns identity, client, statement and wait columns. Its Partial twin reads only v$session and
 * audit_actions and leaves out the identity columns. Each non-empty query binds one parameter, a
 * session id. The trailing S-number comments give the 1-based position of each column, which a
 * reader of the ResultSet must match exactly.
 */
package oracle.sysman.emo.perf.metric.rt;

/**
 * Contains only static final String fields, with no state or behaviour. Adding, removing or
 * reordering one entry in a select list shifts the index of every later column for any code that
 * reads that query by position.
 */
public class DbSessDetailSQLList
{
  /**
   * Selects 51 columns for the session whose sid is bound to the single parameter. These are the
   * 38 numbered columns, then schemaname, the failover and parallel-execution status columns,
   * current_queue_duration, the three sql_trace flags, sql_exec_start as text and sql_exec_id. The
   * joins to v$process (s.paddr = p.addr) and audit_actions (s.command = a.action) are inner
   * joins, so a session with no matching row in either gives an empty result. When username is
   * null, S3 falls back to part of the process program. For a program ending in (PMON),
   * SUBSTR(p.program,-5,4) starts five characters from the end and takes four, giving PMON.
   */
  public static final String GetFullSessDetail11 =  "SELECT "+
                                                        "s.status,"+                                                                    // S1                                                         
                                                        "s.serial#,"+                                                                   // S2
                                                        "NVL(s.username,SUBSTR(p.program,-5,4)),"+                                      // S3
                                                        "p.spid,"+                                                                      // S4
                                                        "TO_CHAR(s.logon_time,'DD-MM-YYYY HH24:MI:SS'),"+                               // S5
                                                        "s.server,"+                                                                    // S6
                                                        "s.type,"+                                                                      // S7
                                                        "s.resource_consumer_group,"+      		                                          // S8
                                                        "s.osuser,"+                                                                    // S9
                                                        "s.process,"+                                                                   // S10
                                                        "s.machine,"+                                                                   // S11
                                                        "s.terminal,"+                                                                  // S12
                                                        "s.client_identifier,"+                                                         // S13
                                                        "s.client_info,"+                                                               // S14
                  		                                  "s.sql_id,"+																									                    // S15
                  		                                  "s.sql_child_number,"+															  	              // S16
                    	                                "a.name,"+			                                                              // S17
                                                      	"s.last_call_et,"+                                                              // S18
                                                      	"s.prev_sql_id,"+                                                               // S19
                                                      	"s.prev_child_number,"+                                                         // S20
                                                        "s.program,"+                                                                   // S21
                                                        "s.service_name,"+                                                              // S22
                                                        "s.module,"+                                                                    // S23
                                                        "s.action,"+                                                                    // S24
                                                        "s.blocking_session,"+                                                          // S25
                                                        "s.row_wait_file#,"+                                                            // S26
                                                        "s.row_wait_block#,"+                                                           // S27
                                                        "s.row_wait_row#,"+                                                             // S28
                                                      	"s.event,"+                                                                     // S29
                                                      	"s.wait_class,"+                                                                // S30
                                                      	"decode(s.wait_time,0,s.seconds_in_wait,wait_time),"+                           // S31
                                                      	"s.p1text,"+                                                                    // S32
                                                      	"s.p2text,"+                                                                    // S33
                                                      	"s.p3text,"+                                                                    // S34
                                                      	"s.p1,"+                                                                        // S35
                                                      	"s.p2,"+                                                                        // S36
                                                      	"s.p3,"+                                                                        // S37
                                                      	"decode(s.p2text,'object #',s.p2,s.row_wait_obj#),"+                            // S38
                  		                                  "s.schemaname,"+
                  		                                  "s.failover_type,"+
                  		                                  "s.failover_method,"+
                  		                                  "s.failed_over,"+
                  		                                  "s.pdml_status,"+
                  		                                  "s.pddl_status,"+
                  		                                  "s.pq_status,"+
                  		                                  "s.current_queue_duration,"+
                  		                                  "s.sql_trace,"+
                  		                                  "s.sql_trace_waits,"+
                  		                                  "s.sql_trace_binds, " +
                                                        "to_char(s.sql_exec_start, 'YYYY.MM.DD.HH24.MI.SS'), " +
                                                        "s.sql_exec_id " +
                                                    "FROM v$session s, audit_actions a, v$process p "+
                                                    "WHERE s.sid = ? "+
                                                      "AND s.paddr = p.addr "+
                                                      "AND s.command = a.action";


  /**
   * Selects 35 columns for the bound sid without touching v$process. It therefore has no serial#,
   * username, spid, logon time, server, type, OS user, machine, program or service name. S18 uses
   * decode to report seconds_in_wait when wait_time is 0 and wait_time otherwise. S25 reports p2
   * when p2text is exactly 'object #', and row_wait_obj# in every other case, including a null
   * p2text. Columns 26 to 35 match the tail of GetFullSessDetail11 from failed_over onward. That
   * includes sql_exec_start returned as text in YYYY.MM.DD.HH24.MI.SS form, followed by
   * sql_exec_id.
   */
  public static final String GetPartialSessDetail11 =   "SELECT "+
                                                          "s.status,"+                                                                    // S1                                                         
                                                          "s.client_identifier,"+                                                         // S2
                                                          "s.client_info,"+                                                               // S3
                    		                                  "s.sql_id,"+																									                    // S4
                    		                                  "s.sql_child_number,"+															  		            // S5	
                      	                                "a.name,"+			                                            		        // S6
                                                        "s.last_call_et,"+                                                              // S7
                                                        "s.prev_sql_id,"+                                                               // S8
                                                        "s.prev_child_number,"+                                                         // S9
                                                        "s.module,"+                                                                    // S10
                                                        "s.action,"+                                                                    // S11
                                                        "s.blocking_session,"+                                                          // S12
                                                        "s.row_wait_file#,"+                                                            // S13
                                                        "s.row_wait_block#,"+                                                           // S14
                                                        "s.row_wait_row#,"+                                                             // S15
                                                        "s.event,"+                                                                     // S16
                                                        "s.wait_class,"+                                                                // S17
                                                        "decode(s.wait_time,0,s.seconds_in_wait,wait_time),"+                           // S18
                                                        "s.p1text,"+                                                                    // S19
                                                        "s.p2text,"+                                                                    // S20
                                                        "s.p3text,"+                                                                    // S21
                                                        "s.p1,"+                                                                        // S22
                                                        "s.p2,"+                                                                        // S23
                                                        "s.p3,"+                                                                        // S24
                                                        "decode(s.p2text,'object #',s.p2,s.row_wait_obj#),"+                            // S25
                    		                                  "s.failed_over,"+
                                                        "s.pdml_status," +
                                                        "s.pddl_status," +
                                                        "s.pq_status," +
                                                        "s.current_queue_duration," +
              		                                      "s.sql_trace," +
              		                                      "s.sql_trace_waits," +
              		                                      "s.sql_trace_binds, " +
                                                        "to_char(s.sql_exec_start, 'YYYY.MM.DD.HH24.MI.SS'), " +
                                                        "s.sql_exec_id " +
                                                      "FROM v$session s, audit_actions a "+
                                                      "WHERE s.sid = ? "+
                                                      "AND s.command = a.action";

  /**
   * The first 49 columns are the same, in the same order, as in GetFullSessDetail11, but the list
   * ends at sql_trace_binds. sql_exec_start and sql_exec_id are not selected, so a reader that
   * handles both queries must stop at position 49 here. The sid parameter, the inner joins to
   * v$process and audit_actions, the S3 username fallback and the two decode columns behave as in
   * the 11 query. For S31, a session with wait_time 0 and seconds_in_wait 12 reports 12, while a
   * wait_time of 3 reports 3.
   */
  public static final String GetFullSessDetail10gR2 =  "SELECT "+
                                                        "s.status,"+                                                                    // S1                                                         
                                                        "s.serial#,"+                                                                   // S2
                                                        "NVL(s.username,SUBSTR(p.program,-5,4)),"+                                      // S3
                                                        "p.spid,"+                                                                      // S4
                                                        "TO_CHAR(s.logon_time,'DD-MM-YYYY HH24:MI:SS'),"+                               // S5
                                                        "s.server,"+                                                                    // S6
                                                        "s.type,"+                                                                      // S7
                                                        "s.resource_consumer_group,"+  			                            			      // S8
                                                        "s.osuser,"+                                                                    // S9
                                                        "s.process,"+                                                                   // S10
                                                        "s.machine,"+                                                                   // S11
                                                        "s.terminal,"+                                                                  // S12
                                                        "s.client_identifier,"+                                                         // S13
                                                        "s.client_info,"+                                                               // S14
                  		                                  "s.sql_id,"+																									                    // S15
                  		                                  "s.sql_child_number,"+															  		            // S16		
                    	                                "a.name,"+			                                            		        // S17
                                                      	"s.last_call_et,"+                                                              // S18
                                                      	"s.prev_sql_id,"+	                                                              // S19
                                                      	"s.prev_child_number,"+	  	                                                    // S20
                                                        "s.program,"+                                                                   // S21
                                                        "s.service_name,"+                                                              // S22
                                                        "s.module,"+                                                                    // S23
                                                        "s.action,"+                                                                    // S24
                                                        "s.blocking_session,"+                                                          // S25
                                                        "s.row_wait_file#,"+                                                            // S26
                                                        "s.row_wait_block#,"+                                                           // S27
                                                        "s.row_wait_row#,"+                                                             // S28
                  		                                  "s.event,"+                                                                     // S29
                  		                                  "s.wait_class,"+                                                                // S30
                  		                                  "decode(s.wait_time,0,s.seconds_in_wait,wait_time),"+                           // S31
                  		                                  "s.p1text,"+                                                                    // S32
                  		                                  "s.p2text,"+                                                                    // S33
                  		                                  "s.p3text,"+                                                                    // S34
                  		                                  "s.p1,"+                                                                        // S35
                  		                                  "s.p2,"+                                                                        // S36
                  		                                  "s.p3,"+                                                                        // S37
                  		                                  "decode(s.p2text,'object #',s.p2,s.row_wait_obj#),"+                            // S38
                                                        "s.schemaname,"+
                  		                                  "s.failover_type,"+
                  		                                  "s.failover_method,"+
                  		                                  "s.failed_over,"+
                  		                                  "s.pdml_status,"+
                  		                                  "s.pddl_status,"+ 
                  		                                  "s.pq_status,"+
                  		                                  "s.current_queue_duration," +
              		                                      "s.sql_trace," +
              		                                      "s.sql_trace_waits," +
              		                                      "s.sql_trace_binds " +
                                                    "FROM v$session s, audit_actions a, v$process p "+
                                                    "WHERE s.sid = ? "+
                                                      "AND s.paddr = p.addr "+
                                                      "AND s.command = a.action";


  /**
   * Matches GetPartialSessDetail11 column for column through S25. It then lists failed_over, the
   * three parallel statuses, current_queue_duration and the three sql_trace flags, for 33 columns
   * in all. Like every Partial query it reads only v$session and audit_actions. A session whose
   * command code has no audit_actions row still returns nothing, because that join is an inner
   * join. Logon time and other identity values are not available from this query.
   */
  public static final String GetPartialSessDetail10gR2 =   "SELECT "+
                                                          "s.status,"+                                                                    // S1                                                         
                                                          "s.client_identifier,"+                                                         // S2
                                                          "s.client_info,"+                                                               // S3
                    		                                  "s.sql_id,"+																									                    // S4
                    		                                  "s.sql_child_number,"+															  		            // S5	
                      	                                "a.name,"+			                                            		        // S6
                                                        "s.last_call_et,"+                                                              // S7
                                                        "s.prev_sql_id,"+	                                                              // S8
                                                        "s.prev_child_number,"+	  	                                                    // S9
                                                        "s.module,"+                                                                    // S10
                                                        "s.action,"+                                                                    // S11
                                                        "s.blocking_session,"+                                                          // S12
                                                        "s.row_wait_file#,"+                                                            // S13
                                                        "s.row_wait_block#,"+                                                           // S14
                                                        "s.row_wait_row#,"+                                                             // S15
                    		                                  "s.event,"+                                                                     // S16
                    		                                  "s.wait_class,"+                                                                // S17
                    		                                  "decode(s.wait_time,0,s.seconds_in_wait,wait_time),"+                           // S18
                    		                                  "s.p1text,"+                                                                    // S19
                    		                                  "s.p2text,"+                                                                    // S20
                    		                                  "s.p3text,"+                                                                    // S21
                    		                                  "s.p1,"+                                                                        // S22
                    		                                  "s.p2,"+                                                                        // S23
                    		                                  "s.p3,"+                                                                        // S24
                    		                                  "decode(s.p2text,'object #',s.p2,s.row_wait_obj#),"+                            // S25
                    		                                  "s.failed_over,"+
                                                        "s.pdml_status,"+  
                                                        "s.pddl_status,"+ 
                                                        "s.pq_status," +
                                                        "s.current_queue_duration," +
              		                                      "s.sql_trace," +
              		                                      "s.sql_trace_waits," +
              		                                      "s.sql_trace_binds " +
                  	 	                                  "FROM v$session s, audit_actions a "+
                  	 	                                  "WHERE s.sid = ? "+
                  	 	                                  "AND s.command = a.action";

  /**
   * Returns the first 46 columns of GetFullSessDetail10gR2, ending at current_queue_duration,
   * without the three sql_trace flags. Positions 1 to 46 are identical in the 11, 10gR2 and 10g
   * full queries, so code that reads by index can share the handling of that prefix and differ
   * only in the trailing columns. The joins to v$process and audit_actions, the single sid
   * parameter and the S3 and S31 expressions are the same as in the longer full queries.
   */
  public static final String GetFullSessDetail10g =  "SELECT "+
                                                        "s.status,"+                                                                    // S1                                                         
                                                        "s.serial#,"+                                                                   // S2
                                                        "NVL(s.username,SUBSTR(p.program,-5,4)),"+                                      // S3
                                                        "p.spid,"+                                                                      // S4
                                                        "TO_CHAR(s.logon_time,'DD-MM-YYYY HH24:MI:SS'),"+                               // S5
                                                        "s.server,"+                                                                    // S6
                                                        "s.type,"+                                                                      // S7
                                                        "s.resource_consumer_group,"+  			                            			      // S8
                                                        "s.osuser,"+                                                                    // S9
                                                        "s.process,"+                                                                   // S10
                                                        "s.machine,"+                                                                   // S11
                                                        "s.terminal,"+                                                                  // S12
                                                        "s.client_identifier,"+                                                         // S13
                                                        "s.client_info,"+                                                               // S14
                  		                                  "s.sql_id,"+																									                    // S15
                  		                                  "s.sql_child_number,"+															  		            // S16		
                    	                                "a.name,"+			                                            		        // S17
                                                      	"s.last_call_et,"+                                                              // S18
                                                      	"s.prev_sql_id,"+	                                                              // S19
                                                      	"s.prev_child_number,"+	  	                                                    // S20
                                                        "s.program,"+                                                                   // S21
                                                        "s.service_name,"+                                                              // S22
                                                        "s.module,"+                                                                    // S23
                                                        "s.action,"+                                                                    // S24
                                                        "s.blocking_session,"+                                                          // S25
                                                        "s.row_wait_file#,"+                                                            // S26
                                                        "s.row_wait_block#,"+                                                           // S27
                                                        "s.row_wait_row#,"+                                                             // S28
                  		                                  "s.event,"+                                                                     // S29
                  		                                  "s.wait_class,"+                                                                // S30
                  		                                  "decode(s.wait_time,0,s.seconds_in_wait,wait_time),"+                           // S31              
                  		                                  "s.p1text,"+                                                                    // S32
                  		                                  "s.p2text,"+                                                                    // S33
                  		                                  "s.p3text,"+                                                                    // S34
                  		                                  "s.p1,"+                                                                        // S35
                  		                                  "s.p2,"+                                                                        // S36
                  		                                  "s.p3,"+                                                                        // S37
                  		                                  "decode(s.p2text,'object #',s.p2,s.row_wait_obj#),"+                            // S38
                                                        "s.schemaname,"+
                  		                                  "s.failover_type,"+
                  		                                  "s.failover_method,"+
                  		                                  "s.failed_over,"+
                  		                                  "s.pdml_status,"+
                  		                                  "s.pddl_status,"+ 
                  		                                  "s.pq_status,"+
                  		                                  "s.current_queue_duration " +
                                                    "FROM v$session s, audit_actions a, v$process p "+
                                                    "WHERE s.sid = ? "+
                                                      "AND s.paddr = p.addr "+
                                                      "AND s.command = a.action";


  /**
   * Selects 30 columns, the same as the first 30 of GetPartialSessDetail10gR2, and ends at
   * current_queue_duration with no sql_trace flags. Positions S1 to S25 carry the client fields,
   * sql_id and child numbers, blocking_session, the row-wait file, block and row, and the current
   * wait event with its three parameter names and values. They have the same meaning at the same
   * positions as in the 11 and 10gR2 partial queries, so those readers can share this prefix.
   */
  public static final String GetPartialSessDetail10g =   "SELECT "+
                                                          "s.status,"+                                                                    // S1                                                         
                                                          "s.client_identifier,"+                                                         // S2
                                                          "s.client_info,"+                                                               // S3
                    		                                  "s.sql_id,"+																									                    // S4
                    		                                  "s.sql_child_number,"+															  		            // S5	
                      	                                "a.name,"+			                                            		        // S6
                                                        "s.last_call_et,"+                                                              // S7
                                                        "s.prev_sql_id,"+	                                                              // S8
                                                        "s.prev_child_number,"+	  	                                                    // S9
                                                        "s.module,"+                                                                    // S10
                                                        "s.action,"+                                                                    // S11
                                                        "s.blocking_session,"+                                                          // S12
                                                        "s.row_wait_file#,"+                                                            // S13
                                                        "s.row_wait_block#,"+                                                           // S14
                                                        "s.row_wait_row#,"+                                                             // S15
                    		                                  "s.event,"+                                                                     // S16
                    		                                  "s.wait_class,"+                                                                // S17
                    		                                  "decode(s.wait_time,0,s.seconds_in_wait,wait_time),"+                           // S18
                    		                                  "s.p1text,"+                                                                    // S19
                    		                                  "s.p2text,"+                                                                    // S20
                    		                                  "s.p3text,"+                                                                    // S21
                    		                                  "s.p1,"+                                                                        // S22
                    		                                  "s.p2,"+                                                                        // S23
                    		                                  "s.p3,"+                                                                        // S24
                    		                                  "decode(s.p2text,'object #',s.p2,s.row_wait_obj#),"+                            // S25
                    		                                  "s.failed_over,"+
                                                        "s.pdml_status,"+  
                                                        "s.pddl_status,"+ 
                                                        "s.pq_status," +
                                                        "s.current_queue_duration " +
                  	 	                                  "FROM v$session s, audit_actions a "+
                  	 	                                  "WHERE s.sid = ? "+
                  	 	                                  "AND s.command = a.action";

  /**
   * Uses the same joins and S1 to S14 as the later full queries, but diverges from S15. The
   * current statement is identified by sql_hash_value and sql_address, and the previous one by
   * prev_hash_value and prev_sql_addr at S19 and S20, instead of sql_id and child numbers. There
   * are no service_name, blocking_session, row-wait or wait-event columns, so later positions
   * differ: module is S22 rather than S23, and schemaname is S24. current_queue_duration closes
   * the list at position 31.
   */
  public static final String GetFullSessDetail9i =  "SELECT "+
                                                      "s.status,"+                                                                    // S1                                                         
                                                      "s.serial#,"+                                                                   // S2
                                                      "NVL(s.username,SUBSTR(p.program,-5,4)),"+                                      // S3
                                                      "p.spid,"+                                                                      // S4
                                                      "TO_CHAR(s.logon_time,'DD-MM-YYYY HH24:MI:SS'),"+                               // S5
                                                      "s.server,"+                                                                    // S6
                                                      "s.type,"+                                                                      // S7
                                                      "s.resource_consumer_group,"+		                            			      		// S8
                                                      "s.osuser,"+                                                                    // S9
                                                      "s.process,"+                                                                   // S10
                                                      "s.machine,"+                                                                   // S11
                                                      "s.terminal,"+                                                                  // S12
                                                      "s.client_identifier,"+                                                         // S13
                                                      "s.client_info,"+                                                               // S14
                                            		      "s.sql_hash_value, "+		                                  	                    // S15	
                                            		      "s.sql_address,"+ 	                                          				        // S16		
                                  	                    "a.name,"+			                                            		        // S17
                                                    		"s.last_call_et,"+                                                              // S18
                                                        "s.prev_hash_value,"+                                                           // S19  
                                                    		"s.prev_sql_addr,"+	  	                                                        // S20
                                                      	"s.program,"+                                                                   // S21
                                                      	"s.module,"+                                                                    // S22
                                                      	"s.action,"+                                                                    // S23
                                                      	"s.schemaname,"+                                                                // S24
                                                      	"s.failover_type,"+                                                             // S25
                                                      	"s.failover_method,"+                                                           // S26
                                                      	"s.failed_over,"+                                                               // S27
                                                      	"s.pdml_status,"+                                                               // S28
                                                      	"s.pddl_status,"+                                                               // S29
                                                      	"s.pq_status,"+                                                                 // S30
                                                      	"s.current_queue_duration "+
                                                    "FROM v$session s, audit_actions a, v$process p "+
                                                    "WHERE s.sid = ? "+
                                                    "AND s.paddr = p.addr "+
                                                    "AND s.command = a.action";


  /**
   * Returns 16 columns: status, the two client fields, and the hash value and address pairs of the
   * current and previous statements around the command name and last_call_et. These are followed
   * by module, action, failed_over, the three parallel statuses and current_queue_duration.
   * Compared with GetPartialSessDetail10g, positions S4, S5, S8 and S9 hold hash values and
   * addresses where that query has sql_id and child numbers. From S12 on the column meanings
   * differ entirely, so a reader must use the index map that matches the query it ran.
   */
  public static final String GetPartialSessDetail9i =   "SELECT "+
                                                          "s.status,"+                                                                    // S1                                                         
                                                          "s.client_identifier,"+                                                         // S2
                                                          "s.client_info,"+                                                               // S3
                    		                                  "s.sql_hash_value,"+		                                  	                    // S4	
                    		                                  "s.sql_address,"+ 	                                          				        // S5		
                  	                                    "a.name,"+			                                            		        // S6
                                                  		"s.last_call_et,"+                                                              // S7
                                                      "s.prev_hash_value,"+                                                           // S8  
                                                  		"s.prev_sql_addr,"+	  	                                                        // S9
                                                      "s.module,"+                                                                    // S10
                                                      "s.action,"+                                                                    // S11
                                                      "s.failed_over,"+                                                               // S12
                                                      "s.pdml_status,"+                                                               // S13
                                                      "s.pddl_status,"+                                                               // S14
                                                      "s.pq_status,"+                                                                 // S15
                                                      "s.current_queue_duration "+
                                                    "FROM v$session s, audit_actions a "+
                                                    "WHERE s.sid = ? "+
                                                    "AND s.command = a.action";
  
  /**
   * Selects 29 columns. It is the only full query here with neither client_identifier nor
   * current_queue_duration. Because client_identifier is missing, every later column sits one
   * position earlier than in GetFullSessDetail9i: client_info is S13, sql_hash_value is S14,
   * program is S20, and the list ends with pq_status at S29. The v$process and audit_actions joins
   * are the same inner joins used by the other full queries, bound to a single sid.
   */
  public static final String GetFullSessDetail8i =  "SELECT "+
                                                      "s.status,"+                                                                    // S1                                                         
                                                      "s.serial#,"+                                                                   // S2
                                                      "NVL(s.username,SUBSTR(p.program,-5,4)),"+                                      // S3
                                                      "p.spid,"+                                                                      // S4
                                                      "TO_CHAR(s.logon_time,'DD-MM-YYYY HH24:MI:SS'),"+                               // S5
                                                      "s.server,"+                                                                    // S6
                                                      "s.type,"+                                                                      // S7
                                                      "s.resource_consumer_group,"+          								      	        // S8
                                                      "s.osuser,"+                                                                    // S9
                                                      "s.process,"+                                                                   // S10
                                                      "s.machine,"+                                                                   // S11
                                                      "s.terminal,"+                                                                  // S12
                                                      "s.client_info,"+                                                               // S13
                                                      "s.sql_hash_value, " +		                                            	      	// S14	
                                          	      	  "s.sql_address,"+ 	                                          				        // S15		
                                  	                    "a.name,"+			                                            		        // S16
                                                  		"s.last_call_et,"+                                                              // S17
                                                      "s.prev_hash_value,"+                                                           // S18
                                                  		"s.prev_sql_addr,"+	  	                                                        // S19
                                                    	"s.program,"+                                                                   // S20
                                                    	"s.module,"+                                                                    // S21
                                                    	"s.action,"+                                                                    // S22
                                                    	"s.schemaname,"+                                                                // S23
                                                    	"s.failover_type,"+                                                             // S24
                                                    	"s.failover_method,"+                                                           // S25
                                                    	"s.failed_over,"+                                                               // S26
                                                    	"s.pdml_status,"+                                                               // S27
                                                    	"s.pddl_status,"+                                                               // S28
                                                    	"s.pq_status "+                                                                 // S29 
                                                    "FROM v$session s, audit_actions a, v$process p "+
                                                    "WHERE s.sid = ? "+
                                                    "AND s.paddr = p.addr "+
                                                    "AND s.command = a.action";


  /**
   * Returns 14 columns: status, client_info, the current and previous hash value and address pairs
   * around the command name and last_call_et, module, action, failed_over and the three parallel
   * statuses. Compared with GetPartialSessDetail9i, each column after S1 sits one position earlier
   * because client_identifier is not selected, and current_queue_duration is absent. pq_status is
   * therefore S14 here but S15 in the 9i partial query.
   */
  public static final String GetPartialSessDetail8i =   "SELECT "+
                                                          "s.status,"+                                                                    // S1                                                         
                                                          "s.client_info,"+                                                               // S2
                                                          "s.sql_hash_value," +		                                            	      	// S3	
                                          	      	      "s.sql_address,"+ 	                                          				        // S4		
                                  	                    "a.name,"+			                                            		        // S5
                                                  		"s.last_call_et,"+                                                              // S6
                                                      "s.prev_hash_value,"+                                                           // S7
                                                  		"s.prev_sql_addr,"+	  	                                                        // S8
                                                      "s.module,"+                                                                    // S9
                                                      "s.action,"+                                                                    // S10
                                                      "s.failed_over,"+                                                               // S11
                                                      "s.pdml_status,"+                                                               // S12
                                                      "s.pddl_status,"+                                                               // S13
                                                      "s.pq_status "+                                                                 // S14 
                                                    "FROM v$session s, audit_actions a "+
                                                    "WHERE s.sid = ? "+
                                                    "AND s.command = a.action";

  /**
   * count(*) without GROUP BY always returns exactly one row. When the bound sid has no open
   * cursors, that row holds 0, so the result is never empty.
   */
  public static final String GetOpenCursorCount =   "SELECT count(*) FROM v$open_cursor WHERE sid = ?";

  /**
   * Reads resumable-operation rows for the session id bound to its one parameter. Columns come
   * back in the listed order, from status first to error_number seventh. A session with no
   * dba_resumable entry returns no rows.
   */
  public static final String ResumableSql = "select status, start_time, suspend_time, timeout, sql_text," +
                                            "error_msg, error_number from dba_resumable where session_id =?";
  /**
   * Returns one sid row for each matching v$resumable entry and no rows otherwise. Whether the
   * first next() succeeds is enough to tell whether the session has an entry.
   */
  public static final String CheckResumable = "select sid from v$resumable where sid = ?";
 
  public static final String GetSqlTraceInfo101 = "";
}
