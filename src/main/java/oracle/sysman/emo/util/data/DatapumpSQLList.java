/*
 * Holds PL/SQL anonymous-block texts as string constants, each using JDBC ? markers that a caller
 * binds by position before running it. Most blocks wrap one DBMS_DATAPUMP call, while a few
 * declare locals to adapt a result or loop until a condition holds. There is no state and there
 * are no methods, so the only contract is the order and direction (input or output) of each
 * block's markers.
 */
package oracle.sysman.emo.util.data;

/**
 * Stores PL/SQL statements that will be needed to access Datapump APIs or get information regarding
 * EXPORT or IMPORT session.
 */

public class DatapumpSQLList
{
   /*
    * Stores PL/SQL statements that will be needed to access Datapump APIs
    */
   public static final String STMT_BEGIN           = "  begin \n ";                           //$NON-NLS-1$
   /**
    * Pairs with STMT_BEGIN to enclose a statement body as an anonymous block; neither fragment
    * contains a bind marker.
    */
   public static final String STMT_END             = "  end;";                                 //$NON-NLS-1$

   /**
    * Single input marker: the on_off value passed to set_debug.
    */
   public static final String DEBUG                = "  begin \n     dbms_datapump.set_debug(on_off => ?); \n  end;"; //$NON-NLS-1$

   /**
    * The first marker is an output that receives the job handle returned by open; the next five
    * bind operation, job_mode, remote_link, job_name and version, in that order.
    */
   public static final String OPEN                 = "  begin \n     ? := dbms_datapump.open (operation => ?, job_mode => ?, remote_link => ?, job_name => ?, version => ?); \n  end;"; //$NON-NLS-1$
   /**
    * The first marker binds oper, and the boolean from has_privs is turned into 1 or 0 inside the
    * block, so the second marker is an integer output; a privileged caller reads 1, any other
    * reads 0.
    */
   public static final String HAS_PRIVS            = 			" declare" + '\n' +						
   														"   is_priv boolean := false;" + '\n' +
   														"   is_priv_int binary_integer;" + '\n' +
   														" begin" + '\n' + 
   														"    is_priv := dbms_datapump.has_privs(oper=>?);" + '\n' +
   														"   if(is_priv = true) then" + '\n' + 
   														"     is_priv_int := 1;" + '\n' +
   														"   else" + '\n' +
   														"     is_priv_int := 0;" + '\n' +
   														"   end if;" + '\n' +
   														"   ? := is_priv_int;" + '\n' +
   														"  end;" + '\n';
   /**
    * Four inputs in order: handle, filter name, value and object_type.
    */
   public static final String METADATA_FILTER      = "  begin \n     dbms_datapump.metadata_filter(handle => ?, name => ?, value => ?, object_type => ?); \n  end;"; //$NON-NLS-1$

   /**
    * Same four-marker order as METADATA_FILTER: handle, name, value and object_type.
    */
   public static final String METADATA_TRANSFORM   = "  begin \n     dbms_datapump.metadata_transform(handle => ?, name => ?, value => ?, object_type => ?); \n  end;"; //$NON-NLS-1$

   //use for remap_schema, remap_table, etc
   public static final String METADATA_REMAP       = "  begin \n     dbms_datapump.metadata_remap(handle => ?, name => ?, old_value => ?, value => ?, object_type => ?); \n  end;";

   /**
    * Three inputs: handle, parameter name and value.
    */
   public static final String SET_PARAMETER        = "  begin \n     dbms_datapump.set_parameter(handle => ?, name => ?, value => ?); \n  end;"; //$NON-NLS-1$

   /**
    * Five inputs, with table_name and schema_name coming after handle, name and value.
    */
   public static final String DATA_FILTER          = "  begin \n     dbms_datapump.data_filter(handle => ?, name => ?, value => ?, table_name => ?, schema_name => ?); \n  end;"; //$NON-NLS-1$

   /**
    * The only marker is an output holding the function's result; this block calls a SYS package
    * rather than DBMS_DATAPUMP.
    */
   public static final String DISABLE_MULTIPROCESSING  = "  begin \n   ? := SYS.KUPP$PROC.DISABLE_MULTIPROCESS(); \n  end;";

   /**
    * Two inputs: handle and the degree of parallelism.
    */
   public static final String SET_PARALLEL         = "  begin \n     dbms_datapump.set_parallel(handle => ?, degree => ?); \n  end;"; //$NON-NLS-1$

   /**
    * Five inputs: handle, filename, directory, filesize and filetype.
    */
   public static final String ADD_FILE             = "  begin \n     dbms_datapump.add_file(handle => ?, filename => ?, directory => ?, filesize => ?, filetype => ?); \n  end;"; //$NON-NLS-1$

   public static final String START_JOB            = "  begin \n     dbms_datapump.start_job(handle => ?, skip_current => ?, abort_step => ?); \n  end;"; //$NON-NLS-1$

   /**
    * The first marker is an output receiving the handle; job_name and job_owner follow as inputs.
    */
   public static final String ATTACH               = "  begin \n     ? := dbms_datapump.attach(job_name => ?, job_owner => ?); \n  end;"; //$NON-NLS-1$

