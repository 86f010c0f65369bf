package oracle.sysman.emo.util.workload;

/**
 * Top level constants used in Workload capture and replay management screens.
 *
 */
public interface CaptureReplayConstants extends WorkloadConstants
{
  
    // Help topic
    public static final String HELP_TOPIC_CAPTURE_REPLAY_HOME = "oemdba_consens_db_replay_page";
    
    // Operation Types - value for operationType attribute
    public static final String OPERATION_TYPE_CAPTURE = "CAPTURE";
    /**
     * The same literal strings, CAPTURE, PREPROCESS and REPLAY, fill the operation column of
     * CaptureReplayOperationDataSource. setOperationType accepts only these values, so they must
     * stay equal.
     */
    public static final String OPERATION_TYPE_PREPROCESS = "PREPROCESS";
    public static final String OPERATION_TYPE_REPLAY = "REPLAY";
    /**
     * This one has no row in the operations table. It is used by the capture history link.
     */
    public static final String OPERATION_TYPE_VIEW_CAPTURE_HISTORY = "VIEW_CAPTURE_HISTORY";
    
    // Bean names
    public static final String ACTIVE_OPERATION_BEAN = "activeOperationBean";
    public static final String CAPTURE_REPLAY_OPERATION_BEAN = "captureReplayOperationBean";
         
    /*** Event names **************************************************************************/
    public static final String EVENT_VIEW_ACTIVE_OPERATION = "viewActiveOperation";    
    /**
     * The go-to-task and history URL patterns below take the operation type as argument {0}.
     */
    public static final String EVENT_STOP_OPERATION = "stopOperation";

    /** Go to Task URL */
    public static final String URL_GOTO_TASK = "submitForm(''form'', true, '{' event: ''goto'', operationType: ''{0}'' '}')";
    
    /** View Capture History URL */
    public static final String URL_VIEW_CAPTURE_HISTORY = "submitForm(''form'', true, '{' event: ''goto'', operationType: ''{0}'' '}')";
}
