/*
 * Preprocess wizard constants: help topic, bean key, job parameter count and script template.
 */
package oracle.sysman.emo.util.workload;

public interface PreprocessConstants extends WorkloadConstants 
{
	String HELP_TOPIC_PREPROCESS_STEPS = "oemdba_consens_db_replay_preprocess_captured_workload_wizard";

	/*
	 * PreprocessBean identifier
	 */
	String PREPROCESS_BEAN = "preprocessBean";

	int PREPROCESS_JOB_PARAMETER_COUNT = 7;

	/**
	 * Doubled quotes become one literal quote around {0}.
	 */
	String PREPROCESS_COMMAND = "WHENEVER SQLERROR EXIT FAILURE;\n" +
			"EXECUTE dbms_workload_replay.process_capture(''{0}'');";
}