   public static final String DETACH               = "  begin \n     dbms_datapump.detach(handle => ?); \n  end;"; //$NON-NLS-1$

   public static final String LOG_ENTRY            = "  begin \n     dbms_datapump.log_entry(handle => ?, message => ?, log_file_only => ?); \n  end;"; //$NON-NLS-1$

   /**
    * The handle, mask and timeout are inputs; job_state and status are the fourth and fifth
    * markers and carry the values get_status returns.
    */
   public static final String GET_STATUS           = "  begin \n     dbms_datapump.get_status(handle => ?, mask => ?, timeout => ?, job_state => ?, status => ?);\n  end;";   //$NON-NLS-1$

   /**
    * Four inputs: handle, immediate, keep_master and delay.
    */
   public static final String STOP_JOB             = "  begin \n     dbms_datapump.stop_job(handle => ?, immediate => ?, keep_master => ?, delay => ?); \n  end;"; //$NON-NLS-1$

   /*
    * added for job getting status/percentage
    */
   public static final String START_JOB_WAIT_UNTIL_DONE = "declare \n" + //$NON-NLS-1$
		   												" status Ku$_Status1010;\n" + //$NON-NLS-1$
		   												" job_state varchar2(30);\n" + //$NON-NLS-1$
                                           				"   begin \n" + //$NON-NLS-1$
                                           				"      dbms_datapump.start_job(handle => ?, skip_current => ?, abort_step => ?); \n" + //$NON-NLS-1$
                                           				"     LOOP\n" + //$NON-NLS-1$
                                           				"        dbms_datapump.get_status(handle => ?, mask => ?, timeout => ?, job_state => job_state, status => status);\n" + //$NON-NLS-1$
                                           				"       EXIT WHEN job_state = ?;\n" + //$NON-NLS-1$
                                           				"      end LOOP;\n" + //$NON-NLS-1$
														"   end;"; //$NON-NLS-1$
   
   /**
    * Seven inputs and one output: markers 1 to 3 go to start_job, 4 to 6 go to get_status, the
    * seventh is the job_state that ends the loop, and the eighth receives total_bytes from the
    * last status read. The handle is bound twice, at positions 1 and 4, and status and job_state
    * stay local to the block.
    */
   public static final String ESTIMATE_JOB = "declare \n" + //$NON-NLS-1$
		   										" status Ku$_Status1010;\n" + //$NON-NLS-1$
		   										" job_state varchar2(30);\n" + //$NON-NLS-1$
		   										" bytes_processed number;\n" + //$NON-NLS-1$
                                           		"   begin \n" + //$NON-NLS-1$
                                           		"      dbms_datapump.start_job(handle => ?, skip_current => ?, abort_step => ?); \n" + //$NON-NLS-1$
                                           		"     LOOP\n" + //$NON-NLS-1$
                                           		"        dbms_datapump.get_status(handle => ?, mask => ?, timeout => ?, job_state => job_state, status => status);\n" + //$NON-NLS-1$
                                           		"       bytes_processed := status.job_status.total_bytes;\n" + //$NON-NLS-1$
                                           		"       EXIT WHEN job_state = ?;\n" + //$NON-NLS-1$
                                           		"      end LOOP;\n" + //$NON-NLS-1$
                                           		"      ? := bytes_processed;\n" + //$NON-NLS-1$
												"  end;"; //$NON-NLS-1$
   
   /**
    * The single marker is a query text run with execute immediate, which must return one number.
    * The loop reruns it with no pause until that number exceeds zero, and only then does the block
    * return.
    */
   public static final String CAN_ATTACH	= " declare" + '\n' +
   									"   sqlcmd        varchar2(200);" + '\n' +
   									"   tmp_count     number;" + '\n' +
   									"   done          boolean;" + '\n' +
   									"  begin" + '\n' +
   									"     tmp_count := 0;" + '\n' +
   									"     done := false;" + '\n' +

   									"     while NOT done" + '\n' +
   									"       loop" + '\n' +
   									"         begin" + '\n' +
   									"           sqlcmd := ?;" + '\n' +
   									"           execute immediate sqlcmd into tmp_count;" + '\n' +
   									"           if tmp_count > 0 then" + '\n' +
   									"             done := true;" + '\n' +
   									"           end if;" + '\n' +
   									"         end;" + '\n' +
   									"       end loop;" + '\n' +
   									"    end;" + '\n';
  
   /**
    * Two inputs: handle and view_name.
    */
   public static final String CREATE_JOB_VIEW		= "  begin \n     dbms_datapump.create_job_view(handle => ?, view_name => ?); \n  end;"; 
   /**
    * Identifies the job by job_schema and job_name rather than by a handle, with view_name as the
    * third marker.
    */
   public static final String CREATE_JOB_NAMED_VIEW	= "  begin \n     dbms_datapump.create_job_view(job_schema => ?, job_name => ?, view_name => ?); \n  end;"; 
   /**
    * Adds view_type as a fourth marker after the same three markers as CREATE_JOB_NAMED_VIEW.
    */
   public static final String CREATE_JOB_NAMED_ENC_VIEW	= "  begin \n" + 
   		" \t   dbms_datapump.create_job_view(job_schema => ?, job_name => ?, view_name => ?, view_type=> ?); \n  end;"; 
}
